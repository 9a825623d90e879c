/*
 * Dialog button listener that opens the system write-settings permission screen for this app, with
 * a "package:" Uri carrying the app's package name as intent data. For kind 0 the target is a
 * RingtoneListController, and the intent is started from its context. For any other kind the
 * target is a finalPage: its isSettingRingtone flag is set first, then the page starts the intent
 * itself. On SDK 23 and later the MANAGE_WRITE_SETTINGS settings action is used; on earlier
 * versions the other action string is used.
 */
package app.ringtone.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.sylarel.name.ringtone.mp3cutter.finalPage;

public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final Object target;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Intent intent;
        // target's runtime type must match kind, or the cast throws ClassCastException: a
        // RingtoneListController for 0, as setAsRingtone passes it, and a finalPage for any other
        // value.
        switch (this.kind) {
            case 0:
                if (Build.VERSION.SDK_INT >= 23) {
                    intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                    Context ctx = ((RingtoneListController)this.target).context;
                    String packageName = ctx.getPackageName();
                    Uri packageUri = Uri.parse("package:" + packageName);
                    intent.setData(packageUri);
                    ctx.startActivity(intent);
                }
                else {
                    intent = new Intent("android.permission.WRITE_SETTINGS");
                    Context ctx = ((RingtoneListController)this.target).context;
                    String packageName = ctx.getPackageName();
                    Uri packageUri = Uri.parse("package:" + packageName);
                    intent.setData(packageUri);
                    ctx.startActivity(intent);

                }
                break;
            default:
                finalPage page = (finalPage) this.target;
                // The flag is set on both SDK branches, before the intent is built or started.
                page.isSettingRingtone = true;
                if (Build.VERSION.SDK_INT >= 23) {
                    intent = new Intent("android.settings.action.MANAGE_WRITE_SETTINGS");
                }
                else {
                    intent = new Intent("android.permission.WRITE_SETTINGS");
                }
                intent.setData(Uri.parse("package:" + page.getPackageName()));
                page.startActivity(intent);
                break;
        }
    }

    /**
     * 0 selects the controller branch and every other value selects the finalPage branch.
     */
    public final int kind;

    public PermissionDialogListener(Object target, int kind) {
        this.kind =kind;
        this.target =target;
    }
}
