/*
 * Plays the SDK's part by calling the listener registered on the USDK singleton. It then checks
 * SdkManager's flags, the analytics log and what reached the WebView through its Robolectric
 * shadow.
 */
package com.garletix.wdws2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import com.u8.sdk.IU8SDKListener;
import com.u8.sdk.verify.UToken;
import com.usdk.USDK;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class SdkManagerTest {
    private GameWebActivity activity;
    private ShadowWebView webView;
    private IU8SDKListener sdk;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(GameWebActivity.class).setup().get();
        webView = shadowOf((WebView) shadowOf(activity).getContentView());
        sdk = USDK.getInstance().getSDKListener();
    }

    @Test
    public void initResults() {
        sdk.onResult(2, "other");
        // Idling runs work posted to the main looper before the flag is read. Code 2 leaves init
        // unset.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.sdkManager.isSdkInit());
        // Code 1 sets init. Code 8 calls U8Analytics.logout, whose stub writes the log line
        // checked below.
        sdk.onResult(1, "init");
        sdk.onResult(8, "logout");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.sdkManager.isSdkInit());
        assertEquals("logout", ShadowLog.getLogsForTag("U8Analytics").get(0).msg);
    }

    @Test
    public void loginResultSetsLoginAndLogoutClearsIt() {
        // No looper idle is needed here, so the login flag changes synchronously.
        sdk.onLoginResult(new HashMap());
        assertTrue(activity.sdkManager.isSdkLogin());
        sdk.onLogout();
        assertFalse(activity.sdkManager.isSdkLogin());
    }

    @Test
    public void authTokenReachesPageOnlyOnSuccess() {
        // A failed token must not reach the page. A successful one is passed to javaInvokeJs as
        // userToken in a JSON object.
        sdk.onAuthResult(new UToken(false, "abc"));
        assertNull(webView.getLastEvaluatedJavascript());
        sdk.onAuthResult(new UToken(true, "abc"));
        assertEquals("javaInvokeJs({\"userToken\":\"YWJj\"})", webView.getLastEvaluatedJavascript());
    }

    @Test
    public void switchAndLogoutReloadOnce() {
        // Each overload of switch-account and logout reloads the page once.
        sdk.onSwitchAccount(new HashMap());
        assertEquals(1, webView.getReloadInvocations());
        sdk.onSwitchAccount();
        assertEquals(2, webView.getReloadInvocations());
        sdk.onLogout();
        assertEquals(3, webView.getReloadInvocations());
    }
}
