/*
 * Binds LocalAudioFragment's views from an inflated layout and routes taps on the search button to
 * the fragment's onClick through SearchClickListener. The constructor fills the fragment's
 * recycler, loading and keyword fields by id. unbind clears those fields and detaches the click
 * listener.
 */
package com.android.ggpydq.view.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yz.studio.ggpydq.R;

public class LocalAudioFragment_ViewBinding implements Unbinder {
    public LocalAudioFragment target;
    public View tvSearch;

    public LocalAudioFragment_ViewBinding(final LocalAudioFragment localAudioFragment, View view) {
        this.target = localAudioFragment;
        // findRequiredView throws if the id is not in the layout, and castView checks the view's
        // type, so a mismatched layout fails here at bind time.
        localAudioFragment.mRecyclerView = Utils.castView(Utils.findRequiredView(view, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        localAudioFragment.llLoading = Utils.castView(Utils.findRequiredView(view, R.id.linear_loading, "field 'llLoading'"), R.id.linear_loading, "field 'llLoading'", LinearLayout.class);
        localAudioFragment.etKeyword = Utils.castView(Utils.findRequiredView(view, R.id.et_keyword, "field 'etKeyword'"), R.id.et_keyword, "field 'etKeyword'", EditText.class);
        View b = Utils.findRequiredView(view, R.id.tv_search, "method 'onClick'");
        tvSearch = b;
        b.setOnClickListener(new SearchClickListener(localAudioFragment));
    }

    @Override
    public final void unbind() {
        LocalAudioFragment localAudioFragment = this.target;
        // Only the first unbind clears the bindings. A second call finds target already null and
        // throws IllegalStateException.
        if (localAudioFragment != null) {
            this.target = null;
            localAudioFragment.mRecyclerView = null;
            localAudioFragment.llLoading = null;
            localAudioFragment.etKeyword = null;
            this.tvSearch.setOnClickListener(null);
            this.tvSearch = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
