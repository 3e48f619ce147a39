/*
 * Holds four optional integer ratings that describe a title's level for an audience, for use as a
 * GraphQL input object or a response value. The no-arg constructor leaves every field null, and
 * the getters and setters read and write the fields directly. toString renders the object in
 * GraphQL input syntax rather than as a debug dump.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

public class LevelForAudience implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it makes instances serialized earlier
     * unreadable.
     */
    private static final long serialVersionUID = 1L;

    private Integer difficulty;

    private Integer illustrationsLevel;

    private Integer length;

    private Integer realisticVsFictional;

    public LevelForAudience() {
    }

    public LevelForAudience(Integer difficulty, Integer illustrationsLevel, Integer length, Integer realisticVsFictional) {
        this.difficulty = difficulty;
        this.illustrationsLevel = illustrationsLevel;
        this.length = length;
        this.realisticVsFictional = realisticVsFictional;
    }

    public Integer getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(Integer difficulty) {
        this.difficulty = difficulty;
    }

    public Integer getIllustrationsLevel() {
        return illustrationsLevel;
    }

    public void setIllustrationsLevel(Integer illustrationsLevel) {
        this.illustrationsLevel = illustrationsLevel;
    }

    public Integer getLength() {
        return length;
    }

    public void setLength(Integer length) {
        this.length = length;
    }

    public Integer getRealisticVsFictional() {
        return realisticVsFictional;
    }

    public void setRealisticVsFictional(Integer realisticVsFictional) {
        this.realisticVsFictional = realisticVsFictional;
    }

    @Override
    public String toString() {
        // Only non-null fields are written, each as name: value through
        // GraphQLRequestSerializer.getEntry, between the braces. With only difficulty and length
        // set, the output lists those two entries in that order. With every field null it is just
        // the two braces with spaces.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (difficulty != null) {
            joiner.add("difficulty: " + GraphQLRequestSerializer.getEntry(this.difficulty));
        }
        if (illustrationsLevel != null) {
            joiner.add("illustrationsLevel: " + GraphQLRequestSerializer.getEntry(this.illustrationsLevel));
        }
        if (length != null) {
            joiner.add("length: " + GraphQLRequestSerializer.getEntry(this.length));
        }
        if (realisticVsFictional != null) {
            joiner.add("realisticVsFictional: " + GraphQLRequestSerializer.getEntry(this.realisticVsFictional));
        }
        return joiner.toString();
    }
}
