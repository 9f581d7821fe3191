/*
 * Runs under the inherited Robolectric setup, opens the menu and prints each row's item name with
 * its tick state, asserting nothing.
 */
package com.lantevik.plugin;

import android.widget.CheckBox;

import org.junit.Test;

/** The example host: loads the plug-in, shows its menu and prints each cheat with its state. */
public class HostExample extends PluginHost {
    @Test
    public void start() throws Exception {
        show();
        // getChildCount counts only rows laid out in the grid, not every adapter item.
        for (int i = 0; i < grid().getChildCount(); i++) {
            CheckBox box = checkBox(i);
            System.out.println(commodity(i).getName() + ": " + (box.isChecked() ? "on" : "off"));
        }
    }
}
