/*
 * Looks up the title (text1) and subtitle (text2) views once per row; a layout lacking either id
 * leaves that field null.
 */
package app.ringtone.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylarel.name.ringtone.mp3cutter.R;

public final class TwoLineViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final TextView subtitleView;

        public TwoLineViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.text1);
            subtitleView = itemView.findViewById(R.id.text2);
        }

    }
