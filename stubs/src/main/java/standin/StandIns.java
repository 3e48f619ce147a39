/*
 * Stand-in servers for the outside services the library calls (not part of the library): one process, one port on
 * the loopback address, started with  java -jar stubs/target/stubs.jar <port>  (port 0 picks a free one), or in a
 * test with StandIns.start(0). Paths under http://127.0.0.1:<port>:
 *   /cicero/...        Cicero catalogue REST (Keycloak-style token, search, getDocument, suggestions, media, EDM value sets)
 *   /opensearch        DBC OpenSearch SOAP (search, getObject, info)
 *   /moreinfo          DBC MoreInfo SOAP (moreInfo)
 *   /dbcsuggest        DBC suggest REST (POST /suggest)
 *   /ddb/...           DDB cover service REST (/oauth/token, /api/v2/covers)
 *   /fbi/...           DBC FBI GraphQL (/oauth/token, /{integration}/{profile}/graphql)
 * The credentials the stand-ins accept are in standin/credentials.properties.
 */
package standin;

import com.fasterxml.jackson.databind.JsonNode;
import com.sun.net.httpserver.HttpServer;

import jakarta.xml.ws.Endpoint;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandIns {

    private static final Properties CREDENTIALS = new Properties();

    static {
        try (InputStream in = resource("standin/credentials.properties")) {
            CREDENTIALS.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private final HttpServer server;
    private final String baseUrl;
    private final ExecutorService executor;
    private final List<Endpoint> endpoints;

    private StandIns(HttpServer server, String baseUrl, ExecutorService executor, List<Endpoint> endpoints) {
        this.server = server;
        this.baseUrl = baseUrl;
        this.executor = executor;
        this.endpoints = endpoints;
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 1 || !args[0].matches("\\d+")) {
            System.err.println("Usage: java -jar stubs.jar <port>   (0 picks a free port)");
            System.exit(2);
        }
        StandIns standIns = start(Integer.parseInt(args[0]));
        System.out.println("Stand-ins listening on " + standIns.baseUrl() + " :");
        for (String path : List.of(CiceroCatalogue.BASE, "/opensearch", "/moreinfo", DbcSuggest.BASE, Ddb.BASE, Fbi.BASE)) {
            System.out.println("  " + standIns.baseUrl() + path);
        }
    }

    /** Starts all stand-ins on the loopback address (port 0: a free port). */
    public static StandIns start(int port) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String baseUrl = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
        Covers covers = new Covers(json("standin/covers.json"), baseUrl);
        DbcRecords dbcRecords = new DbcRecords();
        server.createContext(CiceroCatalogue.BASE + "/", new CiceroCatalogue(covers).router());
        server.createContext(DbcSuggest.BASE + "/", new DbcSuggest(dbcRecords).router());
        server.createContext(Ddb.BASE + "/", new Ddb(covers).router());
        server.createContext(Fbi.BASE + "/", new Fbi(dbcRecords, covers).router());
        Endpoint openSearch = Endpoint.create(new OpenSearch(dbcRecords));
        openSearch.publish(server.createContext("/opensearch"));
        Endpoint moreInfo = Endpoint.create(new MoreInfo(dbcRecords, covers));
        moreInfo.publish(server.createContext("/moreinfo"));
        ExecutorService executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
        return new StandIns(server, baseUrl, executor, List.of(openSearch, moreInfo));
    }

    /** http://127.0.0.1:port (the loopback address the stand-ins listen on). */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        endpoints.forEach(Endpoint::stop);
        server.stop(0);
        executor.shutdownNow();
    }

    static String credential(String name) {
        String value = CREDENTIALS.getProperty(name);
        if (value == null) {
            throw new IllegalStateException("No " + name + " in standin/credentials.properties");
        }
        return value;
    }

    static InputStream resource(String name) {
        InputStream in = StandIns.class.getClassLoader().getResourceAsStream(name);
        if (in == null) {
            throw new IllegalStateException("Missing resource " + name);
        }
        return in;
    }

    static JsonNode json(String name) throws IOException {
        try (InputStream in = resource(name)) {
            return Http.JSON.readTree(in);
        }
    }
}
