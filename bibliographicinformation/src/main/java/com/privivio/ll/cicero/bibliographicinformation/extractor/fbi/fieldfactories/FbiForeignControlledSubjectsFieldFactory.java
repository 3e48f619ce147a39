/*
 * Reads every subject object under the all-subjects entries path and returns the display strings
 * of those whose language isoCode is a string other than "dan". Subjects with no language map or
 * no string isoCode are excluded, so missing language data never counts as foreign. Display values
 * that are not non-blank strings are dropped, and the order follows the source list.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.fieldfactories;

import com.jayway.jsonpath.TypeRef;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.JsonPathExtractor;
import com.privivio.ll.cicero.bibliographicinformation.extractor.fbi.FbiDocument;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

/**
 * Finds all controlled subjects that are not Danish.
 */
public class FbiForeignControlledSubjectsFieldFactory extends JsonPathBackedFieldFactory<List<String>> {

    private static final String DANISH_ISO_CODE = "dan";
    private static final String DISPLAY = "display";
    private static final String LANGUAGE = "language";
    private static final String ISO_CODE = "isoCode";

    public FbiForeignControlledSubjectsFieldFactory(JsonPathExtractor jsonPathExtractor) {
        super(jsonPathExtractor);
    }

    @Override
    public List<String> build(FbiDocument document) {
        final List<Map<String, Object>> subjects = jsonPathExtractor.read(
                        document.getJson(),
                        FbiPath.SUBJECTS_ALL_ENTRIES.getPath(document.getRoot()),
                        new TypeRef<List<Map<String, Object>>>() {
                        }
                )
                .orElse(Collections.emptyList());

        // The language filter runs first, then the display filter; Object::toString just returns
        // the value, because the preceding filter leaves only Strings.
        return subjects.stream()
                .filter(FbiForeignControlledSubjectsFieldFactory::hasForeignLanguage)
                .map(subject -> subject.get(DISPLAY))
                .filter(display -> display instanceof String && StringUtils.isNotBlank((String) display))
                .map(Object::toString)
                .collect(Collectors.toList());
    }

    private static boolean hasForeignLanguage(Map<String, Object> subject) {
        final Object language = subject.get(LANGUAGE);

        if (!(language instanceof Map)) {
            return false;
        }

        final Object isoCode = ((Map) language).get(ISO_CODE);

        // The comparison is exact and case-sensitive, so "DAN" counts as foreign. Example:
        // {language:{isoCode:"eng"}} passes, while {language:{isoCode:"dan"}} and {language:{}} do
        // not.
        return isoCode instanceof String && !DANISH_ISO_CODE.equals(isoCode);
    }

    @Override
    public Collection<FbiPath> getRequiredPaths() {
        return Arrays.asList(FbiPath.SUBJECTS_ALL, FbiPath.SUBJECTS_ALL_LANGUAGE_ISO_CODE);
    }

}
