// Stand-in for UMP's consent-form dismissed listener (obfuscated name kept).
package g1;

public interface c_2 {
    void a();
}
