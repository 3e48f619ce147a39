/*
 * Declares a JAX-RS resource whose GET at /indexInformation/v1 returns the current
 * IndexInformation as JSON.
 */
package com.privivio.ll.cicero.auto.catalogue.search.api;

import com.privivio.ll.cicero.auto.catalogue.search.model.IndexInformation;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;

@Path("/indexInformation/v1")
public interface IndexInformationApi {

    
/**
 * The current index information
 * @return IndexInformation
 */
    @GET
    @Produces({ "application/json" })
IndexInformation getIndexInformation();
}
