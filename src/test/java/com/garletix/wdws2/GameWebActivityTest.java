/*
 * Runs GameWebActivity through setup with Robolectric and checks what onCreate leaves behind: the
 * WebView is the content view, it loaded GAME_URL with JavaScript on, and the USDK singleton holds
 * a listener.
 */
package com.garletix.wdws2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.usdk.USDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameWebActivityTest {
    @Test
    public void startLoadsGamePageAndSetsSdkListener() {
        GameWebActivity activity = Robolectric.buildActivity(GameWebActivity.class).setup().get();
        WebView webView = (WebView) shadowOf(activity).getContentView();
        assertEquals(GameWebActivity.GAME_URL, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // SdkManagerTest drives SdkManager through this same singleton listener.
        assertNotNull(USDK.getInstance().getSDKListener());
    }
}
