/*
 * Builds the DK5 display classification string for a record by trying four rules in a fixed order:
 * fiction, music, children's book, then the standard form with author. The constructor decides
 * once per instance whether values are read from the plain or the alphabetized accessors, so the
 * rule methods share one code path for both modes. Field 652 is used as the DK5 field unless it
 * lacks subfields m and o while 654 has one of them, and that field feeds the fiction, children's
 * and standard rules. Fields 038, 009 and 039 steer the choice of rule or supply prefix values.
 * The result is null when none of the first three rules matches and neither 652 nor 654 is
 * present.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.fieldfactories;

import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.ExtractionData;
import com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange.SubfieldData;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.stream.Collectors;

public class ClassificationDisplayFieldFactory implements BibliographicRecordFieldFactory<String> {

    /**
     * These accessors are set by the constructor so the rule methods read plain or alphabetized
     * values without branching on the mode. The checks hasSubField, isFiction, isMusic and
     * isChildrensBook, and the music rule, still read plain values in both modes.
     */
    private BiFunction<ExtractionData, String, List<String>> extractionDataSubfieldValue;
    private Function<ExtractionData, List<List<String>>> extractionDataFieldValues;
    private BiFunction<ExtractionData, String, List<String>> recordFieldFactorySubFieldsExtractor;
    private Function<List<ExtractionData>, List<String>> singleFieldBuilderCreate;
    private Function<SubfieldData, String> subfieldDataValueExtractor;

    /**
     * Passing true makes every value taken through the five accessors come from the alphabetized
     * variants. The single SingleFieldSpaceFactory created here is reached only through
     * singleFieldBuilderCreate.
     */
    public ClassificationDisplayFieldFactory(boolean alphabetized) {
        SingleFieldSpaceFactory singleFieldBuilder = new SingleFieldSpaceFactory();

        if(alphabetized){
            this.extractionDataSubfieldValue = ExtractionData::getAlphabetizedSubfieldValues;
            this.extractionDataFieldValues = ExtractionData::getAlphabetizedFieldValues;
            this.recordFieldFactorySubFieldsExtractor = this::getAlphabetizedSubFields;
            this.singleFieldBuilderCreate = singleFieldBuilder::createAlphabetized;
            this.subfieldDataValueExtractor = SubfieldData::getAlphabetizedSubfieldValue;
        } else {
            this.extractionDataSubfieldValue = ExtractionData::getSubfieldValues;
            this.extractionDataFieldValues = ExtractionData::getFieldValues;
            this.recordFieldFactorySubFieldsExtractor = this::getSubFields;
            this.singleFieldBuilderCreate = singleFieldBuilder::create;
            this.subfieldDataValueExtractor = SubfieldData::getSubfieldValue;
        }
    }

    @Override
    public String create(List<ExtractionData> extractionDataList) {
        // The order of these checks decides the result. A fiction record that has a non-empty 038
        // never reaches the children's rule, even when its 038 a is set. The music rule is checked
        // before the children's rule as well.
        ExtractionData dk5DataField = getDK5FieldToUse(extractionDataList);
        ExtractionData dataField038 = getFieldData(extractionDataList, "038");
        // Fiction needs both the "86" or "sk" marker in the DK5 field and at least one mapped
        // value in 038. Without 038 values the record falls through to the later rules.
        if (isFiction(dk5DataField) && hasMappedFieldValues(dataField038)) {
            return getClassificationForFiction(dataField038, dk5DataField);
        }

        ExtractionData dataField009 = getFieldData(extractionDataList, "009");
        ExtractionData dataField039 = getFieldData(extractionDataList, "039");
        if (isMusic(dataField009) && hasMappedFieldValues(dataField039)) {
            return getClassificationForMusic(dataField039);
        }

        if (isChildrensBook(dataField038)) {
            return getClassificationForChildrensBook(dataField038, dk5DataField);
        }

        return getStandardClassificationWithAuthor(dk5DataField);
    }

    /**
     * Example: 652 carries only a and 654 carries m, so 654 is returned. If neither field carries
     * m or o, 652 is returned when present, otherwise 654, which can be null.
     */
    private ExtractionData getDK5FieldToUse(List<ExtractionData> extractionDataList) {
        ExtractionData dataField652 = getFieldData(extractionDataList, "652");
        ExtractionData dataField654 = getFieldData(extractionDataList, "654");
        if (dataField652 != null) {
            if (hasSubField(dataField652, "m") || hasSubField(dataField652, "o")) {
                return dataField652;
            }
        }
        if (dataField654 != null) {
            if (hasSubField(dataField654, "m") || hasSubField(dataField654, "o")) {
                return dataField654;
            }
        }
        return (dataField652 != null) ? dataField652 : dataField654;
    }

    /**
     * The parameter receives whichever DK5 field was chosen, which can be 654. The codes are
     * matched as whole strings, so a value such as "86.1" does not count as "86".
     */
    private boolean isFiction(ExtractionData dataField652) {
        if (dataField652 == null) {
            return false;
        }
        List<String> field652O = dataField652.getSubfieldValues("o");
        List<String> field652M = dataField652.getSubfieldValues("m");
        return field652O.contains("86") || field652O.contains("sk") || field652M.contains("86") || field652M.contains("sk");
    }

    private String getClassificationForFiction(ExtractionData dataField038, ExtractionData dataField652) {
        ExtractionData allSubfields = dataField038.allAfterSubfieldSameRow("a");
        // The leading space is part of this suffix, so no separator is left behind when the DK5
        // field has no subfield o.
        String field652subfieldO = (dataField652 != null && hasSubField(dataField652, "o")) ?
                " " + recordFieldFactorySubFieldsExtractor.apply(dataField652, "o").get(0) : "";

        // Every value of the 038 row view is joined with single spaces, and then the suffix is
        // added. Example: 038 values "uh" and DK5 o "sk" give "uh sk".
        return extractionDataFieldValues.apply(allSubfields).stream().flatMap(List::stream).collect(Collectors.joining(" ")) + field652subfieldO;
    }

    private String getClassificationForMusic(ExtractionData dataField039) {
        Properties properties = getMusicCodesProperties();
        ExtractionData allSubfields = dataField039.allAfterSubfieldSameRow("a");

        // Each value of the 039 row view is looked up as a key in the music properties, and values
        // with no entry are dropped. The result can therefore be an empty string. This rule reads
        // plain values even in alphabetized mode.
        return allSubfields.getFieldValues().stream().flatMap(Collection::stream).map(properties::getProperty).filter(value -> value != null).collect(Collectors.joining(" "));
    }

    /**
     * The classpath resource is loaded again on every call of the music rule. An IOException while
     * reading it is rethrown as an unchecked RuntimeException.
     */
    private Properties getMusicCodesProperties() {
        try (final InputStream resourceAsStream = getClass()
                .getResourceAsStream("/classification_music_codes.properties")) {
            final Properties properties = new Properties();
            properties.load(resourceAsStream);
            return properties;
        } catch (final IOException exception) {
            throw new RuntimeException("Properties file for classification music codes was not found", exception);
        }
    }

    /**
     * The record counts as music only when some 009 a value equals "s" exactly.
     */
    private boolean isMusic(ExtractionData dataField009) {
        if (dataField009 != null) {
            List<String> musicField = dataField009.getSubfieldValues("a");
            return musicField.contains("s");
        }
        return false;
    }

    /**
     * Empty strings do not count. For example, 038 a values of only "" give false.
     */
    private boolean isChildrensBook(ExtractionData dataField038) {
        if (dataField038 == null) {
            return false;
        }
        List<String> field038aValue = dataField038.getSubfieldValues("a");
        return field038aValue != null && field038aValue.stream().anyMatch(value -> !value.isEmpty());

    }

    /**
     * Each 038 a value is written followed by a space. Then either the first o value of the DK5
     * field is added or, without an o, the first string built from the m-onward row with v, t and
     * z removed. When there is no DK5 field, the trailing space stays.
     */
    private String getClassificationForChildrensBook(ExtractionData dataField038, ExtractionData dataField652) {
        StringBuilder childrensClassification = new StringBuilder();
        extractionDataSubfieldValue.apply(dataField038, "a").forEach(value -> childrensClassification.append(value).append(WHITESPACE));

        if (dataField652 != null) {
            if (hasSubField(dataField652, "o")) {
                childrensClassification.append(recordFieldFactorySubFieldsExtractor.apply(dataField652, "o").get(0));
            } else {
                ExtractionData allSubfieldsSameRow = dataField652.allAfterSubfieldSameRow("m");
                allSubfieldsSameRow = allSubfieldsSameRow.filterOutSubfields(Arrays.asList("v", "t", "z"));
                if (allSubfieldsSameRow != null) {
                    List<String> values = singleFieldBuilderCreate.apply(Collections.singletonList(allSubfieldsSameRow));
                    if (!values.isEmpty()) {
                        childrensClassification.append(values.get(0));
                    }
                }
            }
        }
        return childrensClassification.toString();
    }

    /**
     * The fallback runs only while classification is still null, which happens only when the
     * filtered row is null. This is because extractStandardClassificationFrom652 always returns a
     * string, possibly empty.
     */
    private String getStandardClassificationWithAuthor(ExtractionData dataField652) {
        String classification = null;
        if (dataField652 != null) {
            ExtractionData allSubfieldsSameRow = dataField652.allAfterSubfieldSameRow("m");
            allSubfieldsSameRow = allSubfieldsSameRow.filterOutSubfields(Arrays.asList("v", "t", "z"));
            if (allSubfieldsSameRow != null) {
                classification = extractStandardClassificationFrom652(allSubfieldsSameRow);
            }

            if (classification == null) {
                classification = getFallbackClassification(dataField652);
            }
        }
        return classification;
    }

    /**
     * All rows are flattened in order, and each value is followed by a space, except an a value
     * directly followed by h, which gets ", ". The last value gets nothing. Trace: m "86", a
     * "Hansen", h "Peter" gives "86 Hansen, Peter".
     */
    private String extractStandardClassificationFrom652(ExtractionData allSubfieldsSameRow) {
        StringBuilder classification = new StringBuilder();
        List<SubfieldData> subfieldData = allSubfieldsSameRow.getMappedFieldValues()
                .stream()
                .flatMap(List::stream)
                .collect(Collectors.toList());

        for (int i = 0; i < subfieldData.size(); i++) {
            SubfieldData subfield = subfieldData.get(i);
            classification.append(subfieldDataValueExtractor.apply(subfield));

            if (i == subfieldData.size() - 1) {
                break;
            }

            if ("a".equals(subfield.getSubfieldCode())) {
                SubfieldData nextSubfield = subfieldData.get(i + 1);
                if ("h".equals(nextSubfield.getSubfieldCode())) {
                    classification.append(", ");
                } else {
                    classification.append(WHITESPACE);
                }
            } else {
                classification.append(WHITESPACE);
            }
        }
        return classification.toString();
    }

    /**
     * Only the first row containing an o subfield is used, and a later o, a, h or b in that row
     * overwrites an earlier one. Example: o "sk", a "Hansen", h "Peter" gives "sk: Hansen, Peter".
     * With only o "sk" and b "x" the result is "sk x". The result is null when no row has an o.
     */
    private String getFallbackClassification(ExtractionData dataField652) {
        return dataField652.getMappedFieldValues()
                .stream()
                .filter(each -> containsSubfield(each, "o"))
                .findFirst()
                .map(subfields -> {
                    String oValue = null;
                    String aValue = null;
                    String hValue = null;
                    String bValue = null;

                    for (SubfieldData subfield : subfields) {
                        String subfieldValue = subfieldDataValueExtractor.apply(subfield);
                        switch (subfield.getSubfieldCode()) {
                            case "o":
                                oValue = subfieldValue;
                                break;
                            case "a":
                                aValue = subfieldValue;
                                break;
                            case "h":
                                hValue = subfieldValue;
                                break;
                            case "b":
                                bValue = subfieldValue;
                                break;
                            default:
                                break;
                        }
                    }

                    StringBuilder sb = new StringBuilder();
                    sb.append(oValue);
                    if (aValue != null && hValue != null) {
                        sb.append(": ").append(aValue).append(", ").append(hValue);
                    } else if (bValue != null) {
                        sb.append(WHITESPACE).append(bValue);
                    }
                    return sb.toString();
                }).orElse(null);
    }

    /**
     * Subfield codes are compared with equals, so the match is case-sensitive.
     */
    private boolean containsSubfield(Collection<SubfieldData> subfields, String subfieldCode) {
        return subfields.stream().anyMatch(subfield -> subfield.getSubfieldCode().equals(subfieldCode));
    }
}
