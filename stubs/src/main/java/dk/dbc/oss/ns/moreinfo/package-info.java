/*
 * Stand-in for the JAXB class that wsimport generates from DBC's moreinfo.wsdl/moreinfo.xsd
 * (namespace http://oss.dbc.dk/ns/moreinfo; not served by Maven Central): only the members the adapter module and the stand-in server use.
 */
@XmlSchema(namespace = "http://oss.dbc.dk/ns/moreinfo", elementFormDefault = XmlNsForm.QUALIFIED)
package dk.dbc.oss.ns.moreinfo;

import jakarta.xml.bind.annotation.XmlNsForm;
import jakarta.xml.bind.annotation.XmlSchema;
