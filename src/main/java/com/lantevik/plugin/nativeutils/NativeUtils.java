/*
 * Declares one static native method taking three ints; it links only once its native library is
 * loaded.
 */
package com.lantevik.plugin.nativeutils;

public class NativeUtils {
    public static native void nativeDoCheat(int id, int param, int value);
}
