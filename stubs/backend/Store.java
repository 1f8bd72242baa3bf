// Part of the backend stand-in: its state and behaviour, all data-driven from seed.json.
// "tables" holds a few records per resource (keys are the bean field names). "routes" maps a path
// without "/api/" (or a method name of the Retrofit interface utils.ApiService, whose paths are read
// from it) to an operation on a table: list (filtered by the parameters that name a column, searched
// by keyword, paged by page/pageNum/offset/start_num + pageSize/limit/rows/count), get (by id), add,
// save (add or change), update, delete, data (a template), and the user operations sms, register,
// login, refresh, password, me, profile, logout. Templates may use $list $total $more $row $user
// $token $access $refresh $uid $table:<name> and $var.field; "top" adds fields beside the envelope's;
// "params" renames request parameters ("" drops one); "cases" {"name=value": {...}} changes the
// route for a parameter value. Replies carry {code, status, message, data};
// an unknown token gives code 612 (401 for the gateway's Access-Token).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class Store {
    private static final Set<String> META = new HashSet<>(Arrays.asList(
            "page", "pageNum", "pageSize", "limit", "offset", "rows", "token", "userToken", "tokenString", "sortBy", "value", "head"));
    private static final List<String> SEARCH = Arrays.asList("keyword", "keywords", "key", "keyWord", "goodsName", "moName", "cdbName");
    private final JsonObject routes;
    private final JsonObject tables;
    private final Map<String, String> sms = new HashMap<>();
    private final Map<String, Long> tokens = new HashMap<>(), access = new HashMap<>(), refresh = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Store() {
        JsonObject seed = load();
        routes = seed.getAsJsonObject("routes");
        tables = seed.getAsJsonObject("tables");
        apiPaths();
        for (JsonElement u : table("user")) {
            JsonObject o = u.getAsJsonObject();
            if (o.has("token")) tokens.put(o.get("token").getAsString(), o.get("id").getAsLong());
        }
    }

    // The Retrofit interface's paths (whatever they are) answer as the route named after their method.
    private void apiPaths() {
        try {
            for (Method m : Class.forName("com.quaranix.sizu.xianglekang.utils.ApiService").getMethods())
                for (Annotation a : m.getAnnotations()) {
                    if (!a.annotationType().getName().startsWith("retrofit2.http.") || !routes.has(m.getName())) continue;
                    try {
                        String key = String.valueOf(a.annotationType().getMethod("value").invoke(a)).replaceFirst("^/?(api/)?", "");
                        if (!key.isEmpty() && !routes.has(key)) routes.add(key, routes.get(m.getName()));
                    } catch (NoSuchMethodException ignored) { }
                }
        } catch (ReflectiveOperationException | LinkageError ignored) { }
    }

    private static JsonObject load() {
        try {
            InputStream in = Store.class.getResourceAsStream("seed.json");
            if (in == null) in = Files.newInputStream(new File("stubs/backend/seed.json").toPath());
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) { return JsonParser.parseReader(r).getAsJsonObject(); }
        } catch (Exception e) { throw new IllegalStateException("backend seed.json", e); }
    }

    /** The records of a table (live: later reads show every change). */
    public synchronized JsonArray table(String name) {
        if (!tables.has(name)) tables.add(name, new JsonArray());
        return tables.getAsJsonArray(name);
    }

    synchronized String lastSms(String phone) { return sms.get(phone); }

    synchronized boolean has(String path) { return routes.has(key(path)); }

    private static String key(String path) { return path.replaceFirst("^/(api/)?", "").replaceFirst("/$", ""); }

    synchronized JsonElement answer(String path, JsonObject p, String accessToken) {
        String key = key(path);
        JsonObject spec = routes.has(key) ? routes.getAsJsonObject(key) : routes.getAsJsonObject(key.replaceFirst(".*/", ""));
        if (spec == null) spec = guess(key);
        if (spec.has("cases")) for (Map.Entry<String, JsonElement> c : spec.getAsJsonObject("cases").entrySet()) {
            String[] kv = c.getKey().split("=", 2);
            if (first(p, kv[0]).equals(kv[1])) {
                spec = spec.deepCopy();
                for (Map.Entry<String, JsonElement> e : c.getValue().getAsJsonObject().entrySet()) spec.add(e.getKey(), e.getValue());
            }
        }
        String op = s(spec, "op", "data");
        Map<String, JsonElement> v = new HashMap<>();
        if (spec.has("params")) for (String k : spec.getAsJsonObject("params").keySet())
            if (p.has(k)) {
                JsonElement val = p.remove(k);
                String to = spec.getAsJsonObject("params").get(k).getAsString();
                if (!to.isEmpty()) p.add(to, val);
            }
        // who is calling: the legacy token, the gateway's Access-Token, or the ids a gateway body carries
        Long uid = null;
        String tok = first(p, "token", "userToken", "tokenString");
        if (!tok.isEmpty()) {
            uid = tokens.get(tok);
            if (uid == null) return envelope(612, "用户未登录!", JsonNull.INSTANCE);
        }
        if (accessToken != null && !op.equals("refresh")) {
            uid = access.get(accessToken);
            if (uid == null) return envelope(401, "用户未登录!", JsonNull.INSTANCE);
        }
        if (uid == null && key.contains("pass/")) {
            String id = first(p, "memberId", "memberid", "myid", "uid", "sickId");
            if (id.matches("\\d+") && user(Long.parseLong(id)) != null) uid = Long.parseLong(id);
        }
        JsonObject me = uid == null ? null : user(uid);
        if (me == null && (spec.has("mine") || op.equals("me") || op.equals("profile") || op.equals("logout")))
            return envelope(612, "用户未登录!", JsonNull.INSTANCE);
        if (me != null) v.put("user", me);
        String table = s(spec, "table", "");
        String idKey = s(spec, "key", "id");
        String owner = s(spec, "owner", "userId");
        int code;
        switch (op) {
            case "list": {
                JsonArray rows = new JsonArray();
                for (JsonElement e : table(table)) if (matches(e.getAsJsonObject(), p, spec, me, owner)) rows.add(e);
                int size = num(p, 10, "pageSize", "limit", "rows", "count");
                boolean paged = p.has("offset") || p.has("page") || p.has("pageNum") || p.has("start_num");
                int from = p.has("offset") ? num(p, 0, "offset") : paged ? (num(p, 1, "page", "pageNum", "start_num") - 1) * size : 0;
                int to = paged ? Math.min(rows.size(), from + size) : rows.size();
                JsonArray page = new JsonArray();
                for (int i = Math.max(0, from); i < to; i++) page.add(rows.get(i));
                v.put("list", page);
                v.put("total", new JsonPrimitive(rows.size()));
                v.put("more", new JsonPrimitive(to < rows.size()));
                code = page.size() == 0 && spec.has("empty") ? spec.get("empty").getAsInt() : 200;
                break;
            }
            case "get": {
                JsonObject row = find(table, idKey, id(p, spec, idKey));
                if (row == null) return envelope(201, "暂无数据", JsonNull.INSTANCE);
                v.put("row", row);
                code = 200;
                break;
            }
            case "add": case "save": case "update": {
                JsonObject row = spec.has("new") ? null : find(table, idKey, id(p, spec, idKey)); // "new": always a new record
                if (row == null && op.equals("update")) return envelope(201, "暂无数据", JsonNull.INSTANCE);
                code = row == null ? 202 : 203;
                if (row == null) {
                    row = new JsonObject();
                    long next = 1;
                    for (JsonElement e : table(table)) next = Math.max(next, e.getAsJsonObject().get(idKey).getAsLong() + 1);
                    // the columns that repeat a record's id (chartId, collectionId ...) take the new id too
                    JsonObject like = table(table).size() > 0 ? table(table).get(0).getAsJsonObject() : new JsonObject();
                    for (Map.Entry<String, JsonElement> e : like.entrySet())
                        if (e.getKey().endsWith("Id") && e.getValue().equals(like.get(idKey))) row.addProperty(e.getKey(), next);
                    row.addProperty(idKey, next);
                    if (me != null) row.add(owner, me.get("id"));
                    row.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                    table(table).add(row);
                }
                for (String k : p.keySet()) if (!META.contains(k) && !k.equals(s(spec, "id", idKey))) put(row, k, p.get(k));
                if (spec.has("set")) for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("set").entrySet()) row.add(e.getKey(), fill(e.getValue(), v));
                v.put("row", row);
                break;
            }
            case "delete": {
                JsonElement ids = id(p, spec, idKey);
                Set<String> gone = new HashSet<>();
                if (ids.isJsonArray()) for (JsonElement e : ids.getAsJsonArray()) gone.add(e.getAsString());
                else gone.add(ids.getAsString());
                for (Iterator<JsonElement> it = table(table).iterator(); it.hasNext(); ) {
                    JsonObject row = it.next().getAsJsonObject();
                    if (row.has(idKey) && gone.contains(row.get(idKey).getAsString())) it.remove();
                }
                code = 204;
                break;
            }
            case "sms": {
                String phone = first(p, "phone", "value");
                if (phone.isEmpty() && me != null) phone = me.get("phone").getAsString();
                String c = String.format("%06d", random.nextInt(1000000));
                sms.put(phone, c);
                System.out.println("backend stand-in: SMS code " + c + " sent to " + phone);
                code = 200;
                break;
            }
            case "register": {
                String phone = first(p, "phone");
                if (!smsOk(phone, first(p, "content", "regSmsToken", "smsCode"))) return envelope(605, "验证码错误", JsonNull.INSTANCE);
                if (byPhone(phone) != null) return envelope(602, "该手机号已注册", JsonNull.INSTANCE);
                JsonObject u = spec.getAsJsonObject("user").deepCopy();
                long next = 1;
                for (JsonElement e : table("user")) next = Math.max(next, e.getAsJsonObject().get("id").getAsLong() + 1);
                u.addProperty("id", next);
                u.addProperty("phone", phone);
                u.addProperty("password", first(p, "password"));
                table("user").add(u);
                v.put("user", u);
                code = 200;
                break;
            }
            case "login": {
                JsonObject u = byPhone(first(p, "phone"));
                String given = first(p, "content", "password");
                boolean ok = u != null && (s(spec, "by", "password").equals("code") ? smsOk(u.get("phone").getAsString(), given)
                        : !given.isEmpty() && given.equals(s(u, "password", "")));
                if (!ok) return envelope(603, u == null ? "该手机号未注册" : "验证码或密码错误", JsonNull.INSTANCE);
                String t = hex();
                tokens.put(t, u.get("id").getAsLong());
                u.addProperty("token", t);
                issue(u, v);
                v.put("user", u);
                code = 200;
                break;
            }
            case "refresh": {
                Long r = accessToken == null ? null : refresh.remove(accessToken);
                if (r == null) return envelope(401, "用户未登录!", JsonNull.INSTANCE);
                issue(user(r), v);
                code = 200;
                break;
            }
            case "password": {
                JsonObject u = me != null ? me : byPhone(first(p, "phone"));
                if (u == null) return envelope(603, "该手机号未注册", JsonNull.INSTANCE);
                String field = s(spec, "field", "password");
                String check = first(p, "content", "smsToken", "smsCode", "oldPsw", "oldPwd");
                boolean old = p.has("oldPsw") || p.has("oldPwd") || first(p, "contentType").equals("0");
                if (!check.isEmpty() && !(old ? check.equals(s(u, field, "")) : smsOk(u.get("phone").getAsString(), check)))
                    return envelope(old ? 604 : 605, old ? "原密码错误" : "验证码错误", JsonNull.INSTANCE);
                u.addProperty(field, first(p, "password", "newPsw", "newPwd"));
                code = 203;
                break;
            }
            case "payByCoins": { // pays a record from the user's silver coins (the price in cents), after the pay password
                JsonObject row = find(table, idKey, id(p, spec, idKey));
                if (row == null) return envelope(201, "暂无数据", JsonNull.INSTANCE);
                if (!first(p, "inputPayPsw", "payPassword").equals(s(me, "payPassword", ""))) return envelope(604, "支付密码错误", JsonNull.INSTANCE);
                double silver = Double.parseDouble(s(me, "silver", "0")), price = num(p, 0, "paySilver", "money") / 100.0;
                if (silver < price) return envelope(255, "银乐币不足！", JsonNull.INSTANCE);
                me.addProperty("silver", String.valueOf(silver - price));
                if (spec.has("set")) for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("set").entrySet()) row.add(e.getKey(), e.getValue());
                v.put("row", row);
                code = 200;
                break;
            }
            case "me":
                code = 200;
                break;
            case "profile":
                for (String k : p.keySet()) if (!META.contains(k) && !k.equals("id")) put(me, k, p.get(k));
                code = 203;
                break;
            case "logout":
                Long gone = uid;
                tokens.values().removeIf(gone::equals);
                me.remove("token");
                code = 200;
                break;
            default:
                code = 200;
        }
        if (spec.has("code")) code = spec.get("code").getAsInt();
        JsonElement data = fill(spec.has("data") ? spec.get("data") : new JsonPrimitive(defaultData(op)), v);
        if (spec.has("raw")) return data;
        JsonObject reply = envelope(code, spec.has("message") ? spec.get("message").getAsString() : code == 201 ? "暂无数据" : "成功", data);
        if (spec.has("top")) for (Map.Entry<String, JsonElement> e : fill(spec.get("top"), v).getAsJsonObject().entrySet()) reply.add(e.getKey(), e.getValue());
        return reply;
    }

    private static String defaultData(String op) {
        switch (op) {
            case "list": return "$list";
            case "get": case "add": case "save": case "update": return "$row";
            case "me": case "profile": case "register": case "login": return "$user";
            default: return "$";
        }
    }

    // A route the seed does not name: answer by the verb of its action, with an empty object.
    private static JsonObject guess(String key) {
        String a = key.replaceFirst(".*/", "").toLowerCase();
        JsonObject spec = new JsonObject();
        spec.add("data", new JsonObject());
        spec.addProperty("code", a.matches("(add|save|commit|publish|submit|send|join|apply|create).*") ? 202
                : a.matches("(update|set|change|modify|edit|confirm).*") ? 203
                : a.matches("(delete|del|cut|cancel|remove).*") ? 204 : 200);
        return spec;
    }

    private boolean matches(JsonObject row, JsonObject p, JsonObject spec, JsonObject me, String owner) {
        if (spec.has("mine") && !(row.has(owner) && row.get(owner).getAsString().equals(me.get("id").getAsString()))) return false;
        if (spec.has("near") && !near(row, p, spec.get("near").getAsDouble())) return false;
        if (spec.has("where")) for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("where").entrySet())
            if (!e.getValue().equals(row.get(e.getKey()))) return false;
        for (String k : p.keySet()) {
            JsonElement want = p.get(k);
            // an empty value, 0 or -1 asks for all (or the value a route names "all")
            if (!want.isJsonPrimitive() || want.getAsString().matches("|0|-1") || want.getAsString().equals(s(spec, "all", "\0"))) continue;
            if (spec.has("near") && (k.equals("latitude") || k.equals("longitude"))) continue;
            if (SEARCH.contains(k)) {
                boolean hit = false;
                for (Map.Entry<String, JsonElement> f : row.entrySet())
                    if (f.getValue().isJsonPrimitive() && f.getValue().getAsString().contains(want.getAsString())) hit = true;
                if (!hit) return false;
            } else if (!META.contains(k) && !k.equals("count") && !k.equals("start_num") && row.has(k) && row.get(k).isJsonPrimitive() && !row.get(k).getAsString().equals(want.getAsString())) {
                return false;
            }
        }
        return true;
    }

    // "near": the records within that many km of the given latitude/longitude (when both sides have them)
    private static boolean near(JsonObject row, JsonObject p, double km) {
        if (!row.has("latitude") || !row.has("longitude") || first(p, "latitude").isEmpty() || first(p, "longitude").isEmpty()) return true;
        double la = Double.parseDouble(first(p, "latitude")), lo = Double.parseDouble(first(p, "longitude"));
        double dy = (row.get("latitude").getAsDouble() - la) * 111, dx = (row.get("longitude").getAsDouble() - lo) * 111 * Math.cos(Math.toRadians(la));
        return Math.hypot(dx, dy) <= km;
    }

    private JsonElement id(JsonObject p, JsonObject spec, String idKey) {
        for (String k : new String[]{s(spec, "id", idKey), "id", "value"}) if (p.has(k)) return p.get(k);
        for (String k : p.keySet()) if (k.toLowerCase().matches(".*ids?") && !k.equals("userId")) return p.get(k);
        return new JsonPrimitive("");
    }

    private JsonObject find(String table, String idKey, JsonElement id) {
        if (!id.isJsonPrimitive()) return null;
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(idKey) && o.get(idKey).getAsString().equals(id.getAsString())) return o;
        }
        return null;
    }

    private JsonObject user(long id) { return find("user", "id", new JsonPrimitive(id)); }

    private JsonObject byPhone(String phone) { return find("user", "phone", new JsonPrimitive(phone)); }

    private boolean smsOk(String phone, String code) { return !code.isEmpty() && code.equals(sms.get(phone)); }

    private void issue(JsonObject u, Map<String, JsonElement> v) {
        String a = hex(), r = hex();
        long id = u.get("id").getAsLong();
        access.put(a, id);
        refresh.put(r, id);
        v.put("access", new JsonPrimitive(a));
        v.put("refresh", new JsonPrimitive(r));
        v.put("uid", new JsonPrimitive(String.valueOf(id)));
        if (u.has("token")) v.put("token", u.get("token"));
    }

    private String hex() { return Long.toHexString(random.nextLong() & Long.MAX_VALUE) + Long.toHexString(random.nextLong() & Long.MAX_VALUE); }

    // A form value keeps the type the record already has; a new one becomes a number or boolean when it reads as one.
    private static void put(JsonObject row, String k, JsonElement val) {
        if (!val.isJsonPrimitive() || !val.getAsJsonPrimitive().isString()) { row.add(k, val); return; }
        String s = val.getAsString();
        JsonElement old = row.get(k);
        if (old != null && old.isJsonPrimitive() && old.getAsJsonPrimitive().isString()) row.addProperty(k, s);
        else if (old != null && old.isJsonPrimitive() && old.getAsJsonPrimitive().isBoolean()) row.addProperty(k, s.equals("true") || s.equals("1"));
        else if (s.equals("true") || s.equals("false")) row.addProperty(k, Boolean.parseBoolean(s));
        else if (s.matches("-?\\d{1,9}")) row.addProperty(k, Long.parseLong(s));
        else if (s.matches("-?\\d+\\.\\d+")) row.addProperty(k, Double.parseDouble(s));
        else row.addProperty(k, s);
    }

    private JsonElement fill(JsonElement t, Map<String, JsonElement> v) {
        if (t.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> e : t.getAsJsonObject().entrySet()) o.add(e.getKey(), fill(e.getValue(), v));
            return o;
        }
        if (t.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement e : t.getAsJsonArray()) a.add(fill(e, v));
            return a;
        }
        if (!t.isJsonPrimitive() || !t.getAsJsonPrimitive().isString() || !t.getAsString().startsWith("$")) return t;
        String name = t.getAsString().substring(1);
        if (name.isEmpty()) return JsonNull.INSTANCE;
        if (name.equals("now")) return new JsonPrimitive(String.valueOf(System.currentTimeMillis())); // a time the app reads as milliseconds
        if (name.startsWith("table:")) return table(name.substring(6)).deepCopy();
        String[] path = name.split("\\.");
        JsonElement r = v.get(path[0]);
        for (int i = 1; i < path.length && r != null && r.isJsonObject(); i++) r = r.getAsJsonObject().get(path[i]);
        if (r == null) return JsonNull.INSTANCE;
        if (path[0].equals("user") && path.length == 1) {
            JsonObject u = r.getAsJsonObject().deepCopy();
            u.remove("payPassword");
            return u;
        }
        return r.deepCopy();
    }

    private static JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("status", code);
        o.addProperty("message", message);
        o.add("data", data);
        return o;
    }

    private static String s(JsonObject o, String k, String def) {
        return o.has(k) && o.get(k).isJsonPrimitive() ? o.get(k).getAsString() : def;
    }

    private static String first(JsonObject p, String... keys) {
        for (String k : keys) if (p.has(k) && p.get(k).isJsonPrimitive()) return p.get(k).getAsString();
        return "";
    }

    private static int num(JsonObject p, int def, String... keys) {
        String s = first(p, keys);
        return s.matches("\\d+") ? Integer.parseInt(s) : def;
    }
}
