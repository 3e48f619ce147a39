/*
 * Declares a JAX-RS resource interface with one JSON GET endpoint for looking up covers, with
 * Swagger annotations documenting its responses.
 */
package com.privivio.ll.cicero.auto.ddb.getcover.api;

import com.privivio.ll.cicero.auto.ddb.getcover.model.Cover;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import java.util.List;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;

/**
 * The root path "/" adds nothing to the method's own path, so the full endpoint is /api/v2/covers.
 */
@Path("/")
@Api(value = "/", description = "")
public interface CoverApi  {
   
    /**
     * All three query parameters arrive as raw strings with no default value, so a missing
     * parameter is injected as null and parsing identifiers and sizes is left to the
     * implementation.
     */
    @GET
    @Path("/api/v2/covers")
    @Produces({ "application/json" })
    @ApiOperation(value = "Search multiple covers", tags={ })
    @ApiResponses(value = { 
        @ApiResponse(code = 200, message = "A list of covers is returned. Notice that - unknown covers will not be present in the list. - if the requested size is larger than the original 'null' will be returned for 'url' and 'format for that size. - 'worst case' you will receive a 200 OK with an empty list.", response = Cover.class, responseContainer = "List"),
        @ApiResponse(code = 400, message = "Bad request, e.g. required parameters missing.") })
    public List<Cover> getCoverCollection(@QueryParam("type")String type,@QueryParam("identifiers")String identifiers,@QueryParam("sizes")String sizes);
    
}
