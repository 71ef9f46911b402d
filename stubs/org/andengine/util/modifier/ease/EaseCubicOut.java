// Stand-in for AndEngine's EaseCubicOut: (p - 1)^3 + 1.
package org.andengine.util.modifier.ease;

public class EaseCubicOut implements IEaseFunction {
    private static final EaseCubicOut INSTANCE = new EaseCubicOut();

    private EaseCubicOut() {
    }

    public static EaseCubicOut getInstance() {
        return INSTANCE;
    }

    @Override
    public float getPercentage(float secondsElapsed, float duration) {
        float p = secondsElapsed / duration - 1f;
        return p * p * p + 1f;
    }
}
