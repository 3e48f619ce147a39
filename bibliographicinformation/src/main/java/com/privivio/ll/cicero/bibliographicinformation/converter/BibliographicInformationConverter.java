/*
 * Turns an input of type U into a new instance of an annotated class.
 */
package com.privivio.ll.cicero.bibliographicinformation.converter;

public interface BibliographicInformationConverter<U> {

    public <T> T convert(Class<T> annotatedExtractionClass, U input);
}
