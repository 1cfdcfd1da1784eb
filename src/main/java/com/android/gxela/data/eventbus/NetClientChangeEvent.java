package com.android.gxela.data.eventbus;

/**
 * 网络客户端环境改变
 */
public class NetClientChangeEvent {
}
