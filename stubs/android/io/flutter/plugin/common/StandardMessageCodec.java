/*
 * Stand-in for the Flutter embedding's StandardMessageCodec, which no package registry
 * serves. Messages stay in-process as objects, so it encodes nothing.
 */
package io.flutter.plugin.common;

public class StandardMessageCodec implements MessageCodec<Object> {
    public StandardMessageCodec() {
    }
}
