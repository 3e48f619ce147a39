package com.privivio.ll.cicero.auto.catalogue.media.api;

import com.privivio.ll.cicero.auto.catalogue.media.model.MetadataResponse;
import com.privivio.ll.cicero.auto.catalogue.media.model.TemporaryMediaUrlsResponse;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;

import java.util.List;

/**
 * The Media API
 */
@Path("/image")
public interface ImageApi {

  /**
   * CreateImage Creates a media file (e.g. tokenized image, pdf, mp3) to the existing agency collection.
   * 
   * @param agencyId Valid agency ID, e.g. 710100 (required)
   * @param imageId  The imageId (Alternative ID) that identifies the image - Alternative ID. (required)
   * @param image    (optional)
   */
  @POST
  @Path("/v1/{agencyId}/{imageId}")
  @Consumes({ "application/octet-stream" })
  @Produces({ "application/json" })
  void createImage(@PathParam("agencyId") String agencyId, @PathParam("imageId") String imageId,
      byte[] image);

  /**
   * deleteImage Deletes a media file (e.g. tokenized image, pdf, mp3) from the existing agency collection.
   * 
   * @param agencyId Valid agency ID, e.g. 710100 (required)
   * @param imageId  The imageId (Tokenized Image ID) that identifies the tokenized image. (required)
   */
  @DELETE
  @Path("/v1/{agencyId}/{imageId}")
  void deleteImage(@PathParam("agencyId") String agencyId, @PathParam("imageId") String imageId);

  /**
   * This service generates temporary image urls. The returned urls expire after a limited period of time after invoking this service.
   * 
   * @param agencyId     Valid agency ID, e.g. 710100 (required)
   * @param mediaIds     A list of ids used to identify the tokenized image. Must be a tokenized image ID alt ID. (optional)
   * @param renderFormat Format in which to return the images. (optional)
   * @return TemporaryMediaUrlsResponse
   */
  @GET
  @Path("/temporaryImageUrls/v1/{agencyId}")
  @Produces({ "application/json" })
  TemporaryMediaUrlsResponse generateTemporaryImageUrls(@PathParam("agencyId") String agencyId,
      @QueryParam("mediaIds") List<String> mediaIds, @QueryParam("renderFormat") String renderFormat);

  /**
   * getImage The service provides image or metadata associated with the provided imageid.
   * 
   * @param agencyId     The agencyId (Example: 710100, 190107). (required)
   * @param imageId      The imageId (Id or AltId) that identifies the image - Alternative ID. Identify an image by referencing a - Tokenized Digital Image id, alt id. (required)
   * @param renderFormat Format in which to return the images.
   * <ul>
   * <li>thumbnail (default)- The returned image has a maximum height/width of 150 px</li>
   * <li>preview- The returned image has a maximum height/width of 750 px</li>
   * <li>full - The returned image could have any size. If the image size exceeds 5 MB, a 660 px preview will be returned. Upon request, a maximum
   * of 500MB could be returned.</li>
   * <li>binary - The returned image contains the binary content of the associated tokenized digital image.</li>
   * <li>metadata - The returned object contains the describing metadata of the associated tokenized digital image.</li>
   * </ul>
   * 
   * (optional, default to thumbnail)
   * @return byte[]
   */
  @GET
  @Path("/v1/{agencyId}/{imageId}")
  @Produces({ "image/*", "application/json" })
  byte[] getImage(@PathParam("agencyId") String agencyId, @PathParam("imageId") String imageId,
      @QueryParam("renderFormat") String renderFormat);

  /**
   * getMetadata The service provides metadata associated with the provided imageid.
   * 
   * @param agencyId Valid agency ID, e.g. 710100 (required)
   * @param mediaId  Specifies which imageId metadata to get. The imageId (Tokenized Image ID or Tokenized Image Alt ID) that identifies the
   * tokenized image - Alternative ID. (required)
   * @return MetadataResponse
   */
  @GET
  @Path("/metadata/v1/{agencyId}/{mediaId}")
  @Produces({ "application/json" })
  MetadataResponse getMetadata(@PathParam("agencyId") String agencyId, @PathParam("mediaId") String mediaId);

  /**
   * updateImage Update a media file (e.g. tokenized image, pdf, mp3) with a new and higher resolution (more pixels) or create if it doesn&#39;t exist.
   * 
   * @param agencyId Valid agency ID, e.g. 710100 (required)
   * @param imageId  The imageId (Tokenized Image ID) that identifies the tokenized image - must use UID or AlternativeID. (required)
   * @param image    (optional)
   */
  @PUT
  @Path("/v1/{agencyId}/{imageId}")
  @Consumes({ "application/octet-stream" })
  @Produces({ "application/json" })
  void updateImage(@PathParam("agencyId") String agencyId, @PathParam("imageId") String imageId,
      byte[] image);
}
