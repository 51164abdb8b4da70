package app.ui.adapter;

import android.view.View;

import com.youth.banner.adapter.BannerAdapter;

/**
 * One listener for two owners, chosen by kind. Kind 0 expects a ReportPicAdapter, and any other
 * kind expects a BannerAdapter. A mismatch fails the cast.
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
                BannerAdapter.a((BannerAdapter)this.owner, index, v);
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
