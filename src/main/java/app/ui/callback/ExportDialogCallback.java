package app.ui.callback;

import com.android.ggpydq.view.dialog.ExportDialogNewFragment;
import com.android.ggpydq.view.fragment.RecordingDetailFragment;

/**
 * Binds the export dialog listener to one RecordingDetailFragment.
 */
public final class ExportDialogCallback implements ExportDialogNewFragment.OnNewExportListener {
    public final RecordingDetailFragment fragment;

    public ExportDialogCallback(final RecordingDetailFragment fragment) {
        this.fragment = fragment;
    }
}
