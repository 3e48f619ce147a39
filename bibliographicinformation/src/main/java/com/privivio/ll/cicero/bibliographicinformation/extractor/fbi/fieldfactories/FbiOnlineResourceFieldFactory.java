package com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.FbiDocument;

import java.util.Collection;
import java.util.Collections;

/**
 * Resolves whether the title is an online resource by inspecting
 * {@code accessTypes[].code}: the title is online when one of the codes is
 * {@code ONLINE}.
 */
public class FbiOnlineResourceFieldFactory extends JsonPathBackedFieldFactory<Boolean> {

    private static final String ONLINE = "ONLINE";

    public FbiOnlineResourceFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }

    @Override
    public Boolean build(FbiDocument document) {
        // The match is exact and case-sensitive, so "online" is not counted. The result is false
        // when no code equals ONLINE.
        return readAsList(document, FbiPath.ACCESS_TYPE_CODES).contains(ONLINE);
    }

    @Override
    public Collection<FbiPath> getRequiredPaths() {
        return Collections.singletonList(FbiPath.ACCESS_TYPE_CODES);
    }
}
