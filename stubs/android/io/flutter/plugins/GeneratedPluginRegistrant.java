/*
 * Stand-in for the GeneratedPluginRegistrant that the Flutter tool writes into a Flutter
 * host app; no package registry serves Flutter, and there are no plugins here. The app
 * looks registerWith up by reflection, so it must stay public static with this signature.
 */
package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;

public final class GeneratedPluginRegistrant {
    private GeneratedPluginRegistrant() {
    }

    public static void registerWith(FlutterEngine flutterEngine) {
    }
}
