/*
 * Shows two fragment pages, BillGoldFragment and then BillCashFragment, under a sliding tab strip
 * whose titles come from tabTitles in the same order. All setup happens in initViews; the listener
 * and data hooks are empty.
 */
package com.android.ggpydq.view.activity;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import app.callback.BillPagerAdapter;

import com.android.ggpydq.base.BaseActivity;
import com.android.ggpydq.view.fragment.BillCashFragment;
import com.android.ggpydq.view.fragment.BillGoldFragment;
import com.flyco.tablayout.SlidingTabLayout;
import com.yz.studio.ggpydq.R;

import java.util.ArrayList;

public class BillActivity extends BaseActivity {
    @BindView(R.id.tabLayout)
    public SlidingTabLayout mTabLayout;
    @BindView(R.id.viewPager)
    public ViewPager mViewPager;
    public ArrayList fragments;
    public String[] tabTitles;

    public BillActivity() {
        this.tabTitles = new String[]{"金币账单", "现金账单"};
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_bill;
    }

    @Override
    public final void initViews() {
        setupToolbar("账单");

        // Each fragment gets an empty arguments Bundle, and the order of the adds fixes the page
        // index: gold at 0 and cash at 1.
        this.fragments = new ArrayList<>();
        BillGoldFragment goldFragment = new BillGoldFragment();
        Bundle args1 = new Bundle();
        goldFragment.setArguments(args1);
        this.fragments.add(goldFragment);

        BillCashFragment cashFragment = new BillCashFragment();
        Bundle args2 = new Bundle();
        cashFragment.setArguments(args2);
        this.fragments.add(cashFragment);

        mViewPager.setAdapter(new BillPagerAdapter(this, getSupportFragmentManager()));
        // The tab strip is bound only after the pager has its adapter, so it can take its tabs
        // from the pager's pages.
        mTabLayout.setViewPager(mViewPager);
    }

    @Override
    public final void initData() {
    }
}
