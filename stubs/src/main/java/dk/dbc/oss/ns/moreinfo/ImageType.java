/*
 * Stand-in for the JAXB class that wsimport generates from DBC's moreinfo.wsdl/moreinfo.xsd
 * (namespace http://oss.dbc.dk/ns/moreinfo; not served by Maven Central): only the members the adapter module and the stand-in server use.
 */
package dk.dbc.oss.ns.moreinfo;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.XmlValue;

/**
 * A cover image: the element text is its URL.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "imageType", propOrder = {"value"})
public class ImageType {

    @XmlValue
    protected String value;
    @XmlAttribute(name = "imageSize")
    protected String imageSize;
    @XmlAttribute(name = "imageFormat")
    protected String imageFormat;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getImageSize() {
        return imageSize;
    }

    public void setImageSize(String value) {
        this.imageSize = value;
    }

    public String getImageFormat() {
        return imageFormat;
    }

    public void setImageFormat(String value) {
        this.imageFormat = value;
    }
}
