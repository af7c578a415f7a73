/*
 * Stand-in for the CoroutineCache library (no version of it is served): JSON through Gson.
 */
package com.epam.coroutinecache.mappers;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonMapper {

    private final Gson gson = new Gson();

    public String toJson(Object value, Type type) {
        return gson.toJson(value, type);
    }

    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
