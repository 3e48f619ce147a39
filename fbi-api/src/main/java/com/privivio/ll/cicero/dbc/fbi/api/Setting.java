/*
 * Serializable subject value with a type, display text, optional language and optional local flag,
 * usable wherever SubjectInterface is expected. Its toString prints the fields that are set, in a
 * GraphQL-literal-like form.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class Setting implements Serializable, SubjectInterface {

    private static final long serialVersionUID = 1L;

    @NotNull
    private SubjectTypeEnum type;
    @NotNull
    private String display;
    private Language language;
    private Boolean local;

    public Setting() {
    }

    /**
     * Stores the four arguments exactly as given, nulls included.
     */
    public Setting(SubjectTypeEnum type, String display, Language language, Boolean local) {
        this.type = type;
        this.display = display;
        this.language = language;
        this.local = local;
    }

    public SubjectTypeEnum getType() {
        return type;
    }

    public void setType(SubjectTypeEnum type) {
        this.type = type;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public Language getLanguage() {
        return language;
    }

    public void setLanguage(Language language) {
        this.language = language;
    }

    public Boolean getLocal() {
        return local;
    }

    public void setLocal(Boolean local) {
        this.local = local;
    }

    @Override
    public String toString() {
        // Only non-null fields are added, in declaration order, each formatted by
        // GraphQLRequestSerializer.getEntry; with every field null the result is "{  }", because
        // StringJoiner still wraps an empty body in its prefix and suffix.
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (type != null) {
            joiner.add("type: " + GraphQLRequestSerializer.getEntry(type));
        }
        if (display != null) {
            joiner.add("display: " + GraphQLRequestSerializer.getEntry(display));
        }
        if (language != null) {
            joiner.add("language: " + GraphQLRequestSerializer.getEntry(language));
        }
        if (local != null) {
            joiner.add("local: " + GraphQLRequestSerializer.getEntry(local));
        }
        return joiner.toString();
    }
}
