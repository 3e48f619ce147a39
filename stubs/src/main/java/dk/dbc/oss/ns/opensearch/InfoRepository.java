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
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "infoRepository", propOrder = {"repository", "cqlIndex"})
public class InfoRepository {

    @XmlElement(required = true)
    protected String repository;
    protected List<CqlIndex> cqlIndex;

    public String getRepository() {
        return repository;
    }

    public void setRepository(String value) {
        this.repository = value;
    }

    public List<CqlIndex> getCqlIndex() {
        if (cqlIndex == null) {
            cqlIndex = new ArrayList<>();
        }
        return this.cqlIndex;
    }
}
