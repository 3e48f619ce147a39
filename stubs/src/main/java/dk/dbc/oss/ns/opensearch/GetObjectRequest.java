/*
 * Stand-in for the JAXB class that wsimport generates from DBC's opensearch.wsdl/opensearch.xsd
 * (namespace http://oss.dbc.dk/ns/opensearch; not served by Maven Central): only the members the adapter module and the stand-in server use.
 */
package dk.dbc.oss.ns.opensearch;

import java.util.ArrayList;
import java.util.List;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"agency", "profile", "identifier", "localIdentifier", "objectFormat", "authentication", "trackingId"})
@XmlRootElement(name = "getObjectRequest")
public class GetObjectRequest {

    @XmlElement(required = true)
    protected String agency;
    @XmlElement(required = true)
    protected List<String> profile;
    protected List<String> identifier;
    protected List<String> localIdentifier;
    protected List<String> objectFormat;
    protected Authentication authentication;
    protected String trackingId;

    public String getAgency() {
        return agency;
    }

    public void setAgency(String value) {
        this.agency = value;
    }

    public List<String> getProfile() {
        if (profile == null) {
            profile = new ArrayList<>();
        }
        return this.profile;
    }

    public List<String> getIdentifier() {
        if (identifier == null) {
            identifier = new ArrayList<>();
        }
        return this.identifier;
    }

    public List<String> getLocalIdentifier() {
        if (localIdentifier == null) {
            localIdentifier = new ArrayList<>();
        }
        return this.localIdentifier;
    }

    public List<String> getObjectFormat() {
        if (objectFormat == null) {
            objectFormat = new ArrayList<>();
        }
        return this.objectFormat;
    }

    public Authentication getAuthentication() {
        return authentication;
    }

    public void setAuthentication(Authentication value) {
        this.authentication = value;
    }

    public String getTrackingId() {
        return trackingId;
    }

    public void setTrackingId(String value) {
        this.trackingId = value;
    }
}
