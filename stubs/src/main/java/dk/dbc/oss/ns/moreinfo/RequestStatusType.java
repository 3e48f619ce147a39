/*
 * Stand-in for the JAXB class that wsimport generates from DBC's moreinfo.wsdl/moreinfo.xsd
 * (namespace http://oss.dbc.dk/ns/moreinfo; not served by Maven Central): only the members the adapter module and the stand-in server use.
 */
package dk.dbc.oss.ns.moreinfo;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * statusEnum is held as its text (ok, authentication_error, ...), which is how the adapter module compares it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "requestStatusType", propOrder = {"statusEnum", "errorText"})
public class RequestStatusType {

    @XmlElement(required = true)
    protected String statusEnum;
    protected String errorText;

    public String getStatusEnum() {
        return statusEnum;
    }

    public void setStatusEnum(String value) {
        this.statusEnum = value;
    }

    public String getErrorText() {
        return errorText;
    }

    public void setErrorText(String value) {
        this.errorText = value;
    }
}
