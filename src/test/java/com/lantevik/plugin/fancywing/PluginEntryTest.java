/*
 * Checks the plug-in entry as PluginHost loads it. Loading registers it as the singleton and links
 * the native method; the menu lists two unticked items and reuses its view, and the close button
 * takes it out of the window. The remaining tests check how each pluginCall command changes an
 * item. Purchase and info results arrive as a Bundle whose "data" string is JSON. Tests call idle
 * after them because the changes reach the grid through the main looper, and assertOn checks that
 * owned, open and ticked all agree.
 */
package com.lantevik.plugin.fancywing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import com.lantevik.plugin.PluginHost;
import com.lantevik.plugin.fancywing.s3.xm.R;
import com.lantevik.plugin.nativeutils.NativeUtils;
import com.lantevik.plugin.trial.BaseView;
import com.lantevik.plugin.trial.CommodityInfo;

import java.util.Arrays;

import org.junit.Test;

public class PluginEntryTest extends PluginHost {
    private static Bundle data(String data) {
        Bundle bundle = new Bundle();
        bundle.putString("data", data);
        return bundle;
    }

    private static Bundle purchaseResult(String id, String rc) {
        // The JSON is built by concatenation, so id and rc must hold no quotes or backslashes;
        // ("x", "0") gives {"Commodityid":"x","msg":"ok","rc":"0"}.
        return data("{\"Commodityid\":\"" + id + "\",\"msg\":\"ok\",\"rc\":\"" + rc + "\"}");
    }

    private void assertOn(int position, boolean on) {
        assertEquals(on, commodity(position).isOwned());
        assertEquals(on, commodity(position).isOpen());
        assertEquals(on, checkBox(position).isChecked());
    }

    @Test
    public void loadMakesTheInstanceAndLoadsTheLibrary() {
        assertSame(entry, PluginEntry.getInstance());
        // Matching the printed text proves the call reached a linked native method instead of
        // throwing UnsatisfiedLinkError.
        assertTrue(nativeCalls(() -> NativeUtils.nativeDoCheat(1, 0, 1))
                .contains("nativeDoCheat 1 0 1"));
    }

    @Test
    public void menuShowsTheCheatsUntickedAndOnce() throws Exception {
        BaseView view = show();
        assertEquals(2, grid().getChildCount());
        assertEquals("无限子弹", checkBox(0).getText().toString());
        assertEquals("敌人标识", checkBox(1).getText().toString());
        assertEquals(View.VISIBLE, checkBox(0).getVisibility());
        assertOn(0, false);
        assertOn(1, false);
        // A second show returns the same view; the manager adds it only when it has no parent, so
        // it is never added twice.
        assertSame(view, manager.show(entry, activity));
    }

    @Test
    public void closeButtonClosesTheMenu() throws Exception {
        BaseView view = show();
        view.findViewById(R.id.close).performClick();
        assertNull(view.getParent());
    }

    @Test
    public void purchaseResultUnlocksOnSuccessCodes() throws Exception {
        show();
        // Both rc "0" and rc "20002" count as success, so the first and second items are both
        // unlocked.
        entry.pluginCall(null, "pay", 6, purchaseResult("dwEjb4pDH5", "0"));
        entry.pluginCall(null, "pay", 6, purchaseResult("vAwLynELG0", "20002"));
        idle();
        assertOn(0, true);
        assertOn(1, true);
    }

    @Test
    public void purchaseResultPassesOverOtherCodesAndBadData() throws Exception {
        show();
        // rc "1" leaves the item locked, and a data string that is not JSON must neither throw nor
        // change anything.
        entry.pluginCall(null, "pay", 6, purchaseResult("dwEjb4pDH5", "1"));
        entry.pluginCall(null, "pay", 6, data("not json"));
        idle();
        assertOn(0, false);
    }

    @Test
    public void purchaseInfoUnlocksWhatWasBought() throws Exception {
        show();
        // hasBuy false and an empty data string both leave the second item locked; only hasBuy
        // true below unlocks it.
        entry.pluginCall(null, "info", 7, data("{\"commodity_id\":\"vAwLynELG0\",\"userTrialInfo\":{\"hasBuy\":false}}"));
        entry.pluginCall(null, "info", 7, data(""));
        idle();
        assertOn(1, false);
        entry.pluginCall(null, "info", 7, data("{\"commodity_id\":\"vAwLynELG0\",\"userTrialInfo\":{\"hasBuy\":true}}"));
        idle();
        assertOn(1, true);
    }

    @Test
    public void trialIsSupported() {
        // Command 8 returns its answer directly instead of going through the looper, so no show or
        // idle is needed.
        assertTrue(entry.pluginCall(null, "trial", 8, new Bundle()).getBoolean("isSupprtTrial"));
    }

    @Test
    public void trialSwitchesTheCheatOnThenOff() throws Exception {
        show();
        Bundle start = new Bundle();
        start.putString("Commodityid", "dwEjb4pDH5");
        // Starting a trial reads the key "Commodityid", while ending it with command 10 reads
        // "commodityId"; the case differs between the two commands.
        entry.pluginCall(null, "trial", 9, start);
        idle();
        assertOn(0, true);
        Bundle end = new Bundle();
        end.putString("commodityId", "dwEjb4pDH5");
        entry.pluginCall(null, "trial", 10, end);
        idle();
        assertOn(0, false);
    }

    @Test
    public void itemInfoAsksTheHost() throws Exception {
        BaseView view = show();
        // The request reaches the manager, whose reply comes back into the entry as command 7 with
        // hasBuy taken from its purchase set: false before addPurchase, true after.
        view.getItemInfo("dwEjb4pDH5");
        idle();
        assertOn(0, false);
        manager.addPurchase("dwEjb4pDH5");
        view.getItemInfo("dwEjb4pDH5");
        idle();
        assertOn(0, true);
    }

    @Test
    public void addDatasReplacesTheList() throws Exception {
        BaseView view = show();
        // Afterwards the grid holds only the given item, so the two earlier rows are dropped, not
        // kept alongside it.
        view.addDatas(Arrays.asList(new CommodityInfo("k9", false, 5, "无敌", false, true, 5)));
        idle();
        assertEquals(1, grid().getChildCount());
        assertEquals("无敌", checkBox(0).getText().toString());
    }
}
