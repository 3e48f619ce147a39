/*
 * Stand-in for the JAXB class that wsimport generates from DBC's moreinfo.wsdl/moreinfo.xsd
 * (namespace http://oss.dbc.dk/ns/moreinfo; not served by Maven Central): only the members the adapter module and the stand-in server use.
 */
package dk.dbc.oss.ns.moreinfo;

import javax.xml.namespace.QName;

import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.annotation.XmlElementDecl;
import jakarta.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    private static final QName _CoverImage_QNAME = new QName("http://oss.dbc.dk/ns/moreinfo", "coverImage");

    public ObjectFactory() {
    }

    @XmlElementDecl(namespace = "http://oss.dbc.dk/ns/moreinfo", name = "coverImage")
    public JAXBElement<ImageType> createCoverImage(ImageType value) {
        return new JAXBElement<>(_CoverImage_QNAME, ImageType.class, null, value);
    }
}
