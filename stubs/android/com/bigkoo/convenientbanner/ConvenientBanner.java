/*
 * A ViewPager banner with indicator dots and timed page turning, built from one holder-creator
 * layout per item.
 */
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ConvenientBanner (not served by any registry): a ViewPager with one page per data
 * item, a row of indicator dots at the bottom, and optional auto-advance that wraps to the first
 * page. Only the members this app calls.
 */
public class ConvenientBanner<T> extends FrameLayout {

    private final ViewPager viewPager;
    private final LinearLayout dots;
    private final List<View> pages = new ArrayList<>();
    private int[] indicatorIds;
    private long turningMs;

    /**
     * In this stub, turning wraps by jumping from the last page back to index 0 and keeps going
     * while the user touches the banner, unlike the library, which loops the pages and pauses
     * turning on touch.
     */
    private final Runnable turnToNext = new Runnable() {
        @Override
        public void run() {
            if (!pages.isEmpty()) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % pages.size());
            }
            postDelayed(this, turningMs);
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        dots = new LinearLayout(context);
        dots.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams dotsParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dotsParams.bottomMargin = dp(8);
        addView(dots, dotsParams);

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
    }

    /** Inflates creator's layout once per item, fills it through the holder, and shows the pages. */
    @SuppressWarnings("unchecked")
    public ConvenientBanner<T> setPages(CBViewHolderCreator creator, List<T> data) {
        pages.clear();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (T item : data) {
            View page = inflater.inflate(creator.getLayoutId(), viewPager, false);
            Holder<T> holder = creator.createHolder(page);
            holder.updateUI(item);
            pages.add(page);
        }
        viewPager.setAdapter(new PagesAdapter());
        buildDots();
        return this;
    }

    public ConvenientBanner<T> setPointViewVisible(boolean visible) {
        dots.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    /** ids[0] is the drawable for other pages' dots, ids[1] for the current page's dot. */
    public ConvenientBanner<T> setPageIndicator(int[] ids) {
        indicatorIds = ids;
        buildDots();
        return this;
    }

    /** Moves to the next page every ms milliseconds until the view is detached. */
    public ConvenientBanner<T> startTurning(long ms) {
        turningMs = ms;
        removeCallbacks(turnToNext);
        postDelayed(turnToNext, ms);
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turnToNext);
        super.onDetachedFromWindow();
    }

    private void buildDots() {
        dots.removeAllViews();
        if (indicatorIds == null) return;
        for (int i = 0; i < pages.size(); i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = dp(4);
            params.rightMargin = dp(4);
            dots.addView(dot, params);
        }
        selectDot(viewPager.getCurrentItem());
    }

    private void selectDot(int position) {
        if (indicatorIds == null) return;
        for (int i = 0; i < dots.getChildCount(); i++) {
            ((ImageView) dots.getChildAt(i)).setImageResource(indicatorIds[i == position ? 1 : 0]);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private class PagesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View page = pages.get(position);
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
