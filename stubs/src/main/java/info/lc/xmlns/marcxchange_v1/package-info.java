/*
 * Stand-in for the JAXB class that xjc generates from marcxchange-1-1.xsd (namespace info:lc/xmlns/marcxchange-v1;
 * not served by Maven Central), as MarcXchangeJaxbConverter in the adapter module reads and writes it.
 */
@XmlSchema(namespace = "info:lc/xmlns/marcxchange-v1", elementFormDefault = XmlNsForm.QUALIFIED,
        xmlns = @XmlNs(prefix = "marcx", namespaceURI = "info:lc/xmlns/marcxchange-v1"))
package info.lc.xmlns.marcxchange_v1;

import jakarta.xml.bind.annotation.XmlNs;
import jakarta.xml.bind.annotation.XmlNsForm;
import jakarta.xml.bind.annotation.XmlSchema;
