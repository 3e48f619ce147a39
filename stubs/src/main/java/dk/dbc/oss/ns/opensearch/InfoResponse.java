/*
 * Stand-in for the JAXB class that wsimport generates from DBC's opensearch.wsdl/opensearch.xsd
 * (namespace http://oss.dbc.dk/ns/opensearch; not served by Maven Central): only the members the adapter module and the stand-in server use.
 */
package dk.dbc.oss.ns.opensearch;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"infoRepositories"})
@XmlRootElement(name = "infoResponse")
public class InfoResponse {

    protected InfoRepositories infoRepositories;

    public InfoRepositories getInfoRepositories() {
        return infoRepositories;
    }

    public void setInfoRepositories(InfoRepositories value) {
        this.infoRepositories = value;
    }
}
