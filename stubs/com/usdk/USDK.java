// Stand-in for the channel SDK's entry point: keeps the listener, starts nothing, posts to the main looper.
package com.usdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.u8.sdk.IU8SDKListener;

public class USDK {
    private static final USDK instance = new USDK();
    private IU8SDKListener listener;

    public static USDK getInstance() {
        return instance;
    }

    public void setSDKListener(IU8SDKListener listener) {
        this.listener = listener;
    }

    public IU8SDKListener getSDKListener() {
        return listener;
    }

    public void init(Activity activity) {
    }

    public void onCreate() {
    }

    public void runOnMainThread(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
