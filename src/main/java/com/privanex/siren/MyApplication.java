/*
 * Hands out Google Analytics trackers, creating each one on first request and caching it per
 * tracker type for reuse.
 */
package com.privanex.siren;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

public class MyApplication extends Application {
    // Lazily created trackers, one per tracker type
    private HashMap trackers = new HashMap();

    /**
     * Synchronized so concurrent first calls for one type create only one tracker.
     */
    final synchronized Tracker getTracker(TrackerType trackerType) {
        if(!this.trackers.containsKey(trackerType)) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            // GLOBAL_TRACKER is built from an ID string, and every other type except APP_TRACKER
            // falls through to the ecommerce XML config.
            Tracker tracker = trackerType == TrackerType.APP_TRACKER?analytics.newTracker(R.xml.app_tracker): (trackerType == TrackerType.GLOBAL_TRACKER?analytics.newTracker("UA-00000000-0"):analytics.newTracker(R.xml.ecommerce_tracker));
            this.trackers.put(trackerType, tracker);
        }

        return (Tracker) this.trackers.get(trackerType);
    }
}
