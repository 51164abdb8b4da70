/*
 * Binds a sample sound row with its name, its label and a play control whose look follows the
 * bean's playStatus. Taps on the play and make buttons are exposed as child clicks.
 */
package com.android.ggpydq.view.adapter;

import android.view.View;

import com.android.ggpydq.bean.CaseSoundBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yz.studio.ggpydq.R;

public class CaseSoundAdapter extends BaseQuickAdapter<CaseSoundBean,BaseViewHolder> {
    public CaseSoundAdapter() {
        super(R.layout.recycler_item_case_sound);
    }

    @Override
    public void convert(BaseViewHolder helper, CaseSoundBean item) {
        helper.setText(R.id.tv_name,item.getSoundname());
        helper.setText(R.id.tv_label,item.getLabel());
        // Status 1 passes INVISIBLE for iv_play and VISIBLE for pb. Status 2 sets the ic_zr_pause
        // icon, and any other value sets ic_zr_play.
        if (item.getPlayStatus() == 1){
            android.support.v4.media.b_2.z(helper,R.id.iv_play,View.INVISIBLE,R.id.pb,View.VISIBLE);
        }else if (item.getPlayStatus() == 2){
            android.support.v4.media.b_2.z(helper,R.id.iv_play,View.VISIBLE,R.id.pb,View.GONE);
            helper.setImageResource(R.id.iv_play,R.mipmap.ic_zr_pause);
        }else{
            android.support.v4.media.b_2.z(helper,R.id.iv_play,View.VISIBLE,R.id.pb,View.GONE);
            helper.setImageResource(R.id.iv_play,R.mipmap.ic_zr_play);
        }
        // Registering these ids routes their taps to the adapter's item-child click listener,
        // together with the row position.
        helper.addOnClickListener(R.id.iv_play);
        helper.addOnClickListener(R.id.tv_make);

    }
}
