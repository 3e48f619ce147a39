/*
 * Holds the parts of a shelfmark read from JSON and two values that are filled in after
 * construction through chained calls: a CQL query derived from the parts and a display value
 * supplied by the caller. The query is built by converting the parts to a ShelfSignature and
 * letting it generate its own query, so both types give the same query for the same parts. The
 * nine constructor parts are final. The cqlQuery and displayValue fields stay null until their
 * with-methods run.
 */
package com.privivio.ll.cicero.bibliographicinformation.datatypes;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * The parts of an EDM shelfmark. The display value is made from them by the
 * {@link com.privivio.ll.cicero.bibliographicinformation.config.BibliographicInformationConfigurationProvider}.
 */
public class ShelfmarkFields implements Serializable
{
    private final String genre;
    private final String classification;
    private final String sortValue;
    private final Language language;
    private final String keyword;
    private final String volume;
    private final String age;
    private final List<String> carrierTypes;
    private final String author;
    /**
     * Null until withGeneratedCqlQuery runs, so getCqlQuery returns null before that call.
     */
    private String cqlQuery;
    private String displayValue;

    @JsonCreator
    public ShelfmarkFields(@JsonProperty("genre") String genre,
                           @JsonProperty("classification") String classification,
                           @JsonProperty("sortValue") String sortValue,
                           @JsonProperty("language") Language language,
                           @JsonProperty("keyword") String keyword,
                           @JsonProperty("volume") String volume,
                           @JsonProperty("age") String age,
                           @JsonProperty("carrierTypes") List<String> carrierTypes,
                           @JsonProperty("author") String author)
    {
        this.genre = genre;
        this.classification = classification;
        this.sortValue = sortValue;
        this.language = language;
        this.keyword = keyword;
        this.volume = volume;
        this.age = age;
        this.carrierTypes = carrierTypes;
        this.author = author;
    }

    public String getGenre()
    {
        return genre;
    }

    public String getClassification()
    {
        return classification;
    }

    public String getSortValue()
    {
        return sortValue;
    }

    public Language getLanguage()
    {
        return language;
    }

    public String getKeyword()
    {
        return keyword;
    }

    public String getVolume()
    {
        return volume;
    }

    public String getAge()
    {
        return age;
    }

    public List<String> getCarrierTypes()
    {
        return carrierTypes;
    }

    public String getAuthor()
    {
        return author;
    }

    public String getCqlQuery()
    {
        return cqlQuery;
    }

    public String getDisplayValue()
    {
        return displayValue;
    }

    /**
     * Generates the CQL query of the shelf signature with the same parts.
     */
    public ShelfmarkFields withGeneratedCqlQuery()
    {
        // The query comes from a ShelfSignature built by toShelfSignature, which does not pass on
        // carrierTypes or author, so those two parts have no effect on it.
        this.cqlQuery = toShelfSignature().withGeneratedCqlQuery().getCqlQuery();
        // Returns this same object after changing it, not a copy, so calls chain, e.g. new
        // ShelfmarkFields(...).withGeneratedCqlQuery().withDisplayValue(v).
        return this;
    }

    public ShelfmarkFields withDisplayValue(String displayValue)
    {
        this.displayValue = displayValue;
        return this;
    }

    ShelfSignature toShelfSignature()
    {
        // The single language is wrapped in a one-element list because ShelfSignature takes a list
        // of languages; a null language stays null instead of becoming a list that holds null. The
        // argument order is classification, languages, keyword, sortValue, age, genre, volume,
        // which differs from this class's field order.
        return new ShelfSignature(classification, language == null ? null : Collections.singletonList(language), keyword, sortValue, age, genre, volume);
    }
}
