package com.privivio.ll.cicero.auto.catalogue.search.api;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;

/**
 * Documentation of CQL indices.
 */

@Path("/collectionFieldsDocumentation/v1/html/{agencyId}")
public interface CollectionFieldsDocumentationApi {

    
/**
 * This provides the documentation of available CQL indexes for the agency in HTML format. 
 * 
 * @return void
 */
    @GET
    void getIndexDocumentation(@PathParam("agencyId") String agencyId);
}
