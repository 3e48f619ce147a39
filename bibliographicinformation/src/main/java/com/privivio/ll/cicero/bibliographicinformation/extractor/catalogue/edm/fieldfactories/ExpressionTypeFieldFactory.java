/*
 * Reads the expression type values of every expression the manifestation embodies and turns each
 * distinct one into an ExpressionType carrying its URL and its labels by language.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories;

import com.jayway.jsonpath.TypeRef;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.ExpressionType;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class ExpressionTypeFieldFactory extends DocumentContentFieldFactory<List<ExpressionType>> {

    public ExpressionTypeFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }


    @Override
    protected List<ExpressionType> build(String documentContent) {
        // The wildcards collect type values across all embodied expressions into one list; when
        // nothing is found the list is empty, so the result is empty, never null.
        List<EdmValue> expressionTypes = jsonPathExtractor
                .read(documentContent,
                        "$.edm.MANIFESTATION.relations[*].EMBODIES.EXPRESSION.content.expressionType[*]",
                        new TypeRef<List<EdmValue>>() { })
                .orElse(Collections.emptyList());

        // distinct uses EdmValue equality over URL, id and content, so the same type listed on two
        // expressions yields one entry, in first-seen order.
        return expressionTypes.stream().distinct().map(
                this::buildExpressionType).collect(Collectors.toList());
    }

    /**
     * Only the URL and the translations are passed on; the id and external codes are not used.
     */
    private ExpressionType buildExpressionType(EdmValue expressionType) {
        return new ExpressionType(expressionType.getUrl(), expressionType.getTranslations());
    }
}
