/*
 * Runs the first-launch guide: three full-screen images in a pager, with an agreement checkbox and
 * start controls on the last page. initView goes straight to HomeActivity when the saved "first"
 * flag is set. Otherwise it builds one ImageView per image, shows the start controls only on the
 * final page and keeps the checkbox state in mChecked. onViewClicked opens either agreement page
 * in WebActivity, or, for the start button, checks mChecked before moving on.
 */
package com.dalbelor.amprofile;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.talrinex.common.util.Tt;
import com.talrinex.data.common.preference.PreferencesRepository;
import com.dalbelor.amprofile.adapter.WelPagerAdapter;
import com.dalbelor.amprofile.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class WelcomeActivity extends BaseActivity {

    /**
     * Guide images in page order; the array's length decides which page counts as the last.
     */
    private int[] imgArray = new int[]{R.mipmap.w_1, R.mipmap.w_2, R.mipmap.w_3};
    @BindView(R.id.viewP)
    ViewPager viewPager;

    @BindView(R.id.btn)
    View btnStart;
    @BindView(R.id.checkAgree)
    CheckBox checkAgree;
    @BindView(R.id.llStart)
    View llStart;
    private List<ImageView> mImgList = new ArrayList<>();
    private WelPagerAdapter mPagerAdapter;

    @Override
    protected int bindLayout() {
        return R.layout.activity_welcome;
    }

    /**
     * Copy of the checkbox state; the start button reads it.
     */
    private boolean mChecked;

    @Override
    protected void initView() {
        super.initView();
        // The key is missing on a fresh install and reads as false, so the guide is shown.
        if (PreferencesRepository.getDefaultInstance().getBoolean("first", false)) {
            startHome();
            return;
        }
        if (mImgList == null) {
            mImgList = new ArrayList<>();
        }
        for (int value : imgArray) {
            // FIT_XY stretches each image to fill its page, whatever its aspect ratio.
            ImageView iv = new ImageView(this);
            iv.setImageResource(value);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            mImgList.add(iv);
        }
        mPagerAdapter = new WelPagerAdapter(mImgList);
        viewPager.setAdapter(mPagerAdapter);
        // Hidden at first, because the pager opens on page 0 and onPageSelected runs only when the
        // page changes.
        llStart.setVisibility(View.GONE);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The start controls are shown only on the last guide page
                position %= mImgList.size();
                // With three images, positions 0 and 1 hide the controls and position 2 shows
                // them.
                if (position == imgArray.length - 1) {
                    llStart.setVisibility(View.VISIBLE);
                } else {
                    llStart.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // mChecked starts true, and the ticked drawable is set to match it.
        mChecked=true;
        checkAgree.setButtonDrawable(R.mipmap.agree_agreement);
        // The box image is swapped by hand on every change, and mChecked records the state for the
        // start button.
        checkAgree.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if(isChecked)
                checkAgree.setButtonDrawable(R.mipmap.agree_agreement);
            else
                checkAgree.setButtonDrawable(R.mipmap.not_agree_agreement);

            mChecked = isChecked;
        });
    }

    /**
     * finish removes this screen, so Back from home does not return to the guide.
     */
    private void startHome() {
        startActivity(new Intent(this, HomeActivity.class));
        finish();
    }


    @OnClick({R.id.btn, R.id.xieyi, R.id.yinsi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.xieyi:
                // Both agreement entries open WebActivity with a fixed title and address.
                WebActivity.start(this, "服务协议", "http://www.terms-site.example/Terms/profile_terms_service.html");
                break;
            case R.id.yinsi:
                WebActivity.start(this, "隐私政策", "http://www.terms-site.example/Terms/profile_privacy_policy.html");
                break;
            case R.id.btn:
                // If the box is unticked, the user stays on this screen and the flag is not saved.
                if (!mChecked) {
                    Tt.show(this, "未勾选用户协议及隐私政策");
                } else {
                    // The "first" flag is saved only when the user starts with the agreement
                    // checked; later launches read it and skip the guide.
                    PreferencesRepository.getDefaultInstance().setBoolean("first", true);
                    startHome();
                }
                break;
            default:
                break;
        }
    }
}
