/*
 * Stand-in for the company server the app talks to (it can't be had here): a small HTTP server on
 * this machine, not part of the app, that serves the paths the app calls. Its state starts from the
 * seed files in stubs/server/seed/ and changes with what the app sends; every answer is computed
 * from that state. The *Routes classes beside it hold the paths of each area of the app.
 *
 * Started in-process by the tests, or on its own: java backend.BackendStub [port ...]
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendStub {

    /** What a route computes its answer from. */
    public interface Handler {
        Response handle(Request request) throws Exception;
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final Handler handler;

        Route(String method, Pattern pattern, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.handler = handler;
        }
    }

    private static BackendStub instance;

    private final List<HttpServer> servers = new ArrayList<>();
    private final List<Route> routes = new ArrayList<>();
    /** Every request received since the last reset, oldest first. */
    public final List<Request> received = Collections.synchronizedList(new ArrayList<>());
    /** The server's data: the seed files' top-level keys, changed by what the app sends. */
    public JSONObject db;

    private BackendStub() {
        ShellRoutes.register(this);
        PickingRoutes.register(this);
        CteLoadRoutes.register(this);
        CheckingRoutes.register(this);
        StockRoutes.register(this);
        BonusPriceRoutes.register(this);
        AlertRoutes.register(this);
        VisitRoutes.register(this);
        reset();
    }

    /**
     * The one server of this process, listening at the given ports (80 and 723 by default) on the
     * loopback address of the property backend.host (127.0.0.1 by default).
     */
    public static synchronized BackendStub start(int... ports) throws IOException {
        if (instance == null) {
            instance = new BackendStub();
            for (int port : ports.length > 0 ? ports : new int[]{80, 723}) {
                instance.listen(port);
            }
        }
        return instance;
    }

    public static String host() {
        return System.getProperty("backend.host", "127.0.0.1");
    }

    public static synchronized BackendStub get() {
        return instance;
    }

    private void listen(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(host(), port), 50);
        server.createContext("/", this::serve);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        servers.add(server);
    }

    /** Stops listening; the stand-in can't be started again in this process. */
    public synchronized void stop() {
        for (HttpServer server : servers) {
            server.stop(0);
        }
        servers.clear();
    }

    /** Back to the seed data, with no request received. */
    public synchronized void reset() {
        JSONObject data = new JSONObject();
        File[] files = new File(System.getProperty("backend.seed", "stubs/server/seed")).listFiles();
        if (files == null) {
            throw new IllegalStateException("seed folder not found: run from the project root");
        }
        Arrays.sort(files);
        try {
            for (File file : files) {
                if (file.getName().endsWith(".json")) {
                    JSONObject part = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                    for (Iterator<String> keys = part.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        data.put(key, part.get(key));
                    }
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("bad seed file", e);
        }
        db = data;
        received.clear();
    }

    /** Registers a route: the path regex is matched against the whole normalised path (see Request). */
    public void route(String method, String pathRegex, Handler handler) {
        routes.add(new Route(method, Pattern.compile(pathRegex, Pattern.CASE_INSENSITIVE), handler));
    }

    /** A route whose first group is the device id: an unknown device is refused (403) before the handler runs. */
    public void deviceRoute(String method, String pathRegex, Handler handler) {
        route(method, pathRegex, r -> knownDevice(r.group(1)) ? handler.handle(r) : Response.error(403, "Dispositivo não cadastrado"));
    }

    /** The requests received on paths that match the regex. */
    public List<Request> received(String pathRegex) {
        Pattern pattern = Pattern.compile(pathRegex, Pattern.CASE_INSENSITIVE);
        List<Request> list = new ArrayList<>();
        synchronized (received) {
            for (Request request : received) {
                if (pattern.matcher(request.path).matches()) {
                    list.add(request);
                }
            }
        }
        return list;
    }

    // ---- data helpers for the routes ----

    /** The array under this top-level key, made empty if the seed has none. */
    public JSONArray table(String name) throws JSONException {
        JSONArray table = db.optJSONArray(name);
        if (table == null) {
            table = new JSONArray();
            db.put(name, table);
        }
        return table;
    }

    /** The rows of a table whose field equals the value (compared as text). */
    public List<JSONObject> where(String table, String field, Object value) throws JSONException {
        List<JSONObject> rows = new ArrayList<>();
        JSONArray array = table(table);
        for (int i = 0; i < array.length(); i++) {
            JSONObject row = array.getJSONObject(i);
            if (String.valueOf(value).equals(row.opt(field) == null ? null : String.valueOf(row.opt(field)))) {
                rows.add(row);
            }
        }
        return rows;
    }

    public JSONObject first(String table, String field, Object value) throws JSONException {
        List<JSONObject> rows = where(table, field, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** One more than the highest value of this numeric field in the table (1 for an empty table). */
    public long nextId(String table, String field) throws JSONException {
        JSONArray rows = table(table);
        long highest = 0;
        for (int i = 0; i < rows.length(); i++) {
            highest = Math.max(highest, rows.getJSONObject(i).getLong(field));
        }
        return highest + 1;
    }

    /** Whether this device id is one the server knows. */
    public boolean knownDevice(String deviceId) throws JSONException {
        return first("dispositivos", "IMEI", deviceId) != null;
    }

    // ---- HTTP ----

    private void serve(HttpExchange exchange) throws IOException {
        Response response;
        try {
            Request request = read(exchange);
            received.add(request);
            response = Response.text(404, "no such path: " + request.path);
            for (Route route : routes) {
                Matcher matcher = route.pattern.matcher(request.path);
                if (route.method.equalsIgnoreCase(request.method) && matcher.matches()) {
                    List<String> groups = new ArrayList<>();
                    for (int i = 1; i <= matcher.groupCount(); i++) {
                        groups.add(matcher.group(i));
                    }
                    request.groups = groups;
                    synchronized (this) {
                        response = route.handler.handle(request);
                    }
                    break;
                }
            }
        } catch (Exception e) {
            response = Response.text(500, String.valueOf(e));
        }
        byte[] bytes = response.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        exchange.sendResponseHeaders(response.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Request read(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] chunk = new byte[8192];
            for (int n; (n = in.read(chunk)) > 0; ) {
                buffer.write(chunk, 0, n);
            }
        }
        String body = buffer.toString("UTF-8");
        Map<String, String> form = new LinkedHashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        parseForm(query, form);
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            parseForm(body, form);
        }
        String host = exchange.getRequestHeaders().getFirst("Host");
        return new Request(exchange.getRequestMethod(), host, exchange.getRequestURI().getPath(), form, body);
    }

    private static void parseForm(String text, Map<String, String> form) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            form.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    public static void main(String[] args) throws Exception {
        int[] ports = new int[args.length];
        for (int i = 0; i < args.length; i++) {
            ports[i] = Integer.parseInt(args[i]);
        }
        start(ports);
        System.out.println("backend stand-in listening on " + host() + " " + (args.length > 0 ? String.join(",", args) : "80,723"));
    }
}
