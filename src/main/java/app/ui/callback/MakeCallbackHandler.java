/*
 * Handles MakeFragment callbacks from three sources: LiveData results selected by type, the end of
 * the coupon countdown, and the confirm dialog. Type 1 handles errors, type 2 picks the active
 * speaker from a fresh anchor list, and any other type treats the value as the list of created
 * works. In that last case it opens RecordingDetailActivity with a bundle describing the new work.
 * When the timer finishes, the coupon panel is hidden, and a confirm stores a preference that
 * suppresses tips.
 */
package app.ui.callback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import app.dialog.ConfirmDialog;
import org.greenrobot.eventbus.EventBus;
import app.util2.AppPrefs;
import app.util2.CouponCountDownTimer;
import app.util2.MiscUtils;

import com.android.ggpydq.bean.AnchorClassifyBean;
import com.android.ggpydq.bean.AnchorResponse;
import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.bean.MakeWorksResponse;
import com.android.ggpydq.bean.SpeakerBean;
import com.android.ggpydq.event.UpdateWorksEvent;
import com.android.ggpydq.view.activity.RecordingDetailActivity;
import com.android.ggpydq.view.fragment.MakeFragment;

import java.util.List;

public final class MakeCallbackHandler implements ConfirmDialog.ConfirmListener, Observer, CouponCountDownTimer.TipsListener {
    public final MakeFragment fragment;
    public final int type;

    public MakeCallbackHandler(MakeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object t) {
        // The cast in each branch depends on type, so every instance must observe values of the
        // matching class.
        switch (type) {
            case 1:
                ErrorBean errorBean = (ErrorBean) t;
                // Codes "999" and "-999" produce no feedback at all, "-1" hides the coupon panel
                // instead of showing a message, and every other code shows its message.
                if (!"999".equals(errorBean.getErrorCode()) && !"-999".equals(errorBean.getErrorCode())) {
                    if ("-1".equals(errorBean.getErrorCode())) {
                        fragment.clCoupon.setVisibility(View.GONE);
                    } else {
                        fragment.showToast(errorBean.getErrorMsg());
                    }
                }
                break;

            case 2:
                AnchorResponse anchorResponse = (AnchorResponse) t;
                // Both fragment lists are overwritten from the response before any matching, even
                // when no speaker ends up applied.
                fragment.speakerList = anchorResponse.getDefaultTtszhuboList();
                fragment.anchorList = anchorResponse.getTtsZhuboAllList();
                // If anchorList is null or empty, the whole block is skipped and no speaker is
                // applied, even when speakerList has entries.
                if (fragment.anchorList != null && fragment.anchorList.size() > 0) {
                    boolean isMatched = false;
                    // Each classification's speakers are searched for the first speakercode equal
                    // to fragment.speakerCode. The inner break leaves the speaker loop and
                    // isMatched ends the outer loop, so only the first match is applied.
                    if (!TextUtils.isEmpty(fragment.speakerCode)) {
                        for (AnchorClassifyBean bean : fragment.anchorList) {
                            for (SpeakerBean item : bean.getZhuboList()) {
                                if (fragment.speakerCode.equals(item.getSpeakercode())) {
                                    fragment.applySpeaker(item);
                                    isMatched = true;
                                    break;
                                }
                            }

                            if (isMatched) {
                                break;
                            }
                        }
                    }

                    // Falls back to the first default speaker when no code was set or no speaker
                    // matched it.
                    if (!isMatched) {
                        if (fragment.speakerList != null && fragment.speakerList.size() > 0) {
                            SpeakerBean bean = fragment.speakerList.get(0);
                            fragment.applySpeaker(bean);
                        }
                    }
                }
                break;

            default:
                List<MakeWorksResponse> items = (List<MakeWorksResponse>) t;
                // Clears the previous work id and the value stored under "make_words" once the
                // work has been returned, before the extras are built.
                fragment.oldWorkId = "";
                AppPrefs.remove(fragment.activity, "make_words");

                // The charge is derived from the character count of fragment.inputText and passed
                // on as pay_money.
                String chargeByMinutes = MiscUtils.getChargeByMinutes(fragment.inputText.length());
                Bundle bundle = new Bundle();
                // Only the first returned work is used; an empty list throws at get(0).
                bundle.putString("work_id", items.get(0).getWkid());
                bundle.putString("work_name", fragment.workUrl);
                bundle.putString("audio_path", items.get(0).getMusicpath());
                bundle.putString("tts_words", fragment.inputText);
                bundle.putString("anchor_head", fragment.speakerCover);
                bundle.putString("anchor_name", fragment.speakerName);
                bundle.putString("anchor_code", fragment.speakerCode);
                bundle.putString("selected_speed", String.valueOf(fragment.speed));
                bundle.putString("bg_music_name", fragment.bgMusicName);
                bundle.putString("bg_music_url", fragment.bgMusicUrl);
                bundle.putDouble("text_volume", fragment.textVolume);
                bundle.putDouble("bg_volume", fragment.bgVolume);
                bundle.putInt("text_delay_time", fragment.textDelayTime);
                bundle.putInt("bg_delay_time", fragment.bgDelayTime);
                bundle.putFloat("intonation", fragment.pitch);
                bundle.putString("emotion_code", fragment.emotionCode);
                bundle.putString("speaker_emotion", String.valueOf(fragment.emotionValue2));
                bundle.putString("share_url", items.get(0).getShareurl());
                bundle.putString("show_tips", "");
                bundle.putString("pay_money", chargeByMinutes);
                // pay_status is always "0" and show_tips is always empty on this path.
                bundle.putString("pay_status", "0");
                bundle.putString("extType", fragment.ttsType);
                fragment.navigateToWithExtras(RecordingDetailActivity.class, bundle);

                // Posted after navigation is requested, so EventBus subscribers of
                // UpdateWorksEvent learn about the new work.
                EventBus.getDefault().post(new UpdateWorksEvent(true));
                break;
        }
    }

    @Override
    public void onFinish() {
        // Runs when the coupon countdown ends and hides the same panel that error code "-1" hides.
        fragment.clCoupon.setVisibility(View.GONE);
    }

    /**
     * Stores "ban_tips" as true in AppPrefs; nothing in this class sets it back.
     */
    @Override
    public void onConfirm() {
        // 不再提示
        AppPrefs.putBoolean(fragment.activity, "ban_tips", true);
    }
}
