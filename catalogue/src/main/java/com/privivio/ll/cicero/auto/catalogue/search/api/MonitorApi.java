package com.privivio.ll.cicero.auto.catalogue.search.api;

import com.privivio.ll.cicero.auto.catalogue.search.model.AliveResponse;
import com.privivio.ll.cicero.auto.catalogue.search.model.VersionResponse;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;

/**
 * Both endpoints sit under /monitor. The version and liveness checks are separate GETs that return
 * JSON models.
 */
@Path("/monitor")
public interface MonitorApi {

    
/**
 * This provides basic information about the current version of the service.
 * @return VersionResponse
 */
    @GET
    @Path("/version")
    @Produces({ "application/json" })
VersionResponse getVersion();

    
/**
 * General liveness check of the service.
 * 
 * @return AliveResponse
 */
    @GET
    @Path("/isAlive")
    @Produces({ "application/json" })
AliveResponse isAlive();
}
