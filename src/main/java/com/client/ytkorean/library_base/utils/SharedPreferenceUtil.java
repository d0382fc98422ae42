/*
 * Stores and reads single values in one private SharedPreferences file. getValue picks the typed
 * getter from the runtime type of the default value. putValue picks the typed putter from the
 * value's own type and then saves through SharedPreferencesCompat. That helper calls Editor.apply
 * by reflection and falls back to commit. The constructor throws, so the class is used only
 * through its static methods.
 */
package com.client.ytkorean.library_base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SharedPreferenceUtil { 
    /**
     * Computed once when the class loads. Because isDebug returns false, the file name is
     * "chop_word".
     */
    public static final String prefsName = MajiaUtils.isDebug() ? "ielts_word" : "chop_word";
    public SharedPreferenceUtil(){
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static Object getValue(Context context, String key, Object defaultValue){
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // The default's type decides the getter. A null default, or an unsupported type such as
        // Double, returns null without reading anything. A key stored under a different type makes
        // the typed getter throw ClassCastException.
        if (defaultValue instanceof String){
            return sharedPreferences.getString(key, (String) defaultValue);
        }else if (defaultValue instanceof Integer){
            return sharedPreferences.getInt(key, (Integer)defaultValue);
        }else if (defaultValue instanceof Boolean){
            return sharedPreferences.getBoolean(key, (Boolean) defaultValue);
        }else if (defaultValue instanceof Float){
            return sharedPreferences.getFloat(key, (Float)defaultValue);
        }else if (defaultValue instanceof Long){
            return sharedPreferences.getLong(key, (Long)defaultValue);
        }else {
            return null;
        }
    }

    public static void putValue(Context context, String key, Object object){
        SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();

        // A null value writes nothing and leaves any existing entry for the key unchanged.
        if (object == null) {
            return;
        }

        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other object is stored as its toString text, so it can be read back only by
            // calling getValue with a String default.
            editor.putString(key, object.toString());
        }

        SharedPreferencesCompat.applyEditor(editor);
    }                               

    
    public static class SharedPreferencesCompat {
        /**
         * Looked up once when the class loads; it stays null when Editor has no public apply
         * method.
         */
        public static final Method applyMethod = findApplyMethod();

        public static Method findApplyMethod() {
            try {
                Class<SharedPreferences.Editor> cls = SharedPreferences.Editor.class;
                return cls.getMethod("apply");
            } catch (NoSuchMethodException unused) { }
            return null;
        }

        public static void applyEditor(SharedPreferences.Editor editor) {
            try {
                // apply writes in the background and returns nothing. When the lookup failed or
                // the reflective call throws one of the caught exceptions, control reaches commit,
                // which writes synchronously.
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException ignored) {
            } catch (IllegalAccessException ignored) {
            } catch (InvocationTargetException ignored) {}
            editor.commit();
        }
    }


}
