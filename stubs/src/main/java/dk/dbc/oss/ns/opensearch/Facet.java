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
@XmlType(name = "facet", propOrder = {"facetName", "facetTerm"})
public class Facet {

    @XmlElement(required = true)
    protected String facetName;
    protected List<FacetTerm> facetTerm;

    public String getFacetName() {
        return facetName;
    }

    public void setFacetName(String value) {
        this.facetName = value;
    }

    public List<FacetTerm> getFacetTerm() {
        if (facetTerm == null) {
            facetTerm = new ArrayList<>();
        }
        return this.facetTerm;
    }
}
