/*
 * Stand-in for the JAXB class that xjc generates from marcxchange-1-1.xsd (namespace info:lc/xmlns/marcxchange-v1;
 * not served by Maven Central), as MarcXchangeJaxbConverter in the adapter module reads and writes it.
 */
package info.lc.xmlns.marcxchange_v1;

import java.util.List;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dataFieldType", propOrder = {"subfield"})
public class DataFieldType {

    // No getters or setters, unlike the xjc class; JAXB binds these fields directly.
    @XmlElement(required = true)
    protected List<SubfieldatafieldType> subfield;
    @XmlAttribute(name = "tag", required = true)
    protected String tag;
    @XmlAttribute(name = "ind1")
    protected String ind1;
    @XmlAttribute(name = "ind2")
    protected String ind2;
    @XmlAttribute(name = "id")
    protected String id;
}
