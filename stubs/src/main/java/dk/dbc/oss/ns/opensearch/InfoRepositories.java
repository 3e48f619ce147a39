/*
 * Stand-in for the JAXB class that wsimport generates from DBC's opensearch.wsdl/opensearch.xsd
 * (namespace http://oss.dbc.dk/ns/opensearch; not served by Maven Central): only the members the adapter module and the stand-in server use.
 */
package dk.dbc.oss.ns.opensearch;

import java.util.ArrayList;
import java.util.List;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "infoRepositories", propOrder = {"infoRepository"})
public class InfoRepositories {

    protected List<InfoRepository> infoRepository;

    public List<InfoRepository> getInfoRepository() {
        if (infoRepository == null) {
            infoRepository = new ArrayList<>();
        }
        return this.infoRepository;
    }
}
