/*
 * One observer and click-listener class shared by several screens. The kind given at construction
 * picks the branch of onChanged and the type that target is cast to, so an instance only works
 * with the screen type its kind expects. Kinds 0 and 1 and the default branch show server errors.
 * Kind 2 updates the MineFragment notice bar, kind 3 builds the MusicLineFragment category pages,
 * kind 5 loads a page of works, and kind 6 closes the loading dialog. onItemClick ignores kind and
 * always treats target as a SpeakerFragment.
 */
package app.ui.callback;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.android.ggpydq.bean.BgMusicBean;
import com.android.ggpydq.bean.BgMusicResponse;
import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.bean.NoticeInfoResponse;
import com.android.ggpydq.bean.SpeakerBean;
import com.android.ggpydq.bean.WorkListResponse;
import com.android.ggpydq.view.fragment.HumanSampleFragment;
import com.android.ggpydq.view.fragment.HumanWorksFragment;
import com.android.ggpydq.view.fragment.MineFragment;
import com.android.ggpydq.view.fragment.MusicChildFragment;
import com.android.ggpydq.view.fragment.MusicLineFragment;
import com.android.ggpydq.view.fragment.SpeakerFragment;
import com.android.ggpydq.view.fragment.WorksAudioFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.util.List;

import app.toast.ToastUtils;
import app.loading.LoadingHelper;

public final class FragmentCallback implements Observer,
        BaseQuickAdapter.OnItemClickListener {


    /**
     * The screen a callback acts on. Its runtime type must match the cast in the branch chosen by
     * kind, or a ClassCastException is thrown.
     */
    public final Object target;
    public final int kind;

    public FragmentCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void onChanged(Object t) {
        switch (kind) {
            case 0:
                ErrorBean errorBean = (ErrorBean) t;
                // Kind 0 only shows errors with code "999" and drops all others.
                if ("999".equals(errorBean.getErrorCode())) {
                    ((HumanSampleFragment) target).showToast(errorBean.getErrorMsg());
                }
                break;
            case 1:
                // Unlike kind 0, kind 1 shows the message for every error code.
                ErrorBean errorBean2 = (ErrorBean) t;
                ((HumanWorksFragment) target).showToast(errorBean2.getErrorMsg());
                break;
            case 2:
                List<NoticeInfoResponse> beans = (List<NoticeInfoResponse>) t;
                // Only the first notice in the list is used.
                String type = beans.get(0).getType();
                String content = beans.get(0).getContent();
                // Notices of any type other than "1" leave both the marquee text and the banner
                // untouched.
                if ("1".equals(type)) {
                    ((MineFragment) target).marqueeText.setText(content);
                    long starttime = beans.get(0).getStarttime();
                    long endtime = beans.get(0).getEndtime();
                    long cut = System.currentTimeMillis();
                    // The banner is visible only strictly between starttime and endtime, which are
                    // compared with System.currentTimeMillis() and are therefore epoch
                    // milliseconds. For example, with start 1000 and end 2000, now 1500 shows the
                    // banner, while now 2000 hides it.
                    if (cut > starttime && cut < endtime) {
                        ((MineFragment) target).rlNotice.setVisibility(View.VISIBLE);
                    } else {
                        ((MineFragment) target).rlNotice.setVisibility(View.GONE);
                    }
                }
                break;
            case 3:
                List<BgMusicResponse> musicResponses = (List<BgMusicResponse>) t;
                ((MusicLineFragment) target).musicResponses = musicResponses;

                // The response is stored on the fragment first, even when it is null. With no
                // categories, no pages, adapter or tabs are created.
                if (musicResponses != null && musicResponses.size() > 0) {
                    for (BgMusicResponse musicResponse : ((MusicLineFragment) target).musicResponses) {
                        final List<BgMusicBean> bgmusicList = musicResponse.getBgmusicList();
                        // Each category's track list is serialized to JSON and handed to its child
                        // page as Bundle arguments, together with the shared musicUrl. A Fragment
                        // keeps these arguments across recreation.
                        String s = new Gson().toJson(bgmusicList);
                        String url = ((MusicLineFragment) target).musicUrl;
                        MusicChildFragment childFragment = new MusicChildFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("bg_music_list", s);
                        bundle.putString("bg_music_url", url);
                        childFragment.setArguments(bundle);

                        // The parent fragment is each child's click listener.
                        // ResultDispatcher.onItemChildClick casts this listener back to
                        // MusicLineFragment to reach the BgMusicActivity.
                        childFragment.setOnMusicChildClickListener((MusicLineFragment) target);
                        ((MusicLineFragment) target).childFragments.add(childFragment);
                    }

                    ((MusicLineFragment) target).mViewPager.setAdapter(new MusicLinePagerAdapter((MusicLineFragment) target, ((MusicLineFragment) target).getChildFragmentManager()));
                    ((MusicLineFragment) target).mTabLayout.setViewPager(((MusicLineFragment) target).mViewPager);
                    // 切换到指定的分类页
                    if (((MusicLineFragment) target).selectedPosition > 0 &&
                            ((MusicLineFragment) target).selectedPosition < ((MusicLineFragment) target).childFragments.size()) {
                        // Position 0 needs no switch because a freshly adapted pager starts there.
                        // Passing false jumps to the chosen tab without a scroll animation.
                        if (((MusicLineFragment) target).mViewPager != null) {
                            ((MusicLineFragment) target).mViewPager.setCurrentItem(((MusicLineFragment) target).selectedPosition, false);
                        }
                    }
                }
                break;
            case 5:
                // noMoreData takes the server's last-page flag, so the fragment can stop
                // requesting further pages.
                WorkListResponse workListResponse3 = (WorkListResponse) t;
                ((WorksAudioFragment) target).noMoreData = workListResponse3.isLastPage();
                // Page 1 replaces the adapter contents and later pages append to them. works gains
                // each page's items in both branches.
                if (((WorksAudioFragment) target).pageNum == 1) {
                    ((WorksAudioFragment) target).works.addAll(workListResponse3.getList());
                    ((WorksAudioFragment) target).adapter.setNewData(workListResponse3.getList());
                } else {
                    ((WorksAudioFragment) target).works.addAll(workListResponse3.getList());
                    ((WorksAudioFragment) target).adapter.addData(workListResponse3.getList());
                }
                break;
            case 6:
                LoadingHelper.dismiss();
                break;
            default:
                // Any kind without its own case, 4 included, treats target as the WXEntryActivity
                // and only shows "999" errors.
                ErrorBean eBean = (ErrorBean) t;
                if ("999".equals(eBean.getErrorCode())) {
                    ToastUtils.show(((com.yz.studio.ggpydq.wxapi.WXEntryActivity) target), eBean.getErrorMsg());
                }
                break;
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SpeakerFragment fragment = (SpeakerFragment) target;
        // The position is checked against speakers, so a click outside the list does nothing.
        if (fragment.speakers.size() != 0 && position >= 0 && position < fragment.speakers.size()) {
            SpeakerBean bean = fragment.speakers.get(position);
            Intent intent = new Intent();
            intent.putExtra("speaker", new Gson().toJson(bean));
            // The chosen speaker is returned to the caller as JSON under "speaker". The result
            // code -1 equals Activity.RESULT_OK, and the hosting activity then closes.
            fragment.activity.setResult(-1, intent);
            fragment.activity.finish();
        }
    }



}
