// Stand-in for the app's servers, for runs and tests on this machine. On one loopback port it serves the content API under api/ (content, content/version, chat/ask answered from the content, promotions/usage), the portal under portal (Auth/Login, UserData/*, Event/Add and Counter, VendorMapping/StoreOrder, whose links open store/order/<id>), the IP country service at ip/json and placeholder images under media/ (images/, tips/, steps/, sets/).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class BackendStandIn {
    public static final int DEFAULT_CONTENT_VERSION = 2;
    public static final String DEFAULT_COUNTRY_CODE = "US";

    private static final Gson GSON = new Gson();

    /** Ends the handling of a request with this HTTP status and message. */
    private static final class Status extends RuntimeException {
        final int code;

        Status(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private static final class User {
        final JsonObject info = new JsonObject();
        final JsonObject filter = new JsonObject();
        final Map<String, JsonObject> recipes = new LinkedHashMap<>();
    }

    private final HttpServer server;
    private final byte[] document;
    private final int contentVersion;
    private final Set<String> promoCodes;
    private final String countryCode;
    private final ContentAnswers answers;

    /** Device id to the codes it has used. */
    private final Map<String, Set<String>> promoUsage = new HashMap<>();
    /** Source name and external token to user id; session token to user id. */
    private final Map<String, String> logins = new HashMap<>();
    /**
     * Accounts, sessions, events and orders live only in these maps for the life of the process,
     * so a restart forgets every session token, filter and saved recipe, which the real portal
     * keeps.
     */
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, User> users = new HashMap<>();
    private final List<JsonObject> events = new ArrayList<>();
    private final List<JsonObject> orders = new ArrayList<>();

    public BackendStandIn(int port, Path document, int contentVersion, Collection<String> promoCodes,
                          String countryCode) throws IOException {
        this.document = Files.readAllBytes(document);
        this.answers = new ContentAnswers(JsonParser.parseString(new String(this.document, StandardCharsets.UTF_8)).getAsJsonObject());
        this.contentVersion = contentVersion;
        this.promoCodes = new HashSet<>(promoCodes);
        this.countryCode = countryCode;
        // One dispatcher thread handles every request in turn, so the state needs no locking.
        this.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    /** On a free port, with the default version and country and no promo codes. */
    public BackendStandIn(Path document) throws IOException {
        this(0, document, DEFAULT_CONTENT_VERSION, List.of(), DEFAULT_COUNTRY_CODE);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** For ROOT_CONTENT_URL (ends with '/'). */
    public String contentUrl() {
        return baseUrl() + "api/";
    }

    /** For ROOT_RESOURCES_URL (ends with '/'). */
    public String resourcesUrl() {
        return baseUrl() + "media/";
    }

    /** For RECIPES_PORTAL_API_URL: no trailing '/', as PortalApiFactory appends "/Controller/". */
    public String portalUrl() {
        return baseUrl() + "portal";
    }

    /** For IpApiFactory. */
    public String ipUrl() {
        return baseUrl() + "ip/";
    }

    private void handle(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            try {
                route(ex, method, path);
            } catch (Status s) {
                send(ex, s.code, "text/plain; charset=utf-8", s.getMessage().getBytes(StandardCharsets.UTF_8));
            } catch (JsonParseException | IllegalStateException | UnsupportedOperationException e) {
                send(ex, 400, "text/plain; charset=utf-8", ("Bad request body: " + e.getMessage()).getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    private void route(HttpExchange ex, String method, String path) throws IOException {
        if (path.startsWith("/media/")) {
            String folder = path.substring("/media/".length()).split("/")[0];
            if (!Set.of("images", "tips", "steps", "sets").contains(folder) || path.endsWith("/")) throw new Status(404, "No such media");
            expect(method, "GET");
            // Any name under images, tips, steps or sets gets a 200 and a 32x32 tile of one
            // colour, taken from the low 24 bits of the path's hash, so one URL always shows the
            // same colour; a server of stored images answers 404 for a name it does not hold.
            send(ex, 200, "image/png", png(path.hashCode() & 0xFFFFFF));
            return;
        }
        if (path.startsWith("/store/order/")) {
            expect(method, "GET");
            send(ex, 200, "text/html; charset=utf-8", orderPage(path.substring("/store/order/".length())));
            return;
        }
        switch (path) {
            case "/api/content/version" -> {
                expect(method, "GET");
                JsonObject version = new JsonObject();
                version.addProperty("version", contentVersion);
                json(ex, 200, version);
            }
            case "/api/content" -> {
                expect(method, "GET");
                send(ex, 200, "application/json; charset=utf-8", document);
            }
            case "/api/chat/ask" -> {
                expect(method, "POST");
                JsonObject request = body(ex);
                String question = string(request, "user_question");
                String thread = string(request, "thread_id");
                JsonObject response = new JsonObject();
                response.addProperty("bot_answer", answers.answer(question == null ? "" : question));
                response.addProperty("thread_id", thread != null ? thread : "thread-" + UUID.randomUUID());
                json(ex, 200, response);
            }
            case "/api/promotions/usage" -> promotion(ex, method);
            case "/ip/json" -> {
                expect(method, "GET");
                JsonObject response = new JsonObject();
                response.addProperty("status", "success");
                response.addProperty("country", new Locale("", countryCode).getDisplayCountry(Locale.ENGLISH));
                response.addProperty("countryCode", countryCode);
                json(ex, 200, response);
            }
            default -> {
                if (!path.startsWith("/portal/")) throw new Status(404, "Not found");
                expect(method, path.endsWith("/RecipeUserData") || path.endsWith("/UserInfo") ? "GET" : "POST");
                json(ex, 200, portal(ex, path.substring("/portal".length())));
            }
        }
    }

    /** GET: 200 when the code is on the list (the body tells whether this device used it), else 404. POST: registers the use once, 304 when this device already used it. */
    private void promotion(HttpExchange ex, String method) throws IOException {
        String device = ex.getRequestHeaders().getFirst("X-Device-Id");
        String code = query(ex).get("code");
        if (device == null || device.isBlank() || code == null || code.isBlank()) throw new Status(400, "X-Device-Id and code are required");
        if (!promoCodes.contains(code)) throw new Status(404, "Unknown promotion code");
        Set<String> used = promoUsage.computeIfAbsent(device, d -> new HashSet<>());
        JsonObject response = new JsonObject();
        response.addProperty("code", code);
        if (method.equals("GET")) {
            response.addProperty("used", used.contains(code));
        } else {
            expect(method, "POST");
            if (!used.add(code)) {
                send(ex, 304, null, new byte[0]);
                return;
            }
            response.addProperty("used", true);
        }
        json(ex, 200, response);
    }

    /** The portal's ApiResponseBase answers; every call but Auth/Login checks the Bearer token it carries. */
    private JsonObject portal(HttpExchange ex, String path) throws IOException {
        JsonObject request = path.endsWith("/RecipeUserData") || path.endsWith("/UserInfo") ? new JsonObject() : body(ex);
        if (path.equals("/Auth/Login")) {
            String token = string(request, "externalToken");
            if (token == null || token.isBlank()) return failure(400, "externalToken is required");
            String userId = logins.computeIfAbsent(string(request, "sourceName") + ":" + token, k -> {
                String id = "user" + (users.size() + 1);
                User user = new User();
                user.info.addProperty("name", "User " + (users.size() + 1));
                user.info.addProperty("email", id + "@localhost");
                user.info.addProperty("iconUrl", resourcesUrl() + "images/" + id + ".png");
                users.put(id, user);
                return id;
            });
            String session = UUID.randomUUID().toString();
            sessions.put(session, userId);
            JsonObject data = new JsonObject();
            data.add("user", users.get(userId).info);
            data.addProperty("token", session);
            return success(data);
        }
        String userId = null;
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth != null) {
            userId = auth.startsWith("Bearer ") ? sessions.get(auth.substring("Bearer ".length())) : null;
            if (userId == null) throw new Status(401, "Unknown token");
        }
        switch (path) {
            case "/Event/Add" -> {
                if (!request.has("eventType")) return failure(400, "eventType is required");
                JsonObject event = request.deepCopy();
                if (userId != null) event.addProperty("userId", userId);
                events.add(event);
                return success(GSON.toJsonTree(true));
            }
            case "/Event/Counter" -> {
                String type = string(request, "eventType");
                String recipe = string(request, "recipeId");
                long count = events.stream().filter(e -> (type == null || type.equals(string(e, "eventType")))
                        && (recipe == null || recipe.equals(string(e, "recipeId")))).count();
                return success(GSON.toJsonTree((int) count));
            }
            case "/VendorMapping/StoreOrder" -> {
                if (!request.has("items") || !request.get("items").isJsonArray()) return failure(400, "items are required");
                orders.add(request.deepCopy());
                JsonObject data = new JsonObject();
                data.addProperty("link", baseUrl() + "store/order/" + orders.size());
                return success(data);
            }
            default -> { }
        }
        if (userId == null) throw new Status(401, "Authorization required");
        User user = users.get(userId);
        switch (path) {
            case "/UserData/UserData" -> {
                JsonObject data = new JsonObject();
                data.add("filter", user.filter);
                data.add("recipeData", GSON.toJsonTree(user.recipes.values()));
                return success(data);
            }
            case "/UserData/RecipeUserData" -> {
                return success(GSON.toJsonTree(user.recipes.values()));
            }
            case "/UserData/UserInfo" -> {
                return success(user.info);
            }
            case "/UserData/SetRecipeUserData" -> {
                String recipeId = string(request, "recipeId");
                if (recipeId == null) return failure(400, "recipeId is required");
                merge(user.recipes.computeIfAbsent(recipeId, k -> new JsonObject()), request);
                return success(GSON.toJsonTree(true));
            }
            case "/UserData/SetFilterData" -> {
                merge(user.filter, request);
                return success(GSON.toJsonTree(true));
            }
            default -> throw new Status(404, "Not found");
        }
    }

    /** Only the fields sent are changed: the app posts changes, and Gson leaves null fields out. */
    private static void merge(JsonObject target, JsonObject changes) {
        changes.entrySet().forEach(e -> { if (!e.getValue().isJsonNull()) target.add(e.getKey(), e.getValue()); });
    }

    private byte[] orderPage(String id) {
        int index;
        try {
            index = Integer.parseInt(id) - 1;
        } catch (NumberFormatException e) {
            index = -1;
        }
        if (index < 0 || index >= orders.size()) throw new Status(404, "No such order");
        JsonObject order = orders.get(index);
        StringBuilder html = new StringBuilder("<html><body><h1>Order " + (index + 1) + " (" + escape(string(order, "locale")) + ")</h1><ul>");
        order.getAsJsonArray("items").forEach(e -> {
            JsonObject item = e.getAsJsonObject();
            html.append("<li>").append(escape(string(item, "ingredient"))).append(" - ").append(escape(string(item, "quantity"))).append("</li>");
        });
        return html.append("</ul></body></html>").toString().getBytes(StandardCharsets.UTF_8);
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static JsonObject success(JsonElement data) {
        JsonObject response = new JsonObject();
        response.addProperty("result", "0");
        response.add("data", data);
        return response;
    }

    private static JsonObject failure(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject response = new JsonObject();
        response.addProperty("result", "1");
        response.add("errorInfo", error);
        return response;
    }

    private static void expect(String method, String wanted) {
        if (!method.equals(wanted)) throw new Status(405, "Use " + wanted);
    }

    private static String string(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        return text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    private static Map<String, String> query(HttpExchange ex) {
        Map<String, String> params = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return params;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    private static void json(HttpExchange ex, int status, JsonElement body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String contentType, byte[] body) throws IOException {
        if (contentType != null) ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** A 32x32 PNG of one RGB colour. */
    static byte[] png(int rgb) throws IOException {
        int size = 32;
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0); // filter type None
            for (int x = 0; x < size; x++) {
                raw.write(rgb >> 16);
                raw.write(rgb >> 8);
                raw.write(rgb);
            }
        }
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            raw.writeTo(z);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(png, "IDAT", pixels.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        png.write(ByteBuffer.allocate(4).putInt(data.length).array());
        png.write(typeBytes);
        png.write(data);
        png.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /**
     * Arguments as name=value: port (0 = free), seconds (how long it runs before stopping itself,
     * default 600), document (default src/main/res/raw/recipes_education.json), version (default 2),
     * codes (comma-separated promo codes, default none), country (default US).
     */
    public static void main(String[] args) throws Exception {
        Map<String, String> options = new HashMap<>();
        for (String arg : args) {
            int eq = arg.indexOf('=');
            if (eq < 0) throw new IllegalArgumentException("Expected name=value: " + arg);
            options.put(arg.substring(0, eq), arg.substring(eq + 1));
        }
        String codes = options.getOrDefault("codes", "");
        BackendStandIn backend = new BackendStandIn(
                Integer.parseInt(options.getOrDefault("port", "0")),
                Path.of(options.getOrDefault("document", "src/main/res/raw/recipes_education.json")),
                Integer.parseInt(options.getOrDefault("version", String.valueOf(DEFAULT_CONTENT_VERSION))),
                codes.isBlank() ? List.of() : Arrays.asList(codes.split(",")),
                options.getOrDefault("country", DEFAULT_COUNTRY_CODE));
        backend.start();
        System.out.println("Backend stand-in at " + backend.baseUrl());
        Thread.sleep(Long.parseLong(options.getOrDefault("seconds", "600")) * 1000);
        backend.stop();
    }
}
