// Stand-in for the AdMob banner ad listener (obfuscated name kept).
package G2;

public abstract class z {
    /** The banner loaded. */
    public void s() {
    }

    /** The banner failed to load. */
    public void n(n0.j_2 error) {
    }
}
