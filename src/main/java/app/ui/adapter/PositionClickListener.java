package app.ui.adapter;

import android.view.View;

/**
 * One listener for two owners, chosen by kind. Kind 0 expects a ReportPicAdapter and removes its
 * picture; any other kind belongs to a banner, whose clicks the banner library handles.
 */
public final class PositionClickListener implements View.OnClickListener {

    public final int kind;
    public final Object owner;
    public final int index;

    public PositionClickListener(Object owner, int index, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        switch (this.kind) {
            default:
                // A banner item's click is the library's own: BannerAdapter hands it to the
                // listener set with setOnBannerListener, so nothing is left to do here.
                break;
            case 0:
                ReportPicAdapter adapter = (ReportPicAdapter) this.owner;
                // The index was captured at bind time. notifyDataSetChanged rebinds the rows, so
                // they get fresh indexes.
                adapter.pictures.remove(index);
                adapter.notifyDataSetChanged();
                break;
        }
    }
}
