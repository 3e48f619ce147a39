/*
 * Stand-in for the JAX-WS service endpoint interface that wsimport generates from DBC's moreinfo.wsdl
 * (not served by Maven Central): the operation moreInfo, SOAP 1.1 document/literal, matching the adapter module's
 * META-INF/wsdl/moreinfo.wsdl. jaxws-rt does the SOAP for both client and stand-in server.
 */
package dk.dbc.oss.ns.moreinfo_wsdl;

import dk.dbc.oss.ns.moreinfo.MoreInfoRequest;
import dk.dbc.oss.ns.moreinfo.MoreInfoResponse;
import dk.dbc.oss.ns.moreinfo.ObjectFactory;

import jakarta.jws.WebMethod;
import jakarta.jws.WebParam;
import jakarta.jws.WebResult;
import jakarta.jws.WebService;
import jakarta.jws.soap.SOAPBinding;
import jakarta.xml.bind.annotation.XmlSeeAlso;

@WebService(name = "MoreInfoPortType", targetNamespace = "http://oss.dbc.dk/ns/moreinfo_wsdl")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ObjectFactory.class})
public interface MoreInfoPortType {

    @WebMethod(action = "http://oss.dbc.dk/ns/moreinfo_wsdl/moreInfo")
    @WebResult(name = "moreInfoResponse", targetNamespace = "http://oss.dbc.dk/ns/moreinfo", partName = "body")
    MoreInfoResponse moreInfo(
            @WebParam(name = "moreInfoRequest", targetNamespace = "http://oss.dbc.dk/ns/moreinfo", partName = "body")
            MoreInfoRequest body);
}
