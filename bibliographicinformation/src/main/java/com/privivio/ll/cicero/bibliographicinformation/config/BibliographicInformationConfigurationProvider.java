/*
 * Supplies the settings for the preferred classification system, for which source shelving
 * information comes from, and for how a shelfmark is displayed.
 */
package com.privivio.ll.cicero.bibliographicinformation.config;

import com.privivio.ll.cicero.bibliographicinformation.datatypes.ShelfmarkFields;

public interface BibliographicInformationConfigurationProvider {
    public ClassificationSystemConfigValue getPreferredClassificationSystem();

    public ShelvingInformationConfigValue getShelvingInformationConfiguration();
    public String getShelfmarkDisplayValue(ShelfmarkFields shelfmarkFields);
}
