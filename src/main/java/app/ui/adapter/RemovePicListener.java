/*
 * Delete-button handler that drops the picture at its bound position from SelectPicAdapter's list
 * and redraws the grid.
 */
package app.ui.adapter;

import android.view.View;

public final class RemovePicListener implements View.OnClickListener {

    public final SelectPicAdapter adapter;
    public final int position;

    public RemovePicListener(SelectPicAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.pictures.remove(position);
        // The refresh rebinds every cell, so each new listener gets the shifted position.
        adapter.notifyDataSetChanged();
    }
}
