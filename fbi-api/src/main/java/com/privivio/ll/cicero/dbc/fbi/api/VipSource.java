package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

/**
 * Data holder for an OpenSearch collection in a VIP response. Any field may be null, and toString
 * leaves null fields out.
 */
public class VipSource implements Serializable {

    /**
     * Part of the Java serialized form. If fields change while this stays 1L, older serialized
     * instances still load and the new fields are left null.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Syntactic representation of the title of an OpenSearch collection. May
     * be used for an initial organization or max the first approach to
     * understand what a collection includes.
     */
    private String sourceName;

    /**
     * The status if the collection identified at source-id
     * is indexed in the OpenSearch or not.
     */
    private Boolean sourceSearchable;

    /**
     * URL link (GUID) to an online special collection
     */
    private String sourceContainedIn;

    /**
     * Identifier for the OpenSearch source, which is available in OpenSearch
     */
    private String sourceIdentifier;

    private String sourceOwner;

    private String sourceFormat;

    /**
     * The identification of a related collection of the collection described
     */
    private List<VipRelation> relation;

    public VipSource() {
    }

    /**
     * Arguments follow field order. Five of the seven are Strings, so swapped arguments still
     * compile. The relation list is stored as given, not copied.
     */
    public VipSource(String sourceName, Boolean sourceSearchable, String sourceContainedIn, String sourceIdentifier, String sourceOwner, String sourceFormat, List<VipRelation> relation) {
        this.sourceName = sourceName;
        this.sourceSearchable = sourceSearchable;
        this.sourceContainedIn = sourceContainedIn;
        this.sourceIdentifier = sourceIdentifier;
        this.sourceOwner = sourceOwner;
        this.sourceFormat = sourceFormat;
        this.relation = relation;
    }

    /**
     * Syntactic representation of the title of an OpenSearch collection. May
     * be used for an initial organization or max the first approach to
     * understand what a collection includes.
     */
    public String getSourceName() {
        return sourceName;
    }

    /**
     * Syntactic representation of the title of an OpenSearch collection. May
     * be used for an initial organization or max the first approach to
     * understand what a collection includes.
     */
    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    /**
     * The status if the collection identified at source-id
     * is indexed in the OpenSearch or not.
     */
    public Boolean getSourceSearchable() {
        // This is a boxed Boolean, so null means the value was not supplied, which is distinct
        // from false.
        return sourceSearchable;
    }

    /**
     * The status if the collection identified at source-id
     * is indexed in the OpenSearch or not.
     */
    public void setSourceSearchable(Boolean sourceSearchable) {
        this.sourceSearchable = sourceSearchable;
    }

    /**
     * URL link (GUID) to an online special collection
     */
    public String getSourceContainedIn() {
        return sourceContainedIn;
    }

    /**
     * URL link (GUID) to an online special collection
     */
    public void setSourceContainedIn(String sourceContainedIn) {
        this.sourceContainedIn = sourceContainedIn;
    }

    /**
     * Identifier for the OpenSearch source, which is available in OpenSearch
     */
    public String getSourceIdentifier() {
        return sourceIdentifier;
    }

    /**
     * Identifier for the OpenSearch source, which is available in OpenSearch
     */
    public void setSourceIdentifier(String sourceIdentifier) {
        this.sourceIdentifier = sourceIdentifier;
    }

    public String getSourceOwner() {
        return sourceOwner;
    }

    public void setSourceOwner(String sourceOwner) {
        this.sourceOwner = sourceOwner;
    }

    public String getSourceFormat() {
        return sourceFormat;
    }

    public void setSourceFormat(String sourceFormat) {
        this.sourceFormat = sourceFormat;
    }

    /**
     * The identification of a related collection of the collection described
     */
    public List<VipRelation> getRelation() {
        // Returns the stored list itself, so changes made by the caller show up in this object.
        return relation;
    }

    /**
     * The identification of a related collection of the collection described
     */
    public void setRelation(List<VipRelation> relation) {
        this.relation = relation;
    }

    /**
     * Fields appear in declaration order, separated by ", ". With every field null the result is
     * "{  }", the prefix and suffix with nothing between.
     */
    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (this.sourceName != null) {
            joiner.add(("sourceName: " + GraphQLRequestSerializer.getEntry(this.sourceName)));
        }
        if (this.sourceSearchable != null) {
            joiner.add(("sourceSearchable: " + GraphQLRequestSerializer.getEntry(this.sourceSearchable)));
        }
        if (this.sourceContainedIn != null) {
            joiner.add(("sourceContainedIn: " + GraphQLRequestSerializer.getEntry(this.sourceContainedIn)));
        }
        if (this.sourceIdentifier != null) {
            joiner.add(("sourceIdentifier: " + GraphQLRequestSerializer.getEntry(this.sourceIdentifier)));
        }
        if (this.sourceOwner != null) {
            joiner.add(("sourceOwner: " + GraphQLRequestSerializer.getEntry(this.sourceOwner)));
        }
        if (this.sourceFormat != null) {
            joiner.add(("sourceFormat: " + GraphQLRequestSerializer.getEntry(this.sourceFormat)));
        }
        if (this.relation != null) {
            joiner.add(("relation: " + GraphQLRequestSerializer.getEntry(this.relation)));
        }
        return joiner.toString();
    }

}
