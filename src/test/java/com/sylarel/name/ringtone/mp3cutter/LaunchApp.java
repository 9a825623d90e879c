package com.sylarel.name.ringtone.mp3cutter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * "Runs the app": starts the manifest's MAIN/LAUNCHER activity under Robolectric the way a user opens
 * it, follows the activity it hands off to (a fresh install goes on to the consent screen), prints the
 * view tree of the screen shown and saves a real screenshot (Robolectric NATIVE graphics). Not part of
 * the normal test run (surefire excludes it):
 *   mvn test -Dtest=LaunchApp [-Dactivity=finalPage] [-Dextras=ringtone=Hello,locale=1,isenglish=true]
 *       [-Dwait=3000] [-Dfirstrun=false]
 * -Dactivity opens that activity (class name in the app package) instead of the launcher; -Dextras
 * adds intent extras (whole numbers as int, true/false as boolean, else string); -Dwait lets that many
 * ms of app time pass before the screen is read; -Dfirstrun=false starts as a returning user.
 * Output: target/launch/view-tree.txt, target/launch/screenshot.png
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Only the exact string "false" makes a returning user; unset keeps the first-run path.
        if ("false".equals(System.getProperty("firstrun"))) {
            app.getSharedPreferences("firsttime", 0).edit().putBoolean("firsttime", false).commit();
        }
        String name = System.getProperty("activity", "");
        // A name without a dot is a class in the app package, e.g. finalPage becomes the package
        // name plus ".finalPage".
        Intent intent = name.isEmpty() ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
            : new Intent().setClassName(app, name.contains(".") ? name : app.getPackageName() + "." + name);
        // getLaunchIntentForPackage returns null when no activity is MAIN/LAUNCHER.
        if (intent == null) throw new AssertionError("no MAIN/LAUNCHER activity in the manifest");
        for (String pair : System.getProperty("extras", "").split(",")) {
            // Pairs without "=" are skipped, which also covers the empty default of -Dextras.
            if (!pair.contains("=")) continue;
            // Split at the first "=", so a value may itself hold "=".
            String key = pair.substring(0, pair.indexOf('=')), value = pair.substring(pair.indexOf('=') + 1);
            // Only an optional minus and digits count as int; digits past the int range make
            // parseInt throw.
            if (value.matches("-?\\d+")) intent.putExtra(key, Integer.parseInt(value));
            else if (value.equals("true") || value.equals("false")) intent.putExtra(key, Boolean.parseBoolean(value));
            else intent.putExtra(key, value);
        }
        ActivityController<? extends Activity> controller = start(intent);
        // an activity that finishes at once and starts another hands off to it, as on a device
        while (controller.get().isFinishing()) {
            Intent next = Shadows.shadowOf(app).getNextStartedActivity();
            if (next == null) break;
            controller = start(next);
        }
        // Long.getLong gives 0 when -Dwait is unset or not a number.
        ShadowLooper.idleMainLooper(Long.getLong("wait", 0L), TimeUnit.MILLISECONDS);
        Class<?> cls = controller.get().getClass();
        View root = controller.get().getWindow().getDecorView();

        StringBuilder sb = new StringBuilder();
        sb.append("launcher: ").append(cls.getName()).append(" (").append(root.getWidth()).append('x')
          .append(root.getHeight()).append(" px)\n");
        dump(root, 0, sb);
        System.out.print(sb);

        // -Dlaunch.out moves the output folder.
        File out = new File(System.getProperty("launch.out", "target/launch"));
        out.mkdirs();
        Files.write(new File(out, "view-tree.txt").toPath(), sb.toString().getBytes(StandardCharsets.UTF_8));
        // createBitmap throws if the root was never laid out and has a width or height of 0.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(out, "screenshot.png"))) {
            // PNG is lossless, so the quality 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("wrote " + out + "/view-tree.txt and " + out + "/screenshot.png");
    }

    private static ActivityController<? extends Activity> start(Intent intent) throws Exception {
        // asSubclass throws if the component names a class that is not an Activity.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        // Runs the tasks already due on the main looper, with no extra time passing.
        ShadowLooper.idleMainLooper();
        return controller;
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID) return "";
        try {
            // Entry name followed by the id as eight hex digits.
            return " @" + v.getResources().getResourceEntryName(v.getId()) + String.format("(0x%08x)", v.getId());
        } catch (Resources.NotFoundException e) {
            // Ids with no resource entry are shown as hex only.
            return String.format(" #0x%08x", v.getId());
        }
    }

    private static void dump(View v, int depth, StringBuilder sb) {
        Rect r = new Rect();
        // The part of the view visible in window coordinates.
        v.getGlobalVisibleRect(r);
        sb.append("  ".repeat(depth)).append(v.getClass().getName()).append(idName(v)).append(' ')
          .append(r.toShortString());
        if (v.getVisibility() != View.VISIBLE) sb.append(v.getVisibility() == View.GONE ? " GONE" : " INVISIBLE");
        if (v instanceof TextView) sb.append(" text=\"").append(((TextView) v).getText()).append('"');
        sb.append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Depth first, two spaces of indent per level.
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, sb);
        }
    }
}
