/*
 * Reads the list of content objects under the document's contents path and turns each one into a
 * content note. The note text is the object's raw string, or else it is built from its heading and
 * the display titles of its entries. Objects whose text comes out null or blank are dropped, so
 * the result may be empty but never holds a blank note. getRequiredPaths names the heading, raw
 * and entry-title paths that this build step reads.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories;

import com.jayway.jsonpath.TypeRef;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.ContentNote;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.FbiDocument;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Field factory for FBI contents. Uses the raw-field, or else combines the heading and the entry titles.
 */
public class FbiContentNoteFieldFactory extends JsonPathBackedFieldFactory<List<ContentNote>> {

    private static final String HEADING = "heading";
    private static final String RAW = "raw";
    private static final String ENTRIES = "entries";
    private static final String TITLE = "title";
    private static final String DISPLAY = "display";

    public FbiContentNoteFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }

    @Override
    public List<ContentNote> build(FbiDocument document) {
        // When the read yields no value, orElse supplies an empty list and the loop below runs
        // zero times.
        final List<Map<String, Object>> contents = jsonPathExtractor.read(
                        document.getJson(),
                        FbiPath.CONTENTS.getPath(document.getRoot()),
                        new TypeRef<List<Map<String, Object>>>() {
                        }
                )
                .orElse(Collections.emptyList());

        final List<ContentNote> result = new ArrayList<>();

        for (Map<String, Object> entity : contents) {
            final String description = buildDescription(entity);
            if (StringUtils.isNotBlank(description)) {
                // Only the description is filled; both other ContentNote arguments are always
                // empty lists here.
                result.add(new ContentNote(description, Collections.emptyList(), Collections.emptyList()));
            }
        }

        return result;
    }

    /**
     * A non-blank raw string wins outright; otherwise heading and titles are combined. Example:
     * heading "Contents:" with titles "A" and "B" gives "Contents: A; B", no heading gives "A; B",
     * and no titles returns the heading as is, possibly null.
     */
    private static String buildDescription(Map<String, Object> entity) {
        final Object raw = entity.get(RAW);
        if (raw instanceof String && StringUtils.isNotBlank((String) raw)) {
            return (String) raw;
        }

        final String heading = entity.get(HEADING) instanceof String ? (String) entity.get(HEADING) : null;

        final List<String> titles = getEntryTitles(entity);

        if (titles.isEmpty()) {
            return heading;
        }

        final String joinedTitles = String.join("; ", titles);
        return StringUtils.isBlank(heading) ? joinedTitles : heading + " " + joinedTitles;
    }

    /**
     * Collects the non-blank string values found at entries[i].title.display in source order;
     * non-list entries, non-map items, missing title maps and non-string displays are skipped
     * silently.
     */
    private static List<String> getEntryTitles(Map<String, Object> entity) {
        final Object entries = entity.get(ENTRIES);
        if (!(entries instanceof List)) {
            return Collections.emptyList();
        }

        final List<String> titles = new ArrayList<>();

        for (Object entry : (List) entries) {
            if (entry instanceof Map) {
                final Object title = ((Map) entry).get(TITLE);
                if (title instanceof Map) {
                    final Object display = ((Map) title).get(DISPLAY);
                    if (display instanceof String && StringUtils.isNotBlank((String) display)) {
                        titles.add((String) display);
                    }
                }
            }
        }

        return titles;
    }

    @Override
    public Collection<FbiPath> getRequiredPaths() {
        return Arrays.asList(FbiPath.CONTENTS_HEADING, FbiPath.CONTENTS_RAW, FbiPath.CONTENT_ENTRY_TITLES);
    }

}
