/*
 * Models one coded value from the EDM JSON, as Jackson builds it from an object with "url", "id"
 * and "content" properties, and gives the field factories read access to its code, its external
 * codes and its labels by language. The nested id, content and external code types are plain
 * holders filled by their @JsonCreator constructors. Content and external code replace absent
 * lists and maps with empty ones, so the stream-based getters can run over them without null
 * checks. Equality and hashing cover every field at each level, which is what lets callers drop
 * duplicate values with Stream.distinct.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

/**
 * Package-private, so only code in this package, such as the field factories, can build or read
 * it.
 */
class EdmValue {
    private final String url;
    /**
     * Optional in the JSON: a missing "id" leaves this null, and getValueId then returns null
     * instead of failing.
     */
    private final EdmValueId id;
    /**
     * Bound to the JSON property "content", not "edmValueContent".
     */
    private final EdmValueContent edmValueContent;

    /**
     * Jackson calls this constructor directly and matches each argument to the named JSON
     * property; properties missing from the JSON arrive as null.
     */
    @JsonCreator
    public EdmValue(@JsonProperty("url") String url, @JsonProperty("id") EdmValueId id, @JsonProperty("content")
                                            EdmValueContent edmValueContent) {
        this.url = url;
        this.id = id;
        this.edmValueContent = edmValueContent;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Returns only the inner value, not agency or value set, so ids from different agencies that
     * share a value look the same here.
     */
    public String getValueId() {
        return id == null ? null : id.getValue();
    }

    /**
     * Keeps the external code groups whose source equals "cicero" in any letter case and flattens
     * their code lists in order, keeping repeats. Example: groups {source "Cicero", codes [A, B]},
     * {source "cicero", marcField "650", codes [B]} and {source "other", codes [C]} give [A, B,
     * B].
     */
    public List<String> getCiceroExternalCodes() {
        return edmValueContent.getExternalCodes().stream()
                .filter(externalCode -> externalCode.getSource().equalsIgnoreCase("cicero"))
                .map(EdmExternalCode::getCodes).flatMap(List::stream).collect(Collectors.toList());

    }

    /**
     * Works like getCiceroExternalCodes, but a group only counts if both marcField and
     * marcSubfield are blank (null, empty or whitespace), and repeated codes are dropped so the
     * first occurrence stays. With the groups from the example above this gives [A, B], because
     * the "650" group is skipped.
     */
    public List<String> getCiceroExternalCodesForIcons() {
        return edmValueContent.getExternalCodes().stream()
                .filter(externalCode -> externalCode.getSource().equalsIgnoreCase("cicero"))
                .filter(externalCode -> StringUtils.isBlank(externalCode.getMarcField()))
                .filter(externalCode -> StringUtils.isBlank(externalCode.getMarcSubfield()))
                .map(EdmExternalCode::getCodes).flatMap(List::stream).distinct().collect(Collectors.toList());

    }

    /**
     * Returns the content's label map as it is, keyed by language, or an empty map when the JSON
     * had none.
     */
    public Map<String, String> getTranslations() {
        return edmValueContent.getLabelsByLanguage();
    }

    /**
     * All three fields must match; Stream.distinct in the field factories relies on this together
     * with hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EdmValue value = (EdmValue) o;
        return Objects.equals(url, value.url) && Objects.equals(id, value.id) && Objects.equals(edmValueContent, value.edmValueContent);
    }

    @Override
    public int hashCode() {
        return Objects.hash(url, id, edmValueContent);
    }

    @Override
    public String toString() {
        return "EdmValue{" +
                "url='" + url + '\'' +
                ", id=" + id +
                ", edmValueContent=" + edmValueContent +
                '}';
    }

    /**
     * Qualified identifier of the value; agency and value set take part in equality even though
     * EdmValue only exposes the value.
     */
    static class EdmValueId {
        private String agency;
        private String valueSet;
        private String value;

        @JsonCreator
        public EdmValueId(@JsonProperty("agency") String agency, @JsonProperty("valueSet") String valueSet, @JsonProperty("value")  String value) {
            this.agency = agency;
            this.valueSet = valueSet;
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        public String getAgency() {
            return agency;
        }

        public String getValueSet() {
            return valueSet;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            EdmValueId that = (EdmValueId) o;
            return Objects.equals(agency, that.agency) && Objects.equals(valueSet, that.valueSet) && Objects.equals(value, that.value);
        }

        @Override
        public int hashCode() {
            return Objects.hash(agency, valueSet, value);
        }

        @Override
        public String toString() {
            return "EdmValueId{" +
                    "agency='" + agency + '\'' +
                    ", valueSet='" + valueSet + '\'' +
                    ", value='" + value + '\'' +
                    '}';
        }
    }

    /**
     * Holds the value's external code groups, its plain labels and its labels by language.
     */
    static class EdmValueContent {
        private List<EdmExternalCode> externalCodes;
        private List<String> labels;
        private Map<String, String> labelsByLanguage;

        @JsonCreator
        public EdmValueContent(@JsonProperty("externalCodes") List<EdmExternalCode> externalCodes,
                               @JsonProperty("labels") List<String> labels, @JsonProperty("labelsByLanguage") Map<String, String> labelsByLanguage) {
            // These null-to-empty defaults let getCiceroExternalCodes stream and getTranslations
            // return a map without null checks; the empty collections from Collections cannot be
            // added to.
            this.externalCodes = externalCodes == null ? Collections.emptyList() : externalCodes;
            this.labels = labels == null ? Collections.emptyList() : labels;
            this.labelsByLanguage = labelsByLanguage == null ? Collections.emptyMap() : labelsByLanguage;
        }

        public List<EdmExternalCode> getExternalCodes() {
            return externalCodes;
        }

        public Map<String, String> getLabelsByLanguage() {
            return labelsByLanguage;
        }

        public List<String> getLabels() {
            return labels;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            EdmValueContent that = (EdmValueContent) o;
            return Objects.equals(externalCodes, that.externalCodes) && Objects.equals(labels, that.labels) && Objects.equals(labelsByLanguage, that.labelsByLanguage);
        }

        @Override
        public int hashCode() {
            return Objects.hash(externalCodes, labels, labelsByLanguage);
        }

        @Override
        public String toString() {
            return "EdmValueContent{" +
                    "externalCodes=" + externalCodes +
                    ", labels=" + labels +
                    ", labelsByLanguage=" + labelsByLanguage +
                    '}';
        }
    }

    /**
     * One group of codes from a named source, optionally tied to a MARC field and subfield;
     * EdmValue's getters filter on these properties.
     */
    static class EdmExternalCode {

        private String source;
        private String marcField;
        private String marcSubfield;
        private List<String> codes;

        @JsonCreator
        public EdmExternalCode(@JsonProperty("source") String source, @JsonProperty("marcField") String marcField,
                               @JsonProperty("marcSubfield") String marcSubfield, @JsonProperty("codes") List<String> codes) {
            this.source = source;
            this.marcField = marcField;
            this.marcSubfield = marcSubfield;
            // An absent "codes" list becomes empty, so flatMap over the groups never meets null.
            this.codes = codes == null ? Collections.emptyList() : codes;
        }

        public String getSource() {
            return source;
        }

        public List<String> getCodes() {
            return codes;
        }

        public String getMarcField() {
            return marcField;
        }

        public String getMarcSubfield() {
            return marcSubfield;
        }

        /**
         * The code lists are compared element by element in order, so the same codes in another
         * order make a different group.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            EdmExternalCode that = (EdmExternalCode) o;
            return Objects.equals(source, that.source) && Objects.equals(marcField, that.marcField) && Objects.equals(marcSubfield, that.marcSubfield) && Objects.equals(codes, that.codes);
        }

        @Override
        public int hashCode() {
            return Objects.hash(source, marcField, marcSubfield, codes);
        }

        @Override
        public String toString() {
            return "EdmExternalCode{" +
                    "source='" + source + '\'' +
                    ", marcField='" + marcField + '\'' +
                    ", marcSubfield='" + marcSubfield + '\'' +
                    ", codes=" + codes +
                    '}';
        }
    }

}
