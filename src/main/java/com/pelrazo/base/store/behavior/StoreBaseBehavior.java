package com.pelrazo.base.store.behavior;

/**
 * Storage contract not tied to any backend. IMPL is the implementing type itself, for example
 * StoreBox, so save and remove return IMPL and calls chain: store.save("a", 1).save("b", true).
 * Every operation comes in two forms. Without mmapId it works on the default table, and with
 * mmapId it works on the table registered under that id; in StoreBox the two share no keys. Saving
 * under an existing key overwrites its value. Overload choice follows Java literal types: save(k,
 * 5) stores an int, save(k, 5L) a long, save(k, 1.5) a double and save(k, 1.5f) a float. Reading
 * back with the matching getter keeps the types consistent. The plain getters leave the value for
 * a missing key to the implementation. StoreBox returns an empty string for strings and zero or
 * false for the other types, so an absent key and a stored zero look the same. The WithDefault
 * getters return the caller's default instead.
 */
public interface StoreBaseBehavior<IMPL extends StoreBaseBehavior> {

    /**
     * 保存字符串
     *
     * @param key   关键字
     * @param value 值
     * @return IMPL
     */
    IMPL save(String key, String value);

    /**
     * 保存整型
     *
     * @param key   关键字
     * @param value 值
     * @return IMPL
     */
    IMPL save(String key, int value);

    /**
     * 保存浮点型
     *
     * @param key   关键字
     * @param value 值
     * @return IMPL
     */
    IMPL save(String key, double value);

    /**
     * 保存布尔型
     *
     * @param key   关键字
     * @param value 值
     * @return IMPL
     */
    IMPL save(String key, boolean value);

    /**
     * 保存长整型
     *
     * @param key   关键词
     * @param value 值
     * @return IMPL
     */
    IMPL save(String key, long value);

    /**
     * 保存浮点整型
     *
     * @param key   关键词
     * @param value 值
     * @return IMPL
     */
    IMPL save(String key, float value);

    /**
     * 保存字符串
     *
     * @param mmapId 关联表登记
     * @param key    关键词
     * @param value  值
     * @return IMPL
     */
    IMPL save(String mmapId, String key, String value);

    /**
     * 保存整型
     *
     * @param mmapId 关联表登记
     * @param key    关键词
     * @param value  值
     * @return IMPL
     */
    IMPL save(String mmapId, String key, int value);

    /**
     * 保存浮点型
     *
     * @param mmapId 关联表登记
     * @param key    关键词
     * @param value  值
     * @return IMPL
     */
    IMPL save(String mmapId, String key, double value);

    /**
     * 保存布尔型
     *
     * @param mmapId 关联表登记
     * @param key    关键词
     * @param value  值
     * @return IMPL
     */
    IMPL save(String mmapId, String key, boolean value);

    /**
     * 保存长整型
     *
     * @param mmapId 关联表登记
     * @param key    关键词
     * @param value  值
     * @return IMPL
     */
    IMPL save(String mmapId, String key, long value);

    /**
     * 保存浮点型
     *
     * @param mmapId 关联表登记
     * @param key    关键词
     * @param value  值
     * @return IMPL
     */
    IMPL save(String mmapId, String key, float value);

    /**
     * 获取字符串
     *
     * @param key 关键词
     * @return 值
     */
    String getString(String key);

    /**
     * 获取整型
     *
     * @param key 关键词
     * @return 值
     */
    int getInteger(String key);

    /**
     * 获取浮点型
     *
     * @param key 关键词
     * @return 值
     */
    double getDouble(String key);

    /**
     * 获取布尔型
     *
     * @param key 关键词
     * @return 值
     */
    boolean getBoolean(String key);

    /**
     * 获取长整型
     *
     * @param key 关键词
     * @return 值
     */
    long getLong(String key);

    /**
     * 获取浮点整型
     *
     * @param key 关键词
     * @return 值
     */
    float getFloat(String key);

    /**
     * 获取字符串
     *
     * @param mmapId 关联表登记
     * @param key    关键词
     * @return 值
     */
    String getString(String mmapId, String key);

    /**
     * 获取整型
     *
     * @param mmapId 关联表登记
     * @param key    关键词
     * @return 值
     */
    int getInteger(String mmapId, String key);

    /**
     * 获取浮点型
     *
     * @param mmapId 关联表登记
     * @param key    关键词
     * @return 值
     */
    double getDouble(String mmapId, String key);

    /**
     * 获取布尔型
     *
     * @param mmapId 关联表登记
     * @param key    关键词
     * @return 值
     */
    boolean getBoolean(String mmapId, String key);

    /**
     * 获取长整型
     *
     * @param mmapId 关联表登记
     * @param key    关键词
     * @return 值
     */
    long getLong(String mmapId, String key);

    /**
     * 获取浮点型
     *
     * @param mmapId 关联表登记
     * @param key    关键词
     * @return 值
     */
    float getFloat(String mmapId, String key);

    /**
     * 获取字符串（带设置默认值）
     *
     * @param key          关键词
     * @param defaultValue 设置默认值
     * @return 值
     */
    String getStringWithDefault(String key, String defaultValue);

    /**
     * 获取整型（带设置默认值）
     *
     * @param key          关键词
     * @param defaultValue 设置默认值
     * @return 值
     */
    int getIntegerWithDefault(String key, int defaultValue);

    /**
     * 获取浮点型（带设置默认值）
     *
     * @param key          关键词
     * @param defaultValue 设置默认值
     * @return 值
     */
    double getDoubleWithDefault(String key, double defaultValue);

    /**
     * 获取布尔型（带设置默认值）
     *
     * @param key          关键词
     * @param defaultValue 设置默认值
     * @return 值
     */
    boolean getBooleanWithDefault(String key, boolean defaultValue);

    /**
     * 获取长整型（带设置默认值）
     *
     * @param key          关键词
     * @param defaultValue 设置默认值
     * @return 值
     */
    long getLongWithDefault(String key, long defaultValue);

    /**
     * 获取浮点型（带设置默认值）
     *
     * @param key          关键词
     * @param defaultValue 设置默认值
     * @return 值
     */
    float getFloatWithDefault(String key, float defaultValue);

    /**
     * 获取字符串（带设置默认值）
     *
     * @param mmapId       关联表登记
     * @param key          关键词
     * @param defaultValue 设置默认值
     * @return 值
     */
    String getStringWithDefault(String mmapId, String key, String defaultValue);

    /**
     * 获取整型（带设置默认值）
     *
     * @param mmapId       关联表登记
     * @param key          关键词
     * @param defaultValue 设置默认值
     * @return 值
     */
    int getIntegerWithDefault(String mmapId, String key, int defaultValue);

    /**
     * 获取浮点型（带设置默认值）
     *
     * @param mmapId       关联表登记
     * @param key          关键词
     * @param defaultValue 设置默认值
     * @return 值
     */
    double getDoubleWithDefault(String mmapId, String key, double defaultValue);

    /**
     * 获取布尔型（带设置默认值）
     *
     * @param mmapId       关联表登记
     * @param key          关键词
     * @param defaultValue 设置默认值
     * @return 值
     */
    boolean getBooleanWithDefault(String mmapId, String key, boolean defaultValue);

    /**
     * 获取长整型（带设置默认值）
     *
     * @param mmapId       关联表登记
     * @param key          关键词
     * @param defaultValue 设置默认值
     * @return 值
     */
    long getLongWithDefault(String mmapId, String key, long defaultValue);

    /**
     * 获取浮点整型（带设置默认值）
     *
     * @param mmapId       关联表登记
     * @param key          关键词
     * @param defaultValue 设置默认值
     * @return 值
     */
    float getFloatWithDefault(String mmapId, String key, float defaultValue);

    /**
     * 移除值
     *
     * @param key 关键词
     * @return IMPL
     */
    IMPL remove(String key);

    /**
     * 移除值
     *
     * @param mmapId 关联表登记
     * @param key    关键词
     * @return IMPL
     */
    IMPL remove(String mmapId, String key);
}
