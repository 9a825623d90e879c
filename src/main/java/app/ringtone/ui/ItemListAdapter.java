/*
 * Adapts a list of TextItem rows for a RecyclerView, choosing between two row layouts by position
 * only. Type 0 inflates rt_ into a SingleLineViewHolder that shows the title, and type 1 inflates
 * rt into a TwoLineViewHolder that shows the title and subtitle. The constructor keeps the
 * caller's list without copying it, so later changes to that list appear on the next bind.
 */
package app.ringtone.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ringtone.model.TextItem;

import com.sylarel.name.ringtone.mp3cutter.R;

import java.util.ArrayList;
import java.util.List;

public final class ItemListAdapter extends RecyclerView.Adapter {



    public ItemListAdapter(final Context context, final ArrayList<TextItem> data) {
        this.items = data;
        this.context = context;
    }

    // Positions 0, 7, 12, 15 and 19 are single-line rows; all others are two-line rows.
    @Override
    public int getItemViewType(final int position) {
        // The type depends on the index, not on the item: position 7 gives 0 (single line),
        // position 8 gives 1.
        return position == 0 || position == 7 || position == 12 || position == 15 || position == 19 ? 0 : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        if (viewType == 0) {
            final View itemView = LayoutInflater.from(context)
                .inflate(R.layout.rt_, parent, false);
            return new SingleLineViewHolder(itemView);
        } else {
            final View itemView = LayoutInflater.from(context)
                .inflate(R.layout.rt, parent, false);
            return new TwoLineViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The holder's view type (0 or 1) is passed as a position; positions 0 and 1 map to types
        // 0 and 1, so baseType equals the holder's own type.
        final int baseType = getItemViewType(holder.getItemViewType());

        if (baseType == 0) {
            SingleLineViewHolder h1 = (SingleLineViewHolder) holder;
            // The item is read at getBindingAdapterPosition rather than at the position parameter.
            final TextItem item = items.get(holder.getBindingAdapterPosition());
            h1.textView.setText(item.title);
        } else {
            TwoLineViewHolder h2 = (TwoLineViewHolder) holder;
            h2.subtitleView.setText(items.get(holder.getBindingAdapterPosition()).subtitle);
            h2.titleView.setText(items.get(holder.getBindingAdapterPosition()).title);
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the list size; an empty list shows no rows.
        return items.size();
    }
    public final Context context;
    public final List<TextItem> items;

}
