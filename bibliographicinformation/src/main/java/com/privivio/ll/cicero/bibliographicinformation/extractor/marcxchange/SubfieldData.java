/*
 * A mutable holder for one subfield: its code, its display value and its alphabetized value, used
 * for sorting.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.marcxchange;

public class SubfieldData {
    private String subfieldCode;
    private String subfieldValue;
    private String alphabetizedSubfieldValue;

    public SubfieldData(String subfieldCode, String subfieldValue, String alphabetizedSubfieldValue) {
        this.subfieldCode = subfieldCode;
        this.subfieldValue = subfieldValue;
        this.alphabetizedSubfieldValue = alphabetizedSubfieldValue;
    }

    /**
     * Uses the raw value as the alphabetized value too, so both getters return the same string
     * unless a setter changes one.
     */
    public SubfieldData(String subfieldCode, String subfieldValue) {
        this(subfieldCode, subfieldValue, subfieldValue);
    }

    public String getSubfieldCode() {
        return subfieldCode;
    }

    public void setSubfieldCode(String subfieldCode) {
        this.subfieldCode = subfieldCode;
    }

    public String getSubfieldValue() {
        return subfieldValue;
    }

    public void setSubfieldValue(String subfieldValue) {
        this.subfieldValue = subfieldValue;
    }

    public String getAlphabetizedSubfieldValue() {
        return alphabetizedSubfieldValue;
    }

    public void setAlphabetizedSubfieldValue(String alphabetizedSubfieldValue) {
        this.alphabetizedSubfieldValue = alphabetizedSubfieldValue;
    }


}
