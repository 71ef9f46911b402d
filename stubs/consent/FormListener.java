// Stand-in for UMP's consent-form load success listener.
package consent;

public interface FormListener {
    void onLoaded(ConsentDialog consentDialog);
}
