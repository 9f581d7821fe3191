/*
 * Keeps a per-purchase unlocked flag in preferences under a key made by DES-encrypting deviceId +
 * purchaseId + uid, and works out the device id and user id that this key needs. All state is
 * static, so init must run first, and getProfile should run before getLocal or setLocal because it
 * sets uid. The same device, purchase and user always map to the same preference entry.
 */
package com.lantevik.plugin.trial;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;

import org.json.JSONObject;

public class CommonUtil {
    private static Context context,appContext;
    private static String uid;
    private static String deviceId;
    private static DESUtil desUtil;

    /**
     * Tries three sources in order, each only when the previous one gave null or empty: the
     * telephony device id, then ANDROID_ID, then Build.SERIAL read by reflection on SDK 9 and
     * above. If all of them fail it returns "UNKNOWN", so the result is never null or empty.
     */
    public static String getIMEI(Context context) {
        String imei = null;
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            imei = tm.getDeviceId();
        } catch (Exception e) {
            imei = null;
        }
        try {
            if ( null == imei || imei.length() == 0) {
                imei = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        } catch (Exception e) {
            imei = null;
        }
        try {// fall back to the hardware serial
            if (Build.VERSION.SDK_INT > 8 && ( null == imei || imei.length() == 0)) {
                Class<?> c = Class.forName("android.os.Build");
                Field serial = c.getDeclaredField("SERIAL");
                serial.setAccessible(true);
                imei = (String) serial.get(null);
            }
        } catch (Exception e) {
            imei = null;
        }
        if ( null == imei || imei.length() == 0){
            imei = "UNKNOWN";
        }
        return imei;
    }

    public static boolean getLocal(String purchaseId){
        boolean result = false;
        try {
            // If getProfile has not run, uid is null and string concatenation inserts the text
            // "null", so "UNKNOWN" + "p1" + null gives "UNKNOWNp1null".
            String key = desUtil.encrypt(deviceId+purchaseId+uid);
            // Decrypting the freshly built key must give back text starting with deviceId before
            // the stored flag is read. Any exception, including one from calling before init,
            // leaves the result false.
            if(desUtil.decrypt(key).startsWith(deviceId))
                result = SprefUtils.getBool(key, false);
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    public static String getProfile(){
        String result = "";
        try {
            SharedPreferences settings = context.getSharedPreferences("security", 0);
            String enStr = settings.getString("profile","");
            if (!TextUtils.isEmpty(enStr))
                result = desUtil.decrypt(enStr);
            else
                result  = "";
            if (!TextUtils.isEmpty(result)){
                JSONObject objRoot = new JSONObject(result);
                // Without a profile member, the decrypted text itself stays as the result and
                // becomes uid.
                if(objRoot.has("profile")) {
                    result = objRoot.getJSONObject("profile").getString("uid");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        uid = result;
        return result;
    }

    public static void init(Context hostContext, Context context, String dbName) {
        appContext = hostContext;
        CommonUtil.context = context;
        // The device id comes from the host context, while the DES key (the plugin package name)
        // and the preferences come from the plugin context.
        deviceId = getIMEI(appContext);
        desUtil = new DESUtil(CommonUtil.context.getPackageName());
        SprefUtils.init(context,dbName);
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnectedOrConnecting();
    }

    public static boolean setLocal(String purchaseId){
        boolean result = false;
        try {
            String key = desUtil.encrypt(deviceId+purchaseId+uid);
            // apply updates the in-memory preferences at once, so the read-back below already sees
            // true. Unlike getLocal, this method catches only encoding errors.
            SprefUtils.putBool(key,true);
            if(desUtil.decrypt(key).startsWith(deviceId))
                result = SprefUtils.getBool(key,false);
        }catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }
}
