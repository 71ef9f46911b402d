// Stand-in for the Yandex Mobile Ads show error.
package com.yandex.mobile.ads.common;

public class AdError {
    private final String description;

    public AdError(String description) {
        this.description = description;
    }
}
