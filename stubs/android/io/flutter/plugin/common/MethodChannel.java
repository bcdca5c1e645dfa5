/*
 * Stand-in for the Flutter embedding's MethodChannel, which no package registry serves
 * (Google's storage only). Written from this project's call sites.
 *
 * The handler set here is registered under the channel name on the shared in-process
 * messenger (see DartExecutor). invokeMethod, called by a host or test playing the Dart
 * side, delivers a MethodCall to that handler; the handler's success, error or
 * notImplemented answer reaches the callback given to invokeMethod. With no handler the
 * callback gets notImplemented().
 */
package io.flutter.plugin.common;

public final class MethodChannel {
    private final BinaryMessenger messenger;
    private final String name;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
            return;
        }
        messenger.setMessageHandler(name, (message, reply) -> {
            if (!(message instanceof MethodCall)) {
                reply.reply(null);
                return;
            }
            handler.onMethodCall((MethodCall) message, new Result() {
                @Override
                public void success(Object result) {
                    reply.reply(new Answer(true, result, null, null, null));
                }

                @Override
                public void error(String errorCode, String errorMessage, Object errorDetails) {
                    reply.reply(new Answer(false, null, errorCode, errorMessage, errorDetails));
                }

                @Override
                public void notImplemented() {
                    reply.reply(null);
                }
            });
        });
    }

    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    public void invokeMethod(String method, Object arguments, Result callback) {
        messenger.send(name, new MethodCall(method, arguments), callback == null ? null : reply -> {
            if (!(reply instanceof Answer)) {
                callback.notImplemented();
                return;
            }
            Answer answer = (Answer) reply;
            if (answer.success) {
                callback.success(answer.result);
            } else {
                callback.error(answer.errorCode, answer.errorMessage, answer.errorDetails);
            }
        });
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    /** A handler's answer as it travels back through the messenger. */
    private static final class Answer {
        final boolean success;
        final Object result;
        final String errorCode;
        final String errorMessage;
        final Object errorDetails;

        Answer(boolean success, Object result, String errorCode, String errorMessage, Object errorDetails) {
            this.success = success;
            this.result = result;
            this.errorCode = errorCode;
            this.errorMessage = errorMessage;
            this.errorDetails = errorDetails;
        }
    }
}
