/*
 * Shows one web page inside an AgentWeb view, with the caller's title in the toolbar. start puts
 * the title and address into an Intent, and initData reads them back. toolbarTitle returns the
 * title, and initView builds the web view inside mFl and loads the address, so initView needs
 * initData's values already read. A back press first steps back through the page history and only
 * closes the screen when there is nothing to go back to.
 */
package com.dalbelor.amprofile;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.just.agentweb.AgentWeb;
import com.dalbelor.amprofile.base.BaseToolbarActivity;

public class WebActivity extends BaseToolbarActivity {
    public static final String TAG = WebActivity.class.getSimpleName();
    /**
     * Extra keys shared by start and initData; renaming one side only would leave the matching
     * field null.
     */
    public static final String EXTRA_KEY_TITLE = "EXTRA_KEY_TITLE";
    public static final String EXTRA_KEY_URL = "EXTRA_KEY_URL";
    private String mUrl;
    private String mTitle;
    private AgentWeb mAgentWeb;
    private static final int REQUEST_CODE_LOCATION = 0x01;
    private static final int REQUEST_CODE_SERVICE_LOCATION = 0x02;

    @BindView(R.id.WebActivity_rl)
    RelativeLayout mRl;
    @BindView(R.id.WebActivity_fl)
    FrameLayout mFl;

    /**
     * The two extras set here are all that this screen reads.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra(EXTRA_KEY_TITLE, title);
        intent.putExtra(EXTRA_KEY_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void initData() {
        super.initData();
        // Both values are null when the activity is opened by an Intent not built with start.
        mTitle = getIntent().getStringExtra(EXTRA_KEY_TITLE);
        mUrl = getIntent().getStringExtra(EXTRA_KEY_URL);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.activity_web;
    }

    @Override
    protected String toolbarTitle() {
        // Returns whatever initData stored, so the toolbar title depends on the extras being read
        // first.
        return mTitle;
    }

    @Override
    protected void initView() {
        super.initView();
        // The web view fills mFl.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mFl, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // These logs compare the finished address with the requested one; after a
                        // redirect, for example, the third line prints false.
                        Log.i("onPageFinished", "onPageFinished===" + url);
                        Log.i("onPageFinished", "onPageFinished===" + mUrl);
                        Log.i("onPageFinished", "onPageFinished===" + url.equals(mUrl));
                        super.onPageFinished(view, url);
                    }
                })
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                    }
                }).createAgentWeb()
                .ready()
                .go(mUrl);
        // Runs after go(mUrl), so the cache is cleared once the load has been started.
        mAgentWeb.clearWebCache();
    }

    @Override
    public void onBackPressed() {
        // back returns true when AgentWeb handled the press by going back in the web history; only
        // a false result lets the activity close.
        if (!mAgentWeb.back()) {
            super.onBackPressed();
        }
    }

}
