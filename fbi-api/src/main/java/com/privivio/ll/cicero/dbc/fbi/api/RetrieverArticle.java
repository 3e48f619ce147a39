/*
 * Holds one article's metadata and text in a plain serializable data object. It carries an
 * identifier, headlines and byline, publishing and source details, a word count, and the full text
 * both as plain text and as HTML. Values go in through the all-args constructor or the setters and
 * come back unchanged through the getters. toString prints only the fields that are not null, in
 * declaration order, and renders each value with the GraphQL request serializer.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

/**
 * Model for Retriever articles
 */
public class RetrieverArticle implements Serializable {

    /**
     * Fixed at 1 so serialized instances stay readable after compatible changes; changing it makes
     * data written earlier fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Retriever identifier
     */
    @NotNull
    private String id;

    /**
     * Article Headline
     */
    private String headline;

    /**
     * Article Sub-Headline
     */
    private String subHeadline;

    /**
     * Article Byline
     */
    private String byLine;

    /**
     * Publishing date
     */
    private String publishingDate;

    /**
     * Media Type
     */
    private String mediaType;

    /**
     * Article Source Pages
     */
    private String pages;

    /**
     * Source Category
     */
    private String sourceCategory;

    /**
     * Source Country
     */
    private String sourceCountry;

    /**
     * Retriever Source Id
     */
    private Integer sourceId;

    /**
     * Source Name
     */
    private String sourceName;

    /**
     * Source Region
     */
    private String sourceRegion;

    /**
     * Theme Category
     */
    private String themeCategory;

    /**
     * Thumbnail
     */
    private String thumbnail;

    /**
     * Source Url
     */
    private String url;

    /**
     * Article Word Count
     */
    private Integer wordCount;

    /**
     * Article Full Text
     */
    private String fullText;

    /**
     * Article Full Text Html
     */
    private String fullTextHtml;


    /**
     * Default constructor
     */
    public RetrieverArticle() {
    }

    
    /**
     * All-args constructor
     */
    public RetrieverArticle(String id, String headline, String subHeadline, String byLine, String publishingDate, String mediaType, String pages, String sourceCategory, String sourceCountry, Integer sourceId, String sourceName, String sourceRegion, String themeCategory, String thumbnail, String url, Integer wordCount, String fullText, String fullTextHtml) {
        // Arguments are stored as given with no checks, so a null id is accepted even though the
        // field is marked @NotNull; that mark is enforced only when a Bean Validation validator
        // runs. Sixteen of the eighteen parameters are Strings, so the compiler cannot catch two
        // swapped ones. sourceId and wordCount, the tenth and sixteenth, are the only Integers.
        this.id = id;
        this.headline = headline;
        this.subHeadline = subHeadline;
        this.byLine = byLine;
        this.publishingDate = publishingDate;
        this.mediaType = mediaType;
        this.pages = pages;
        this.sourceCategory = sourceCategory;
        this.sourceCountry = sourceCountry;
        this.sourceId = sourceId;
        this.sourceName = sourceName;
        this.sourceRegion = sourceRegion;
        this.themeCategory = themeCategory;
        this.thumbnail = thumbnail;
        this.url = url;
        this.wordCount = wordCount;
        this.fullText = fullText;
        this.fullTextHtml = fullTextHtml;
    }

    
    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }
    
    public String getHeadline() {
        return this.headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }
    
    public String getSubHeadline() {
        return this.subHeadline;
    }

    public void setSubHeadline(String subHeadline) {
        this.subHeadline = subHeadline;
    }
    
    public String getByLine() {
        return this.byLine;
    }

    public void setByLine(String byLine) {
        this.byLine = byLine;
    }
    
    public String getPublishingDate() {
        return this.publishingDate;
    }

    /**
     * The date is held as text with no parsing or format check, so any string is stored and
     * printed unchanged.
     */
    public void setPublishingDate(String publishingDate) {
        this.publishingDate = publishingDate;
    }
    
    public String getMediaType() {
        return this.mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }
    
    public String getPages() {
        return this.pages;
    }

    /**
     * Pages are held as text rather than a number, so no numeric check or range rule applies.
     */
    public void setPages(String pages) {
        this.pages = pages;
    }
    
    public String getSourceCategory() {
        return this.sourceCategory;
    }

    public void setSourceCategory(String sourceCategory) {
        this.sourceCategory = sourceCategory;
    }
    
    public String getSourceCountry() {
        return this.sourceCountry;
    }

    public void setSourceCountry(String sourceCountry) {
        this.sourceCountry = sourceCountry;
    }
    
    /**
     * The value is boxed, so null marks a missing source id apart from 0. Unboxing the result into
     * an int throws NullPointerException when it is null.
     */
    public Integer getSourceId() {
        return this.sourceId;
    }

    public void setSourceId(Integer sourceId) {
        this.sourceId = sourceId;
    }
    
    public String getSourceName() {
        return this.sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }
    
    public String getSourceRegion() {
        return this.sourceRegion;
    }

    public void setSourceRegion(String sourceRegion) {
        this.sourceRegion = sourceRegion;
    }
    
    public String getThemeCategory() {
        return this.themeCategory;
    }

    public void setThemeCategory(String themeCategory) {
        this.themeCategory = themeCategory;
    }
    
    public String getThumbnail() {
        return this.thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
    
    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
    
    public Integer getWordCount() {
        return this.wordCount;
    }

    /**
     * No check ties this count to the length of fullText; the two are set independently.
     */
    public void setWordCount(Integer wordCount) {
        this.wordCount = wordCount;
    }
    
    public String getFullText() {
        return this.fullText;
    }

    public void setFullText(String fullText) {
        this.fullText = fullText;
    }
    
    public String getFullTextHtml() {
        return this.fullTextHtml;
    }

    /**
     * Setting the HTML text leaves fullText unchanged; the two forms are stored and printed
     * separately.
     */
    public void setFullTextHtml(String fullTextHtml) {
        this.fullTextHtml = fullTextHtml;
    }

    @Override
    public String toString() {
        // Entries are joined with a comma and a space inside braces. With every field null the
        // result is {  } with two spaces.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        // id is skipped when null like every other field, so toString gives no sign that the
        // required value is missing.
        if (id != null) {
            joiner.add("id: " + GraphQLRequestSerializer.getEntry(id));
        }
        if (headline != null) {
            joiner.add("headline: " + GraphQLRequestSerializer.getEntry(headline));
        }
        if (subHeadline != null) {
            joiner.add("subHeadline: " + GraphQLRequestSerializer.getEntry(subHeadline));
        }
        if (byLine != null) {
            joiner.add("byLine: " + GraphQLRequestSerializer.getEntry(byLine));
        }
        if (publishingDate != null) {
            joiner.add("publishingDate: " + GraphQLRequestSerializer.getEntry(publishingDate));
        }
        if (mediaType != null) {
            joiner.add("mediaType: " + GraphQLRequestSerializer.getEntry(mediaType));
        }
        if (pages != null) {
            joiner.add("pages: " + GraphQLRequestSerializer.getEntry(pages));
        }
        if (sourceCategory != null) {
            joiner.add("sourceCategory: " + GraphQLRequestSerializer.getEntry(sourceCategory));
        }
        if (sourceCountry != null) {
            joiner.add("sourceCountry: " + GraphQLRequestSerializer.getEntry(sourceCountry));
        }
        if (sourceId != null) {
            joiner.add("sourceId: " + GraphQLRequestSerializer.getEntry(sourceId));
        }
        if (sourceName != null) {
            joiner.add("sourceName: " + GraphQLRequestSerializer.getEntry(sourceName));
        }
        if (sourceRegion != null) {
            joiner.add("sourceRegion: " + GraphQLRequestSerializer.getEntry(sourceRegion));
        }
        if (themeCategory != null) {
            joiner.add("themeCategory: " + GraphQLRequestSerializer.getEntry(themeCategory));
        }
        if (thumbnail != null) {
            joiner.add("thumbnail: " + GraphQLRequestSerializer.getEntry(thumbnail));
        }
        if (url != null) {
            joiner.add("url: " + GraphQLRequestSerializer.getEntry(url));
        }
        // Integers pass through the serializer without quotes while Strings are quoted. 0 is not
        // null, so it is printed. For example, id a1 and wordCount 250, with all else null, give {
        // id: "a1", wordCount: 250 }.
        if (wordCount != null) {
            joiner.add("wordCount: " + GraphQLRequestSerializer.getEntry(wordCount));
        }
        // The full text and its HTML form are printed whole when set, so the result can be as long
        // as the article itself.
        if (fullText != null) {
            joiner.add("fullText: " + GraphQLRequestSerializer.getEntry(fullText));
        }
        if (fullTextHtml != null) {
            joiner.add("fullTextHtml: " + GraphQLRequestSerializer.getEntry(fullTextHtml));
        }
        // The string is built anew on each call from the current field values; nothing is cached.
        return joiner.toString();
    }

}
