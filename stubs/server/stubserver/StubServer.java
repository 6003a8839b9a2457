// Stands in for the game box's backend API server (and the few static files its replies point at):
// a small in-memory server for local runs and tests, seeded from stubs/server/data.json.
// Protocol: POST <url>/<api>, JSON (or form) body, reply {"status":1|<error>,"msg":..,"data":..}.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import javax.imageio.ImageIO;

public final class StubServer {
    public static final int OK = 1, FAIL = 0, SHOW_DIALOG = 20010, NEED_LOGIN = 10001;
    private static final int PAGE_SIZE = 10;
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECK = "10X98765432";

    private static final String[] PHONE = {"mobile", "phone", "moblie", "tel"};
    private static final String[] CODE = {"code", "verifyCode", "verify_code", "smscode", "sms_code", "vcode"};
    private static final String[] USER = {"username", "userName", "user_name", "uname", "account", "name"};
    private static final String[] PWD = {"password", "pwd", "passwd"};
    private static final String[] NEW_PWD = {"newPassword", "new_password", "newpwd", "newPwd", "new_pwd", "password", "pwd"};
    private static final String[] OLD_PWD = {"oldPassword", "old_password", "oldpwd", "oldPwd", "old_pwd"};
    private static final String[] ID = {"id", "giftId", "gift_id", "gid", "aid", "art_id"};
    private static final String[] APPID = {"appid", "appId", "gameId", "game_id", "id"};
    private static final String[] KEYWORD = {"keyword", "keywords", "key", "kw", "search", "name"};
    private static final String[] CATEGORY = {"categoryId", "category_id", "cid", "typeId", "type_id", "tabId", "type", "id"};

    private final HttpServer http;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Function<JsonObject, Object>> apis = new HashMap<>();
    private final JsonObject data;
    private final Map<String, JsonObject> games = new LinkedHashMap<>();
    /**
     * Accounts, passwords, sign-in tokens, SMS codes, drawn gift codes, play records and counts
     * live only in these maps, so stopping this stub forgets every user and sign-in, whereas the
     * backend it stands in for keeps accounts from one run to the next.
     */
    private final Map<String, JsonObject> users = new LinkedHashMap<>();      // uid -> LoginBean fields
    private final Map<String, String> passwords = new HashMap<>();            // uid -> password
    private final Map<String, String> tokens = new HashMap<>();               // token -> uid
    private final Map<String, String> smsCodes = new HashMap<>();             // phone -> last code sent
    private final Map<String, Deque<String>> giftPools = new HashMap<>();     // gift id -> codes left
    private final Map<String, Map<String, String>> claims = new HashMap<>();  // gift id -> uid -> code
    private final Map<String, List<String>> plays = new HashMap<>();          // uid -> appids, newest first
    private final Map<String, List<JsonObject>> vouchers = new HashMap<>();   // uid -> vouchers
    private final Map<String, Integer> counters = new HashMap<>();            // report name -> count
    private final Map<String, String> pushIds = new HashMap<>();              // uid -> JPush registration id
    private int nextUid = 10001;

    public StubServer(int port) throws IOException {
        // The stub listens on the loopback address only, so only programs on the same machine can
        // reach it, unlike the backend the app normally reaches over the network.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
        data = JsonParser.parseString(loadData().replace("{base}", url())).getAsJsonObject();
        for (JsonElement g : data.getAsJsonArray("games")) games.put(str(g, "appid"), g.getAsJsonObject());
        for (JsonElement g : data.getAsJsonArray("gifts")) {
            Deque<String> pool = new ArrayDeque<>();
            for (JsonElement c : g.getAsJsonObject().remove("codes").getAsJsonArray()) pool.add(c.getAsString());
            giftPools.put(str(g, "id"), pool);
            g.getAsJsonObject().addProperty("total", pool.size());
        }
        data.getAsJsonObject("init").addProperty("gtoken", Long.toHexString(random.nextLong()));
        routes();
    }

    public StubServer start() { http.start(); return this; }
    public void stop() { http.stop(0); }
    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort() + "/"; }
    /** The last SMS code sent to the phone (the stand-in's "SMS inbox"), or null. */
    public synchronized String lastSms(String phone) { return smsCodes.get(phone); }
    /** How often a report api (e.g. "tipsReport", "onlinetime") has been received. */
    public synchronized int count(String report) { return counters.getOrDefault(report.toLowerCase(Locale.ROOT), 0); }
    /** Replaces one entry of the data the server holds, as its operator would (e.g. publishing an update); returns the old one. */
    public synchronized JsonElement set(String key, JsonElement value) { JsonElement old = data.get(key); data.add(key, value); return old; }

    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).start();
        System.out.println("stub server on " + server.url());
    }

    private static String loadData() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/data.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        return Files.readString(Path.of(System.getProperty("stubserver.data", "stubs/server/data.json")));
    }

    /** Thrown by an api to answer with an error status. */
    private static final class Fail extends RuntimeException {
        final int status;
        Fail(int status, String msg) { super(msg, null, false, false); this.status = status; }
    }

    // ---------------------------------------------------------------- the api table

    private void api(Function<JsonObject, Object> handler, String... names) {
        for (String n : names) apis.put(n.toLowerCase(Locale.ROOT), handler);
    }

    private void routes() {
        // start, home, update, ads
        api(p -> data.get("init").deepCopy(), "init", "getInit", "appInit", "boxInit");
        api(p -> data.get("update"), "VersionUpdate");
        api(p -> data.get("indexAds"), "indexAds");
        api(p -> data.get("packTip"), "packTip");
        api(this::redPackRain, "pupopUdid");
        api(p -> data.get("homeTabs"), "getModular", "getHomeModular", "homeModular", "getHomeTabs");
        api(p -> obj("content", page(homeModules(), p).get("list")),
                "getIndexList", "loadHomePageList", "homePageList", "getHomeList", "indexList", "getHomePage");
        // reports
        for (String r : new String[]{"tipsReport", "jPushReport", "onlinetime", "pointReport"}) {
            api(p -> { report(r, p); return ""; }, r);
        }
        api(p -> { report("bindJpush", p); pushIds.put(need(p).get("uid").getAsString(), s(p, "registration_id", "registrationId", "rid")); return ""; },
                "bindJpush");
        api(this::clickReport, "clickReport", "gameReport", "reportClick");
        api(p -> tokenResult(p), "checkToken", "checkGameToken");
        // games and detail
        api(this::gameDetail, "gameDetail", "getGameDetail", "getGameInfo", "gameInfo");
        api(p -> recommend(s(p, APPID), list(p, "gameIds", "ids", "appids", "excludeIds")), "getRecommendGame", "recommendGame");
        api(p -> games(plays.getOrDefault(need(p).get("uid").getAsString(), List.of())), "getMyPlayGame", "myPlayGame");
        // gifts
        api(p -> page(giftsWhere(p, g -> true), p), "getNewGift", "newGift", "giftNewest", "getNewestGift");
        api(this::allGifts, "getAllGifts", "allGifts", "giftClassify", "getGiftClassify");
        api(this::giftInfo, "giftInfo", "giftDetail", "getGiftInfo", "getGiftDetail");
        api(this::receiveGift, "receiveGift", "drawGift", "getGiftCode", "giftReceive", "getGift");
        api(this::myGifts, "acquireGifts", "myGifts", "getMyGift", "getMyGifts", "giftAlready");
        // info
        api(p -> data.get("consultTypes"), "getConsultType");
        api(p -> page(articles(a -> a.get("top").getAsInt() == 1), p), "getTopArt");
        api(p -> { String c = s(p, CATEGORY); return page(articles(a -> c.isEmpty() || c.equals(str(a, "category"))), p); },
                "getArticleList", "loadInfoList", "infoList", "getInfoList", "getConsultList", "getArtList");
        api(this::articleDetail, "articleDetail", "getArticleDetail", "infoDetail", "getInfoDetail", "getArtDetail", "loadData");
        // search
        api(this::catalogGames, "getCatalogGames", "catalogGameList");
        api(p -> words("hotGames"), "getHotGame", "hotGame");
        api(p -> { JsonArray a = new JsonArray(); for (JsonElement c : data.getAsJsonArray("gameCategories")) a.add(c); return a; },
                "getHotCata", "hotCata");
        api(p -> words("hotGifts"), "getHotGift", "hotGift");
        api(p -> words("hotConsult"), "getHotConsultation", "hotConsultation", "getHotConsult", "hotConsult");
        api(p -> { String k = keyword(p); return page(filter(games(new ArrayList<>(games.keySet())),
                g -> matches(g, k, "name", "gtype", "cata", "jianjie")), p); },
                "searchGameList", "searchGame");
        api(p -> { String k = keyword(p); return page(giftsWhere(p, g -> matches(g, k, "name", "gift_name", "detail")), p); },
                "searchGiftList", "searchGift");
        api(p -> { String k = keyword(p); return page(articles(a -> matches(a, k, "title", "type_name")), p); },
                "searchInfoList", "searchInfo", "searchConsult", "searchArticle");
        // account
        api(this::requestSms, "RequestSMS", "sendSms", "getCode");
        api(this::register, "register");
        api(this::passwordLogin, "login", "passwordLogin", "accountLogin", "pwdLogin");
        api(this::phoneLogin, "phoneLogin", "smsLogin", "codeLogin", "mobileLogin");
        api(p -> { need(p); return s(p, "token"); }, "tokenLogin");
        api(this::oneTapLogin, "getWyPhone");
        api(this::resetPassword, "resetPassword", "resetPwd", "forgetPassword", "findPassword");
        api(this::changePassword, "changePassword", "changePwd", "updatePassword", "modifyPassword");
        api(this::bindPhone, "bindPhone", "bindMobile");
        api(this::realName, "certificate", "realName", "realNameAuth", "autonym");
        api(this::sundry, "getSundry", "getCoin");
        api(this::coupons, "getCoupon", "getVoucher", "voucherList", "getVoucherList");
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (path.endsWith(".png")) { reply(ex, 200, "image/png", png(path)); return; }
            if (path.endsWith(".apk")) { apk(ex, path); return; }
            if (path.endsWith(".html") || path.startsWith("h5/")) {
                reply(ex, 200, "text/html; charset=utf-8", html(path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject params = params(ex);
            Function<JsonObject, Object> handler = apis.get(path.substring(path.lastIndexOf('/') + 1).toLowerCase(Locale.ROOT));
            JsonObject out = new JsonObject();
            if (handler == null) {
                System.out.println("[stub-server] unknown api " + path + " " + params);
                reply(ex, 404, "application/json; charset=utf-8", "{\"status\":404,\"msg\":\"unknown api\",\"data\":{}}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            try {
                Object result;
                synchronized (this) { result = handler.apply(params); }
                out.addProperty("status", OK);
                out.addProperty("msg", "success");
                out.add("data", result instanceof JsonElement ? ((JsonElement) result).deepCopy() : gson.toJsonTree(result));
            } catch (Fail f) {
                out.addProperty("status", f.status);
                out.addProperty("msg", f.getMessage());
                out.add("data", new JsonObject());
            }
            reply(ex, 200, "application/json; charset=utf-8", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void reply(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if ("HEAD".equals(ex.getRequestMethod())) {   // size only, no body
            ex.getResponseHeaders().set("Content-Length", String.valueOf(body.length));
            ex.sendResponseHeaders(code, -1);
            return;
        }
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    /** JSON body, form body and query string, merged. */
    private static JsonObject params(HttpExchange ex) throws IOException {
        JsonObject p = new JsonObject();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        String query = ex.getRequestURI().getRawQuery();
        if (body.startsWith("{")) {
            p = JsonParser.parseString(body).getAsJsonObject();
        } else if (!body.isEmpty()) {
            query = query == null ? body : query + "&" + body;
        }
        if (query != null) {
            for (String kv : query.split("&")) {
                int eq = kv.indexOf('=');
                if (eq > 0) p.addProperty(URLDecoder.decode(kv.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return p;
    }

    /** A solid-colour PNG made on the fly; the colour follows the file name. */
    private static byte[] png(String path) throws IOException {
        boolean wide = path.contains("_big") || path.contains("/b") || path.contains("ad") || path.contains("guide");
        BufferedImage img = new BufferedImage(wide ? 240 : 96, wide ? 120 : 96, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int y = 0; y < img.getHeight(); y++) for (int x = 0; x < img.getWidth(); x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** A made-up package file of fixed size, with Content-Length and "Range: bytes=N-[M]" for resumed downloads. */
    private static void apk(HttpExchange ex, String path) throws IOException {
        // The bytes follow a simple formula and are not a zip archive, so the file downloads like
        // a real package (size, byte ranges, pacing) but Android cannot install it, unlike the
        // game packages the real backend links to.
        byte[] file = new byte[64 * 1024];
        for (int i = 0; i < file.length; i++) file[i] = (byte) (i * 31 + path.hashCode());
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=")) {
            String[] se = range.substring(6).split("-", -1);
            int start = Integer.parseInt(se[0].trim());
            int end = se.length > 1 && !se[1].isBlank() ? Math.min(Integer.parseInt(se[1].trim()), file.length - 1) : file.length - 1;
            if (start >= file.length) { reply(ex, 416, "application/octet-stream", new byte[0]); return; }
            ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + file.length);
            paced(ex, 206, java.util.Arrays.copyOfRange(file, start, end + 1));
            return;
        }
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        paced(ex, 200, file);
    }

    /** Sends a package 8 KiB at a time, 25 ms apart, as a slow network would (so a download can be paused). */
    private static void paced(HttpExchange ex, int code, byte[] body) throws IOException {
        if ("HEAD".equals(ex.getRequestMethod())) { reply(ex, code, "application/vnd.android.package-archive", body); return; }
        ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            for (int at = 0; at < body.length; at += 8192) {
                out.write(body, at, Math.min(8192, body.length - at));
                out.flush();
                Thread.sleep(25);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Plain pages for the web addresses the replies hand out; the box index defines the functions the app calls. */
    private static String html(String path) {
        String events = path.startsWith("platform/box/")
                ? "<script>window.appInform={events:{isDownloadFile:function(o){},reFresh:function(){location.reload()},"
                + "getUserInfo:function(u){document.getElementById('u').textContent=u.uname||''},advertisementGoBack:function(){}}};</script>"
                + "<p id=\"u\"></p>"
                : "";
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + path + "</title></head><body><h3>"
                + path + "</h3>" + events + "</body></html>";
    }

    // ---------------------------------------------------------------- helpers

    private static String str(JsonElement o, String key) {
        JsonElement v = o.getAsJsonObject().get(key);
        return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    /** The first non-empty of the named fields, trimmed ("" if none). */
    private static String s(JsonObject p, String... names) {
        for (String n : names) {
            String v = p.has(n) ? str(p, n).trim() : "";
            if (!v.isEmpty()) return v;
        }
        return "";
    }

    private static List<String> list(JsonObject p, String... names) {
        List<String> out = new ArrayList<>();
        for (String n : names) {
            JsonElement v = p.get(n);
            if (v != null && v.isJsonArray()) for (JsonElement e : v.getAsJsonArray()) out.add(e.getAsString());
            else if (v != null && v.isJsonPrimitive()) for (String e : v.getAsString().split(",")) if (!e.isBlank()) out.add(e.trim());
        }
        return out;
    }

    private static String keyword(JsonObject p) { return s(p, KEYWORD).toLowerCase(Locale.ROOT); }

    private static boolean matches(JsonElement o, String keyword, String... fields) {
        if (keyword.isEmpty()) return true;
        for (String f : fields) if (str(o, f).toLowerCase(Locale.ROOT).contains(keyword)) return true;
        return false;
    }

    /** {"list": [...]} for one page (page from 1, PAGE_SIZE or the asked size a page; empty past the end). */
    private static JsonObject page(JsonArray all, JsonObject p) {
        int page = Math.max(1, parseInt(s(p, "page", "p", "pageIndex", "page_index"), 1));
        int size = Math.max(1, parseInt(s(p, "rows", "size", "pageSize", "page_size", "limit"), PAGE_SIZE));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) out.add(all.get(i));
        JsonObject o = new JsonObject();
        o.add("list", out);
        return o;
    }

    private static JsonObject obj(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }

    private static JsonArray filter(JsonArray all, Predicate<JsonElement> keep) {
        JsonArray out = new JsonArray();
        for (JsonElement e : all) if (keep.test(e)) out.add(e);
        return out;
    }

    private static int parseInt(String s, int fallback) {
        try { return Integer.parseInt(s); } catch (NumberFormatException e) { return fallback; }
    }

    private JsonArray words(String key) {
        JsonArray out = new JsonArray();
        int id = 1;
        for (JsonElement w : data.getAsJsonArray(key)) {
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(id++));
            o.add("name", w);
            out.add(o);
        }
        return out;
    }

    /** A category's games (its id in catalogids): newest (last added) first, or most downloaded first with order 2. */
    private Object catalogGames(JsonObject p) {
        String c = s(p, CATEGORY);
        List<String> ids = new ArrayList<>();
        for (String id : games.keySet()) if (List.of(str(games.get(id), "catalogids").split(",")).contains(c)) ids.add(0, id);
        if ("2".equals(s(p, "order", "sort"))) ids.sort(Comparator.comparingLong(id -> -parseInt(str(games.get(id), "downnum"), 0)));
        return page(games(ids), p);
    }

    private JsonArray games(List<String> appids) {
        JsonArray out = new JsonArray();
        for (String id : appids) if (games.containsKey(id)) out.add(games.get(id));
        return out;
    }

    private JsonObject game(String appid) {
        JsonObject g = games.get(appid);
        if (g == null) throw new Fail(FAIL, "游戏不存在");
        return g;
    }

    private JsonArray articles(Predicate<JsonObject> filter) {
        JsonArray out = new JsonArray();
        for (JsonElement a : data.getAsJsonArray("articles")) if (filter.test(a.getAsJsonObject())) out.add(a);
        return out;
    }

    private JsonArray homeModules() {
        JsonArray out = new JsonArray();
        for (JsonElement m : data.getAsJsonArray("home")) {
            JsonObject o = m.getAsJsonObject().deepCopy();
            if (o.has("games")) o.add("list", games(list(o, "games")));
            o.remove("games");
            out.add(o);
        }
        return out;
    }

    /** Gifts as GiftBean: the game's name and logo, codes drawn so far and whether this user holds one. */
    private JsonArray giftsWhere(JsonObject p, Predicate<JsonObject> filter) {
        JsonObject user = user(p);
        JsonArray out = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("gifts")) {
            JsonObject g = e.getAsJsonObject().deepCopy();
            JsonObject game = games.get(str(g, "appid"));
            g.addProperty("name", str(game, "name"));
            g.addProperty("logo", str(game, "logo"));
            Map<String, String> drawn = claims.getOrDefault(str(g, "id"), Map.of());
            g.addProperty("draw", drawn.size());
            g.addProperty("gift_count", String.valueOf(giftPools.get(str(g, "id")).size()));
            g.addProperty("checked", user != null && drawn.containsKey(str(user, "uid")) ? 1 : 0);
            if (filter.test(g)) out.add(g);
        }
        return out;
    }

    /** The next nightly rain (at start_time's hour); need_pupop 1 on a signed-in user's first poll for that rain, else 0. */
    private JsonObject redPackRain(JsonObject p) {
        JsonObject rain = data.getAsJsonObject("redPackRain").deepCopy();
        LocalDateTime at = LocalDate.now().atTime(LocalTime.parse(str(rain, "start_time").substring(11)));
        if (at.isBefore(LocalDateTime.now())) at = at.plusDays(1);
        rain.addProperty("start_time", at.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        JsonObject u = user(p);
        boolean first = u != null && counters.merge("rain:" + at + ":" + str(u, "uid"), 1, Integer::sum) == 1;
        rain.addProperty("need_pupop", first ? 1 : 0);
        return rain;
    }

    private void report(String name, JsonObject p) {
        counters.merge(name.toLowerCase(Locale.ROOT), 1, Integer::sum);
        JsonObject u = user(p);
        if (u != null) counters.merge(name.toLowerCase(Locale.ROOT) + ":" + str(u, "uid"), 1, Integer::sum);
        System.out.println("[stub-server] report " + name + " " + p);
    }

    // ---------------------------------------------------------------- users

    /** The signed-in user the request's uid/token name, or null. */
    private JsonObject user(JsonObject p) {
        String uid = tokens.get(s(p, "token"));
        if (uid == null || (!s(p, "uid").isEmpty() && !s(p, "uid").equals(uid))) return null;
        return users.get(uid);
    }

    private JsonObject need(JsonObject p) {
        JsonObject u = user(p);
        if (u == null) throw new Fail(NEED_LOGIN, "登录已失效，请重新登录");
        return u;
    }

    private JsonObject findUser(String field, String value) {
        for (JsonObject u : users.values()) if (!value.isEmpty() && value.equals(str(u, field))) return u;
        return null;
    }

    private JsonObject newUser(String username, String password, String mobile) {
        String uid = String.valueOf(nextUid++);
        JsonObject u = new JsonObject();
        u.addProperty("uid", uid);
        u.addProperty("uname", username);
        u.addProperty("username", username);
        u.addProperty("mobile", mobile);
        u.addProperty("is_mobile", mobile.isEmpty() ? 0 : 1);
        u.addProperty("is_autonym", 0);
        u.addProperty("realname", "");
        u.addProperty("idcard", "");
        JsonArray activity = new JsonArray();
        JsonObject welcome = new JsonObject();
        welcome.addProperty("id", 1);   // new accounts get the welcome vouchers
        activity.add(welcome);
        u.add("activity", activity);
        users.put(uid, u);
        passwords.put(uid, password);
        List<JsonObject> own = new ArrayList<>();
        int n = 1;
        for (JsonElement v : data.getAsJsonArray("vouchers")) {
            JsonObject o = v.getAsJsonObject().deepCopy();
            o.addProperty("id", uid + "-" + n++);
            own.add(o);
        }
        vouchers.put(uid, own);
        System.out.println("[stub-server] new user " + uid + " " + username + (mobile.isEmpty() ? "" : " " + mobile));
        return u;
    }

    /** A LoginBean for the user with a fresh token. */
    private JsonObject signIn(JsonObject u) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, str(u, "uid"));
        JsonObject bean = u.deepCopy();
        bean.addProperty("token", token);
        return bean;
    }

    private static void checkPhone(String phone) {
        if (!phone.matches("1\\d{10}")) throw new Fail(FAIL, "请输入正确的手机号");
    }

    private void checkCode(String phone, String code) {
        checkPhone(phone);
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) throw new Fail(FAIL, "验证码错误");
        smsCodes.remove(phone);
    }

    private Object requestSms(JsonObject p) {
        String phone = s(p, PHONE);
        checkPhone(phone);
        JsonObject holder = findUser("mobile", phone);
        switch (s(p, "type")) {   // 1 register, 2 login, 3 reset password, 4 bind phone
            case "1" -> { if (holder != null) throw new Fail(FAIL, "该手机号已注册，请直接登录"); }
            case "2", "3" -> { if (holder == null) throw new Fail(FAIL, "该手机号未注册，请先注册"); }
            case "4" -> { if (holder != null) throw new Fail(FAIL, "该手机号已绑定其他账号"); }
            default -> { }
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        smsCodes.put(phone, code);
        // The code only goes to the console and to lastSms; unlike the real service, no text
        // message reaches the phone.
        System.out.println("[stub-server] SMS to " + phone + " (type " + s(p, "type") + "): 验证码 " + code);
        return "";
    }

    private Object register(JsonObject p) {
        String phone = s(p, PHONE), username = s(p, USER), password = s(p, PWD);
        if (!phone.isEmpty()) {
            checkCode(phone, s(p, CODE));
            if (findUser("mobile", phone) != null) throw new Fail(SHOW_DIALOG, "该手机号已注册，请直接登录");
            return signIn(newUser(phone, password, phone));
        }
        if (!username.isEmpty()) {
            if (username.length() < 6 || password.length() < 6) throw new Fail(FAIL, "账号和密码至少6位");
            if (findUser("username", username) != null || findUser("mobile", username) != null) {
                throw new Fail(SHOW_DIALOG, "账号已存在，请换一个账号");
            }
            return signIn(newUser(username, password, ""));
        }
        // visitor quick registration: the server makes up the account and shows the password once
        String generated;
        do { generated = "yk" + (10_000_000 + random.nextInt(90_000_000)); } while (findUser("username", generated) != null);
        String pwd = String.format("%06d", random.nextInt(1_000_000));
        JsonObject bean = signIn(newUser(generated, pwd, ""));
        bean.addProperty("pwd", pwd);
        return bean;
    }

    private Object passwordLogin(JsonObject p) {
        String account = s(p, USER);
        if (account.isEmpty()) account = s(p, PHONE);
        JsonObject u = findUser("username", account);
        if (u == null) u = findUser("mobile", account);
        if (u == null || passwords.get(str(u, "uid")).isEmpty() || !passwords.get(str(u, "uid")).equals(s(p, PWD))) {
            throw new Fail(FAIL, "账号或密码错误");
        }
        return signIn(u);
    }

    private Object phoneLogin(JsonObject p) {
        String phone = s(p, PHONE);
        checkCode(phone, s(p, CODE));
        JsonObject u = findUser("mobile", phone);
        if (u == null) throw new Fail(FAIL, "该手机号未注册，请先注册");
        return signIn(u);
    }

    /** Carrier one-tap login: the carrier token stands for a phone number; a new number gets an account. */
    private Object oneTapLogin(JsonObject p) {
        String token = s(p, "token"), access = s(p, "accessCode", "access_code", "accessToken");
        if (token.isEmpty() || access.isEmpty()) throw new Fail(FAIL, "一键登录失败");
        // Unlike the real one-tap service, which gets the number from the carrier, the stub
        // derives it from a hash of token plus access code, so one pair always maps to the same
        // account: a hash of -5 gives floorMod 999999995 and the phone 19999999995, which passes
        // checkPhone.
        String phone = "19" + String.format("%09d", Math.floorMod((token + access).hashCode(), 1_000_000_000));
        JsonObject u = findUser("mobile", phone);
        boolean isNew = u == null;
        if (isNew) u = newUser(phone, "", phone);
        JsonObject bean = signIn(u);
        bean.addProperty("repregister", isNew ? "1" : "0");
        return bean;
    }

    private Object resetPassword(JsonObject p) {
        String phone = s(p, PHONE), password = s(p, NEW_PWD);
        checkPhone(phone);
        JsonObject u = findUser("mobile", phone);
        if (u == null) throw new Fail(FAIL, "该手机号未注册");
        if (password.length() < 6) throw new Fail(FAIL, "密码至少6位");
        checkCode(phone, s(p, CODE));
        passwords.put(str(u, "uid"), password);
        tokens.values().removeIf(str(u, "uid")::equals);   // signed out everywhere
        JsonObject bean = new JsonObject();
        bean.addProperty("uid", str(u, "uid"));
        bean.addProperty("pwd", password);
        return bean;
    }

    private Object changePassword(JsonObject p) {
        JsonObject u = need(p);
        String old = s(p, OLD_PWD), fresh = s(p, NEW_PWD);
        if (!passwords.get(str(u, "uid")).equals(old)) throw new Fail(FAIL, "原密码错误");
        if (fresh.length() < 6) throw new Fail(FAIL, "新密码至少6位");
        passwords.put(str(u, "uid"), fresh);
        return "";
    }

    private Object bindPhone(JsonObject p) {
        JsonObject u = need(p);
        String phone = s(p, PHONE);
        checkCode(phone, s(p, CODE));
        JsonObject other = findUser("mobile", phone);
        if (other != null && other != u) throw new Fail(FAIL, "该手机号已绑定其他账号");
        u.addProperty("mobile", phone);
        u.addProperty("is_mobile", 1);
        JsonObject bean = new JsonObject();
        bean.addProperty("moblie", phone);
        bean.addProperty("mobile", phone);
        return bean;
    }

    private Object realName(JsonObject p) {
        JsonObject u = need(p);
        String name = s(p, "realname", "realName", "real_name", "name"), id = s(p, "idcard", "idCard", "id_card", "idno", "card");
        if (name.length() < 2) throw new Fail(FAIL, "请输入真实姓名");
        if (!validId(id)) throw new Fail(FAIL, "身份证号码有误");
        u.addProperty("realname", name);
        u.addProperty("idcard", id.toUpperCase(Locale.ROOT));
        u.addProperty("is_autonym", 1);
        JsonObject bean = new JsonObject();
        bean.addProperty("realname", name);
        bean.addProperty("idcard", str(u, "idcard"));
        return bean;
    }

    /** 18 characters, 17 digits and the ISO 7064 MOD 11-2 check character. */
    static boolean validId(String id) {
        if (!id.matches("\\d{17}[0-9xX]")) return false;
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        return Character.toUpperCase(id.charAt(17)) == ID_CHECK.charAt(sum % 11);
    }

    private Object sundry(JsonObject p) {
        JsonObject u = need(p);
        String uid = str(u, "uid");
        long unused = vouchers.getOrDefault(uid, List.of()).stream().filter(v -> "unused".equals(voucherState(v))).count();
        long gifts = claims.values().stream().filter(m -> m.containsKey(uid)).count();
        JsonObject bean = new JsonObject();
        bean.addProperty("score", String.valueOf(counters.getOrDefault("onlinetime:" + uid, 0)));
        bean.addProperty("coupon", String.valueOf(unused));
        bean.addProperty("libao", String.valueOf(gifts));
        bean.addProperty("coin", "0");
        return bean;
    }

    /** Requested status 2 = unused, 1 = used, 5 = expired; shown status 0 = usable, 3 = used, 1 = expired. */
    private Object coupons(JsonObject p) {
        JsonObject u = need(p);
        String state = switch (s(p, "status", "state")) { case "1" -> "used"; case "5" -> "expired"; default -> "unused"; };
        JsonArray out = new JsonArray();
        for (JsonObject v : vouchers.get(str(u, "uid"))) {
            if (!state.equals(voucherState(v))) continue;
            JsonObject o = v.deepCopy();
            o.remove("used");
            o.addProperty("status", switch (state) { case "used" -> 3; case "expired" -> 1; default -> 0; });
            out.add(o);
        }
        return page(out, p);
    }

    /** "used" when spent, else "expired" once its end date (etime, yyyy-MM-dd) is past, else "unused". */
    private static String voucherState(JsonObject v) {
        if (v.has("used") && v.get("used").getAsBoolean()) return "used";
        return java.time.LocalDate.parse(str(v, "etime")).isBefore(java.time.LocalDate.now()) ? "expired" : "unused";
    }

    // ---------------------------------------------------------------- games, gifts, articles

    private Object clickReport(JsonObject p) {
        String appid = s(p, APPID), type = s(p, "type");
        JsonObject g = game(appid);
        report("clickReport", p);
        if ("2".equals(type)) g.addProperty("downnum", String.valueOf(parseInt(str(g, "downnum"), 0) + 1));
        JsonObject u = user(p);
        if (u != null) {   // an opened or downloaded game becomes the newest play record
            List<String> mine = plays.computeIfAbsent(str(u, "uid"), k -> new ArrayList<>());
            mine.remove(appid);
            mine.add(0, appid);
        }
        return "";
    }

    /** TokenBean: result 1 when the request's login token is valid. */
    private Object tokenResult(JsonObject p) {
        JsonObject bean = new JsonObject();
        bean.addProperty("result", user(p) != null ? 1 : 0);
        return bean;
    }

    private Object gameDetail(JsonObject p) {
        String appid = s(p, APPID);
        JsonObject d = game(appid).deepCopy();
        JsonArray shots = new JsonArray();
        for (int i = 1; i <= 3; i++) {
            JsonObject shot = new JsonObject();
            shot.addProperty("img_url", url() + "img/shot_" + appid + "_" + i + ".png");
            shots.add(shot);
        }
        d.add("jietu", shots);
        d.add("gifts", giftsWhere(p, g -> appid.equals(str(g, "appid"))));
        d.add("infos", articles(a -> str(a, "title").contains(str(games.get(appid), "name"))));
        d.add("recommend", recommend(appid, List.of()));
        d.add("ad", data.getAsJsonArray("ads").get(0));
        return d;
    }

    /** Up to four other games, skipping the ones now shown (all others again once every game was shown). */
    private JsonArray recommend(String appid, List<String> shown) {
        List<String> ids = new ArrayList<>();
        for (String id : games.keySet()) if (!id.equals(appid) && !shown.contains(id)) ids.add(id);
        if (ids.isEmpty()) for (String id : games.keySet()) if (!id.equals(appid)) ids.add(id);
        return games(ids.subList(0, Math.min(4, ids.size())));
    }

    /** Gifts of the games of one tab (giftTabs: tab -> game types; 1 or none = all), grouped by game name: {"<game>": [GiftBean...]}. */
    private Object allGifts(JsonObject p) {
        JsonElement kinds = data.getAsJsonObject("giftTabs").get(s(p, "type", "tab", "class_id", "classId"));
        JsonObject groups = new JsonObject();
        for (JsonElement g : giftsWhere(p, g -> kinds == null || kinds.getAsJsonArray().contains(games.get(str(g, "appid")).get("gtype")))) {
            String name = str(g, "name");
            if (!groups.has(name)) groups.add(name, new JsonArray());
            groups.getAsJsonArray(name).add(g);
        }
        return groups;
    }

    /** The gift's game, an ad, all gifts of that game and other games. Takes a gift id (or an appid). */
    private Object giftInfo(JsonObject p) {
        String id = s(p, ID);
        String appid = null;
        for (JsonElement g : data.getAsJsonArray("gifts")) if (id.equals(str(g, "id"))) appid = str(g, "appid");
        if (appid == null) appid = s(p, APPID);
        String gameId = appid;
        JsonObject d = new JsonObject();
        d.add("game", game(gameId));
        d.add("ad", data.getAsJsonArray("ads").get(0));
        d.add("gifts", giftsWhere(p, g -> gameId.equals(str(g, "appid"))));
        d.add("recommend", recommend(gameId, List.of()));
        return d;
    }

    /** One code from the gift's pool per user; asking again gives the same code. */
    private Object receiveGift(JsonObject p) {
        JsonObject u = need(p);
        String id = s(p, ID);
        JsonObject gift = null;
        for (JsonElement g : data.getAsJsonArray("gifts")) if (id.equals(str(g, "id"))) gift = g.getAsJsonObject();
        if (gift == null) throw new Fail(FAIL, "礼包不存在");
        Map<String, String> mine = claims.computeIfAbsent(id, k -> new LinkedHashMap<>());
        String code = mine.get(str(u, "uid"));
        if (code == null) {
            code = giftPools.get(id).poll();
            if (code == null) throw new Fail(FAIL, "礼包已领完");
            mine.put(str(u, "uid"), code);
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("id", id);
        bean.addProperty("name", str(gift, "gift_name"));
        bean.addProperty("code", code);
        bean.addProperty("detail", str(gift, "detail"));
        bean.addProperty("convert", str(gift, "convert"));
        return bean;
    }

    /** GiftAlreadyBean per game: the game's fields plus "list" of the codes this user holds. */
    private Object myGifts(JsonObject p) {
        String uid = str(need(p), "uid");
        Map<String, JsonObject> byGame = new LinkedHashMap<>();
        for (JsonElement g : data.getAsJsonArray("gifts")) {
            String code = claims.getOrDefault(str(g, "id"), Map.of()).get(uid);
            if (code == null) continue;
            JsonObject entry = byGame.computeIfAbsent(str(g, "appid"), a -> {
                JsonObject o = games.get(a).deepCopy();
                o.add("list", new JsonArray());
                return o;
            });
            JsonObject c = new JsonObject();
            c.addProperty("id", str(g, "id"));
            c.addProperty("name", str(g, "gift_name"));
            c.addProperty("code", code);
            c.addProperty("detail", str(g, "detail"));
            c.addProperty("convert", str(g, "convert"));
            entry.getAsJsonArray("list").add(c);
        }
        JsonArray out = new JsonArray();
        byGame.values().forEach(out::add);
        return page(out, p);
    }

    /** InfoDetailBean: the article (with content), up to three others of its category, and an ad. */
    private Object articleDetail(JsonObject p) {
        String id = s(p, ID);
        JsonArray found = articles(a -> id.equals(str(a, "id")));
        if (found.isEmpty()) throw new Fail(FAIL, "文章不存在");
        JsonObject art = found.get(0).getAsJsonObject();
        JsonArray more = articles(a -> str(a, "category").equals(str(art, "category")) && !id.equals(str(a, "id")));
        JsonObject d = new JsonObject();
        d.add("data", art);
        d.add("recommend", page(more, obj("rows", new JsonPrimitive(3))).get("list"));
        d.add("ad", data.getAsJsonArray("ads").get(1));
        return d;
    }
}
