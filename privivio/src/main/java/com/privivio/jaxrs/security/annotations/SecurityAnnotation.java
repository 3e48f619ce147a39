/*
 * Meta-annotation that may only be placed on other annotation types and is retained at runtime for
 * reflection.
 */
package com.privivio.jaxrs.security.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value = {ElementType.ANNOTATION_TYPE})
@Retention(value = RetentionPolicy.RUNTIME)
public @interface SecurityAnnotation {

    // Defaults to true when omitted.
    boolean secure() default true;

    // Selects a SecurityAnnotationParser implementation; it defaults to the interface type itself.
    Class<? extends SecurityAnnotationParser> parserType() default SecurityAnnotationParser.class;

}
