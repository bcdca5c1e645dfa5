/*
 * Stand-in for the Flutter embedding's DartExecutor, which no package registry serves. It
 * runs no Dart. It is the shared in-process BinaryMessenger: every DartExecutor uses one
 * process-wide table of channel handlers, so a channel made on any engine reaches the
 * handler registered under its name on any other. Handlers run on the main thread (at once
 * when send is called there, else posted to it).
 */
package io.flutter.embedding.engine.dart;

import android.os.Handler;
import android.os.Looper;

import io.flutter.plugin.common.BinaryMessenger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DartExecutor implements BinaryMessenger {
    private static final Map<String, BinaryMessageHandler> HANDLERS = new ConcurrentHashMap<>();

    public DartExecutor() {
    }

    @Override
    public void send(String channel, Object message, BinaryReply callback) {
        Runnable delivery = () -> {
            BinaryMessageHandler handler = HANDLERS.get(channel);
            if (handler == null) {
                if (callback != null) {
                    callback.reply(null);
                }
                return;
            }
            handler.onMessage(message, reply -> {
                if (callback != null) {
                    callback.reply(reply);
                }
            });
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            delivery.run();
        } else {
            new Handler(Looper.getMainLooper()).post(delivery);
        }
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            HANDLERS.remove(channel);
        } else {
            HANDLERS.put(channel, handler);
        }
    }
}
