/*
 * Lists the sort orders a search may offer, chosen by the search provider. Three providers get
 * every constant of their own sorting enum. The catalogue provider's list is trimmed by the
 * preferred classification system, which is read through the lazy loader on every catalogue call.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.search.sorting;

import com.privivio.ll.cicero.bibliographicinformation.config.ClassificationSystemConfigValue;
import com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.BibliographicInformationConfigurationLazyLoader;
import com.privivio.ll.cicero.bibliographicrecord.adapter.Provider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

/**
 * Provides the sorting options to a search based
 * on its provider
 */
@ApplicationScoped
public class SortingOptionsProvider 
{
    @Inject
    private BibliographicInformationConfigurationLazyLoader bibliographicInformationConfigurationLazyLoader;

    /**
     * Returns fixed-size lists from Arrays.asList for the enum-backed cases, and a resizable
     * ArrayList when the catalogue has a recognised preferred system.
     */
    public List<Sorting> forProvider(Provider p)
    {
        switch(p)
        {
            case DBC:               return Arrays.asList(DBCSorting.values());
            case DBC_FBI:           return Arrays.asList(DbcFbiSorting.values());
            case CICERO_CATALOGUE:  return getCiceroCatalogueSortingOptions();
            case CICERO_CATALOGUE_EDM: return Arrays.asList(CatalogueEdmSorting.values());
        }
        // Reached only for a Provider constant that has no case above; a null provider fails at
        // the switch with NullPointerException instead.
        throw new IllegalStateException("inexhaustive switch");
    }

    private List<Sorting> getCiceroCatalogueSortingOptions() {
        ClassificationSystemConfigValue preferredClassificationSystem =  bibliographicInformationConfigurationLazyLoader.getConfigurationProvider().getPreferredClassificationSystem();
        // Each branch keeps its own system's ascending and descending orders and drops the other
        // two systems', in enum declaration order; with SAB preferred, the four DDC and UDC
        // constants go and all the rest stay.
        if(preferredClassificationSystem == ClassificationSystemConfigValue.SAB) {
            return new ArrayList<>(EnumSet.complementOf(EnumSet.of(CatalogueSorting.DDC_ASCENDING, CatalogueSorting.DDC_DESCENDING,
                    CatalogueSorting.UDC_ASCENDING, CatalogueSorting.UDC_DESCENDING)));
        } else if(preferredClassificationSystem == ClassificationSystemConfigValue.DDC) {
            return new ArrayList<>(EnumSet.complementOf(EnumSet.of(CatalogueSorting.SAB_ASCENDING, CatalogueSorting.SAB_DESCENDING,
                    CatalogueSorting.UDC_ASCENDING, CatalogueSorting.UDC_DESCENDING)));
        } else if(preferredClassificationSystem == ClassificationSystemConfigValue.UDC) {
            return new ArrayList<>(EnumSet.complementOf(EnumSet.of(CatalogueSorting.DDC_ASCENDING, CatalogueSorting.DDC_DESCENDING,
                    CatalogueSorting.SAB_ASCENDING, CatalogueSorting.SAB_DESCENDING)));
        }
        // Any other preferred value, including null, keeps every classification sort order.
        return Arrays.asList(CatalogueSorting.values());
    }
}
