/*
 * Reads all note objects under the notes path, keeps those whose type equals ORIGINAL_VERSION, and
 * turns each into a description with labeled references. The description joins the note's
 * non-blank display lines with single spaces, and the references come from its url entries. A kept
 * note is emitted when it has a non-blank description or at least one reference, so notes with
 * neither are skipped.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories;

import com.jayway.jsonpath.TypeRef;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.DescriptionAndReferences;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.LabeledReference;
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
 * Reads the notes and creates historic notes from those of the original version type.
 */
public class FbiHistoricNoteFieldFactory extends JsonPathBackedFieldFactory<List<DescriptionAndReferences>> {

    private static final String HISTORIC_NOTE_TYPE = "ORIGINAL_VERSION";
    private static final String TYPE = "type";
    private static final String DISPLAY = "display";
    private static final String URLS = "urls";
    private static final String URL = "url";
    private static final String URL_TEXT = "urlText";

    public FbiHistoricNoteFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }

    @Override
    public List<DescriptionAndReferences> build(FbiDocument document) {
        final List<Map<String, Object>> notes = jsonPathExtractor.read(
                        document.getJson(),
                        FbiPath.NOTES.getPath(document.getRoot()),
                        new TypeRef<List<Map<String, Object>>>() {
                        }
                )
                .orElse(Collections.emptyList());

        final List<DescriptionAndReferences> result = new ArrayList<>();

        for (Map<String, Object> note : notes) {
            // Calling equals on the constant handles a missing or non-string type without a null
            // check, and such notes are skipped.
            if (!HISTORIC_NOTE_TYPE.equals(note.get(TYPE))) {
                continue;
            }

            final String description = joinDisplay(note);
            final List<LabeledReference> references = getReferences(note);

            // A note with references but no usable display lines is still emitted, with a null
            // description.
            if (StringUtils.isNotBlank(description) || !references.isEmpty()) {
                result.add(new DescriptionAndReferences(description, references));
            }
        }

        return result;
    }

    /**
     * Returns null, not an empty string, when display is not a list or holds no non-blank strings.
     * Example: ["First line", " ", "second"] gives "First line second".
     */
    private static String joinDisplay(Map<String, Object> note) {
        final Object display = note.get(DISPLAY);
        if (!(display instanceof List)) {
            return null;
        }

        final List<String> lines = new ArrayList<>();
        for (Object line : (List) display) {
            if (line instanceof String && StringUtils.isNotBlank((String) line)) {
                lines.add((String) line);
            }
        }

        return lines.isEmpty() ? null : String.join(" ", lines);
    }

    /**
     * Only map entries with a non-blank string url make a reference, and a non-string urlText
     * becomes a null label; the order matches the urls list.
     */
    private static List<LabeledReference> getReferences(Map<String, Object> note) {
        final Object urls = note.get(URLS);
        if (!(urls instanceof List)) {
            return Collections.emptyList();
        }

        final List<LabeledReference> references = new ArrayList<>();
        for (Object url : (List) urls) {
            if (url instanceof Map) {
                final Object reference = ((Map) url).get(URL);
                final Object label = ((Map) url).get(URL_TEXT);

                if (reference instanceof String && StringUtils.isNotBlank((String) reference)) {
                    references.add(
                            new LabeledReference(label instanceof String ? (String) label : null, (String) reference)
                    );
                }
            }
        }

        return references;
    }

    @Override
    public Collection<FbiPath> getRequiredPaths() {
        // The type path is declared along with the display and url paths because build filters on
        // it before reading the others.
        return Arrays.asList(FbiPath.NOTES_TYPE, FbiPath.NOTES_DISPLAY, FbiPath.NOTES_URLS_URL, FbiPath.NOTES_URLS_URL_TEXT);
    }

}
