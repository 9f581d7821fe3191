/*
 * Stand-in for libplugin123, the plug-in's native side that changes the running game.
 * The game is not here: each nativeDoCheat call is printed to stderr (through System.err),
 * with the cheat's id and both values, so that a run shows what was switched.
 */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL
Java_com_lantevik_plugin_nativeutils_NativeUtils_nativeDoCheat(JNIEnv *env, jclass cls, jint id, jint param, jint value)
{
    char line[64];
    snprintf(line, sizeof line, "nativeDoCheat %d %d %d", id, param, value);
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jfieldID errField = (*env)->GetStaticFieldID(env, system, "err", "Ljava/io/PrintStream;");
    jobject err = (*env)->GetStaticObjectField(env, system, errField);
    jmethodID println = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, err), "println", "(Ljava/lang/String;)V");
    (*env)->CallVoidMethod(env, err, println, (*env)->NewStringUTF(env, line));
}
