/*
 * Contract for building one typed value from an FBI document and naming the document paths that
 * build depends on.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.FbiDocument;

import java.util.Collection;

public interface FbiFieldFactory<T> {

    T build(FbiDocument document);

    Collection<FbiPath> getRequiredPaths();

}
