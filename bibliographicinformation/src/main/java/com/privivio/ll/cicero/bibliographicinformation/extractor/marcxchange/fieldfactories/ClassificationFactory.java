/*
 * Combines four separately derived DK5 strings into at most one Classification: the raw value, the
 * plain display form, the alphabetized display form and the searchable form. Each child factory
 * reads the same extraction list independently, and none depends on another's output.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.Classification;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.ExtractionData;

import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ClassificationFactory implements BibliographicRecordFieldFactory<List<Classification>> {

    /**
     * The two display factories are the same class and differ only in the alphabetized flag given
     * in the constructor.
     */
    private final BibliographicRecordFieldFactory<String> classificationDisplayFieldFactory;
    private final BibliographicRecordFieldFactory<String> classificationAlphabetizedDisplayFieldFactory;
    private final BibliographicRecordFieldFactory<String> classificationFieldFactory;
    private final BibliographicRecordFieldFactory<String> classificationSearchableFieldFactory;

    public ClassificationFactory() {
        this.classificationDisplayFieldFactory = new ClassificationDisplayFieldFactory(false);
        this.classificationAlphabetizedDisplayFieldFactory = new ClassificationDisplayFieldFactory(true);
        this.classificationFieldFactory = new ClassificationFieldFactory();
        this.classificationSearchableFieldFactory = new ClassificationSearchableFieldFactory();
    }

    @Override
    public List<Classification> create(List<ExtractionData> extractionDataList) {
        String classificationValue = classificationFieldFactory.create(extractionDataList);
        String displayClassification = classificationDisplayFieldFactory.create(extractionDataList);
        String alphabetizedDisplayClassification = classificationAlphabetizedDisplayFieldFactory.create(extractionDataList);
        String searchableClassification = classificationSearchableFieldFactory.create(extractionDataList);

        // isAllBlank treats null, empty and whitespace-only strings alike. The record yields no
        // classification only when all four are blank. Otherwise any single value passed on can
        // still be null or blank.
        if (StringUtils.isAllBlank(classificationValue, displayClassification, alphabetizedDisplayClassification, searchableClassification)) {
            return Collections.emptyList();
        }

        // The classification system is always DK5 here, whatever field the values came from.
        return Collections.singletonList(new Classification(
                Classification.ClassificationSystem.DK5,
                classificationValue,
                displayClassification,
                alphabetizedDisplayClassification,
                searchableClassification));
    }
}
