/*
 * Bottom-docked export dialog that offers share and download targets and shows a charge line for
 * the chosen format. onCreate reads the format, price and fallback text from the arguments,
 * initArguments turns them into the charge text and row visibility, and loadData places the
 * window. The view fields are filled by ExportDialogFragment_ViewBinding, whose per-view listeners
 * all call onViewClicked, which dismisses the dialog and then reports the choice through
 * OnExportListener.
 */
package com.android.ggpydq.view.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.dispatch.BaseViewFragment;
import app.util2.AppPrefs;
import app.util2.MiscUtils;

import com.yz.studio.ggpydq.R;

public class ExportDialogFragment extends BaseViewFragment {

    /**
     * Read at click time and may stay null, in which case every tap only dismisses the dialog.
     */
    public OnExportListener listener;

    /**
     * onCreate overwrites this with export_format, which is null when the key is absent; any value
     * other than exactly MP4 then gets the MP3 wording.
     */
    public String exportFormat = "MP3";

    /**
     * Decimal text; when non-empty it must parse as a double or initArguments throws
     * NumberFormatException.
     */
    public String payMoney;

    /**
     * Shown only when payMoney is empty, and then the charge text is disabled.
     */
    public String showText;

    @BindView(R.id.ll_we_chat)
    public LinearLayout llWeChat;
    @BindView(R.id.ll_qq)
    public LinearLayout llQq;
    @BindView(R.id.ll_download)
    public LinearLayout llDownload;
    @BindView(R.id.ll_browser)
    public LinearLayout llBrowser;
    @BindView(R.id.ll_copy_link)
    public LinearLayout llCopyLink;
    @BindView(R.id.ll_circle)
    public LinearLayout llCircle;
    @BindView(R.id.view_stance)
    public View viewStance;
    @BindView(R.id.tv_query_charges)
    public TextView tvQueryCharges;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_fragment_export;
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void initListeners() {

    }

    /**
     * Docks the window at the bottom edge at full width; the transparent ColorDrawable(0)
     * background leaves only the layout's own drawing visible.
     */
    @Override
    public final void loadData() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM; //底部
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    @Override
    public final void initArguments() {
        // When AppPrefs.isAtWill is true the charge line is hidden, though its text is still set
        // below.
        if (AppPrefs.isAtWill(getContext())) {
            tvQueryCharges.setVisibility(View.GONE);
        } else {
            tvQueryCharges.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(payMoney)) {
            // The price is scaled by ten before formatting, e.g. payMoney "2.5" parses to 2.5,
            // becomes 25.0 and reaches formatMoney as "25.0".
            String money = MiscUtils.formatMoney(String.valueOf(Double.parseDouble(payMoney) * 10));
            String show = "下载MP3文件需要" + money + "金币，点击查看收费标准>";
            if ("MP4".equals(exportFormat)) {
                show = "下载MP4文件需要" + money + "金币，点击查看收费标准>";
            }
            tvQueryCharges.setText(show);
            // Enabled only when a price is shown, so tv_query_charges can reach
            // onQueryChargesClick only in this branch.
            tvQueryCharges.setEnabled(true);
        } else if (!TextUtils.isEmpty(showText)) {
            tvQueryCharges.setText(showText);
            tvQueryCharges.setEnabled(false);
        } else {
            tvQueryCharges.setText("");
            tvQueryCharges.setEnabled(false);
        }

        // In both branches the circle, copy-link and browser rows and the spacer are hidden,
        // whatever the format.
        if ("MP4".equals(exportFormat)) {
            llCircle.setVisibility(View.GONE);
            llCopyLink.setVisibility(View.GONE);
            llBrowser.setVisibility(View.GONE);
            viewStance.setVisibility(View.GONE);
        } else {
            llCircle.setVisibility(View.GONE);
            llCopyLink.setVisibility(View.GONE);
            llBrowser.setVisibility(View.GONE);
            viewStance.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: MP3 format and null price and text.
        if (getArguments() != null) {
            exportFormat = getArguments().getString("export_format");
            payMoney = getArguments().getString("pay_money");
            showText = getArguments().getString("show_text");
        }
    }

    /**
     * Every branch calls dismiss() before notifying the listener. A null listener is
     * tolerated, and cancel only runs u0.
     */
    @OnClick({R.id.ll_we_chat, R.id.ll_qq, R.id.ll_download, R.id.ll_browser, R.id.ll_copy_link, R.id.ll_circle, R.id.tv_query_charges, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_we_chat:
                dismiss();
                if (listener != null) {
                    listener.onWeChatClick();
                }
                break;
            case R.id.ll_qq:
                dismiss();
                if (listener != null) {
                    listener.onQqClick();
                }
                break;
            case R.id.ll_download:
                dismiss();
                if (listener != null) {
                    listener.onDownloadClick();
                }
                break;
            case R.id.ll_browser:
                dismiss();
                if (listener != null) {
                    listener.onBrowserClick();
                }
                break;
            case R.id.ll_copy_link:
                dismiss();
                if (listener != null) {
                    listener.onCopyLinkClick();
                }
                break;
            case R.id.ll_circle:
                dismiss();
                if (listener != null) {
                    listener.onCircleClick();
                }
                break;
            case R.id.tv_query_charges:
                dismiss();
                if (listener != null) {
                    listener.onQueryChargesClick();
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * The field is read at click time, so the listener can be set any time before a tap.
     */
    public void setOnClickExportListener(OnExportListener listener) {
        this.listener = listener;
    }

    /**
     * Each method matches one row or the charge text and is called after the dialog has been
     * dismissed.
     */
    public interface OnExportListener {
        void onWeChatClick();

        void onQqClick();

        void onDownloadClick();

        void onBrowserClick();

        void onCopyLinkClick();

        void onCircleClick();

        void onQueryChargesClick();
    }

}
