/*
 * Stand-in for the Flutter embedding's BasicMessageChannel, which no package registry serves
 * (Google's storage only). Written from this project's call sites.
 *
 * send() hands the message to the handler registered under the same channel name on the
 * shared in-process messenger (see DartExecutor), whoever registered it: app code or a host
 * or test playing the Dart side. With no handler the message is dropped and the reply
 * callback, if any, gets null.
 */
package io.flutter.plugin.common;

public final class BasicMessageChannel<T> {
    private final BinaryMessenger messenger;
    private final String name;
    private final MessageCodec<T> codec;

    public BasicMessageChannel(BinaryMessenger messenger, String name, MessageCodec<T> codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void send(T message) {
        send(message, null);
    }

    @SuppressWarnings("unchecked")
    public void send(T message, Reply<T> callback) {
        messenger.send(name, message, callback == null ? null : reply -> callback.reply((T) reply));
    }

    @SuppressWarnings("unchecked")
    public void setMessageHandler(MessageHandler<T> handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
            return;
        }
        messenger.setMessageHandler(name,
                (message, reply) -> handler.onMessage((T) message, reply::reply));
    }

    public interface MessageHandler<T> {
        void onMessage(T message, Reply<T> reply);
    }

    public interface Reply<T> {
        void reply(T reply);
    }
}
