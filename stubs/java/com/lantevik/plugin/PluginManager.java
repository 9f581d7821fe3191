/*
 * Stand-in for the host app's plug-in manager: the host is not here. It loads a plug-in, shows
 * and hides its view in an Activity's window, and answers the plug-in's calls. It is a billing
 * stand-in too: it holds no purchase and answers unpaid, unless a test's own call adds one.
 */
package com.lantevik.plugin;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class PluginManager {
    private final Set<String> purchases = new LinkedHashSet<String>();
    private boolean offline;

    public void load(Plugin plugin, Context context, Application targetApplication, String packageName) {
        plugin.context = context;
        plugin.targetApplication = targetApplication;
        plugin.pluginManager = this;
        plugin.pluginInfo = new PluginInfo(packageName);
        plugin.OnPluginCreate();
    }

    public View show(Plugin plugin, Activity activity) {
        View view = plugin.OnPluginUIShow();
        plugin.uiView = view;
        if (view.getParent() == null) {
            activity.addContentView(view, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return view;
    }

    void hide(Plugin plugin) {
        View view = plugin.uiView;
        plugin.OnPluginUIHide();
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** cmd 12: the bought list; cmd 11: a commodity's purchase info, sent back as the plug-in's cmd 7. */
    public Bundle call(Plugin plugin, String packageName, int cmd, Bundle params) {
        Bundle answer = new Bundle();
        if (cmd == 12 && !offline) {
            answer.putString("data", new JSONObject(Map.of("bought", new JSONArray(purchases))).toString());
        } else if (cmd == 11) {
            String id = params.getString("Commodityid");
            JSONObject info = new JSONObject(Map.of("commodity_id", id, "trialInfo", Map.of(),
                    "userTrialInfo", Map.of("hasBuy", purchases.contains(id))));
            Bundle reply = new Bundle();
            reply.putString("data", info.toString());
            plugin.pluginCall(null, packageName, 7, reply);
        }
        return answer;
    }

    /** A test's own purchase. */
    public void addPurchase(String commodityId) {
        purchases.add(commodityId);
    }

    /** Offline, the host's answer to the bought list holds no data. */
    public void setOffline(boolean offline) {
        this.offline = offline;
    }
}
