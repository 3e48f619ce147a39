/*
 * Reads a fixed set of members from a JSON document once, at construction, and keeps them keyed by
 * EdmIndex. Each of the seven indices is stored as a list that holds either the member's string
 * value or nothing. getSingleFieldInfo unwraps that list to the value or null, and
 * getDocumentContent builds on it by substituting an empty JSON object when the content member is
 * absent.
 */
package com.privivio.ll.cicero.bibliographicinformation.converter;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.privivio.ll.cicero.bibliographicinformation.EdmIndex;

import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

public class EdmDocumentInfo {

    /**
     * initFieldInfo puts an entry for every EdmIndex constant; a new constant needs its own line
     * there, or getSingleFieldInfo fails on the missing entry.
     */
    private final Map<EdmIndex, List<String>> fieldInfoByIndex = new EnumMap<>(EdmIndex.class);

    public EdmDocumentInfo(JsonObject doc) {
        initFieldInfo(doc);

    }

    private void initFieldInfo(JsonObject doc) {
        fieldInfoByIndex.put(EdmIndex.DOCUMENT_CONTENT, singleFieldInfo(doc, EdmIndex.DOCUMENT_CONTENT));
        fieldInfoByIndex.put(EdmIndex.SORTING_TITLE, singleFieldInfo(doc, EdmIndex.SORTING_TITLE));
        fieldInfoByIndex.put(EdmIndex.SORTING_AUTHOR, singleFieldInfo(doc, EdmIndex.SORTING_AUTHOR));
        fieldInfoByIndex.put(EdmIndex.MODIFICATIONTIME_RECORD, singleFieldInfo(doc, EdmIndex.MODIFICATIONTIME_RECORD));
        fieldInfoByIndex.put(EdmIndex.MODIFICATIONTIME_HOLDINGS, singleFieldInfo(doc, EdmIndex.MODIFICATIONTIME_HOLDINGS));
        fieldInfoByIndex.put(EdmIndex.MODIFICATIONTIME_ANY, singleFieldInfo(doc, EdmIndex.MODIFICATIONTIME_ANY));
        fieldInfoByIndex.put(EdmIndex.AGENCY_ID, singleFieldInfo(doc, EdmIndex.AGENCY_ID));
    }

    /**
     * Gives a one-element list holding the string value, or an empty list when the member is
     * missing or JSON null.
     */
    private List<String> singleFieldInfo(JsonObject doc, EdmIndex edmIndex) {
        return Optional.ofNullable(extractString(doc, edmIndex.getIndex()))
                    .map(Collections::singletonList)
                    .orElse(Collections.emptyList());
    }

    /**
     * An absent member and an explicit JSON null both give null; any other element is read with
     * getAsString.
     */
    private String extractString(JsonObject obj, String memberName) {
        JsonElement element = obj.get(memberName);
        if (element==null) {
            return null;
        } else {
            return element.isJsonNull()?null:element.getAsString();
        }
    }

    /**
     * Unwraps the zero-or-one-element list to its value or null.
     */
    public String getSingleFieldInfo(EdmIndex edmIndex) {
        var fieldInfo = fieldInfoByIndex.get(edmIndex);
        return fieldInfo.isEmpty()?null:fieldInfo.get(0);
    }

    /**
     * Returns "{}" when document_content is absent or null, so callers receive that text rather
     * than null.
     */
    public String getDocumentContent() {
        var documentContent = getSingleFieldInfo(EdmIndex.DOCUMENT_CONTENT);
        return documentContent == null ? "{}" : documentContent;
    }
}
