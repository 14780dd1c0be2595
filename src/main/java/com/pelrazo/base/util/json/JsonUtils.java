package com.pelrazo.base.util.json;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Gson conversions between JSON text and maps or lists.
 */
public class JsonUtils {

    public static String map2Json(Map<String, Object> map) {
        return new Gson().toJson(map);
    }

    /**
     * Reads a JSON array into a list of cls.
     */
    public static <T> List<T> json2List(String json, Class<T> cls) {
        Gson gson = new Gson();
        List<T> list = new ArrayList<>();
        for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            list.add(gson.fromJson(element, cls));
        }
        return list;
    }
}
