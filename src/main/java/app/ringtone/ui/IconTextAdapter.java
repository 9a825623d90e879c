/*
 * Builds each grid cell in code: a vertical layout with the icon on top and the label below. Mode
 * changes only the icon size.
 */
package app.ringtone.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Grid cells of an icon above a label, entry i of each array forming cell i. Mode 0 is the
 * own-ringtone screens' button grid, mode 1 the home footer with smaller icons.
 */
public final class IconTextAdapter extends BaseAdapter {
    public final Context context;
    public final String[] labels;
    public final int[] icons;
    public final int mode;

    public IconTextAdapter(Context context, String[] labels, int[] icons, int mode) {
        this.context = context;
        this.labels = labels;
        this.icons = icons;
        this.mode = mode;
    }

    @Override
    public int getCount() {
        // The cell count follows labels alone, so icons must be at least as long or getView throws
        // for the extra positions.
        return labels.length;
    }

    @Override
    public Object getItem(int position) {
        return labels[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Sizes are in dp scaled by density: at density 2.0, mode 0 gives 48 × 2 = 96 px icons,
        // mode 1 gives 64 px.
        float density = context.getResources().getDisplayMetrics().density;
        int iconSize = (int) ((mode == 0 ? 48 : 32) * density);
        // convertView is not reused; each call builds a new cell.
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setGravity(Gravity.CENTER);
        // Adds 8 dp of padding above and below, none at the sides.
        cell.setPadding(0, (int) (8 * density), 0, (int) (8 * density));
        ImageView icon = new ImageView(context);
        icon.setImageResource(icons[position]);
        cell.addView(icon, new LinearLayout.LayoutParams(iconSize, iconSize));
        TextView label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setText(labels[position]);
        cell.addView(label);
        return cell;
    }
}
