// Stand-in for the AdMob rewarded-ad load callback (obfuscated name kept).
package D0;

public abstract class c_2 {
    /** The load failed. */
    public abstract void g(n0.j_2 error);

    /** The load succeeded; ad is a D0.b_2. */
    public abstract void h(Object ad);
}
