package dialog;

/** Receives the choice made in a ReviewDialog: 0 rated high, 1 rated low, 2 later. */
public interface LoadCallback {
    void onResult(int choice);
}
