/*
 * Stand-in for the Flutter embedding's MethodCall, which no package registry serves.
 * Written from this project's call sites, which read the public arguments field.
 */
package io.flutter.plugin.common;

public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
