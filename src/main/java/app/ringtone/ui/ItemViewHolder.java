/*
 * Plain holder for one item's title, image and container views, with no logic.
 */
package app.ringtone.ui;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ItemViewHolder {
    public TextView titleView;
    public ImageView imageView;
    public LinearLayout container;
}
