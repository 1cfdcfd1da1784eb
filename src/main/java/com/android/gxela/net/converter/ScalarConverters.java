/*
 * Holds one stateless converter per scalar type; each reads the whole response body as a string
 * with ResponseBody.string() and turns it into the value. The factory hands out the INSTANCE
 * fields, so these converters are shared across calls. Parsing uses the standard valueOf methods,
 * so bad text surfaces as the runtime exceptions those methods throw rather than as IOException,
 * except for Character.
 */
package com.android.gxela.net.converter;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class ScalarConverters {

    private ScalarConverters() {
    }

    public static final class ShortConverter implements Converter<ResponseBody, Short> {
        public static final ShortConverter INSTANCE = new ShortConverter();

        @Override
        public Short convert(ResponseBody value) throws IOException {
            // Short.valueOf rejects text outside -32768..32767, so a body of "40000" throws
            // NumberFormatException. So does any surrounding whitespace, such as a trailing
            // newline; the same holds for the other integer parsers.
            return Short.valueOf(value.string());
        }
    }

    public static final class LongConverter implements Converter<ResponseBody, Long> {
        public static final LongConverter INSTANCE = new LongConverter();

        @Override
        public Long convert(ResponseBody value) throws IOException {
            return Long.valueOf(value.string());
        }
    }

    public static final class IntegerConverter implements Converter<ResponseBody, Integer> {
        public static final IntegerConverter INSTANCE = new IntegerConverter();

        @Override
        public Integer convert(ResponseBody value) throws IOException {
            return Integer.valueOf(value.string());
        }
    }

    public static final class FloatConverter implements Converter<ResponseBody, Float> {
        public static final FloatConverter INSTANCE = new FloatConverter();

        @Override
        public Float convert(ResponseBody value) throws IOException {
            // Unlike the integer parsers, Float.valueOf and Double.valueOf ignore leading and
            // trailing whitespace, so "1.5\n" parses to 1.5.
            return Float.valueOf(value.string());
        }
    }

    public static final class DoubleConverter implements Converter<ResponseBody, Double> {
        public static final DoubleConverter INSTANCE = new DoubleConverter();

        @Override
        public Double convert(ResponseBody value) throws IOException {
            return Double.valueOf(value.string());
        }
    }

    public static final class CharacterConverter implements Converter<ResponseBody, Character> {
        public static final CharacterConverter INSTANCE = new CharacterConverter();

        @Override
        public Character convert(ResponseBody value) throws IOException {
            String s = value.string();
            // Only a one-character body is accepted: "" or "ab" throw IOException reporting length
            // 0 or 2.
            if (s.length() != 1) {
                throw new IOException("Expected body of length 1 for Character conversion but was " + s.length());
            }
            return s.charAt(0);
        }
    }

    public static final class ByteConverter implements Converter<ResponseBody, Byte> {
        public static final ByteConverter INSTANCE = new ByteConverter();

        @Override
        public Byte convert(ResponseBody value) throws IOException {
            return Byte.valueOf(value.string());
        }
    }

    public static final class BooleanConverter implements Converter<ResponseBody, Boolean> {
        public static final BooleanConverter INSTANCE = new BooleanConverter();

        @Override
        public Boolean convert(ResponseBody value) throws IOException {
            // Boolean.valueOf never throws: only "true" in any letter case gives true, so "1" or
            // "yes" give false.
            return Boolean.valueOf(value.string());
        }
    }

    public static final class StringConverter implements Converter<ResponseBody, String> {
        public static final StringConverter INSTANCE = new StringConverter();

        @Override
        public String convert(ResponseBody value) throws IOException {
            // Returns the body text unchanged; string() consumes the body, so it can be read only
            // once.
            return value.string();
        }
    }
}
