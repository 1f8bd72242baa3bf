package com.quaranix.sizu.xianglekang.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

/**
 * Json 解析工具 (Gson).
 */
public class JsonUtil {
    private static final Gson gson = new Gson();

    /**
     * Returns null when the text is not json of that shape, so callers check the bean for null.
     */
    public static <T> T parseJsonToBean(String json, Class<T> clazz) {
        try {
            return gson.fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public static String parseBeanToJson(Object bean) {
        return gson.toJson(bean);
    }

    public static String parseMapToJson(Map<?, ?> map) {
        return gson.toJson(map);
    }

    /**
     * A json array, given as text or as an already parsed value (e.g. a list of maps), as an
     * ArrayList of the given class.
     */
    public static <T> List<T> getObjectList(Object json, Class<T> clazz) {
        String text = json instanceof String ? (String) json : gson.toJson(json);
        return gson.fromJson(text, TypeToken.getParameterized(java.util.ArrayList.class, clazz).getType());
    }
}
