/*
 * Declares two parameterless JSON GET routes under /monitor, one for a liveness check and one
 * returning version data.
 */
package com.privivio.ll.cicero.auto.catalogue.cataloguecatalogingedm.api;

import com.privivio.ll.cicero.auto.catalogue.cataloguecatalogingedm.model.AliveResponse;
import com.privivio.ll.cicero.auto.catalogue.cataloguecatalogingedm.model.VersionResponse;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;

@Path("/monitor")
public interface MonitorApi {

    @GET
    @Produces("application/json")
    @Path("/isAlive")
    AliveResponse isAlive();

    @GET
    @Produces("application/json")
    @Path("/version")
    VersionResponse getVersion();
}
