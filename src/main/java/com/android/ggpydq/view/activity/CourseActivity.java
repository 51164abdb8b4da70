/*
 * Tutorial screen. It shows the course layout with a toolbar title taken from a string resource,
 * and its binding routes clicks on the four tutorial entries to onViewClicked.
 */
package com.android.ggpydq.view.activity;

import android.view.View;

import butterknife.OnClick;

import com.android.ggpydq.base.BaseActivity;
import com.yz.studio.ggpydq.R;

/**
 * 使用教程
 */
public class CourseActivity extends BaseActivity {


    @Override
    public final int getLayoutId() {
        return R.layout.activity_course;
    }

    @Override
    public final void initViews() {
        setupToolbar(getResources().getString(R.string.course));
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initListeners() {

    }

    /**
     * Butter Knife's generated binding wires these four ids to this method.
     */
    @OnClick({R.id.tv_course1, R.id.tv_course2, R.id.tv_course3, R.id.tv_course4})
    public void onViewClicked(View view) {
        view.getId();
    }
}
