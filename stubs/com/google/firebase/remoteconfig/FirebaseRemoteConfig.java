// Stand-in for Firebase Remote Config: no server; fetched values are the defaults overridden by serverValues.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import java.util.HashMap;
import java.util.Map;

/**
 * There is no server: fetchAndActivate synchronously sets the active values to the defaults
 * overlaid with serverValues and returns at once. The real SDK fetches over the network,
 * asynchronously and subject to fetch throttling.
 */
public final class FirebaseRemoteConfig {
    /** Test hook: the values the (absent) server would send. */
    public static final Map<String, String> serverValues = new HashMap<>();

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public synchronized Task setDefaultsAsync(Map<String, Object> values) {
        defaults.clear();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return new Task(true);
    }

    /** Fetch and activate: the active values become the defaults overridden by the server's. */
    public synchronized Task fetchAndActivate() {
        active.clear();
        active.putAll(defaults);
        active.putAll(serverValues);
        return new Task(true);
    }

    private synchronized String value(String key) {
        return active.containsKey(key) ? active.get(key) : defaults.get(key);
    }

    public String getString(String key) {
        String value = value(key);
        return value == null ? "" : value;
    }

    public long getLong(String key) {
        String value = value(key);
        return value == null ? 0L : Long.parseLong(value);
    }

    public boolean getBoolean(String key) {
        String value = value(key);
        if (value == null) {
            return false;
        }
        if (value.equalsIgnoreCase("true") || value.equals("1")) {
            return true;
        }
        if (value.equalsIgnoreCase("false") || value.equals("0")) {
            return false;
        }
        throw new IllegalArgumentException("[Value: " + value + "] cannot be converted to a boolean.");
    }
}
