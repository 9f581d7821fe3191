/*
 * Static wrapper around one private SharedPreferences file. init must run before any getter or
 * setter, which otherwise throw NullPointerException on prefs.
 */
package com.lantevik.plugin.trial;

import android.content.Context;
import android.content.SharedPreferences;

public class SprefUtils {
   private static  SharedPreferences prefs = null;

   public static boolean getBool(String key,boolean def){
      return prefs.getBoolean(key,def);
   }

   public static int getInt(String key,int def){
      return prefs.getInt(key,def);
   }

   public static long getLong(String key,long def){
      return prefs.getLong(key,def);
   }

   public static String getString(String key,String def){
      return prefs.getString(key,def);
   }

   /**
    * Only the first call opens a file, so later calls with another name keep using the first one.
    */
   public static void init(Context context,String name){
      if (null == prefs)
      prefs = context.getSharedPreferences(name,0);
   }

   public static void putBool(String key,boolean value){
      // apply writes to memory at once and to disk in the background.
      prefs.edit().putBoolean(key, value).apply();
   }

   public static void putInt(String key,int value){
      prefs.edit().putInt(key,value).apply();
   }

   public static void putLong(String key,long value){
      prefs.edit().putLong(key,value).apply();
   }

   public static void putString(String key,String value){
      prefs.edit().putString(key,value).apply();
   }
}
