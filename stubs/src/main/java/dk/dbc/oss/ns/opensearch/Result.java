/*
 * Stand-in for the JAXB class that wsimport generates from DBC's opensearch.wsdl/opensearch.xsd
 * (namespace http://oss.dbc.dk/ns/opensearch; not served by Maven Central): only the members the adapter module and the stand-in server use.
 */
package dk.dbc.oss.ns.opensearch;

import java.util.ArrayList;
import java.util.List;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "result", propOrder = {"hitCount", "collectionCount", "more", "searchResult", "facetResult"})
public class Result {

    protected int hitCount;
    protected int collectionCount;
    protected boolean more;
    protected List<SearchResult> searchResult;
    protected FacetResult facetResult;

    public int getHitCount() {
        return hitCount;
    }

    public void setHitCount(int value) {
        this.hitCount = value;
    }

    // There is no getCollectionCount, unlike the wsimport class.
    public void setCollectionCount(int value) {
        this.collectionCount = value;
    }

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean value) {
        this.more = value;
    }

    public List<SearchResult> getSearchResult() {
        if (searchResult == null) {
            searchResult = new ArrayList<>();
        }
        return this.searchResult;
    }

    public FacetResult getFacetResult() {
        return facetResult;
    }

    public void setFacetResult(FacetResult value) {
        this.facetResult = value;
    }
}
