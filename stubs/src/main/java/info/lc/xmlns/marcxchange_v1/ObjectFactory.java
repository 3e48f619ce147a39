/*
 * Stand-in for the JAXB class that xjc generates from marcxchange-1-1.xsd (namespace info:lc/xmlns/marcxchange-v1;
 * not served by Maven Central), as MarcXchangeJaxbConverter in the adapter module reads and writes it.
 */
package info.lc.xmlns.marcxchange_v1;

import javax.xml.namespace.QName;

import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.annotation.XmlElementDecl;
import jakarta.xml.bind.annotation.XmlRegistry;

/**
 * Only the element wrappers are here; xjc's factory also has no-argument methods such as
 * createRecordType().
 */
@XmlRegistry
public class ObjectFactory {

    private static final QName _Collection_QNAME = new QName("info:lc/xmlns/marcxchange-v1", "collection");
    private static final QName _Record_QNAME = new QName("info:lc/xmlns/marcxchange-v1", "record");

    public ObjectFactory() {
    }

    @XmlElementDecl(namespace = "info:lc/xmlns/marcxchange-v1", name = "collection")
    public JAXBElement<CollectionType> createCollection(CollectionType value) {
        return new JAXBElement<>(_Collection_QNAME, CollectionType.class, null, value);
    }

    @XmlElementDecl(namespace = "info:lc/xmlns/marcxchange-v1", name = "record")
    public JAXBElement<RecordType> createRecord(RecordType value) {
        return new JAXBElement<>(_Record_QNAME, RecordType.class, null, value);
    }
}
