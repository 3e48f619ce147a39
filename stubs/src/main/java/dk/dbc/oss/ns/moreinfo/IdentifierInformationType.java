/*
 * Stand-in for the JAXB class that wsimport generates from DBC's moreinfo.wsdl/moreinfo.xsd
 * (namespace http://oss.dbc.dk/ns/moreinfo; not served by Maven Central): only the members the adapter module and the stand-in server use.
 */
package dk.dbc.oss.ns.moreinfo;

import java.util.ArrayList;
import java.util.List;

import jakarta.xml.bind.JAXBElement;
import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementRef;
import jakarta.xml.bind.annotation.XmlElementRefs;
import jakarta.xml.bind.annotation.XmlType;

/**
 * What the service knows about one identifier. Of the cover elements only coverImage is held here (the one the adapter module reads).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "identifierInformationType", propOrder = {"identifierKnown", "identifier", "coverImageOrCoverTextOrColophon"})
public class IdentifierInformationType {

    protected boolean identifierKnown;
    @XmlElement(required = true)
    protected IdentifierType identifier;
    @XmlElementRefs({
        @XmlElementRef(name = "coverImage", namespace = "http://oss.dbc.dk/ns/moreinfo", type = JAXBElement.class, required = false)
    })
    protected List<JAXBElement<?>> coverImageOrCoverTextOrColophon;

    public boolean isIdentifierKnown() {
        return identifierKnown;
    }

    public void setIdentifierKnown(boolean value) {
        this.identifierKnown = value;
    }

    public IdentifierType getIdentifier() {
        return identifier;
    }

    public void setIdentifier(IdentifierType value) {
        this.identifier = value;
    }

    public List<JAXBElement<?>> getCoverImageOrCoverTextOrColophon() {
        if (coverImageOrCoverTextOrColophon == null) {
            coverImageOrCoverTextOrColophon = new ArrayList<>();
        }
        return this.coverImageOrCoverTextOrColophon;
    }
}
