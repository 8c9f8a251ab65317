// Stand-in for the channel SDK's listener interface: only the callbacks SdkManager overrides.
package com.u8.sdk;

import com.u8.sdk.verify.UToken;

import java.util.Map;

public interface IU8SDKListener {
    void onInitResult(InitResult initResult);

    void onSwitchAccount(Map map);

    void onLogout();

    void onSwitchAccount();

    void onCustomData(String s);

    void onResult(int code, String message);

    void onLoginResult(Map map);

    void onPayResult(PayResult payResult);

    void onAuthResult(UToken token);
}
