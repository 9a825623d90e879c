/*
 * Holds a single-line row; the inflated root view itself is cast to TextView, so the rt_ layout's
 * root must be a TextView.
 */
package app.ringtone.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class SingleLineViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public SingleLineViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = (TextView) itemView;
        }
    }
