/*
 * A factory names the index fields it needs through getIndices, and build turns their values,
 * keyed by index name, into a T.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories;

import java.util.List;
import java.util.Map;

public interface CatalogueFieldFactory<T> {

    List<String> getIndices();

    T build(Map<String, List<String>> data);
}
