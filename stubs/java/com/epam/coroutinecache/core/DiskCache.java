/*
 * Stand-in for the CoroutineCache library (no version of it is served): records stored as JSON,
 * one file per key, in the given folder.
 */
package com.epam.coroutinecache.core;

import com.epam.coroutinecache.mappers.GsonMapper;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class DiskCache {

    private final File cacheDirectory;
    private final GsonMapper jsonMapper;

    public DiskCache(File cacheDirectory, GsonMapper jsonMapper) {
        this.cacheDirectory = cacheDirectory;
        this.jsonMapper = jsonMapper;
    }

    private static Type recordType(Class<?> entryType) {
        return TypeToken.getParameterized(Record.class, entryType).getType();
    }

    public synchronized <T> void saveRecord(String key, Record<T> record, Class<T> entryType) {
        cacheDirectory.mkdirs();
        String json = jsonMapper.toJson(record, recordType(entryType));
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(new File(cacheDirectory, key)), StandardCharsets.UTF_8)) {
            writer.write(json);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns null when nothing is stored under the key.
     */
    public synchronized <T> Record<T> getRecord(String key, Class<T> entryType) {
        File file = new File(cacheDirectory, key);
        if (!file.exists()) {
            return null;
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            StringBuilder json = new StringBuilder();
            char[] buffer = new char[8192];
            for (int n; (n = reader.read(buffer)) > 0; ) {
                json.append(buffer, 0, n);
            }
            return jsonMapper.fromJson(json.toString(), recordType(entryType));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public synchronized void deleteByKey(String key) {
        new File(cacheDirectory, key).delete();
    }
}
