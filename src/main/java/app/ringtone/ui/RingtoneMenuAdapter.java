/*
 * RecyclerView adapter for a fixed 11-row menu built from parallel labels and icons arrays. Rows
 * 0, 3, 6 and 9 are text rows, row 10 is a grid of three items with its own click listener, and
 * every other row is an icon row that gets a RingtoneItemClickListener. Rows 4 and 5 also show an
 * "N new" badge from two counters that setNewCount and adjustCount update and refresh. The layout
 * inflated for icon rows depends on whether the package name equals a fixed value.
 */
package app.ringtone.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.HostCallback;

import app.dispatch.GridItemClickListener;

public final class RingtoneMenuAdapter extends RecyclerView.Adapter {

    /**
     * Indexed directly by position: labels is read at positions 0 to 9, so it needs at least 10
     * entries, and icons is read at positions 1, 2, 4, 5, 7 and 8, so it needs at least 9.
     */
    public final int[] icons;
    public final String[] labels;
    public final boolean isMp3CutterPackage;
    public final Context context;
    public final HostCallback listener;

    // Badge counts shown on rows 4 and 5
    public int firstNewCount = 0;
    public int secondNewCount = 0;

    public RingtoneMenuAdapter(Context context, String[] labels, int[] icons) {
        this.context = context;
        // Chooses the icon-row layout in onCreateViewHolder.
        this.isMp3CutterPackage = context.getPackageName().equals("com.sylarel.name.ringtone.mp3cutter");
        this.labels = labels;
        this.icons = icons;
        // The context must implement HostCallback or this cast throws.
        this.listener = (HostCallback) context;
    }

    /**
     * Updates the "new" badge count of one row and refreshes it.
     * @param count  number shown in the badge
     * @param isCut  true = row at position 4, false = row at position 5
     */
    public final void setNewCount(int count, boolean isCut) {
        if (isCut) {
            firstNewCount = count;
            notifyItemChanged(4);
        } else {
            secondNewCount = count;
            notifyItemChanged(5);
        }
    }

    /**
     * Adds a signed change to the badge count of row 4 (isHindi) or row 5.
     */
    public final void adjustCount(int delta, boolean isHindi) {
        // Example: with firstNewCount 3, adjustCount(-1, true) stores 2 and refreshes row 4; a
        // total of 0 or less hides the badge on the next bind.
        setNewCount((isHindi ? firstNewCount : secondNewCount) + delta, isHindi);
    }

    @Override
    public final int getItemCount() {
        // Fixed at 11 whatever the array lengths, so the arrays must cover every index read in
        // onBindViewHolder.
        return 11;
    }

    @Override
    public final int getItemViewType(int i) {
        if (i == 10) {
            return 2;
        }
        // Example: position 3 gives 3 (text row), 4 gives 1 (icon row), 10 gives 2 (grid).
        return (i == 0 || i == 3 || i == 6 || i == 9) ? 3 : 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The grid row gets a new IconTextAdapter and item click listener on every bind.
        if (getItemViewType(i) == 2) {
            GridViewHolder gridViewHolder = (GridViewHolder) holder;
            String[] strArr = {"Share\nApp", "More\nApps[AD]", "Privacy\nPolicy"};

            int[] iArr = {2131231072, 2131231033, 2131231059};

            gridViewHolder.gridView.setAdapter(new IconTextAdapter(this.context, strArr, iArr, 1));
            gridViewHolder.gridView.setOnItemClickListener(new GridItemClickListener(this));
            return;
        }
        // The type is derived again from the holder's current position; any type other than 1 here
        // is bound as a text row.
        if (getItemViewType(holder.getBindingAdapterPosition()) != 1) {
            TextViewHolder textViewHolder = (TextViewHolder) holder;
            String label = this.labels[holder.getBindingAdapterPosition()];
            textViewHolder.label.setText(label);
            return;
        }
        RingtoneViewHolder ringtoneViewHolder = (RingtoneViewHolder) holder;
        int icon = this.icons[holder.getBindingAdapterPosition()];
        ringtoneViewHolder.icon.setImageResource(icon);
        String label2 = this.labels[holder.getBindingAdapterPosition()];
        ringtoneViewHolder.title.setText(label2);
        // A new listener is made on each bind and is given the holder rather than a fixed index.
        ringtoneViewHolder.itemView.setOnClickListener(new RingtoneItemClickListener(this, 0, holder));

        // Show the "X new" badge on rows 4 and 5
        if (holder.getBindingAdapterPosition() == 4) {
            // Example: firstNewCount 2 shows "2 new"; 0 hides the badge.
            if (firstNewCount > 0) {
                ringtoneViewHolder.badge.setText(firstNewCount + " new");
                ringtoneViewHolder.badge.setVisibility(View.VISIBLE);
            } else {
                ringtoneViewHolder.badge.setVisibility(View.GONE);
            }
        } else if (holder.getBindingAdapterPosition() == 5) {
            if (secondNewCount > 0) {
                ringtoneViewHolder.badge.setText(secondNewCount + " new");
                ringtoneViewHolder.badge.setVisibility(View.VISIBLE);
            } else {
                ringtoneViewHolder.badge.setVisibility(View.GONE);
            }
        } else {
            // A recycled holder may still show a badge from row 4 or 5.
            ringtoneViewHolder.badge.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (i == 2) {
            // Type 2 inflates the grid layout, 3 the text layout, and anything else the icon-row
            // layout; when the package does not match, that last choice is the same resource as
            // the text layout.
            return new GridViewHolder(LayoutInflater.from(this.context).inflate(2131558586, viewGroup, false));
        }
        if (i == 3) {
            return new TextViewHolder(LayoutInflater.from(this.context).inflate(2131558489, viewGroup, false));
        }
        return new RingtoneViewHolder(
                LayoutInflater.from(this.context).inflate(this.isMp3CutterPackage
                        ? 2131558484
                        : 2131558489, viewGroup, false));
    }
}
