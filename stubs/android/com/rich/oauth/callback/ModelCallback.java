/*
 * Stand-in for RichAuth's ModelCallback. No package registry serves RichAuth; the app only
 * uses it as a type, so it has no members.
 */
package com.rich.oauth.callback;

public interface ModelCallback {
}
