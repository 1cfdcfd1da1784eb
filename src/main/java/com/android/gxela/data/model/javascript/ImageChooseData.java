/*
 * Describes one chosen image by its path, name, data string and origin path.
 */
package com.android.gxela.data.model.javascript;

public class ImageChooseData {

    public String path;
    public String name;
    public String data;

    public String originPath;

}
