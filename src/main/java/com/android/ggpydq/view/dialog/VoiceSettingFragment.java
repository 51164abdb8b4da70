/*
 * Shows a bottom-anchored, full-width dialog that edits one speaker's synthesis settings (speed,
 * pitch, volume, background volume, two delays, background fade) and hands the result back to the
 * screen that opened it. Settings arrive as a JSON string under the "setting_params" argument;
 * onCreate stores it and initArguments parses it into the fields and pushes those values onto the
 * seek bars, labels and switch. The seek-bar listeners and click handlers then keep the fields in
 * step with the user's edits. On confirm, the fields are packed into a new SettingParamsResponse,
 * copied onto the listener fragment and partly saved per speaker.
 */
package com.android.ggpydq.view.dialog;

import android.database.sqlite.SQLiteStatement;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.media.a_2;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.ggpydq.bean.SettingParamsResponse;
import com.android.ggpydq.greendao.entity.SpeakerParamEntity;
import com.android.ggpydq.view.fragment.MakeFragment;
import com.google.gson.Gson;
import com.yz.studio.ggpydq.R;

import app.dialog.VoiceSettingSwitchListener;

import app.dispatch.BaseViewFragment;
import org.greenrobot.greendao.AbstractDao;

/**
 * 语音设置
 */
public class VoiceSettingFragment extends BaseViewFragment {

    @BindView(R.id.iv_speaker_delay_minus)
    public ImageView iv_speaker_delay_minus;

    @BindView(R.id.iv_speaker_delay_plus)
    public ImageView iv_speaker_delay_plus;

    @BindView(R.id.tv_speaker_delay_value)
    public TextView tv_speaker_delay_value;
    @BindView(R.id.tv_speaker_delay)
    public TextView tv_speaker_delay;

    @BindView(R.id.layout_speaker_delay_minus)
    public LinearLayout layout_speaker_delay_minus;
    @BindView(R.id.layout_speaker_delay_plus)
    public LinearLayout layout_speaker_delay_plus;

    @BindView(R.id.iv_bg_delay_minus)
    public ImageView iv_bg_delay_minus;
    @BindView(R.id.iv_bg_delay_plus)
    public ImageView iv_bg_delay_plus;

    @BindView(R.id.tv_bg_delay_value)
    public TextView tv_bg_delay_value;
    @BindView(R.id.tv_bg_delay)
    public TextView tv_bg_delay;

    @BindView(R.id.layout_bg_delay_minus)
    public LinearLayout layout_bg_delay_minus;
    @BindView(R.id.layout_bg_delay_plus)
    public LinearLayout layout_bg_delay_plus;

    @BindView(R.id.tv_speed_value)
    public TextView tvSpeedValue;

    @BindView(R.id.sb_speed)
    public SeekBar sbSpeed;

    @BindView(R.id.tv_speaker_volume)
    public TextView tvSpeakerVolume;

    @BindView(R.id.sb_speaker)
    public SeekBar sbSpeaker;

    @BindView(R.id.tv_bg_volume)
    public TextView tvBgVolume;

    @BindView(R.id.sb_bg)
    public SeekBar sbBg;
    @BindView(R.id.tv_bg_vol)
    public TextView tv_bg_vol;

    @BindView(R.id.layout_pitch)
    public LinearLayout layout_pitch;

    @BindView(R.id.sb_pitch)
    public SeekBar sb_pitch;

    @BindView(R.id.tv_pitch_value)
    public TextView tv_pitch_value;

    @BindView(R.id.switch_bg_reduce)
    public Switch switch_bg_reduce;

    @BindView(R.id.tv_bg_reduce)
    public TextView tv_bg_reduce;

    @BindView(R.id.tv_ok)
    public TextView tvOk;


    // 是否有背景音乐
    public boolean hasBgMusic = false;
    // 说话人语速
    public int speakerSpeed = 0;
    // 默认定义的语速
    public int defaultSpeakerSpeed = 0;
    // 说话人音调
    public int speakerPitch = 0;
    // 默认定义的音调
    public int defaultSpeakerPitch = 0;
    // 说话人音量
    public double speakerVolume = 1;
    // 背景音量
    public double bgVolume = 0.6;
    // 说话人朗读延时时间
    public int speakerDelayTime = 5;
    // 背景音延时时间
    public int bgDelayTime = 5;
    // 背景音减弱
    public boolean diminution = false;
    // 背景音循环
    public boolean loop = false;


    /**
     * Parsed from settingParams in initArguments and rebuilt from the current fields when the
     * confirm button is pressed.
     */
    public SettingParamsResponse settingParamsResponse;

    public OnMoreSettingClickListener moreSettingClickListener;

    /**
     * Raw JSON taken from the fragment arguments in onCreate; when it is null or empty,
     * initArguments leaves every field at its declared default.
     */
    public String settingParams;

    /**
     * Only the exact string "1" shows the pitch row; any other value, including null, hides it.
     */
    public String pitchFlag;


    @Override
    public final int getLayoutId() {
        return R.layout.dialog_fragment_voice_setting;
    }

    @Override
    public final void loadData() {
        // Puts the dialog window at the bottom of the screen, stretched to full width. FILL_PARENT
        // is the older name for MATCH_PARENT.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        a_2.z(window, lp, 0);
    }

    @Override
    public final void initViews() {


    }


    @Override
    public final void initListeners() {

        // 说话人语速
        sbSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Progress is offset by 100, so the bar's midpoint maps to zero: progress 150
                    // gives speed 50, and progress 40 gives -60. The fromUser check ignores
                    // programmatic setProgress calls, so only real drags change the field.
                    speakerSpeed = progress - 100;
                    tvSpeedValue.setText(String.valueOf(speakerSpeed));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // 说话人音调
        sb_pitch.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Same offset-by-100 mapping as speed: progress 80 stores pitch -20 and shows
                    // "-20".
                    speakerPitch = progress - 100;
                    tv_pitch_value.setText(String.valueOf(speakerPitch));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // 说话人音量
        sbSpeaker.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Stores the volume as a tenth of the progress, but the label shows the raw
                    // progress: progress 7 stores 0.7 and displays "7".
                    speakerVolume = (double) progress / 10;
                    tvSpeakerVolume.setText(String.valueOf(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // 背景音量
        sbBg.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Same tenths mapping as speaker volume: progress 6 stores 0.6, which matches
                    // the field's default.
                    bgVolume = (double) progress / 10;
                    tvBgVolume.setText(String.valueOf(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // 背景音减弱
        switch_bg_reduce.setOnCheckedChangeListener(new VoiceSettingSwitchListener(this));
    }

    @Override
    public final void initArguments() {

        // The whole block of field assignments and view updates runs only when there is JSON to
        // parse. Without it, the views keep whatever the layout gives them, while the
        // enable/disable step below still runs using the default hasBgMusic of false.
        if (!TextUtils.isEmpty(settingParams)) {
            settingParamsResponse = new Gson().fromJson(settingParams, SettingParamsResponse.class);

            hasBgMusic = settingParamsResponse.isHasBgMusic();
            speakerSpeed = settingParamsResponse.getSpeakerSpeed();

            speakerPitch = settingParamsResponse.getSpeakerPitch();

            defaultSpeakerSpeed = settingParamsResponse.getDefaultSpeakerSpeed();
            defaultSpeakerPitch = settingParamsResponse.getDefaultSpeakerPitch();
            speakerVolume = settingParamsResponse.getSpeakerVolume();
            bgVolume = settingParamsResponse.getBgVolume();
            speakerDelayTime = settingParamsResponse.getSpeakerDelayTime();
            bgDelayTime = settingParamsResponse.getBgDelayTime();
            diminution = settingParamsResponse.isDiminution();
            loop = settingParamsResponse.isLoop();

            pitchFlag = settingParamsResponse.getIsPitch();

            // These conversions invert the listener mappings: speed 50 becomes progress 150, and
            // volume 0.6 becomes progress 6.
            int speakerSpeedProgress = speakerSpeed + 100;

            int speakerPitchProgress = speakerPitch + 100;

            // The int cast truncates toward zero, so a volume such as 0.65 lands on progress 6,
            // and a later drag can only store whole tenths.
            int speakerVolumeProgress = (int) (speakerVolume * 10);

            int bgVolumeProgress = (int) (bgVolume * 10);

            // 设置语速，控制SeekBar的速度
            sbSpeed.setProgress(speakerSpeedProgress);

            sb_pitch.setProgress(speakerPitchProgress);
            // 设置音量，控制SeekBar的进度
            sbSpeaker.setProgress(speakerVolumeProgress);
            // 控制背景音量
            sbBg.setProgress(bgVolumeProgress);
            // 负责数值显示
            tvSpeedValue.setText(String.valueOf(speakerSpeed));
            tv_pitch_value.setText(String.valueOf(speakerPitch));
            // The volume labels show the integer progress values, not the decimal volumes, to
            // match what the listeners display.
            tvSpeakerVolume.setText(String.valueOf(speakerVolumeProgress));
            tvBgVolume.setText(String.valueOf(bgVolumeProgress));
            // 说话人朗读延时时间
            tv_speaker_delay_value.setText(String.valueOf(speakerDelayTime));
            // 背景音延时时间
            tv_bg_delay_value.setText(String.valueOf(bgDelayTime));
            // 背景音减弱
            switch_bg_reduce.setChecked(diminution);

            // The pitch row is hidden unless the flag is "1". Its seek bar still receives its
            // progress above, so speakerPitch is carried through unchanged either way.
            if ("1".equals(pitchFlag)) {
                layout_pitch.setVisibility(View.VISIBLE);
            } else {
                layout_pitch.setVisibility(View.GONE);
            }
        }

        // hasBgMusic switches the whole background group on or off, and it also covers both delay
        // steppers and the fade switch. With no background music, even the speaker delay controls
        // are greyed and disabled.
        boolean isBg = hasBgMusic;
        // The old progress-drawable bounds are read before swapping drawables and reapplied
        // afterwards, so the freshly set drawable keeps the bar's current size instead of starting
        // with empty bounds.
        Rect bounds = sbBg.getProgressDrawable().getBounds();
        if (isBg) {

            sbBg.setEnabled(true);
            sbBg.setProgressDrawable(getResources().getDrawable(R.drawable.bg_seek_bar));
            sbBg.getProgressDrawable().setBounds(bounds);
            sbBg.setThumb(getResources().getDrawable(R.drawable.shape_oval_sb_progress));

            tv_bg_vol.setTextColor(getResources().getColor(R.color.txt_c1));

            tvBgVolume.setTextColor(getResources().getColor(R.color.txt_c1));
            tv_bg_delay.setTextColor(getResources().getColor(R.color.txt_c1));
            tv_bg_delay_value.setTextColor(getResources().getColor(R.color.color_FF7A3F));

            iv_bg_delay_minus.setBackgroundResource(R.mipmap.icon_minus);
            layout_bg_delay_minus.setEnabled(true);
            iv_bg_delay_plus.setBackgroundResource(R.mipmap.icon_plus);
            layout_bg_delay_plus.setEnabled(true);

            tv_speaker_delay.setTextColor(getResources().getColor(R.color.txt_c1));
            tv_speaker_delay_value.setTextColor(getResources().getColor(R.color.color_FF7A3F));

            iv_speaker_delay_minus.setBackgroundResource(R.mipmap.icon_minus);
            layout_speaker_delay_minus.setEnabled(true);
            iv_speaker_delay_plus.setBackgroundResource(R.mipmap.icon_plus);
            layout_speaker_delay_plus.setEnabled(true);

            switch_bg_reduce.setEnabled(true);
            tv_bg_reduce.setTextColor(getResources().getColor(R.color.txt_c1));

        } else {
            // Mirrors the enabled branch with grey drawables, the txt_c3 color and disabled click
            // targets. Because the layouts are disabled, their click handlers below are not
            // reached while greyed out.
            sbBg.setEnabled(false);
            sbBg.setProgressDrawable(getResources().getDrawable(R.drawable.bg_seek_bar_gray));
            sbBg.getProgressDrawable().setBounds(bounds);
            sbBg.setThumb(getResources().getDrawable(R.drawable.shape_oval_sb_progress_dark));

            tv_bg_vol.setTextColor(getResources().getColor(R.color.txt_c3));

            tvBgVolume.setTextColor(getResources().getColor(R.color.txt_c3));
            tv_bg_delay.setTextColor(getResources().getColor(R.color.txt_c3));
            tv_bg_delay_value.setTextColor(getResources().getColor(R.color.txt_c3));

            iv_bg_delay_minus.setBackgroundResource(R.mipmap.icon_minus_glay);
            layout_bg_delay_minus.setEnabled(false);

            iv_bg_delay_plus.setBackgroundResource(R.mipmap.icon_plus_glay);
            layout_bg_delay_plus.setEnabled(false);

            tv_speaker_delay.setTextColor(getResources().getColor(R.color.txt_c3));

            tv_speaker_delay_value.setTextColor(getResources().getColor(R.color.txt_c3));

            iv_speaker_delay_minus.setBackgroundResource(R.mipmap.icon_minus_glay);

            layout_speaker_delay_minus.setEnabled(false);

            iv_speaker_delay_plus.setBackgroundResource(R.mipmap.icon_plus_glay);

            layout_speaker_delay_plus.setEnabled(false);

            switch_bg_reduce.setEnabled(false);
            tv_bg_reduce.setTextColor(getResources().getColor(R.color.txt_c3));

        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only reads the argument here; the parsing and view updates wait for initArguments, which
        // needs the bound views.
        Bundle bundle = getArguments();
        if (bundle != null) {
            settingParams = bundle.getString("setting_params");
        }
    }

    @OnClick({R.id.tv_ok, R.id.tv_cancel, R.id.tv_default, R.id.layout_speaker_delay_minus,
            R.id.layout_speaker_delay_plus, R.id.layout_bg_delay_minus, R.id.layout_bg_delay_plus})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                // The dialog is dismissed first; the snapshot below is built from this fragment's
                // fields, which remain readable after dismiss.
                dismiss();

                if (moreSettingClickListener != null) {

                    // The constructor's argument order (hasBgMusic, pitchFlag, speed, pitch,
                    // volumes, delays, diminution, loop, defaults) must match
                    // SettingParamsResponse exactly. Swapped int or double arguments of the same
                    // type would compile but store the wrong values.
                    settingParamsResponse = new SettingParamsResponse(hasBgMusic, pitchFlag, speakerSpeed, speakerPitch,
                            speakerVolume, bgVolume, speakerDelayTime, bgDelayTime,
                            diminution, loop, defaultSpeakerSpeed, defaultSpeakerPitch);

                    OnMoreSettingClickListener listener = moreSettingClickListener;
                    // The settings are serialized to JSON and parsed back, so the listener
                    // fragment receives its own SettingParamsResponse instance rather than the one
                    // held here.
                    String params = new Gson().toJson(settingParamsResponse);
                    // 监听者即 MakeFragment：接收新的参数并按说话人保存
                    MakeFragment fragment = (MakeFragment) listener;
                    fragment.stopPlayback();
                    // The fields are copied field by field onto the listener fragment. Background
                    // volume, the delays, fade and loop go only into those fields; they are not
                    // part of the per-speaker entity saved below.
                    if (!TextUtils.isEmpty(params)) {
                        fragment.settingParams = new Gson().fromJson(params, SettingParamsResponse.class);
                        fragment.hasBgMusic = fragment.settingParams.isHasBgMusic();
                        fragment.speed = fragment.settingParams.getSpeakerSpeed();
                        fragment.pitch = fragment.settingParams.getSpeakerPitch();
                        fragment.textVolume = fragment.settingParams.getSpeakerVolume();
                        fragment.bgVolume = fragment.settingParams.getBgVolume();
                        fragment.textDelayTime = fragment.settingParams.getSpeakerDelayTime();
                        fragment.bgDelayTime = fragment.settingParams.getBgDelayTime();
                        fragment.bgMusicFadeFlag = fragment.settingParams.isDiminution();
                        fragment.extraFlag = fragment.settingParams.isLoop();
                        // Looks up stored parameters for the current speaker. An existing entity
                        // gets its emotion, speed, pitch, volume and flags overwritten; otherwise
                        // a new one is built with a null first argument. insertOrReplace then
                        // writes either case, so pressing confirm repeatedly keeps updating the
                        // same speaker's row.
                        SpeakerParamEntity entity = fragment.paramDao.query(fragment.speakerId);
                        if (entity != null) {
                            entity.setSpeakerEmotion(fragment.emotionValue2);
                            entity.setSpeakerSpeed(fragment.speed);
                            entity.setSpeakerPitch(fragment.pitch);
                            entity.setSpeakerVolume(fragment.textVolume);
                            entity.setIsEmotion(fragment.isEmotion);
                            entity.setIsPitch(fragment.isPitch);
                            entity.setEmotionCode(fragment.emotionCode);
                        } else {
                            entity = new SpeakerParamEntity(null, fragment.speakerId, fragment.emotionValue2,
                                    fragment.speed, fragment.pitch, fragment.textVolume,
                                    fragment.isEmotion, fragment.isPitch, fragment.emotionCode);
                        }
                        // 插入或替换说话人参数
                        AbstractDao dao = fragment.paramDao.daoSession.speakerParamEntityDao;
                        dao.insertOrReplace(entity);
                    }

                }
                break;

            case R.id.tv_cancel:
                dismiss();
                break;

            // 恢复默认参数，延时为5
            case R.id.tv_default:

                // Speed and pitch go back to the defaults carried in the incoming JSON, while
                // volume, background volume and both delays reset to the fixed values 1, 0.6, 5
                // and 5.
                speakerSpeed = defaultSpeakerSpeed;

                speakerPitch = defaultSpeakerPitch;

                speakerVolume = 1;
                bgVolume = 0.6;
                speakerDelayTime = 5;
                bgDelayTime = 5;

                // setProgress from code reports fromUser as false, so the listeners do not update
                // the fields or labels; that is why every label is set explicitly below. Volume
                // progress 10 and 6 correspond to the 1 and 0.6 stored above.
                sbSpeed.setProgress(speakerSpeed + 100);

                sb_pitch.setProgress(speakerPitch + 100);

                sbSpeaker.setProgress(10);

                sbBg.setProgress(6);

                tvSpeedValue.setText(String.valueOf(speakerSpeed));

                tv_pitch_value.setText(String.valueOf(speakerPitch));

                tvSpeakerVolume.setText("10");

                tvBgVolume.setText("6");

                tv_bg_delay_value.setText("5");

                tv_speaker_delay_value.setText("5");

                // loop and the fade switch both follow hasBgMusic. The diminution field itself is
                // not assigned here.
                if (hasBgMusic) {
                    loop = true;
                    switch_bg_reduce.setChecked(true);
                } else {
                    loop = false;
                    switch_bg_reduce.setChecked(false);
                }


                break;
            case R.id.layout_speaker_delay_minus:
                // The displayed label, not the field, is the source of the current value, so the
                // label must always hold a plain integer or parseInt throws.
                int delay_minus = Integer.parseInt(tv_speaker_delay_value.getText().toString());
                speakerDelayTime = delay_minus;
                // The lower bound is 0: at 0 a toast is shown and the value stays put. From 1 a
                // press gives 0.
                if (speakerDelayTime > 0) {
                    speakerDelayTime = speakerDelayTime - 1;
                    tv_speaker_delay_value.setText(String.valueOf(speakerDelayTime));
                } else {
                    showToast("我也是有底线的！！！");
                }
                break;

            case R.id.layout_speaker_delay_plus:
                int delay_plus = Integer.parseInt(tv_speaker_delay_value.getText().toString());
                speakerDelayTime = delay_plus;
                // The upper bound is 30: a press at 29 gives 30, and a further press only shows
                // the toast.
                if (speakerDelayTime < 30) {
                    speakerDelayTime = speakerDelayTime + 1;
                    tv_speaker_delay_value.setText(String.valueOf(speakerDelayTime));
                } else {
                    showToast("已经到天花板了！！！");
                }

                break;

            case R.id.layout_bg_delay_minus:
                // Same label-driven stepping as the speaker delay, bounded below at 0.
                int bg_delay_minus = Integer.parseInt(tv_bg_delay_value.getText().toString());
                bgDelayTime = bg_delay_minus;
                if (bgDelayTime > 0) {
                    bgDelayTime = bgDelayTime - 1;
                    tv_bg_delay_value.setText(String.valueOf(bgDelayTime));
                } else {
                    showToast("我也是有底线的！！！");
                }
                break;

            case R.id.layout_bg_delay_plus:
                int bg_delay_plus = Integer.parseInt(tv_bg_delay_value.getText().toString());
                bgDelayTime = bg_delay_plus;
                // Same upper bound of 30 as the speaker delay.
                if (bgDelayTime < 30) {
                    bgDelayTime = bgDelayTime + 1;
                    tv_bg_delay_value.setText(String.valueOf(bgDelayTime));
                } else {
                    showToast("已经到天花板了！！！");
                }


                break;

            default:
                break;
        }
    }


    /**
     * Needed for the confirm button to do anything beyond dismissing: with no listener set, the
     * edited values are discarded.
     */
    public void setOnMoreSettingClickListener(OnMoreSettingClickListener moreSettingClickListener) {
        this.moreSettingClickListener = moreSettingClickListener;
    }

    /**
     * Declares no methods. Confirm passes data by casting the listener to MakeFragment and writing
     * its fields directly, so any listener set here must be a MakeFragment.
     */
    public interface OnMoreSettingClickListener {
    }
}
