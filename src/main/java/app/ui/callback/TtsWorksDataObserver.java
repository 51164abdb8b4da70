/*
 * Serves TtsWorksFragment both as a LiveData observer, switched by the kind given at construction,
 * and as the delete listener for the works dialog. Work details overwrite shared fragment fields
 * (workId, musicPath, workType, mp4Url and, for type "1", createStatus and payMoney), which other
 * code on the fragment then reads. The action taken depends on fragment.actionType, which is set
 * before the request. An export path starts an MP4 export and a reload from page 1. The notice
 * branch reads only the first list element.
 */
package app.ui.callback;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import app.loading.LoadingHelper;
import app.util2.MiscUtils;
import com.android.ggpydq.bean.NoticeInfoResponse;
import com.android.ggpydq.bean.WorkResponse;
import com.android.ggpydq.view.activity.RecordingDetailActivity;
import com.android.ggpydq.view.dialog.DeleteWorksFragment;
import com.android.ggpydq.view.fragment.TtsWorksFragment;

import java.util.List;

// Observer for TtsWorksFragment LiveData subscriptions
// kind 1: work detail, opens, synthesizes or exports the work
// kind 2: exported file path, then reloads the list
// other kinds: notice list, shows the marquee notice while it is active
public final class TtsWorksDataObserver implements Observer, DeleteWorksFragment.DeleteListener {
    public final int kind;
    public final TtsWorksFragment fragment;

    public TtsWorksDataObserver(TtsWorksFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    // DeleteWorksFragment.DeleteListener: deletes the selected works by their comma-separated ids
    @Override
    public final void onDelete() {
        // A null or empty selection sends no request at all.
        if (fragment.selectedList != null && fragment.selectedList.size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < fragment.selectedList.size(); i++) {
                WorkResponse workResponse = (WorkResponse) fragment.selectedList.get(i);
                if (!TextUtils.isEmpty(workResponse.getWkid())) {
                    stringBuffer.append(workResponse.getWkid());
                    // The comma is written only inside the non-empty branch, so ids a, b, c become
                    // "a,b,c", and an entry with an empty wkid adds neither an id nor a comma.
                    if (i != fragment.selectedList.size() - 1) {
                        stringBuffer.append(",");
                    }
                }
            }
            // Setting isLoading to true tells TtsWorksObserver's update branch to post a
            // ManageWorksEvent refresh once this update returns.
            fragment.isLoading = true;
            fragment.updateWork("", "", "0", stringBuffer.toString());
        }
    }

    @Override
    public final void onChanged(Object obj) {
        switch (kind) {
            case 1: {
                // These four fields are overwritten on every emission, even when workType is not
                // "1" and nothing else happens.
                WorkResponse response = (WorkResponse) obj;
                fragment.workId = response.getWkid();
                fragment.musicPath = response.getMusicpath();
                fragment.workType = response.getWktype();
                fragment.mp4Url = response.getMp4url();
                if ("1".equals(fragment.workType)) {
                    String ttsText = response.getVoicetext();
                    fragment.createStatus = response.getCrgstatus();
                    // payMoney comes from MiscUtils.getChargeByMinutes applied to the character
                    // count of the voice text; a null voicetext throws NullPointerException here.
                    fragment.payMoney = MiscUtils.getChargeByMinutes(ttsText.length());
                    // actionType "1" opens the detail page, "2" re-edits, "3" shows the export
                    // dialog, and "4" synthesizes with workId only while musicPath is empty.
                    if ("1".equals(fragment.actionType)) {
                        String intonation = response.getIntonation();
                        // A null or empty intonation falls back to 0.0; a non-numeric one throws
                        // NumberFormatException.
                        float intonationValue = !TextUtils.isEmpty(intonation) ? Float.parseFloat(intonation) : 0.0F;
                        Bundle bundle = new Bundle();
                        bundle.putString("work_id", response.getWkid());
                        bundle.putString("work_name", response.getWkname());
                        bundle.putString("audio_path", response.getMusicpath());
                        bundle.putString("tts_words", response.getVoicetext());
                        bundle.putString("anchor_head", response.getHeadpath());
                        bundle.putString("anchor_name", response.getVoiceauthor());
                        bundle.putString("anchor_code", response.getSpeakercode());
                        bundle.putString("selected_speed", response.getSpeechrate());
                        bundle.putString("bg_music_name", response.getBgname());
                        bundle.putString("bg_music_url", response.getBgmusic());
                        // Both volumes are parsed without an empty check, so a null or non-numeric
                        // value throws here, and the detail page is never opened.
                        bundle.putDouble("text_volume", Double.parseDouble(response.getTextvolume()));
                        bundle.putDouble("bg_volume", Double.parseDouble(response.getBgvolume()));
                        bundle.putInt("text_delay_time", response.getTextdelaytime());
                        bundle.putInt("bg_delay_time", response.getBgdelaytime());
                        bundle.putFloat("intonation", intonationValue);
                        bundle.putString("emotion_code", response.getEmotion());
                        bundle.putString("speaker_emotion", response.getEmotiondegree());
                        bundle.putString("share_url", response.getShareurl());
                        // show_tips is always sent as an empty string on this path.
                        bundle.putString("show_tips", "");
                        bundle.putString("pay_money", fragment.payMoney);
                        bundle.putString("pay_status", response.getCrgstatus());
                        bundle.putString("extType", response.getExttype());
                        bundle.putString("mp4Url", response.getMp4url());
                        fragment.navigateToWithExtras(RecordingDetailActivity.class, bundle);
                    } else if ("2".equals(fragment.actionType)) {
                        fragment.postReeditEvent(response, "");
                    } else if ("3".equals(fragment.actionType)) {
                        fragment.showImportDialog();
                    } else if ("4".equals(fragment.actionType) && TextUtils.isEmpty(fragment.musicPath)) {
                        fragment.postReeditEvent(response, fragment.workId);
                    }
                }
                break;
            }
            case 2: {
                String path = (String) obj;
                // The loading view is dismissed before the path check, so an empty path still
                // clears it.
                LoadingHelper.dismiss();
                if (!TextUtils.isEmpty(path)) {
                    fragment.exportMp4(path);
                }
                // The reload restarts at page 1 with a cleared list whether or not a path arrived;
                // TtsWorksObserver then sees page 1 and replaces the adapter data.
                fragment.pageIndex = 1;
                fragment.workList.clear();
                fragment.loadWorks(false);
                break;
            }
            default: {
                List list = (List) obj;
                // Only element 0 is read; an empty list throws IndexOutOfBoundsException.
                String type = ((NoticeInfoResponse) list.get(0)).getType();
                String content = ((NoticeInfoResponse) list.get(0)).getContent();
                // Notice types other than "4" leave both the marquee text and the banner
                // visibility unchanged.
                if ("4".equals(type)) {
                    fragment.marqueeText.setText(content);
                    long starttime = ((NoticeInfoResponse) list.get(0)).getStarttime();
                    long endtime = ((NoticeInfoResponse) list.get(0)).getEndtime();
                    long currentTimeMillis = System.currentTimeMillis();
                    // The window excludes both ends: with starttime 1000 and endtime 2000, a
                    // current time of 1500 shows the notice, while 1000 or 2000 hides it; all
                    // values are epoch milliseconds.
                    if (currentTimeMillis > starttime && currentTimeMillis < endtime) {
                        // 0 is View.VISIBLE, and 8 below is View.GONE.
                        fragment.rlNotice.setVisibility(0);
                    } else {
                        fragment.rlNotice.setVisibility(8);
                    }
                }
                break;
            }
        }
    }
}
