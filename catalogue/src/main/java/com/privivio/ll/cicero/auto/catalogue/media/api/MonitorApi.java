package com.privivio.ll.cicero.auto.catalogue.media.api;

import com.privivio.ll.cicero.auto.catalogue.media.model.AliveResponse;
import com.privivio.ll.cicero.auto.catalogue.media.model.VersionResponse;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;

/**
 * MonitorApi provides the JAX-RS mapping for health checking.
 */
@Path("/monitor")
public interface MonitorApi {

    /**
     * A simple check for representing the version of this particular endpoint.
     * 
     * @return VersionResponse
     */
    @GET
    @Path("/version")
    @Produces("application/json")
    VersionResponse getVersion();

    /**
     * A simple check for determining if the particular endpoint is alive.
     * 
     * @return AliveResponse
     */
    @GET
    @Path("/isAlive")
    @Produces("application/json")
    AliveResponse isAlive();

}
