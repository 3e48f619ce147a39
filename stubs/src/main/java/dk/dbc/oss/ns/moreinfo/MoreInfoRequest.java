/*
 * Stand-in for the JAXB class that wsimport generates from DBC's moreinfo.wsdl/moreinfo.xsd
 * (namespace http://oss.dbc.dk/ns/moreinfo; not served by Maven Central): only the members the adapter module and the stand-in server use.
 */
package dk.dbc.oss.ns.moreinfo;

import java.util.ArrayList;
import java.util.List;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"authentication", "identifier", "trackingId"})
@XmlRootElement(name = "moreInfoRequest")
public class MoreInfoRequest {

    protected AuthenticationType authentication;
    @XmlElement(required = true)
    protected List<IdentifierType> identifier;
    protected String trackingId;

    public AuthenticationType getAuthentication() {
        return authentication;
    }

    public void setAuthentication(AuthenticationType value) {
        this.authentication = value;
    }

    public List<IdentifierType> getIdentifier() {
        if (identifier == null) {
            identifier = new ArrayList<>();
        }
        return this.identifier;
    }

    // This stub has no setTrackingId; wsimport gives each single field a setter.
    public String getTrackingId() {
        return trackingId;
    }
}
