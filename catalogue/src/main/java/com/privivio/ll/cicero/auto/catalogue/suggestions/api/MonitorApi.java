/*
 * Declares the JAX-RS monitoring endpoints under /monitor, each answering a GET with a JSON body
 * built from a model response type.
 */
package com.privivio.ll.cicero.auto.catalogue.suggestions.api;

import com.privivio.ll.cicero.auto.catalogue.suggestions.model.AliveResponse;
import com.privivio.ll.cicero.auto.catalogue.suggestions.model.VersionResponse;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.MediaType;

@Path("/monitor")
public interface MonitorApi {

    @GET
    @Path("/version")
    @Produces(MediaType.APPLICATION_JSON)
    VersionResponse getVersion();


    /**
     * A GET to /monitor/isAlive returns an AliveResponse; the interface leaves what counts as
     * alive to its implementation.
     */
    @GET
    @Path("/isAlive")
    @Produces(MediaType.APPLICATION_JSON)
    AliveResponse isAlive();
}
