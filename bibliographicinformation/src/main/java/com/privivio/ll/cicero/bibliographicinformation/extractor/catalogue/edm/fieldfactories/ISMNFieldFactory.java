/*
 * Returns the manifestation's ISMN strings in document order, leaving out null, empty and
 * whitespace-only entries.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class ISMNFieldFactory extends DocumentContentFieldFactory<List<String>> {


    public ISMNFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);

    }


    @Override
    protected List<String> build(String documentContent) {
        // Blank entries are dropped rather than normalized; non-blank values pass through
        // unchanged, including any surrounding spaces.
        return jsonPathExtractor
                .readList(documentContent, "$.edm.MANIFESTATION.content.specificProperties.ismn")
                .stream().filter(s -> !StringUtils.isBlank(s)).collect(Collectors.toList());
    }

}
