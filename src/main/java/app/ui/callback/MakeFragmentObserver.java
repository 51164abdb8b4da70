/*
 * Observes making-screen LiveData in one of three roles picked by kind. Kind 0 takes an upload
 * response, copies its URL field into workName and saves the work. Kind 1 only dismisses the
 * loading indicator. Any other kind reads a save count and opens one of two dialogs. The count
 * dialog shows the remaining count and the current text length and sends its button to
 * CountDialogCallback, while the zero-count dialog uses ZeroCountDialogCallback.
 */
package app.ui.callback;

import androidx.lifecycle.Observer;

import com.android.ggpydq.bean.PreservationCountBean;
import com.android.ggpydq.bean.UniversalUploadResponse;
import com.android.ggpydq.view.dialog.PreservationCountDialog;
import com.android.ggpydq.view.dialog.PreservationZeroCountDialog;
import com.android.ggpydq.view.fragment.MakeFragment;
import app.loading.LoadingHelper;

import java.util.Objects;

public final class MakeFragmentObserver implements Observer {
    public final int kind;

    public final MakeFragment fragment;

    public MakeFragmentObserver(final MakeFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(final Object response) {
        switch (kind) {
            case 0: {
                final MakeFragment fragment = this.fragment;
                final UniversalUploadResponse universalResponse = (UniversalUploadResponse)response;
                final int NO_ERROR_CODE = MakeFragment.NO_ERROR_CODE;
                Objects.requireNonNull(fragment);
                LoadingHelper.dismiss();
                // saveWork runs only after workName has been set from the response, so a null
                // response leaves the work unsaved.
                if (universalResponse != null) {
                    fragment.workName = universalResponse.getBgmusicurl();
                    fragment.saveWork();
                }
                break;
            }
            case 1: {
                final MakeFragment fragment2 = this.fragment;
                final Boolean isSuccess = (Boolean)response;
                final int NO_ERROR_CODE2 = MakeFragment.NO_ERROR_CODE;
                Objects.requireNonNull(fragment2);
                LoadingHelper.dismiss();
                break;
            }
            default: {
                final MakeFragment fragment3 = this.fragment;
                final PreservationCountBean bean = (PreservationCountBean)response;
                final int NO_ERROR_CODE3 = MakeFragment.NO_ERROR_CODE;
                Objects.requireNonNull(fragment3);
                // Only a count above zero opens the count dialog; zero and negative counts both
                // fall through to the zero-count dialog.
                if (bean.getCount() > 0) {
                    final PreservationCountDialog preservationCountDialog = new PreservationCountDialog(fragment3.getContext());
                    preservationCountDialog.setCancelable(true);
                    // Counts are handed to the dialog as strings, e.g. a count of 5 becomes "5".
                    preservationCountDialog.preservationCountsValue = "" + bean.getCount();
                    // The text length is set only for non-empty input, so the dialog keeps its own
                    // default when the editor is absent or blank; e.g. "hello" gives "5".
                    if (fragment3.etTts != null && fragment3.etTts.getText().toString().length() > 0) {
                        preservationCountDialog.textCountsValue = "" + fragment3.etTts.getText().toString().length();
                    }
                    preservationCountDialog.setOnClickBottomListener(new CountDialogCallback(fragment3, preservationCountDialog));
                    preservationCountDialog.show();
                } else {
                    final PreservationZeroCountDialog preservationZeroCountDialog = new PreservationZeroCountDialog(fragment3.getContext());
                    preservationZeroCountDialog.setCancelable(true);
                    preservationZeroCountDialog.setOnClickBottomListener(new ZeroCountDialogCallback(fragment3, preservationZeroCountDialog));
                    preservationZeroCountDialog.show();
                }
                break;
            }
        }
    }
}
