/*
 * Serializable value object for one contents entry: a title, creators, contributor names, a
 * playing time and a list of sublevels. Fields are set through the constructor or setters and read
 * back through getters, and toString renders the non-null ones as a brace-delimited list.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class ContentEntry implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Marked not-null for bean validation, but the no-argument constructor and setTitle still
     * accept and hold null.
     */
    @NotNull
    private ContentEntryTitle title;
    private ContentEntryCreators creators;
    private List<String> contributors;
    private String playingTime;
    private List<ContentSublevel> sublevel;

    public ContentEntry() {
    }

    public ContentEntry(ContentEntryTitle title, ContentEntryCreators creators, List<String> contributors, String playingTime, List<ContentSublevel> sublevel) {
        this.title = title;
        this.creators = creators;
        this.contributors = contributors;
        this.playingTime = playingTime;
        this.sublevel = sublevel;
    }

    public ContentEntryTitle getTitle() {
        return title;
    }

    public void setTitle(ContentEntryTitle title) {
        this.title = title;
    }

    public ContentEntryCreators getCreators() {
        return creators;
    }

    public void setCreators(ContentEntryCreators creators) {
        this.creators = creators;
    }

    /**
     * Returns the stored list itself, so changes made through it are visible in this object.
     */
    public List<String> getContributors() {
        return contributors;
    }

    public void setContributors(List<String> contributors) {
        this.contributors = contributors;
    }

    public String getPlayingTime() {
        return playingTime;
    }

    public void setPlayingTime(String playingTime) {
        this.playingTime = playingTime;
    }

    public List<ContentSublevel> getSublevel() {
        return sublevel;
    }

    public void setSublevel(List<ContentSublevel> sublevel) {
        this.sublevel = sublevel;
    }

    @Override
    public String toString() {
        // Each non-null field becomes a "name: value" entry, formatted by
        // GraphQLRequestSerializer.getEntry in declaration order. With every field null, the
        // joiner yields just its prefix and suffix, "{  }".
        StringJoiner joinerOfPojo = new StringJoiner(", ", "{ ", " }");
        if (title != null) {
            joinerOfPojo.add("title: " +  GraphQLRequestSerializer.getEntry(title));
        }
        if (creators != null) {
            joinerOfPojo.add("creators: " +  GraphQLRequestSerializer.getEntry(creators));
        }
        if (contributors != null) {
            joinerOfPojo.add("contributors: " +  GraphQLRequestSerializer.getEntry(contributors));
        }
        if (playingTime != null) {
            joinerOfPojo.add("playingTime: " +  GraphQLRequestSerializer.getEntry(playingTime));
        }
        if (sublevel != null) {
            joinerOfPojo.add("sublevel: " +  GraphQLRequestSerializer.getEntry(sublevel));
        }
        return joinerOfPojo.toString();
    }
}
