/*
 * Marks a record as an online resource when the URI JSON field has at least one entry. The
 * entries' contents are never read or parsed.
 */
package com.privivio.ll.cicero.bibliographicinformation.extractor.catalogue.fieldfactories;

import java.util.List;
import java.util.Map;

public class OnlineResourceFieldFactory extends CatalogueFieldFactoryBase<Boolean> {
    public OnlineResourceFieldFactory() {
        super("display_uri_json");
    }

    @Override
    public Boolean build(Map<String, List<String>> data) {
        List<String> displayUris = data.get("display_uri_json");
        return displayUris != null && !displayUris.isEmpty();
    }
}
