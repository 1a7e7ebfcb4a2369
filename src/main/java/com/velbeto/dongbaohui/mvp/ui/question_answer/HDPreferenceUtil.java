/*
 * Persists settings in a private SharedPreferences file named by KEY, reached through a lazily
 * created shared instance. put chooses a typed setter from the value's runtime class and stores
 * any other Serializable as a Base64 string of its serialized bytes. get chooses a typed getter
 * from the default's class and otherwise calls getParam, which reverses that encoding. Writes and
 * removals share one cached editor and commit at once.
 */
package com.velbeto.dongbaohui.mvp.ui.question_answer;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class HDPreferenceUtil {

    public static HDPreferenceUtil preferencesUtil = null;
    private static Context mContext = null;

    private static final String KEY = "Config";
    private final SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor = null;

    /**
     * Returns null until some caller has run the constructor, which sets mContext; the first call
     * after that builds the instance from that context, and later calls return it.
     */
    public static synchronized HDPreferenceUtil getInstance() {
        if (preferencesUtil == null && mContext!= null)
            if (preferencesUtil == null && mContext != null) {
                preferencesUtil = new HDPreferenceUtil(mContext);
            }
        return preferencesUtil;
    }

    public HDPreferenceUtil(Context context) {
        this.sharedPreferences = context.getSharedPreferences(KEY, Context.MODE_PRIVATE);
        mContext = context;
    }

    /**
     * 添加数据到 SharedPref
     *
     * @param key
     * @param object
     */
    public synchronized void put(String key, Object object) {
        if (editor == null)
            editor = sharedPreferences.edit();
        System.out.println("put , object = " + object.toString());
        // Dispatch uses the exact simple class name: an Integer 5 goes to putInt, while a Double
        // falls to the serialization branch and is stored as a string. A null object throws
        // NullPointerException at toString above.
        String type = object.getClass().getSimpleName();
        if ("String".equals(type)) {
            editor.putString(key, (String) object);
        } else if ("Integer".equals(type)) {
            editor.putInt(key, (Integer) object);
        } else if ("Boolean".equals(type)) {
            System.out.println("System.out.println(\"initView onButtonChange  MIDWARE_IS_ATTACK_AFFEND_SAVE_PIC will put value is boolen = " + (Boolean) object);
            editor.putBoolean(key, (Boolean) object);
        } else if ("Float".equals(type)) {
            editor.putFloat(key, (Float) object);
        } else if ("Long".equals(type)) {
            editor.putLong(key, (Long) object);
        } else {
            if (object instanceof Serializable) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                try {
                    ObjectOutputStream oos = new ObjectOutputStream(baos);
                    oos.writeObject(object);
                    // Base64 lets the bytes fit in a string preference; on IOException nothing is
                    // put for the key and IllegalArgumentException is thrown.
                    String objectVal = new String(Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT));
                    editor.putString(key, objectVal);
                    Log.d(getClass().getSimpleName(), "save object success");
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e(getClass().getSimpleName(), "save object error");
                    throw new IllegalArgumentException(object.getClass().getName() + " 序列化失败!", e);
                }
            } else {
                throw new IllegalArgumentException(object.getClass().getName() + " 必须实现Serializable接口!");
            }
        }
        // commit writes synchronously on the calling thread.
        editor.commit();
    }

    /**
     * 清除 SharedPref里面保存的数据
     *
     * @param key
     */
    public synchronized void remove(String key) {
        if (editor == null)
            editor = sharedPreferences.edit();
        editor.remove(key);
        editor.commit();
    }

    public Object get(String key, Object defaultObject) {
        // A null default, like a default whose class matches none of the names below, reads the
        // value back as a serialized object.
        if (defaultObject == null)
            return getParam(key);
        String type = defaultObject.getClass().getSimpleName();
        // Each typed getter returns the default when the key is absent; a key stored under a
        // different type makes SharedPreferences throw ClassCastException.
        if ("String".equals(type)) {
            return sharedPreferences.getString(key, (String) defaultObject);
        } else if ("Integer".equals(type)) {
            return sharedPreferences.getInt(key, (Integer) defaultObject);
        } else if ("Boolean".equals(type)) {
            return sharedPreferences.getBoolean(key, (Boolean) defaultObject);
        } else if ("Float".equals(type)) {
            return sharedPreferences.getFloat(key, (Float) defaultObject);
        } else if ("Long".equals(type)) {
            return sharedPreferences.getLong(key, (Long) defaultObject);
        } else {
            return getParam(key);
        }
    }

    public boolean isFirst() {
        // Reports true until setFirst stores a value under isFirst.
        return (boolean) get("isFirst", true);
    }

    public void setFirst(Boolean isFirst) {
        put("isFirst", isFirst);
    }

    private Object object;

    /**
     * 获取SharedPref里的 object
     *
     * @param key
     * @return
     */
    public Object getParam(String key) {
        String objectVal = sharedPreferences.getString(key, "");
        // A missing key, or a value that is not a Base64-encoded serialized object, makes decoding
        // or reading fail; the catch below logs it and null is returned.
        byte[] buffer = Base64.decode(objectVal.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(buffer);
        ObjectInputStream ois = null;
        try {
            ois = new ObjectInputStream(bais);
            // The result is also kept in the object field, replacing the previous read.
            object = ois.readObject();
            Log.d(getClass().getSimpleName(), "Get object success");
            return object;
        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), "Get object is error");
        }
        return null;
    }
}
