/*
 * Server stand-in for the freeads app: a small HTTP server on the loopback interface that stands
 * in for the classifieds backend (the JCExec/ API, the JCExecPut/11/ image upload) and for the
 * other servers the app calls (banner box query, version server, the push sender's fcm/send, the
 * places details endpoint). It is not the real service and holds no data of it: it serves the
 * request and response shapes of the app's own POJOs and computes every answer from its
 * in-memory state and the request. Categories, forms, localities, country codes and banners
 * come from stubs/data/catalog.json.
 *
 * Start alone:   java -cp <test classpath> freeads.stub.StubServer 8080
 * Start in-process: StubServer s = StubServer.start(0); ... s.apiUrl() ... s.stop();
 */
package freeads.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

public final class StubServer {
    /** One JSON endpoint. */
    interface Endpoint {
        JsonObject handle(Call c);
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store = new Store();
    private final Catalog catalog;
    private final Views views;
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final List<JsonObject> requestLog = new ArrayList<>();
    private final boolean log = Boolean.getBoolean("stub.log");

    private StubServer(int port) throws IOException {
        catalog = Catalog.load();
        views = new Views(store, catalog);
        AccountApi.register(endpoints);
        ItemApi.register(endpoints);
        ChatApi.register(endpoints);
        CatalogApi.register(endpoints);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        http.start();
    }

    /** Starts the stand-in on 127.0.0.1; port 0 picks a free port. */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the server stand-in on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/": the base of the banner, version, push and places clients. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** "http://127.0.0.1:PORT/JCExec/": the value for the app's baseUrl preference. */
    public String apiUrl() {
        return baseUrl() + "JCExec/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer s = start(port);
        System.out.println("Server stand-in (not the real service) listening on " + s.baseUrl());
        System.out.println("Main API base URL for the app's baseUrl preference: " + s.apiUrl());
        new CountDownLatch(1).await();
    }

    // ---- what tests can read or set up ----

    /** The last activation code sent to a phone number (any formatting), or to a client given by id, username or e-mail. */
    public String lastActivationCode(String phoneOrClient) {
        synchronized (store) {
            String byPhone = store.codesByPhone.get(Store.phoneKey(phoneOrClient));
            if (byPhone != null && !Store.phoneKey(phoneOrClient).isEmpty()) return byPhone;
            Store.Account a = store.accountByLogin(phoneOrClient);
            if (a == null && phoneOrClient != null && phoneOrClient.matches("\\d+")) a = store.account(Integer.parseInt(phoneOrClient));
            return a == null ? null : store.codesByClient.get(a.id);
        }
    }

    /** Pushes sent so far: {source ("fcm/send" or "backend"), to, title, body, time, request}. */
    public List<JsonObject> sentPushes() {
        synchronized (store) {
            return copies(store.pushes);
        }
    }

    /** Abuse reports received: {kind ("client" or "item"), iClientId or iItemId, azDescription, byClientId, time}. */
    public List<JsonObject> abuseReports() {
        synchronized (store) {
            return copies(store.abuseReports);
        }
    }

    /** The body uploaded under a name with PUT JCExecPut/11/{name}, or null. */
    public String uploadedFile(String name) {
        synchronized (store) {
            return store.files.get(name);
        }
    }

    /** Every JSON request so far, in order: {endpoint, body}. */
    public List<JsonObject> requests() {
        synchronized (store) {
            return copies(requestLog);
        }
    }

    /** The bodies of the requests one endpoint received (e.g. "ClassifiedsLogin", "fcm/send"). */
    public List<JsonObject> requestBodies(String endpoint) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : requests()) if (endpoint.equals(Json.str(r, "endpoint"))) out.add(Json.obj(r, "body"));
        return out;
    }

    /** Calls an endpoint in-process, exactly as an HTTP POST of the body would. */
    public JsonObject call(String endpoint, JsonObject body) {
        return dispatch(endpoint, body, baseUrl(), null);
    }

    /** Creates an account directly (for the other party of a test); returns its client id. */
    public int addAccount(String username, String email, String password, boolean verified) {
        synchronized (store) {
            Store.Account a = store.newAccount(username, email, password);
            a.verified = verified;
            return a.id;
        }
    }

    /** Links a Facebook sign-in to an account given by id: the access token the app sends for it stands for the identity. */
    public void linkFacebook(int clientId, String accessToken) {
        synchronized (store) {
            store.account(clientId).facebookId = accessToken;
        }
    }

    /** Publishes a version of an application for a device type (as the version server's operator would); it replaces an earlier one of the same pair. */
    public void publishVersion(String application, String deviceType, int versionMin, int versionCurr) {
        synchronized (store) {
            store.versions.put(application + "\n" + deviceType, Json.o("azApplication", application, "azDeviceType", deviceType,
                    "iVersionMin", versionMin, "iVersionCurr", versionCurr));
        }
    }

    private static List<JsonObject> copies(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) out.add(o.deepCopy());
        return out;
    }

    // ---- HTTP ----

    private JsonObject dispatch(String endpoint, JsonObject body, String base, String authorization) {
        Endpoint e = endpoints.get(endpoint);
        if (e == null) return null;
        synchronized (store) {
            requestLog.add(Json.o("endpoint", endpoint, "body", body == null ? new JsonObject() : body.deepCopy()));
            Call c = new Call(endpoint, body, base, store, catalog, views);
            c.authorization = authorization;
            return e.handle(c);
        }
    }

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod().toUpperCase();
            String path = ex.getRequestURI().getPath().replaceAll("/+$", "");
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null || host.isBlank() ? "127.0.0.1:" + port() : host) + "/";
            byte[] in = ex.getRequestBody().readAllBytes();
            if (log) System.err.println("[stub] " + method + " " + ex.getRequestURI());
            if (method.equals("PUT") && path.contains("/JCExecPut/11/")) {
                String name = path.substring(path.lastIndexOf('/') + 1);
                String content = new String(in, StandardCharsets.UTF_8);
                synchronized (store) {
                    store.files.put(name, content);
                    requestLog.add(Json.o("endpoint", "JCExecPut/11", "body", Json.o("name", name, "size", in.length)));
                }
                send(ex, 200, "application/json", GSON.toJson(Json.o("azFileId", name, "iSize", in.length, "azUrl", Views.fileUrl(base, name))));
            } else if (method.equals("GET") || method.equals("HEAD")) {
                get(ex, path, base);
            } else if (method.equals("POST")) {
                String name = path.endsWith("MobileApplication/Version") ? "MobileApplication/Version"
                        : path.endsWith("fcm/send") ? "fcm/send" : path.substring(path.lastIndexOf('/') + 1);
                JsonObject body;
                try {
                    String text = new String(in, StandardCharsets.UTF_8).trim();
                    JsonElement parsed = text.isEmpty() ? new JsonObject() : JsonParser.parseString(text);
                    body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
                } catch (JsonParseException bad) {
                    send(ex, 400, "application/json", GSON.toJson(Json.o("error", "body is not JSON")));
                    return;
                }
                JsonObject answer = dispatch(name, body, base, ex.getRequestHeaders().getFirst("Authorization"));
                if (answer == null) send(ex, 404, "application/json", GSON.toJson(Json.o("error", "no such endpoint: " + name)));
                else send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer));
            } else {
                send(ex, 405, "text/plain", "method not allowed");
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "application/json", GSON.toJson(Json.o("error", String.valueOf(e))));
        } finally {
            ex.close();
        }
    }

    private void get(HttpExchange ex, String path, String base) throws IOException {
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        if (path.contains("/JCExecPut/11/")) {
            String content;
            synchronized (store) {
                content = store.files.get(path.substring(path.lastIndexOf('/') + 1));
            }
            if (content == null) send(ex, 404, "text/plain", "no such file");
            else sendFile(ex, content);
        } else if (path.endsWith("/maps/api/place/details/json")) {
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(placeDetails(q.get("place_id"))));
        } else if (path.matches(".*/terms/\\d+\\.html")) {
            String lang = path.replaceAll(".*/terms/(\\d+)\\.html", "$1");
            String text = catalog.terms(Integer.parseInt(lang)).replace("&", "&amp;").replace("<", "&lt;");
            send(ex, 200, "text/html; charset=utf-8", "<html><body><h1>Terms</h1><p>" + text + "</p></body></html>");
        } else if (path.matches(".*/banner/\\d+\\.png")) {
            int k = Integer.parseInt(path.replaceAll(".*/banner/(\\d+)\\.png", "$1"));
            List<JsonObject> banners = catalog.list("banners");
            if (k >= banners.size()) send(ex, 404, "text/plain", "no such banner");
            else sendBytes(ex, 200, "image/png", bannerImage(banners.get(k)));
        } else {
            send(ex, 200, "text/plain; charset=utf-8", "Server stand-in for the freeads app (not the real service). Main API: " + base + "JCExec/\n");
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw != null) for (String p : raw.split("&")) {
            int eq = p.indexOf('=');
            if (eq > 0) out.put(URLDecoder.decode(p.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(p.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    /** Places details in the public API's shape, for a place id that is a locality id or a country's two-letter code. */
    private JsonObject placeDetails(String placeId) {
        JsonObject country = null, locality = null;
        for (JsonObject l : catalog.list("localities")) if (String.valueOf(Json.integer(l, "idLocality")).equals(placeId)) locality = l;
        for (JsonObject k : catalog.list("countries"))
            if (k.get("azISO3166_Alpha2").getAsString().equalsIgnoreCase(Json.nz(placeId))) country = k;
        if (locality != null) country = catalog.country(Json.integer(locality, "iCountryId"));
        if (locality == null && country == null) return Json.o("html_attributions", new ArrayList<>(), "status", "NOT_FOUND");
        List<JsonObject> parts = new ArrayList<>();
        if (locality != null) parts.add(Json.o("long_name", Json.str(locality, "azLocality"), "short_name", Json.str(locality, "azLocality"),
                "types", List.of("locality", "political")));
        if (country != null) parts.add(Json.o("long_name", Json.str(country, "azISO3166"), "short_name", Json.str(country, "azISO3166_Alpha2"),
                "types", List.of("country", "political")));
        JsonObject where = locality != null ? locality : country;
        String name = locality != null ? Json.str(locality, "azLocality") : Json.str(country, "azISO3166");
        String address = locality != null && country != null ? name + ", " + Json.str(country, "azISO3166") : name;
        JsonObject result = Json.o("place_id", placeId, "name", name, "formatted_address", address,
                "geometry", Json.o("location", Json.o("lat", Json.dbl(where, "lat"), "lng", Json.dbl(where, "lng"))),
                "address_components", parts, "types", locality != null ? List.of("locality", "political") : List.of("country", "political"));
        return Json.o("html_attributions", new ArrayList<>(), "result", result, "status", "OK");
    }

    private static byte[] bannerImage(JsonObject b) throws IOException {
        int w = Views.intOr(Json.integer(b, "width"), 640), h = Views.intOr(Json.integer(b, "height"), 100);
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.decode(Json.str(b, "color") == null ? "#888888" : Json.str(b, "color")));
        g.fillRect(0, 0, w, h);
        g.setColor(Color.WHITE);
        g.fillRect(w / 10, h / 3, w * 8 / 10, h / 3);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** An upload is a JSON string or plain text, usually base64 image data; it is served decoded when it decodes. */
    private static void sendFile(HttpExchange ex, String content) throws IOException {
        String text = content.trim();
        if (text.startsWith("\"")) {
            try {
                text = JsonParser.parseString(text).getAsString();
            } catch (RuntimeException ignored) {
                // not a JSON string: served as it came
            }
        }
        try {
            byte[] bytes = Base64.getMimeDecoder().decode(text);
            String type = bytes.length > 3 && (bytes[0] & 0xff) == 0xFF && (bytes[1] & 0xff) == 0xD8 ? "image/jpeg"
                    : bytes.length > 3 && (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P' ? "image/png" : "application/octet-stream";
            sendBytes(ex, 200, type, bytes);
        } catch (IllegalArgumentException notBase64) {
            send(ex, 200, "text/plain; charset=utf-8", text);
        }
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        sendBytes(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void sendBytes(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = ex.getRequestMethod().equalsIgnoreCase("HEAD");
        ex.sendResponseHeaders(status, head ? -1 : bytes.length == 0 ? -1 : bytes.length);
        if (!head && bytes.length > 0) try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
