package com.privivio.ll.cicero.auto.catalogue.media.api;

import com.privivio.ll.cicero.auto.catalogue.media.model.MediaLinksBatch;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;

/**
 * BokinfoApi provides the JAX-RS mapping for delete/import of bookinfo links
 * for media repository.
 */
@Path("/bokinfo")
public interface BokinfoApi {

  /**
   * Calling this method clears all media links to physical items from the media
   * files.
   * 
   */
  @DELETE
  @Path("/clear/v1")
  void deleteMediaLinks();

  /**
   * Executes the import of links into the media repository.
   */
  @POST
  @Path("/executeImport/v1")
  @Produces("application/json")
  void executeImport();

  /**
   * Imports data in as &#39;cn&#39; items to the media repository. It will enable
   * linking media files to the imported items on their AlephID (local
   * identification made up of DocumentNumber, Vol and Seq). This API should be
   * used in conjunction with the &#39;bokinfo/executeImport/v1&#39; API.
   */
  @POST
  @Path("/import/v1")
  void importLinks();

  /**
   * Calling this method allows the agency to batch the amount of links they
   * wish to import into the media repository.
   * 
   * @param mediaLinksBatch The batch parameter is divided into entries parameter.
   *                        Batch importing is denoted like this:
   *                        {\&quot;sequence\&quot;: 1 \&quot;entries\&quot;:{...} }
   *                        The sequence ensures that batch chunks are imported in
   *                        the correct request order and the entries is the real
   *                        payload of the batch. (optional)
   */
  @POST
  @Path("/importBatch/v1")
  @Consumes("application/json")
  void importMediaLinksBatch(MediaLinksBatch mediaLinksBatch);
}
