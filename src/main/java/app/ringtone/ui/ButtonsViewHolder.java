/*
 * View holder that finds a row's title TextView and three Buttons by id once, in the constructor,
 * so binding code can reach them directly; an id missing from the row layout leaves that field
 * null.
 */
package app.ringtone.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylarel.name.ringtone.mp3cutter.R;

public final class ButtonsViewHolder extends RecyclerView.ViewHolder {


    public final TextView title;
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;

    public ButtonsViewHolder(View view) {
        super(view);
        this.title = (TextView) view.findViewById(R.id.adapter_ringtone_title);
        this.firstButton = (Button) view.findViewById(R.id.buton_first);
        this.secondButton = (Button) view.findViewById(R.id.button_second);
        this.thirdButton = (Button) view.findViewById(R.id.buton_third);
    }
}
