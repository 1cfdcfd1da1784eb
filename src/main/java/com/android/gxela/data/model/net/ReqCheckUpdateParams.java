/*
 * Update-check request carrying only the manual flag, which the constructor sets.
 */
package com.android.gxela.data.model.net;

/**
 * 新版本更新检查
 */
public class ReqCheckUpdateParams {

    /**
     * 是否手动检查
     */
    public boolean manual;

    public ReqCheckUpdateParams(boolean manual) {
        this.manual = manual;
    }
}
