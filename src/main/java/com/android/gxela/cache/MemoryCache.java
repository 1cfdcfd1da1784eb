package com.android.gxela.cache;

import androidx.collection.g_2;

public class MemoryCache {

    private static MemoryCache instance = null;
    /**
     * Passed to the g_2 constructor once; the single shared instance keeps it for the process
     * lifetime.
     */
    private final int maxSize = 100;
    private g_2<String, Object> lruCache;

    private MemoryCache() {
        lruCache = new g_2<>(maxSize);
    }

    /**
     * synchronized so concurrent first calls share one instance.
     */
    public static synchronized MemoryCache getInstance() {
        if (instance == null) {
            instance = new MemoryCache();
        }
        return instance;
    }

    /**
     * 清空缓存
     */
    public void clear() {
        lruCache.d();
    }

    /**
     * 获取缓存
     */
    public Object get(String key) {
        return lruCache.f(key);
    }

    /**
     * 设置缓存
     */
    public void put(String key, Object value) {
        lruCache.j(key, value);
    }
}
