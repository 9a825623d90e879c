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
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured here for building the dialog in onViewCreated().
        context = getContext();
        // The host must implement ProgressListener; the cast fails otherwise.
        ProgressListener listener = (ProgressListener) getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.activity_play_audio, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Without arguments, the name view keeps the text from the layout.
        if(getArguments()!=null)
            ((TextView)view.findViewById(R.id.nm)).setText(getArguments().getString("text"));

        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading..");



    }

}
