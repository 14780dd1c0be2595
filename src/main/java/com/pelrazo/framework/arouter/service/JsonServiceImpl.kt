package com.pelrazo.framework.arouter.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.SerializationService
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.lang.reflect.Type

/**
 * ARouter's serialization provider: carries the objects that routes pass with withObject as JSON
 * (the injectors read them back with parseObject).
 */
@Route(path = "/service/json")
class JsonServiceImpl : SerializationService {

    private val gson = Gson()

    override fun init(context: Context?) {
    }

    override fun <T> json2Object(input: String?, clazz: Class<T>?): T? = gson.fromJson(input, clazz)

    override fun object2Json(instance: Any?): String = gson.toJson(instance)

    /**
     * A missing extra reads as an empty object (or list), as the injectors assign the result to
     * fields that are never null.
     */
    override fun <T> parseObject(input: String?, clazz: Type?): T? {
        if (input != null) return gson.fromJson<T>(input, clazz)
        return try {
            gson.fromJson<T>("{}", clazz)
        } catch (e: JsonSyntaxException) {
            gson.fromJson<T>("[]", clazz)
        }
    }
}
