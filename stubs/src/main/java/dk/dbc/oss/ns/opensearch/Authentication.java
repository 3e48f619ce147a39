/*
 * Stand-in for the JAXB class that wsimport generates from DBC's opensearch.wsdl/opensearch.xsd
 * (namespace http://oss.dbc.dk/ns/opensearch; not served by Maven Central): only the members the adapter module and the stand-in server use.
 */
package dk.dbc.oss.ns.opensearch;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "authentication", propOrder = {"groupIdAut", "passwordAut", "userIdAut"})
public class Authentication {

    protected String groupIdAut;
    protected String passwordAut;
    protected String userIdAut;

    public String getGroupIdAut() {
        return groupIdAut;
    }

    public void setGroupIdAut(String value) {
        this.groupIdAut = value;
    }

    public String getPasswordAut() {
        return passwordAut;
    }

    public void setPasswordAut(String value) {
        this.passwordAut = value;
    }

    public String getUserIdAut() {
        return userIdAut;
    }

    public void setUserIdAut(String value) {
        this.userIdAut = value;
    }
}
