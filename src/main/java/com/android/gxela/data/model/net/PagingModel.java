package com.android.gxela.data.model.net;

import com.google.gson.annotations.Expose;

/**
 * 分页的model
 */
public class PagingModel {

    /**
     * 翻页标记
     */
    @Expose
    public int pagingFlag;
}
