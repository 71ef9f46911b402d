// Stand-in for AndEngine's BaseGameActivity: runs the game lifecycle and ticks the engine.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;

import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.opengl.view.RenderSurfaceView;

public abstract class BaseGameActivity extends Activity {
    public Engine mEngine;
    protected RenderSurfaceView mRenderSurfaceView;
    private final VertexBufferObjectManager vertexBufferObjectManager =
            new VertexBufferObjectManager();
    private final TextureManager textureManager = new TextureManager();
    private final FontManager fontManager = new FontManager();
    private final SoundManager soundManager = new SoundManager();

    public abstract EngineOptions onCreateEngineOptions();

    protected abstract void onCreateResources();

    protected abstract Scene onCreateScene();

    /** Engine, content view (its touches go to the engine), resources, then the first scene. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mEngine = new Engine(onCreateEngineOptions());
        onSetContentView();
        mRenderSurfaceView.setOnTouchListener(mEngine);
        // Resources and scene are made right here in onCreate; AndEngine creates them once its GL
        // surface exists.
        onCreateResources();
        mEngine.setScene(onCreateScene());
    }

    protected void onSetContentView() {
        mRenderSurfaceView = new RenderSurfaceView(this);
        setContentView(mRenderSurfaceView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mEngine.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mEngine.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The engine is only stopped here; AndEngine also disposes of the engine and resources on
        // destroy.
        mEngine.stop();
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return vertexBufferObjectManager;
    }

    public TextureManager getTextureManager() {
        return textureManager;
    }

    public FontManager getFontManager() {
        return fontManager;
    }

    public SoundManager getSoundManager() {
        return soundManager;
    }
}
