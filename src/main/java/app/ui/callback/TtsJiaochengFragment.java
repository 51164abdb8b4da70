/*
 * Fragment that supplies only its layout resource; the view, data and listener setup hooks do
 * nothing, so the screen shows whatever that layout defines.
 */
package app.ui.callback;

import app.dispatch.ErrorHandlingFragment;
import com.yz.studio.ggpydq.R;

public class TtsJiaochengFragment extends ErrorHandlingFragment {
    @Override
    public final int getLayoutId() {
        // The only non-empty member; it gives ErrorHandlingFragment the layout to inflate.
        return R.layout.fragment_tts_work_jiaocheng;
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void loadData() {

    }

    @Override
    public final void initListeners() {

    }
}
