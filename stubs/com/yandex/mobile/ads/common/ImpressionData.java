// Stand-in for the Yandex Mobile Ads impression data (no ad server, so no data).
package com.yandex.mobile.ads.common;

public class ImpressionData {
}
