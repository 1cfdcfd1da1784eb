/*
 * Turns any request value into a form-encoded text body by calling String.valueOf on it; the
 * scalar factory uses this one instance for every scalar parameter type.
 */
package com.android.gxela.net.converter;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

/**
 * ToStringRequestBodyConverter
 * <p>
 * String.class,
 * boolean.class,
 * Boolean.class,
 * byte.class,
 * Byte.class,
 * char.class,
 * Character.class,
 * double.class,
 * Double.class,
 * float.class,
 * Float.class,
 * int.class,
 * Integer.class,
 * long.class,
 * Long.class,
 * short.class,
 * Short.class
 */
public class ToStringRequestBodyConverter<T> implements Converter<T, RequestBody> {

    /**
     * An instance field, but the private constructor leaves INSTANCE as the only object, so one
     * media type is built.
     */
    private final MediaType MEDIA_TYPE =
            MediaType.get("application/x-www-form-urlencoded; charset=UTF-8");

    public static final ToStringRequestBodyConverter INSTANCE = new ToStringRequestBodyConverter();

    private ToStringRequestBodyConverter() {
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        // For example, 42 becomes the body "42", and a null value becomes the text "null".
        return RequestBody.create(MEDIA_TYPE, String.valueOf(value));
    }
}
