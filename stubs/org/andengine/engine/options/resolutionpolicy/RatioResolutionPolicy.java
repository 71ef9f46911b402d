// Stand-in for AndEngine's RatioResolutionPolicy (no surface to size).
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
    public RatioResolutionPolicy(float width, float height) {
    }
}
