/*
 * Serializable record of a corporate body that implements both CreatorInterface and
 * SubjectInterface, so one object can serve as either a creator or a subject. It carries a display
 * name, a sort name, a list of roles and a subject type, all marked required, plus an optional
 * language, local flag and viafid. toString renders each non-null field in declaration order
 * through the GraphQL request serializer.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class Corporation implements Serializable, CreatorInterface, SubjectInterface {

    private static final long serialVersionUID = 1L;

    @NotNull
    private String display;
    @NotNull
    private String nameSort;
    @NotNull
    private List<Role> roles;
    @NotNull
    private SubjectTypeEnum type;
    private Language language;
    /**
     * A boxed Boolean, so null means the flag was not given, which is distinct from false.
     */
    private Boolean local;
    private String viafid;

    public Corporation() {
    }

    /**
     * Arguments are assigned in declaration order, and the roles list is kept by reference rather
     * than copied.
     */
    public Corporation(String display, String nameSort, List<Role> roles, SubjectTypeEnum type, Language language, Boolean local, String viafid) {
        this.display = display;
        this.nameSort = nameSort;
        this.roles = roles;
        this.type = type;
        this.language = language;
        this.local = local;
        this.viafid = viafid;
    }

    public String getDisplay() {
        return display;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public String getNameSort() {
        return nameSort;
    }

    public void setNameSort(String nameSort) {
        this.nameSort = nameSort;
    }

    public List<Role> getRoles() {
        return roles;
    }

    public void setRoles(List<Role> roles) {
        this.roles = roles;
    }

    public SubjectTypeEnum getType() {
        return type;
    }

    public void setType(SubjectTypeEnum type) {
        this.type = type;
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

    public String getViafid() {
        return viafid;
    }

    public void setViafid(String viafid) {
        this.viafid = viafid;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (display != null) {
            joiner.add("display: " + GraphQLRequestSerializer.getEntry(display));
        }
        if (nameSort != null) {
            joiner.add("nameSort: " + GraphQLRequestSerializer.getEntry(nameSort));
        }
        if (roles != null) {
            joiner.add("roles: " + GraphQLRequestSerializer.getEntry(roles));
        }
        // type is required and is also declared by SubjectInterface use, but it is still skipped
        // here when null, as every reference field is.
        if (type != null) {
            joiner.add("type: " + GraphQLRequestSerializer.getEntry(type));
        }
        if (language != null) {
            joiner.add("language: " + GraphQLRequestSerializer.getEntry(language));
        }
        // false is printed because only null is skipped; for example, local set to false yields a
        // local entry, while an unset local yields none.
        if (local != null) {
            joiner.add("local: " + GraphQLRequestSerializer.getEntry(local));
        }
        if (viafid != null) {
            joiner.add("viafid: " + GraphQLRequestSerializer.getEntry(viafid));
        }
        return joiner.toString();
    }
}
