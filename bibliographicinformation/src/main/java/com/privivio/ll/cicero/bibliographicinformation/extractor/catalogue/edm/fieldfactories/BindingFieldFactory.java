/*
 * Reads the manifestation's binding property as an EdmValue and turns its URL and translations
 * into a Binding. Returns null when the property is missing or cannot be read.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories;

import com.jayway.jsonpath.TypeRef;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.Binding;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;

public class BindingFieldFactory extends DocumentContentFieldFactory<Binding> {
    public BindingFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }

    @Override
    protected Binding build(String documentContent) {
        return jsonPathExtractor.read(documentContent,
                "$.edm.MANIFESTATION.content.specificProperties.binding",
                new TypeRef<EdmValue>(){})
                .map(edmValue -> new Binding(edmValue.getUrl(), edmValue.getTranslations()))
                .orElse(null);
    }
}
