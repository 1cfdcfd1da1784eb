package com.android.gxela.data.eventbus;

/**
 * 数据缓存清空
 */
public class DataCacheCleanEvent {
}
