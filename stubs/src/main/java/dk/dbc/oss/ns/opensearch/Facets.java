/*
 * Stand-in for the JAXB class that wsimport generates from DBC's opensearch.wsdl/opensearch.xsd
 * (namespace http://oss.dbc.dk/ns/opensearch; not served by Maven Central): only the members the adapter module and the stand-in server use.
 */
package dk.dbc.oss.ns.opensearch;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "facets", propOrder = {"numberOfTerms", "facetSort", "facetMinCount", "facetName"})
public class Facets {

    protected Integer numberOfTerms;
    protected FacetSortType facetSort;
    protected BigInteger facetMinCount;
    protected List<String> facetName;

    public Integer getNumberOfTerms() {
        return numberOfTerms;
    }

    public void setNumberOfTerms(Integer value) {
        this.numberOfTerms = value;
    }

    // There is no getFacetSort, unlike the wsimport class.
    public void setFacetSort(FacetSortType value) {
        this.facetSort = value;
    }

    public BigInteger getFacetMinCount() {
        return facetMinCount;
    }

    public void setFacetMinCount(BigInteger value) {
        this.facetMinCount = value;
    }

    public List<String> getFacetName() {
        if (facetName == null) {
            facetName = new ArrayList<>();
        }
        return this.facetName;
    }
}
