/*
 * Stand-in for the JAXB class that xjc generates from marcxchange-1-1.xsd (namespace info:lc/xmlns/marcxchange-v1;
 * not served by Maven Central), as MarcXchangeJaxbConverter in the adapter module reads and writes it.
 */
package info.lc.xmlns.marcxchange_v1;

import java.util.List;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "recordType", propOrder = {"leader", "controlfield", "datafield"})
public class RecordType {

    // No getters or setters, unlike the xjc class; JAXB binds these fields directly.
    protected LeaderFieldType leader;
    protected List<ControlFieldType> controlfield;
    protected List<DataFieldType> datafield;
    @XmlAttribute(name = "format")
    protected String format;
    @XmlAttribute(name = "type")
    protected String type;
    @XmlAttribute(name = "id")
    protected String id;
}
