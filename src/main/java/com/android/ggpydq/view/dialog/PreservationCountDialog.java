/*
 * Shows a centred dialog with two count texts, a cancel button and a save button. Callers set
 * textCountsValue, preservationCountsValue and a listener. onCreate inflates the layout, binds the
 * views and copies in any non-empty values. A save click calls saveWork on the listener's
 * MakeFragment and dismisses the listener's dialog.
 */
package com.android.ggpydq.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.ggpydq.base.BaseDialog;
import com.android.ggpydq.view.fragment.MakeFragment;
import com.yz.studio.ggpydq.R;

import app.ui.callback.CountDialogCallback;

public class PreservationCountDialog extends BaseDialog {

    public PreservationCountDialog(Context context) {
        super(context);
    }

    @BindView(R.id.tv_text_counts)
    public TextView tv_text_counts;
    @BindView(R.id.tv_preservation_counts)
    public TextView tv_preservation_counts;

    /**
     * These are read only in onCreate, so setting them later leaves the texts unchanged. A null or
     * empty value keeps the text from the layout.
     */
    public String textCountsValue;
    public String preservationCountsValue;

    @OnClick({R.id.img_cancel, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_cancel:
                dismiss();
                break;
            case R.id.tv_save:
                // With no listener set, a save click does nothing, and the dialog is not dismissed
                // either.
                if (null != bottomListener) {
                    // Because of this cast, only a CountDialogCallback works as the listener; any
                    // other OnCountSaveListener makes the cast throw ClassCastException.
                    CountDialogCallback callback = (CountDialogCallback) bottomListener;
                    MakeFragment fragment = callback.fragment;
                    fragment.saveWork();
                    // The dialog dismissed here is the one stored in the callback, which is not
                    // necessarily this instance.
                    BaseDialog dialog = callback.dialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                break;
            default:
                break;
        }
    }

    public OnCountSaveListener bottomListener;
    public interface OnCountSaveListener {
    }
    public void setOnClickBottomListener(OnCountSaveListener onClickBottomListener) {
        this.bottomListener = onClickBottomListener;
    }

    /**
     * 自定义布局
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_preservation_count);
        ButterKnife.bind(this);
        if (!TextUtils.isEmpty(textCountsValue)) {
            tv_text_counts.setText(textCountsValue);
        }
        if (!TextUtils.isEmpty(preservationCountsValue)) {
            tv_preservation_counts.setText(preservationCountsValue);
        }
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // 100 px of padding on each side of the decor view keeps the MATCH_PARENT content away
        // from the screen edges.
        window.getDecorView().setPadding(100, 0, 100, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
    }
}
