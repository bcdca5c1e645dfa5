/*
 * Registers the generated Flutter plugins on an engine by calling the static
 * registerWith(FlutterEngine) through reflection, and logs two error lines instead of throwing
 * when that fails.
 */
package app.plugin;

import flutterlog.FlutterLog;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugins.GeneratedPluginRegistrant;

import java.lang.reflect.Method;

public class FlutterPluginRegistrar {
    public static void registerPlugins(FlutterEngine flutterEngine) {
        String TAG = "GeneratedPluginsRegister";
        try{
            Class<?> generatedPluginRegistrant = GeneratedPluginRegistrant.class;
            Method registrationMethod = generatedPluginRegistrant.getDeclaredMethod("registerWith", FlutterEngine.class);
            // The null receiver works because registerWith is static; an exception thrown inside a
            // plugin's registration arrives wrapped and is caught and logged just like a missing
            // method.
            registrationMethod.invoke(null, flutterEngine);
        } catch (Exception e) {
            FlutterLog.error(TAG,
                    "Tried to automatically register plugins with FlutterEngine ("
                            + flutterEngine + ") but could not find or invoke the GeneratedPluginRegistrant.");
            FlutterLog.errorWithCause(TAG, "Received exception while registering", e);
        }
    }
}
