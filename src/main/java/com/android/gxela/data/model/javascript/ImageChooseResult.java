/*
 * Wraps the list of chosen images that is returned as one result.
 */
package com.android.gxela.data.model.javascript;

import java.util.List;

public class ImageChooseResult {

    public List<ImageChooseData> images;

}
