/*
 * Stand-in servers (not part of the library): the cover images behind the stand-ins for DBC MoreInfo, DDB covers,
 * the Cicero catalogue's media service and DBC FBI. standin/covers.json says which identifiers (faust, pid, ISBN,
 * catalogue ids) have a cover; a cover URL points back at this server, which draws the image on request.
 */
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

final class Covers {

    private static final Pattern NUMBER = Pattern.compile("(\\d+)");

    private final Map<String, String> keyById = new HashMap<>();
    private final Map<String, String> titleByKey = new HashMap<>();
    private final String baseUrl;

    Covers(JsonNode covers, String baseUrl) {
        this.baseUrl = baseUrl;
        for (JsonNode cover : covers) {
            String key = cover.get("key").asText();
            titleByKey.put(key, cover.get("title").asText());
            cover.get("ids").forEach(id -> keyById.put(id.asText(), key));
        }
    }

    /** The cover key of an identifier, or null when it has no cover. */
    String keyFor(String id) {
        return id == null ? null : keyById.get(id);
    }

    String url(String key, String size) {
        return baseUrl + "/covers/" + key + "/" + size + ".jpg";
    }

    /** GET /covers/{key}/{size}.jpg */
    void image(HttpExchange exchange, Matcher path) throws IOException {
        String title = titleByKey.get(path.group(1));
        if (title == null) {
            throw new Http.Failure(404, "No cover " + path.group(1));
        }
        int[] size = dimensions(path.group(2));
        BufferedImage image = new BufferedImage(size[0], size[1], BufferedImage.TYPE_INT_RGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(0x2f4f6f));
        graphics.fillRect(0, 0, size[0], size[1]);
        graphics.setColor(Color.WHITE);
        graphics.setFont(new Font(Font.SANS_SERIF, Font.BOLD, Math.max(8, size[0] / 12)));
        graphics.drawString(title, Math.max(2, size[0] / 20), size[1] / 2);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpeg", out);
        Http.send(exchange, 200, "image/jpeg", out.toByteArray());
    }

    /** Width and height for a size name: thumbnail, detail_117, width_200px, small, medium, large, original... */
    static int[] dimensions(String size) {
        Matcher number = NUMBER.matcher(size);
        if (size.startsWith("width") && number.find()) {
            int width = Integer.parseInt(number.group(1));
            return new int[]{width, width * 3 / 2};
        }
        int height;
        if (number.find()) {
            height = Integer.parseInt(number.group(1));
        } else {
            switch (size) {
                case "thumbnail":
                case "xSmall":
                    height = 80;
                    break;
                case "small":
                    height = 117;
                    break;
                case "medium":
                    height = 207;
                    break;
                case "large":
                    height = 500;
                    break;
                default:
                    height = 800;
            }
        }
        return new int[]{height * 2 / 3, height};
    }
}
