/*
 * Pairs a list of shelf signatures with a list of carrier type strings and is built from JSON
 * through the annotated constructor. Both fields are final but keep the lists passed in, so later
 * changes to those lists show through the getters, equals and hashCode.
 */
package com.privivio.ll.cicero.bibliographicinformation.datatypes;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class AutoPlacement implements Serializable {

    private final List<ShelfSignature> shelfSignatures;
    private final List<String> carrierTypes;

    @JsonCreator
    public AutoPlacement(
            @JsonProperty("shelfSignatures") List<ShelfSignature> shelfSignatures,
            @JsonProperty("carrierTypes") List<String> carrierTypes
    ) {
        // Stores the given list reference as is; a null list stays null.
        this.shelfSignatures = shelfSignatures;
        this.carrierTypes = carrierTypes;
    }

    public List<ShelfSignature> getShelfSignatures() {
        return shelfSignatures;
    }

    public List<String> getCarrierTypes() {
        return carrierTypes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a subclass instance never equals an AutoPlacement.
        if (o == null || getClass() != o.getClass()) return false;
        AutoPlacement that = (AutoPlacement) o;
        return Objects.equals(shelfSignatures, that.shelfSignatures) && Objects.equals(carrierTypes, that.carrierTypes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(shelfSignatures, carrierTypes);
    }

    @Override
    public String toString() {
        return "AutoPlacement{" +
               "shelfSignatures=" + shelfSignatures +
               ", carrierTypes=" + carrierTypes +
               '}';
    }
}
