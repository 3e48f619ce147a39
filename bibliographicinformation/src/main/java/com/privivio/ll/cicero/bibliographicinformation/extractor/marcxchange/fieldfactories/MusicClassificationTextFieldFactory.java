/*
 * Uses the same row handling as MusicClassificationFieldFactory, but looks each value up in the
 * classification_music_codes.properties classpath resource before space-joining the row. The rows
 * therefore come out as translated text. The properties are loaded on first use and kept in a
 * field for the life of the instance.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.ExtractionData;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.stream.Collectors;

/**
 * FieldFactory that extracts classification codes for music records
 * and it translates them to the values
 * provided in the properties file classification_music_codes.properties
 */
public class MusicClassificationTextFieldFactory implements BibliographicRecordFieldFactory<List<String>> {
    /**
     * Null until the first call to getMusicCodesProperties fills it.
     */
    private Properties musicCodesProperties;

    @Override
    public List<String> create(List<ExtractionData> extractionDataList) {
        if (extractionDataList == null || extractionDataList.isEmpty()) {
            return new ArrayList<>();
        }

        Properties properties = getMusicCodesProperties();
        ExtractionData data = extractionDataList.get(0);
        ExtractionData allSubfields = data.allAfterSubfieldSameRow("a");

        // The lookup uses Properties.get, so a value with no key gives null, which String.join
        // writes as the text "null".
        return allSubfields.getFieldValues().stream().map(list -> String.join(" ", list.stream().map(subfield -> (String) properties.get(subfield)).collect(Collectors.toList())))
                .collect(Collectors.toList());
    }

    /**
     * Gets the properties from the properties file classification_music_codes.properties
     *
     * @return The properties in the property file
     */
    protected Properties getMusicCodesProperties() {
        if (musicCodesProperties != null) {
            return musicCodesProperties;
        }

        // The leading slash makes the path absolute from the classpath root rather than relative
        // to this class's package.
        try (InputStream resourceAsStream = this.getClass().getResourceAsStream("/classification_music_codes.properties")) {
            musicCodesProperties = new Properties();
            musicCodesProperties.load(resourceAsStream);
        } catch (IOException exception) {
            // An I/O failure while reading becomes an unchecked exception, so create propagates it
            // instead of returning an empty list.
            throw new RuntimeException("Properties file for classification music codes was not found", exception);
        }

        return musicCodesProperties;
    }
}
