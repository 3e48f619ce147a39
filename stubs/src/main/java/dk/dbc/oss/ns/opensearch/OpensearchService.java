/*
 * Stand-in for the JAX-WS service client that wsimport generates from DBC's opensearch.wsdl (not served by Maven Central).
 * Its WSDL is the classpath resource META-INF/wsdl/opensearch.wsdl that 006 ships and its @WebServiceRef names.
 */
package dk.dbc.oss.ns.opensearch;

import java.net.URL;

import javax.xml.namespace.QName;

import jakarta.xml.ws.Service;
import jakarta.xml.ws.WebEndpoint;
import jakarta.xml.ws.WebServiceClient;
import jakarta.xml.ws.WebServiceException;
import jakarta.xml.ws.WebServiceFeature;

@WebServiceClient(name = "OpensearchService", targetNamespace = "http://oss.dbc.dk/ns/opensearch", wsdlLocation = "META-INF/wsdl/opensearch.wsdl")
public class OpensearchService extends Service {

    private static final URL OPENSEARCHSERVICE_WSDL_LOCATION;
    private static final WebServiceException OPENSEARCHSERVICE_EXCEPTION;
    private static final QName OPENSEARCHSERVICE_QNAME = new QName("http://oss.dbc.dk/ns/opensearch", "OpensearchService");

    static {
        URL url = OpensearchService.class.getClassLoader().getResource("META-INF/wsdl/opensearch.wsdl");
        OPENSEARCHSERVICE_WSDL_LOCATION = url;
        OPENSEARCHSERVICE_EXCEPTION = url == null ? new WebServiceException("Cannot find 'META-INF/wsdl/opensearch.wsdl' on the classpath") : null;
    }

    public OpensearchService() {
        super(__getWsdlLocation(), OPENSEARCHSERVICE_QNAME);
    }

    public OpensearchService(WebServiceFeature... features) {
        super(__getWsdlLocation(), OPENSEARCHSERVICE_QNAME, features);
    }

    public OpensearchService(URL wsdlLocation) {
        super(wsdlLocation, OPENSEARCHSERVICE_QNAME);
    }

    public OpensearchService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, OPENSEARCHSERVICE_QNAME, features);
    }

    public OpensearchService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public OpensearchService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    @WebEndpoint(name = "OpensearchPort")
    public OpensearchPortType getOpensearchPort() {
        return super.getPort(new QName("http://oss.dbc.dk/ns/opensearch", "OpensearchPort"), OpensearchPortType.class);
    }

    @WebEndpoint(name = "OpensearchPort")
    public OpensearchPortType getOpensearchPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://oss.dbc.dk/ns/opensearch", "OpensearchPort"), OpensearchPortType.class, features);
    }

    private static URL __getWsdlLocation() {
        if (OPENSEARCHSERVICE_EXCEPTION != null) {
            throw OPENSEARCHSERVICE_EXCEPTION;
        }
        return OPENSEARCHSERVICE_WSDL_LOCATION;
    }
}
