/*
 * Binds the recording-detail fragment's views from its inflated root and wires five clickable
 * views to debounced listeners. All five listeners call the fragment's single onViewClicked, so
 * the view argument is what tells them apart. The constructor fills the fragment's fields and
 * keeps its own reference to each clicked view. unbind uses those references to detach the
 * listeners and then nulls everything, so it can succeed only once after construction.
 */
package com.android.ggpydq.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.yz.studio.ggpydq.R;
import butterknife.internal.Utils;

public class RecordingDetailFragment_ViewBinding implements Unbinder {
    /**
     * This is the fragment being bound. It becomes null after unbind, which is how a second unbind
     * is detected.
     */
    public RecordingDetailFragment target;
    /**
     * The clicked views are held here only so unbind can clear their listeners. The make row and
     * both export rows have no fragment field at all.
     */
    public View viewIvPlay;
    public View viewLoopingPlay;
    public View viewMake;
    public View viewExportMp3;
    public View viewExportMp4;

    public RecordingDetailFragment_ViewBinding(RecordingDetailFragment recordingDetailFragment, View view) {
        this.target = recordingDetailFragment;
        // findRequiredView throws IllegalStateException, using the quoted description, when the id
        // is absent from the root. castView then checks that the found view really is a TextView.
        recordingDetailFragment.tvName = Utils.castView(Utils.findRequiredView(view, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
        recordingDetailFragment.tv_content = Utils.castView(Utils.findRequiredView(view, R.id.tv_content, "field 'tv_content'"), R.id.tv_content, "field 'tv_content'", TextView.class);
        // iv_play is looked up once and used both as the ivPlay field and as a click source, so
        // its description names both the field and the method.
        View findRequiredView = Utils.findRequiredView(view, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
        recordingDetailFragment.ivPlay = Utils.castView(findRequiredView, R.id.iv_play, "field 'ivPlay'", ImageView.class);
        this.viewIvPlay = findRequiredView;
        findRequiredView.setOnClickListener(new RecordingDetailPlayClickListener(recordingDetailFragment));
        recordingDetailFragment.progressBar = Utils.castView(Utils.findRequiredView(view, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        recordingDetailFragment.sbProgress = Utils.castView(Utils.findRequiredView(view, R.id.sb_progress, "field 'sbProgress'"), R.id.sb_progress, "field 'sbProgress'", SeekBar.class);
        recordingDetailFragment.tvStartTime = Utils.castView(Utils.findRequiredView(view, R.id.tv_start_time, "field 'tvStartTime'"), R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        recordingDetailFragment.tvEndTime = Utils.castView(Utils.findRequiredView(view, R.id.tv_end_time, "field 'tvEndTime'"), R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.ll_looping_play, "field 'll_looping_play' and method 'onViewClicked'");
        recordingDetailFragment.ll_looping_play = Utils.castView(findRequiredView2, R.id.ll_looping_play, "field 'll_looping_play'", LinearLayout.class);
        this.viewLoopingPlay = findRequiredView2;
        findRequiredView2.setOnClickListener(new LoopingPlayClickListener(recordingDetailFragment));
        // These three rows are only click targets, so nothing is assigned into the fragment for
        // them.
        this.viewMake = Utils.findRequiredView(view, R.id.ll_make, "method 'onViewClicked'");
        this.viewMake.setOnClickListener(new MakeClickListener(recordingDetailFragment));
        this.viewExportMp3 = Utils.findRequiredView(view, R.id.ll_export_mp3, "method 'onViewClicked'");
        this.viewExportMp3.setOnClickListener(new ExportMp3ClickListener(recordingDetailFragment));
        this.viewExportMp4 = Utils.findRequiredView(view, R.id.ll_export_mp4, "method 'onViewClicked'");
        this.viewExportMp4.setOnClickListener(new ExportMp4ClickListener(recordingDetailFragment));
    }

    @Override
    public final void unbind() {
        RecordingDetailFragment recordingDetailFragment = this.target;
        // A null target means unbind already ran, so a repeated call falls through to the
        // exception.
        if (recordingDetailFragment != null) {
            this.target = null;
            recordingDetailFragment.tvName = null;
            recordingDetailFragment.tv_content = null;
            recordingDetailFragment.ivPlay = null;
            recordingDetailFragment.progressBar = null;
            recordingDetailFragment.sbProgress = null;
            recordingDetailFragment.tvStartTime = null;
            recordingDetailFragment.tvEndTime = null;
            recordingDetailFragment.ll_looping_play = null;
            // Removing each listener drops the view's reference to a listener that still holds the
            // fragment.
            this.viewIvPlay.setOnClickListener(null);
            this.viewIvPlay = null;
            this.viewLoopingPlay.setOnClickListener(null);
            this.viewLoopingPlay = null;
            this.viewMake.setOnClickListener(null);
            this.viewMake = null;
            this.viewExportMp3.setOnClickListener(null);
            this.viewExportMp3 = null;
            this.viewExportMp4.setOnClickListener(null);
            this.viewExportMp4 = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
