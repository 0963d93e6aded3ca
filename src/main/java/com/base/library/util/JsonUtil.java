/*
 * Gson and org.json conversions between JSON text, beans and maps, sharing one Gson instance.
 */
package com.base.library.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class JsonUtil {
    private static final Gson GSON = new Gson();

    public static <T> T parseJsonToBean(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static Map<String, Object> parseJsonToMap(String json) {
        // Values come back as Gson's defaults for Object, so every JSON number is a Double.
        return GSON.fromJson(json, new TypeToken<Map<String, Object>>() { }.getType());
    }

    public static Map<String, Object> jsonToHashMap(JSONObject json) throws JSONException {
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // Values are stored as org.json returns them: nested objects stay JSONObject, and
            // nulls stay JSONObject.NULL.
            map.put(key, json.get(key));
        }
        return map;
    }
}
