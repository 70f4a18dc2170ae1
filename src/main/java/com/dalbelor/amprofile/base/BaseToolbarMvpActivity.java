/*
 * Builds every screen on one fixed toolbar layout and sends all three setContentView overloads
 * into its content container, so a subclass only supplies its body layout through
 * getContentLayout. initView looks up the toolbar views, inflates the body, calls super.initView,
 * and then applies the overridable toolbar hooks for background, back navigation, menu, title,
 * title color and bottom line. The hooks are read only during initView, so a value a hook returns
 * later has no effect unless a setter such as setToolbarTitle or setToolbarNaviFunction is called.
 */
package com.dalbelor.amprofile.base;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.talrinex.common.widget.view.StatusBarHolderView;
import com.dalbelor.amprofile.R;

/**
 * titile : 基础标题栏Activity
 */

public abstract class BaseToolbarMvpActivity<V extends IMvpView, P extends IPresenter<V>> extends BaseMvpActivity<V, P> {
    
    /**
     * Value that toolbarMenu returns when no menu should be inflated; initView compares against it
     * before calling inflateMenu.
     */
    public static final int UNSPECIFIED = -1;
    
    private TextView mTvToolbarTitle;
    
    private View mVToolbarBottomLine;
    
    private StatusBarHolderView mStatusBarHolderView;
    
    private Toolbar mToolbar;
    
    private FrameLayout mContentLayout;
    
    /**
     * Used only when enableToolbarNaviBack is true, so the toolbar's back icon behaves like the
     * system back key.
     */
    private View.OnClickListener mOnToolbarNaviBackClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onBackPressed();
        }
    };
    
    /**
     * Final, so subclasses cannot replace the shared toolbar frame; they provide their body
     * through getContentLayout instead.
     */
    @Override
    protected final int bindLayout() {
        return R.layout.base_toolbar_activity;
    }
    
    @Override
    protected void initView() {
        mStatusBarHolderView = findViewById(R.id.statusBarHolderView);
        mToolbar = findViewById(R.id.toolbar);
        mTvToolbarTitle = findViewById(R.id.Toolbar_tv_title);
        mVToolbarBottomLine = findViewById(R.id.Toolbar_bottom_line);
        
        // Must be assigned before the next line, because the overridden setContentView writes into
        // mContentLayout and would hit null otherwise.
        mContentLayout = findViewById(R.id.contentLayout);
        setContentView(getContentLayout());
        
        super.initView();
        
        // The status-bar holder and the toolbar get the same resource, though the holder is hidden
        // again at the end of initView.
        mStatusBarHolderView.setBackgroundResource(toolbarBackGroundColorResId());
        mToolbar.setBackgroundResource(toolbarBackGroundColorResId());
        if (enableToolbarNaviBack()) {
            setToolbarNaviFunction(toolbarNaviBackIcon(), mOnToolbarNaviBackClickListener);
        }
        // toolbarMenu is called twice here, so an override must return the same id on both calls.
        if (toolbarMenu() != UNSPECIFIED) {
            mToolbar.inflateMenu(toolbarMenu());
        }
        // Also called twice; an override that builds a new listener on each call installs the
        // second instance, not the one that was checked.
        if (toolbarMenuItemClickListener() != null) {
            mToolbar.setOnMenuItemClickListener(toolbarMenuItemClickListener());
        }
        
        mTvToolbarTitle.setText(toolbarTitle());
        mTvToolbarTitle.setTextColor(toolbarTitleColor());
        mVToolbarBottomLine.setVisibility(toolbarBottomLineVisible() ? View.VISIBLE : View.GONE);
        // Hidden after setup whatever background was applied above.
        mStatusBarHolderView.setVisibility(View.GONE);
    }
    
    /**
     * Replaces only the body inside the toolbar frame. removeAllViews comes first, so repeated
     * calls swap the body instead of stacking views, and onContentChanged gives the same
     * notification the standard Activity call would.
     */
    @Override
    public void setContentView(int layoutResID) {
        mContentLayout.removeAllViews();
        View.inflate(this, layoutResID, mContentLayout);
        onContentChanged();
    }
    
    @Override
    public void setContentView(View view) {
        mContentLayout.removeAllViews();
        mContentLayout.addView(view);
        onContentChanged();
    }
    
    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        mContentLayout.removeAllViews();
        mContentLayout.addView(view, params);
        onContentChanged();
    }
    
    /**
     * Returns null until initView has run, since the field is assigned there.
     */
    public Toolbar getToolbar() {
        return mToolbar;
    }
    
    protected void setToolbarNaviFunction(@DrawableRes int iconId, View.OnClickListener clickListener) {
        mToolbar.setNavigationIcon(iconId);
        mToolbar.setNavigationOnClickListener(clickListener);
    }
    
    protected void setToolbarTitle(@NonNull String title) {
        mTvToolbarTitle.setText(title);
    }
    
    /**
     * Returns a resolved color int and not a resource id, unlike toolbarBackGroundColorResId.
     */
    protected int toolbarTitleColor() {
        return getResources().getColor(R.color.textMain);
    }
    
    protected abstract int getContentLayout();
    
    protected boolean enableToolbarNaviBack() {
        return true;
    }
    
    protected int toolbarNaviBackIcon() {
        return R.mipmap.ic_navi_back;
    }
    
    /**
     * Must be a resource id, because initView passes it to setBackgroundResource; a raw color int
     * would not resolve.
     */
    protected int toolbarBackGroundColorResId() {
        return R.color.WHITE;
    }
    
    protected int toolbarMenu() {
        return UNSPECIFIED;
    }
    
    protected Toolbar.OnMenuItemClickListener toolbarMenuItemClickListener() {
        return null;
    }
    
    protected abstract String toolbarTitle();
    
    protected boolean toolbarBottomLineVisible() {
        return true;
    }
    
}
