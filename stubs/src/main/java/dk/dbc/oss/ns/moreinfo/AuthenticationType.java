/*
 * Stand-in for the JAXB class that wsimport generates from DBC's moreinfo.wsdl/moreinfo.xsd
 * (namespace http://oss.dbc.dk/ns/moreinfo; not served by Maven Central): only the members the adapter module and the stand-in server use.
 */
package dk.dbc.oss.ns.moreinfo;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "authenticationType", propOrder = {"authenticationUser", "authenticationGroup", "authenticationPassword"})
public class AuthenticationType {

    @XmlElement(required = true)
    protected String authenticationUser;
    @XmlElement(required = true)
    protected String authenticationGroup;
    @XmlElement(required = true)
    protected String authenticationPassword;

    public String getAuthenticationUser() {
        return authenticationUser;
    }

    public void setAuthenticationUser(String value) {
        this.authenticationUser = value;
    }

    public String getAuthenticationGroup() {
        return authenticationGroup;
    }

    public void setAuthenticationGroup(String value) {
        this.authenticationGroup = value;
    }

    public String getAuthenticationPassword() {
        return authenticationPassword;
    }

    public void setAuthenticationPassword(String value) {
        this.authenticationPassword = value;
    }
}
