/*
 * Stand-in for the JAX-WS service client that wsimport generates from DBC's opensearch.wsdl (not served by Maven Central).
 * Its WSDL is the classpath resource META-INF/wsdl/opensearch.wsdl that the adapter module ships and its @WebServiceRef names.
 */
package dk.dbc.oss.ns.opensearch;

import java.net.URL;

import javax.xml.namespace.QName;

import jakarta.xml.ws.Service;
import jakarta.xml.ws.WebServiceClient;

@WebServiceClient(name = "OpensearchService", targetNamespace = "http://oss.dbc.dk/ns/opensearch", wsdlLocation = "META-INF/wsdl/opensearch.wsdl")
public class OpensearchService extends Service {

    /**
     * This is the only constructor, and there is no port getter, unlike the wsimport client; ports
     * come from Service.getPort.
     */
    public OpensearchService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }
}
