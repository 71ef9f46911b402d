/*
 * Scale modifier shared by two kinds of owner, whose finish callback starts the owner's next
 * animation. For kind 0 it resets the ColumnSprite's fadeModifier to shrink the icon from 1.0 to
 * 0.8 over 0.5 s, the reverse of the 0.8 to 1.0 pulse that ScaleFadeModifier sets on the same
 * iconSprite. Any other kind resets the MenuScene's morePulse to grow moreGamesButton from 0.72 to
 * 0.8. The constructor's zero values are replaced by later reset calls.
 */
package com.privanex.siren;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

/**
 * kind 0 drives a ColumnSprite icon and any other kind a MenuScene button. target must match
 * kind, or the cast throws.
 */
final class SwitchScaleModifier extends ScaleModifier {
    public final int kind;
    final Entity target;
    final Object data;

    public SwitchScaleModifier(Entity entity, Object obj, int i) {
        super(0.0f, 0.0f, 0.0f);
        this.kind = i;
        this.target = entity;
        this.data = obj;
    }

    protected final void finishScale(IEntity iEntity) {
        switch (this.kind) {
            case 0:
                ColumnSprite columnSprite = (ColumnSprite) this.target;
                columnSprite.fadeModifier.reset(0.5f, 1.0f, 0.8f, 1.0f, 0.8f);
                columnSprite.iconSprite.registerEntityModifier(columnSprite.fadeModifier);
                // The superclass finish is called here rather than in onModifierFinished, so it
                // runs once per finish, after the next modifier is registered.
                super.onModifierFinished(iEntity);
                return;
            default:
                MenuScene aboutScene = (MenuScene) this.target;
                aboutScene.morePulse.reset(0.5f, 0.72f, 0.8f, 0.72f, 0.8f);
                aboutScene.moreGamesButton.registerEntityModifier(aboutScene.morePulse);
                super.onModifierFinished(iEntity);
                return;
        }
    }

    @Override
    protected final void onModifierFinished(IEntity iEntity) {
        // Both kinds route to finishScale, which branches on kind again and does the superclass
        // call.
        switch (this.kind) {
            case 0:
                finishScale(iEntity);
                return;
            default:
                finishScale(iEntity);
                return;
        }
    }

    @Override
    protected final void onModifierStarted(IEntity iEntity) {
        // Every branch of the nested switch ends in the same superclass call, so starting behaves
        // the same for any kind.
        switch (this.kind) {
            case 0:
                switch (this.kind) {
                    case 0:
                        super.onModifierStarted(iEntity);
                        return;
                    default:
                        super.onModifierStarted(iEntity);
                        return;
                }
            default:
                switch (this.kind) {
                    case 0:
                        super.onModifierStarted(iEntity);
                        return;
                    default:
                        super.onModifierStarted(iEntity);
                        return;
                }
        }
    }
}
