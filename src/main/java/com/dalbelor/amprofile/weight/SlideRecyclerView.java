/*
 * Handles one drag and at most one open row at a time. On down, onInterceptTouchEvent records the
 * start point, the touched row's last child and its menu width. It claims the gesture once the
 * move is mainly horizontal and beyond the touch slop. onTouchEvent then moves that content and,
 * on release, snaps it open or shut. mOpenContent is shared by both touch methods and closeMenu.
 */
package com.dalbelor.amprofile.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list whose rows slide left to show a menu. Each row is a ViewGroup whose first child is the
 * menu (e.g. a delete button at its right end) and whose last child is the content drawn over it;
 * a horizontal drag moves the content by up to the menu's width.
 */
public class SlideRecyclerView extends RecyclerView {

    /**
     * Distance in pixels a finger must move before a drag is recognised.
     */
    private final int mTouchSlop;
    /**
     * Content view now slid open, or null.
     */
    private View mOpenContent;
    /**
     * Content of the row under the last down event. It is null when that row has fewer than two
     * children or no row is there.
     */
    private View mDragContent;
    private int mMenuWidth;
    private float mDownX;
    private float mDownY;
    private boolean mDragging;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = e.getX();
                mDownY = e.getY();
                mDragging = false;
                View row = findChildViewUnder(e.getX(), e.getY());
                mDragContent = null;
                // Rows that are not ViewGroups, or that have one child, have nothing to slide.
                if (row instanceof ViewGroup && ((ViewGroup) row).getChildCount() > 1) {
                    ViewGroup group = (ViewGroup) row;
                    mDragContent = group.getChildAt(group.getChildCount() - 1);
                    mMenuWidth = group.getChildAt(0).getWidth();
                }
                // Touching another row, or empty space, closes the open row first.
                if (mOpenContent != null && mOpenContent != mDragContent) {
                    closeMenu();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = e.getX() - mDownX;
                // Horizontal movement must beat both the slop and the vertical movement, so
                // vertical scrolling stays with RecyclerView.
                if (mDragContent != null && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(e.getY() - mDownY)) {
                    mDragging = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!mDragging) {
            return super.onTouchEvent(e);
        }
        // A drag on the open row starts from its open offset. With a menu 200 wide, the row open
        // and the finger 50 to the right, start is -200 and x is -150.
        float start = mDragContent == mOpenContent ? -mMenuWidth : 0;
        // Clamped between fully open (-mMenuWidth) and closed (0).
        float x = Math.max(-mMenuWidth, Math.min(0, start + e.getX() - mDownX));
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                mDragContent.setTranslationX(x);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                // The row snaps open past half the menu. With width 200, x of -120 opens it and x
                // of -80 closes it.
                if (x < -mMenuWidth / 2f) {
                    mDragContent.animate().translationX(-mMenuWidth);
                    mOpenContent = mDragContent;
                } else {
                    mDragContent.animate().translationX(0);
                    mOpenContent = null;
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Slides an open row back over its menu.
     */
    public void closeMenu() {
        if (mOpenContent != null) {
            mOpenContent.animate().translationX(0);
            mOpenContent = null;
        }
    }
}
