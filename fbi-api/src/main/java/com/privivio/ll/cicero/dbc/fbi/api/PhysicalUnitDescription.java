/*
 * Describes one physical unit: a full summary text, a list of UnitDescription material units, a
 * page count and a text for accompanying material, held in a mutable serializable bean. Every
 * field is optional and starts null under the no-argument constructor. toString lists the non-null
 * fields in declaration order, each formatted by GraphQLRequestSerializer.getEntry, joined by ", "
 * between "{ " and " }".
 */
package com.privivio.ll.cicero.dbc.fbi.api;

import com.kobylynskyi.graphql.codegen.model.graphql.GraphQLRequestSerializer;

import java.io.Serializable;
import java.util.List;
import java.util.StringJoiner;

public class PhysicalUnitDescription implements Serializable {

    private static final long serialVersionUID = 1L;

    private String summaryFull;
    private List<UnitDescription> materialUnits;
    /**
     * A boxed Integer, so an unknown page count stays null and is left out of toString, while zero
     * is a real value.
     */
    private Integer numberOfPages;
    private String accompanyingMaterial;

    public PhysicalUnitDescription() {
    }  

    /**
     * The constructor does not copy materialUnits; the caller's list is the one later returned by
     * getMaterialUnits and written by toString.
     */
    public PhysicalUnitDescription(String summaryFull, List<UnitDescription> materialUnits, Integer numberOfPages, String accompanyingMaterial) {
        this.summaryFull = summaryFull; 
        this.materialUnits = materialUnits; 
        this.numberOfPages = numberOfPages; 
        this.accompanyingMaterial = accompanyingMaterial; 
    }

    /**
     * Full summary of the content.
     */
    public String getSummaryFull() {
        return summaryFull;
    }
    
    public void setSummaryFull(String summaryFull) {
        this.summaryFull = summaryFull;
    }
    public List<UnitDescription> getMaterialUnits() {
        return materialUnits;
    }
    
    public void setMaterialUnits(List<UnitDescription> materialUnits) {
        this.materialUnits = materialUnits;
    }
    /**
     * Number of pages.
     */
    public Integer getNumberOfPages() {
        return numberOfPages;
    }
    
    public void setNumberOfPages(Integer numberOfPages) {
        this.numberOfPages = numberOfPages;
    }
    public String getAccompanyingMaterial() {
        return accompanyingMaterial;
    }
    
    public void setAccompanyingMaterial(String accompanyingMaterial) {
        this.accompanyingMaterial = accompanyingMaterial;
    }
    @Override
    public String toString() {
        // Field order is fixed as summaryFull, materialUnits, numberOfPages, accompanyingMaterial;
        // with numberOfPages 0 and the rest null the result is "{ numberOfPages: " plus
        // getEntry(0) plus " }".
        StringJoiner joiner = new StringJoiner(", ", "{ ", " }");
                                if (summaryFull != null) {
                joiner.add("summaryFull: " + GraphQLRequestSerializer.getEntry(summaryFull));
            }
                            
                                            
                                // An empty materialUnits list is not null, so it is still written.
                                if (materialUnits != null) {
                joiner.add("materialUnits: " + GraphQLRequestSerializer.getEntry(materialUnits));
            }
                            
                                            
                                if (numberOfPages != null) {
                joiner.add("numberOfPages: " + GraphQLRequestSerializer.getEntry(numberOfPages));
            }
                            
                                            
                                if (accompanyingMaterial != null) {
                joiner.add("accompanyingMaterial: " + GraphQLRequestSerializer.getEntry(accompanyingMaterial));
            }
                            
                        return joiner.toString();
    }
}
