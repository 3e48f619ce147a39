/*
 * Stand-in for the JAXB class that wsimport generates from DBC's opensearch.wsdl/opensearch.xsd
 * (namespace http://oss.dbc.dk/ns/opensearch; not served by Maven Central): only the members the adapter module and the stand-in server use.
 */
package dk.dbc.oss.ns.opensearch;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlEnumValue;
import jakarta.xml.bind.annotation.XmlType;

@XmlType(name = "collectionTypeType")
@XmlEnum
public enum CollectionTypeType {

    /**
     * No value() or fromValue(String), unlike the enum wsimport generates.
     */
    @XmlEnumValue("manifestation")
    MANIFESTATION
}
