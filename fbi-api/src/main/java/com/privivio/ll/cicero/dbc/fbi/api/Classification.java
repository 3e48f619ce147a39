/*
 * Holds one classification entry. code, display and system are marked @NotNull, while dk5Heading
 * and entryType may be absent. toString lists only the non-null fields inside "{ " and " }", each
 * one formatted by GraphQLRequestSerializer.getEntry.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class Classification implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Required only when bean validation runs. The constructor and setters accept null.
     */
    @NotNull
    private String code;

    /**
     * Optional, and left out of toString when it is null.
     */
    private String dk5Heading;

    @NotNull
    private String display;

    /**
     * getEntry receives the enum value itself, not its name as a string.
     */
    private EntryTypeEnum entryType;

    @NotNull
    private String system;

    public Classification() {
    }

    /**
     * Arguments follow field order: code, dk5Heading, display, entryType, system. The first three
     * are adjacent Strings, so a swap still compiles, and callers must keep the positions right.
     */
    public Classification(String code, String dk5Heading, String display, EntryTypeEnum entryType, String system) {
        this.code = code;
        this.dk5Heading = dk5Heading;
        this.display = display;
        this.entryType = entryType;
        this.system = system;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDk5Heading() {
        return dk5Heading;
    }

    public void setDk5Heading(String dk5Heading) {
        this.dk5Heading = dk5Heading;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public EntryTypeEnum getEntryType() {
        return entryType;
    }

    public void setEntryType(EntryTypeEnum entryType) {
        this.entryType = entryType;
    }

    public String getSystem() {
        return system;
    }

    public void setSystem(String system) {
        this.system = system;
    }

    @Override
    public String toString() {
        // Output order follows field order, not the order of the setter calls. With only system
        // and code set, code comes first, as in "{ code: ..., system: ... }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");

        if (this.code != null) {
            joiner.add("code: " + GraphQLRequestSerializer.getEntry(this.code));
        }

        if (this.dk5Heading != null) {
            joiner.add("dk5Heading: " + GraphQLRequestSerializer.getEntry(this.dk5Heading));
        }

        if (this.display != null) {
            joiner.add("display: " + GraphQLRequestSerializer.getEntry(this.display));
        }

        if (this.entryType != null) {
            joiner.add("entryType: " + GraphQLRequestSerializer.getEntry(this.entryType));
        }

        if (this.system != null) {
            joiner.add("system: " + GraphQLRequestSerializer.getEntry(this.system));
        }

        return joiner.toString();
    }

}
