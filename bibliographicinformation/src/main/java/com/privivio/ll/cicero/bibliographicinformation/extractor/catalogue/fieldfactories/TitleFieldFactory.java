/*
 * Builds a Title from the display title and sorting title fields.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.Title;

import java.util.List;
import java.util.Map;

public class TitleFieldFactory extends CatalogueFieldFactoryBase<Title> {
    public TitleFieldFactory() {
        super("display_title", "sorting_title");
    }

    @Override
    public Title build(Map<String, List<String>> data) {
        // Each field is reduced to one string by the inherited mapToString. It receives null when
        // the map has no such key.
        String displayTitle = mapToString(data.get("display_title"));
        String alphabetizedTitle = mapToString(data.get("sorting_title"));

        return new Title(displayTitle, alphabetizedTitle);
    }
}
