/*
 * Binds coupon rows through BaseQuickAdapter, showing the description, the amount and spend
 * threshold as whole numbers, and a live countdown. Remaining time is the coupon's mint seconds
 * minus the milliseconds elapsed since startTime. Running timers are stored keyed by each row's
 * hour TextView, so rebinding a recycled row cancels the timer it was running. A coupon counts as
 * expired when its timer finishes or when it binds with no time left; either case posts a
 * CouponStatusEvent "timeout" on the default EventBus. cancelAllTimers stops every stored timer.
 */
package com.android.ggpydq.view.adapter;

import android.os.CountDownTimer;
import android.widget.TextView;

import app.util2.CouponCountDownTimer;

import com.android.ggpydq.bean.CouponResponse;
import com.android.ggpydq.event.CouponStatusEvent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.yz.studio.ggpydq.R;

import java.util.HashMap;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;

/**
 * desc： 优惠券 Adapter
 */
public class CouponAdapter extends BaseQuickAdapter<CouponResponse, BaseViewHolder> {

    /**
     * Key is a row's tvHour view and the value is the CountDownTimer driving that row; one entry
     * per row view, not per coupon.
     */
    public HashMap timers = new HashMap();
    /**
     * Base time in milliseconds for every countdown. If left at 0, the elapsed time equals the
     * whole current clock value, so every leftTime is negative and each row posts a timeout.
     */
    public long startTime;

    public CouponAdapter(){
        super(R.layout.recycler_item_coupon);
    }

    /**
     * 取消所有倒计时
     */
    public void cancelAllTimers() {
        if (timers == null) {
            return;
        }
        // Timers are cancelled but left in the map; convert removes and replaces an entry when its
        // row binds again.
        for (Object o : timers.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            CountDownTimer timer = (CountDownTimer) entry.getValue();
            timer.cancel();
        }
    }

    @Override
    public void convert(BaseViewHolder helper, CouponResponse item) {
        helper.setText(R.id.tv_coupon_title,item.getDesp());
        // Parsing then casting truncates, so "9.9" shows as 9; a non-numeric string throws
        // NumberFormatException during bind.
        helper.setText(R.id.tv_coupon_price, (int)Double.parseDouble(item.getRmb())+"");
        double mRmbtj = Double.parseDouble(item.getRmbtj());
        helper.setText(R.id.tv_condition,"满"+(int)mRmbtj+"元可用");
        TextView tvHour = helper.getView(R.id.tv_hour);
        TextView tvMinute = helper.getView(R.id.tv_minute);
        TextView tvSecond = helper.getView(R.id.tv_second);
        // Example: mint "3600" and startTime set 10 s ago gives 3,600,000 - 10,000 = 3,590,000 ms
        // left.
        long leftTime = Long.parseLong(item.getMint())*1000 - (System.currentTimeMillis() - startTime);
        // Cancel the timer still running on this recycled row before binding the new item.
        CountDownTimer oldTimer = (CountDownTimer) timers.remove(tvHour);
        if (oldTimer != null) {
            oldTimer.cancel();
        }
        // An expired coupon posts a timeout on every bind, so scrolling it back into view posts
        // again.
        if(leftTime>0){
            CouponCountDownTimer timer = new CouponCountDownTimer(tvHour,tvMinute,tvSecond, leftTime);
            timer.setOnTimerFinishListener(new CouponCountDownTimer.TipsListener() {
                @Override
                public void onFinish() {
                    EventBus.getDefault().post(new CouponStatusEvent("timeout"));
                }
            });
            timer.start();
            timers.put(tvHour,timer);
        }else {
            EventBus.getDefault().post(new CouponStatusEvent("timeout"));
        }
        if(item.isSelected()){
            helper.getView(R.id.iv_selected).setSelected(true);
        }else {
            helper.getView(R.id.iv_selected).setSelected(false);
        }
        // Registers iv_selected as a child click target, so taps on it reach the adapter's
        // child-click callback and not the item-click one.
        helper.addOnClickListener(R.id.iv_selected);
    }

}
