/*
 * Gathers the specific material type values as a string list.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories;

public class SubTypeFieldFactory extends SimpleCatalogueFieldFactory {

    public SubTypeFieldFactory() {
        super("display_material_specific_type");
    }
}
