/*
 * Holds a display text and a URL string that Jackson reads from an edm url object; either one
 * stays null when its property is missing.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.edm.fieldfactories;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Represents a simple value type (url) from the EDM document.
 */
class EdmUrl {
    private String displayText;
    private String urlString;

    @JsonCreator
    public EdmUrl(
            @JsonProperty("displayText") String displayText,
            @JsonProperty("urlString") String urlString) {

        this.displayText = displayText;
        this.urlString = urlString;
    }

    public String getDisplayText() {
        return displayText;
    }

    public String getUrlString() {
        return urlString;
    }
}
