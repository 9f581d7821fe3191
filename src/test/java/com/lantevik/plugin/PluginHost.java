/*
 * Gives each test a fresh Robolectric Activity with PluginEntry loaded through a PluginManager. It
 * also gives helpers to show the menu, drain the main looper, reach grid rows by position and
 * capture stderr. The @Before method clears SprefUtils' static prefs before anything is built, so
 * no test sees preferences left by an earlier one. show must run before grid, commodity, checkBox
 * or name, since those look the grid up in the activity's content and find nothing until the menu
 * view is added.
 */
package com.lantevik.plugin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;

import com.lantevik.plugin.fancywing.PluginEntry;
import com.lantevik.plugin.fancywing.s3.BuildConfig;
import com.lantevik.plugin.fancywing.s3.xm.R;
import com.lantevik.plugin.trial.BaseView;
import com.lantevik.plugin.trial.CommodityInfo;
import com.lantevik.plugin.trial.SprefUtils;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Does the host's part for the tests: an Activity, the manager, and PluginEntry loaded through it. */
@RunWith(RobolectricTestRunner.class)
public abstract class PluginHost {
    protected Activity activity;
    protected PluginManager manager;
    protected PluginEntry entry;

    @Before
    public void load() throws Exception {
        // SprefUtils keeps its preferences for the process; each test has a new application
        Field prefs = SprefUtils.class.getDeclaredField("prefs");
        prefs.setAccessible(true);
        prefs.set(null, null);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager = new PluginManager();
        entry = new PluginEntry();
        // The test build's application id is passed as the plug-in's package name, and the
        // activity must be set up first because its application is passed in.
        manager.load(entry, activity, activity.getApplication(), BuildConfig.APPLICATION_ID);
    }

    /** Shows the menu, waits for the purchases to be restored, and lays it out. */
    protected BaseView show() throws InterruptedException {
        // A snapshot of the live threads, so that only threads started by the show call are waited
        // for below.
        Set<Thread> before = new HashSet<Thread>(Thread.getAllStackTraces().keySet());
        BaseView view = (BaseView) manager.show(entry, activity);
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            // Only new threads with default "Thread-" names are joined, for up to 5 seconds each;
            // one still running after that is left behind and the test goes on.
            if (!before.contains(thread) && thread.getName().startsWith("Thread-")) {
                thread.join(5000);
            }
        }
        // Runs the tasks those threads posted to the main thread, so the grid already shows the
        // restored purchases when this returns.
        idle();
        return view;
    }

    protected void idle() {
        // Robolectric's paused main looper runs posted tasks only when idled; without this,
        // updates posted from other threads never reach the views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected GridView grid() {
        return activity.findViewById(R.id.cheat_gridview);
    }

    protected CommodityInfo commodity(int position) {
        return (CommodityInfo) grid().getAdapter().getItem(position);
    }

    protected CheckBox checkBox(int position) {
        // getChildAt counts from the first visible row, so this matches commodity(position) only
        // while the grid starts at its first item.
        return grid().getChildAt(position).findViewById(R.id.i_cb);
    }

    protected View name(int position) {
        return grid().getChildAt(position).findViewById(R.id.i_name);
    }

    /** What the native stand-in prints while the action runs. */
    protected String nativeCalls(Runnable action) {
        // The native output goes to stderr, so stderr is swapped for the action and restored in
        // finally even if the action throws; anything other threads print meanwhile is caught too.
        PrintStream original = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setErr(new PrintStream(out, true));
        try {
            action.run();
        } finally {
            System.setErr(original);
        }
        return out.toString();
    }
}
