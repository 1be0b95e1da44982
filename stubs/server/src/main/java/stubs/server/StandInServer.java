/*
 * Stand-in for the app's backend (the real server can't be had): one HTTP endpoint on 127.0.0.1 that
 * reads the "action" parameter of each request (query, form-urlencoded or multipart body) and lets
 * Backend answer it from the state it keeps in memory, seeded from stubs/server/seed.json.
 * Run: java -cp <gson.jar>:classes stubs.server.StandInServer [port]   (port also from env STANDIN_PORT)
 */
package stubs.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StandInServer {
    private final HttpServer http;
    private final ExecutorService executor;
    private final Backend backend;

    private StandInServer(HttpServer http, ExecutorService executor, Backend backend) {
        this.http = http;
        this.executor = executor;
        this.backend = backend;
    }

    /** Starts the server on 127.0.0.1; port 0 takes a free port. */
    public static StandInServer start(int port) throws IOException {
        Backend backend = new Backend(JsonParser.parseString(seedText()).getAsJsonObject());
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newCachedThreadPool();
        StandInServer server = new StandInServer(http, executor, backend);
        http.createContext("/", server::handle);
        http.setExecutor(executor);
        http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The address to type into the app's domain screen (it ends in '/', as Retrofit's base URL needs). */
    public String url() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        String env = System.getenv("STANDIN_PORT");
        int port = args.length > 0 ? Integer.parseInt(args[0]) : env != null && !env.isEmpty() ? Integer.parseInt(env) : 8080;
        StandInServer server = start(port);
        System.out.println("Stand-in backend listening; type this address into the app: " + server.url());
    }

    /**
     * The seed: the file named by STANDIN_SEED (system property or environment), else
     * stubs/server/seed.json under the working directory, else seed.json on the class path (the
     * build puts it there for tests), else ./seed.json.
     */
    private static String seedText() throws IOException {
        String given = System.getProperty("STANDIN_SEED", System.getenv("STANDIN_SEED"));
        Path inTree = Paths.get("stubs", "server", "seed.json");
        if (given != null && !given.isEmpty()) inTree = Paths.get(given);
        if (Files.exists(inTree)) return Files.readString(inTree, StandardCharsets.UTF_8);
        try (InputStream in = StandInServer.class.getResourceAsStream("/seed.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        return Files.readString(Paths.get("seed.json"), StandardCharsets.UTF_8);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String body;
        try {
            Map<String, String> fields = new HashMap<>();
            Map<String, Backend.Upload> files = new HashMap<>();
            parseUrlEncoded(exchange.getRequestURI().getRawQuery(), fields);
            byte[] raw = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.toLowerCase().startsWith("multipart/form-data")) {
                parseMultipart(raw, boundary(type), fields, files);
            } else if (raw.length > 0) {
                parseUrlEncoded(new String(raw, StandardCharsets.UTF_8), fields);
            }
            Backend.Reply reply = backend.handle(fields, files);
            status = reply.status;
            body = reply.json;
        } catch (RuntimeException e) {
            status = 500;
            JsonObject error = new JsonObject();
            error.addProperty("error", true);
            error.addProperty("message", "Server error: " + e);
            body = error.toString();
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (in) {
            return in.readAllBytes();
        }
    }

    private static void parseUrlEncoded(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static String boundary(String contentType) {
        for (String part : contentType.split(";")) {
            String p = part.trim();
            if (p.startsWith("boundary=")) return p.substring(9).replace("\"", "");
        }
        throw new IllegalArgumentException("multipart body without boundary");
    }

    /** Splits the body at each "--boundary"; a part with a filename is a file, the others are text fields. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> fields, Map<String, Backend.Upload> files) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length;
            if (partStart + 1 < body.length && body[partStart] == '-' && body[partStart + 1] == '-') break;
            partStart += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            if (headerEnd < 0 || headerEnd > next) break;
            String headers = new String(body, partStart, headerEnd - partStart, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2)); // CRLF before the delimiter
            String name = headerParam(headers, "name");
            String filename = headerParam(headers, "filename");
            if (name != null) {
                if (filename != null) files.put(name, new Backend.Upload(filename, content));
                else fields.put(name, new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
    }

    private static String headerParam(String headers, String param) {
        for (String line : headers.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition")) continue;
            for (String piece : line.split(";")) {
                String p = piece.trim();
                if (p.startsWith(param + "=")) return p.substring(param.length() + 1).replace("\"", "");
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
