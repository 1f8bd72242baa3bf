package com.quaranix.sizu.xianglekang.utils;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import java.lang.reflect.Type;

/**
 * Json of a response body read into the given type (Gson).
 */
public class Convert {
    private static final Gson gson = new Gson();

    public static <T> T fromJson(JsonReader reader, Type type) {
        return gson.fromJson(reader, type);
    }
}
