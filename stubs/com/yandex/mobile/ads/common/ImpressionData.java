// Stand-in for the Yandex Mobile Ads impression data (no ad server, so no revenue data).
package com.yandex.mobile.ads.common;

public class ImpressionData {
    /** The impression's data as JSON: empty, as no server supplies any. */
    public String getRawData() {
        return "{}";
    }
}
