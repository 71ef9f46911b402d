// Stand-in for a Play services Task that is already complete.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

public class Task {
    private final boolean successful;

    public Task(boolean successful) {
        this.successful = successful;
    }

    /** Whether the task succeeded. */
    public boolean isSuccessful() {
        return successful;
    }

    /** Reports this (complete) task to the listener on the main looper. */
    public Task addOnCompleteListener(final OnCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(Task.this);
            }
        });
        return this;
    }
}
