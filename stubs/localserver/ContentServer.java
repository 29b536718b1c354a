// Stand-in for the content API and the other HTTP APIs the app calls (content platform, remote
// config, ratings, polls, geo targeting, tracking): a small local server (JDK HttpServer on
// 127.0.0.1) over the JSON documents in a data folder (stubs/server-data). It looks up tenants,
// sitemaps, menus, stories (premium ones reduced without a bearer token) and oEmbed HTML, pages feeds and search results through nextpage, counts rating and
// poll votes (409 on a second poll vote by the same client), answers newsletter sign-ups (404 for an
// unknown newsletter, 422 for an address without "@") and keeps posted events. Every URL it
// hands out points back at itself; "{server}" in the documents stands for its address.
package localserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class ContentServer {

    private static final int SEARCH_PAGE_SIZE = 2;

    private final File dataDir;
    private final Gson gson = new Gson();
    private HttpServer server;
    private String base;

    private final Map<String, int[]> ratingCounts = new HashMap<>();
    private final Map<String, String[]> ratingsById = new HashMap<>();
    private final Map<String, Map<String, Integer>> pollCounts = new HashMap<>();
    private final Set<String> pollVoters = new HashSet<>();
    private final List<JsonElement> events = new ArrayList<>();
    private final Map<String, Map<String, Map<Long, Long>>> interactions = new HashMap<>();
    private final PushRoutes push = new PushRoutes();

    public ContentServer(File dataDir) {
        this.dataDir = dataDir;
    }

    /** Starts on the given port (0: any free one) and returns the server's base URL. */
    public synchronized String start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        return base;
    }

    public synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    public String getBaseUrl() {
        return base;
    }

    /** The URL the remote config stand-in fetches from. */
    public String getRemoteConfigUrl() {
        return base + "/remote-config";
    }

    public synchronized List<JsonElement> getEvents() {
        return new ArrayList<>(events);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String[] path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "").split("/");
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            if (path.length == 2 && path[0].equals("images")) {
                image(exchange, path[1]);
                return;
            }
            Object body = route(method, path, query, exchange);
            if (body instanceof Integer) {
                send(exchange, (Integer) body, "{}");
            } else {
                send(exchange, 200, body instanceof String ? (String) body : gson.toJson(body));
            }
        } catch (Exception e) {
            send(exchange, 500, "{\"error\":" + gson.toJson(String.valueOf(e.getMessage())) + "}");
        }
    }

    private Object route(String method, String[] path, Map<String, String> query, HttpExchange exchange) throws IOException {
        String first = path[0];
        if (path.length == 1 && first.equals("remote-config")) return document("remote-config.json");
        if (path.length == 1 && first.equals("tenants")) return document("tenants.json");
        if (first.equals("events")) return events(method, exchange);
        if (first.equals("push")) return push.route(path, query);
        if (first.equals("rating")) return rating(method, path, query, exchange);
        if (first.equals("polls") && path.length == 2) return poll(method, path[1], exchange);
        if (first.equals("geo") && method.equals("POST")) return geo(readBody(exchange).getAsJsonObject());
        if (first.equals("oembed")) return oEmbed(query.get("url"));
        if (first.equals("backstage")) return backstage(method, query.get("action"), exchange);
        if (first.equals("mobile") && path.length >= 3 && path[1].equals("settings")) return document("sdk-settings.json");
        if (first.equals("track") && path.length == 2 && method.equals("POST")) return track(path[1], exchange);
        if (first.equals("apgconnect")) return apg(method, path, exchange);
        if (first.equals("weather")) return weather(query);
        if (first.equals("newsletter")) return newsletter(method, path, exchange);
        if (path.length == 1 && first.equals("ads-config")) return document("ads-config.json");
        if (path.length < 2) return 404;
        String tenant = first;
        switch (path[1]) {
            case "sitemap":
                return document("tenants/" + tenant + "/sitemap.json");
            case "menus":
                return document("tenants/" + tenant + "/menus.json");
            case "feed":
                return path.length == 3 ? feed(tenant, path[2], page(query), entitled(exchange)) : 404;
            case "content":
                return path.length == 3 ? story(tenant, path[2], entitled(exchange)) : 404;
            case "search":
                return search(tenant, query.get("q"), page(query));
            default:
                return 404;
        }
    }

    private Object feed(String tenant, String category, int page, boolean entitled) throws IOException {
        JsonElement feed = document("tenants/" + tenant + "/feeds/" + category + ".json");
        if (feed == null) return 404;
        JsonObject feedObject = feed.getAsJsonObject();
        int pageSize = feedObject.get("pageSize").getAsInt();
        boolean withFullContent = feedObject.has("fullContent") && feedObject.get("fullContent").getAsBoolean();
        JsonArray ids = feedObject.getAsJsonArray("stories");
        JsonArray elements = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(ids.size(), page * pageSize); i++) {
            if (ids.get(i).isJsonObject()) {
                elements.add(ids.get(i)); // an element of its own (e.g. an ad slot), as it stands
                continue;
            }
            JsonObject story = story(tenant, ids.get(i).getAsString(), entitled);
            if (story != null) elements.add(feedItem(story, withFullContent));
        }
        JsonObject content = new JsonObject();
        content.add("elements", elements);
        if (page * pageSize < ids.size()) {
            content.addProperty("nextpage", base + "/" + tenant + "/feed/" + category + "?page=" + (page + 1));
        }
        JsonObject response = new JsonObject();
        response.add("content", content);
        return response;
    }

    private JsonObject feedItem(JsonObject story, boolean withFullContent) {
        JsonObject item = new JsonObject();
        item.add("id", story.get("id"));
        item.add("type", story.get("type"));
        item.addProperty("feed", base + "/" + story.get("tenantID").getAsString() + "/content/" + story.get("id").getAsString());
        JsonObject meta = story.getAsJsonObject("content").getAsJsonObject("meta");
        item.add("content", meta.getAsJsonObject("teaser").get("default"));
        if (meta.has("clientdata")) item.add("clientdata", meta.get("clientdata"));
        if (withFullContent) item.add("fullContent", story);
        return item;
    }

    /** GET /newsletter/{id}: the newsletter; POST /newsletter/subscribe/{id} with {"email"}: the sign-up's answer. */
    private Object newsletter(String method, String[] path, HttpExchange exchange) throws IOException {
        JsonObject newsletters = document("newsletters.json").getAsJsonObject();
        String id = path[path.length - 1];
        if (!newsletters.has(id)) return 404;
        if (method.equals("GET") && path.length == 2) return newsletters.get(id);
        if (!method.equals("POST") || path.length != 3 || !path[1].equals("subscribe")) return 404;
        JsonElement email = readBody(exchange).getAsJsonObject().get("email");
        // The sign-up is only answered and never recorded, so a second sign-up gets the same empty
        // answer; a newsletter service keeps the subscription. Any address holding an "@" is
        // accepted.
        return email != null && email.getAsString().contains("@") ? new JsonObject() : 422;
    }

    /** Stories whose title or text holds every word of the query, as teasers. */
    private Object search(String tenant, String q, int page) throws IOException {
        File storiesDir = new File(dataDir, "tenants/" + tenant + "/stories");
        File[] files = storiesDir.listFiles();
        if (files == null || q == null) return 404;
        java.util.Arrays.sort(files);
        String[] words = q.toLowerCase(Locale.ROOT).trim().split("\\s+");
        JsonArray hits = new JsonArray();
        for (File file : files) {
            JsonObject story = read(file).getAsJsonObject();
            String text = story.getAsJsonObject("content").getAsJsonObject("article").toString()
                    .replaceAll("<[^>]*>", " ").toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String word : words) all &= text.contains(word);
            if (all) {
                JsonObject teaser = feedItem(story, false);
                teaser.remove("clientdata");
                hits.add(teaser);
            }
        }
        JsonArray content = new JsonArray();
        for (int i = (page - 1) * SEARCH_PAGE_SIZE; i < Math.min(hits.size(), page * SEARCH_PAGE_SIZE); i++) {
            content.add(hits.get(i));
        }
        JsonObject response = new JsonObject();
        response.addProperty("totalHits", hits.size());
        response.add("content", content);
        if (page * SEARCH_PAGE_SIZE < hits.size()) {
            response.addProperty("nextpage", base + "/" + tenant + "/search?q=" + encode(q) + "&page=" + (page + 1));
        }
        return response;
    }

    private synchronized Object rating(String method, String[] path, Map<String, String> query, HttpExchange exchange) throws IOException {
        JsonElement questions = document("ratings.json");
        if (method.equals("GET")) {
            String id = query.get("id");
            String type = query.get("contentType");
            if (id == null || type == null || !questions.getAsJsonObject().has(type)) return 404;
            JsonArray collection = new JsonArray();
            for (JsonElement question : questions.getAsJsonObject().getAsJsonArray(type)) {
                JsonObject item = question.getAsJsonObject().deepCopy();
                int[] counts = ratingCounts.getOrDefault(id + "#" + item.get("questionId").getAsString(), new int[2]);
                JsonObject ratings = new JsonObject();
                ratings.addProperty("up", counts[0]);
                ratings.addProperty("down", counts[1]);
                item.add("ratings", ratings);
                collection.add(item);
            }
            JsonObject response = new JsonObject();
            response.add("collection", collection);
            return response;
        }
        JsonObject request = readBody(exchange).getAsJsonObject();
        boolean up = request.get("rating").getAsBoolean();
        if (method.equals("POST") && path.length == 1) {
            String key = request.get("tenantId").getAsString() + "/" + request.get("metaDataId").getAsString()
                    + "#" + request.get("questionId").getAsString();
            String ratingId = "r" + (ratingsById.size() + 1);
            ratingsById.put(ratingId, new String[]{key, String.valueOf(up)});
            count(key, up, 1);
            JsonObject response = new JsonObject();
            response.addProperty("ratingId", ratingId);
            return response;
        }
        if ((method.equals("PUT") || method.equals("PATCH")) && path.length == 2) {
            String[] rating = ratingsById.get(path[1]);
            if (rating == null) return 404;
            count(rating[0], Boolean.parseBoolean(rating[1]), -1);
            count(rating[0], up, 1);
            rating[1] = String.valueOf(up);
            return new JsonObject();
        }
        return 405;
    }

    private void count(String key, boolean up, int delta) {
        int[] counts = ratingCounts.computeIfAbsent(key, k -> new int[2]);
        counts[up ? 0 : 1] += delta;
    }

    /** A poll's counts; a POST {answerId} votes once per client (header X-Client-Id). */
    private synchronized Object poll(String method, String pollId, HttpExchange exchange) throws IOException {
        JsonElement polls = document("polls.json");
        if (polls == null || !polls.getAsJsonObject().has(pollId)) return 404;
        Map<String, Integer> counts = pollCounts.computeIfAbsent(pollId, id -> {
            Map<String, Integer> initial = new HashMap<>();
            for (JsonElement answer : polls.getAsJsonObject().getAsJsonArray(id)) initial.put(answer.getAsString(), 0);
            return initial;
        });
        if (method.equals("POST")) {
            String answerId = readBody(exchange).getAsJsonObject().get("answerId").getAsString();
            if (!counts.containsKey(answerId)) return 404;
            String client = exchange.getRequestHeaders().getFirst("X-Client-Id");
            if (!pollVoters.add(pollId + "#" + client)) return 409;
            counts.put(answerId, counts.get(answerId) + 1);
        }
        JsonObject answers = new JsonObject();
        int total = 0;
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            JsonObject answer = new JsonObject();
            answer.addProperty("count", entry.getValue());
            answers.add(entry.getKey(), answer);
            total += entry.getValue();
        }
        JsonObject response = new JsonObject();
        response.addProperty("pollId", pollId);
        response.addProperty("totalCount", total);
        response.addProperty("answers", answers.toString());
        return response;
    }

    /** Ad key/values of the first region whose box holds the position. */
    private Object geo(JsonObject request) throws IOException {
        double lat = request.get("lat").getAsDouble();
        double lon = request.get("long").getAsDouble();
        for (JsonElement region : document("geo.json").getAsJsonArray()) {
            JsonArray box = region.getAsJsonObject().getAsJsonArray("box");
            if (lat >= box.get(0).getAsDouble() && lat <= box.get(2).getAsDouble()
                    && lon >= box.get(1).getAsDouble() && lon <= box.get(3).getAsDouble()) {
                JsonObject response = new JsonObject();
                response.add("dfpKV", region.getAsJsonObject().get("dfpKV"));
                return response;
            }
        }
        JsonObject response = new JsonObject();
        response.add("dfpKV", new JsonObject());
        return response;
    }

    /**
     * The user's article actions (user = Authorization header): a POST {action, entityIds} records
     * "bookmark" and "read" with the time, "delete-bookmark" removes bookmarks; a GET ?action= lists
     * {entityId, createdAt}.
     */
    private synchronized Object backstage(String method, String action, HttpExchange exchange) throws IOException {
        // The user is the raw Authorization value with no check, unlike an account service, which
        // verifies it. Any string names a separate user, and a request without the header falls
        // into the shared user "null".
        String user = String.valueOf(exchange.getRequestHeaders().getFirst("Authorization"));
        Map<String, Map<Long, Long>> byAction = interactions.computeIfAbsent(user, u -> new HashMap<>());
        if (method.equals("POST")) {
            JsonObject request = readBody(exchange).getAsJsonObject();
            String requestAction = request.get("action").getAsString();
            boolean delete = requestAction.startsWith("delete-");
            Map<Long, Long> ids = byAction.computeIfAbsent(delete ? requestAction.substring(7) : requestAction, a -> new java.util.LinkedHashMap<>());
            for (JsonElement id : request.getAsJsonArray("entityIds")) {
                if (delete) ids.remove(id.getAsLong()); else ids.putIfAbsent(id.getAsLong(), System.currentTimeMillis());
            }
            return new JsonObject();
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<Long, Long> entry : byAction.getOrDefault(action, new HashMap<>()).entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("entityId", entry.getKey());
            item.addProperty("createdAt", entry.getValue());
            list.add(item);
        }
        return list;
    }

    /** A tracking event posted by BeagleNative under its topic, kept with the other events. */
    private synchronized Object track(String topic, HttpExchange exchange) throws IOException {
        JsonObject event = new JsonObject();
        event.addProperty("topic", topic);
        event.add("body", readBody(exchange));
        events.add(event);
        return new JsonObject();
    }

    /**
     * APG connect: every call (initialize, keywords, gps and publisher events) is kept as an event;
     * the answer carries the user's id (its session) and, for a keyword sync, the keywords of
     * apg.json, with the SDK configuration stored there.
     */
    private synchronized Object apg(String method, String[] path, HttpExchange exchange) throws IOException {
        if (!method.equals("POST") || path.length < 2) return 405;
        JsonElement body = readBody(exchange);
        JsonObject event = new JsonObject();
        event.addProperty("topic", "apg/" + String.join("/", java.util.Arrays.copyOfRange(path, 1, path.length)));
        event.add("body", body);
        events.add(event);
        JsonObject apg = document("apg.json").getAsJsonObject();
        JsonObject response = new JsonObject();
        JsonElement session = body.isJsonObject() ? body.getAsJsonObject().get("session_id") : null;
        response.addProperty("user_id", session == null ? "anonymous" : session.getAsString());
        response.add("keywords", path[1].equals("keywords") ? apg.get("keywords") : new JsonArray());
        response.add("configuration", apg.get("configuration"));
        return response;
    }

    /** Weather key/values of the first region whose box holds lat/lon. */
    private Object weather(Map<String, String> query) throws IOException {
        // The weather is the fixed value stored per region in geo.json and never changes, unlike a
        // weather service, which gives current conditions.
        JsonObject response = new JsonObject();
        response.add("data", new JsonObject());
        if (query.get("lat") == null || query.get("lon") == null) return response;
        double lat = Double.parseDouble(query.get("lat"));
        double lon = Double.parseDouble(query.get("lon"));
        for (JsonElement region : document("geo.json").getAsJsonArray()) {
            JsonArray box = region.getAsJsonObject().getAsJsonArray("box");
            if (lat >= box.get(0).getAsDouble() && lat <= box.get(2).getAsDouble()
                    && lon >= box.get(1).getAsDouble() && lon <= box.get(3).getAsDouble()) {
                response.add("data", region.getAsJsonObject().get("weather"));
                break;
            }
        }
        return response;
    }

    /** The embed HTML stored for the URL. */
    private Object oEmbed(String url) throws IOException {
        // Only the url parameter is read; the maxwidth, maxheight and format parameters that the
        // oEmbed standard defines are ignored, and the stored element is returned as it stands.
        JsonObject embeds = document("oembed.json").getAsJsonObject();
        return url != null && embeds.has(url) ? embeds.get(url) : 404;
    }

    private synchronized Object events(String method, HttpExchange exchange) throws IOException {
        if (method.equals("POST")) {
            events.add(readBody(exchange));
            return new JsonObject();
        }
        JsonArray all = new JsonArray();
        for (JsonElement event : events) all.add(event);
        return all;
    }

    /**
     * A story; a premium one (paywall docType "premium") without an entitlement comes reduced, as
     * the content platform serves it: meta.reduced, the text cut after the lead.
     */
    private JsonObject story(String tenant, String id, boolean entitled) throws IOException {
        JsonElement story = document("tenants/" + tenant + "/stories/" + id + ".json");
        if (story == null) return null;
        JsonObject content = story.getAsJsonObject().getAsJsonObject("content");
        if (!entitled && content.has("paywall") && content.getAsJsonObject("paywall").get("docType").getAsString().equals("premium")) {
            content.getAsJsonObject("meta").addProperty("reduced", true);
            JsonArray elements = content.getAsJsonObject("article").getAsJsonArray("elements");
            for (int i = elements.size() - 1; i >= 0 && !elements.get(i).getAsJsonObject().get("type").getAsString().equals("lead"); i--) {
                elements.remove(i);
            }
        }
        return story.getAsJsonObject();
    }

    /** A request with a bearer token counts as entitled (the sign-in and paywall stand-ins issue none). */
    private static boolean entitled(HttpExchange exchange) {
        // Any value starting with "Bearer " counts as entitled; the token itself is never checked,
        // where a paywalled content API checks it before serving a premium story in full.
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        return authorization != null && authorization.startsWith("Bearer ");
    }

    /** GET /images/{name}: a PNG of the data folder's images/, for the stories' image elements. */
    private void image(HttpExchange exchange, String name) throws IOException {
        File file = new File(dataDir, "images/" + name);
        if (!file.getCanonicalPath().startsWith(dataDir.getCanonicalPath()) || !file.isFile()) {
            send(exchange, 404, "{}");
            return;
        }
        byte[] bytes = Files.readAllBytes(file.toPath());
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A data document with "{server}" replaced by this server's address; null when missing. */
    private JsonElement document(String relativePath) throws IOException {
        File file = new File(dataDir, relativePath);
        if (!file.getCanonicalPath().startsWith(dataDir.getCanonicalPath()) || !file.isFile()) return null;
        return read(file);
    }

    private JsonElement read(File file) throws IOException {
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        return JsonParser.parseString(text.replace("{server}", base));
    }

    private static JsonElement readBody(HttpExchange exchange) throws IOException {
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader);
        }
    }

    private static int page(Map<String, String> query) {
        String page = query.get("page");
        return page == null ? 1 : Math.max(1, Integer.parseInt(page));
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) return query;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                query.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private static String encode(String value) {
        return java.net.URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        if (status == 200 && body.equals("null")) {
            status = 404;
            body = "{}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Runs the server until stopped: ContentServer [dataDir] [port]. */
    public static void main(String[] args) throws IOException {
        File dir = new File(args.length > 0 ? args[0] : "stubs/server-data");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        ContentServer contentServer = new ContentServer(dir);
        System.out.println(contentServer.start(port));
    }
}
