/*
 * Stand-in servers (not part of the library): the cover image URLs that the stand-ins for DBC MoreInfo, DDB covers,
 * the Cicero catalogue's media service and DBC FBI answer with. standin/covers.json says which identifiers (faust,
 * catalogue ids) have a cover; the URL names the cover and its size.
 */
package standin;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.HashMap;
import java.util.Map;

final class Covers {

    private final Map<String, String> keyById = new HashMap<>();
    private final String baseUrl;

    Covers(JsonNode covers, String baseUrl) {
        this.baseUrl = baseUrl;
        for (JsonNode cover : covers) {
            String key = cover.get("key").asText();
            cover.get("ids").forEach(id -> keyById.put(id.asText(), key));
        }
    }

    /** The cover key of an identifier, or null when it has no cover. */
    String keyFor(String id) {
        return keyById.get(id);
    }

    String url(String key, String size) {
        return baseUrl + "/covers/" + key + "/" + size + ".jpg";
    }
}
