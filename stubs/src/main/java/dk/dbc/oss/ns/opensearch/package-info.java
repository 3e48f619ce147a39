/*
 * Stand-in for the JAXB class that wsimport generates from DBC's opensearch.wsdl/opensearch.xsd
 * (namespace http://oss.dbc.dk/ns/opensearch; not served by Maven Central): only the members the adapter module and the stand-in server use.
 */
@XmlSchema(namespace = "http://oss.dbc.dk/ns/opensearch", elementFormDefault = XmlNsForm.QUALIFIED)
package dk.dbc.oss.ns.opensearch;

import jakarta.xml.bind.annotation.XmlNsForm;
import jakarta.xml.bind.annotation.XmlSchema;
