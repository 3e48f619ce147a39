/*
 * Stand-in for the JAXB class that wsimport generates from DBC's opensearch.wsdl/opensearch.xsd
 * (namespace http://oss.dbc.dk/ns/opensearch; not served by Maven Central): only the members the adapter module and the stand-in server use.
 */
package dk.dbc.oss.ns.opensearch;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"query", "agency", "profile", "authentication", "collectionType", "facets", "objectFormat", "repository", "start", "stepValue", "sort", "trackingId"})
@XmlRootElement(name = "searchRequest")
public class SearchRequest {

    @XmlElement(required = true)
    protected String query;
    @XmlElement(required = true)
    protected String agency;
    @XmlElement(required = true)
    protected List<String> profile;
    protected Authentication authentication;
    protected CollectionTypeType collectionType;
    protected Facets facets;
    protected List<String> objectFormat;
    protected String repository;
    protected BigInteger start;
    protected Integer stepValue;
    protected List<String> sort;
    protected String trackingId;

    public String getQuery() {
        return query;
    }

    public void setQuery(String value) {
        this.query = value;
    }

    public String getAgency() {
        return agency;
    }

    public void setAgency(String value) {
        this.agency = value;
    }

    public List<String> getProfile() {
        if (profile == null) {
            profile = new ArrayList<>();
        }
        return this.profile;
    }

    public Authentication getAuthentication() {
        return authentication;
    }

    public void setAuthentication(Authentication value) {
        this.authentication = value;
    }

    // There is no getCollectionType, unlike the wsimport class.
    public void setCollectionType(CollectionTypeType value) {
        this.collectionType = value;
    }

    public Facets getFacets() {
        return facets;
    }

    public void setFacets(Facets value) {
        this.facets = value;
    }

    public List<String> getObjectFormat() {
        if (objectFormat == null) {
            objectFormat = new ArrayList<>();
        }
        return this.objectFormat;
    }

    public String getRepository() {
        return repository;
    }

    public void setRepository(String value) {
        this.repository = value;
    }

    public BigInteger getStart() {
        return start;
    }

    public void setStart(BigInteger value) {
        this.start = value;
    }

    public Integer getStepValue() {
        return stepValue;
    }

    public void setStepValue(Integer value) {
        this.stepValue = value;
    }

    public List<String> getSort() {
        if (sort == null) {
            sort = new ArrayList<>();
        }
        return this.sort;
    }

    public String getTrackingId() {
        return trackingId;
    }

    public void setTrackingId(String value) {
        this.trackingId = value;
    }
}
