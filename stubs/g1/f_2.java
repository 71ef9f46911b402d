// Stand-in for UMP's consent-info update success listener (obfuscated name kept).
package g1;

public interface f_2 {
    void a();
}
