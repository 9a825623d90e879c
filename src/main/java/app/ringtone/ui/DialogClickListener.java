/*
 * Handles a click on one of the page's dialog buttons, picking the action by the index given at
 * construction. Every index cancels the dialog and calls revokeAllowed. Index 1 also opens the
 * store details page for this app's own package.
 */
package app.ringtone.ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.sylarel.name.ringtone.mp3cutter.finalPage;

public final class DialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final finalPage page;
    public final int index;

    public void onClick(View v) {
        switch(this.index) {
            case 0:
                this.dialog.cancel();
                this.page.revokeAllowed();
                break;
            case 1:
                this.page.revokeAllowed();
                this.dialog.cancel();

                // If starting the view intent throws, for example because no app can handle the
                // link, the error is swallowed; the dialog is already cancelled by then.
                try {
                    String action = "android.intent.action.VIEW";
                    Intent intent = new Intent(action);
                    String packageName = page.getPackageName();
                    // The link ends with the running app's package name, so for package a.b.c it
                    // ends with id=a.b.c.
                    String url = "https://play.google.com/store/apps/details?id=" + packageName;
                    Uri uri = Uri.parse(url);
                    intent.setData(uri);
                    page.startActivity(intent);
                    return;
                } catch (Exception e) {
                    return;
                }
            default:
                this.dialog.cancel();
                this.page.revokeAllowed();
        }

    }

    public DialogClickListener(finalPage page, Dialog dialog, int index) {
        this.index = index;
        this.page = page;
        this.dialog = dialog;
    }
}
