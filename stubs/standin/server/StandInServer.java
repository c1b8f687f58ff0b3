// Stand-in for the servers that the app talks to: the ad server, the analytics event endpoint, the
// install-referrer callback and the consent endpoint. One small HTTP server on 127.0.0.1 that
// answers ads from the data file apps.json beside this file, records a consent posted to /consent,
// answers any other request with 200 and keeps every request it received. Image URLs in the data
// point back at it and get solid-colour PNG placeholders.
package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class StandInServer {
    /** One request as the server received it. */
    public static final class Hit {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final Map<String, String> headers = new HashMap<>();
        public final String body;

        Hit(HttpExchange exchange, String body) {
            this.method = exchange.getRequestMethod();
            this.path = exchange.getRequestURI().getPath();
            this.query = parseQuery(exchange.getRequestURI().getRawQuery());
            exchange.getRequestHeaders().forEach((name, values) -> headers.put(name.toLowerCase(), values.get(0)));
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + " " + query;
        }
    }

    private final HttpServer server;
    private final JsonObject units;
    private final List<Hit> hits = Collections.synchronizedList(new ArrayList<>());

    private StandInServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String data = new String(readAll(StandInServer.class.getResourceAsStream("apps.json")),
                StandardCharsets.UTF_8).replace("{base}", baseUrl());
        units = new JsonParser().parse(data).getAsJsonObject().getAsJsonObject("units");
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static StandInServer start() throws IOException {
        return start(0);
    }

    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public List<Hit> hits(String path) {
        List<Hit> matching = new ArrayList<>();
        synchronized (hits) {
            for (Hit hit : hits) {
                if (hit.path.equals(path)) {
                    matching.add(hit);
                }
            }
        }
        return matching;
    }

    public void clearHits() {
        hits.clear();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Hit hit = new Hit(exchange, new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8));
        hits.add(hit);
        try {
            if (hit.path.equals("/servead/sdk/android/")) {
                serveAds(exchange, hit.query);
            } else if (hit.path.equals("/consent") && hit.method.equals("POST")) {
                byte[] record = ("{\"id\":\"consent-" + hits("/consent").size() + "\"}").getBytes(StandardCharsets.UTF_8);
                send(exchange, 200, "application/json", record);
            } else if (hit.path.startsWith("/img/")) {
                send(exchange, 200, "image/png", solidPng(hit.path.substring(5, 11)));
            } else {
                send(exchange, 200, "text/plain", new byte[0]);
            }
        } finally {
            exchange.close();
        }
    }

    /**
     * A list unit gives up to slots_n of its apps with one shared impression tracker; a single ad
     * gives the unit's first app. A unit without apps answers 204, an unknown unit 406, and a unit
     * whose entry is a number answers that status.
     */
    private void serveAds(HttpExchange exchange, Map<String, String> query) throws IOException {
        String unit = query.get("id");
        JsonElement entry = unit == null ? null : units.get(unit);
        if (entry == null) {
            send(exchange, 406, "text/plain", new byte[0]);
            return;
        }
        if (entry.isJsonPrimitive()) {
            send(exchange, entry.getAsInt(), "text/plain", new byte[0]);
            return;
        }
        JsonArray apps = entry.getAsJsonArray();
        if (apps.size() == 0) {
            send(exchange, 204, "text/plain", new byte[0]);
            return;
        }
        String impressionUrl = baseUrl() + "/impression?id=" + unit;
        JsonElement response;
        if ("MOBILE_NATIVE".equals(query.get("ad_type"))) {
            JsonObject app = apps.get(0).getAsJsonObject().deepCopy();
            app.addProperty("impressionurl", impressionUrl);
            response = app;
        } else {
            int slots = query.containsKey("slots_n") ? Integer.parseInt(query.get("slots_n")) : apps.size();
            JsonArray contents = new JsonArray();
            for (int i = 0; i < Math.min(slots, apps.size()); i++) {
                contents.add(apps.get(i));
            }
            JsonObject list = new JsonObject();
            list.addProperty("impressionurl", impressionUrl);
            list.add("contents", contents);
            response = list;
        }
        send(exchange, 200, "application/json", response.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                try {
                    query.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
                } catch (IllegalArgumentException | java.io.UnsupportedEncodingException e) {
                    query.put(name, value);
                }
            }
        }
        return query;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int read; (read = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }

    /** A 32 by 32 PNG of one colour, given as rrggbb. */
    static byte[] solidPng(String rgb) throws IOException {
        int colour = Integer.parseInt(rgb, 16);
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream deflater = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < 32; y++) {
                deflater.write(0);
                for (int x = 0; x < 32; x++) {
                    deflater.write(new byte[]{(byte) (colour >> 16), (byte) (colour >> 8), (byte) colour});
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(png, "IHDR", new byte[]{0, 0, 0, 32, 0, 0, 0, 32, 8, 2, 0, 0, 0});
        chunk(png, "IDAT", pixels.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        writeInt(png, data.length);
        png.write(typeBytes);
        png.write(data);
        writeInt(png, (int) crc.getValue());
    }

    private static void writeInt(ByteArrayOutputStream out, int value) {
        out.write(value >>> 24);
        out.write(value >>> 16);
        out.write(value >>> 8);
        out.write(value);
    }
}
