/*
 * Exercises the grid rows that BaseView builds. Ticking a checkbox switches its item through the
 * native method and shows a toast, while binding a row to another item calls no native code. A
 * one-shot item hides its checkbox and runs when its name is tapped. Ownership comes either from
 * the host's bought list or, offline, from encrypted local records.
 */
package com.lantevik.plugin.trial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import com.lantevik.plugin.PluginHost;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class BaseViewTest extends PluginHost {
    @Test
    public void tickingSwitchesTheCheat() throws Exception {
        show();
        // The second item calls the native method with 3 and 0, plus value 1 to switch on and 0 to
        // switch off.
        assertTrue(nativeCalls(() -> checkBox(1).performClick()).contains("nativeDoCheat 3 0 1"));
        assertTrue(commodity(1).isOpen());
        assertEquals("开启敌人标识", ShadowToast.getTextOfLatestToast());
        assertTrue(nativeCalls(() -> checkBox(1).performClick()).contains("nativeDoCheat 3 0 0"));
        assertFalse(commodity(1).isOpen());
        assertEquals("关闭敌人标识", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rowBoundToAnotherItemLeavesTheOldCheatAlone() throws Exception {
        show();
        checkBox(1).performClick();
        // Binding row 1's view to item 0 must print nothing, so binding does not fire the old
        // item's listener, and item 1 stays open.
        assertEquals("", nativeCalls(() -> grid().getAdapter().getView(0, grid().getChildAt(1), grid())));
        assertTrue(commodity(1).isOpen());
    }

    @Test
    public void oneShotCheatRunsOnTap() throws Exception {
        BaseView view = show();
        // With this item the row hides its checkbox, and tapping the name calls the native method
        // with value 0 yet shows the switch-on toast.
        view.addDatas(Arrays.asList(new CommodityInfo("k7", false, 7, "满血", false, false, 7)));
        idle();
        assertEquals(View.GONE, checkBox(0).getVisibility());
        assertEquals(View.VISIBLE, name(0).getVisibility());
        assertTrue(nativeCalls(() -> name(0).performClick()).contains("nativeDoCheat 7 0 0"));
        assertEquals("开启满血", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void boughtCommodityIsOwnedAndRecorded() throws Exception {
        manager.addPurchase("vAwLynELG0");
        show();
        assertTrue(commodity(1).isOwned());
        assertFalse(commodity(0).isOwned());
        // Owning the item also records it locally, as getLocal reads it back.
        assertTrue(CommonUtil.getLocal("vAwLynELG0"));
    }

    @Test
    public void offlineOwnershipComesFromRecordsKeyedByTheProfileUid() throws Exception {
        Application app = activity.getApplication();
        DESUtil des = new DESUtil(app.getPackageName());
        // The profile JSON carrying uid u1 is stored DES-encrypted under "profile" in the
        // "security" preferences.
        app.getSharedPreferences("security", 0).edit()
                .putString("profile", des.encrypt("{\"profile\":{\"uid\":\"u1\"}}")).commit();
        // The ownership key is the encrypted concatenation of IMEI, commodity id and uid, stored
        // as true in the preferences named after the package.
        String key = des.encrypt(CommonUtil.getIMEI(app) + "dwEjb4pDH5" + "u1");
        app.getSharedPreferences(app.getPackageName(), 0).edit().putBoolean(key, true).commit();
        // Offline, the bought-list answer carries no data, so only the local record can make the
        // first item owned.
        manager.setOffline(true);
        show();
        assertTrue(commodity(0).isOwned());
        assertFalse(commodity(1).isOwned());
    }
}
