/*
 * Decides whether a manifestation is a periodical by looking at the work types of every work
 * realized by its embodied expressions.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories;

import com.jayway.jsonpath.TypeRef;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.Collections;
import java.util.List;

@SuppressFBWarnings("PRMC_POSSIBLY_REDUNDANT_METHOD_CALLS")
public class IsPeriodicalFieldFactory extends DocumentContentFieldFactory<Boolean> {

    /**
     * Compared against both the value id and the Cicero external codes of each work type.
     */
    protected static final String PERIODICAL_ID = "Periodical";
    /**
     * Matched only against the value id, never against external codes.
     */
    protected static final String PERIODICAL_WORK_ID = "PeriodicalWork";

    public IsPeriodicalFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }

    @Override
    protected Boolean build(String documentContent) {

        final String workPath =
                "$.edm.MANIFESTATION.relations[*].EMBODIES.EXPRESSION.relations[*].REALIZES.WORK.content.workType[*]";

        // True as soon as one work type has the id "PeriodicalWork" or "Periodical", or lists
        // "Periodical" among its Cicero codes. These id and code comparisons are case-sensitive,
        // unlike the match on the source "cicero". When no work types are found the result is
        // false, never null.
        return jsonPathExtractor
                .read(documentContent, workPath, new TypeRef<List<EdmValue>>() {}).orElse(Collections.emptyList())
                .stream()
                .distinct()
                .anyMatch(edmValue ->
                        PERIODICAL_WORK_ID.equals(edmValue.getValueId()) ||
                                PERIODICAL_ID.equals(edmValue.getValueId()) ||
                                edmValue.getCiceroExternalCodes().contains(PERIODICAL_ID));

    }

}
