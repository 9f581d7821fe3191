/*
 * Stand-in for the host app's plug-in base class: the host is not here. It keeps the members
 * that the plug-in calls and the lifecycle methods that the host calls; PluginManager fills it.
 */
package com.lantevik.plugin;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

public class Plugin {
    Context context;
    Application targetApplication;
    PluginManager pluginManager;
    PluginInfo pluginInfo;
    View uiView;

    public Context getContext() {
        return context;
    }

    public Application getTargetApplication() {
        return targetApplication;
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public PluginInfo getPluginInfo() {
        return pluginInfo;
    }

    /** The host hides the plug-in: its view leaves the window. */
    public void closeSelf() {
        pluginManager.hide(this);
    }

    /** The host's default answer to a call: none. */
    public Bundle pluginCall(Plugin plugin, String functionName, int cmd, Bundle params) {
        return null;
    }

    public boolean OnPluginCreate() {
        return false;
    }

    public View OnPluginUIShow() {
        return null;
    }

    public void OnPluginUIHide() {
    }
}
