/*
 * Hashes strings with MD5 over their UTF-8 bytes and renders the digest as uppercase hex, through
 * one lazily created shared instance.
 */
package com.android.gxela.utils.security;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Helper {

    private static Md5Helper instance = null;

    private final char HEX_DIGITS[] = "0123456789ABCDEF".toCharArray();

    private Md5Helper() {
    }

    /**
     * Synchronized so concurrent first calls still create a single instance.
     */
    public static synchronized Md5Helper getInstance() {
        if (instance == null) {
            instance = new Md5Helper();
        }
        return instance;
    }

    public String toHex(byte[] digest) {
        StringBuilder sb = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            // Each byte yields two characters, high nibble first; the mask drops sign extension,
            // so byte 0xAB (-85) gives 'A' then 'B'.
            sb.append(HEX_DIGITS[(b >> 4) & 0x0f]);
            sb.append(HEX_DIGITS[b & 0x0f]);
        }
        return sb.toString();
    }

    public byte[] md5(String data) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(data.getBytes(StandardCharsets.UTF_8));
            return md5.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * md5 加密
     */
    public String md5Hex(String data) {
        byte[] result = md5(data);
        // An empty string stands for an unavailable MD5 algorithm.
        return result != null ? toHex(result) : "";
    }
}
