package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.StringJoiner;

import javax.validation.constraints.NotNull;

/**
 * The material type
 */
@javax.annotation.Generated("by http://github.com/kobylynskyi/graphql-java-codegen")
public class MaterialType implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The general material type
     */
    @NotNull
    private GeneralMaterialType materialTypeGeneral;

    /**
     * Specific material type
     */
    @NotNull
    private SpecificMaterialType materialTypeSpecific;

    public MaterialType() {
    }

    public MaterialType(GeneralMaterialType materialTypeGeneral, SpecificMaterialType materialTypeSpecific) {
        this.materialTypeGeneral = materialTypeGeneral;
        this.materialTypeSpecific = materialTypeSpecific;
    }

    public GeneralMaterialType getMaterialTypeGeneral() {
        return materialTypeGeneral;
    }

    public void setMaterialTypeGeneral(GeneralMaterialType materialTypeGeneral) {
        this.materialTypeGeneral = materialTypeGeneral;
    }

    public SpecificMaterialType getMaterialTypeSpecific() {
        return materialTypeSpecific;
    }

    public void setMaterialTypeSpecific(SpecificMaterialType materialTypeSpecific) {
        this.materialTypeSpecific = materialTypeSpecific;
    }

    @Override
    public String toString() {
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
        if (this.materialTypeGeneral != null) {
            joiner.add("materialTypeGeneral: " + GraphQLRequestSerializer.getEntry(this.materialTypeGeneral));
        }
        if (this.materialTypeSpecific != null) {
            joiner.add("materialTypeSpecific: " + GraphQLRequestSerializer.getEntry(this.materialTypeSpecific));
        }
        return joiner.toString();
    }

}
