// Stand-in for AndEngine's EaseQuadOut: p * (2 - p).
package org.andengine.util.modifier.ease;

public class EaseQuadOut implements IEaseFunction {
    private static final EaseQuadOut INSTANCE = new EaseQuadOut();

    private EaseQuadOut() {
    }

    public static EaseQuadOut getInstance() {
        return INSTANCE;
    }

    @Override
    public float getPercentage(float secondsElapsed, float duration) {
        float p = secondsElapsed / duration;
        return p * (2f - p);
    }
}
