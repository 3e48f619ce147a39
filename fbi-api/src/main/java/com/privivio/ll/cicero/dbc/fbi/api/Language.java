/*
 * Value object holding a language's display text and three codes. All four fields are marked
 * @NotNull, but the constructor and setters accept anything. toString renders the fields that are
 * not null in a fixed order as a GraphQL-style literal.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import static com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer.getEntry;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class Language implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Required only when a bean validator checks the object; nothing in this class rejects null.
     */
    @NotNull
    private String display;

    @NotNull
    private String isoCode;

    @NotNull
    private String iso639Set1;

    @NotNull
    private String iso639Set2;

    /**
     * Leaves all four fields null.
     */
    public Language() { }

    public Language(String display, String isoCode, String iso639Set1, String iso639Set2) {
        this.display = display;
        this.isoCode = isoCode;
        this.iso639Set1 = iso639Set1;
        this.iso639Set2 = iso639Set2;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getIsoCode() {
        return isoCode;
    }

    public void setIsoCode(String isoCode) {
        this.isoCode = isoCode;
    }

    public String getIso639Set1() {
        return iso639Set1;
    }

    public void setIso639Set1(String iso639Set1) {
        this.iso639Set1 = iso639Set1;
    }

    public String getIso639Set2() {
        return iso639Set2;
    }

    public void setIso639Set2(String iso639Set2) {
        this.iso639Set2 = iso639Set2;
    }

    /**
     * Adds only the fields that are not null, formatted by getEntry. If all four fields are null,
     * the StringJoiner has no entries and returns just its prefix and suffix, "{  }".
     */
    @Override
    public String toString(){
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (display != null) {
            joiner.add("display: " + getEntry(display));
        }
        if (isoCode != null) {
            joiner.add("isoCode: " + getEntry(isoCode));
        }
        if (iso639Set1 != null) {
            joiner.add("iso639Set1: " + getEntry(iso639Set1));
        }
        if (iso639Set2 != null) {
            joiner.add("iso639Set2: " + getEntry(iso639Set2));
        }
        return joiner.toString();
    }
}
