/*
 * A centered warning dialog whose message depends on a type argument. newInstance stores the type
 * in the arguments, onCreate reads it back, and initViews chooses the text. The three texts say
 * the text contains sensitive words, or that the uploaded picture or video breaks the rules, and
 * each warns of a possible account ban. The confirm view is wired through DispatchClickListener.
 */
package com.android.ggpydq.view.dialog;

import android.os.Bundle;
import android.support.v4.media.a_2;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.yz.studio.ggpydq.R;

import app.dispatch.BaseViewFragment;
import dispatch.DispatchClickListener;

/**
 * 描述：违禁词检测异常提示弹窗
 */
public class SensitivesDialog extends BaseViewFragment {

    public static final int DEFAULT_ARG = 0;

    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    /**
     * Default used when the dialog has no arguments. Arguments without a "type" key set it to null
     * instead.
     */
    public String type = "write";

    public static SensitivesDialog newInstance(String type) {
        SensitivesDialog dialog = new SensitivesDialog();
        Bundle args = new Bundle();
        args.putString("type", type);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_sensitives;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
    }

    @Override
    public final void initViews() {
        // Any type other than write, pic or video, including null, leaves the layout's own text.
        if ("write".equals(type)) {
            tvContent.setText("对不起，文本涉及敏感词内容， 请修改后重试，否则有被封号的风险！");
        } else if ("pic".equals(type)) {
            tvContent.setText("对不起，您上传的图片违规，请修改后重试，否则有被封号的风险");
        } else if ("video".equals(type)) {
            tvContent.setText("对不起，您上传的视频违规，请修改后重试，否则有被封号的风险！");
        }
    }

    @Override
    public final void initArguments() {

    }

    @Override
    public final void initListeners() {
        tvSure.setOnClickListener(new DispatchClickListener(this, 2));
    }

    @Override
    public final void loadData() {
        // The window is centered and stretched to full width before the adjusted params are passed
        // on.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        a_2.z(window, params, 0);
    }
}
