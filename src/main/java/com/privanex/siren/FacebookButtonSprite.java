/*
 * Handles a touch-down by sending an ACTION_VIEW intent for the studio page. It chooses the
 * Facebook app or the web URL depending on whether the Facebook package is installed and on its
 * version code. Every failure is caught, and every touch is reported as consumed.
 */
package com.privanex.siren;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

// Opens the Facebook page in the Facebook app when possible, otherwise in the browser.
final class FacebookButtonSprite extends Sprite {
    final MenuScene scene;

    FacebookButtonSprite(final MenuScene scene, final TextureRegion textureRegion, final VertexBufferObjectManager vertexBufferObjectManager) {
        super(0.0f, 0.0f, textureRegion, vertexBufferObjectManager);
        this.scene = scene;
    }

    @Override
    public final boolean onAreaTouched(final TouchEvent touchEvent, final float n, final float n2) {
        super.onAreaTouched(touchEvent, n, n2);
        if (touchEvent.isActionDown()) {
            final Context context = scene.activity;
            try {
                try {
                    // If the app is installed with a version code at or above the threshold, the
                    // page opens through the app's facewebmodal link; below it, control falls
                    // through to the second block, which opens the profile link instead.
                    int versionCode = context.getPackageManager().getPackageInfo("com.facebook.katana", 0).versionCode;
                    if (versionCode >= 3002850) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://facewebmodal/f?href=https://www.facebook.com/pages/SampleStudio/1234567890123456")));
                        return true;
                    }
                }
                catch (PackageManager.NameNotFoundException ex) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/pages/SampleStudio/1234567890123456")));
                    return true;
                }
            }
            catch (Exception ex2) {
                return true;
            }
            try {
                context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("fb://profile/1234567890123456")));
            }
            catch (Exception ex3) {
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/pages/SampleStudio/1234567890123456")));
                }
                catch (Exception ex4) {}
            }
        }
        return true;
    }
}
