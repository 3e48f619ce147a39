/*
 * Stand-in for the JAXB class that wsimport generates from DBC's opensearch.wsdl/opensearch.xsd
 * (namespace http://oss.dbc.dk/ns/opensearch; not served by Maven Central): only the members the adapter module and the stand-in server use.
 */
package dk.dbc.oss.ns.opensearch;

import java.util.ArrayList;
import java.util.List;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAnyElement;
import jakarta.xml.bind.annotation.XmlType;

/**
 * One record of a search result. The record itself (a marcx:collection) is held in {@code any}: no MarcXchange class
 * is known to this JAXB context, so it is read as an {@link org.w3c.dom.Element}.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "object", propOrder = {"any", "identifier"})
public class Object {

    @XmlAnyElement(lax = true)
    protected List<java.lang.Object> any;
    protected String identifier;

    public List<java.lang.Object> getAny() {
        if (any == null) {
            any = new ArrayList<>();
        }
        return this.any;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String value) {
        this.identifier = value;
    }
}
