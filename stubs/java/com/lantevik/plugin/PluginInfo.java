/*
 * Stand-in for the host app's record of a loaded plug-in: the host is not here,
 * and the plug-in reads only its package name.
 */
package com.lantevik.plugin;

public class PluginInfo {
    public String packageName;

    public PluginInfo(String packageName) {
        this.packageName = packageName;
    }
}
