/*
 * On touch-down, sends an ACTION_VIEW intent for the Instagram profile URL through the menu
 * scene's activity. Any exception from the launch, such as no app able to handle it, is swallowed.
 */
package com.privanex.siren;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

// Opens the Instagram page.
final class InstagramButtonSprite extends Sprite {
    final MenuScene scene;

    InstagramButtonSprite(final MenuScene scene, final TextureRegion textureRegion, final VertexBufferObjectManager vertexBufferObjectManager) {
        super(0.0f, 0.0f, textureRegion, vertexBufferObjectManager);
        this.scene = scene;
    }

    @Override
    public final boolean onAreaTouched(final TouchEvent touchEvent, final float n, final float n2) {
        super.onAreaTouched(touchEvent, n, n2);
        if (touchEvent.isActionDown()) {
            final Context context = scene.activity;
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/samplestudio")));
            }
            catch (Exception ex) {}
        }
        // Returns true for every touch phase, so this button consumes the event even when nothing
        // was launched.
        return true;
    }
}
