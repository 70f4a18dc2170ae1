/*
 * Builds the home screen: a banner that cycles two bundled images, a tab strip over a pager with
 * one HomeFragment per category, and buttons for the user and search screens. initView fills the
 * banner first. It then builds a fixed list of four HomeTabModel entries, which the pager adapter
 * reads for page count, page content and titles, and links the tab strip to that pager. The
 * annotated view fields are assigned from layout IDs by MainActivity_ViewBinding.
 */
package com.dalbelor.amprofile;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.talrinex.common.util.ScreenUtils;
import com.talrinex.common.widget.tab.TabLayout;
import com.talrinex.data.model.HomeTabModel;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.dalbelor.amprofile.adapter.BannerHolder;
import com.dalbelor.amprofile.base.BaseActivity;
import com.dalbelor.amprofile.home.HomeFragment;
import com.dalbelor.amprofile.my.UserActivity;
import com.dalbelor.amprofile.search.SearchActivity;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.toVip)
    ImageView toVip;
    @BindView(R.id.toUserCenter)
    ImageView toUserCenter;
    @BindView(R.id.banner)
    ConvenientBanner mBanner;
    @BindView(R.id.homeTab)
    TabLayout homeTab;
    @BindView(R.id.homeViewPager)
    ViewPager homeViewPager;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    @Override
    protected int bindLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        super.initView();
        onBanner();
        // List order is tab order: the first argument is the tab label and the second is the type
        // handed to that tab's HomeFragment.
        List<HomeTabModel> titles = new ArrayList<>();
        titles.add(new HomeTabModel("常用尺寸", "1"));
        titles.add(new HomeTabModel("护照签证", "2"));
        titles.add(new HomeTabModel("考试证件照", "3"));
        titles.add(new HomeTabModel("其它证件", "4"));
        // Each position gets a new HomeFragment built from titles, so adding a HomeTabModel adds a
        // page; getItem, getCount and getPageTitle must all index this same list.
        homeViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return HomeFragment.newInstance(titles.get(position).getType());
            }

            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position).getTitle();
            }
        });
        // Linked after setAdapter, so the pager already has its pages and titles when the tab
        // strip attaches.
        homeTab.setupWithViewPager(homeViewPager);
        // The indicator width is 20 dp, converted to pixels for the screen density.
        homeTab.setIndicatorWidth(ScreenUtils.dp2px(20));
        homeTab.setTabMode(0);

        // Each click starts another activity on top, leaving this screen in the back stack.
        toUserCenter.setOnClickListener(view -> startActivity(new Intent(this, UserActivity.class)));
        tvSearch.setOnClickListener(view-> startActivity(new Intent(this, SearchActivity.class)));
    }

    /**
     * Feeds two drawable resource IDs to the banner. Each page is drawn by a BannerHolder built
     * from banner_item_home, and the dots switch between the normal and pressed drawables. Pages
     * advance every 5000 ms, that is 5 seconds.
     */
    public void onBanner() {
        List<Integer> mPageBeans = new ArrayList<>();
        mPageBeans.add(R.mipmap.home_banner1);
        mPageBeans.add(R.mipmap.home_banner2);
        mBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new BannerHolder(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.banner_item_home;
            }
        }, mPageBeans)
                .setPointViewVisible(true)
                .setPageIndicator(new int[]{R.drawable.banner_point_normal, R.drawable.banner_point_pressed})
                .startTurning(5000);
    }
}
