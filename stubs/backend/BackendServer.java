// Replacement for the app's own backend and the install-source service, which can't be had here.
// A small HTTP server (JDK com.sun.net.httpserver) on 127.0.0.1 serving every endpoint of
// ApiService and UserSourceManager from what it holds: users, tokens, SMS codes and orders in
// memory, spots, places, VR spots, products and settings from data.json beside this file, and a
// plain one-colour PNG for every /img/ path (the colour from the path). Every answer is computed
// from the request; an order stays unpaid unless markPaid is called (only tests call it: billing
// never pays by itself). What it does is logged (log()), including the SMS codes it "sends".
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

/**
 * Each request is handled one at a time under the server's lock, and several answers are made up
 * where a real backend would serve real content: the app download, the web pages and the WeChat
 * Pay fields.
 */
public class BackendServer {
    private final JsonObject data;
    private final HttpServer server;
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());
    private final SecureRandom random = new SecureRandom();
    private final AtomicLong ids = new AtomicLong(1000);
    private final Map<String, JsonObject> usersByToken = new HashMap<>();
    private final Map<String, JsonObject> usersByDevice = new HashMap<>();
    private final Map<String, JsonObject> usersByPhone = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final List<String> deletedPhones = new ArrayList<>();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final SourceService source;
    private volatile long lastAnswer;

    public BackendServer(Path dataFile, int port) throws IOException {
        data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        source = new SourceService(this);
        server.createContext("/tracer/", source::handle);
    }

    public BackendServer start() {
        server.start();
        log("backend listening on " + url());
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public List<String> log() {
        synchronized (log) {
            return new ArrayList<>(log);
        }
    }

    /** Milliseconds since the server last answered a request. */
    public long quietFor() {
        return (System.nanoTime() - lastAnswer) / 1_000_000;
    }

    void log(String line) {
        log.add(line);
        System.out.println("[backend] " + line);
    }

    /** Marks an order paid, as the payment provider's notice would: only a test calls this. */
    public synchronized void markPaid(String orderNo) {
        JsonObject order = orders.get(orderNo);
        order.addProperty("state", 4);
        JsonObject user = usersByToken.get(order.get("token").getAsString());
        long days = product(order.get("product_id").getAsInt()).get("days").getAsLong();
        String expire = new SimpleDateFormat(setting("vip_days_format").getAsString())
                .format(new Date(System.currentTimeMillis() + days * 86_400_000L));
        user.addProperty("vip_expire_at", expire);
        log("order " + orderNo + " paid, vip until " + expire);
    }

    /** The orders created so far, newest last. */
    public synchronized List<String> orderNumbers() {
        return new ArrayList<>(orders.keySet());
    }

    private JsonElement setting(String name) {
        return data.getAsJsonObject("settings").get(name);
    }

    private JsonObject product(int id) {
        for (JsonElement p : data.getAsJsonArray("products")) {
            if (p.getAsJsonObject().get("id").getAsInt() == id) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        JsonObject body = readBody(ex);
        if (!path.startsWith("/img/")) {
            log(ex.getRequestMethod() + " " + path + (query.isEmpty() ? "" : " " + query) + (body.size() == 0 ? "" : " " + body));
        }
        if (path.startsWith("/h5/")) {
            page(ex, path);
            return;
        }
        if (path.startsWith("/img/")) {
            send(ex, 200, "image/png", placeholder(path));
            return;
        }
        if (path.equals("/download/app.apk")) {
            // The download is 64 KiB of random bytes, not an installable package.
            byte[] apk = new byte[64 * 1024];
            random.nextBytes(apk);
            send(ex, 200, "application/vnd.android.package-archive", apk);
            return;
        }
        JsonElement answer;
        try {
            answer = route(path, query, body);
        } catch (ApiError e) {
            JsonObject err = new JsonObject();
            err.addProperty("code", 1);
            err.addProperty("message", e.getMessage());
            err.addProperty("error_code", e.errorCode);
            log("  -> error " + e.getMessage());
            send(ex, 200, "application/json", err.toString().getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (answer == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject ok = new JsonObject();
        ok.addProperty("code", 0);
        ok.addProperty("message", "ok");
        ok.add("data", answer);
        send(ex, 200, "application/json", ok.toString().getBytes(StandardCharsets.UTF_8));
    }

    private JsonElement route(String path, Map<String, String> query, JsonObject body) throws ApiError {
        switch (path) {
            case "/api/user/device_login": {
                String device = str(body, "device_id");
                if (device.isEmpty()) {
                    throw new ApiError("no device id", "NoDevice");
                }
                JsonObject user = usersByDevice.computeIfAbsent(device, d -> newUser(""));
                return session(user);
            }
            case "/api/sms/send": {
                String phone = str(body, "mobile");
                if (!phone.matches("1[3-9][0-9]{9}")) {
                    throw new ApiError("手机号格式不正确", "BadPhone");
                }
                String code = String.format("%06d", random.nextInt(1_000_000));
                smsCodes.put(phone, code);
                log("SMS to " + phone + ": code " + code);
                return new JsonObject();
            }
            case "/api/user/phone_login": {
                String phone = checkCode(body);
                if (deletedPhones.contains(phone)) {
                    throw new ApiError("账号已注销", "AccountHasRecovery");
                }
                JsonObject user = usersByPhone.computeIfAbsent(phone, this::newUser);
                return session(user);
            }
            case "/api/user/info":
                return wrap("user", user(body));
            case "/api/user/destroy": {
                JsonObject user = user(body);
                String phone = checkCode(body);
                if (!phone.equals(str(user, "username"))) {
                    throw new ApiError("手机号与账号不符", "PhoneMismatch");
                }
                usersByPhone.remove(phone);
                usersByToken.values().removeIf(u -> u == user);
                usersByDevice.values().removeIf(u -> u == user);
                deletedPhones.add(phone);
                log("account " + user.get("id") + " deleted");
                return new JsonObject();
            }
            case "/api/app/config":
                return wrap("version_config", wrap("login_first", setting("login_first")));
            case "/api/map/config":
            case "/version/check":
                return config();
            case "/version/device/auth":
                return wrap("version", new Gson().toJsonTree(query.getOrDefault("version", "")));
            case "/api/spots":
                return spots(null);
            case "/api/spots/hot":
                return spots("hot");
            case "/api/spots/recommend":
                return spots("recommend");
            case "/api/spots/search": {
                int region = Integer.parseInt(query.getOrDefault("region", "1"));
                String keyword = query.getOrDefault("keyword", "");
                JsonArray hits = new JsonArray();
                for (JsonElement p : data.getAsJsonArray("places")) {
                    JsonObject place = p.getAsJsonObject();
                    if (place.get("region").getAsInt() == region && !keyword.isEmpty()
                            && (str(place, "name").contains(keyword) || str(place, "address").contains(keyword))) {
                        hits.add(place);
                    }
                }
                return hits;
            }
            case "/api/vr/spots": {
                int region = Integer.parseInt(query.getOrDefault("region", "1"));
                JsonArray list = new JsonArray();
                for (JsonElement v : data.getAsJsonArray("vr_spots")) {
                    if (v.getAsJsonObject().get("region").getAsInt() == region) {
                        JsonObject spot = v.getAsJsonObject().deepCopy();
                        spot.addProperty("url", url() + str(spot, "url"));
                        list.add(spot);
                    }
                }
                return list;
            }
            case "/api/pay/products": {
                user(body);
                JsonArray list = new JsonArray();
                for (JsonElement p : data.getAsJsonArray("products")) {
                    JsonObject product = p.getAsJsonObject().deepCopy();
                    long seconds = product.remove("countdown_seconds").getAsLong();
                    product.addProperty("time_end", seconds == 0 ? 0 : System.currentTimeMillis() / 1000 + seconds);
                    list.add(product);
                }
                return wrap("products", list);
            }
            case "/api/pay/order": {
                user(body);
                int productId = body.has("product_id") ? body.get("product_id").getAsInt() : 0;
                if (product(productId) == null) {
                    throw new ApiError("套餐不存在", "NoProduct");
                }
                String orderNo = "NO" + ids.incrementAndGet();
                JsonObject order = new JsonObject();
                order.addProperty("order_no", orderNo);
                order.addProperty("product_id", productId);
                order.addProperty("token", str(body, "token"));
                order.addProperty("state", 0);
                orders.put(orderNo, order);
                JsonObject info = new JsonObject();
                info.addProperty("appid", "wx" + md5("street3d").substring(0, 16));
                info.addProperty("mch_id", "1900000109");
                info.addProperty("prepay_id", "wx" + orderNo);
                info.addProperty("nonce_str", UUID.randomUUID().toString().replace("-", ""));
                info.addProperty("time_stamp", String.valueOf(System.currentTimeMillis() / 1000));
                // The sign is the uppercased MD5 of these fields' JSON text. It is not a signature
                // WeChat Pay computes over the sorted fields with a merchant key, so these fields
                // do not make a payable request.
                info.addProperty("sign", md5(info.toString()).toUpperCase());
                log("order " + orderNo + " created for product " + productId + ", unpaid");
                JsonObject answer = wrap("order_no", new Gson().toJsonTree(orderNo));
                answer.add("order_info", info);
                return answer;
            }
            case "/api/pay/query": {
                user(body);
                JsonObject order = orders.get(str(body, "order_no"));
                if (order == null) {
                    throw new ApiError("订单不存在", "NoOrder");
                }
                JsonObject answer = wrap("order_no", order.get("order_no"));
                answer.add("state", order.get("state"));
                return answer;
            }
            default:
                return null;
        }
    }

    private JsonObject newUser(String phone) {
        JsonObject user = new JsonObject();
        user.addProperty("id", ids.incrementAndGet());
        user.addProperty("username", phone);
        user.addProperty("vip_expire_at", "");
        log("user " + user.get("id") + " created" + (phone.isEmpty() ? " for a device" : " for " + phone));
        return user;
    }

    private JsonObject session(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        usersByToken.put(token, user);
        JsonObject answer = wrap("token", new Gson().toJsonTree(token));
        answer.add("user", user);
        return answer;
    }

    private JsonObject user(JsonObject body) throws ApiError {
        JsonObject user = usersByToken.get(str(body, "token"));
        if (user == null) {
            throw new ApiError("登录已失效", "InvalidToken");
        }
        return user;
    }

    private String checkCode(JsonObject body) throws ApiError {
        String phone = str(body, "mobile");
        String code = smsCodes.get(phone);
        if (code == null || !code.equals(str(body, "code"))) {
            throw new ApiError("验证码错误", "WrongCode");
        }
        smsCodes.remove(phone);
        return phone;
    }

    private JsonObject config() {
        JsonObject config = new JsonObject();
        config.addProperty("cdn", url() + "/img/");
        config.addProperty("maps", url() + setting("maps_path").getAsString());
        config.addProperty("street_view", url() + "/h5/streetview.html?lng=%s&lat=%s");
        config.add("free_max_zoom", setting("free_max_zoom"));
        JsonArray layers = new JsonArray();
        for (JsonElement l : data.getAsJsonArray("layers")) {
            JsonObject layer = l.getAsJsonObject().deepCopy();
            layer.addProperty("images", url() + str(layer, "images"));
            layers.add(layer);
        }
        config.add("layers", layers);
        config.add("newst_version", setting("newest_version"));
        config.addProperty("download_url", url() + "/download/app.apk");
        return config;
    }

    private JsonArray spots(String flag) {
        JsonArray list = new JsonArray();
        for (JsonElement s : data.getAsJsonArray("spots")) {
            if (flag == null || s.getAsJsonObject().get(flag).getAsBoolean()) {
                list.add(s);
            }
        }
        return list;
    }

    private void page(HttpExchange ex, String path) throws IOException {
        String name = path.substring("/h5/".length());
        // Each page holds only a heading with the page name and the requested URI, not the text
        // the real page would show.
        String html = "<html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h3>" + name
                + "</h3><p>" + ex.getRequestURI() + "</p></body></html>";
        send(ex, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** A plain picture for an image path: 64x64 of one colour, taken from the path. */
    private static byte[] placeholder(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Integer.parseInt(md5(path).substring(0, 6), 16);
        for (int i = 0; i < 64 * 64; i++) {
            image.setRGB(i % 64, i / 64, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    static JsonObject wrap(String key, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(key, value);
        return object;
    }

    static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static JsonObject readBody(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            return text.startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
        }
    }

    void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        write(ex, status, type, bytes);
        lastAnswer = System.nanoTime();
    }

    private static void write(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return map;
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static class ApiError extends Exception {
        final String errorCode;

        ApiError(String message, String errorCode) {
            super(message);
            this.errorCode = errorCode;
        }
    }
}
