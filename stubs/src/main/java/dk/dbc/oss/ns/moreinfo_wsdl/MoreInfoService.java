/*
 * Stand-in for the JAX-WS service client that wsimport generates from DBC's moreinfo.wsdl (not served by Maven Central).
 * Its WSDL is the classpath resource META-INF/wsdl/moreinfo.wsdl that the adapter module ships and its @WebServiceRef names.
 */
package dk.dbc.oss.ns.moreinfo_wsdl;

import java.net.URL;

import javax.xml.namespace.QName;

import jakarta.xml.ws.Service;
import jakarta.xml.ws.WebEndpoint;
import jakarta.xml.ws.WebServiceClient;
import jakarta.xml.ws.WebServiceException;

@WebServiceClient(name = "MoreInfoService", targetNamespace = "http://oss.dbc.dk/ns/moreinfo_wsdl", wsdlLocation = "META-INF/wsdl/moreinfo.wsdl")
public class MoreInfoService extends Service {

    private static final URL MOREINFOSERVICE_WSDL_LOCATION;
    private static final WebServiceException MOREINFOSERVICE_EXCEPTION;
    private static final QName MOREINFOSERVICE_QNAME = new QName("http://oss.dbc.dk/ns/moreinfo_wsdl", "MoreInfoService");

    static {
        URL url = MoreInfoService.class.getClassLoader().getResource("META-INF/wsdl/moreinfo.wsdl");
        MOREINFOSERVICE_WSDL_LOCATION = url;
        MOREINFOSERVICE_EXCEPTION = url == null ? new WebServiceException("Cannot find 'META-INF/wsdl/moreinfo.wsdl' on the classpath") : null;
    }

    public MoreInfoService() {
        super(__getWsdlLocation(), MOREINFOSERVICE_QNAME);
    }

    public MoreInfoService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    @WebEndpoint(name = "moreInfoPortType")
    public MoreInfoPortType getMoreInfoPortType() {
        return super.getPort(new QName("http://oss.dbc.dk/ns/moreinfo_wsdl", "moreInfoPortType"), MoreInfoPortType.class);
    }

    private static URL __getWsdlLocation() {
        if (MOREINFOSERVICE_EXCEPTION != null) {
            throw MOREINFOSERVICE_EXCEPTION;
        }
        return MOREINFOSERVICE_WSDL_LOCATION;
    }
}
