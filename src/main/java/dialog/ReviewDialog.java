/*
 * Draws the panel as children of this entity and, alongside that, sets a transparent child scene
 * on the host scene whose touch areas are the stars, the "Later" text and the panel. answer()
 * undoes both and only then reports the choice, so the constructor and answer() bracket the
 * panel's life.
 */
package dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.privanex.siren.R;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * In-scene rating panel: five stars and "later" on a dark panel. A star at or above minimumRating
 * opens the store page and answers 0, a lower one answers 1, "later" answers 2. While it shows, a
 * touch on the panel reaches nothing under it.
 */
public class ReviewDialog extends Entity {
    final Activity activity;
    final Scene scene;
    final int minimumRating;
    final LoadCallback callback;
    final Star[] stars = new Star[5];
    final Later later;

    public ReviewDialog(Activity activity, Font font, TextureRegion panel, Scene scene, int minimumRating, LoadCallback callback) {
        this.activity = activity;
        this.scene = scene;
        this.minimumRating = minimumRating;
        this.callback = callback;
        // The activity must be a BaseGameActivity; any other kind fails this cast with a
        // ClassCastException.
        VertexBufferObjectManager vbom = ((BaseGameActivity) activity).getVertexBufferObjectManager();
        // The panel takes every touch on it that its stars and "Later" leave, so none reaches the
        // scene under it: they are the touch areas of a child scene, which gets touches first.
        Scene touchLayer = new Scene();
        // With its background off, the touch layer draws nothing, so the host scene stays visible
        // beneath it.
        touchLayer.setBackgroundEnabled(false);
        Sprite background = new Sprite(40.0f, 200.0f, 400.0f, 280.0f, panel, vbom) {
            @Override
            public boolean onAreaTouched(TouchEvent event, float x, float y) {
                return true;
            }
        };
        background.setColor(0.15f, 0.15f, 0.2f);
        attachChild(background);
        Text title = new Text(60.0f, 205.0f, font, "Rate this app", vbom);
        title.setScale(0.6f);
        attachChild(title);
        for (int i = 0; i < 5; i++) {
            // Stars sit at x 50, 130, 210, 290 and 370, each 60 px wide, inside the 400 px panel
            // that starts at x 40; star i carries rating i + 1, giving 1 to 5.
            stars[i] = new Star(this, 50.0f + i * 80.0f, 260.0f, panel, vbom, i + 1);
            stars[i].setColor(1.0f, 0.8f, 0.0f);
            attachChild(stars[i]);
            touchLayer.registerTouchArea(stars[i]);
        }
        later = new Later(this, 170.0f, 420.0f, font, vbom);
        attachChild(later);
        touchLayer.registerTouchArea(later);
        touchLayer.registerTouchArea(background);
        scene.setChildScene(touchLayer);
        setZIndex(100);
    }

    final void answer(int choice) {
        // Clearing the child scene first hands touches back to the host scene; the callback runs
        // last, after the panel is gone.
        scene.clearChildScene();
        detachSelf();
        callback.onResult(choice);
    }

    final void rate(int rating) {
        // With minimumRating 4, stars 4 and 5 open the store and answer 0, while stars 1 to 3
        // answer 1; a minimumRating above 5 sends every star to 1.
        if (rating >= minimumRating) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.baseStoreLink))));
            } catch (Exception e) {
            }
            answer(0);
        } else {
            answer(1);
        }
    }

    static final class Star extends Sprite {
        final ReviewDialog dialog;
        final int rating;

        Star(ReviewDialog dialog, float x, float y, TextureRegion region, VertexBufferObjectManager vbom, int rating) {
            super(x, y, 60.0f, 60.0f, region, vbom);
            this.dialog = dialog;
            this.rating = rating;
        }

        @Override
        public boolean onAreaTouched(TouchEvent event, float x, float y) {
            // Only a finger-down rates; returning true also takes moves and ups, so they reach
            // nothing underneath.
            if (event.isActionDown()) {
                dialog.rate(rating);
            }
            return true;
        }
    }

    static final class Later extends Text {
        final ReviewDialog dialog;

        Later(ReviewDialog dialog, float x, float y, Font font, VertexBufferObjectManager vbom) {
            super(x, y, font, "Later", vbom);
            this.dialog = dialog;
        }

        @Override
        public boolean onAreaTouched(TouchEvent event, float x, float y) {
            if (event.isActionDown()) {
                dialog.answer(2);
            }
            return true;
        }
    }
}
