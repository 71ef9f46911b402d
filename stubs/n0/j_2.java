// Stand-in for the AdMob load error (obfuscated name kept).
package n0;

public class j_2 {
    private final int code;
    private final String message;

    public j_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadAdError(" + code + ", " + message + ")";
    }
}
