/*
 * Binds each BgMusicBean to a music row with its name, a formatted length, a play control and a
 * pair of selected and unselected labels. On every bind, the selectedUrl field is matched against
 * each item's bgmusicurl to pick which label pair the row takes.
 */
package com.android.ggpydq.view.adapter;

import android.view.View;

import app.util2.MiscUtils;

import com.android.ggpydq.bean.BgMusicBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yz.studio.ggpydq.R;

public class MusicTabAdapter extends BaseQuickAdapter<BgMusicBean, BaseViewHolder> {
    /**
     * URL of the chosen track. A null value, or one not found in the list, sends every row down
     * the unselected branch.
     */
    public String selectedUrl;

    public MusicTabAdapter() {
        super(R.layout.recycler_item_music_tab);
    }

    @Override
    public final void convert(BaseViewHolder helper, BgMusicBean item) {
        helper.setText(R.id.tv_title, item.getBgname());
        helper.setText(R.id.tv_length, MiscUtils.formatMillisToMs(item.getBgtimelen()));
        // Play status 1 passes the progress bar id. Status 2 sets the pause icon. Every other
        // value sets the play icon.
        if (item.getPlayStatus() == 1) {
            android.support.v4.media.b_2.z(helper, R.id.iv_play, View.INVISIBLE, R.id.pb, View.VISIBLE);
        } else if (item.getPlayStatus() == 2) {
            android.support.v4.media.b_2.z(helper, R.id.iv_play, View.VISIBLE, R.id.pb, View.GONE);
            helper.setImageResource(R.id.iv_play, R.mipmap.ic_zr_pause);
        } else {
            android.support.v4.media.b_2.z(helper, R.id.iv_play, View.VISIBLE, R.id.pb, View.GONE);
            helper.setImageResource(R.id.iv_play, R.mipmap.ic_zr_play);
        }
        // Each branch gives VISIBLE to exactly one of tv_unselected and tv_selected. Both stay
        // clickable so a listener can switch the choice.
        if (item.getBgmusicurl().equals(selectedUrl)) {
            android.support.v4.media.b_2.z(helper, R.id.tv_unselected, View.INVISIBLE, R.id.tv_selected, View.VISIBLE);
        } else {
            android.support.v4.media.b_2.z(helper, R.id.tv_unselected, View.VISIBLE, R.id.tv_selected, View.INVISIBLE);
        }
        helper.addOnClickListener(R.id.cl_play);
        helper.addOnClickListener(R.id.tv_unselected);
        helper.addOnClickListener(R.id.tv_selected);
    }
}
