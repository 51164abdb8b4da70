/*
 * Sets up a collapsing app bar screen that fades in as the bar collapses. initViews looks up the
 * bar, toolbar, back view and title, and starts the toolbar and title fully transparent.
 * initListeners then attaches ToolbarOffsetListener to the bar and a back handler to the back
 * view. changeAlpha builds the faded colours from the resource colours.
 */
package com.android.ggpydq.view.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.callback.ToolbarOffsetListener;

import com.android.ggpydq.base.BaseActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.yz.studio.ggpydq.R;

/**
 * A collapsing app bar trial screen (nothing in the app opens it): ToolbarOffsetListener fades the
 * toolbar, its back icon and its title in as the bar collapses.
 */
public class TestActivity extends BaseActivity {

    /**
     * These are set in initViews. initListeners dereferences appBarLayout and viewBack, so it must
     * run after initViews.
     */
    public AppBarLayout appBarLayout;
    public Toolbar toolbar;
    public View viewBack;
    public TextView tvTitle;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_test;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initViews() {
        appBarLayout = findViewById(R.id.app_bar);
        toolbar = findViewById(R.id.toolbar);
        viewBack = findViewById(R.id.view_back);
        tvTitle = findViewById(R.id.tv_title);
        // Fully expanded: the toolbar and title start transparent.
        toolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.colorWhite), 0f));
        tvTitle.setTextColor(changeAlpha(getResources().getColor(R.color.colorBlack), 0f));
    }

    @Override
    public final void initListeners() {
        appBarLayout.addOnOffsetChangedListener(new ToolbarOffsetListener(this));
        viewBack.setOnClickListener(v -> popActivity());
    }

    /** color with its alpha scaled by fraction (0 transparent, 1 as given). */
    public final int changeAlpha(int color, float fraction) {
        // The alpha channel is scaled and truncated toward zero, so alpha 255 at fraction 0.5
        // gives 127. A fraction within 0..1 keeps alpha within 0..255.
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }
}
