/*
 * Represents a person or body credited on a record, with one or more roles, a name and an optional
 * identifier from an external system. Convenience constructors wrap a single role in a one-element
 * list and default the identifier to null. asContributionList regroups a list of contributors into
 * one Contribution per role, each carrying the names of everyone who holds that role.
 */
package com.privivio.ll.cicero.bibliographicinformation.datatypes;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.apache.commons.lang3.tuple.ImmutablePair;

public class Contributor implements Serializable {

    private final List<ContributorType> types;
    private final String name;
    /**
     * ID on an external system
     */
    private final String externalId;

    @JsonCreator
    public Contributor(
            @JsonProperty("types") List<ContributorType> types,
            @JsonProperty("name") String name,
            @JsonProperty("externalId") String externalId
    ) {
        this.types = types;
        this.name = name;
        this.externalId = externalId;
    }

    /**
     * Collections.singletonList yields an immutable list, so the list returned by getTypes on such
     * an instance cannot be modified.
     */
    public Contributor(ContributorType type, String name, String externalId) {
        this(Collections.singletonList(type), name, externalId);
    }

    public Contributor(ContributorType type, String name) {
        this(Collections.singletonList(type), name);
    }

    public Contributor(List<ContributorType> types, String name) {
        this(types, name, null);
    }

    public List<ContributorType> getTypes() {
        return types;
    }

    public String getName() {
        return name;
    }

    public String getExternalId() {
        return externalId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        final Contributor that = (Contributor) obj;
        // Compares all three fields, with lists compared element by element through their equals.
        return new EqualsBuilder()
                .append(this.types, that.types)
                .append(this.name, that.name)
                .append(this.externalId, that.externalId)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder(17, 37)
                .append(this.types)
                .append(this.name)
                .append(this.externalId)
                .toHashCode();
    }

    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("types", this.types)
                .append("name", this.name)
                .append("externalId", this.externalId)
                .toString();
    }

    /**
     * Null or empty input returns an immutable empty list; otherwise the result is a new
     * ArrayList.
     */
    public static List<Contribution> asContributionList(List<Contributor> contributors) {
        if (Objects.isNull(contributors) || contributors.isEmpty()) {
            return Collections.emptyList();
        }

        // Each contributor yields one (role, name) pair per role, and pairs are grouped by role
        // with names kept in input order; e.g. A with roles R1 and R2 and B with R1 give R1 -> [A,
        // B] and R2 -> [A]. A name appears twice under a role if two contributors share it.
        Map<ContributorType, List<String>> contributorsByRole = contributors.stream().flatMap(
                contributor -> contributor.getTypes().stream().map(type -> ImmutablePair.of(type, contributor.getName()))
        ).collect(Collectors.groupingBy(ImmutablePair::getLeft, Collectors.mapping(ImmutablePair::getRight, Collectors.toList())));

        List<Contribution> contributions = new ArrayList<>();
        // The map collected by groupingBy gives no ordering guarantee, so the order of
        // Contributions need not follow the order in which roles first appear.
        contributorsByRole.forEach((type, names) -> {
            contributions.add(new Contribution(type, names));
        });

        return contributions;
    }

}
