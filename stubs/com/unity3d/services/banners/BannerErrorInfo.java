// Stand-in for the Unity Ads banner load error.
package com.unity3d.services.banners;

public class BannerErrorInfo {
    private final String message;

    public BannerErrorInfo(String message) {
        this.message = message;
    }
}
