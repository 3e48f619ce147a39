/*
 * Holds one record's identifiers and the fields the caller asks the library to fill. Ids and the
 * cover URL go through the interface setters. The @Extract fields have no accessors here, so only
 * reflection or this class can write them, and toString is the only code shown that reads them.
 * Main creates one per requested id, passes it or its class to the adapters, and prints the result
 * through toString.
 */
package example;

import com.privivio.ll.cicero.bibliographicinformation.BibliographicRecordField;
import com.privivio.ll.cicero.bibliographicinformation.Extract;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.Author;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.Classification;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.HasCoverImageData;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.Language;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.MaterialType;
import com.privivio.ll.cicero.bibliographicinformation.datatypes.Title;
import com.privivio.ll.cicero.bibliographicrecord.adapter.domain.HasBibliographicRecordId;
import com.privivio.ll.cicero.bibliographicrecord.adapter.domain.HasExternalBibliographicRecordId;

import java.util.List;

/**
 * The caller's part: the record the example asks the library for.
 */
public class ExampleRecord implements HasBibliographicRecordId, HasExternalBibliographicRecordId, HasCoverImageData {

    /**
     * Set by the one-argument constructor or the setter; Main supplies each command-line id this
     * way.
     */
    private String bibliographicRecordId;
    private String externalBibliographicRecordId;
    /**
     * Only setCoverImageUrl writes it; Main's enrich command prints it after the adapter call.
     */
    private String coverImageUrl;

    @Extract(BibliographicRecordField.TITLE)
    private Title title;

    @Extract(BibliographicRecordField.AUTHOR)
    private Author author;

    @Extract(BibliographicRecordField.MATERIAL_TYPE)
    private List<MaterialType> materialTypes;

    @Extract(BibliographicRecordField.MAIN_LANGUAGE)
    private List<Language> languages;

    @Extract(BibliographicRecordField.CLASSIFICATION)
    private List<Classification> classifications;

    /**
     * Marked for extraction yet also settable: Main's enrich command sets it directly to the
     * record id before asking for cover URLs.
     */
    @Extract(BibliographicRecordField.COVER_IMAGE_ID)
    private String coverImageId;

    /**
     * The constructor available to code that holds only the class object, as Main passes
     * ExampleRecord.class for get and search.
     */
    public ExampleRecord() {
    }

    public ExampleRecord(String bibliographicRecordId) {
        this.bibliographicRecordId = bibliographicRecordId;
    }

    @Override
    public String getBibliographicRecordId() {
        return bibliographicRecordId;
    }

    @Override
    public void setBibliographicRecordId(String bibliographicRecordId) {
        this.bibliographicRecordId = bibliographicRecordId;
    }

    @Override
    public String getExternalBibliographicRecordId() {
        return externalBibliographicRecordId;
    }

    @Override
    public void setExternalBibliographicRecordId(String externalBibliographicRecordId) {
        this.externalBibliographicRecordId = externalBibliographicRecordId;
    }

    @Override
    public String getCoverImageId() {
        return coverImageId;
    }

    @Override
    public void setCoverImageId(String coverImageId) {
        this.coverImageId = coverImageId;
    }

    @Override
    public String getCoverImageUrl() {
        return coverImageUrl;
    }

    @Override
    public void setCoverImageUrl(String coverImageUrl) {
        this.coverImageUrl = coverImageUrl;
    }

    @Override
    public String toString() {
        // One line of pipe-separated fields: id, title, author, material types, languages,
        // classification display values, then the cover URL. A field never filled prints as
        // "null", for example "123 | null | null | null | null | null"; lists print in List form
        // such as [a, b]. The cover part is left out entirely while coverImageUrl is null.
        return bibliographicRecordId
                + " | " + (title == null ? null : title.getValue())
                + " | " + (author == null ? null : author.getValue())
                + " | " + (materialTypes == null ? null : materialTypes.stream().map(MaterialType::getValue).toList())
                + " | " + (languages == null ? null : languages.stream().map(Language::getValue).toList())
                + " | " + (classifications == null ? null : classifications.stream().map(Classification::getDisplayValue).toList())
                + (coverImageUrl == null ? "" : " | cover " + coverImageUrl);
    }
}
