/*
 * View holder that caches a menu row's icon, title and badge views; RingtoneMenuAdapter sets the
 * icon and title on each bind and shows or hides the badge by position.
 */
package app.ringtone.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylarel.name.ringtone.mp3cutter.R;

public final class RingtoneViewHolder extends RecyclerView.ViewHolder {

    public final ImageView icon;
    public final TextView title;
    public final TextView badge;

    public RingtoneViewHolder(View view) {
        super(view);
        this.icon = (ImageView) view.findViewById(R.id.adapter_ringtone_imageview);
        this.title = (TextView) view.findViewById(R.id.adapter_ringtone_title);
        this.badge = (TextView) view.findViewById(R.id.adapter_ringtone_badge);
    }
}
