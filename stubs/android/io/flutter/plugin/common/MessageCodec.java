/*
 * Stand-in for the Flutter embedding's MessageCodec, which no package registry serves.
 * Messages stay in-process as objects (see BinaryMessenger), so a codec only fixes a
 * channel's message type and has no methods.
 */
package io.flutter.plugin.common;

public interface MessageCodec<T> {
}
