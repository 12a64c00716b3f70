// Stands in for Tencent MMKV (com.tencent:mmkv): one key-value store kept as a properties file under <filesDir>/mmkv.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Keeps each store as a Properties map shared per file path, loaded once and rewritten whole to
 * disk on every encode, unlike MMKV's memory-mapped incremental writes.
 */
public class MMKV {
    private static String rootDir;
    // one map per file, shared by every instance opened on it in this process
    private static final Map<String, Properties> STORES = new HashMap<>();

    private final File file;
    private final Properties values;

    private MMKV(File file) {
        this.file = file;
        synchronized (STORES) {
            Properties loaded = STORES.get(file.getPath());
            if (loaded == null) {
                loaded = new Properties();
                if (file.isFile()) {
                    try (InputStream in = new FileInputStream(file)) {
                        loaded.load(in);
                    } catch (IOException e) {
                        throw new IllegalStateException("cannot read " + file, e);
                    }
                }
                STORES.put(file.getPath(), loaded);
            }
            values = loaded;
        }
    }

    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        rootDir = dir.getAbsolutePath();
        return rootDir;
    }

    public static String getRootDir() {
        return rootDir;
    }

    public static MMKV defaultMMKV() {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV(new File(rootDir, "mmkv.default"));
    }

    public String decodeString(String key, String defaultValue) {
        synchronized (values) {
            return values.getProperty(key, defaultValue);
        }
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        String value = decodeString(key, null);
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    public int decodeInt(String key, int defaultValue) {
        String value = decodeString(key, null);
        // Every value is stored as text here, so a key whose text is not a number throws
        // NumberFormatException, which MMKV's native decoding does not.
        return value == null ? defaultValue : Integer.parseInt(value);
    }

    public boolean encode(String key, String value) {
        synchronized (values) {
            if (value == null) {
                values.remove(key);
            } else {
                values.setProperty(key, value);
            }
            return save();
        }
    }

    public boolean encode(String key, int value) {
        return encode(key, String.valueOf(value));
    }

    public boolean encode(String key, boolean value) {
        return encode(key, String.valueOf(value));
    }

    public MMKV remove(String key) {
        encode(key, (String) null);
        return this;
    }

    private boolean save() {
        try (OutputStream out = new FileOutputStream(file)) {
            values.store(out, null);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
