/*
 * Builds an Author from the display_author and sorting_author index values. Each list is joined
 * with single spaces, and a missing index gives null for that part rather than an empty string.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.Author;

import java.util.List;
import java.util.Map;

public class AuthorFieldFactory extends CatalogueFieldFactoryBase<Author> {

    public AuthorFieldFactory() {
        super("display_author", "sorting_author");
    }

    @Override
    public Author build(Map<String, List<String>> data) {
        String displayAuthor = mapToString(data.get("display_author"));
        String sortingAuthor = mapToString(data.get("sorting_author"));
        return new Author(displayAuthor, sortingAuthor);
    }
}
