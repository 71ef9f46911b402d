// Stand-in for AndEngine's GLState (there is no GL context).
package org.andengine.opengl.util;

public class GLState {
    public void enableDither() {
    }
}
