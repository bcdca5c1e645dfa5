/*
 * Stand-in for flutter_boost's FlutterBoostDelegate (com.idlefish.flutterboost), which no
 * package registry serves. Written from this project's call sites.
 */
package com.idlefish.flutterboost;

public interface FlutterBoostDelegate {
    void pushNativeRoute(FlutterBoostRouteOptions options);

    void pushFlutterRoute(FlutterBoostRouteOptions options);
}
