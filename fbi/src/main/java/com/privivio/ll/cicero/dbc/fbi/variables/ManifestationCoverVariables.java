/*
 * Mutable holder for a list of faust number strings; the constructor sets it, the setter can
 * replace it, and neither checks for null or empty input.
 */
package com.privivio.ll.cicero.dbc.fbi.variables;

import java.util.List;

public class ManifestationCoverVariables {
    private List<String> faustNumbers;

    public ManifestationCoverVariables(List<String> faustNumbers){
        this.faustNumbers = faustNumbers;
    }

    public List<String> getFaustNumbers() {
        return faustNumbers;
    }

    public void setFaustNumbers(List<String> faustNumbers) {
        this.faustNumbers = faustNumbers;
    }
}
