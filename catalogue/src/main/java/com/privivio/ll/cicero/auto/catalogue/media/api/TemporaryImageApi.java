package com.privivio.ll.cicero.auto.catalogue.media.api;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;

/**
 * The temporary key is the only input. No agency ID is sent, unlike the other image endpoints.
 */
@Path("/temporaryImage/v1/{temporaryKey}")
public interface TemporaryImageApi {

  /**
   * Represents the path where the temporary image is available.
   * 
   * @param temporaryKey The temporary key returned by the Temporary Media Url service. (required)
   * @return byte[]
   */
  @GET
  @Produces({"image/*", "application/json" })
  byte[] getImageByTemporaryKey(@PathParam("temporaryKey") String temporaryKey);

}
