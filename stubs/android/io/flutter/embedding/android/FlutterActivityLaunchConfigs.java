/*
 * Stand-in for the Flutter embedding's FlutterActivityLaunchConfigs, which no package
 * registry serves. Written from this project's call sites, which use only BackgroundMode.
 */
package io.flutter.embedding.android;

public final class FlutterActivityLaunchConfigs {
    private FlutterActivityLaunchConfigs() {
    }

    public enum BackgroundMode {
        opaque,
        transparent
    }
}
