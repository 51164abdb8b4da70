/*
 * Binds the views of ToolsActivity's layout to the activity's fields, wires their clicks, and
 * undoes both on unbind. The constructor looks up the banner and nine ConstraintLayout containers
 * in source by resource id and casts each one to its field type. Each container also gets a
 * listener that forwards to target.onViewClicked, so one handler serves all nine and has to tell
 * them apart by the clicked view. unbind clears the activity's fields and detaches those
 * listeners, and it can succeed only once per binding.
 */
package com.android.ggpydq.view.activity;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.youth.banner.Banner;
import com.yz.studio.ggpydq.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * 工具绑定
 */
public class ToolsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. unbind sets it to null, and a second unbind detects that
     * null and fails.
     */
    public ToolsActivity target;
    /**
     * Each of these nine fields holds the container that was given a listener. unbind uses them to
     * remove the listeners after the activity's own fields have already been cleared.
     */
    public View clEditView;
    public View clFormatView;
    public View clVolumeView;
    public View clSpliceView;
    public View clCrackView;
    public View clBgMusicView;
    public View clCuttingView;
    public View clSplitView;
    public View clWatermarkView;

    /**
     * Butter Knife's findRequiredView throws IllegalStateException naming the field when an id is
     * missing from source, and castView throws when the view is not of the requested class. A
     * layout missing any of these ids therefore fails here rather than later.
     */
    public ToolsActivity_ViewBinding(final ToolsActivity target, View source) {
        this.target = target;

        // The banner has no click handler, so no view reference or listener is kept for it.
        target.banner = Utils.castView(Utils.findRequiredView(source, R.id.banner, "field 'banner'"), R.id.banner, "field 'banner'", Banner.class);
        View view;
        // The local view is reused for each container in turn: it is found once, cast into the
        // activity field, kept in the matching View field, and then given the listener.
        view = Utils.findRequiredView(source, R.id.cl_edit, "field 'clEdit' and method 'onViewClicked'");
        target.clEdit = Utils.castView(view, R.id.cl_edit, "field 'clEdit'", ConstraintLayout.class);
        clEditView = view;
        // DebouncingOnClickListener drops a click that arrives too soon after the previous one, so
        // a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                // All nine containers reach this same handler, which receives the clicked view so
                // the activity can switch on its id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_format, "field 'clFormat' and method 'onViewClicked'");
        target.clFormat = Utils.castView(view, R.id.cl_format, "field 'clFormat'", ConstraintLayout.class);
        clFormatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_volume, "field 'clVolume' and method 'onViewClicked'");
        target.clVolume = Utils.castView(view, R.id.cl_volume, "field 'clVolume'", ConstraintLayout.class);
        clVolumeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_splice, "field 'clSplice' and method 'onViewClicked'");
        target.clSplice = Utils.castView(view, R.id.cl_splice, "field 'clSplice'", ConstraintLayout.class);
        clSpliceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_crack, "field 'clCrack' and method 'onViewClicked'");
        target.clCrack = Utils.castView(view, R.id.cl_crack, "field 'clCrack'", ConstraintLayout.class);
        clCrackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_bg_music, "field 'clBgMusic' and method 'onViewClicked'");
        target.clBgMusic = Utils.castView(view, R.id.cl_bg_music, "field 'clBgMusic'", ConstraintLayout.class);
        clBgMusicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_cutting, "field 'clCutting' and method 'onViewClicked'");
        target.clCutting = Utils.castView(view, R.id.cl_cutting, "field 'clCutting'", ConstraintLayout.class);
        clCuttingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_split, "field 'clSplit' and method 'onViewClicked'");
        target.clSplit = Utils.castView(view, R.id.cl_split, "field 'clSplit'", ConstraintLayout.class);
        clSplitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_watermark, "field 'clWatermark' and method 'onViewClicked'");
        target.clWatermark = Utils.castView(view, R.id.cl_watermark, "field 'clWatermark'", ConstraintLayout.class);
        clWatermarkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Throws IllegalStateException if already unbound. Otherwise it clears target first, then the
     * activity's fields, then the listeners.
     */
    @Override
    public final void unbind() {
        ToolsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        else {
            // Nulling target before anything else makes any later unbind fail the check above.
            this.target = null;

            target.banner = null;
            target.clEdit = null;
            target.clFormat = null;
            target.clVolume = null;
            target.clSplice = null;
            target.clCrack = null;
            target.clBgMusic = null;
            target.clCutting = null;
            target.clSplit = null;
            target.clWatermark = null;

            // Removing each listener drops that anonymous listener's reference to the activity,
            // which it captured through the final target parameter.
            clEditView.setOnClickListener(null);
            clEditView = null;
            clFormatView.setOnClickListener(null);
            clFormatView = null;
            clVolumeView.setOnClickListener(null);
            clVolumeView = null;
            clSpliceView.setOnClickListener(null);
            clSpliceView = null;
            clCrackView.setOnClickListener(null);
            clCrackView = null;
            clBgMusicView.setOnClickListener(null);
            clBgMusicView = null;
            clCuttingView.setOnClickListener(null);
            clCuttingView = null;
            clSplitView.setOnClickListener(null);
            clSplitView = null;
            clWatermarkView.setOnClickListener(null);
            clWatermarkView = null;
        }
    }
}
