/*
 * Handles the delete icon on an item in the question form's picture list, and also observes errors
 * for the same form. Deleting removes the tapped path from the fragment's picList, refreshes the
 * adapter and then works out which upload controls to show. The error path closes the loading
 * indicator and shows the server's message as a toast.
 */
package app.dialog;

import android.view.View;

import androidx.lifecycle.Observer;

import app.dispatch.BaseViewFragment;
import com.android.ggpydq.bean.ErrorBean;
import com.android.ggpydq.view.dialog.QuestionDialogFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.yz.studio.ggpydq.R;
import app.loading.LoadingHelper;

import java.util.Objects;

/**
 * 删除图片监听
 */
public final class DeletePicClickListener implements BaseQuickAdapter.OnItemChildClickListener, Observer {

    public final QuestionDialogFragment fragment;

    public DeletePicClickListener(QuestionDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        QuestionDialogFragment dialogFragment = this.fragment;
        Objects.requireNonNull(dialogFragment);
        // The tapped item's path is read from the adapter data by position before it is removed
        // from picList.
        String str = (String) baseQuickAdapter.getData().get(i);
        int id = view.getId();
        if (id == R.id.iv_delete) {
            dialogFragment.picList.remove(str);
            baseQuickAdapter.notifyDataSetChanged();
            // Three pictures is the cap. At three or more the add-picture row stays hidden; below
            // that it shows again, so deleting one of three leaves 2 and brings the row back.
            if (dialogFragment.picList.size() >= 3) {
                dialogFragment.llUploadPic.setVisibility(View.GONE);
                return;
            }
            // The list itself is shown only while at least one picture remains; it is not hidden
            // here when the list becomes empty.
            if (!dialogFragment.picList.isEmpty()) {
                dialogFragment.recyclerView.setVisibility(View.VISIBLE);
            }
            dialogFragment.llUploadPic.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onChanged(Object obj) {
        BaseViewFragment abstractBaseFragment2 = this.fragment;
        ErrorBean errorBean = (ErrorBean) obj;
        Objects.requireNonNull(abstractBaseFragment2);
        LoadingHelper.dismiss();
        abstractBaseFragment2.showToast(errorBean.getErrorMsg());
    }
}
