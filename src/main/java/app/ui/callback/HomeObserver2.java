/*
 * Observer for the home fragment's live data, its role chosen by kind: 0 treats the value as an
 * ErrorBean and shows its message only for code 999, while any other kind treats it as the list of
 * sample voices. The voice branch splits the list into pages of pageSize, gives each page a
 * GridView with its own adapter, installs them in the ViewPager, and sizes the pager and indicator
 * dots from the page count. It stores the list, page count and grid list on the fragment.
 */
package app.ui.callback;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import app.ui.adapter.SampleVoicesAdapter;
import app.ui.pager.GridPagerAdapter;

import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.view.fragment.HomeFragment;
import com.yz.studio.ggpydq.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 首页相关回调监听器
 */
public final class HomeObserver2 implements Observer {
    public final int kind;
    public final HomeFragment fragment;

    public HomeObserver2(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                ErrorBean errorBean = (ErrorBean) value;
                if ("999".equals(errorBean.getErrorCode())) {
                    fragment.showToast(errorBean.getErrorMsg());
                }
                break;
            }
            default: {
                // The list is stored on the fragment before the emptiness check, so a null or
                // empty value also replaces the previous list and hides the pager and indicator.
                List voices = (List) value;
                fragment.sampleVoices = voices;
                if (voices != null && voices.size() > 0) {
                    fragment.viewPager.setVisibility(View.VISIBLE);
                    fragment.indicator.setVisibility(View.VISIBLE);
                    // 获取屏幕宽度
                    WindowManager wm = (WindowManager) fragment.requireActivity().getSystemService(Context.WINDOW_SERVICE);
                    DisplayMetrics metrics = new DisplayMetrics();
                    wm.getDefaultDisplay().getMetrics(metrics);
                    AutoSizeUtils.dp2px(fragment.activity, 36);
                    // Page count rounds up, e.g. 23 voices with pageSize 10 give ceil(2.3) = 3
                    // pages; each adapter gets the full list plus its page index and pageSize.
                    fragment.videoPage = (int) Math.ceil((double) (fragment.sampleVoices.size()) / fragment.pageSize);
                    fragment.pendingList = new ArrayList<>();
                    GridView gv;
                    for (int i = 0; i < fragment.videoPage; i++) {
                        gv = (GridView) LayoutInflater.from(fragment.activity).inflate(R.layout.view_home_classify, fragment.viewPager, false);
                        SampleVoicesAdapter sampleVoicesAdapter =
                            new SampleVoicesAdapter(fragment.activity, fragment.sampleVoices, i, fragment.pageSize);
                        sampleVoicesAdapter.setOnSampleVoicesClickListener(fragment);
                        gv.setAdapter(sampleVoicesAdapter);

                        fragment.pendingList.add(gv);
                    }
                    // 设置pager内容项
                    GridPagerAdapter gridPagerAdapter = new GridPagerAdapter(fragment.pendingList);
                    fragment.viewPager.setAdapter(gridPagerAdapter);
                    // 设置pager指示点
                    if (fragment.videoPage > 1) {
                        int w;
                        int h;
                        w = LinearLayout.LayoutParams.MATCH_PARENT;
                        h = AutoSizeUtils.dp2px(fragment.activity, 70) * 3;
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, h);
                        fragment.viewPager.setLayoutParams(params);

                        // Old dots are removed first so a repeated update does not leave dots
                        // beyond the new page count.
                        fragment.indicator.removeAllViews();
                        for (int i = 0; i < fragment.videoPage; i++) {
                            View dotView = LayoutInflater.from(fragment.activity).inflate(R.layout.dot_classify, null);
                            fragment.indicator.addView(dotView);
                        }
                        // 初始化选中第一个点
                        fragment.indicator.getChildAt(0).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
                        fragment.viewPager.addOnPageChangeListener(new DotPageListener(fragment));
                    } else {
                        int w;
                        int h;
                        w = LinearLayout.LayoutParams.MATCH_PARENT;
                        // With a single page the height follows the number of rows at five voices
                        // per row, e.g. 7 voices need ceil(7/5) = 2 rows of 70dp, and the dots are
                        // hidden.
                        int column = (int) Math.ceil((double) (fragment.sampleVoices.size()) / 5);
                        h = AutoSizeUtils.dp2px(fragment.activity, 70) * column;
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, h);
                        fragment.viewPager.setLayoutParams(params);
                        fragment.indicator.setVisibility(View.GONE);
                    }
                } else {
                    fragment.viewPager.setVisibility(View.GONE);
                    fragment.indicator.setVisibility(View.GONE);
                }
                break;
            }
        }
    }
}
