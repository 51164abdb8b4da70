/*
 * Binds each LocalMusicBean to a row showing its trimmed name, its duration, a shortened path and
 * a play control that follows the item's play status. Taps on the cl_play area go to the adapter's
 * child-click listener, so playback is not handled in this class.
 */
package com.android.ggpydq.view.adapter;

import android.view.View;

import com.android.ggpydq.bean.LocalMusicBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yz.studio.ggpydq.R;

public class LocalAudioAdapter extends BaseQuickAdapter<LocalMusicBean, BaseViewHolder> {

    public LocalAudioAdapter() {
        super(R.layout.recycler_item_local_audio);
    }

    @Override
    public final void convert(BaseViewHolder helper, LocalMusicBean item) {
        helper.setText(R.id.tv_title, item.getMusicName().trim());
        helper.setText(R.id.tv_length, "时长：" + item.getMusicTime());
        String path;
        String musicPath = item.getMusicPath();
        // The primary storage prefix is swapped for the storage card label. For example,
        // "/storage/emulated/0/Music/a.mp3" becomes "存储卡/Music/a.mp3"; any other path is shown
        // unchanged.
        if (musicPath.contains("/storage/emulated/0")) {
            path = musicPath.replace("/storage/emulated/0", "存储卡");
        } else {
            path = musicPath;
        }
        helper.setText(R.id.tv_path, "路径：" + path);
        // Status 1 passes the iv_play and pb ids to b_2.z. Status 2 shows the pause icon and "暂停"
        // label. Any other value shows the play icon and "播放" label with the progress bar gone.
        if (item.getPlayStatus() == 1) {
            android.support.v4.media.b_2.z(helper, R.id.iv_play, View.INVISIBLE, R.id.pb, View.VISIBLE);
        } else if (item.getPlayStatus() == 2) {
            helper.setText(R.id.tv_play, "暂停");
            helper.getView(R.id.iv_play).setVisibility(View.VISIBLE);
            helper.getView(R.id.pb).setVisibility(View.GONE);
            helper.setImageResource(R.id.iv_play, R.mipmap.ic_zr_pause);
        } else {
            helper.setText(R.id.tv_play, "播放");
            helper.getView(R.id.iv_play).setVisibility(View.VISIBLE);
            helper.getView(R.id.pb).setVisibility(View.GONE);
            helper.setImageResource(R.id.iv_play, R.mipmap.ic_zr_play);
        }
        helper.addOnClickListener(R.id.cl_play);
    }
}
