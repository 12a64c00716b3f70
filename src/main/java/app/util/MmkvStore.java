/*
 * Static key-value helpers over MMKV's default instance, which the static initializer fetches once
 * and which requires MMKV to be initialised beforehand. Strings and booleans map directly, while
 * putObject stores Gson JSON text that getObject reads back through getString.
 */
package app.util;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.util.Objects;

public final class MmkvStore {

    /**
     * Both fields are always null; callers use the static methods.
     */
    public static final MmkvStore companion = null;
    public static final MmkvStore INSTANCE = companion;
    public static MMKV store;

    // 取默认的 MMKV 实例
    static {
        // Loading this class fails, wrapped in ExceptionInInitializerError, unless MMKV's root dir is
        // already set. MMKV must therefore be initialised before first use.
        if (MMKV.getRootDir() == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        MMKV mmkv = MMKV.defaultMMKV();
        store = mmkv;
    }

    public static String getString(String key, String defValue) {
        MMKV mmkv = store;
        String value = mmkv != null ? mmkv.decodeString(key, defValue) : null;
        // Throws NullPointerException when the lookup yields null, for example when store is null.
        return Objects.requireNonNull(value);
    }

    public static void putString(String key, String value) {
        MMKV mmkv = store;
        if (mmkv != null) {
            mmkv.encode(key, value);
        }

    }

    public static void saveString(String key, String value) { putString(key, value); }

    public static boolean getBoolean(String key, boolean defValue) {
        MMKV mmkv = store;
        // Falls back to defValue when store is null, unlike getString.
        return  mmkv != null ? mmkv.decodeBool((String)key, defValue) : defValue;
    }

    public static void remove(String key) {
        MMKV mmkv = store;
        if (mmkv != null) {
            mmkv.remove(key);
        }

    }

    public static void putObject(String key, Object obj) {
        MMKV mmkv = store;
        if (mmkv != null) {
            mmkv.encode(key, (new Gson()).toJson(obj));
        }

    }

    public static <T> T getObject(String key, Class<T> clazz) {
        try {
            // The "" default makes a missing key return null; a failure while parsing is logged
            // and also gives null.
            String json = getString(key, "");
            boolean hasValue = json.length() > 0;
            if (hasValue) {
                return (new Gson()).fromJson(json, clazz);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static <T> T getObject2(String key, Class<T> clazz) { return getObject(key, clazz); }
}
