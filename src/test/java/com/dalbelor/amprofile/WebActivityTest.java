package com.dalbelor.amprofile;

import android.os.Looper;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    private static final String TERMS = "http://www.terms-site.example/Terms/profile_terms_service.html";

    /**
     * The terms link of the welcome screen opens the page under its title; back walks the web
     * history first and closes the screen once there is none left.
     */
    @Test
    public void termsLinkShowsThePageAndBackWalksItsHistory() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The click starts WebActivity through the welcome screen; idling lets that start be
        // recorded before next() reads it.
        welcome.findViewById(R.id.xieyi).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WebActivity activity = TestSupport.next(welcome, WebActivity.class);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("服务协议", ((TextView) activity.findViewById(R.id.Toolbar_tv_title)).getText().toString());
        FrameLayout frame = activity.findViewById(R.id.WebActivity_fl);
        // The WebView is added at runtime as the frame's only child.
        assertEquals(1, frame.getChildCount());
        WebView webView = (WebView) frame.getChildAt(0);
        ShadowWebView web = shadowOf(webView);
        assertEquals(TERMS, web.getLastLoadedUrl());

        // Robolectric's WebView keeps no history for loadUrl: record the page and a followed link.
        web.pushEntryToHistory(TERMS);
        web.pushEntryToHistory("http://www.terms-site.example/Terms/next.html");

        // With two history entries, the first back goes back one page and keeps the screen open.
        activity.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertEquals(TERMS, webView.getOriginalUrl());
        assertFalse(activity.isFinishing());

        // Now at the first entry, back does not call goBack again and finishes the activity.
        activity.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }
}
