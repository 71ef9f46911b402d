// Stand-in for UMP's form error.
package consent;

public class ConsentError {
    private final String message;

    public ConsentError(String message) {
        this.message = message;
    }
}
