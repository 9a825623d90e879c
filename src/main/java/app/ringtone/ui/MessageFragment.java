package app.ringtone.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.sylarel.name.ringtone.mp3cutter.R;

/**
 * Shows the play-audio layout, with the name view set from the "text" string.
 */
public class MessageFragment extends Fragment {
    public Context context;

    public MessageFragment() {
        // Required empty public constructor
    }
    @Override
    public void n(@Nullable Bundle savedInstanceState) {
        super.n(savedInstanceState);
        // Captured here for building the dialog in x().
        context = i();
        // The host must implement ProgressListener; the cast fails otherwise.
        ProgressListener listener = (ProgressListener) i();
    }

    @Override
    public View o(LayoutInflater inflater, ViewGroup container) {

        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.activity_play_audio, container, false);
    }

    @Override
    public void x(@NonNull View view) {
        // When g is null, the name view keeps the text from the layout.
        if(g!=null)
            ((TextView)view.findViewById(R.id.nm)).setText(g.getString("text"));

        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading..");



    }

}
