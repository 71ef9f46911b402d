// Stand-in for AndEngine's BitmapTexture: reads the PNG's size from its IHDR header.
package org.andengine.opengl.texture.bitmap;

import java.io.DataInputStream;
import java.io.IOException;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.util.adt.io.in.IInputStreamOpener;

public class BitmapTexture implements ITexture {
    private final int width;
    private final int height;

    /** Opens the stream and reads width and height (bytes 16..23, big-endian). */
    public BitmapTexture(TextureManager textureManager, IInputStreamOpener opener)
            throws IOException {
        try (DataInputStream in = new DataInputStream(opener.open())) {
            in.readFully(new byte[16]);
            width = in.readInt();
            height = in.readInt();
        }
    }

    /** Nothing to upload without a GL context. */
    public void load() {
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }
}
