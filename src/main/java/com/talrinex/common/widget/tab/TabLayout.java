package com.talrinex.common.widget.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Tab strip for a ViewPager: one text tab per page, the selected one drawn bold and dark with an
 * indicator line under it.
 */
public class TabLayout extends HorizontalScrollView {

	private static final int COLOR_SELECTED = Color.BLACK;
	private static final int COLOR_NORMAL = Color.GRAY;
	private static final int COLOR_INDICATOR = 0xFF6EDDC7;

	private final LinearLayout mStrip;
	private final Paint mIndicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float mDensity;
	private int mIndicatorWidth;
	/**
	 * 1 is fixed mode; see setTabMode.
	 */
	private int mTabMode = 1;
	private int mSelected;

	public TabLayout(Context context) {
		this(context, null);
	}

	public TabLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		mDensity = getResources().getDisplayMetrics().density;
		mIndicatorPaint.setColor(COLOR_INDICATOR);
		setHorizontalScrollBarEnabled(false);
		// Filling the viewport lets fixed-mode tabs stretch across the full width.
		setFillViewport(true);
		// The indicator is drawn after the tabs in the strip's own draw, so it lies over them and
		// scrolls with them.
		mStrip = new LinearLayout(context) {
			@Override
			protected void dispatchDraw(Canvas canvas) {
				super.dispatchDraw(canvas);
				View tab = getChildAt(mSelected);
				// With no tab at mSelected (an empty strip or a page out of range), no line is
				// drawn.
				if (tab == null) return;
				int width = mIndicatorWidth > 0 ? mIndicatorWidth : tab.getWidth();
				// The line is centred under the tab. With tab left 100, width 120 and indicator
				// 40, the line starts at 100 + (120 - 40) / 2 = 140.
				float left = tab.getLeft() + (tab.getWidth() - width) / 2f;
				// The line is 2 dp thick along the strip's bottom edge.
				canvas.drawRect(left, getHeight() - 2 * mDensity, left + width, getHeight(), mIndicatorPaint);
			}
		};
		addView(mStrip, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	/**
	 * Builds the tabs from the adapter's page titles, so the pager's adapter must be set first.
	 * Each call adds another page listener to the pager.
	 */
	public void setupWithViewPager(final ViewPager viewPager) {
		// Clearing first makes repeated calls rebuild the tabs instead of appending to them.
		mStrip.removeAllViews();
		PagerAdapter adapter = viewPager.getAdapter();
		// A pager without an adapter gives an empty strip.
		int count = adapter == null ? 0 : adapter.getCount();
		int padding = (int) (12 * mDensity);
		for (int i = 0; i < count; i++) {
			final int index = i;
			TextView tab = new TextView(getContext());
			tab.setText(adapter.getPageTitle(i));
			tab.setGravity(Gravity.CENTER);
			tab.setPadding(padding, 0, padding, 0);
			tab.setOnClickListener(v -> viewPager.setCurrentItem(index));
			mStrip.addView(tab);
		}
		// This applies the current mode's layout params to the tabs just added.
		setTabMode(mTabMode);
		viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				select(position);
			}
		});
		// The listener fires only on later page changes, so the current page is marked here.
		select(viewPager.getCurrentItem());
	}

	/**
	 * Width in pixels of the line under the selected tab; 0 (the default) uses the tab's width.
	 */
	public void setIndicatorWidth(int px) {
		mIndicatorWidth = px;
		mStrip.invalidate();
	}

	/**
	 * 0 = scrollable: tabs wrap their text and the strip scrolls; 1 = fixed (the default): tabs
	 * share the width equally.
	 */
	public void setTabMode(int mode) {
		mTabMode = mode;
		// Fixed mode fills the viewport so that weights share the full width. Scrollable mode lets
		// the strip grow past it.
		setFillViewport(mode == 1);
		for (int i = 0; i < mStrip.getChildCount(); i++) {
			mStrip.getChildAt(i).setLayoutParams(mode == 1
					? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
					: new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}
		mStrip.requestLayout();
	}

	private void select(int position) {
		mSelected = position;
		for (int i = 0; i < mStrip.getChildCount(); i++) {
			// Every child is a TextView, since setupWithViewPager adds only those.
			TextView tab = (TextView) mStrip.getChildAt(i);
			tab.setTextColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
			tab.setTypeface(null, i == position ? Typeface.BOLD : Typeface.NORMAL);
		}
		View tab = mStrip.getChildAt(position);
		if (tab != null) {
			// Keeps the selected tab in view when the strip scrolls; no effect once laid out in fixed mode.
			smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
		}
		// Redraws the indicator under the newly selected tab.
		mStrip.invalidate();
	}
}
