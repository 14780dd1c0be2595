package com.pelrazo.base.store.mmkv;

import android.os.Parcelable;

import com.pelrazo.base.store.behavior.StoreBaseBehavior;

import java.util.Set;

/**
 * Adds the MMKV-specific value types (Parcelable, string sets and byte arrays) and bulk removal by
 * key array. These getters take no default, and StoreBox returns null for a missing key.
 * getParcelable needs the concrete class because the object is rebuilt through that class's
 * CREATOR. IMPL keeps chaining on the wider interface.
 */
public interface MMKVBehavior<IMPL extends MMKVBehavior> extends StoreBaseBehavior<IMPL> {

    /**
     * 保存Parcelable
     *
     * @param key   关键词
     * @param value 值
     * @return IMPL
     */
    IMPL save(String key, Parcelable value);

    /**
     * 保存字符串列表
     *
     * @param key   关键词
     * @param value 值
     * @return IMPL
     */
    IMPL save(String key, Set<String> value);

    /**
     * 保存字节数组
     *
     * @param key   关键词
     * @param value 值
     * @return IMPL
     */
    IMPL save(String key, byte[] value);

    /**
     * 保存Parcelable
     *
     * @param mmapId 关联表登记
     * @param key    关键词
     * @param value  值
     * @return IMPL
     */
    IMPL save(String mmapId, String key, Parcelable value);

    /**
     * 保存字符串列表
     *
     * @param mmapId 关联表登记
     * @param key    关键词
     * @param value  值
     * @return IMPL
     */
    IMPL save(String mmapId, String key, Set<String> value);

    /**
     * 保存字节数组
     *
     * @param mmapId 关联表登记
     * @param key    关键词
     * @param value  值
     * @return IMPL
     */
    IMPL save(String mmapId, String key, byte[] value);

    /**
     * 移除值
     *
     * @param keys 移除关键字组
     * @return IMPL
     */
    IMPL remove(String[] keys);

    /**
     * 移除值
     *
     * @param mmapId 关联表登记
     * @param keys   移除关键字组
     * @return IMPL
     */
    IMPL remove(String mmapId, String[] keys);

    /**
     * 获取Parcelable
     *
     * @param key    关键词
     * @param tClass 泛型（继承Parcelable）
     * @return Parcelable
     */
    <T extends Parcelable> T getParcelable(String key, Class<T> tClass);

    /**
     * 获取字符串列表
     *
     * @param key 关键词
     * @return 值
     */
    Set<String> getStringSet(String key);

    /**
     * 获取字节数组
     *
     * @param key 关键词
     * @return 值
     */
    byte[] getByteArray(String key);

    /**
     * 获取Parcelable
     *
     * @param mmapId 关联表登记
     * @param key    关键词
     * @param tClass 泛型
     * @return Parcelable
     */
    <T extends Parcelable> T getParcelable(String mmapId, String key, Class<T> tClass);

    /**
     * 获取字符串列表
     *
     * @param mmapId 关联表登记
     * @param key 关键词
     * @return  Set<String>
     */
    Set<String> getStringSet(String mmapId, String key);

    /**
     * 获取字节数组
     *
     * @param mmapId 关联表登记
     * @param key 关键词
     * @return byte[]
     */
    byte[] getByteArray(String mmapId, String key);
}
