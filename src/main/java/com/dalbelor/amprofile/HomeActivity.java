package com.dalbelor.amprofile;

import android.content.Intent;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.dalbelor.amprofile.base.BaseActivity;
import com.dalbelor.amprofile.home.HomeFragmentNew;
import com.dalbelor.amprofile.order.OrderFragment;

/**
 * Home: a bottom bar switching between the size list and the saved orders, with an entry to the
 * categories (MainActivity).
 */
public class HomeActivity extends BaseActivity {

    @Override
    protected int bindLayout() {
        return R.layout.activity_home;
    }

    @Override
    protected void initView() {
        super.initView();
        // The size list is the first page, shown before any bar choice is made.
        showFragment(HomeFragmentNew.newInstance());
        RadioGroup bottomBar = findViewById(R.id.homeBottomBar);
        // A fresh page each time, so the order list is read again from storage.
        bottomBar.setOnCheckedChangeListener((group, checkedId) ->
                showFragment(checkedId == R.id.rbOrder ? OrderFragment.newInstance() : HomeFragmentNew.newInstance()));
        // Categories open as a screen on top, and home stays underneath.
        findViewById(R.id.tvCategory).setOnClickListener(view -> startActivity(new Intent(this, MainActivity.class)));
    }

    private void showFragment(Fragment fragment) {
        // replace drops the previous page, so nothing carries over between switches.
        getSupportFragmentManager().beginTransaction().replace(R.id.homeContainer, fragment).commit();
    }
}
