/*
 * Throwable with an optional message and cause; the cause-only constructor uses the cause's
 * toString() as its message.
 */
package com.mirero.merchantplatform.common.utils.flutterutil;

public final class FlutterError extends Throwable {
    public FlutterError() {
        super(null, null);
    }

    public FlutterError(Throwable cause) {
        super(cause != null ? cause.toString() : null, cause);
    }

    public FlutterError(String message) {
        super(message, null);
    }
}
