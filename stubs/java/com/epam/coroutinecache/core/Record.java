/*
 * Stand-in for the CoroutineCache library (no version of it is served): a cached value.
 */
package com.epam.coroutinecache.core;

public class Record<T> {

    private final T data;
    private final boolean isExpirable;

    public Record(T data, boolean isExpirable) {
        this.data = data;
        this.isExpirable = isExpirable;
    }

    public T getData() {
        return data;
    }

    public boolean isExpirable() {
        return isExpirable;
    }
}
