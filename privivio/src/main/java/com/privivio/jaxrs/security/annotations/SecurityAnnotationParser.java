/*
 * Converts one annotation instance of type A into an array of enum constants of type P.
 */
package com.privivio.jaxrs.security.annotations;

import java.lang.annotation.Annotation;

public interface SecurityAnnotationParser<P extends Enum, A extends Annotation> {
    public P[] parse(A  securityAnnotation);
}
