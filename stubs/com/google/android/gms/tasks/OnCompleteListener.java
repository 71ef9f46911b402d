// Stand-in for the Play services task completion listener (raw, as the app uses it).
package com.google.android.gms.tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
