package com.talrinex.common.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Empty view as tall as the system status bar, used to keep content below it.
 */
public class StatusBarHolderView extends View {

	public StatusBarHolderView(Context context) {
		super(context);
	}

	public StatusBarHolderView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Height is 0 when the platform has no "status_bar_height" dimension.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int height = 0;
		// The platform dimension is looked up by name on every measure.
		int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (resId > 0) {
			height = getResources().getDimensionPixelSize(resId);
		}
		// The height ignores heightMeasureSpec, so a layout_height set in XML has no effect. The
		// width follows the parent as usual.
		setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
	}
}
