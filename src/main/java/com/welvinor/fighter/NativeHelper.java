/*
 * Declares two static native entry points, each taking an integer amount and implemented in native
 * code.
 */
package com.welvinor.fighter;

public class NativeHelper {
    public static native void addcinos(int amount);

    public static native void addgems(int amount);
}
