/*
 * Carries no data; receiving this type is the whole signal.
 */
package com.android.gxela.data.eventbus;

public class ExecuteRefreshUserInfoEvent {
}
