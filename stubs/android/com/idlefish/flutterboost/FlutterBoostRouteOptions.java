/*
 * Stand-in for flutter_boost's FlutterBoostRouteOptions, which no package registry serves.
 * Written from this project's call sites. arguments() is never null (an empty map if none
 * were given) and requestCode() is 0 unless set.
 */
package com.idlefish.flutterboost;

import java.util.HashMap;
import java.util.Map;

public final class FlutterBoostRouteOptions {
    private final String pageName;
    private final Map<String, Object> arguments;
    private final int requestCode;
    private final String uniqueId;

    private FlutterBoostRouteOptions(String pageName, Map<String, Object> arguments, int requestCode,
            String uniqueId) {
        this.pageName = pageName;
        this.arguments = arguments;
        this.requestCode = requestCode;
        this.uniqueId = uniqueId;
    }

    public String pageName() {
        return pageName;
    }

    public Map<String, Object> arguments() {
        return arguments;
    }

    public int requestCode() {
        return requestCode;
    }

    public String uniqueId() {
        return uniqueId;
    }

    /** The same route with the given unique id (used by FlutterBoost.open). */
    FlutterBoostRouteOptions withUniqueId(String id) {
        return new FlutterBoostRouteOptions(pageName, arguments, requestCode, id);
    }

    public static class Builder {
        private String pageName;
        private Map<String, Object> arguments;

        public Builder pageName(String pageName) {
            this.pageName = pageName;
            return this;
        }

        public Builder arguments(Map<String, Object> arguments) {
            this.arguments = arguments;
            return this;
        }

        public FlutterBoostRouteOptions build() {
            Map<String, Object> args = arguments == null ? new HashMap<>() : arguments;
            return new FlutterBoostRouteOptions(pageName, args, 0, null);
        }
    }
}
