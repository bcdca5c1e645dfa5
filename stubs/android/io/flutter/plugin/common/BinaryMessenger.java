/*
 * Stand-in for the Flutter embedding's BinaryMessenger (io.flutter), which no package
 * registry serves (Google's storage only). Written from this project's call sites, which
 * only pass it to channels.
 *
 * There is no Dart side. The messenger is in-process: a message sent on a channel name goes
 * to the handler registered under that same name, as an object (nothing is encoded), and
 * its reply comes back the same way.
 */
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /** Sends message to the handler of channel; callback (may be null) gets its reply, or null if none. */
    void send(String channel, Object message, BinaryReply callback);

    /** Registers handler for channel, replacing any earlier one; null removes it. */
    void setMessageHandler(String channel, BinaryMessageHandler handler);

    interface BinaryMessageHandler {
        void onMessage(Object message, BinaryReply reply);
    }

    interface BinaryReply {
        void reply(Object reply);
    }
}
