/*
 * Runtime-visible class annotation for route parameter parsing, carrying an optional name that
 * defaults to an empty string.
 */
package com.android.gxela.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface RouteParamsParsing {
    String name() default "";
}
