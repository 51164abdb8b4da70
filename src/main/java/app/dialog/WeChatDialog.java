/*
 * Reuses dialog_public with the title hidden and no text set, so the layout's own content and
 * button labels are what the user sees. Either button closes the dialog; only confirm calls
 * Listener.onOpenWeChat.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.yz.studio.ggpydq.R;

/**
 * Offers to open the WeChat customer-service chat; confirm closes the dialog and lets the
 * listener open it.
 */
public final class WeChatDialog extends Dialog implements View.OnClickListener {

    public Listener listener;

    public WeChatDialog(Context context) {
        super(context, R.style.CommonDialog);
    }

    public void setOnClickOpenWeChatListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_public);
        // Only the title is hidden; the content view keeps the layout's text.
        findViewById(R.id.tv_title).setVisibility(View.GONE);
        findViewById(R.id.tv_sure).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.CENTER;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(attributes);
    }

    @Override
    public void onClick(View view) {
        // Dismiss comes before the listener, so the dialog is closed whatever the listener then
        // does.
        dismiss();
        // Without a listener, confirm behaves like cancel and only closes.
        if (view.getId() == R.id.tv_sure && listener != null) {
            listener.onOpenWeChat();
        }
    }

    public interface Listener {
        void onOpenWeChat();
    }
}
