package com.privivio.ll.cicero.bibliographicinformation.datatypes;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Locale;

/**
 * Where to find the material on the shelf: a display value, its alphabetized value, and the CQL query that finds the
 * material shelved alike.
 */
public class ShelvingInformation implements Serializable {

    private final String displayValue;
    private final String alphabetizedDisplayValue;
    private final String cqlQuery;

    @JsonCreator
    public ShelvingInformation(
            @JsonProperty("displayValue") String displayValue,
            @JsonProperty("alphabetizedDisplayValue") String alphabetizedDisplayValue,
            @JsonProperty("cqlQuery") String cqlQuery
    ) {
        this.displayValue = displayValue;
        this.alphabetizedDisplayValue = alphabetizedDisplayValue;
        this.cqlQuery = cqlQuery;
    }

    /**
     * Copies the three values of the classification. A null classification throws
     * NullPointerException.
     */
    public static ShelvingInformation fromClassification(Classification classification) {
        return new ShelvingInformation(classification.getDisplayValue(), classification.getAlphabetizedDisplayValue(), classification.getCqlQuery());
    }

    /**
     * The display and alphabetized values depend on the locale; the CQL query does not.
     */
    public static ShelvingInformation fromSignature(ShelfSignature shelfSignature, Locale locale) {
        return new ShelvingInformation(shelfSignature.getDisplayValue(locale), shelfSignature.getAlphabetizedDisplayValue(locale), shelfSignature.getCqlQuery());
    }

    /**
     * Uses the display value of the shelfmark; without one, the shelfmark is displayed as a shelf signature in the locale.
     */
    public static ShelvingInformation fromShelfmarkFields(ShelfmarkFields shelfmarkFields, Locale locale) {
        String displayValue = shelfmarkFields.getDisplayValue() != null
                ? shelfmarkFields.getDisplayValue()
                : shelfmarkFields.toShelfSignature().getDisplayValue(locale);
        // The display value also serves as the alphabetized value, so sorting uses the displayed
        // text. The CQL query is null unless withGeneratedCqlQuery ran first.
        return new ShelvingInformation(displayValue, displayValue, shelfmarkFields.getCqlQuery());
    }

    public String getDisplayValue() {
        return displayValue;
    }

    public String getAlphabetizedDisplayValue() {
        return alphabetizedDisplayValue;
    }

    public String getCqlQuery() {
        return cqlQuery;
    }
}
