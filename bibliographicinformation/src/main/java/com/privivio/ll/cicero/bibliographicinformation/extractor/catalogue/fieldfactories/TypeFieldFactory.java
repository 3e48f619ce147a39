/*
 * Gathers the material type field values as a string list.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories;

public class TypeFieldFactory extends SimpleCatalogueFieldFactory {

    public TypeFieldFactory() {
        super("display_material_type");
    }
}
