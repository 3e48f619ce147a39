/*
 * Stand-in for the JAXB class that wsimport generates from DBC's opensearch.wsdl/opensearch.xsd
 * (namespace http://oss.dbc.dk/ns/opensearch; not served by Maven Central): only the members the adapter module and the stand-in server use.
 */
package dk.dbc.oss.ns.opensearch;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "facetTerm", propOrder = {"frequence", "term"})
public class FacetTerm {

    protected int frequence;
    @XmlElement(required = true)
    protected String term;

    public int getFrequence() {
        return frequence;
    }

    public void setFrequence(int value) {
        this.frequence = value;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String value) {
        this.term = value;
    }
}
