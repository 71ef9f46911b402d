// Stand-in for the Yandex rewarded-ad reward.
package com.yandex.mobile.ads.rewarded;

public class Reward {
}
