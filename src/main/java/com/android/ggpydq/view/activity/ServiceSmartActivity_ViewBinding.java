/*
 * Binds ServiceSmartActivity's views from a root view and later clears them. The constructor looks
 * up the list, the input field and the send button, failing if any id is missing, and attaches a
 * ServiceSmartSendClickListener built with the activity to the button. unbind nulls those fields
 * and detaches the listener.
 */
package com.android.ggpydq.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;
import butterknife.internal.Utils;

public class ServiceSmartActivity_ViewBinding implements Unbinder {

    public ServiceSmartActivity target;

    /**
     * Kept so that unbind can remove the click listener from the button.
     */
    public View btnSendView;

    public ServiceSmartActivity_ViewBinding(final ServiceSmartActivity target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.etKeywords = Utils.castView(Utils.findRequiredView(source, R.id.et_keywords, "field 'etKeywords'"), R.id.et_keywords, "field 'etKeywords'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_send, "field 'btnSend' and method 'onViewClicked'");
        target.btnSend = Utils.castView(view, R.id.btn_send, "field 'btnSend'", Button.class);
        btnSendView = view;
        view.setOnClickListener(new ServiceSmartSendClickListener(target));
    }

    @Override
    public final void unbind() {
        ServiceSmartActivity target = this.target;
        if (target == null) {
            // A second unbind call fails here because the first call already set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.etKeywords = null;
        target.btnSend = null;

        btnSendView.setOnClickListener(null);
        btnSendView = null;
    }
}
