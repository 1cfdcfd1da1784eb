/*
 * Supplies Retrofit with converters for plain scalar values. Any String, boxed or primitive
 * number, Boolean or Character parameter becomes a text request body through the single
 * ToStringRequestBodyConverter, and a response body is read as text and parsed by the matching
 * ScalarConverters instance. For any other type both methods return null, which tells Retrofit to
 * ask the next registered factory, so this factory can sit ahead of a general converter without
 * taking over its types. Every converter returned is a shared singleton.
 */
package com.android.gxela.net.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Scalar Converter Factory
 *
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
 *
 */
public class ScalarConverterFactory extends Converter.Factory {

    /**
     * @return A {@link ScalarConverterFactory} .
     * Because no state is used or kept this may safely be shared between instances.
     */
    public static ScalarConverterFactory create() {
        return new ScalarConverterFactory();
    }

    private ScalarConverterFactory() {
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations,
                                                          Retrofit retrofit) {

        // Types are matched by identity on the raw Class, so a parameterized type never matches.
        // The boxed and primitive forms are both listed because Retrofit passes int.class for an
        // int parameter and Integer.class for an Integer one.
        if (type == String.class
                || type == Boolean.class
                || type == Byte.class
                || type == Character.class
                || type == Double.class
                || type == Float.class
                || type == Integer.class
                || type == Long.class
                || type == Short.class
                ||type==boolean.class
                ||type==byte.class
                ||type==char.class
                ||type==double.class
                ||type==float.class
                ||type==int.class
                ||type==long.class
                ||type==short.class)

        {
            return ToStringRequestBodyConverter.INSTANCE;
        }

        return null;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations,
                                                            Retrofit retrofit) {

        // Boolean.TYPE and the like are the primitive classes, so each branch covers both declared
        // forms. For example, a method returning long and one returning Long both get
        // LongConverter; String has no primitive form.
        if (type == String.class) {
            return ScalarConverters.StringConverter.INSTANCE;
        }
        if (type == Boolean.class || type == Boolean.TYPE) {
            return ScalarConverters.BooleanConverter.INSTANCE;
        }
        if (type == Byte.class || type == Byte.TYPE) {
            return ScalarConverters.ByteConverter.INSTANCE;
        }
        if (type == Character.class || type == Character.TYPE) {
            return ScalarConverters.CharacterConverter.INSTANCE;
        }
        if (type == Double.class || type == Double.TYPE) {
            return ScalarConverters.DoubleConverter.INSTANCE;
        }
        if (type == Float.class || type == Float.TYPE) {
            return ScalarConverters.FloatConverter.INSTANCE;
        }
        if (type == Integer.class || type == Integer.TYPE) {
            return ScalarConverters.IntegerConverter.INSTANCE;
        }
        if (type == Long.class || type == Long.TYPE) {
            return ScalarConverters.LongConverter.INSTANCE;
        }
        if (type == Short.class || type == Short.TYPE) {
            return ScalarConverters.ShortConverter.INSTANCE;
        }

        // Reached for any other type, including generic ones such as List<String>, so Retrofit
        // tries the next factory.
        return null;
    }
}
