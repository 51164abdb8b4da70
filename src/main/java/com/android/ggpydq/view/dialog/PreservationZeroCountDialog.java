/*
 * Shows a centred dialog with a cancel button and a confirm button. onCreate inflates the layout,
 * binds the clicks and sizes the window. A confirm click asks the listener's fragment to navigate
 * to BuyFrequencyActivity, then dismisses the listener's dialog.
 */
package com.android.ggpydq.view.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.ggpydq.base.BaseDialog;
import com.android.ggpydq.view.activity.BuyFrequencyActivity;
import com.yz.studio.ggpydq.R;

import app.ui.callback.ZeroCountDialogCallback;

public class PreservationZeroCountDialog extends BaseDialog {

    public PreservationZeroCountDialog(Context context) {
        super(context);
    }

    @OnClick({R.id.img_cancel, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // With no listener set, a confirm click neither navigates nor dismisses.
                if (null != bottomListener) {
                    // Only a ZeroCountDialogCallback is accepted here; any other
                    // OnZeroCountSureListener makes this cast throw.
                    ZeroCountDialogCallback callback = (ZeroCountDialogCallback) bottomListener;
                    callback.fragment.navigateTo(BuyFrequencyActivity.class);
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

    public OnZeroCountSureListener bottomListener;
    public interface OnZeroCountSureListener {
    }
    public void setOnClickBottomListener(OnZeroCountSureListener onClickBottomListener) {
        this.bottomListener = onClickBottomListener;
    }

    /**
     * 自定义布局
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_preservation_zero_count);
        // Binding must come after setContentView, because it looks up the button ids in the
        // content that call inflates.
        ButterKnife.bind(this);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // 100 px of padding on each side of the decor view narrows the visible dialog inside the
        // full-width window.
        window.getDecorView().setPadding(100, 0, 100, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
    }
}
