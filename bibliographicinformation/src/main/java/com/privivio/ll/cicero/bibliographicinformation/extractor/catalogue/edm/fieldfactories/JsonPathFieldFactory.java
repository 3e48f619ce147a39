/*
 * Reads one EDM field at a path chosen from EdmPath and converts it to the value type given at
 * construction. Each EdmPath constant holds a JsonPath expression rooted at the manifestation, so
 * this one generic factory serves many simple fields that need no further processing.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;

public class JsonPathFieldFactory<T> extends DocumentContentFieldFactory<T>{
    private final EdmPath edmPath;
    /**
     * The target type handed to the reader; it must fit what the chosen path matches.
     */
    private final Class<T> valueType;

    public JsonPathFieldFactory(JsonPathExtractor jsonPathExtractor, EdmPath edmPath, Class<T> valueType) {
        super(jsonPathExtractor);
        this.edmPath = edmPath;
        this.valueType = valueType;
    }

    @Override
    protected T build(String documentContent) {
        // Yields null, not an empty value, when the reader returns nothing for the path, so
        // callers must handle null.
        return jsonPathExtractor.read(documentContent, edmPath.getPath(), valueType).orElse(null);
    }

    /**
     * Paths containing [*] can match several nodes, for example one work per embodied expression,
     * so their factories need a valueType that can hold many values.
     */
    public enum EdmPath {

        /**
         * Paths without a wildcard address a single node on the manifestation itself.
         */
        MANIFESTATION_ID("$.edm.MANIFESTATION.id"),
        COVER_IMAGE_URL("$.edm.MANIFESTATION.content.coverImage.imageSource.urlString"),
        COVER_IMAGE_ID("$.edm.MANIFESTATION.content.coverImage.imageSource.idString"),
        SERIALNUMBER("$.edm.MANIFESTATION.content.serialNumber"),
        PUBLISHED_IN_YEAR("$.edm.MANIFESTATION.content.publicationYear"),
        UNCONTROLLED_SUBJECTS(
                "$.edm.MANIFESTATION.relations[*].EMBODIES.EXPRESSION.relations[*].REALIZES.WORK.content.tag[*]"),
        EDITION("$.edm.MANIFESTATION.content.edition"),
        /**
         * Goes one relation past the work to the names of its genre-and-form nodes;
         * OFFICIAL_CONTROLLED_SUBJECTS does the same through HAS_AS_SUBJECT.
         */
        OFFICIAL_CONTROLLED_GENRES(
                "$.edm.MANIFESTATION.relations[*].EMBODIES.EXPRESSION.relations[*].REALIZES.WORK.relations[*].HAS_GENRE.GENRE_AND_FORM.content.name"),
        OFFICIAL_CONTROLLED_SUBJECTS(
                "$.edm.MANIFESTATION.relations[*].EMBODIES.EXPRESSION.relations[*].REALIZES.WORK.relations[*].HAS_AS_SUBJECT.SUBJECT.content.name"),
        MANIFESTATION_ATTACHEMENT("$.edm.MANIFESTATION.content.attachment"),
        ORIGINAL_TITLE(
                "$.edm.MANIFESTATION.relations[*].EMBODIES.EXPRESSION.relations[*].REALIZES.WORK.content.preferredTitle.title"),
        /**
         * Collects the id of every realized work, not just the first one.
         */
        WORK_ID("$.edm.MANIFESTATION.relations[*].EMBODIES.EXPRESSION.relations[*].REALIZES.WORK.id"),
        SHELFMARK_GENRE("$.edm.MANIFESTATION.content.shelfmarkGenre"),
        SHELFMARK_CLASSIFICATION("$.edm.MANIFESTATION.content.shelfmarkClassification"),
        SHELFMARK_SORT_VALUE("$.edm.MANIFESTATION.content.shelfmarkSortValue"),
        SHELFMARK_LANGUAGE("$.edm.MANIFESTATION.content.shelfmarkLanguage"),
        SHELFMARK_KEYWORD("$.edm.MANIFESTATION.content.shelfmarkKeyword"),
        SHELFMARK_VOLUME("$.edm.MANIFESTATION.content.shelfmarkVolume"),
        SHELFMARK_AGE("$.edm.MANIFESTATION.content.shelfmarkAge"),
        MANIFESTATION_INTERNAL_NOTES("$.edm.MANIFESTATION.content.note"),
        MANIFESTATION_BARCODES("$.edm.MANIFESTATION.content.barcode");

        private final String path;

        EdmPath(String path) {
            this.path = path;
        }

        public String getPath() {
            return path;
        }
    }
}
