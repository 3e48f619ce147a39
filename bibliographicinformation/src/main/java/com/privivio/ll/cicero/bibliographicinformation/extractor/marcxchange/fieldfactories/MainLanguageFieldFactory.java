package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.Language;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.ExtractionData;
import com.privivio.ll.cicero.bibliographicinformation.translations.TranslatedDisplayValues;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

/**
 * Field factory for the Main language of the record. Main language is derived either from subFields of 008, or from PrioritizedFieldFactory
 * applied to 041 fields.
 */
public class MainLanguageFieldFactory implements BibliographicRecordFieldFactory<List<Language>> {

    /**
     * Data field that contains bibliographic lookup codes.
     */
    private static final String BIBLIOGRAPHIC_MATERIALS_SEARCH_CODES_FIELD = "008";

    /**
     * contains the code for the main language.
     */
    private static final String MAIN_LANGUAGE_CODE_FIELD = "041";

    /**
     * Subfield that contains the value of the main language for materials with bibliographic search codes.
     */
    private static final String MAIN_LANGUAGE_SEARCH_SUBFIELD = "l";

    /**
     * Code for multiple languages should be ignored.
     */
    private static final String MAIN_LANGUAGE_MULTIPLE = "mul";

    /**
     * Creates a list of Language objects that have a language code and a display language. Main language is derived either from subFields of 008, or from
     * PrioritizedFieldFactory applied to 041 fields.
     *
     * @param extractionDataList Input header for the field data.
     * @throws NullPointerException if the specified extraction data list is null
     * @return List of languages, each with its language code and display value
     */
    @Override
    public List<Language> create(List<ExtractionData> extractionDataList) {
        ExtractionData field008 = getFieldData(extractionDataList, BIBLIOGRAPHIC_MATERIALS_SEARCH_CODES_FIELD);
        // 008 takes precedence only when its first $l is non-blank and not "mul". In all other
        // cases, including a missing 008, the 041 fields decide.
        if (hasMappedFieldValues(field008) && hasSubField(field008, MAIN_LANGUAGE_SEARCH_SUBFIELD)) {
            String languageCode = field008.getSubfieldValues(MAIN_LANGUAGE_SEARCH_SUBFIELD).get(0);
            // if 008 is present and has a specific language, the value of $l-008 should be used.
            if (!StringUtils.isBlank(languageCode) && !languageCode.equals(MAIN_LANGUAGE_MULTIPLE)) {
                // The whole 008 field goes to SingleFieldSpaceFactory, so the codes returned come
                // from that factory, not directly from languageCode.
                return new SingleFieldSpaceFactory().create(Collections.singletonList(field008)).stream().map(this::toLanguage).collect(Collectors.toList());
            }
        }

        // fall back to 041 logic if 008 is not used
        List<ExtractionData> fields041 = extractionDataList.stream().filter(data -> data.getDatafieldTag().equals(MAIN_LANGUAGE_CODE_FIELD)).collect(Collectors.toList());

        return new PrioritizedFieldFactory().create(fields041).stream().map(this::toLanguage).collect(Collectors.toList());
    }

    /**
     * The display value is looked up per code. The code itself is kept unchanged.
     */
    private Language toLanguage(String code) {
        return new Language(code, TranslatedDisplayValues.getForLanguage(code));
    }
}
