// Stand-in for AndEngine's ITexture.
package org.andengine.opengl.texture;

public interface ITexture {
    int getWidth();

    int getHeight();
}
