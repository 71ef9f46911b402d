// Stand-in for UMP's failure listener (info update or form load failed).
package consent;

public interface ErrorListener {
    void onFailure(ConsentError error);
}
