/*
 * Holds the property keys under which a maximum request size is configured for each cover image
 * backend. Only the key strings live here, and the private constructor blocks instantiation.
 */
package com.privivio.ll.cicero.bibliographicrecord.adapter.coverimage;

public class CoverImageAdapterProperties {

    public static final String COVER_IMAGE_ADAPTER_DBC_MORE_INFO_REQUEST_MAX_SIZE = "coverImageAdapter.dbcMoreInfoRequestMaxSize";
    public static final String COVER_IMAGE_ADAPTER_CICERO_CATALOGUE_MEDIA_SERVICE_REQUEST_MAX_SIZE = "coverImageAdapter.ciceroCatalogueRequestMaxSize";
    public static final String COVER_IMAGE_ADAPTER_DDB_SERVICE_REQUEST_MAX_SIZE = "coverImageAdapter.ddbRequestMaxSize";

    private CoverImageAdapterProperties() {
        // Static access only
    }
}
