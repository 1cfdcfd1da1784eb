/*
 * Wraps one SharedPreferences file, opened in private mode, together with a single reused Editor.
 * Each put method writes one value and calls commit, which saves synchronously before returning.
 * Getters return the caller's default when the key is missing. Each method first checks that prefs
 * or editor exists; if not, it does nothing, returns false, or returns the default.
 */
package com.android.gxela.base;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地缓存封装
 */
public class SharedPrefs {

    private SharedPreferences prefs;
    private SharedPreferences.Editor editor;

    public SharedPrefs(Context context, String fileName) {
        if (this.prefs == null || this.editor == null) {
            this.prefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
            this.editor = this.prefs.edit();
        }
    }

    /**
     * 清除所有本地缓存
     *
     * @return 是否清除成功
     */
    public boolean clear() {
        if (this.editor != null) {
            // commit returns false if writing to storage fails. clear removes every key in this
            // file, including keys written by other code.
            return this.editor.clear().commit();
        } else {
            return false;
        }
    }

    public void putBoolean(String key, boolean value) {
        if (this.editor == null) {
            return;
        }

        this.editor.putBoolean(key, value);
        // commit is synchronous, so the value is stored by the time this returns.
        this.editor.commit();
    }

    public void putFloat(String key, float value) {
        if (this.editor == null) {
            return;
        }

        this.editor.putFloat(key, value);
        this.editor.commit();
    }

    public void putInt(String key, int value) {
        if (this.editor == null) {
            return;
        }

        this.editor.putInt(key, value);
        this.editor.commit();
    }

    public void putLong(String key, long value) {
        if (this.editor == null) {
            return;
        }

        this.editor.putLong(key, value);
        this.editor.commit();
    }

    public void putString(String key, String value) {
        if (this.editor == null) {
            return;
        }

        this.editor.putString(key, value);
        this.editor.commit();
    }

    public boolean getBoolean(String key, boolean defaultVal) {
        if (this.prefs == null) {
            return defaultVal;
        }

        // SharedPreferences throws ClassCastException when a key holds a value of another type, so
        // each key must be read with the type it was written with.
        return this.prefs.getBoolean(key, defaultVal);
    }

    public float getFloat(String key, float defaultVal) {
        if (this.prefs == null) {
            return defaultVal;
        }

        return this.prefs.getFloat(key, defaultVal);
    }

    public int getInt(String key, int defaultVal) {
        if (this.prefs == null) {
            return defaultVal;
        }

        return this.prefs.getInt(key, defaultVal);
    }

    public long getLong(String key, long defaultVal) {
        if (this.prefs == null) {
            return defaultVal;
        }

        return this.prefs.getLong(key, defaultVal);
    }

    public String getString(String key, String defaultVal) {
        if (this.prefs == null) {
            return defaultVal;
        }

        return this.prefs.getString(key, defaultVal);
    }

    /**
     * 删除指定key的缓存
     *
     * @param key 指定缓存的键
     * @return 是否删除成功
     */
    public boolean remove(String key) {
        if (this.editor != null) {
            // After removal, the getters return the caller's default for this key.
            return this.editor.remove(key).commit();
        } else {
            return false;
        }
    }
}
