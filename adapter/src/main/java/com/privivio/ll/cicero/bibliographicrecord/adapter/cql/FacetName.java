/*
 * Facet names; name() gives the exact constant text, for example MATERIAL_TYPE.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.cql;

public enum FacetName {

    MATERIAL_TYPE,
    AUDIENCE_CATEGORY
}
