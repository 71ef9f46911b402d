// Stand-in for AndEngine's RenderSurfaceView: a plain View whose touches the engine receives.
package org.andengine.opengl.view;

import android.content.Context;
import android.view.View;

public class RenderSurfaceView extends View {
    public RenderSurfaceView(Context context) {
        super(context);
    }
}
