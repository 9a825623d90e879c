/*
 * View holder for the adapter's text rows (positions 0, 3, 6 and 9), whose single label is set
 * from the labels array.
 */
package app.ringtone.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylarel.name.ringtone.mp3cutter.R;

public final class TextViewHolder extends RecyclerView.ViewHolder {

    public final TextView label;

    public TextViewHolder(View view) {
        super(view);
        this.label = view.findViewById(R.id.adapter_ringtone_text);
    }
}
