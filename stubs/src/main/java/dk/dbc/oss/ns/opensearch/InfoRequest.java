/*
 * Stand-in for the JAXB class that wsimport generates from DBC's opensearch.wsdl/opensearch.xsd
 * (namespace http://oss.dbc.dk/ns/opensearch; not served by Maven Central): only the members the adapter module and the stand-in server use.
 */
package dk.dbc.oss.ns.opensearch;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * Setters only, unlike the wsimport class, which also has getters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"agency", "profile", "trackingId"})
@XmlRootElement(name = "infoRequest")
public class InfoRequest {

    protected String agency;
    protected String profile;
    protected String trackingId;

    public void setAgency(String value) {
        this.agency = value;
    }

    public void setProfile(String value) {
        this.profile = value;
    }

    public void setTrackingId(String value) {
        this.trackingId = value;
    }
}
