/*
 * Runnable that carries out one of six branches picked by kind, using three untyped slots (first,
 * second, third) whose meaning depends on the branch. The branches call a Callable and post its
 * result to a Handler, dispatch a view start callback and then start a ValueAnimator, remove an
 * item from a list, replay lifecycle calls on a LifecycleCallback up to a value read from its host
 * (two host types), or update scroll indicators. Each constructor fills the slots in the layout
 * that its branch's casts expect, so slots filled for a different branch throw ClassCastException
 * when run.
 */
package app.taskqueue;

import D.ResultRunnable;
import N.TaskSource;
import O.ViewHelper;
import O.ViewOwner;
import b0.ViewAnimationCallback;
import f.ScrollHelper;

import android.animation.ValueAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.v_2;
import com.google.android.gms.common.api.internal.w_2;

import java.util.List;
import java.util.concurrent.Callable;

public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;

    /**
     * Leaves every slot null for kind 0; the caller must set first (Callable), second (result
     * receiver) and third (Handler) before run.
     */
    public MultiTaskRunnable() {
        this.kind = 0;
    }

    @Override
    public final void run() {
        // kind selects the task; first, second and third hold its arguments
        switch (this.kind) {
            case 0: {
                Object result = null;
                try {
                    // An exception from the Callable is swallowed, and null is posted as the
                    // result.
                    result = ((Callable) this.first).call();
                } catch (Exception e) {
                }
                ResultRunnable reply = new ResultRunnable((ResultConsumer) (TaskSource) this.second, 4, result);
                ((Handler) this.third).post(reply);
                return;
            }
            case 1: {
                ViewAnimationCallback callback = (ViewAnimationCallback) this.second;
                // dispatchStart is called before the animator's start().
                ViewHelper.dispatchStart((View) this.first, callback);
                ((ValueAnimator) this.third).start();
                return;
            }
            case 2: {
                List pending = (List) this.first;
                Object operation = this.second;
                // The contains check makes this idempotent: an operation already removed is left
                // alone. (The operation's fragment state is package-private in androidx, so it is
                // not applied here.)
                if (pending.contains(operation)) {
                    pending.remove(operation);
                }
                return;
            }
            case 3: {
                v_2 fragment = (v_2) this.third;
                int state = fragment.b;
                LifecycleCallback callback = (LifecycleCallback) this.first;
                // The replay depends on b: at 3, onCreate, onStart and onResume run; at 5 all five
                // run, in order; at 0 nothing runs.
                if (state > 0) {
                    Bundle saved = fragment.c;
                    // The bundle comes from c under the key held in second; a null c passes null
                    // to onCreate.
                    callback.onCreate(saved != null ? saved.getBundle((String) this.second) : null);
                }
                if (fragment.b >= 2) {
                    callback.onStart();
                }
                if (fragment.b >= 3) {
                    callback.onResume();
                }
                if (fragment.b >= 4) {
                    callback.onStop();
                }
                if (fragment.b >= 5) {
                    callback.onDestroy();
                }
                return;
            }
            case 4: {
                // Same replay as kind 3, reading T and U from a w_2 host instead.
                w_2 fragment = (w_2) this.third;
                int state = fragment.T;
                LifecycleCallback callback = (LifecycleCallback) this.first;
                if (state > 0) {
                    Bundle saved = fragment.U;
                    callback.onCreate(saved != null ? saved.getBundle((String) this.second) : null);
                }
                if (fragment.T >= 2) {
                    callback.onStart();
                }
                if (fragment.T >= 3) {
                    callback.onResume();
                }
                if (fragment.T >= 4) {
                    callback.onStop();
                }
                if (fragment.T >= 5) {
                    callback.onDestroy();
                }
                return;
            }
            default:
                // Every kind above 4 ends here; third must be a ScrollHelper, and its scrollView
                // is passed with the two views.
                ScrollHelper.manageScrollIndicators(((ScrollHelper) this.third).scrollView, (View) this.first, (View) this.second);
                return;
        }
    }

    public MultiTaskRunnable(Object l, LifecycleCallback callback, int i) {
        this.kind = i;
        this.third = l;
        this.first = callback;
        // second becomes the bundle key read by kinds 3 and 4.
        this.second = "TaskOnStopCallback";
    }

    public MultiTaskRunnable(Object l, Object activity, Object fragment, int i) {
        this.kind = i;
        this.third = l;
        this.first = activity;
        this.second = fragment;
    }

    /**
     * Always builds a kind 1 task.
     */
    public MultiTaskRunnable(View view, ViewOwner owner, ViewAnimationCallback callback, ValueAnimator valueAnimator) {
        this.kind = 1;
        this.first = view;
        this.second = callback;
        this.third = valueAnimator;
    }
}
