/*
 * Picks the string used for alphabetic placement. It tries the author's sorting value, then the
 * author's display value, then the title's sorting value, then the title's display value, and
 * returns the first one that is not blank. The title is built only when both author values are
 * blank. When all four are blank it returns an empty string, so the result is never null.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.converter.EdmDocumentInfo;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.Author;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.Title;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;

import org.apache.commons.lang3.StringUtils;

public class AlphabeticPlacementFieldFactory implements CatalogueEdmFieldFactory<String> {

    protected final JsonPathExtractor jsonPathExtractor;

    public AlphabeticPlacementFieldFactory(JsonPathExtractor jsonPathExtractor) {
        this.jsonPathExtractor = jsonPathExtractor;
    }

    @Override
    public String build(EdmDocumentInfo edmDocumentInfo) {
        // A new AuthorFieldFactory is built on each call and shares this extractor.
        Author author = new AuthorFieldFactory(jsonPathExtractor).build(edmDocumentInfo);
        String sortingAuthor = author.getAlphabetizedValue();
        if (StringUtils.isNotBlank(sortingAuthor)) {
            return sortingAuthor;
        }
        String displayAuthor = author.getValue();
        if (StringUtils.isNotBlank(displayAuthor)) {
            return displayAuthor;
        }
        Title title = new TitleFieldFactory(jsonPathExtractor).build(edmDocumentInfo);
        String sortingTitle = title.getAlphabetizedValue();
        if (StringUtils.isNotBlank(sortingTitle)) {
            return sortingTitle;
        }
        String displayTitle = title.getValue();
        if (StringUtils.isNotBlank(displayTitle)) {
            return displayTitle;
        }
        return "";
    }
}
