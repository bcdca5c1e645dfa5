/*
 * Throwable carrying a message, or a cause whose toString becomes the message; the no-argument
 * form has neither.
 */
package com.mirero.module_common.util.flutterutil;

public final class FlutterError extends Throwable {
    public FlutterError(String message) {
        super(message, (Throwable) null);
    }

    public FlutterError(Throwable cause) {
        super(cause != null ? cause.toString() : null, cause);
    }

    public FlutterError() {
        super((String) null, (Throwable) null);
    }

}
