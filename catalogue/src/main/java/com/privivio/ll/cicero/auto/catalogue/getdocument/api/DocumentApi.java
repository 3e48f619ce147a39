package com.privivio.ll.cicero.auto.catalogue.getdocument.api;

import com.privivio.ll.cicero.auto.catalogue.getdocument.model.DocumentsRequest;
import com.privivio.ll.cicero.auto.catalogue.getdocument.model.DocumentsResponse;

import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DefaultValue;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;

/**
 * This service lets users download documents (catalogue records) from the
 * online catalogue.
 */
@Path("/document/v1")
public interface DocumentApi {

  /**
   * Fetches a specific document (catalogue record). The default DocumentType
   * (when not specified) is MARC21.
   * 
   * @param agencyId      The agencyId (registry number) to download records
   *                      from. (required)
   * @param id            A comma separated list of ids or an &#39;all&#39;
   *                      string to fetch all valid records for the specified
   *                      library code. (required)
   * @param documentType  The document type ( default &#39;MARC21&#39;, other
   *                      formats may become available in the future) (optional,
   *                      default to MARC21)
   * @return byte[]
   */
  @GET
  @Path("/{agencyId}/{id}")
  @Produces({"application/octet-stream", "application/json" })
  byte[] getDocument(@PathParam("agencyId") String agencyId, @PathParam("id") String id,
          @QueryParam("documentType") @DefaultValue("MARC21") String documentType);

  /**
   * Fetches the requested documents (catalogue records) in the requested
   * document types.
   * 
   * @param documentsRequest The document id and the document types to return in
   *                         the request. (optional)
   * @return DocumentsResponse
   */
  @POST
  @Consumes({"application/json" })
  @Produces({"application/json" })
  DocumentsResponse getDocuments(DocumentsRequest documentsRequest);

}
