/*
 * Carries two lists of catalogue code strings, nationalBibliography and otherCatalogues, both
 * marked @NotNull for bean validation. toString prints whichever of them are non-null inside
 * braces.
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

public class CatalogueCodes implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull
    private List<String> nationalBibliography;

    @NotNull
    private List<String> otherCatalogues;

    public CatalogueCodes() {
    }

    public CatalogueCodes(List<String> nationalBibliography, List<String> otherCatalogues) {
        this.nationalBibliography = nationalBibliography;
        this.otherCatalogues = otherCatalogues;
    }

    public List<String> getNationalBibliography() {
        return nationalBibliography;
    }

    public void setNationalBibliography(List<String> nationalBibliography) {
        this.nationalBibliography = nationalBibliography;
    }

    public List<String> getOtherCatalogues() {
        return otherCatalogues;
    }

    public void setOtherCatalogues(List<String> otherCatalogues) {
        this.otherCatalogues = otherCatalogues;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");

        // Each null list is skipped. With only otherCatalogues set, the output has a single entry,
        // and with both null it is "{  }".
        if (this.nationalBibliography != null) {
            joiner.add("nationalBibliography: " + GraphQLRequestSerializer.getEntry(this.nationalBibliography));
        }

        if (this.otherCatalogues != null) {
            joiner.add("otherCatalogues: " + GraphQLRequestSerializer.getEntry(this.otherCatalogues));
        }

        return joiner.toString();
    }

}
