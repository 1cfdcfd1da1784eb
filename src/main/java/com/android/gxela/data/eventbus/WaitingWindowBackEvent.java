package com.android.gxela.data.eventbus;

/**
 * 因为点击物理返回键而关闭的等待窗口
 */
public class WaitingWindowBackEvent {
}
