/*
 * Shared OkHttp media type constants for raw bytes, UTF-8 XML and UTF-8 JSON request bodies.
 */
package com.android.gxela.net;

import okhttp3.MediaType;

public class MediaTypes {

    public static final MediaType OCTET_STREAM = MediaType.get("application/octet-stream");

    public static final MediaType XML = MediaType.get("text/xml; charset=utf-8");

    public static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
}
