/*
 * Routes key-value storage through MMKV behind the MMKVBehavior interface. Each save and remove
 * writes either to MMKV's default instance or to the instance that MMKV.mmkvWithID opens for the
 * given mmapId, then returns this cast to IMPL so calls can be chained. Each getter reads from the
 * same two places. The overloads without a default fall back on MMKV's own defaults, except
 * getString, which falls back to an empty string. init has to run before any other call, because
 * MMKV must be initialised before defaultMMKV or mmkvWithID can be used. The class holds no data
 * itself, only the lazily created singleton.
 */
package com.pelrazo.base.store;

import android.content.Context;
import android.os.Parcelable;

import com.pelrazo.base.store.mmkv.MMKVBehavior;
import com.pelrazo.base.util.LogUtils;
import com.tencent.mmkv.MMKV;

import java.util.Set;

/**
 * The unchecked (IMPL) this casts make the chaining type-safe only for a subclass that binds IMPL
 * to itself. The private constructor leaves getInstance's raw StoreBox as the instance in use, so
 * chains on it return plain StoreBox.
 */
public class StoreBox<IMPL extends StoreBox> implements MMKVBehavior<IMPL> {

    /**
     * Private so that instances come only from getInstance.
     */
    private StoreBox() {
    }

    /**
     * Shared singleton, created on the first getInstance call and reused afterwards.
     */
    private static StoreBox self;

    /**
     * Creates the instance when self is still null and returns that same object on every later
     * call; the instance carries no state beyond routing calls to MMKV.
     */
    public static StoreBox getInstance() {
        if (self == null) {
            self = new StoreBox();
        }
        return self;
    }

    public static void init(Context context) {
        // MMKV.initialize returns its root storage directory, which is logged here. Passing the
        // application context keeps MMKV from holding on to a short-lived Activity context.
        LogUtils.d("KV存储初始化：" + MMKV.initialize(context.getApplicationContext()));
    }

    @SuppressWarnings("unchecked")
    @Override
    public IMPL save(String key, Parcelable value) {
        // The Parcelable is serialised through its own Parcelable implementation; reading it back
        // needs the matching class in getParcelable.
        MMKV.defaultMMKV().encode(key, value);
        return (IMPL) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public IMPL save(String key, Set<String> value) {
        MMKV.defaultMMKV().encode(key, value);
        return (IMPL) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public IMPL save(String key, byte[] value) {
        MMKV.defaultMMKV().encode(key, value);
        return (IMPL) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public IMPL save(String mmapId, String key, Parcelable value) {
        // The mmapId overloads address a separate MMKV instance, so the same key can hold
        // different values under different ids. For example, save("user", "token", "a") followed
        // by getString("token") reads the default instance, not "user", and returns "" if "token"
        // was never saved there.
        MMKV.mmkvWithID(mmapId).encode(key, value);
        return (IMPL) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public IMPL save(String mmapId, String key, Set<String> value) {
        MMKV.mmkvWithID(mmapId).encode(key, value);
        return (IMPL) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public IMPL save(String mmapId, String key, byte[] value) {
        MMKV.mmkvWithID(mmapId).encode(key, value);
        return (IMPL) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public IMPL remove(String[] keys) {
        // Removes all listed keys from the default instance in one call; keys that are not present
        // are simply skipped by MMKV.
        MMKV.defaultMMKV().removeValuesForKeys(keys);
        return (IMPL) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public IMPL remove(String mmapId, String[] keys) {
        MMKV.mmkvWithID(mmapId).removeValuesForKeys(keys);
        return (IMPL) this;
    }

    @Override
    public <T extends Parcelable> T getParcelable(String key, Class<T> tClass) {
        // tClass lets MMKV find the class's Parcelable creator to rebuild the object; a missing
        // key yields null.
        return MMKV.defaultMMKV().decodeParcelable(key, tClass);
    }

    @Override
    public Set<String> getStringSet(String key) {
        // Returns null for a missing key, unlike getString, which returns "".
        return MMKV.defaultMMKV().decodeStringSet(key);
    }

    @Override
    public byte[] getByteArray(String key) {
        // Returns null when the key is absent.
        return MMKV.defaultMMKV().decodeBytes(key);
    }

    @Override
    public <T extends Parcelable> T getParcelable(String mmapId, String key, Class<T> tClass) {
        return MMKV.mmkvWithID(mmapId).decodeParcelable(key, tClass);
    }

    @Override
    public Set<String> getStringSet(String mmapId, String key) {
        return MMKV.mmkvWithID(mmapId).decodeStringSet(key);
    }

    @Override
    public byte[] getByteArray(String mmapId, String key) {
        return MMKV.mmkvWithID(mmapId).decodeBytes(key);
    }

    @SuppressWarnings("unchecked")
    @Override
    public IMPL save(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
        return (IMPL) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public IMPL save(String key, int value) {
        MMKV.defaultMMKV().encode(key, value);
        return (IMPL) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public IMPL save(String key, double value) {
        MMKV.defaultMMKV().encode(key, value);
        return (IMPL) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public IMPL save(String key, boolean value) {
        MMKV.defaultMMKV().encode(key, value);
        return (IMPL) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public IMPL save(String key, long value) {
        MMKV.defaultMMKV().encode(key, value);
        return (IMPL) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public IMPL save(String key, float value) {
        MMKV.defaultMMKV().encode(key, value);
        return (IMPL) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public IMPL save(String mmapId, String key, String value) {
        MMKV.mmkvWithID(mmapId).encode(key, value);
        return (IMPL) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public IMPL save(String mmapId, String key, int value) {
        MMKV.mmkvWithID(mmapId).encode(key, value);
        return (IMPL) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public IMPL save(String mmapId, String key, double value) {
        MMKV.mmkvWithID(mmapId).encode(key, value);
        return (IMPL) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public IMPL save(String mmapId, String key, boolean value) {
        MMKV.mmkvWithID(mmapId).encode(key, value);
        return (IMPL) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public IMPL save(String mmapId, String key, long value) {
        MMKV.mmkvWithID(mmapId).encode(key, value);
        return (IMPL) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public IMPL save(String mmapId, String key, float value) {
        MMKV.mmkvWithID(mmapId).encode(key, value);
        return (IMPL) this;
    }

    @Override
    public String getString(String key) {
        // The "" fallback means a missing key and a stored empty string look the same; use
        // getStringWithDefault to tell them apart.
        return MMKV.defaultMMKV().decodeString(key, "");
    }

    @Override
    public int getInteger(String key) {
        // MMKV returns 0 when the key is missing, so an absent key cannot be told apart from a
        // stored 0; getIntegerWithDefault with a sentinel value avoids this.
        return MMKV.defaultMMKV().decodeInt(key);
    }

    @Override
    public double getDouble(String key) {
        return MMKV.defaultMMKV().decodeDouble(key);
    }

    @Override
    public boolean getBoolean(String key) {
        // A missing key reads as false.
        return MMKV.defaultMMKV().decodeBool(key);
    }

    @Override
    public long getLong(String key) {
        return MMKV.defaultMMKV().decodeLong(key);
    }

    @Override
    public float getFloat(String key) {
        return MMKV.defaultMMKV().decodeFloat(key);
    }

    @Override
    public String getString(String mmapId, String key) {
        // Same "" fallback as the single-key getString, applied to the instance named by mmapId.
        return MMKV.mmkvWithID(mmapId).decodeString(key, "");
    }

    @Override
    public int getInteger(String mmapId, String key) {
        return MMKV.mmkvWithID(mmapId).decodeInt(key);
    }

    @Override
    public double getDouble(String mmapId, String key) {
        return MMKV.mmkvWithID(mmapId).decodeDouble(key);
    }

    @Override
    public boolean getBoolean(String mmapId, String key) {
        return MMKV.mmkvWithID(mmapId).decodeBool(key);
    }

    @Override
    public long getLong(String mmapId, String key) {
        return MMKV.mmkvWithID(mmapId).decodeLong(key);
    }

    @Override
    public float getFloat(String mmapId, String key) {
        return MMKV.mmkvWithID(mmapId).decodeFloat(key);
    }

    @Override
    public String getStringWithDefault(String key, String defaultValue) {
        // defaultValue is returned only when the key has no stored value, so a stored "" still
        // comes back as "".
        return MMKV.defaultMMKV().decodeString(key, defaultValue);
    }

    @Override
    public int getIntegerWithDefault(String key, int defaultValue) {
        return MMKV.defaultMMKV().decodeInt(key, defaultValue);
    }

    @Override
    public double getDoubleWithDefault(String key, double defaultValue) {
        return MMKV.defaultMMKV().decodeDouble(key, defaultValue);
    }

    @Override
    public boolean getBooleanWithDefault(String key, boolean defaultValue) {
        return MMKV.defaultMMKV().decodeBool(key, defaultValue);
    }

    @Override
    public long getLongWithDefault(String key, long defaultValue) {
        return MMKV.defaultMMKV().decodeLong(key, defaultValue);
    }

    @Override
    public float getFloatWithDefault(String key, float defaultValue) {
        return MMKV.defaultMMKV().decodeFloat(key, defaultValue);
    }

    @Override
    public String getStringWithDefault(String mmapId, String key, String defaultValue) {
        return MMKV.mmkvWithID(mmapId).decodeString(key, defaultValue);
    }

    @Override
    public int getIntegerWithDefault(String mmapId, String key, int defaultValue) {
        return MMKV.mmkvWithID(mmapId).decodeInt(key, defaultValue);
    }

    @Override
    public double getDoubleWithDefault(String mmapId, String key, double defaultValue) {
        return MMKV.mmkvWithID(mmapId).decodeDouble(key, defaultValue);
    }

    @Override
    public boolean getBooleanWithDefault(String mmapId, String key, boolean defaultValue) {
        return MMKV.mmkvWithID(mmapId).decodeBool(key, defaultValue);
    }

    @Override
    public long getLongWithDefault(String mmapId, String key, long defaultValue) {
        return MMKV.mmkvWithID(mmapId).decodeLong(key, defaultValue);
    }

    @Override
    public float getFloatWithDefault(String mmapId, String key, float defaultValue) {
        return MMKV.mmkvWithID(mmapId).decodeFloat(key, defaultValue);
    }

    @SuppressWarnings("unchecked")
    @Override
    public IMPL remove(String key) {
        // Deletes a single key from the default instance; a key stored under an mmapId instance is
        // untouched.
        MMKV.defaultMMKV().remove(key);
        return (IMPL) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public IMPL remove(String mmapId, String key) {
        // Affects only the instance named by mmapId.
        MMKV.mmkvWithID(mmapId).remove(key);
        return (IMPL) this;
    }
}
