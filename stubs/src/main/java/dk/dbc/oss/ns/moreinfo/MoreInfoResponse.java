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
@XmlType(name = "", propOrder = {"requestStatus", "identifierInformation"})
@XmlRootElement(name = "moreInfoResponse")
public class MoreInfoResponse {

    @XmlElement(required = true)
    protected RequestStatusType requestStatus;
    protected List<IdentifierInformationType> identifierInformation;

    public RequestStatusType getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(RequestStatusType value) {
        this.requestStatus = value;
    }

    public List<IdentifierInformationType> getIdentifierInformation() {
        if (identifierInformation == null) {
            identifierInformation = new ArrayList<>();
        }
        return this.identifierInformation;
    }
}
