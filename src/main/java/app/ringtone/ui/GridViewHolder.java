/*
 * View holder for a row whose root view is itself a GridView; the cast throws if it is not.
 */
package app.ringtone.ui;

import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

public final class GridViewHolder extends RecyclerView.ViewHolder {
    public final GridView gridView;

    public GridViewHolder(View view) {
        super(view);
        this.gridView = (GridView) view;
    }
}
