/*
 * Stand-in for the JAX-WS service endpoint interface that wsimport generates from DBC's opensearch.wsdl
 * (not served by Maven Central): the operations search, getObject and info, SOAP 1.1 document/literal,
 * matching the adapter module's META-INF/wsdl/opensearch.wsdl. jaxws-rt does the SOAP for both client and stand-in server.
 */
package dk.dbc.oss.ns.opensearch;

import jakarta.jws.WebMethod;
import jakarta.jws.WebParam;
import jakarta.jws.WebResult;
import jakarta.jws.WebService;
import jakarta.jws.soap.SOAPBinding;

@WebService(name = "OpensearchPortType", targetNamespace = "http://oss.dbc.dk/ns/opensearch")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface OpensearchPortType {

    @WebMethod(action = "http://oss.dbc.dk/ns/opensearch/Search")
    @WebResult(name = "searchResponse", targetNamespace = "http://oss.dbc.dk/ns/opensearch", partName = "body")
    SearchResponse search(
            @WebParam(name = "searchRequest", targetNamespace = "http://oss.dbc.dk/ns/opensearch", partName = "body")
            SearchRequest body);

    @WebMethod(action = "http://oss.dbc.dk/ns/opensearch/GetObject")
    @WebResult(name = "searchResponse", targetNamespace = "http://oss.dbc.dk/ns/opensearch", partName = "body")
    SearchResponse getObject(
            @WebParam(name = "getObjectRequest", targetNamespace = "http://oss.dbc.dk/ns/opensearch", partName = "body")
            GetObjectRequest body);

    @WebMethod(action = "http://oss.dbc.dk/ns/opensearch/Info")
    @WebResult(name = "infoResponse", targetNamespace = "http://oss.dbc.dk/ns/opensearch", partName = "body")
    InfoResponse info(
            @WebParam(name = "infoRequest", targetNamespace = "http://oss.dbc.dk/ns/opensearch", partName = "body")
            InfoRequest body);
}
