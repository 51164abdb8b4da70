/*
 * Binds each LocalMusicBean to a selectable music row with its trimmed name, its length, a
 * shortened path, a play control and a pair of selected and unselected labels. The choice is held
 * in the selectedPath field, not on the items, so changing it takes effect only when rows are
 * rebound.
 */
package com.android.ggpydq.view.adapter;

import android.view.View;

import com.android.ggpydq.bean.LocalMusicBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yz.studio.ggpydq.R;

public class MusicLocalAdapter extends BaseQuickAdapter<LocalMusicBean, BaseViewHolder> {
    /**
     * Path of the chosen track. It is compared with each item's path using equals, so a null value
     * matches no row.
     */
    public String selectedPath;

    public MusicLocalAdapter() {
        super(R.layout.recycler_item_music_local);
    }

    @Override
    public final void convert(BaseViewHolder helper, LocalMusicBean item) {
        helper.setText(R.id.tv_title, item.getMusicName().trim());
        helper.setText(R.id.tv_length, item.getMusicTime());
        String path;
        String musicPath = item.getMusicPath();
        // The storage root is shown as the storage card label, the same rewrite the local audio
        // list uses.
        if (musicPath.contains("/storage/emulated/0")) {
            path = musicPath.replace("/storage/emulated/0", "存储卡");
        } else {
            path = musicPath;
        }
        helper.setText(R.id.tv_path, "路径：" + path);
        if (item.getPlayStatus() == 1) {
            android.support.v4.media.b_2.z(helper, R.id.iv_play, View.INVISIBLE, R.id.pb, View.VISIBLE);
        } else if (item.getPlayStatus() == 2) {
            android.support.v4.media.b_2.z(helper, R.id.iv_play, View.VISIBLE, R.id.pb, View.GONE);
            helper.setImageResource(R.id.iv_play, R.mipmap.ic_zr_pause);
        } else {
            android.support.v4.media.b_2.z(helper, R.id.iv_play, View.VISIBLE, R.id.pb, View.GONE);
            helper.setImageResource(R.id.iv_play, R.mipmap.ic_zr_play);
        }
        // Each branch gives VISIBLE to exactly one of tv_unselected and tv_selected. Both views
        // are registered for child clicks below, so a click handler can tell them apart by view
        // id.
        if (item.getMusicPath().equals(selectedPath)) {
            android.support.v4.media.b_2.z(helper, R.id.tv_unselected, View.INVISIBLE, R.id.tv_selected, View.VISIBLE);
        } else {
            android.support.v4.media.b_2.z(helper, R.id.tv_unselected, View.VISIBLE, R.id.tv_selected, View.INVISIBLE);
        }
        helper.addOnClickListener(R.id.cl_play);
        helper.addOnClickListener(R.id.tv_unselected);
        helper.addOnClickListener(R.id.tv_selected);
    }
}
