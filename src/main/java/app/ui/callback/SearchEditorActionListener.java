/*
 * Filters the local audio list when the keyboard's search action fires. A blank keyword restores
 * the full musicList; otherwise the adapter gets a new list of the items whose name contains the
 * keyword. Playback stops first and the keyboard is hidden afterwards.
 */
package app.ui.callback;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import com.android.ggpydq.bean.LocalMusicBean;
import com.android.ggpydq.view.fragment.LocalAudioFragment;
import keyboard.KeyboardUtil;

import java.util.ArrayList;
import java.util.Objects;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final LocalAudioFragment fragment;

    public SearchEditorActionListener(final LocalAudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        final int START_INDEX = LocalAudioFragment.START_INDEX;
        Objects.requireNonNull(fragment);
        // 3 is the IME search action
        if (actionId == 3) {
            fragment.stopPlayback();
            // The keyword is trimmed, so one made only of spaces counts as blank; matching is
            // case-sensitive, e.g. "song" does not match "Song.mp3".
            final String keyword = fragment.etKeyword.getText().toString().trim();
            if (TextUtils.isEmpty(keyword)) {
                fragment.adapter.setNewData(fragment.musicList);
            } else {
                final ArrayList<LocalMusicBean> list = new ArrayList<>();
                for (final LocalMusicBean bean : (ArrayList<LocalMusicBean>) fragment.musicList) {
                    if (bean.getMusicName().contains(keyword)) {
                        list.add(bean);
                    }
                }
                fragment.adapter.setNewData(list);
            }
            KeyboardUtil.hideKeyboard(fragment.activity, fragment.etKeyword);
        }
        // Returning false leaves the action unconsumed, so the editor's default handling still
        // runs.
        return false;
    }
}
