/*
 * Stand-in for Umeng push (com.umeng.message.entity.UMessage), which no registry here serves: a
 * pushed message, of which the app reads only the extra key/value pairs.
 */
package com.umeng.message.entity;

import java.util.Map;

/**
 * Umeng's UMessage also carries title, text and custom; here only extra.
 */
public class UMessage {

    /** The custom key/value pairs sent with the message; may be null. */
    public Map<String, String> extra;
}
