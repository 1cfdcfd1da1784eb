package com.android.gxela.cache;

import androidx.collection.LruCache;

public class MemoryCache {

    private static MemoryCache instance = null;
    /**
     * Passed to the LruCache constructor once; the single shared instance keeps it for the process
     * lifetime.
     */
    private final int maxSize = 100;
    private LruCache<String, Object> lruCache;

    private MemoryCache() {
        lruCache = new LruCache<>(maxSize);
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
        lruCache.evictAll();
    }

    /**
     * 获取缓存
     */
    public Object get(String key) {
        return lruCache.get(key);
    }

    /**
     * 设置缓存
     */
    public void put(String key, Object value) {
        lruCache.put(key, value);
    }
}
