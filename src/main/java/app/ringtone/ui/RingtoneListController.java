/*
 * RecyclerView adapter that lists audio files by name, each row with three buttons. The first
 * button gets a PlayClickListener tied to the row position. The second and third get
 * RingtoneClickListener with indices 0 and 1, and each receives this adapter and the row's holder.
 * The hosting context must also be a ScreenCallback.
 */
package app.ringtone.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.ScreenCallback;

import com.sylarel.name.ringtone.mp3cutter.R;

import java.io.File;
import java.util.ArrayList;

public final class RingtoneListController extends RecyclerView.Adapter {
    public final ScreenCallback listener;
    /**
     * Raw list whose elements must be File objects; any other element type throws
     * ClassCastException when its row is bound.
     */
    public final ArrayList files;
    public final Context context;
    /**
     * Not assigned in this class, so it starts as null.
     */
    public ProgressDialog progressDialog;
    public MediaPlayer mediaPlayer;

    public RingtoneListController(Context context, ArrayList files) {
        this.files = files;
        this.context = context;
        // The context must implement ScreenCallback, or construction throws ClassCastException.
        this.listener = (ScreenCallback)context;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.list_three_buttons_audios, parent, false);

        return new ButtonsViewHolder(itemView);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ButtonsViewHolder viewHolder = (ButtonsViewHolder)holder;
        int index = holder.getBindingAdapterPosition();

        TextView textView = viewHolder.title;
        File file = (File)files.get(index);
        // Only the file name is shown, so /a/b/tone.mp3 appears as tone.mp3.
        textView.setText(file.getName());

        viewHolder.secondButton.setOnClickListener(new RingtoneClickListener(this, holder, 0));
        viewHolder.thirdButton.setOnClickListener(new RingtoneClickListener(this, holder, 1));
        viewHolder.firstButton.setOnClickListener(new PlayClickListener(this, position));
    }

    public int getItemCount() {
        return this.files.size();
    }
}
