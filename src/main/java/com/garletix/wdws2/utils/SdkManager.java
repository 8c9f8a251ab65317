/*
 * Connects the USDK SDK to the game's web activity. The constructor registers a listener and then
 * initialises the SDK against the activity. The listener keeps two flags for init and login state,
 * which the public getters expose. On logout or an account switch it refreshes the activity, and
 * it passes a successful auth token to JavaScript as Base64 inside a JSON string. Each callback
 * that touches the activity or the init flag first moves its work onto the UI thread or the SDK
 * main thread.
 */
package com.garletix.wdws2.utils;

import android.util.Log;

import com.u8.sdk.IU8SDKListener;
import com.u8.sdk.InitResult;
import com.u8.sdk.PayResult;
import com.u8.sdk.plugin.U8Analytics;
import com.u8.sdk.utils.Base64;
import com.u8.sdk.verify.UToken;
import com.usdk.USDK;
import com.garletix.wdws2.GameWebActivity;

import java.io.UnsupportedEncodingException;
import java.util.Map;

public class SdkManager {
    private GameWebActivity gameWebActivity;
    private final String TAG = "SDKMANAGER";
    /**
     * Set to true by any login result and cleared by onLogout; this class reads it only in
     * isSdkLogin.
     */
    private boolean sdkLogin = false;
    /**
     * Becomes true only when onResult receives code 1, and nothing here resets it.
     */
    private boolean sdkInit = false;

    public SdkManager(GameWebActivity gameWebActivity) {
        this.gameWebActivity = gameWebActivity;
        initSdk();
    }

    /**
     * The listener is registered before init and onCreate are called. Any exception from these
     * steps is logged and swallowed, so both flags stay false.
     */
    private void initSdk() {
        try {
            USDK.getInstance().setSDKListener(new IU8SDKListener() {
                @Override
                public void onInitResult(InitResult initResult) {

                }

                @Override
                public void onSwitchAccount(Map map) {
                    // Both onSwitchAccount overloads do the same thing: they post a refresh of the
                    // activity to its UI thread.
                    gameWebActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            gameWebActivity.onRefresh();
                        }
                    });
                }

                @Override
                public void onLogout() {
                    // The flag is cleared on the callback thread before the refresh is posted.
                    sdkLogin = false;
                    gameWebActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            gameWebActivity.onRefresh();
                        }
                    });
                }

                @Override
                public void onSwitchAccount() {
                    gameWebActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            gameWebActivity.onRefresh();
                        }
                    });
                }

                @Override
                public void onCustomData(String s) {

                }

                @Override
                public void onResult(final int code, final String message) {
                    USDK.getInstance().runOnMainThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.d("USDK", "onResult:" + message);
                            // Code 1 marks the SDK as initialised, codes 2 and 5 are ignored, and
                            // code 8 also logs out of analytics. Any other code is only written to
                            // the log.
                            switch (code) {
                                case 1://初始化sdk成功
                                    sdkInit = true;
                                    break;
                                case 2:
                                case 5:
                                    break;
                                case 8:
                                    U8Analytics.getInstance().logout();
                                    break;
                                default:
                                    Log.d("usdk","message:"+message);
                                    break;

                            }
                        }
                    });
                }

                @Override
                public void onLoginResult(Map map) {
                    // Set for any login result; onLogout clears it.
                    sdkLogin = true;
                }

                @Override
                public void onPayResult(PayResult payResult) {

                }

                @Override
                public void onAuthResult(final UToken token) {
                    gameWebActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A failed auth result sends nothing to JavaScript.
                            if (token.isSuc()) {
                                String encodeUserTokenId = "";
                                try {
                                    // If the UTF-8 conversion throws, the empty default is what
                                    // gets sent.
                                    encodeUserTokenId = Base64.encode(token.getToken().getBytes("UTF-8"));
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                                // The JSON is built by concatenation, which is sound only because
                                // Base64 output never contains quotes. For example, the token "ab"
                                // encodes to "YWI=" and produces {"userToken":"YWI="}.
                                String parms ="{\"userToken\":\""+encodeUserTokenId+"\"}";

                                gameWebActivity.javaInvokeJs(parms);
                            }
                        }
                    });
                }
            });
            USDK.getInstance().init(gameWebActivity);
            USDK.getInstance().onCreate();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("demostudio", "出了个问题---" + e);
        }
    }


    /**
     * Returns false until the SDK reports code 1 through onResult.
     */
    public  boolean isSdkInit(){
        return sdkInit;
    }
    public boolean isSdkLogin(){
        return sdkLogin;
    }
}
