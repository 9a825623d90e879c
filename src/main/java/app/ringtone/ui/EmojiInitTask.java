/*
 * Index values other than 0 and 1 run the emoji loader's load inside a trace section, and only
 * when its static instance is already set. Indexes 0 and 1 do nothing.
 */
package app.ringtone.ui;

import android.os.Trace;

import app.emoji.EmojiLoader;

public final class EmojiInitTask implements Runnable {
    public final int index;

    public EmojiInitTask(int index) {
        this.index = index;
    }

    @Override
    public final void run() {

        switch (this.index){
            case 0:
            case 1:
                break;
            default:
                try {
                    Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
                    if(EmojiLoader.instance != null){
                        EmojiLoader.getInstance().load();
                    }
                } catch (Throwable e) {
                    // The trace section is ended before the rethrow, so a failing load still
                    // leaves begin and end paired.
                    Trace.endSection();
                    throw e;
                }

                Trace.endSection();
        }
    }
}
