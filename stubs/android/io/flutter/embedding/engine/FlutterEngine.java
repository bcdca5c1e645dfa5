/*
 * Stand-in for the Flutter embedding's FlutterEngine, which no package registry serves
 * (Google's storage only). Written from this project's call sites. It starts no engine and
 * runs no Dart; it only gives out the shared in-process messenger (see DartExecutor).
 */
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();

    public FlutterEngine(Context context) {
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }
}
