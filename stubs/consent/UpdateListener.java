// Stand-in for UMP's consent-info update success listener.
package consent;

public interface UpdateListener {
    void onSuccess();
}
