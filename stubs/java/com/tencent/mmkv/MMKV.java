package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

/**
 * Stand-in for MMKV (com.tencent:mmkv), whose native library can't load here. Each store id is a
 * SharedPreferences file of the same name, so values really persist. Only the calls the app makes.
 */
public class MMKV {

    private static Context sContext;

    private final SharedPreferences mPrefs;

    private MMKV(SharedPreferences prefs) {
        mPrefs = prefs;
    }

    public static String initialize(Context context) {
        sContext = context.getApplicationContext();
        // Returns the files directory itself; the library's default root is an mmkv folder inside
        // it.
        return sContext.getFilesDir().getAbsolutePath();
    }

    public static MMKV mmkvWithID(String mmapID) {
        if (sContext == null) {
            throw new IllegalStateException("MMKV.initialize(context) has not run");
        }
        return new MMKV(sContext.getSharedPreferences(mmapID, Context.MODE_PRIVATE));
    }

    public void encode(String key, boolean value) {
        mPrefs.edit().putBoolean(key, value).apply();
    }

    public void encode(String key, int value) {
        mPrefs.edit().putInt(key, value).apply();
    }

    public void encode(String key, long value) {
        mPrefs.edit().putLong(key, value).apply();
    }

    public void encode(String key, String value) {
        mPrefs.edit().putString(key, value).apply();
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return mPrefs.getBoolean(key, defaultValue);
    }

    public int decodeInt(String key, int defaultValue) {
        return mPrefs.getInt(key, defaultValue);
    }

    public long decodeLong(String key, long defaultValue) {
        return mPrefs.getLong(key, defaultValue);
    }

    @Nullable
    public String decodeString(String key) {
        return decodeString(key, null);
    }

    @Nullable
    public String decodeString(String key, @Nullable String defaultValue) {
        return mPrefs.getString(key, defaultValue);
    }
}
