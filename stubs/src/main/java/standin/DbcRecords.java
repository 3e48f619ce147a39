/*
 * Stand-in servers (not part of the library): DBC's common catalogue (870970-basis) as the stand-ins for DBC OpenSearch,
 * DBC MoreInfo, DBC suggest and DBC FBI (marc.content) see it. Data: standin/dbc/marcxchange.xml (danMARC2 records in
 * MarcXchange), standin/dbc/index-data.json (what DBC's index holds beside the record: holdings, material type name,
 * genre category) and standin/dbc/index.properties (the CQL indexes, facets and sort keys over both).
 */
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.InputStream;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

final class DbcRecords {

    static final String MARCX = "info:lc/xmlns/marcxchange-v1";

    /** A danMARC2 record: its identifier (870970-basis:faust) and a marcx:collection holding just it. */
    record DbcRecord(String identifier, Element collection) {
    }

    private final RecordIndex<DbcRecord> index = new RecordIndex<>("standin/dbc/index.properties");
    private final Map<String, DbcRecord> byIdentifier = new HashMap<>();
    private final Map<String, DbcRecord> byFaust = new HashMap<>();

    DbcRecords() throws Exception {
        JsonNode indexData = StandIns.json("standin/dbc/index-data.json");
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
        DocumentBuilder builder = factory.newDocumentBuilder();
        Document source;
        try (InputStream in = StandIns.resource("standin/dbc/marcxchange.xml")) {
            source = builder.parse(in);
        }
        NodeList records = source.getElementsByTagNameNS(MARCX, "record");
        for (int i = 0; i < records.getLength(); i++) {
            Element record = (Element) records.item(i);
            ObjectNode document = fields(record);
            String faust = document.path("001").path("a").path(0).asText();
            String identifier = document.path("001").path("b").path(0).asText() + "-basis:" + faust;
            document.put("identifier", identifier);
            if (indexData.has(identifier)) {
                document.setAll((ObjectNode) indexData.get(identifier));
            }
            Document single = builder.newDocument();
            Element collection = single.createElementNS(MARCX, "marcx:collection");
            single.appendChild(collection);
            collection.appendChild(single.importNode(record, true));
            DbcRecord dbcRecord = new DbcRecord(identifier, collection);
            index.add(document, dbcRecord);
            byIdentifier.put(identifier, dbcRecord);
            byFaust.put(faust, dbcRecord);
        }
    }

    /**
     * The index document of a record: {"245": {"a": [...]}, ...} over all fields of a tag, plus "creator" (the
     * names of 100 and 700 as "first last" and "last, first") and "creatorName" (as "first last").
     */
    private static ObjectNode fields(Element record) {
        ObjectNode document = Http.JSON.createObjectNode();
        NodeList datafields = record.getElementsByTagNameNS(MARCX, "datafield");
        for (int i = 0; i < datafields.getLength(); i++) {
            Element datafield = (Element) datafields.item(i);
            ObjectNode field = document.has(datafield.getAttribute("tag")) ? (ObjectNode) document.get(datafield.getAttribute("tag"))
                    : document.putObject(datafield.getAttribute("tag"));
            NodeList subfields = datafield.getElementsByTagNameNS(MARCX, "subfield");
            String last = null;
            String first = null;
            for (int j = 0; j < subfields.getLength(); j++) {
                Element subfield = (Element) subfields.item(j);
                String code = subfield.getAttribute("code");
                String value = subfield.getTextContent();
                (field.has(code) ? field.withArray(code) : field.putArray(code)).add(value);
                if (code.equals("a")) {
                    last = value;
                } else if (code.equals("h")) {
                    first = value;
                }
            }
            String tag = datafield.getAttribute("tag");
            if ((tag.equals("100") || tag.equals("700")) && last != null) {
                String name = first == null ? last : first + " " + last;
                (document.has("creator") ? document.withArray("creator") : document.putArray("creator"))
                        .add(name)
                        .add(first == null ? last : last + ", " + first);
                (document.has("creatorName") ? document.withArray("creatorName") : document.putArray("creatorName")).add(name);
            }
        }
        return document;
    }

    RecordIndex<DbcRecord> index() {
        return index;
    }

    DbcRecord byIdentifier(String identifier) {
        return byIdentifier.get(identifier);
    }

    DbcRecord byFaust(String faust) {
        return byFaust.get(faust);
    }

    /** The record as the string of a marcx:collection, as FBI's marc.content holds it. */
    static String content(DbcRecord record) {
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            StringWriter out = new StringWriter();
            transformer.transform(new DOMSource(record.collection()), new StreamResult(out));
            return out.toString();
        } catch (Exception e) {
            throw new IllegalStateException("Cannot write record " + record.identifier(), e);
        }
    }
}
