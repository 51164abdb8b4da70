// Stand-in for the app's own server (not available): a small local HTTP server that answers every
// endpoint of app.api.ApiService and ApiClient from its own in-memory state plus the catalogues in
// seed.json. Requests arrive as the app's encrypted form posts (see Wire); media is made with the
// ffmpeg binary that JAVE ships (see Media). Billing is a plain stand-in: orders stay unpaid until
// a test calls markOrderPaid. One-click number login and WeChat login refuse; SMS login works.
// Use: ApiServer s = ApiServer.start(0); System.setProperty("ggpydq.api.base_url", s.baseUrl());
// test hooks: lastSmsCode(phone), lastImageCode(phone), markOrderPaid(crgid), grantVip(phone, kind, viptype), grantSvip(phone),
// postNotice(type, text), dump(store).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class ApiServer {
    /** Fields the app reads as JSON text rather than as nested JSON. */
    private static final Set<String> JSON_TEXT_FIELDS = new HashSet<>(java.util.Arrays.asList(
            "emotion", "soundinfo", "appcfg", "cishubao", "jbrechargelist", "jbviplist", "jbsviplist", "ttsjblist"));
    private static final List<ApiServer> RUNNING = new CopyOnWriteArrayList<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    interface Endpoint {
        Object handle(Call c) throws Exception;
    }

    /** One decrypted request. */
    final class Call {
        final JsonObject f;

        Call(JsonObject f) {
            this.f = f;
        }

        String s(String name) {
            JsonElement e = f.get(name);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        int i(String name, int def) {
            try {
                return Integer.parseInt(s(name).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        JsonObject userOrNull() {
            return users.get(s("uid"));
        }

        /** The signed-in user; rc 101 (the app logs out) when the uid is unknown. */
        JsonObject user() {
            JsonObject u = userOrNull();
            if (u == null) {
                throw new Wire.Fail("101", "请先登录");
            }
            return u;
        }

        /** The uid, or the device id for one not signed in. */
        String owner() {
            JsonObject u = userOrNull();
            return u != null ? str(u, "uid") : "did:" + s("did");
        }
    }

    private final HttpServer http;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final String baseUrl;
    private final JsonObject seed;
    private final File filesDir;
    private final File mediaDir;
    private final byte[] signKey = new byte[20];
    private final AtomicLong ids = new AtomicLong(100000);
    private final Map<String, Endpoint> routes = new HashMap<>();

    // State (guarded by this)
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, String> phoneToUid = new HashMap<>();
    private final Map<String, JsonObject> devices = new LinkedHashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, String> imageCodes = new HashMap<>();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> coupons = new HashMap<>();
    private final Map<String, List<JsonObject>> goldBills = new HashMap<>();
    private final Map<String, JsonObject> invoices = new HashMap<>();
    private final Map<String, List<JsonObject>> refundMsgs = new HashMap<>();
    private final Map<String, JsonObject> works = new LinkedHashMap<>();
    private final Map<String, JsonObject> liveWorks = new LinkedHashMap<>();
    private JsonObject postedNotice;
    private final Map<String, Set<String>> collected = new HashMap<>();
    private final Map<String, List<Long>> tasks = new HashMap<>();
    private final Map<String, Integer> synthesesToday = new HashMap<>();
    private final Map<String, JsonObject> shares = new HashMap<>();
    private final List<JsonObject> reports = new ArrayList<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final List<JsonObject> sensitiveReports = new ArrayList<>();
    private final List<JsonObject> follows = new ArrayList<>();
    private final Map<String, List<JsonObject>> chats = new HashMap<>();

    private ApiServer(int port) throws Exception {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        seed = JsonParser.parseString(Wire.resource("seed.json").replace("{base}", baseUrl)).getAsJsonObject();
        File root = Files.createTempDirectory("standin-server").toFile();
        filesDir = new File(root, "files");
        mediaDir = new File(root, "media");
        filesDir.mkdirs();
        mediaDir.mkdirs();
        RANDOM.nextBytes(signKey);
        for (Map.Entry<String, JsonElement> page : seed.getAsJsonObject("pages").entrySet()) {
            JsonObject share = new JsonObject();
            share.addProperty("title", page.getValue().getAsString());
            shares.put(page.getKey(), share);
        }
        routes();
        http.createContext("/", this::serve);
        http.setExecutor(executor);
    }

    public static ApiServer start(int port) throws Exception {
        System.setProperty("java.awt.headless", "true");
        ApiServer server = new ApiServer(port);
        server.http.start();
        RUNNING.add(server);
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        RUNNING.remove(this);
        http.stop(0);
        executor.shutdownNow();
        try (java.util.stream.Stream<java.nio.file.Path> walk = Files.walk(filesDir.getParentFile().toPath())) {
            walk.sorted(java.util.Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
        } catch (IOException e) {
            // the temporary files stay
        }
    }

    public static void main(String[] args) throws Exception {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in server at " + server.baseUrl());
        Thread.currentThread().join();
    }

    // Test hooks

    /** The SMS code last sent to phone by a running server, or null. */
    public static String lastSmsCode(String phone) {
        for (ApiServer s : RUNNING) {
            synchronized (s) {
                if (s.smsCodes.containsKey(phone)) {
                    return s.smsCodes.get(phone);
                }
            }
        }
        return null;
    }

    /** The image captcha code last drawn for key (the phone), or null. */
    public static String lastImageCode(String key) {
        for (ApiServer s : RUNNING) {
            synchronized (s) {
                if (s.imageCodes.containsKey(key)) {
                    return s.imageCodes.get(key);
                }
            }
        }
        return null;
    }

    /** Marks an order paid (the only way one becomes paid) and credits it; false if unknown. */
    public static boolean markOrderPaid(String crgid) {
        for (ApiServer s : RUNNING) {
            synchronized (s) {
                JsonObject order = s.orders.get(crgid);
                if (order != null) {
                    s.paid(order);
                    return true;
                }
            }
        }
        return false;
    }

    /** Puts a notice of a page's type first, running from now for a day (as the operator posts one); null type clears it. */
    public static void postNotice(String type, String content) {
        for (ApiServer s : RUNNING) {
            synchronized (s) {
                s.postedNotice = type == null ? null : obj("content", content, "type", type, "startOffsetDays", 0, "endOffsetDays", 1);
            }
        }
    }

    /** Makes the user of phone a VIP (kind "vip" or "svip", that tier's viptype) for a month, as a paid order would. */
    public static boolean grantVip(String phone, String kind, String viptype) {
        for (ApiServer s : RUNNING) {
            synchronized (s) {
                String uid = s.phoneToUid.get(phone);
                if (uid != null) {
                    s.paid(obj("uid", uid, "kind", kind, "viptype", viptype, "months", "1", "extdata", ""));
                    return true;
                }
            }
        }
        return false;
    }

    /** A test's own grant: the user of phone (made if new) gets a month of SVIP, as a paid SVIP order gives. */
    public static boolean grantSvip(String phone) {
        for (ApiServer s : RUNNING) {
            synchronized (s) {
                String uid = s.phoneToUid.get(phone);
                JsonObject u = uid != null ? s.users.get(uid) : s.newUser(phone, "");
                s.paid(obj("uid", str(u, "uid"), "kind", "svip", "months", "1", "viptype", "1"));
            }
        }
        return !RUNNING.isEmpty();
    }

    /** A test's own work for the signed-up user of phone: a tone of the given length, kept as works/save keeps one. */
    public static void addWork(String phone, String name, double seconds) throws Exception {
        for (ApiServer s : RUNNING) {
            synchronized (s) {
                String file = s.id("tts_") + ".mp3";
                File audio = Media.tone(new File(s.filesDir, file), 330, seconds);
                String wkid = s.id("w");
                s.works.put(wkid, obj("wkid", wkid, "uid", s.phoneToUid.get(phone), "wkname", name, "voicetext", name,
                        "musicpath", s.baseUrl + "files/" + file, "audioutime", Media.durationMs(audio), "crgstatus", "0",
                        "shareurl", s.baseUrl + "share/" + wkid));
            }
        }
    }

    /**
     * A test's view of one store as JSON: users, devices, orders, works, liveWorks, invoices,
     * refundMsgs, reports, feedback, sensitiveReports, follows, chats or collected; null if no
     * server runs.
     */
    public static String dump(String store) {
        for (ApiServer s : RUNNING) {
            synchronized (s) {
                Map<String, Object> stores = new HashMap<>();
                stores.put("users", s.users);
                stores.put("devices", s.devices);
                stores.put("orders", s.orders);
                stores.put("works", s.works);
                stores.put("liveWorks", s.liveWorks);
                stores.put("invoices", s.invoices);
                stores.put("refundMsgs", s.refundMsgs);
                stores.put("reports", s.reports);
                stores.put("feedback", s.feedback);
                stores.put("sensitiveReports", s.sensitiveReports);
                stores.put("follows", s.follows);
                stores.put("chats", s.chats);
                stores.put("collected", s.collected);
                return Wire.GSON.toJson(stores.get(store));
            }
        }
        return null;
    }

    // HTTP

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "");
        try {
            if ("GET".equals(ex.getRequestMethod())) {
                get(ex, path);
                return;
            }
            byte[] body = Wire.readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String key = path.toLowerCase();
            Object model;
            String answer;
            try {
                synchronized (this) {
                    if (type.startsWith("multipart/")) {
                        model = multipart(key, Wire.parseMultipart(type, body));
                    } else {
                        Call call = new Call(Wire.decrypt(Wire.parseForm(new String(body, StandardCharsets.UTF_8))));
                        if ("user/imagecode".equals(key)) {
                            Wire.send(ex, 200, "image/png", imageCode(call));
                            return;
                        }
                        Endpoint endpoint = routes.get(key);
                        if (Boolean.getBoolean("standin.log")) System.out.println("  server: " + key + " " + call.f);
                        if (endpoint == null) {
                            throw new Wire.Fail("404", "未知接口: " + path);
                        }
                        model = endpoint.handle(call);
                    }
                }
                answer = Wire.answer("0", "成功", model);
            } catch (Wire.Fail fail) {
                answer = Wire.answer(fail.rc, fail.getMessage(), null);
            }
            Wire.send(ex, 200, "application/json;charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            Wire.send(ex, 200, "application/json;charset=utf-8",
                    Wire.answer("500", "服务器错误: " + e, null).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void get(HttpExchange ex, String path) throws Exception {
        File file = null;
        String type = "application/octet-stream";
        if (path.startsWith("files/")) {
            file = new File(filesDir, safe(path.substring(6)));
        } else if (path.startsWith("media/")) {
            file = media(path.substring(6));
        } else if (path.startsWith("share/")) {
            JsonObject share;
            synchronized (this) {
                share = shares.get(path.substring(6));
            }
            if (share != null) {
                String url = str(share, "url");
                String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(str(share, "title"))
                        + "</title></head><body><h1>" + esc(str(share, "title")) + "</h1>"
                        + (url.isEmpty() ? "" : "<audio controls src=\"" + esc(url) + "\"></audio><p><a href=\""
                        + esc(url) + "\">" + esc(url) + "</a></p>") + "</body></html>";
                Wire.send(ex, 200, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        if (file == null || !file.isFile()) {
            Wire.send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = file.getName();
        if (name.endsWith(".mp3")) {
            type = "audio/mpeg";
        } else if (name.endsWith(".mp4")) {
            type = "video/mp4";
        } else if (name.endsWith(".png")) {
            type = "image/png";
        } else if (name.endsWith(".txt")) {
            type = "text/plain;charset=utf-8";
        } else if (name.endsWith(".apk")) {
            type = "application/vnd.android.package-archive";
        }
        Wire.send(ex, 200, type, Files.readAllBytes(file.toPath()));
    }

    /** Generated media, made on first request: tone/FREQ/SECONDS.mp3, pic/RRGGBB.png, video/SECONDS.mp4, update-VER.apk. */
    private File media(String name) throws Exception {
        synchronized (Media.class) {
            return makeMedia(name);
        }
    }

    private File makeMedia(String name) throws Exception {
        File out = new File(mediaDir, safe(name.replace('/', '_')));
        if (out.isFile()) {
            return out;
        }
        Matcher m;
        if ((m = Pattern.compile("tone/(\\d{2,5})/(\\d{1,3}(?:\\.\\d+)?)\\.mp3").matcher(name)).matches()) {
            return Media.tone(out, Integer.parseInt(m.group(1)), Double.parseDouble(m.group(2)));
        } else if ((m = Pattern.compile("pic/([0-9a-fA-F]{6})\\.png").matcher(name)).matches()) {
            Files.write(out.toPath(), Media.picture(m.group(1), 96, 96));
            return out;
        } else if ((m = Pattern.compile("video/(\\d{1,2})\\.mp4").matcher(name)).matches()) {
            return Media.video(out, Integer.parseInt(m.group(1)), 440);
        } else if ((m = Pattern.compile("update-([0-9.]+)\\.apk").matcher(name)).matches()) {
            Media.updatePackage(out, m.group(1));
            return out;
        }
        return null;
    }

    private Object multipart(String key, Map<String, Wire.Part> parts) throws Exception {
        Wire.Part file = parts.get("file");
        if (file == null || file.data == null || file.data.length == 0) {
            throw new Wire.Fail("1", "未收到文件");
        }
        String url = store(file.fileName == null ? "upload.bin" : file.fileName, file.data);
        JsonObject model = new JsonObject();
        if ("file/upload".equals(key)) {
            model.addProperty("bgmusicurl", url);
        } else if ("check/image".equals(key)) {
            boolean image = javax.imageio.ImageIO.read(new java.io.ByteArrayInputStream(file.data)) != null;
            model.addProperty("suggestion", image ? "pass" : "block");
        } else {
            throw new Wire.Fail("404", "未知接口: " + key);
        }
        return model;
    }

    // Helpers

    private String id(String prefix) {
        return prefix + ids.incrementAndGet();
    }

    private static String str(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static long num(JsonObject o, String name) {
        try {
            return (long) Double.parseDouble(str(o, name));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String money(double rmb) {
        return java.math.BigDecimal.valueOf(rmb).stripTrailingZeros().toPlainString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String safe(String name) {
        return name.replaceAll("[^A-Za-z0-9._-]", "_").replaceAll("^\\.+", "_");
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private String store(String fileName, byte[] data) throws IOException {
        String name = id("f") + "_" + safe(fileName);
        Files.write(new File(filesDir, name).toPath(), data);
        return baseUrl + "files/" + name;
    }

    /** The stored file a URL of this server points at, or null. */
    private File localFile(String url) throws Exception {
        if (url.startsWith(baseUrl + "files/")) {
            File f = new File(filesDir, safe(url.substring(baseUrl.length() + 6)));
            return f.isFile() ? f : null;
        }
        return url.startsWith(baseUrl + "media/") ? media(url.substring(baseUrl.length() + 6)) : null;
    }

    /** A deep copy with the JSON-text fields turned into text. */
    private static JsonElement text(JsonElement e) {
        if (e.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) {
                out.add(text(item));
            }
            return out;
        }
        if (!e.isJsonObject()) {
            return e;
        }
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> field : e.getAsJsonObject().entrySet()) {
            JsonElement v = text(field.getValue());
            boolean nested = v.isJsonArray() || v.isJsonObject();
            out.add(field.getKey(), JSON_TEXT_FIELDS.contains(field.getKey()) && nested
                    ? new com.google.gson.JsonPrimitive(v.toString()) : v);
        }
        return out;
    }

    private JsonArray seedList(String name) {
        return seed.getAsJsonArray(name);
    }

    private static JsonObject page(List<JsonObject> all, Call c) {
        int rows = Math.max(1, c.i("rows", c.i("size", 10)));
        int page = Math.max(1, c.i("page", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * rows; i < Math.min(all.size(), page * rows); i++) {
            list.add(all.get(i));
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        out.addProperty("total", all.size());
        out.addProperty("lastPage", page * rows >= all.size());
        return out;
    }

    private static JsonObject pick(JsonObject from, String... names) {
        JsonObject out = new JsonObject();
        for (String n : names) {
            if (from.has(n)) {
                out.add(n, from.get(n));
            }
        }
        return out;
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : Wire.GSON.toJsonTree(v));
        }
        return o;
    }

    // Users

    private static boolean valid(JsonObject u, String untilField) {
        return num(u, untilField) > System.currentTimeMillis();
    }

    private JsonObject rich(JsonObject u) {
        return obj("isvalidvip", valid(u, "vipuntil") ? "1" : "0", "isvalidsvip", valid(u, "svipuntil") ? "1" : "0",
                "jb", str(u, "jb"), "viptype", str(u, "viptype"), "viptime", str(u, "viptime"),
                "sviptype", str(u, "sviptype"), "sviptime", str(u, "sviptime"));
    }

    private JsonObject login(JsonObject u, String did) {
        JsonObject info = u == null ? obj("uid", "", "did", did)
                : pick(u, "alipayunqid", "avatar", "ctime", "did", "id", "nickname", "phone", "uid", "wechatopenid");
        JsonObject rich = u == null ? obj("isvalidvip", "0", "isvalidsvip", "0", "jb", "0") : rich(u);
        return obj("userinfo", info, "userrich", rich);
    }

    private JsonObject newUser(String phone, String did) {
        String n = id("");
        JsonObject u = obj("uid", "u" + n, "id", n, "phone", phone, "did", did, "ctime", now(), "avatar", "",
                "nickname", "用户" + phone.substring(Math.max(0, phone.length() - 4)), "alipayunqid", "0",
                "wechatopenid", "0", "jb", "0", "viptype", "", "viptime", "", "sviptype", "", "sviptime", "");
        users.put(str(u, "uid"), u);
        phoneToUid.put(phone, str(u, "uid"));
        return u;
    }

    private void gold(JsonObject u, long change, String desp, String from) {
        u.addProperty("jb", String.valueOf(num(u, "jb") + change));
        goldBills.computeIfAbsent(str(u, "uid"), k -> new ArrayList<>()).add(0, obj("changnum", String.valueOf(Math.abs(change)),
                "changtype", change >= 0 ? "1" : "2", "ctime", now(), "desp", desp, "opercodefrom", from));
    }

    private byte[] imageCode(Call c) throws IOException {
        String key = c.s("key");
        String code = String.format("%04d", RANDOM.nextInt(10000));
        imageCodes.put(key, code);
        return Media.captcha(code);
    }

    // Orders

    private JsonObject payAnswer(JsonObject order) throws Exception {
        String crgid = str(order, "crgid");
        JsonObject out = obj("crgid", crgid);
        if ("1".equals(str(order, "paytype"))) {
            out.addProperty("orderstr4alipay", "app_id=standin&out_trade_no=" + crgid + "&total_amount=" + str(order, "rmb")
                    + "&subject=" + URLEncoder.encode(str(order, "ordername"), "UTF-8"));
        } else {
            String nonce = Long.toHexString(RANDOM.nextLong());
            String ts = String.valueOf(System.currentTimeMillis() / 1000);
            // Here prepayid is the order's own crgid, and sign is an HMAC-SHA1 of crgid, nonce and
            // timestamp under a key drawn when the server starts. Real WeChat Pay app payments use
            // a prepay_id from WeChat's own order call, and the sign covers the sorted fields with
            // the merchant key (MD5 or HMAC-SHA256), so the WeChat SDK would not accept these
            // parameters.
            out.add("orderparams4webchat", obj("appid", str(seed.getAsJsonObject("bootUp"), "wxappid"), "partnerid", "standin",
                    "prepayid", crgid, "package", "Sign=WXPay", "noncestr", nonce, "timestamp", ts,
                    "sign", sign(crgid + nonce + ts)));
        }
        return out;
    }

    private String sign(String text) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec(signKey, "HmacSHA1"));
        return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    private JsonObject newOrder(Call c, JsonObject u, String kind, String rmb, String name) {
        String paytype = c.s("paytype");
        if (!"1".equals(paytype) && !"2".equals(paytype)) {
            throw new Wire.Fail("1", "不支持的支付方式");
        }
        JsonObject order = obj("crgid", id("o"), "uid", str(u, "uid"), "kind", kind, "paytype", paytype, "rmb", rmb,
                "ordername", name, "ctime", now(), "ctimems", System.currentTimeMillis(), "status", "0", "extdata", c.s("extdata"));
        orders.put(str(order, "crgid"), order);
        return order;
    }

    private void paid(JsonObject order) {
        if ("1".equals(str(order, "status"))) {
            return;
        }
        order.addProperty("status", "1");
        order.addProperty("paytime", now());
        JsonObject u = users.get(str(order, "uid"));
        if (u == null) {
            return;
        }
        String kind = str(order, "kind");
        JsonObject tts = works.get(str(order, "orderid")); // a work's export or looping, paid in PayActivity
        if ("cash".equals(kind) && tts != null && str(tts, "uid").equals(str(u, "uid"))) {
            tts.addProperty("crgstatus", "1");
        }
        JsonObject live = liveWorks.get(str(order, "orderid"));
        if ("cash".equals(kind) && "2".equals(str(order, "ordertype")) && live != null) {
            live.addProperty("crgstatus", "1");
            live.addProperty("processstatus", "4");
            String name = "live_" + str(live, "wkid") + ".mp3";
            try {
                Media.tone(new File(filesDir, name), 300, Math.max(0.2, num(live, "txtnum") * 0.2));
                live.addProperty("url1", baseUrl + "files/" + name);
            } catch (Exception e) {
                live.addProperty("processstatus", "2");
            }
        }
        if ("cash".equals(kind) && num(order, "jb") > 0) {
            gold(u, num(order, "jb"), str(order, "ordername"), "recharge");
        } else if ("vip".equals(kind) || "svip".equals(kind)) {
            String p = "svip".equals(kind) ? "svip" : "vip";
            Calendar until = Calendar.getInstance();
            until.setTimeInMillis(Math.max(System.currentTimeMillis(), num(u, p + "until")));
            until.add(Calendar.MONTH, (int) Math.max(1, num(order, "months")));
            u.addProperty(p + "until", String.valueOf(until.getTimeInMillis()));
            u.addProperty(p + "type", str(order, "viptype"));
            u.addProperty(p + "time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(until.getTime()));
        }
        for (JsonObject coupon : couponsOf(str(u, "uid"))) {
            if (couponIds(str(order, "extdata")).contains(str(coupon, "yhqid"))) {
                coupon.addProperty("status", "3");
            }
        }
    }

    /** The coupon ids an order's extdata names: {"yhqid":"a,b"}. */
    private static List<String> couponIds(String extdata) {
        if (!extdata.startsWith("{")) {
            return new ArrayList<>();
        }
        JsonObject o = JsonParser.parseString(extdata).getAsJsonObject();
        return o.has("yhqid") ? java.util.Arrays.asList(str(o, "yhqid").split(",")) : new ArrayList<>();
    }

    private List<JsonObject> couponsOf(String owner) {
        return coupons.computeIfAbsent(owner, k -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : seedList("coupons")) {
                JsonObject coupon = e.getAsJsonObject().deepCopy();
                coupon.addProperty("status", "1");
                list.add(coupon);
            }
            return list;
        });
    }

    private JsonArray openCoupons(String owner) {
        JsonArray out = new JsonArray();
        for (JsonObject coupon : couponsOf(owner)) {
            if (!"3".equals(str(coupon, "status"))) {
                out.add(coupon);
            }
        }
        return out;
    }

    private List<JsonObject> ordersOf(JsonObject u, String status) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : orders.values()) {
            if (str(o, "uid").equals(str(u, "uid")) && (status.isEmpty() || status.equals(str(o, "status")))) {
                out.add(0, o);
            }
        }
        return out;
    }

    private JsonObject ownOrder(Call c) {
        JsonObject order = orders.get(c.s("crgid"));
        if (order == null || !str(order, "uid").equals(c.s("uid"))) {
            throw new Wire.Fail("1", "订单不存在");
        }
        return order;
    }

    // Catalogue lookups

    private JsonObject speaker(String zbid, String owner) {
        for (JsonElement e : seedList("speakers")) {
            JsonObject sp = e.getAsJsonObject();
            if (str(sp, "zbid").equals(zbid) || str(sp, "speakercode").equals(zbid)) {
                JsonObject out = text(sp).getAsJsonObject();
                out.addProperty("collected", collected.getOrDefault(owner, new HashSet<>()).contains(str(sp, "zbid")));
                return out;
            }
        }
        return null;
    }

    private JsonObject liveSpeaker(String speakerid) {
        for (JsonElement cat : seedList("liveSpeakers")) {
            for (JsonElement sp : cat.getAsJsonObject().getAsJsonArray("list")) {
                if (str(sp.getAsJsonObject(), "speakerid").equals(speakerid)) {
                    return sp.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private JsonArray speakers(String owner) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seedList("speakers")) {
            out.add(speaker(str(e.getAsJsonObject(), "zbid"), owner));
        }
        return out;
    }

    private JsonObject soundType(int type) {
        for (JsonElement e : seedList("soundList")) {
            if (e.getAsJsonObject().get("type").getAsInt() == type) {
                return e.getAsJsonObject();
            }
        }
        throw new Wire.Fail("1", "不支持的变声类型");
    }

    private List<String> sensitiveIn(String text) {
        List<String> found = new ArrayList<>();
        for (JsonElement w : seedList("sensitiveWords")) {
            if (text.contains(w.getAsString())) {
                found.add(w.getAsString());
            }
        }
        return found;
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && x[i].matches("\\d+") ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && y[i].matches("\\d+") ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private void deleteOrRename(Map<String, JsonObject> store, Call c) {
        String status = c.s("status");
        List<String> wkids = new ArrayList<>();
        if (!c.s("wkid").isEmpty()) {
            wkids.add(c.s("wkid"));
        }
        for (String w : c.s("wkids").split(",")) {
            if (!w.trim().isEmpty()) {
                wkids.add(w.trim());
            }
        }
        if (wkids.isEmpty()) {
            throw new Wire.Fail("1", "未选择作品");
        }
        for (String w : wkids) {
            JsonObject work = store.get(w);
            if (work == null || !str(work, "uid").equals(c.s("uid"))) {
                throw new Wire.Fail("1", "作品不存在");
            }
        }
        for (String w : wkids) {
            if ("0".equals(status)) {
                store.remove(w);
            } else if ("1".equals(status)) {
                if (c.s("wkname").trim().isEmpty()) {
                    throw new Wire.Fail("1", "作品名称不能为空");
                }
                store.get(w).addProperty("wkname", c.s("wkname").trim());
            } else {
                store.get(w).addProperty("crgstatus", status);
            }
        }
    }

    private static JsonObject liveWork(JsonObject w) {
        return obj("cover", str(w, "cover"), "speakername", str(w, "speakername"), "url1", str(w, "url1"),
                "wkid", str(w, "wkid"), "wkname", str(w, "wkname"), "crgstatus", str(w, "crgstatus"),
                "processstatus", str(w, "processstatus"), "speakerid", str(w, "speakerid"),
                "voicetext", str(w, "voicetext"), "txtnum", num(w, "txtnum"), "bgname", str(w, "bgname"),
                "price", str(w, "price"), "videourl", str(w, "videourl"));
    }

    private List<JsonObject> worksOf(Map<String, JsonObject> store, String uid, String crgstatus) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject w : store.values()) {
            if (str(w, "uid").equals(uid) && (crgstatus.isEmpty() || crgstatus.equals(str(w, "crgstatus")))) {
                out.add(0, w);
            }
        }
        return out;
    }

    // Endpoints

    private void route(Endpoint endpoint, String... paths) {
        for (String p : paths) {
            routes.put(p.toLowerCase(), endpoint);
        }
    }

    private void routes() {
        // Account and device
        route(c -> login(c.userOrNull(), c.s("did")), "user/login");
        route(c -> {
            if (c.s("uid").isEmpty()) {
                return obj("jb", "0", "viptype", "", "viptime", "", "sviptime", "");
            }
            return rich(c.user());
        }, "user/rich");
        route(c -> {
            String did = devices.containsKey(c.s("did")) ? c.s("did") : id("d");
            JsonObject device = c.f.deepCopy();
            device.addProperty("did", did);
            devices.put(did, device);
            return obj("did", did);
        }, "device/register");
        route(c -> {
            JsonObject device = devices.get(c.s("did"));
            if (device != null) {
                device.addProperty("booted", now());
            }
            return text(seed.getAsJsonObject("bootUp"));
        }, "app/bootup");
        route(c -> {
            String phone = c.s("phone");
            String code = smsCodes.get(phone);
            if (code == null || !code.equals(c.s("smscode").trim())) {
                throw new Wire.Fail("1", "验证码错误");
            }
            smsCodes.remove(phone);
            JsonObject u;
            if ("1".equals(c.s("isbind"))) {
                u = c.user();
                String other = phoneToUid.get(phone);
                if (other != null && !other.equals(str(u, "uid"))) {
                    throw new Wire.Fail("1", "该手机号已绑定其他账号");
                }
                phoneToUid.remove(str(u, "phone"));
                u.addProperty("phone", phone);
                phoneToUid.put(phone, str(u, "uid"));
            } else {
                u = phoneToUid.containsKey(phone) ? users.get(phoneToUid.get(phone)) : newUser(phone, c.s("did"));
            }
            if (!c.s("did").isEmpty()) {
                u.addProperty("did", c.s("did"));
            }
            return login(u, c.s("did"));
        }, "user/bindPhone");
        route(c -> {
            throw new Wire.Fail("1", "本机号码一键登录暂不可用，请使用短信验证码登录");
        }, "user/bindAccessToken");
        route(c -> {
            throw new Wire.Fail("1", "微信登录暂不可用，请使用短信验证码登录");
        }, "user/bindCode");
        route(c -> {
            String phone = c.s("phone");
            if (!phone.matches("1\\d{10}")) {
                throw new Wire.Fail("1", "手机号格式错误");
            }
            String drawn = imageCodes.get(phone);
            if (drawn != null) {
                if (!drawn.equalsIgnoreCase(c.s("imgcode").trim())) {
                    throw new Wire.Fail("1", "图形验证码错误");
                }
                imageCodes.remove(phone);
            }
            int length = seed.get("smsCodeLength").getAsInt();
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < length; i++) {
                code.append(RANDOM.nextInt(10));
            }
            // The code is only stored, where lastSmsCode and user/bindPhone read it; nothing is
            // sent to the phone. A real login service has to deliver the code to the user by SMS.
            smsCodes.put(phone, code.toString());
            return null;
        }, "user/sendSmsCode");
        route(c -> {
            JsonObject u = c.user();
            for (String field : new String[] {"nickname", "avatar", "pass", "alipayid", "parentid"}) {
                if (!c.s(field).isEmpty()) {
                    u.addProperty(field, c.s(field));
                }
            }
            return null;
        }, "user/update");
        route(c -> {
            JsonObject u = c.user();
            users.remove(str(u, "uid"));
            phoneToUid.remove(str(u, "phone"));
            works.values().removeIf(w -> str(w, "uid").equals(str(u, "uid")));
            liveWorks.values().removeIf(w -> str(w, "uid").equals(str(u, "uid")));
            return null;
        }, "user/logOff");
        route(c -> {
            JsonObject u = c.user();
            JsonObject rule = seed.getAsJsonObject("reward");
            if (!str(rule, "tasktype").equals(c.s("tasktype"))) {
                throw new Wire.Fail("1", "未知任务");
            }
            List<Long> done = tasks.computeIfAbsent(str(u, "uid"), k -> new ArrayList<>());
            long nowMs = System.currentTimeMillis();
            String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
            done.removeIf(t -> !new SimpleDateFormat("yyyyMMdd").format(new Date(t)).equals(today));
            long wait = done.isEmpty() ? 0 : done.get(done.size() - 1) + rule.get("cooldownSec").getAsLong() * 1000 - nowMs;
            if (wait > 0) {
                return obj("remsec", (int) Math.ceil(wait / 1000.0), "remjb", 0.0);
            }
            if (done.size() >= rule.get("dailyLimit").getAsInt()) {
                return obj("remsec", 0, "remjb", 0.0);
            }
            done.add(nowMs);
            gold(u, rule.get("jb").getAsLong(), "观看视频奖励", c.s("tasktype"));
            return obj("remsec", 0, "remjb", rule.get("jb").getAsDouble());
        }, "user/submitTask");
        route(c -> {
            follows.add(obj("owner", c.owner(), "refer", c.s("refer"), "action", c.s("action"), "ctime", now()));
            return null;
        }, "user/follow");
        route(c -> {
            String latest = seed.get("latestVersion").getAsString();
            String ver = c.s("ver").isEmpty() ? c.s("iv") : c.s("ver");
            if (ver.matches("\\d{6}")) { // the app sends 2.0.63 as "020063"
                ver = Integer.parseInt(ver.substring(0, 2)) + "." + Integer.parseInt(ver.substring(2, 4)) + "." + Integer.parseInt(ver.substring(4));
            }
            if (compareVersions(ver, latest) >= 0) {
                return obj("uptype", "0", "apkurl", "", "despimgurl", "");
            }
            return obj("uptype", "1", "apkurl", baseUrl + "media/update-" + latest + ".apk",
                    "despimgurl", baseUrl + "media/pic/4477ee.png");
        }, "app/checkVersion");
        route(c -> {
            if (c.s("constr").isEmpty()) {
                throw new Wire.Fail("1", "签名内容为空");
            }
            return obj("sign", URLEncoder.encode(sign(c.s("constr")), "UTF-8"));
        }, "app/ossSign");

        // Orders, VIP, coupons, bills, invoices
        route(c -> {
            JsonObject u = c.user();
            double rmb;
            try {
                rmb = Double.parseDouble(c.s("rmb"));
            } catch (NumberFormatException e) {
                rmb = 0;
            }
            if (rmb <= 0) {
                throw new Wire.Fail("1", "金额错误");
            }
            JsonObject order = newOrder(c, u, "cash", c.s("rmb"), c.s("ordername").isEmpty() ? "充值" : c.s("ordername"));
            for (String field : new String[] {"crgtype", "jb", "orderid", "ordertype"}) {
                order.addProperty(field, c.s(field));
            }
            order.addProperty("rctype", c.s("crgtype"));
            return payAnswer(order);
        }, "order/createCash");
        route(c -> {
            JsonObject u = c.user();
            boolean svip = !c.s("sviptype").isEmpty();
            String type = svip ? c.s("sviptype") : c.s("viptype");
            JsonObject tier = null;
            for (JsonElement e : seed.getAsJsonObject("bootUp").getAsJsonArray(svip ? "jbsviplist" : "jbviplist")) {
                JsonObject t = e.getAsJsonObject();
                if (str(t, "viptype").equals(type) && (c.s("time").isEmpty() || str(t, "time").equals(c.s("time")))) {
                    tier = t;
                }
            }
            if (tier == null) {
                throw new Wire.Fail("1", "会员套餐不存在");
            }
            double rmb = Double.parseDouble(str(tier, "rmb"));
            for (JsonObject coupon : couponsOf(str(u, "uid"))) {
                if (couponIds(c.s("extdata")).contains(str(coupon, "yhqid")) && !"3".equals(str(coupon, "status"))
                        && rmb >= Double.parseDouble(str(coupon, "rmbtj"))) {
                    rmb -= Double.parseDouble(str(coupon, "rmb"));
                }
            }
            JsonObject order = newOrder(c, u, svip ? "svip" : "vip", money(rmb),
                    (svip ? "超级会员" : "会员") + str(tier, "time") + str(tier, "per"));
            order.addProperty("viptype", type);
            order.addProperty("months", str(tier, "time"));
            order.addProperty("rctype", "2");
            return payAnswer(order);
        }, "order/createVip");
        route(c -> obj("status", str(ownOrder(c), "status")), "order/status");
        route(c -> {
            JsonObject order = ownOrder(c);
            if ("1".equals(c.s("status")) || "1".equals(str(order, "status"))) {
                throw new Wire.Fail("1", "1".equals(str(order, "status")) ? "订单已支付" : "支付状态以支付结果为准");
            }
            order.addProperty("status", c.s("status"));
            return null;
        }, "order/updateStatus");
        route(c -> {
            JsonArray tiers = new JsonArray();
            JsonObject u = c.userOrNull();
            for (JsonElement e : seed.getAsJsonObject("bootUp").getAsJsonArray("jbsviplist")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                for (JsonObject coupon : u == null ? new ArrayList<JsonObject>() : couponsOf(str(u, "uid"))) {
                    if ("1101".equals(str(coupon, "cjsubtype")) && "2".equals(str(coupon, "status"))
                            && Double.parseDouble(str(t, "rmb")) >= Double.parseDouble(str(coupon, "rmbtj"))) {
                        t.addProperty("yhqid", str(coupon, "yhqid"));
                        t.addProperty("yhrmb", str(coupon, "rmb"));
                    }
                }
                tiers.add(t);
            }
            return obj("jbsviplist", tiers.toString());
        }, "vip/superVipInfo");
        route(c -> {
            JsonObject u = c.user();
            int left = seed.get("freeSvipSyntheses").getAsInt() - synthesesToday.getOrDefault(str(u, "uid") + today(), 0);
            return obj("count", valid(u, "svipuntil") ? Math.max(0, left) : 0);
        }, "vip/preservationCount");
        route(c -> openCoupons(c.owner()), "coupon/list", "coupon/listByTime");
        route(c -> {
            JsonObject found = null;
            for (JsonObject coupon : couponsOf(c.owner())) {
                if (str(coupon, "yhqid").equals(c.s("yhqid"))) {
                    found = coupon;
                }
            }
            if (found == null || "3".equals(str(found, "status"))) {
                throw new Wire.Fail("1", "优惠券不可用");
            }
            found.addProperty("status", "1".equals(c.s("opertype")) ? "2" : "3"); // claimed and usable, or given up
            return openCoupons(c.owner());
        }, "coupon/operate");
        route(c -> {
            List<JsonObject> bills = new ArrayList<>();
            for (JsonObject o : ordersOf(c.user(), c.s("status"))) {
                bills.add(obj("crgid", str(o, "crgid"), "ctime", str(o, "ctime"), "ordername", str(o, "ordername"),
                        "payid", "1".equals(str(o, "status")) ? str(o, "crgid") : "", "paytype", str(o, "paytype"),
                        "rctype", str(o, "rctype"), "refundje", str(o, "refundje"), "rmb", str(o, "rmb"),
                        "shicon", "", "shname", "", "status", str(o, "status")));
            }
            JsonObject out = page(bills, c);
            out.add("rows", out.get("list"));
            return out;
        }, "bill/cash");
        route(c -> {
            List<JsonObject> bills = new ArrayList<>();
            for (JsonObject b : goldBills.getOrDefault(str(c.user(), "uid"), new ArrayList<>())) {
                if (c.s("opercodefrom").isEmpty() || c.s("opercodefrom").equals(str(b, "opercodefrom"))) {
                    bills.add(b);
                }
            }
            JsonObject out = page(bills, c);
            out.add("rows", out.get("list"));
            return out;
        }, "bill/gold");
        route(c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : ordersOf(c.user(), c.s("status"))) {
                list.add(obj("crgid", str(o, "crgid"), "ctime", str(o, "ctime"), "rctype", str(o, "rctype"),
                        "rmb", str(o, "rmb"), "kpzt", invoices.containsKey(str(o, "crgid")) ? "1" : "0"));
            }
            JsonObject out = page(list, c);
            out.remove("total");
            return out;
        }, "invoice/list");
        route(c -> {
            JsonObject order = ownOrder(c);
            JsonObject inv = invoices.get(str(order, "crgid"));
            return inv != null ? inv : obj("ctime", String.valueOf(num(order, "ctimems")), "kpje", str(order, "rmb"), "kpzt", "0");
        }, "invoice/detail");
        route(c -> {
            JsonObject u = c.user();
            JsonArray list = c.f.has("list") && c.f.get("list").isJsonArray() ? c.f.getAsJsonArray("list") : new JsonArray();
            if (list.size() == 0 || c.s("ttmc").isEmpty() || c.s("dzyx").isEmpty()) {
                throw new Wire.Fail("1", "开票信息不完整");
            }
            double total = 0;
            for (JsonElement e : list) {
                JsonObject order = orders.get(str(e.getAsJsonObject(), "crgid"));
                if (order == null || !str(order, "uid").equals(str(u, "uid")) || !"1".equals(str(order, "status"))) {
                    throw new Wire.Fail("1", "订单不可开票");
                }
                if (invoices.containsKey(str(order, "crgid"))) {
                    throw new Wire.Fail("1", "订单已开票");
                }
                total += Double.parseDouble(str(order, "rmb"));
            }
            for (JsonElement e : list) {
                JsonObject order = orders.get(str(e.getAsJsonObject(), "crgid"));
                JsonObject inv = pick(c.f, "dzyx", "fplx", "fpnr", "ismerge", "khyh", "qydh", "qydz", "sh", "ttlx", "ttmc", "yhzh");
                inv.addProperty("ctime", String.valueOf(System.currentTimeMillis())); // the app reads ms here
                inv.addProperty("kpje", "1".equals(c.s("ismerge")) ? money(total) : str(order, "rmb"));
                inv.addProperty("kpzt", "1");
                invoices.put(str(order, "crgid"), inv);
            }
            return null;
        }, "invoice/apply");
        route(c -> {
            ownOrder(c);
            return refundMsgs.getOrDefault(c.s("crgid"), new ArrayList<>());
        }, "refund/messages");
        route(c -> {
            JsonObject order = ownOrder(c);
            if (c.s("content").isEmpty() && c.s("stagid").isEmpty()) {
                throw new Wire.Fail("1", "内容不能为空");
            }
            if ("2".equals(c.s("msgtype"))) {
                File picture = localFile(c.s("content"));
                if (picture == null || javax.imageio.ImageIO.read(picture) == null) {
                    throw new Wire.Fail("1", "图片不合规，请重新选择");
                }
            }
            JsonObject msg = obj("sendmsgtype", "2", "msgtype", c.s("msgtype"), "content", c.s("content"),
                    "stagid", c.s("stagid"), "stagname", c.s("stagname"), "ctime", now());
            refundMsgs.computeIfAbsent(str(order, "crgid"), k -> new ArrayList<>()).add(msg);
            return msg;
        }, "refund/send");

        // Catalogues
        route(c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : seedList("banners")) {
                if (c.s("type").isEmpty() || str(e.getAsJsonObject(), "bannerType").equals(c.s("type"))) {
                    out.add(e);
                }
            }
            return out;
        }, "home/banners");
        route(c -> {
            JsonArray out = new JsonArray();
            long day = 24L * 3600 * 1000;
            JsonArray notices = new JsonArray();
            if (postedNotice != null) {
                notices.add(postedNotice);
            }
            notices.addAll(seedList("notices"));
            for (JsonElement e : notices) {
                JsonObject n = e.getAsJsonObject();
                out.add(obj("content", str(n, "content"), "type", str(n, "type"),
                        "starttime", System.currentTimeMillis() - 1000 + num(n, "startOffsetDays") * day,
                        "endtime", System.currentTimeMillis() + num(n, "endOffsetDays") * day));
            }
            return out;
        }, "home/notices");
        route(c -> text(seedList("sampleVoices")), "home/sampleVoices");
        route(c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : seedList("videoSamples")) {
                JsonObject v = e.getAsJsonObject().deepCopy();
                v.add("zbdetail", speaker(str(v, "zbid"), c.owner()));
                out.add(v);
            }
            return out;
        }, "home/videoSamples");
        route(c -> {
            Map<String, JsonArray> groups = new LinkedHashMap<>();
            JsonArray all = speakers(c.owner());
            for (JsonElement e : all) {
                groups.computeIfAbsent(str(e.getAsJsonObject(), "catname"), k -> new JsonArray()).add(e);
            }
            JsonArray classes = new JsonArray();
            for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
                classes.add(obj("catname", g.getKey(), "zhuboList", g.getValue()));
            }
            JsonArray defaults = new JsonArray();
            for (JsonElement e : all) {
                if ("1".equals(str(e.getAsJsonObject(), "hot"))) {
                    defaults.add(e);
                }
            }
            return obj("defaultTtszhuboList", defaults, "ttsZhuboAllList", classes, "empty", all.size() == 0);
        }, "speaker/anchor");
        route(c -> speakers(c.owner()), "speaker/list");
        route(c -> {
            if (speaker(c.s("zbid"), "") == null) {
                throw new Wire.Fail("1", "主播不存在");
            }
            Set<String> set = collected.computeIfAbsent(c.owner(), k -> new HashSet<>());
            String zbid = str(speaker(c.s("zbid"), ""), "zbid");
            return set.remove(zbid) ? "0" : set.add(zbid) ? "1" : "0";
        }, "speaker/collect");
        route(c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : seedList("bgmusic")) {
                JsonObject g = e.getAsJsonObject();
                if ((c.s("bgtype").isEmpty() || c.s("bgtype").equals(str(g, "bgtype")))
                        && (c.s("bgsubtype").isEmpty() || c.s("bgsubtype").equals(str(g, "catsubname")))) {
                    out.add(g);
                }
            }
            return out;
        }, "bgmusic/list");

        // Human-voice dubbing
        route(c -> text(seedList("liveSpeakers")), "live/speakers");
        route(c -> {
            JsonObject sp = liveSpeaker(c.s("speakerid"));
            if (sp == null) {
                throw new Wire.Fail("999", "主播不存在");
            }
            return text(sp);
        }, "live/speakerInfo");
        route(c -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement e : seedList("liveSamples")) {
                all.add(e.getAsJsonObject());
            }
            JsonObject out = page(all, c);
            out.remove("total");
            return out;
        }, "live/samples");
        route(c -> {
            JsonObject u = c.user();
            if (!c.f.has("model4LiveWork") || !c.f.get("model4LiveWork").isJsonObject()) {
                throw new Wire.Fail("1", "作品信息为空");
            }
            JsonObject work = c.f.getAsJsonObject("model4LiveWork").deepCopy();
            JsonObject actor = liveSpeaker(str(work, "speakerid"));
            if (actor == null) {
                throw new Wire.Fail("1", "主播不存在");
            }
            work.addProperty("wkid", id("lw"));
            work.addProperty("uid", str(u, "uid"));
            work.addProperty("price", str(actor, "price"));
            work.addProperty("phone", str(work, "cover"));
            work.addProperty("cover", str(actor, "cover"));
            work.addProperty("txtnum", str(work, "voicetext").replaceAll("\\s", "").length());
            work.addProperty("processstatus", "0");
            work.addProperty("ctime", now());
            if (str(work, "crgstatus").isEmpty()) {
                work.addProperty("crgstatus", "0");
            }
            liveWorks.put(str(work, "wkid"), work);
            return obj("wkid", str(work, "wkid"));
        }, "live/createWork");
        route(c -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject w : worksOf(liveWorks, str(c.user(), "uid"), c.s("crgstatus"))) {
                list.add(liveWork(w));
            }
            JsonObject out = page(list, c);
            out.remove("total");
            return out;
        }, "live/works");
        route(c -> {
            JsonObject w = liveWorks.get(c.s("wkid"));
            if (w == null || !str(w, "uid").equals(str(c.user(), "uid"))) {
                throw new Wire.Fail("1", "作品不存在");
            }
            return liveWork(w);
        }, "live/workDetail");
        route(c -> {
            c.user();
            deleteOrRename(liveWorks, c);
            return new JsonObject();
        }, "live/updateWorks");

        // Text-to-speech works
        route(c -> {
            JsonObject u = c.userOrNull();
            if (u == null) {
                throw new Wire.Fail("1201", "请先登录");
            }
            String text = c.s("text").trim();
            if (text.isEmpty()) {
                throw new Wire.Fail("1", "合成文本不能为空");
            }
            if (!sensitiveIn(text).isEmpty()) {
                throw new Wire.Fail("1", "文本含敏感词: " + String.join(",", sensitiveIn(text)));
            }
            JsonObject sp = speaker(c.s("speakerid"), "");
            if (sp == null) {
                throw new Wire.Fail("1", "主播不存在");
            }
            if ("1".equals(str(sp, "issvipzb")) && !valid(u, "svipuntil")) {
                throw new Wire.Fail("1701", "该主播需开通超级会员");
            }
            int chars = text.codePointCount(0, text.length());
            // 0.2 s per character at speed 0; speed and pitch (-100..100) scale by up to half.
            double speed = 1 + Math.max(-100, Math.min(100, c.i("speed", 0))) / 200.0;
            double seconds = Math.max(0.2, Math.round(chars * 0.2 / speed * 10) / 10.0);
            int frequency = (int) ((200 + Math.floorMod(str(sp, "zbid").hashCode(), 400))
                    * (1 + Math.max(-100, Math.min(100, c.i("pitch", 0))) / 200.0));
            String name = "tts_" + Integer.toHexString((text + sp + speed + frequency).hashCode()) + "_" + id("") + ".mp3";
            Media.tone(new File(filesDir, name), Math.max(50, frequency), seconds);
            String url = baseUrl + "files/" + name;
            synthesesToday.merge(str(u, "uid") + today(), 1, Integer::sum);
            return obj("audiourl", url, "ttstime", (int) Math.ceil(seconds));
        }, "tts/sync");
        route(c -> {
            JsonObject u = c.user();
            JsonArray list = c.f.has("list") && c.f.get("list").isJsonArray() ? c.f.getAsJsonArray("list") : new JsonArray();
            if (list.size() == 0) {
                throw new Wire.Fail("1", "作品信息为空");
            }
            List<JsonObject> done = new ArrayList<>();
            for (JsonElement e : list) {
                JsonObject req = e.getAsJsonObject();
                JsonObject old = works.get(str(req, "oldwkid"));
                JsonObject work = old != null && str(old, "uid").equals(str(u, "uid")) ? old : new JsonObject();
                for (Map.Entry<String, JsonElement> field : req.entrySet()) {
                    work.add(field.getKey(), field.getValue());
                }
                if (!work.has("wkid")) {
                    work.addProperty("wkid", id("w"));
                }
                String wkid = str(work, "wkid");
                work.addProperty("uid", str(u, "uid"));
                work.addProperty("txtnum", str(req, "voicetext").codePointCount(0, str(req, "voicetext").length()));
                File audio = localFile(str(req, "musicpath"));
                if (audio == null) { // the work's audio, rendered from its text and voice as tts/sync does
                    if (str(req, "wkname").isEmpty()) { // the name the user gave travels in musicpath
                        work.addProperty("wkname", str(req, "musicpath"));
                    }
                    JsonObject sp = speaker(str(req, "speakercode"), "");
                    int chars = str(req, "voicetext").codePointCount(0, str(req, "voicetext").length());
                    audio = Media.tone(new File(filesDir, id("work_") + ".mp3"), sp == null ? 300
                            : 200 + Math.floorMod(str(sp, "zbid").hashCode(), 400), Math.max(0.2, chars * 0.2));
                    work.addProperty("musicpath", baseUrl + "files/" + audio.getName());
                }
                work.addProperty("audioutime", 0); // when the audio expires (the app checks it); served audio does not
                work.addProperty("crgstatus", "0"); // unpaid until a cash order naming it is paid
                work.addProperty("shareurl", baseUrl + "share/" + wkid);
                shares.put(wkid, obj("title", str(work, "wkname"), "url", str(work, "musicpath")));
                works.put(wkid, work);
                done.add(work);
                JsonObject voice = speaker(str(req, "speakerid"), "");
                if (voice != null && "1".equals(str(voice, "feature"))) { // a gold voice's save uses one of the day's uses
                    synthesesToday.merge(str(u, "uid") + today(), 1, Integer::sum);
                }
            }
            JsonArray saved = new JsonArray(); // one answer for each work sent
            for (JsonObject w : done) {
                saved.add(pick(w, "musicpath", "shareurl", "wkid"));
            }
            return saved;
        }, "works/save");
        route(c -> {
            JsonObject out = page(worksOf(works, str(c.user(), "uid"), ""), c);
            out.remove("total");
            return out;
        }, "works/list");
        route(c -> {
            JsonObject w = works.get(c.s("wkid"));
            if (w == null || !str(w, "uid").equals(str(c.user(), "uid"))) {
                throw new Wire.Fail("1", "作品不存在");
            }
            return w;
        }, "works/detail");
        route(c -> {
            c.user();
            deleteOrRename(works, c);
            return null;
        }, "works/update");
        route(c -> {
            JsonObject u = c.user();
            String url = c.s("documenturl");
            JsonObject w = works.get(c.s("wkid"));
            if (url.isEmpty() && w != null && str(w, "uid").equals(str(u, "uid"))) {
                url = str(w, "musicpath");
            }
            if (!url.startsWith("http")) {
                throw new Wire.Fail("1", "文档地址无效");
            }
            if (("3".equals(c.s("businesstype")) || "2".equals(c.s("businesstype"))) && localFile(url) != null) {
                return url; // an uploaded export (a work's MP4, 3, or a tool's, 2) is served as it is
            }
            String shareId = id("doc");
            shares.put(shareId, obj("title", w != null ? str(w, "wkname") : "导出文件", "url", url,
                    "businesstype", c.s("businesstype")));
            return baseUrl + "share/" + shareId;
        }, "works/documentUrl");

        // Content checks, reports, feedback, service chat, tools
        route(c -> {
            sensitiveReports.add(obj("owner", c.owner(), "beforetext", c.s("beforetext"),
                    "list", c.f.has("list") ? c.f.get("list") : new JsonArray(), "ctime", now()));
            return null;
        }, "check/sensitive");
        route(c -> {
            List<String> found = sensitiveIn(c.s("text"));
            return obj("suggestion", found.isEmpty() ? "pass" : "block", "keywordlist", found);
        }, "check/text");
        route(c -> {
            File picture = localFile(c.s("imgurl"));
            return obj("suggestion", picture != null && javax.imageio.ImageIO.read(picture) != null ? "pass" : "block");
        }, "check/image");
        route(c -> {
            boolean known = false;
            for (JsonElement e : seedList("reportTags")) {
                known |= str(e.getAsJsonObject(), "btagid").equals(c.s("btagid"));
            }
            if (!known) {
                throw new Wire.Fail("1", "请选择举报类型");
            }
            JsonObject report = pick(c.f, "wkid", "btagid", "stagids", "phone", "desp", "tpurls", "reporttype");
            report.addProperty("owner", c.owner());
            report.addProperty("ctime", now());
            reports.add(report);
            return null;
        }, "report/submit");
        route(c -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : seedList("reportTags")) {
                JsonObject tag = text(e).getAsJsonObject();
                boolean submitted = false;
                for (JsonObject r : reports) {
                    submitted |= str(r, "owner").equals(c.owner()) && str(r, "btagid").equals(str(tag, "btagid"));
                }
                tag.addProperty("submited", submitted);
                out.add(tag);
            }
            return out;
        }, "report/list");
        route(c -> {
            if (c.s("content").trim().isEmpty()) {
                throw new Wire.Fail("1", "反馈内容不能为空");
            }
            JsonObject item = pick(c.f, "stype", "content", "connect", "tpurl1", "tpurl2", "tpurl3");
            item.addProperty("owner", c.owner());
            item.addProperty("ctime", now());
            feedback.add(item);
            return null;
        }, "feedback/submit");
        route(c -> {
            String message = c.s("message").trim();
            List<JsonObject> chat = chats.computeIfAbsent(c.owner(), k -> new ArrayList<>());
            chat.add(obj("type", c.s("type"), "msgText", message, "ctime", now()));
            JsonArray faq = seedList("serviceFaq");
            JsonObject reply = null;
            for (JsonElement e : faq) {
                if (!message.isEmpty() && str(e.getAsJsonObject(), "q").equals(message)) {
                    reply = obj("type", "text", "msgText", str(e.getAsJsonObject(), "a"), "msgImage", "");
                }
            }
            if (reply == null) {
                List<String> questions = new ArrayList<>();
                for (JsonElement e : faq) {
                    questions.add(str(e.getAsJsonObject(), "q"));
                }
                // Questions sharing the most characters with the message come first.
                questions.sort((a, b) -> Long.compare(b.chars().filter(ch -> message.indexOf(ch) >= 0).count(),
                        a.chars().filter(ch -> message.indexOf(ch) >= 0).count()));
                reply = obj("type", "problemList", "msgText", "", "msgImage", "", "msgProblemList", questions);
            }
            JsonArray out = new JsonArray();
            if (!message.isEmpty() && "problemList".equals(str(reply, "type"))) {
                out.add(obj("type", "text", "msgText", "没有找到与“" + message + "”相关的答案，您可以看看这些问题：", "msgImage", ""));
            }
            out.add(reply);
            for (JsonElement e : out) {
                chat.add(e.getAsJsonObject());
            }
            return out;
        }, "service/send");
        route(c -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : seedList("soundList")) {
                list.add(pick(e.getAsJsonObject(), "type", "name", "image"));
            }
            return obj("soundList", list);
        }, "tools/audioChangeParam");
        route(c -> {
            c.user();
            String url = c.s("mp3url");
            File in = localFile(url);
            if (in == null) {
                throw new Wire.Fail("1", "请先上传音频");
            }
            JsonObject type = soundType(c.i("type", -1));
            String name = id("vc") + ".mp3";
            Media.filter(in, new File(filesDir, name), str(type, "filter"));
            return obj("mp3url", baseUrl + "files/" + name);
        }, "tools/changeSound");
        route(c -> {
            Matcher m = Pattern.compile("https?://[^\\s\"'<>]+").matcher(c.s("mp4url"));
            if (!m.find()) {
                return obj("code", 1, "msg", "未识别到分享链接", "body", null);
            }
            String link = m.group();
            String title = c.s("mp4url").substring(0, m.start()).trim();
            if (title.isEmpty()) {
                title = link.replaceAll("^https?://([^/]+).*$", "$1");
            }
            int hash = Math.floorMod(link.hashCode(), 1000);
            String name = "parsed_" + hash + "_" + Integer.toHexString(link.hashCode()) + ".mp4";
            File out = new File(filesDir, name);
            if (!out.isFile()) {
                Media.video(out, 2 + hash % 3, 300 + hash);
            }
            return obj("code", 0, "msg", "解析成功", "body", obj("title", title, "video_url", baseUrl + "files/" + name));
        }, "tools/parseVideo");
    }

    private static String today() {
        return new SimpleDateFormat("yyyyMMdd").format(new Date());
    }
}
