package com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import jakarta.inject.Qualifier;

/**
 * Qualifier on cover image services to indicate supported {@link CoverImageProvider providers}.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
public @interface Handles {
    /**
     * Qualifier for provider this service handles.
     *
     * @return Provider of cover images.
     */
    CoverImageProvider value();
}
