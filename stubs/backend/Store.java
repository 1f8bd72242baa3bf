// Part of the backend stand-in: its state and behaviour, all data-driven from seed.json.
// "tables" holds a few records per resource (keys are the bean field names). "routes" maps a path
// without "/api/" (or a method name of the Retrofit interface utils.ApiService, whose paths are read
// from it) to an operation on a table: list (filtered by the parameters that name a column, searched
// by keyword, paged by page/pageNum/offset/start_num + pageSize/limit/rows/count), get (by id), add,
// save (add or change), update, delete, data (a template), and the user operations sms, register,
// login, refresh, password, me, profile, logout, and idcard (a real-name check). Templates may use
// $list $total $more $row $user $p (the request) $token $access $refresh $uid $table:<name> and
// $var.field; "top" adds fields beside the envelope's; "params" renames request parameters ("" drops
// one); "cases" {"name=value": {...}} changes the route for a parameter value. Replies carry {code, status, message, data};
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

    synchronized boolean has(String path) { return routes.has(key(path)) || routes.has(numbered(key(path))); }

    private static String key(String path) { return path.replaceFirst("^/(api/)?", "").replaceFirst("/$", ""); }

    // A path with a record's number in its name (pages/pharmacy2.html) answers as the route named with {id} there.
    private static String numbered(String key) { return key.replaceFirst("(?<=[a-zA-Z])\\d+(?=\\.html$)", "{id}"); }

    private String caller; // the Access-Token of the request being answered (for "$route:")

    synchronized JsonElement answer(String path, JsonObject p, String accessToken) {
        caller = accessToken;
        String key = key(path);
        if (!routes.has(key) && routes.has(numbered(key))) { // the number as the parameter id
            p.addProperty("id", key.replaceFirst(".*?(\\d+)\\.html$", "$1"));
            key = numbered(key);
        }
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
        String member0 = first(p, "memberId"); // the member a gateway body names, as sent (before "params")
        if (spec.has("params")) for (String k : spec.getAsJsonObject("params").keySet())
            if (p.has(k)) {
                JsonElement val = p.remove(k);
                String to = spec.getAsJsonObject("params").get(k).getAsString();
                if (!to.isEmpty()) p.add(to, val);
            }
        if (spec.has("defaults")) for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("defaults").entrySet())
            if (!p.has(e.getKey())) p.add(e.getKey(), e.getValue());
        // "files": {"param": [fields]}: an uploaded file (its name) is kept as upload/<name> in those fields;
        // several files (or a field the table keeps as a list) as a list of them
        if (spec.has("files")) for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("files").entrySet())
            if (p.has(e.getKey())) {
                JsonElement sent = p.remove(e.getKey());
                JsonArray files = new JsonArray();
                for (JsonElement one : sent.isJsonArray() ? sent.getAsJsonArray() : single(sent)) files.add("upload/" + one.getAsString());
                JsonArray t = spec.has("table") ? table(s(spec, "table", "")) : new JsonArray();
                for (JsonElement f : e.getValue().getAsJsonArray()) {
                    JsonElement like = t.size() > 0 ? t.get(0).getAsJsonObject().get(f.getAsString()) : null;
                    p.add(f.getAsString(), sent.isJsonArray() || like != null && like.isJsonArray() ? files.deepCopy() : files.get(0));
                }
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
            // "member": the memberId names a member of that table (the user or one of his family), whose owner calls
            JsonObject member = spec.has("member") ? find(s(spec, "member", ""), "memberId", new JsonPrimitive(member0)) : null;
            if (spec.has("member")) id = member == null ? "" : s(member, "userId", "");
            if (id.matches("\\d+") && user(Long.parseLong(id)) != null) uid = Long.parseLong(id);
        }
        JsonObject me = uid == null ? null : user(uid);
        if (me == null && (spec.has("mine") || spec.has("shop") || spec.has("own") || op.equals("me") || op.equals("profile") || op.equals("logout")))
            return envelope(612, "用户未登录!", JsonNull.INSTANCE);
        if (me != null) v.put("user", me);
        v.put("p", p); // the request's parameters, as $p.<name>
        String table = s(spec, "table", "");
        String idKey = s(spec, "key", "id");
        String owner = s(spec, "owner", "userId");
        int code;
        // "unless": {"table", "key", "by", "is": {field: value}, "message"}: refused while the entry of that table (a record or one
        // nested in it) whose "key" is the request's "by" holds these values, e.g. activating an account already ACTIVE
        if (spec.has("unless")) {
            JsonObject u = spec.getAsJsonObject("unless");
            for (JsonElement e : table(s(u, "table", ""))) {
                List<JsonObject> at = entry(e.getAsJsonObject(), s(u, "key", "id"), first(p, s(u, "by", "")));
                if (at != null && u.getAsJsonObject("is").entrySet().stream().allMatch(f -> f.getValue().getAsString().equals(s(at.get(at.size() - 1), f.getKey(), "\0"))))
                    return envelope(201, s(u, "message", "暂无数据"), JsonNull.INSTANCE);
            }
        }
        switch (op) {
            case "list": {
                JsonArray rows = new JsonArray();
                // a keyword looks in what the route joins ("with") too, e.g. a shop's name; the rest is worked out on the joined record
                JsonObject joins = new JsonObject(), rest = spec.deepCopy();
                if (rest.has("with")) joins.add("with", rest.remove("with"));
                for (JsonElement e : table(table)) {
                    JsonObject seen = derived(e.getAsJsonObject(), joins, me, idKey);
                    if (!matches(e.getAsJsonObject(), p, spec, me, owner, seen)) continue;
                    JsonObject row = derived(seen, rest, me, idKey);
                    // "only": the records whose (worked out) field is true or above 0
                    if (!spec.has("only") || row.has(s(spec, "only", "")) && row.get(s(spec, "only", "")).getAsString().matches("true|[1-9].*"))
                        if (!spec.has("has") || !s(row, s(spec, "has", ""), "").isEmpty()) rows.add(row); // "has": only those with that field set
                }
                // "sort": the order a parameter's value asks for, e.g. {"sortBy": {"3": "betterPrice", "2": "-betterPrice"}} ("-": descending)
                if (spec.has("sort")) for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("sort").entrySet()) {
                    JsonElement by = e.getValue().getAsJsonObject().get(first(p, e.getKey()));
                    if (by == null) continue;
                    String field = by.getAsString().replaceFirst("^-", "");
                    int dir = by.getAsString().startsWith("-") ? -1 : 1;
                    List<JsonElement> sorted = new java.util.ArrayList<>();
                    rows.forEach(sorted::add);
                    sorted.sort((x, y) -> dir * Double.compare(x.getAsJsonObject().get(field).getAsDouble(), y.getAsJsonObject().get(field).getAsDouble()));
                    rows = new JsonArray();
                    for (JsonElement x : sorted) rows.add(x);
                }
                int size = num(p, 10, "pageSize", "limit", "rows", "count");
                boolean paged = p.has("offset") || p.has("page") || p.has("pageNum") || p.has("start_num");
                // page 0 (a screen whose page counter starts at 0) is the first page, as page 1 is; "first": 0 when the pages count from 0
                int first = spec.has("first") ? spec.get("first").getAsInt() : 1;
                int from = p.has("offset") ? num(p, 0, "offset") : paged ? (Math.max(first, num(p, 1, "page", "pageNum", "start_num")) - first) * size : 0;
                int to = paged ? Math.min(rows.size(), from + size) : rows.size();
                JsonArray page = new JsonArray();
                for (int i = Math.max(0, from); i < to; i++) page.add(rows.get(i));
                if (spec.has("plan")) page = planned(page, me, table, s(spec, "plan", ""));
                if (spec.has("pick")) { // "pick": each record as the list of these fields' values ([name, id, …])
                    JsonArray picked = new JsonArray();
                    for (JsonElement e : page) {
                        JsonArray one = new JsonArray();
                        for (JsonElement f : spec.getAsJsonArray("pick")) one.add(s(e.getAsJsonObject(), f.getAsString(), ""));
                        picked.add(one);
                    }
                    page = picked;
                }
                v.put("list", page);
                v.put("total", new JsonPrimitive(rows.size()));
                v.put("pages", new JsonPrimitive(Math.max(1, (rows.size() + size - 1) / size))); // how many pages of that size
                v.put("more", new JsonPrimitive(to < rows.size()));
                v.put("any", new JsonPrimitive(rows.size() > 0 ? 1 : 0)); // 1 when some record matches, else 0
                code = page.size() == 0 && spec.has("empty") ? spec.get("empty").getAsInt() : 200;
                if (code != 200 && spec.has("emptyMessage")) return envelope(code, s(spec, "emptyMessage", ""), JsonNull.INSTANCE); // what an empty answer says
                break;
            }
            case "get": {
                JsonObject row = spec.has("own") ? find(table, owner, me.get("id")) : spec.has("match") ? null : find(table, idKey, id(p, spec, idKey)); // "own": the user's own record
                // "match": the last record that the request's parameters (and "where") match; "none": the data when there is none
                if (spec.has("match")) for (JsonElement e : table(table)) if (matches(e.getAsJsonObject(), p, spec, me, owner)) row = e.getAsJsonObject();
                if (row == null && spec.has("none")) return envelope(200, "成功", fill(spec.get("none"), v));
                if (row == null) return envelope(201, "暂无数据", JsonNull.INSTANCE);
                if (spec.has("favourite") && me != null) {
                    row = row.deepCopy();
                    row.addProperty("hasCollection", favourite(spec.getAsJsonObject("favourite"), me, row, idKey, null) ? 1 : 0);
                }
                row = derived(row, spec, me, idKey);
                v.put("row", spec.has("plan") ? planned(single(row), me, table, s(spec, "plan", "")).get(0) : row);
                code = 200;
                break;
            }
            case "join": case "step": { // a plan joined by the user (a row of the table "plan": userId, <table>Id, done steps)
                JsonObject plan = find(table, idKey, id(p, spec, idKey)), j = plan == null ? null : joinOf(s(spec, "plan", ""), me, table, plan.get(idKey));
                if (plan == null) return envelope(201, "暂无数据", JsonNull.INSTANCE);
                if (op.equals("join")) {
                    if (j != null) return envelope(201, "已经加入了", JsonNull.INSTANCE);
                    j = new JsonObject();
                    j.add("userId", me.get("id"));
                    j.add(table + "Id", plan.get(idKey));
                    j.add("done", new JsonArray());
                    table(s(spec, "plan", "")).add(j);
                    code = 202;
                    break;
                }
                int step = num(p, -1, "index");
                if (j == null) return envelope(201, "请先加入健康计划", JsonNull.INSTANCE);
                if (step < 0 || step >= plan.getAsJsonArray("content").size()) return envelope(201, "暂无数据", JsonNull.INSTANCE);
                if (!j.getAsJsonArray("done").contains(new JsonPrimitive(step))) j.getAsJsonArray("done").add(step);
                code = 203;
                break;
            }
            case "rxOrder": { // the order of a prescription (newrxid: the inquiry), made from its items (table inquiresRxs)
                String rx = first(p, "recordId", "inquireId");
                JsonObject order = find(table, "newrxid", new JsonPrimitive(rx)), items = find("inquiresRxs", "inquireid", new JsonPrimitive(rx));
                String act = s(spec, "do", "");
                if (act.equals("paid")) { // 1: not paid yet, 2: paid
                    v.put("row", new JsonPrimitive(order != null && order.get("status").getAsInt() == 2 ? 2 : 1));
                } else if (act.equals("pay")) {
                    order = find(table, idKey, new JsonPrimitive(first(p, "inquiryOrderId")));
                    if (order == null || !order.get(owner).equals(me.get("id")) || order.get("status").getAsInt() != 1)
                        return envelope(201, "订单不存在或已支付", JsonNull.INSTANCE);
                    v.put("row", order);
                } else {
                    if (items == null) return envelope(201, "暂无数据", JsonNull.INSTANCE);
                    if (order != null) return envelope(201, "该问诊已经生成过订单", JsonNull.INSTANCE);
                    order = new JsonObject();
                    long next = nextId(table, idKey);
                    JsonArray names = new JsonArray(), counts = new JsonArray(), amounts = new JsonArray();
                    double total = 0;
                    for (JsonElement g : items.getAsJsonArray("list")) {
                        total += g.getAsJsonObject().get("total").getAsDouble();
                        for (JsonElement e : g.getAsJsonObject().getAsJsonArray("list")) { // amounts in thousandths, totals in 1/100000 yuan
                            names.add(e.getAsJsonObject().get("itemname"));
                            counts.add(String.valueOf(e.getAsJsonObject().get("amount").getAsInt() / 1000));
                            amounts.add(String.format("%.2f", e.getAsJsonObject().get("total").getAsLong() / 100000.0));
                        }
                    }
                    order.addProperty(idKey, next);
                    order.add(owner, me.get("id"));
                    order.addProperty("status", 1);
                    order.addProperty("flag", 1);
                    order.addProperty("totalAmount", total);
                    order.addProperty("discount", items.get("alldiscount").getAsDouble());
                    order.add("feeCategoryNameList", names);
                    order.add("feeCategoryCountList", counts);
                    order.add("feeCategoryAmountList", amounts);
                    order.addProperty("newrxid", rx);
                    order.add("doctorName", items.get("doctorName"));
                    order.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                    order.addProperty("healthFileHistoryId", rx);
                    table(table).add(order);
                    v.put("row", order.get(idKey));
                }
                code = 200;
                break;
            }
            case "buy": { // bought with silver coins: "coins" names the record priced (in cents) that the request points at
                JsonObject c = spec.getAsJsonObject("coins");
                JsonObject item = find(s(c, "of", ""), s(c, "key", "id"), new JsonPrimitive(first(p, s(c, "by", ""))));
                if (item == null) return envelope(201, "暂无数据", JsonNull.INSTANCE);
                if (me == null && item.has(owner)) me = user(item.get(owner).getAsLong()); // a request naming no user: the record's owner pays
                if (me == null) return envelope(612, "用户未登录!", JsonNull.INSTANCE);
                // a pay password, when the app sends one, must match
                if (p.has("password") && !first(p, "password").equals(s(me, "payPassword", ""))) return envelope(604, "支付密码错误", JsonNull.INSTANCE);
                p.remove("password");
                double silver = Double.parseDouble(s(me, "silver", "0")), price = item.get(s(c, "price", "amount")).getAsDouble() / 100.0;
                if (silver < price) return envelope(255, "银乐币不足！", JsonNull.INSTANCE);
                me.addProperty("silver", String.valueOf(silver - price));
                book(s(c, "summary", ""), me, 1, price);
                if (c.has("set")) for (Map.Entry<String, JsonElement> e : c.getAsJsonObject("set").entrySet()) item.add(e.getKey(), e.getValue());
                // "entry": {"table", "set"}: the entry of that table (a record or one nested in it) whose "key" is the request's "by" takes these fields too
                if (c.has("entry")) for (JsonElement e : table(s(c.getAsJsonObject("entry"), "table", ""))) {
                    List<JsonObject> at = entry(e.getAsJsonObject(), s(c, "key", "id"), first(p, s(c, "by", "")));
                    if (at != null) for (Map.Entry<String, JsonElement> f : c.getAsJsonObject("entry").getAsJsonObject("set").entrySet()) at.get(at.size() - 1).add(f.getKey(), f.getValue());
                }
            } // and the purchase is recorded as the route's "add" does
            case "add": case "save": case "update": {
                // "sms": the parameter carrying the SMS code sent to the request's phone (else the user's)
                if (spec.has("sms")) {
                    String phone = first(p, "phone");
                    if (phone.isEmpty() && me != null) phone = s(me, "phone", "");
                    if (!smsOk(phone, first(p, s(spec, "sms", "")))) return envelope(605, "验证码错误", JsonNull.INSTANCE);
                    p.remove(s(spec, "sms", ""));
                }
                // "confirm": {"param": "field"}: the parameter must equal that field of the user's record (a password)
                if (spec.has("confirm")) for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("confirm").entrySet()) {
                    if (me == null || !first(p, e.getKey()).equals(s(me, e.getValue().getAsString(), "\0"))) return envelope(604, "密码错误", JsonNull.INSTANCE);
                    p.remove(e.getKey());
                }
                // "debit": the amount (parameter "amount") comes off a balance nested in the user's record of "table"
                // (its "key" equal to the parameter "by"): the entry whose "find" field equals the parameter "of", and
                // the totals holding it; more than it holds is refused. "line" ($debit: the entry after) goes to "ledger".
                if (spec.has("debit")) {
                    JsonObject d = spec.getAsJsonObject("debit");
                    JsonObject acc = find(s(d, "table", ""), s(d, "key", "id"), new JsonPrimitive(first(p, s(d, "by", ""))));
                    List<JsonObject> at = acc == null || !s(acc, owner, "").equals(me.get("id").getAsString()) ? null : entry(acc, s(d, "find", ""), first(p, s(d, "of", "")));
                    long amount = num(p, 0, s(d, "amount", ""));
                    if (at == null || amount <= 0 || Long.parseLong(s(at.get(at.size() - 1), "balance", "0")) < amount)
                        return envelope(201, "余额不足", JsonNull.INSTANCE);
                    for (JsonObject o : at) if (o.has("balance")) o.addProperty("balance", String.valueOf(o.get("balance").getAsLong() - amount));
                    v.put("debit", at.get(at.size() - 1));
                    if (d.has("line")) table(s(d, "ledger", "")).add(fill(d.get("line"), v));
                }
                JsonElement many = id(p, spec, idKey);
                if (op.equals("update") && many.isJsonArray()) { // several records at once (waresIds ...): each as its own update
                    JsonElement reply = envelope(201, "暂无数据", JsonNull.INSTANCE);
                    for (String k : p.keySet()) if (p.get(k) == many) {
                        for (JsonElement one : many.getAsJsonArray()) {
                            JsonObject q = p.deepCopy();
                            q.remove(k);
                            q.add(s(spec, "id", idKey), one);
                            reply = answer(path, q, accessToken);
                        }
                        break;
                    }
                    return reply;
                }
                // "toggle": adding what the user already has (same values of these columns) takes it away again
                if (spec.has("toggle") && me != null) for (Iterator<JsonElement> it = table(table).iterator(); it.hasNext(); ) {
                    if (mineAlike(it.next().getAsJsonObject(), owner, me, spec.getAsJsonArray("toggle"), p)) { it.remove(); return envelope(204, "成功", JsonNull.INSTANCE); }
                }
                // "once": {"by": [columns], "message": ...}: the user's second record with the same values of these columns is refused
                if (spec.has("once") && me != null) for (JsonElement e : table(table)) {
                    JsonObject once = spec.getAsJsonObject("once");
                    if (mineAlike(e.getAsJsonObject(), owner, me, once.getAsJsonArray("by"), p)) return envelope(201, s(once, "message", "暂无数据"), JsonNull.INSTANCE);
                }
                JsonObject row = spec.has("new") ? null : spec.has("own") ? find(table, owner, me.get("id")) : find(table, idKey, many, spec.has("mine") ? me : null, owner); // "new": always a new record; "mine": the user's own
                // "open": {field: value} (a list: any of them; null: a field it lacks): a record is written into only while it holds these (an open consultation); else it keeps what it holds, and a new one is made
                boolean open = !spec.has("open");
                if (row != null && !open) for (JsonElement o : spec.get("open").isJsonArray() ? spec.getAsJsonArray("open") : single(spec.get("open"))) {
                    boolean all = true;
                    for (Map.Entry<String, JsonElement> e : o.getAsJsonObject().entrySet()) all &= e.getValue().equals(row.has(e.getKey()) ? row.get(e.getKey()) : JsonNull.INSTANCE);
                    open |= all;
                }
                if (!open) row = null;
                if (row == null && op.equals("update")) return envelope(201, "暂无数据", JsonNull.INSTANCE);
                code = row == null ? 202 : 203;
                JsonObject like = table(table).size() > 0 ? table(table).get(0).getAsJsonObject() : new JsonObject(), before = row == null ? null : row.deepCopy();
                if (row == null) {
                    row = new JsonObject();
                    long next = nextId(table, idKey);
                    // the columns that repeat a record's id (chartId, collectionId ...) take the new id too
                    for (Map.Entry<String, JsonElement> e : like.entrySet())
                        if (e.getKey().endsWith("Id") && e.getValue().equals(like.get(idKey))) row.addProperty(e.getKey(), next);
                    row.addProperty(idKey, next);
                    if (me != null) row.add(owner, me.get("id"));
                    // a table whose dates are timestamps gets one
                    if (like.has("createDate") && like.get("createDate").getAsJsonPrimitive().isNumber()) row.addProperty("createDate", System.currentTimeMillis());
                    else if (like.has("createDate") && like.get("createDate").getAsString().matches("\\d{12,}")) row.addProperty("createDate", String.valueOf(System.currentTimeMillis())); // as text
                    else row.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                    table(table).add(row);
                }
                // "dec": a field that goes down by the amount a parameter names (gifts exchanged ...: none is refused, and that
                // parameter is not a field of the record) or by a number (-1: up by one), never below 0
                Set<String> amounts = new HashSet<>();
                if (spec.has("dec")) for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("dec").entrySet()) {
                    boolean named = !e.getValue().getAsJsonPrimitive().isNumber();
                    int by = named ? num(p, 0, e.getValue().getAsString()) : e.getValue().getAsInt(), left = row.get(e.getKey()).getAsInt() - by;
                    if (left < 0 || named && by <= 0) return envelope(201, "数量不足", JsonNull.INSTANCE);
                    row.addProperty(e.getKey(), left);
                    if (named) amounts.add(e.getValue().getAsString());
                }
                for (String k : p.keySet()) if (!META.contains(k) && !amounts.contains(k) && !k.equals(s(spec, "id", idKey))) put(row, k, p.get(k), like);
                if (spec.has("favourite") && me != null)
                    favourite(spec.getAsJsonObject("favourite"), me, row, idKey, Boolean.parseBoolean(first(p, s(spec.getAsJsonObject("favourite"), "flag", ""))));
                // "copy": fields of the record of another table that a parameter points at (a list: of several tables)
                for (JsonElement ce : !spec.has("copy") ? new JsonArray() : spec.get("copy").isJsonArray() ? spec.getAsJsonArray("copy") : single(spec.get("copy"))) {
                    JsonObject c = ce.getAsJsonObject();
                    JsonObject from = find(s(c, "table", ""), s(c, "key", "id"), new JsonPrimitive(first(p, s(c, "by", ""))));
                    if (from != null) for (Map.Entry<String, JsonElement> e : c.getAsJsonObject("fields").entrySet())
                        if (from.has(e.getValue().getAsString())) row.add(e.getKey(), from.get(e.getValue().getAsString()));
                }
                v.put("row", row);
                // "set": fields the operation fixes ("a.b" names a field of an object field)
                if (spec.has("set")) for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("set").entrySet()) {
                    String[] k = e.getKey().split("\\.", 2);
                    if (k.length == 2 && row.has(k[0]) && row.get(k[0]).isJsonObject()) row.getAsJsonObject(k[0]).add(k[1], fill(e.getValue(), v));
                    else row.add(e.getKey(), fill(e.getValue(), v));
                }
                // "funds": {"route", "field", "take", "set"}: when that route answers the caller (his shop's funds) with that field
                // covering "take", the amount comes off them: the record takes "set" ($funds: that answer) and no coins move
                JsonObject fu = spec.has("funds") ? spec.getAsJsonObject("funds") : null;
                JsonElement funds = fu == null ? JsonNull.INSTANCE : fill(new JsonPrimitive("$route:" + s(fu, "route", "")), v);
                boolean fromFunds = funds.isJsonObject() && funds.getAsJsonObject().has(s(fu, "field", ""))
                        && funds.getAsJsonObject().get(s(fu, "field", "")).getAsDouble() >= fill(fu.get("take"), v).getAsDouble();
                if (fromFunds) {
                    v.put("funds", funds);
                    for (Map.Entry<String, JsonElement> e : fu.getAsJsonObject("set").entrySet()) row.add(e.getKey(), fill(e.getValue(), v));
                }
                String refused = fromFunds ? null : wallet(spec, v, me);
                if (refused != null) { // not enough coins: the record stays as it was
                    if (before == null) table(table).remove(row);
                    else { for (String k : new HashSet<>(row.keySet())) row.remove(k); for (Map.Entry<String, JsonElement> e : before.entrySet()) row.add(e.getKey(), e.getValue()); }
                    return envelope(255, refused, JsonNull.INSTANCE);
                }
                // "tally": {"table", "match": {field ("a.b"): value}, "inc": {field: amount}, "new": record}: the first record
                // of that table that "match" names (else a new one, "new") goes up by "inc" (a gift the recipient now holds); none when a value is missing
                JsonObject tally = spec.has("tally") ? fill(spec.get("tally"), v).getAsJsonObject() : null, held = null;
                if (tally != null && !tally.getAsJsonObject("match").entrySet().stream().anyMatch(m -> m.getValue().isJsonNull())) {
                    for (JsonElement e : table(s(tally, "table", ""))) {
                        boolean same = true;
                        for (Map.Entry<String, JsonElement> m : tally.getAsJsonObject("match").entrySet()) {
                            JsonElement value = at(e, m.getKey());
                            same &= value != null && value.isJsonPrimitive() && value.getAsString().equals(m.getValue().getAsString());
                        }
                        if (same) { held = e.getAsJsonObject(); break; }
                    }
                    if (held == null) {
                        held = tally.getAsJsonObject("new");
                        held.addProperty("id", nextId(s(tally, "table", ""), "id"));
                        table(s(tally, "table", "")).add(held);
                    }
                    for (Map.Entry<String, JsonElement> e : tally.getAsJsonObject("inc").entrySet())
                        held.addProperty(e.getKey(), held.get(e.getKey()).getAsLong() + e.getValue().getAsLong());
                }
                // "alone": a field (the default address ...) that is true on one record of the owner only
                if (spec.has("alone") && row.has(s(spec, "alone", "")) && row.get(s(spec, "alone", "")).getAsBoolean())
                    for (JsonElement e : table(table)) if (e != row && s(e.getAsJsonObject(), owner, "\0").equals(s(row, owner, "")))
                        e.getAsJsonObject().addProperty(s(spec, "alone", ""), false);
                break;
            }
            case "checkin": {
                // daily check-in: the user's signed days (yyyy-MM-dd rows of the table); "do": sign today,
                // repair (the day at dateChuo), or week (the last 7 days before today with signOrNot)
                SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
                Set<String> days = new HashSet<>();
                long earned = 0;
                for (JsonElement e : table(table)) if (matches(e.getAsJsonObject(), new JsonObject(), spec, me, owner)) {
                    days.add(e.getAsJsonObject().get("day").getAsString());
                    earned += e.getAsJsonObject().has("copper") ? e.getAsJsonObject().get("copper").getAsLong() : 0;
                }
                String act = s(spec, "do", ""), today = day.format(new Date());
                String put = act.equals("sign") ? today : act.equals("repair") && first(p, "dateChuo").matches("\\d+") ? day.format(new Date(Long.parseLong(first(p, "dateChuo")))) : null;
                boolean added = put != null && days.add(put);
                // the streak: the signed days up to today (or up to yesterday while today is not signed yet)
                java.util.Calendar c = java.util.Calendar.getInstance();
                if (!days.contains(today)) c.add(java.util.Calendar.DATE, -1);
                int streak = 0;
                for (; days.contains(day.format(c.getTime())); c.add(java.util.Calendar.DATE, -1)) streak++;
                if (added) {
                    // "rewards": what a sign-in gives ("first": the first one, "normal": any other, "<n>": more when the
                    // streak reaches n days) and what a repair costs ("repair"), as $reward for "wallet"
                    JsonObject r = spec.has("rewards") ? spec.getAsJsonObject("rewards") : new JsonObject();
                    long reward = act.equals("repair") ? r.has("repair") ? r.get("repair").getAsLong() : 0
                            : (days.size() == 1 && r.has("first") ? r.get("first").getAsLong() : r.has("normal") ? r.get("normal").getAsLong() : 0) + (r.has("" + streak) ? r.get("" + streak).getAsLong() : 0);
                    v.put("reward", new JsonPrimitive(reward));
                    String refused = wallet(spec, v, me);
                    if (refused != null) return envelope(255, refused, JsonNull.INSTANCE);
                    JsonObject row = new JsonObject();
                    row.add(owner, me.get("id"));
                    row.addProperty("day", put);
                    row.addProperty("copper", act.equals("sign") ? reward : 0); // what the day gave
                    earned += act.equals("sign") ? reward : 0;
                    table(table).add(row);
                }
                JsonArray week = new JsonArray();
                for (int i = 7; i >= 1; i--) {
                    JsonObject d = new JsonObject();
                    long at = System.currentTimeMillis() - i * 86400000L;
                    d.addProperty("date", at);
                    d.addProperty("signOrNot", days.contains(day.format(new Date(at))));
                    week.add(d);
                }
                v.put("today", new JsonPrimitive(days.contains(today)));
                v.put("streak", new JsonPrimitive(streak));
                v.put("days", new JsonPrimitive(days.size()));
                v.put("earned", new JsonPrimitive(earned));
                v.put("list", week);
                code = 200;
                break;
            }
            case "lottery": {
                // the prize wheel: 3 draws a day; a draw ("draw") takes the next prize of table "prize" in
                // turn and writes it to the user's prize history (the table)
                JsonArray prizes = table("prize");
                String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
                int drawn = 0, all = 0;
                long next = 1;
                for (JsonElement e : table(table)) {
                    next = Math.max(next, e.getAsJsonObject().get(idKey).getAsLong() + 1);
                    if (!matches(e.getAsJsonObject(), new JsonObject(), spec, me, owner)) continue;
                    all++;
                    if (today.equals(s(e.getAsJsonObject(), "day", ""))) drawn++;
                }
                int left = Math.max(0, 3 - drawn);
                if (spec.has("draw")) {
                    if (left == 0) return envelope(201, "今日抽奖次数已用完", JsonNull.INSTANCE);
                    JsonObject prize = prizes.get(all % prizes.size()).getAsJsonObject(), row = new JsonObject();
                    row.addProperty(idKey, next);
                    row.add(owner, me.get("id"));
                    row.addProperty("name", prize.get("quantity").getAsInt() + prize.get("name").getAsString());
                    row.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                    row.addProperty("notice", "已发放到账户");
                    row.addProperty("day", today);
                    JsonArray newest = new JsonArray();
                    newest.add(row);
                    newest.addAll(table(table));
                    tables.add(table, newest);
                    left--;
                    v.put("acquire", prize);
                    wallet(spec, v, me); // the prize reaches the user's coins
                }
                v.put("count", new JsonPrimitive(left));
                v.put("prizes", prizes);
                code = 200;
                break;
            }
            case "idcard": { // a real-name check: an 18-digit ID number whose last digit is its check digit (GB 11643: weights
                // 2^(17-i) mod 11, "10X98765432") and whose birth date is a past day, a name of 2 to 15 Chinese characters
                // (parts joined by "·"), and an ID on record ("records": [{table, id, name}]) kept under that name
                String no = first(p, "idCard", "idCardNo", "idno").trim().toUpperCase(), name = first(p, "name", "realName").trim();
                boolean ok = no.matches("\\d{17}[\\dX]") && name.matches("[\\u4e00-\\u9fa5]+(·[\\u4e00-\\u9fa5]+)*") && name.length() >= 2 && name.length() <= 15;
                int sum = 0;
                for (int i = 0; ok && i < 17; i++) sum += (no.charAt(i) - '0') * ((1 << (17 - i)) % 11);
                ok &= ok && "10X98765432".charAt(sum % 11) == no.charAt(17);
                try {
                    SimpleDateFormat born = new SimpleDateFormat("yyyyMMdd");
                    born.setLenient(false);
                    ok &= ok && born.parse(no.substring(6, 14)).before(new Date());
                } catch (java.text.ParseException | StringIndexOutOfBoundsException e) { ok = false; }
                if (ok && spec.has("records")) for (JsonElement r : spec.getAsJsonArray("records"))
                    for (JsonElement e : table(s(r.getAsJsonObject(), "table", ""))) if (s(e.getAsJsonObject(), s(r.getAsJsonObject(), "id", ""), "").equalsIgnoreCase(no))
                        ok &= s(e.getAsJsonObject(), s(r.getAsJsonObject(), "name", ""), "").equals(name);
                v.put("row", new JsonPrimitive(ok));
                code = 200;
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
                v.put("user", newUser(spec, p, phone, v));
                code = 200;
                break;
            }
            case "login": {
                JsonObject u = byPhone(first(p, "phone"));
                String given = first(p, "content", "password");
                // "register": a phone not known yet that brings the code sent to it is first registered as that route registers
                if (u == null && spec.has("register") && s(spec, "by", "").equals("code") && smsOk(first(p, "phone"), given))
                    u = newUser(routes.getAsJsonObject(s(spec, "register", "")), p, first(p, "phone"), v);
                boolean ok = u != null && (s(spec, "by", "password").equals("code") ? smsOk(u.get("phone").getAsString(), given)
                        : !given.isEmpty() && given.equals(s(u, "password", "")));
                if (u == null && spec.has("register") && s(spec, "by", "").equals("code")) return envelope(605, "验证码错误", JsonNull.INSTANCE); // it would have registered with the right code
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
                if (!first(p, "inputPayPsw", "payPassword", "password").equals(s(me, "payPassword", ""))) return envelope(604, "支付密码错误", JsonNull.INSTANCE);
                // "coins": the parameter that gives the price in whole coins
                double silver = Double.parseDouble(s(me, "silver", "0")), price = spec.has("coins") ? num(p, 0, s(spec, "coins", "")) : num(p, 0, "paySilver", "money", "actualprice") / 100.0;
                double copper = Double.parseDouble(s(me, "copper", "0")), off = num(p, 0, "actualdeductionprice") / 100.0; // 消费金 taken beside
                if (silver < price) return envelope(255, "银乐币不足！", JsonNull.INSTANCE);
                if (copper < off) return envelope(256, "消费金不足！", JsonNull.INSTANCE);
                me.addProperty("silver", String.valueOf(silver - price));
                me.addProperty("copper", String.valueOf(copper - off));
                // "ledger": the payment's lines in the user's coin ledger (coinType 1 silver, 2 消费金), under that summary
                if (spec.has("ledger")) {
                    book(s(spec, "ledger", ""), me, 1, price);
                    book(s(spec, "ledger", ""), me, 2, off);
                }
                if (spec.has("set")) for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("set").entrySet()) row.add(e.getKey(), e.getValue());
                // "inc": fields that go up by a parameter's value or by a number (a donation's sum, its donors)
                if (spec.has("inc")) for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("inc").entrySet())
                    row.addProperty(e.getKey(), row.get(e.getKey()).getAsLong() + (e.getValue().getAsJsonPrimitive().isNumber() ? e.getValue().getAsLong() : num(p, 0, e.getValue().getAsString())));
                v.put("row", row);
                // "log": records (templates) written to other tables, "once" per the values of the named fields
                if (spec.has("log")) for (JsonElement l : spec.getAsJsonArray("log")) {
                    JsonObject add = fill(l.getAsJsonObject().get("row"), v).getAsJsonObject();
                    boolean had = false;
                    for (JsonElement e : table(s(l.getAsJsonObject(), "table", ""))) {
                        boolean same = l.getAsJsonObject().has("once");
                        if (same) for (JsonElement k : l.getAsJsonObject().getAsJsonArray("once")) same &= java.util.Objects.equals(add.get(k.getAsString()), e.getAsJsonObject().get(k.getAsString()));
                        had |= same;
                    }
                    if (!had) table(s(l.getAsJsonObject(), "table", "")).add(add);
                }
                code = 200;
                break;
            }
            case "rank": { // the records added up per "by" ("sum" as "as", with the "keep" fields of the first one), highest first;
                // "days" > 0: only the records of that many last days (their time in ms in "at")
                Map<String, JsonObject> sums = new java.util.LinkedHashMap<>();
                String by = s(spec, "by", "userId"), sum = s(spec, "sum", "amount"), as = s(spec, "as", "total");
                long days = spec.has("days") ? spec.get("days").getAsLong() : 0, since = days > 0 ? System.currentTimeMillis() - days * 86400000L : Long.MIN_VALUE;
                for (JsonElement e : table(table)) {
                    JsonObject o = e.getAsJsonObject(), g;
                    if (!o.has(by) || Long.parseLong(s(o, s(spec, "at", "time"), "0")) < since) continue;
                    if ((g = sums.get(o.get(by).getAsString())) == null) {
                        sums.put(o.get(by).getAsString(), g = new JsonObject());
                        for (JsonElement k : spec.getAsJsonArray("keep")) g.add(k.getAsString(), o.get(k.getAsString()));
                        g.addProperty(as, 0.0);
                    }
                    g.addProperty(as, g.get(as).getAsDouble() + o.get(sum).getAsDouble());
                }
                List<JsonObject> ranked = new java.util.ArrayList<>(sums.values());
                ranked.sort((x, y) -> Double.compare(y.get(as).getAsDouble(), x.get(as).getAsDouble()));
                JsonArray list = new JsonArray();
                for (JsonObject g : ranked) {
                    double t = g.get(as).getAsDouble();
                    g.addProperty(as, t == Math.rint(t) ? String.valueOf((long) t) : String.valueOf(t));
                    list.add(g);
                }
                v.put("list", list);
                code = 200;
                break;
            }
            case "funds": // 200 when the user's silver coins cover the amount (in cents) of "money"
                if (Double.parseDouble(s(me, "silver", "0")) < num(p, 0, "money") / 100.0) return envelope(255, "银乐币不足！", JsonNull.INSTANCE);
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
            case "cartAdd": case "cart": case "settle": case "order": case "payPage": case "hasShop": case "chose": case "deduce": case "commentPage": case "cancelOrder": {
                JsonObject r = shop(op, p, me);
                code = r.get("code").getAsInt();
                if (r.has("message")) return envelope(code, r.get("message").getAsString(), JsonNull.INSTANCE);
                v.put("row", r.get("data"));
                break;
            }
            default:
                code = 200;
        }
        // "also": routes that answer the same request too (their changes kept, their replies not sent)
        if (spec.has("also")) for (JsonElement r : spec.getAsJsonArray("also")) answer(r.getAsString(), p.deepCopy(), accessToken);
        if (spec.has("code")) code = spec.get("code").getAsInt();
        JsonElement data = fill(spec.has("data") ? spec.get("data") : new JsonPrimitive(defaultData(op)), v);
        if (spec.has("raw")) return data;
        JsonObject reply = envelope(code, spec.has("message") ? fill(spec.get("message"), v).getAsString() : code == 201 ? "暂无数据" : "成功", data);
        if (spec.has("top")) for (Map.Entry<String, JsonElement> e : fill(spec.get("top"), v).getAsJsonObject().entrySet()) reply.add(e.getKey(), e.getValue());
        return reply;
    }

    private static String defaultData(String op) {
        switch (op) {
            case "list": case "rank": return "$list";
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

    private boolean matches(JsonObject row, JsonObject p, JsonObject spec, JsonObject me, String owner) { return matches(row, p, spec, me, owner, row); }

    // "seen": the record with its joins, where a keyword looks
    private boolean matches(JsonObject row, JsonObject p, JsonObject spec, JsonObject me, String owner, JsonObject seen) {
        if (spec.has("mine") && !(row.has(owner) && row.get(owner).getAsString().equals(me.get("id").getAsString()))) return false;
        if (spec.has("shop") && !(row.has("pharmacyId") && shopOf(me).contains(row.get("pharmacyId").getAsString()))) return false;
        if (spec.has("near") && !near(row, p, spec.get("near").getAsDouble())) return false;
        if (spec.has("where")) for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("where").entrySet()) // a list: any of its values
            if (!(e.getValue().isJsonArray() ? e.getValue().getAsJsonArray().contains(row.get(e.getKey())) : e.getValue().equals(row.get(e.getKey())))) return false;
        for (String k : p.keySet()) {
            JsonElement want = p.get(k);
            // a list asks for any of its values (an empty one for all)
            if (want.isJsonArray() && want.getAsJsonArray().size() > 0 && row.has(k) && row.get(k).isJsonPrimitive() && !META.contains(k)) {
                boolean any = false;
                for (JsonElement w : want.getAsJsonArray()) any |= w.isJsonPrimitive() && w.getAsString().equals(row.get(k).getAsString());
                if (!any) return false;
            }
            // an empty value, 0 or -1 asks for all (a route naming its own "all" value matches the others exactly)
            if (!want.isJsonPrimitive() || want.getAsString().matches("|0|-1") && !spec.has("all") || want.getAsString().equals(s(spec, "all", "\0"))) continue;
            if (spec.has("near") && (k.equals("latitude") || k.equals("longitude"))) continue;
            if (SEARCH.contains(k)) {
                boolean hit = false;
                for (Map.Entry<String, JsonElement> f : seen.entrySet()) // "search": only in these fields
                    if (f.getValue().isJsonPrimitive() && f.getValue().getAsString().contains(want.getAsString()) && (!spec.has("search") || spec.getAsJsonArray("search").contains(new JsonPrimitive(f.getKey())))) hit = true;
                if (!hit) return false;
            } else if (!META.contains(k) && !k.equals("count") && !k.equals("start_num") && row.has(k) && row.get(k).isJsonPrimitive() && !row.get(k).getAsString().equals(want.getAsString())) {
                return false;
            }
        }
        return true;
    }

    // "favourite": the user's favourite of a record kept in table "collection" (its "type", the record's id as
    // toId); a flag parameter true adds it (with the record's fields named in "copy"), false takes it away.
    private boolean favourite(JsonObject f, JsonObject me, JsonObject row, String idKey, Boolean on) {
        JsonArray all = table("collection");
        String to = row.get(idKey).getAsString(), type = s(f, "type", "");
        boolean had = false;
        long next = 1;
        for (Iterator<JsonElement> it = all.iterator(); it.hasNext(); ) {
            JsonObject o = it.next().getAsJsonObject();
            next = Math.max(next, o.get("id").getAsLong() + 1);
            if (!s(o, "userId", "").equals(me.get("id").getAsString()) || !s(o, "type", "").equals(type) || !s(o, "toId", "").equals(to)) continue;
            had = true;
            if (Boolean.FALSE.equals(on)) it.remove();
        }
        if (Boolean.TRUE.equals(on) && !had) {
            JsonObject c = new JsonObject();
            c.addProperty("id", next);
            c.addProperty("collectionId", next);
            c.add("userId", me.get("id"));
            c.add("type", f.get("type"));
            c.addProperty("toId", to);
            for (Map.Entry<String, JsonElement> e : f.getAsJsonObject("copy").entrySet()) c.add(e.getKey(), row.get(e.getValue().getAsString()));
            all.add(c);
        }
        return on == null ? had : on;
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

    private JsonObject find(String table, String idKey, JsonElement id) { return find(table, idKey, id, null, null); }

    // The first record whose idKey ("a.b": a field inside it) is id; the user's own (by the owner field) when a user is given.
    private JsonObject find(String table, String idKey, JsonElement id, JsonObject mine, String owner) {
        if (!id.isJsonPrimitive()) return null;
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            JsonElement k = at(o, idKey);
            if (k != null && k.isJsonPrimitive() && k.getAsString().equals(id.getAsString()) && (mine == null || s(o, owner, "").equals(mine.get("id").getAsString()))) return o;
        }
        return null;
    }

    private JsonObject user(long id) { return find("user", "id", new JsonPrimitive(id)); }

    private JsonObject byPhone(String phone) { return find("user", "phone", new JsonPrimitive(phone)); }

    /** Whether a record is the user's own (by the owner column) with the request's values of these columns. */
    private static boolean mineAlike(JsonObject o, String owner, JsonObject me, JsonArray columns, JsonObject p) {
        boolean same = o.has(owner) && o.get(owner).equals(me.get("id"));
        for (JsonElement k : columns) same &= o.has(k.getAsString()) && o.get(k.getAsString()).getAsString().equals(first(p, k.getAsString()));
        return same;
    }

    /** The value at a dotted path ("gift.id"; "images.0": an item of a list) inside a record, or null. */
    private static JsonElement at(JsonElement o, String path) {
        for (String k : path.split("\\.")) o = o != null && o.isJsonObject() ? o.getAsJsonObject().get(k)
                : o != null && o.isJsonArray() && k.matches("\\d+") && Integer.parseInt(k) < o.getAsJsonArray().size() ? o.getAsJsonArray().get(Integer.parseInt(k)) : null;
        return o;
    }

    // The objects from o down to the one nested in it whose field equals value (null: none).
    private static List<JsonObject> entry(JsonObject o, String field, String value) {
        if (s(o, field, "\0").equals(value)) return new java.util.ArrayList<>(Arrays.asList(o));
        for (Map.Entry<String, JsonElement> e : o.entrySet())
            if (e.getValue().isJsonArray()) for (JsonElement x : e.getValue().getAsJsonArray()) {
                List<JsonObject> at = x.isJsonObject() ? entry(x.getAsJsonObject(), field, value) : null;
                if (at != null) { at.add(0, o); return at; }
            }
        return null;
    }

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

    // The id after the highest of this column in the table (1 for an empty table).
    private long nextId(String table, String key) {
        long next = 1;
        for (JsonElement e : table(table)) next = Math.max(next, e.getAsJsonObject().get(key).getAsLong() + 1);
        return next;
    }

    private String hex() { return Long.toHexString(random.nextLong() & Long.MAX_VALUE) + Long.toHexString(random.nextLong() & Long.MAX_VALUE); }

    // A form value keeps the type the record already has; a new one becomes a number or boolean when it reads as one.
    // A new field takes the type the table's first record ("like") gives it.
    private static void put(JsonObject row, String k, JsonElement val) { put(row, k, val, null); }

    private static void put(JsonObject row, String k, JsonElement val, JsonObject like) {
        if (!val.isJsonPrimitive() || !val.getAsJsonPrimitive().isString()) { row.add(k, val); return; }
        String s = val.getAsString();
        JsonElement old = row.has(k) || like == null ? row.get(k) : like.get(k);
        if (old != null && old.isJsonPrimitive() && old.getAsJsonPrimitive().isString()) row.addProperty(k, s);
        else if (old != null && old.isJsonPrimitive() && old.getAsJsonPrimitive().isBoolean()) row.addProperty(k, s.equals("true") || s.equals("1"));
        else if (old != null && old.isJsonPrimitive() && old.getAsJsonPrimitive().isNumber() && s.matches("-?\\d{1,18}")) row.addProperty(k, Long.parseLong(s));
        else if (s.equals("true") || s.equals("false")) row.addProperty(k, Boolean.parseBoolean(s));
        else if (s.matches("-?\\d{1,9}")) row.addProperty(k, Long.parseLong(s));
        else if (s.matches("-?\\d+\\.\\d+")) row.addProperty(k, Double.parseDouble(s));
        else row.addProperty(k, s);
    }

    private JsonElement fill(JsonElement t, Map<String, JsonElement> v) {
        if (t.isJsonObject() && t.getAsJsonObject().has("$map")) { // {"$map": table, "key", "value" (templates on $it, a record), "as": {value: shown}}: one field per record
            JsonObject m = t.getAsJsonObject(), o = new JsonObject();
            Map<String, JsonElement> w = new HashMap<>(v);
            for (JsonElement e : table(s(m, "$map", ""))) {
                w.put("it", e);
                String val = fill(m.get("value"), w).getAsString();
                o.addProperty(fill(m.get("key"), w).getAsString(), m.has("as") ? s(m.getAsJsonObject("as"), val, val) : val);
            }
            return o;
        }
        if (t.isJsonObject() && t.getAsJsonObject().has("$each")) { // {"$each": a list, "as": a template on $it (each item)}: the list made over
            JsonElement list = fill(t.getAsJsonObject().get("$each"), v);
            JsonArray a = new JsonArray();
            Map<String, JsonElement> w = new HashMap<>(v);
            if (list.isJsonArray()) for (JsonElement e : list.getAsJsonArray()) {
                w.put("it", e);
                a.add(fill(t.getAsJsonObject().get("as"), w));
            }
            return a;
        }
        if (t.isJsonObject() && t.getAsJsonObject().has("$zip")) { // {"$zip": {"field": a list or a text of commas}}: one record per position
            JsonArray a = new JsonArray();
            for (Map.Entry<String, JsonElement> e : t.getAsJsonObject().getAsJsonObject("$zip").entrySet()) {
                JsonElement x = fill(e.getValue(), v);
                JsonArray items = x.isJsonArray() ? x.getAsJsonArray() : new JsonArray();
                if (x.isJsonPrimitive() && !x.getAsString().isEmpty()) for (String one : x.getAsString().split(",")) items.add(one.trim());
                for (int i = 0; i < items.size(); i++) {
                    if (i == a.size()) a.add(new JsonObject());
                    a.get(i).getAsJsonObject().add(e.getKey(), items.get(i));
                }
            }
            return a;
        }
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
        if (t.isJsonPrimitive() && t.getAsString().contains("{$")) { // a text with values in it: "user_{$user.id}"
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\{(\\$[\\w.*+/$]*)}").matcher(t.getAsString());
            StringBuffer out = new StringBuffer();
            for (JsonElement x; m.find(); ) {
                x = fill(new JsonPrimitive(m.group(1)), v);
                m.appendReplacement(out, java.util.regex.Matcher.quoteReplacement(x.isJsonNull() ? "" : x.getAsString()));
            }
            return new JsonPrimitive(m.appendTail(out).toString());
        }
        if (!t.isJsonPrimitive() || !t.getAsJsonPrimitive().isString() || !t.getAsString().startsWith("$")) return t;
        String name = t.getAsString().substring(1);
        if (name.isEmpty()) return JsonNull.INSTANCE;
        if (name.startsWith("!")) return new JsonPrimitive(!fill(new JsonPrimitive("$" + name.substring(1)), v).getAsBoolean()); // "$!x": not x
        if (name.equals("now")) return new JsonPrimitive(String.valueOf(System.currentTimeMillis())); // a time the app reads as milliseconds
        if (name.equals("date")) return new JsonPrimitive(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())); // the time as text
        if (name.equals("random")) return new JsonPrimitive(hex()); // a new secret
        if (name.contains("@")) return time(fill(new JsonPrimitive("$" + name.substring(0, name.lastIndexOf('@'))), v), name.substring(name.lastIndexOf('@') + 1));
        if (name.startsWith("table:")) return table(name.substring(6)).deepCopy();
        if (name.startsWith("route:")) { // the data another route answers to this request ("$route:<name> <field>": a field of it)
            String[] at = name.substring(6).split(" ", 2);
            JsonElement r = answer(at[0], v.get("p").getAsJsonObject().deepCopy(), caller);
            r = r.isJsonObject() && r.getAsJsonObject().has("data") ? r.getAsJsonObject().get("data") : r;
            return at.length > 1 && r.isJsonObject() && r.getAsJsonObject().has(at[1]) ? r.getAsJsonObject().get(at[1]) : r;
        }
        if (name.endsWith(",")) { // a list as one text, its items separated by commas
            JsonElement x = fill(new JsonPrimitive(t.getAsString().substring(0, t.getAsString().length() - 1)), v);
            StringBuilder b = new StringBuilder();
            if (x.isJsonArray()) for (JsonElement e : x.getAsJsonArray()) b.append(b.length() > 0 ? "," : "").append(e.getAsString());
            return x.isJsonArray() ? new JsonPrimitive(b.toString()) : x;
        }
        if (name.endsWith("?")) { // whether that value is set
            JsonElement x = fill(new JsonPrimitive(t.getAsString().substring(0, t.getAsString().length() - 1)), v);
            return new JsonPrimitive(!x.isJsonNull() && !(x.isJsonPrimitive() && x.getAsString().isEmpty()));
        }
        if (name.endsWith("+")) { // "$list.x+": the sum of a list's numbers
            JsonElement x = fill(new JsonPrimitive(t.getAsString().substring(0, t.getAsString().length() - 1)), v);
            java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
            for (JsonElement e : x.isJsonArray() ? x.getAsJsonArray() : new JsonArray()) sum = sum.add(new java.math.BigDecimal(e.getAsString()));
            return new JsonPrimitive(sum.stripTrailingZeros().toPlainString());
        }
        if (name.contains("-$")) { // "$x-$y": the difference of two values
            java.math.BigDecimal x = new java.math.BigDecimal(fill(new JsonPrimitive("$" + name.substring(0, name.indexOf("-$"))), v).getAsString());
            return new JsonPrimitive(x.subtract(new java.math.BigDecimal(fill(new JsonPrimitive(name.substring(name.indexOf("-$") + 1)), v).getAsString())).stripTrailingZeros().toPlainString());
        }
        if (name.contains("/$")) { // "$x/$y": the quotient of two values (0 when y is 0), to two places
            java.math.BigDecimal x = new java.math.BigDecimal(fill(new JsonPrimitive("$" + name.substring(0, name.indexOf("/$"))), v).getAsString()),
                    y = new java.math.BigDecimal(fill(new JsonPrimitive(name.substring(name.indexOf("/$") + 1)), v).getAsString());
            return new JsonPrimitive(y.signum() == 0 ? "0" : x.divide(y, 2, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
        }
        if (name.contains("*$")) { // "$x*$y": the product of two values
            JsonElement x = fill(new JsonPrimitive("$" + name.substring(0, name.indexOf("*$"))), v), y = fill(new JsonPrimitive(name.substring(name.indexOf("*$") + 1)), v);
            if (x.isJsonNull() || y.isJsonNull()) return JsonNull.INSTANCE;
            return new JsonPrimitive(new java.math.BigDecimal(x.getAsString()).multiply(new java.math.BigDecimal(y.getAsString())).stripTrailingZeros().toPlainString());
        }
        if (name.matches(".*\\*\\d*\\.?\\d+")) { // "$x*0.01": a number times a factor, with as many decimals as the factor has
            String f = name.replaceFirst(".*\\*", "");
            JsonElement x = fill(new JsonPrimitive("$" + name.replaceFirst("\\*[^*]*$", "")), v);
            if (x.isJsonNull()) return x;
            return new JsonPrimitive(new java.math.BigDecimal(x.getAsString()).multiply(new java.math.BigDecimal(f))
                    .setScale(f.contains(".") ? f.length() - f.indexOf('.') - 1 : 0, java.math.RoundingMode.HALF_UP).toPlainString());
        }
        String[] path = name.split("\\.");
        JsonElement r = v.get(path[0]);
        for (int i = 1; i < path.length && r != null && (r.isJsonObject() || r.isJsonArray()); i++) {
            if (r.isJsonObject()) { r = r.getAsJsonObject().get(path[i]); continue; }
            if (path[i].matches("\\d+")) { // "list.0": an item of a list
                r = Integer.parseInt(path[i]) < r.getAsJsonArray().size() ? r.getAsJsonArray().get(Integer.parseInt(path[i])) : null;
                continue;
            }
            JsonArray each = new JsonArray(); // a list: that field of each of its records ("$list.chartId")
            for (JsonElement e : r.getAsJsonArray()) if (e.isJsonObject() && e.getAsJsonObject().has(path[i])) each.add(e.getAsJsonObject().get(path[i]));
            r = each;
        }
        if (r == null) return JsonNull.INSTANCE;
        if (path[0].equals("user") && path.length == 1) {
            JsonObject u = r.getAsJsonObject().deepCopy();
            u.remove("payPassword");
            return u;
        }
        return r.deepCopy();
    }

    // "$x@date": a time in ms as text; "@ms": a time (text or ms) in ms; "@days": whole days since then;
    // "@age": whole years since then (or since the birth date an 18-digit ID number holds).
    private static JsonElement time(JsonElement x, String as) {
        if (x.isJsonNull() || !x.isJsonPrimitive()) return x;
        String t = x.getAsString().trim();
        long ms;
        try {
            if (as.equals("age") && t.matches("\\d{17}[\\dXx]")) ms = new SimpleDateFormat("yyyyMMdd").parse(t.substring(6, 14)).getTime();
            else if (t.matches("-?\\d+")) ms = Long.parseLong(t);
            else ms = new SimpleDateFormat(t.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd").parse(t).getTime();
        } catch (java.text.ParseException e) { return x; }
        switch (as) {
            case "date": return new JsonPrimitive(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms)));
            case "days": return new JsonPrimitive(String.valueOf((System.currentTimeMillis() - ms) / 86400000L));
            case "age": {
                java.time.LocalDate born = java.time.Instant.ofEpochMilli(ms).atZone(java.time.ZoneId.systemDefault()).toLocalDate();
                return new JsonPrimitive(String.valueOf(java.time.Period.between(born, java.time.LocalDate.now()).getYears()));
            }
            default: return new JsonPrimitive(String.valueOf(ms));
        }
    }

    // The shop: a cart row copies the goods' specification (from wares_getWare's formats); settling and
    // committing read the chosen rows, a commit turns them into one order per shop (unpaid, or to ship for 货到付款) and takes the stock.
    private JsonObject shop(String op, JsonObject p, JsonObject me) {
        JsonObject r = new JsonObject(), d = new JsonObject();
        r.addProperty("code", 200);
        r.add("data", d);
        JsonArray mine = new JsonArray(), chosen = new JsonArray();
        for (JsonElement e : table("cart")) if (e.getAsJsonObject().get("userId").getAsLong() == me.get("id").getAsLong()) mine.add(e);
        Set<String> ids = new HashSet<>();
        for (String k : new String[]{"chartIds", "chartIdArray", "ordersIds"}) if (p.has(k))
            for (JsonElement e : p.get(k).isJsonArray() ? p.get(k).getAsJsonArray() : single(p.get(k))) ids.add(e.getAsString());
        for (JsonElement e : mine) if (ids.contains(e.getAsJsonObject().get("chartId").getAsString())) chosen.add(e);
        switch (op) {
            case "cartAdd": {
                JsonObject ware = null, f = null;
                for (JsonElement w : table("wares_getWare"))
                    for (JsonElement e : w.getAsJsonObject().getAsJsonArray("format"))
                        if (e.getAsJsonObject().get("specificationId").getAsString().equals(first(p, "specificationId"))) { ware = w.getAsJsonObject(); f = e.getAsJsonObject(); }
                int n = num(p, 1, "number");
                if (f == null) return fail(r, 250, "商品不存在");
                JsonObject held = null; // 加入购物车 (buttonValue 0, changeNumber) raises the row of this spec the cart holds; 立即购买 gets its own row
                if (first(p, "buttonValue").equals("0") && first(p, "changeNumber").equals("true"))
                    for (JsonElement e : mine) if (e.getAsJsonObject().get("specificationId").getAsString().equals(first(p, "specificationId"))) held = e.getAsJsonObject();
                if (held != null) n += held.get("number").getAsInt();
                if (f.get("inventory").getAsInt() < n) return fail(r, 251, "商品库存不足");
                if (held != null) {
                    held.addProperty("number", n);
                    r.addProperty("code", 202);
                    r.add("data", held.get("chartId"));
                    return r;
                }
                long next = nextId("cart", "chartId");
                JsonObject c = new JsonObject(), shop = ware.getAsJsonObject("pharmacy");
                c.addProperty("chartId", next);
                c.add("userId", me.get("id"));
                c.addProperty("number", n);
                for (String k : new String[]{"specificationId", "betterPrice", "originalPrice", "format", "deduction"}) c.add(k, f.get(k));
                c.add("goodId", ware.get("waresId"));
                c.add("name", ware.get("name"));
                c.add("summary", ware.get("summary"));
                c.add("images", ware.getAsJsonArray("images").get(0));
                c.add("pharmacyId", shop.get("pharmacyId"));
                boolean rx = ware.get("isPrescriptionDrugs").getAsBoolean();
                c.addProperty("isRxdrug", rx ? 1 : 0);
                c.addProperty("isNeedToOpenRx", rx ? 1 : 0);
                c.addProperty("goodsValidity", true);
                c.addProperty("specificationValidity", true);
                c.addProperty("selected", false);
                table("cart").add(c);
                r.addProperty("code", 202);
                r.add("data", c.get("chartId"));
                return r;
            }
            case "cart": {
                JsonArray wares = new JsonArray();
                for (JsonElement e : mine) {
                    JsonObject c = e.getAsJsonObject(), g = null;
                    for (JsonElement w : wares) if (w.getAsJsonObject().get("pharmacyId").equals(c.get("pharmacyId"))) g = w.getAsJsonObject();
                    if (g == null) {
                        wares.add(g = new JsonObject());
                        g.add("pharmacyId", c.get("pharmacyId"));
                        g.add("pharmacyName", shopName(c.get("pharmacyId")));
                        g.addProperty("selected", false);
                        g.add("list", new JsonArray());
                    }
                    g.getAsJsonArray("list").add(c);
                }
                d.add("commoditys", new JsonArray());
                d.add("wares", wares);
                if (mine.size() == 0) r.addProperty("code", 201);
                return r;
            }
            case "settle": case "order": {
                JsonObject addr = null; // the chosen address, else the default one, else the first
                for (JsonElement e : table("address")) {
                    JsonObject a = e.getAsJsonObject();
                    if (a.get("userId").getAsLong() != me.get("id").getAsLong()) continue;
                    int rank = a.get("id").getAsString().equals(first(p, "addressId")) ? 3 : a.has("defaultFlag") && a.get("defaultFlag").getAsBoolean() ? 2 : 1;
                    if (addr == null || rank > addr.get("rank").getAsInt()) { addr = a.deepCopy(); addr.addProperty("rank", rank); }
                }
                JsonObject ad = new JsonObject();
                ad.addProperty("addressCheck", addr != null);
                if (addr != null) {
                    ad.add("addressId", addr.get("id"));
                    ad.add("name", addr.get("name"));
                    ad.add("phone", addr.get("phone"));
                    ad.addProperty("position", s(addr, "detailedAddress", "") + s(addr, "houseNumber", "")); // the area and the street
                    ad.add("address", ad.get("position"));
                }
                JsonArray shops = new JsonArray(), orderIds = new JsonArray();
                double all = 0;
                for (JsonElement e : chosen) {
                    JsonObject c = e.getAsJsonObject(), g = null;
                    for (JsonElement w : shops) if (w.getAsJsonObject().get("pharmacyId").equals(c.get("pharmacyId"))) g = w.getAsJsonObject();
                    if (g == null) {
                        shops.add(g = new JsonObject());
                        g.add("pharmacyId", c.get("pharmacyId"));
                        g.add("pharmacyName", shopName(c.get("pharmacyId")));
                        g.addProperty("pharmacyTotle", 0.0);
                        g.addProperty("waresCount", "0");
                        g.addProperty("prescription", false);
                        g.add("list", new JsonArray());
                    }
                    double sum = c.get("betterPrice").getAsDouble() * c.get("number").getAsInt();
                    all += sum;
                    JsonObject item = new JsonObject();
                    item.add("price", c.get("betterPrice"));
                    item.add("images", c.get("images"));
                    item.add("name", c.get("name"));
                    item.add("summary", c.get("summary"));
                    item.addProperty("number", c.get("number").getAsString());
                    item.add("goodId", c.get("goodId"));
                    item.add("specificationId", c.get("specificationId"));
                    item.add("deduction", c.get("deduction"));
                    item.add("format", c.get("format"));
                    g.getAsJsonArray("list").add(item);
                    g.addProperty("pharmacyTotle", g.get("pharmacyTotle").getAsDouble() + sum);
                    g.addProperty("waresCount", String.valueOf(Integer.parseInt(g.get("waresCount").getAsString()) + c.get("number").getAsInt()));
                    if (c.get("isRxdrug").getAsInt() == 1) g.addProperty("prescription", true);
                }
                // each shop's stored settings (its settings screen): the postage in whole yuan as the checkout reads it, none
                // from the free-postage sum on; the checkout offers 货到付款 and 到店自提 where these are false, so they answer the settings negated
                for (JsonElement w : shops) {
                    JsonObject g = w.getAsJsonObject(), shop = find("pharmacy", "id", g.get("pharmacyId"));
                    boolean free = shop == null || !shop.has("freight") || shop.has("freightFree") && g.get("pharmacyTotle").getAsDouble() >= shop.get("freightFree").getAsDouble();
                    g.addProperty("pharmacyFreight", free ? 0 : Math.round(shop.get("freight").getAsDouble()));
                    g.addProperty("cashOnDelivery", shop == null || !s(shop, "cashOnDelivery", "").equals("true"));
                    g.addProperty("toShop", shop == null || !s(shop, "toShop", "").equals("true"));
                }
                if (chosen.size() == 0) return fail(r, 252, "请选择商品");
                if (op.equals("settle")) {
                    d.addProperty("allTotle", all);
                    d.add("address", ad);
                    d.addProperty("commoFreight", 0);
                    d.addProperty("commodityCount", "0");
                    d.addProperty("commodityTotle", 0);
                    d.addProperty("cashOnDelivery", false);
                    d.addProperty("toShop", false);
                    d.add("commodityLists", new JsonArray());
                    d.add("waresLists", shops);
                    return r;
                }
                if (addr == null) return fail(r, 253, "请填写收货地址");
                for (JsonElement e : chosen) {
                    JsonObject c = e.getAsJsonObject();
                    for (JsonElement w : table("wares_getWare")) for (JsonElement f : w.getAsJsonObject().getAsJsonArray("format"))
                        if (f.getAsJsonObject().get("specificationId").equals(c.get("specificationId")))
                            f.getAsJsonObject().addProperty("inventory", f.getAsJsonObject().get("inventory").getAsInt() - c.get("number").getAsInt());
                    table("cart").remove(e);
                }
                long next = nextId("orders", "id");
                for (JsonElement w : shops) {
                    JsonObject g = w.getAsJsonObject(), o = new JsonObject();
                    JsonArray lines = new JsonArray();
                    for (JsonElement e : g.getAsJsonArray("list")) {
                        JsonObject i = e.getAsJsonObject(), line = new JsonObject(), deal = new JsonObject();
                        deal.add("goodsId", i.get("goodId"));
                        deal.add("image", i.get("images"));
                        deal.add("name", i.get("name"));
                        deal.add("betterPrice", i.get("price"));
                        deal.add("originalPrice", i.get("price"));
                        deal.addProperty("createDate", System.currentTimeMillis());
                        deal.add("describes", i.get("format"));
                        line.add("goodsDealDetails", deal);
                        line.addProperty("number", i.get("number").getAsInt());
                        line.addProperty("detailId", next * 100 + lines.size());
                        line.add("deductionPrice", i.get("deduction"));
                        for (String k : new String[]{"name", "price"}) line.add(k, i.get(k));
                        line.add("image", i.get("images"));
                        line.add("format", i.get("format"));
                        line.add("specificationId", i.get("specificationId"));
                        lines.add(line);
                    }
                    o.addProperty("id", next);
                    o.addProperty("ordersId", next);
                    o.add("userId", me.get("id"));
                    o.add("pharmacyId", g.get("pharmacyId"));
                    o.add("allGoodsPrice", g.get("pharmacyTotle"));
                    boolean cash = listed(p, "cashOnDeliveryList", g.get("pharmacyId")); // 货到付款: paid on delivery, so it waits for shipping (1), not for payment (0)
                    o.addProperty("state", cash ? 1 : 0);
                    o.addProperty("bid", 0);
                    o.addProperty("copperCut", "0");
                    o.addProperty("inReturn", false);
                    o.add("chartList", lines);
                    JsonObject ai = ad.deepCopy(), shop = find("pharmacy", "id", g.get("pharmacyId"));
                    ai.addProperty("expressCompany", ""); // the company and waybill the merchant ships with (pharmacyOrders/confirmShipments)
                    ai.addProperty("waybillCode", "");
                    o.add("addressInfo", ai);
                    o.add("pharmacyPhone", shop == null ? JsonNull.INSTANCE : shop.get("phone"));
                    boolean pickUp = listed(p, "toShopList", g.get("pharmacyId")); // the shops chosen for pick-up in store (no postage); the others deliver
                    o.addProperty("distributionType", pickUp ? "到店自提" : "商家配送");
                    o.addProperty("freight", pickUp ? 0 : g.get("pharmacyFreight").getAsInt());
                    o.addProperty("payType", cash ? "货到付款" : "在线支付");
                    for (String k : new String[]{"name", "phone", "address"}) o.add(k, ad.get(k));
                    o.addProperty("expressCompanyName", "顺丰速运");
                    o.addProperty("PS", "");
                    o.addProperty("createDate", System.currentTimeMillis());
                    table("orders").add(o);
                    if (!cash) orderIds.add(String.valueOf(next)); // the orders to pay online; none goes to the order list
                    next++;
                }
                r.add("data", orderIds);
                return r;
            }
            case "chose": { // 245: goods of several shops; 200: prescription drugs, a consultation first; 247: may be settled
                Set<String> shops = new HashSet<>();
                boolean rx = false;
                for (JsonElement e : chosen) {
                    shops.add(e.getAsJsonObject().get("pharmacyId").getAsString());
                    rx |= e.getAsJsonObject().get("isNeedToOpenRx").getAsInt() == 1;
                }
                r.addProperty("code", shops.size() > 1 ? 245 : rx ? 200 : 247);
                return r;
            }
            case "deduce": { // the consultation's price (cents) in silver coins from the user's account
                double silver = Double.parseDouble(s(me, "silver", "0")), price = num(p, 500, "price") / 100.0;
                if (silver < price) return fail(r, 255, "银乐币不足！");
                me.addProperty("silver", String.valueOf(silver - price));
                return r;
            }
            case "commentPage": case "cancelOrder": {
                JsonObject o = null;
                for (JsonElement e : table("orders"))
                    if (e.getAsJsonObject().get("id").getAsString().equals(first(p, "ordersId")) && e.getAsJsonObject().get("userId").equals(me.get("id"))) o = e.getAsJsonObject();
                if (o == null) return fail(r, 201, "暂无数据");
                if (op.equals("cancelOrder")) { // an unpaid order gives its goods back to stock
                    if (o.get("state").getAsInt() == 0) for (JsonElement l : o.getAsJsonArray("chartList"))
                        for (JsonElement w : table("wares_getWare")) for (JsonElement f : w.getAsJsonObject().getAsJsonArray("format"))
                            if (f.getAsJsonObject().get("specificationId").equals(l.getAsJsonObject().get("specificationId")))
                                f.getAsJsonObject().addProperty("inventory", f.getAsJsonObject().get("inventory").getAsInt() + l.getAsJsonObject().get("number").getAsInt());
                    o.addProperty("state", 7);
                    r.addProperty("code", 203);
                    return r;
                }
                JsonArray charts = new JsonArray(); // commentPage: the order's goods, none rated yet
                for (JsonElement l : o.getAsJsonArray("chartList")) {
                    JsonObject deal = l.getAsJsonObject().getAsJsonObject("goodsDealDetails"), c = new JsonObject();
                    c.add("goodName", deal.get("name"));
                    c.add("format", deal.get("describes"));
                    c.add("describe", deal.get("describes"));
                    c.add("image", deal.get("image"));
                    c.addProperty("score", 0);
                    c.addProperty("content", "");
                    charts.add(c);
                }
                d.add("charts", charts);
                d.add("pharmacyName", shopName(o.get("pharmacyId")));
                d.addProperty("createDate", o.get("createDate").getAsString());
                return r;
            }
            case "hasShop": // 200: may apply; 302: runs a shop already
                r.addProperty("code", shopOf(me).isEmpty() ? 200 : 302);
                return r;
            default: { // payPage: the chosen unpaid orders, their goods' coin deductions and the user's coins;
                JsonArray list = new JsonArray(); // silverCut/copperCut: what the coins pay (cents), the chosen lines' (detailIds) deductions taken off
                Set<String> off = new HashSet<>();
                if (p.has("detailIds")) for (JsonElement e : p.get("detailIds").isJsonArray() ? p.get("detailIds").getAsJsonArray() : single(p.get("detailIds"))) off.add(e.getAsString());
                // the user's 消费金 (stored in yuan) in cents: the lines' deductions take no more than it covers
                double total = 0, cut = 0, copper = Math.round(Double.parseDouble(s(me, "copper", "0")) * 100), left = copper, leftCut = copper;
                JsonObject o = null;
                for (JsonElement e : table("orders")) if (ids.contains(e.getAsJsonObject().get("id").getAsString()) && e.getAsJsonObject().get("state").getAsInt() == 0) {
                    o = e.getAsJsonObject();
                    total += o.get("allGoodsPrice").getAsDouble() + o.get("freight").getAsDouble();
                    for (JsonElement l : o.getAsJsonArray("chartList")) {
                        JsonObject line = l.getAsJsonObject(), i = new JsonObject(), deal = line.getAsJsonObject("goodsDealDetails");
                        double ded = Math.min(line.get("deductionPrice").getAsDouble(), left), c = Math.min(line.get("deductionPrice").getAsDouble(), leftCut);
                        left -= ded;
                        if (line.has("detailId") && off.contains(line.get("detailId").getAsString())) { cut += c; leftCut -= c; }
                        i.add("detailId", line.get("detailId"));
                        i.addProperty("deductionPrice", Math.round(ded));
                        i.addProperty("deductionNeed", Math.round(ded));
                        i.add("goodsImg", deal.get("image"));
                        i.add("goodsName", deal.get("name"));
                        i.add("goodsPrice", deal.get("betterPrice"));
                        i.add("goodsNumber", line.get("number"));
                        list.add(i);
                    }
                }
                if (o == null) return fail(r, 254, "订单不存在或已支付");
                JsonObject ded = new JsonObject(), deds = new JsonObject();
                ded.add("list", list);
                ded.add("addressInfo", o.get("addressInfo"));
                ded.add("freight", o.get("freight"));
                deds.add("deduction", ded);
                d.addProperty("totle", total);
                d.addProperty("copperCut", Math.round(cut));
                d.addProperty("silverCut", Math.round(total * 100 - cut));
                d.addProperty("copper", Math.round(copper));
                d.add("silver", me.has("silver") ? me.get("silver") : new JsonPrimitive(0));
                d.addProperty("totalhighestreiburse", 0);
                d.add("deductions", deds);
                d.add("deduction", list);
                return r;
            }
        }
    }

    // A new user: the record the register route's "user" template gives, with the phone, password and inviter.
    private JsonObject newUser(JsonObject spec, JsonObject p, String phone, Map<String, JsonElement> v) {
        JsonObject u = fill(spec.getAsJsonObject("user"), v).getAsJsonObject();
        u.addProperty("id", nextId("user", "id"));
        u.addProperty("phone", phone);
        u.addProperty("password", first(p, "password"));
        JsonObject host = byPhone(first(p, "hostPhone")); // who invited the new user (its fans: the users of that hostId)
        if (host != null) u.add("hostId", host.get("id"));
        u.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        table("user").add(u);
        return u;
    }

    // Plans as this user sees them: joinFlag (-1 signed out, 0 not joined, 1 joined, 2 every step done)
    // and rateOfProgress (one per step of "content"; empty when not joined) from the user's join.
    private JsonArray planned(JsonArray rows, JsonObject me, String table, String joins) {
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) {
            JsonObject o = e.getAsJsonObject().deepCopy(), j = me == null ? null : joinOf(joins, me, table, o.get("id"));
            JsonArray rate = new JsonArray();
            for (int i = 0; j != null && i < o.getAsJsonArray("content").size(); i++) rate.add(j.getAsJsonArray("done").contains(new JsonPrimitive(i)));
            o.add("rateOfProgress", rate);
            o.addProperty("joinFlag", me == null ? -1 : j == null ? 0 : rate.contains(new JsonPrimitive(false)) ? 1 : 2);
            out.add(o);
        }
        return out;
    }

    // A record as read with fields worked out from other tables: "count" {"field": {"table", "by": their column (none: every record),
    // "of": this record's field (its id), "mine": only the user's, "where", "sum": a column added up instead,
    // "weight": what each adds, "flag": true/false for any; "field+" adds to "field"}}, then "put"; last "show": the fields kept; first "with" {"field" (".": the record itself; an object field it holds: into that): {"table", "by": this record's field ("a.b": inside it), "key", "fields": {to: from}, "all": a list of every such record}}.
    private JsonObject derived(JsonObject row, JsonObject spec, JsonObject me, String idKey) {
        if (!spec.has("count") && !spec.has("with") && !spec.has("show") && !spec.has("put")) return row;
        row = row.deepCopy();
        if (spec.has("with")) for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("with").entrySet()) {
            JsonObject w = e.getValue().getAsJsonObject(), to = e.getKey().startsWith(".") ? row : row.has(e.getKey()) && row.get(e.getKey()).isJsonObject() ? row.getAsJsonObject(e.getKey()) : new JsonObject(); // ".", ".x": into the record itself; into an object field it holds
            // the records whose "key" is this record's "by" (one of them when "by" is a list or a text of commas), and "where" matches
            Set<String> by = new HashSet<>();
            JsonElement b = at(row, s(w, "by", "")); // "a.b": a field inside it
            if (b != null && b.isJsonArray()) for (JsonElement x : b.getAsJsonArray()) by.add(x.getAsString());
            else if (b != null && b.isJsonPrimitive()) by.addAll(Arrays.asList(b.getAsString().split(w.has("all") ? "\\s*,\\s*" : "\0")));
            List<JsonObject> found = new java.util.ArrayList<>();
            for (JsonElement x : table(s(w, "table", "")))
                if (by.contains(s(x.getAsJsonObject(), s(w, "key", "id"), "\0")) && (!w.has("where") || matches(x.getAsJsonObject(), new JsonObject(), w, me, "userId"))) found.add(x.getAsJsonObject());
            if (w.has("all") && w.has("text")) { // "text": each field of every such record, joined into one text by that separator
                for (Map.Entry<String, JsonElement> f : w.getAsJsonObject("fields").entrySet()) {
                    StringBuilder t = new StringBuilder();
                    for (JsonObject x : found) if (x.has(f.getValue().getAsString())) t.append(t.length() > 0 ? s(w, "text", ",") : "").append(x.get(f.getValue().getAsString()).getAsString());
                    to.addProperty(f.getKey(), t.toString());
                }
                if (to != row) row.add(e.getKey(), to);
                continue;
            }
            if (w.has("all")) { // "all": a list of every such record
                JsonArray all = new JsonArray();
                for (JsonObject x : found) {
                    JsonObject one = new JsonObject();
                    for (Map.Entry<String, JsonElement> f : w.getAsJsonObject("fields").entrySet()) one.add(f.getKey(), x.get(f.getValue().getAsString()));
                    all.add(one);
                }
                row.add(e.getKey(), all);
                continue;
            }
            JsonObject from = found.isEmpty() ? null : found.get(0);
            if (from != null) for (Map.Entry<String, JsonElement> f : w.getAsJsonObject("fields").entrySet()) {
                JsonElement val = at(from, f.getValue().getAsString()); // "as": {value: shown}, e.g. a sex true/false as 男/女; "a.0.b": inside it
                to.add(f.getKey(), w.has("as") && val != null && w.getAsJsonObject("as").has(val.getAsString()) ? w.getAsJsonObject("as").get(val.getAsString()) : val);
            }
            if (to != row) row.add(e.getKey(), to);
        }
        if (spec.has("count")) for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("count").entrySet()) {
            JsonObject c = e.getValue().getAsJsonObject();
            String of = row.has(s(c, "of", idKey)) ? row.get(s(c, "of", idKey)).getAsString() : "\0";
            double n = 0;
            for (JsonElement x : table(s(c, "table", ""))) {
                JsonElement by = at(x, s(c, "by", ""));
                if (c.has("by") && (by == null || !by.isJsonPrimitive() || !by.getAsString().equals(of))) continue; // no "by": every record
                if (c.has("mine") && (me == null || !s(x.getAsJsonObject(), "userId", "").equals(me.get("id").getAsString()))) continue;
                if (c.has("where") && !matches(x.getAsJsonObject(), new JsonObject(), c, me, "userId")) continue;
                String t = c.has("today") ? s(x.getAsJsonObject(), s(c, "today", ""), "") : ""; // "today": only those whose time (ms) in that field is today
                if (c.has("today") && (!t.matches("\\d+") || Long.parseLong(t) < java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli())) continue;
                n += c.has("sum") ? x.getAsJsonObject().get(s(c, "sum", "")).getAsDouble() : c.has("weight") ? c.get("weight").getAsDouble() : 1;
            }
            String k = e.getKey().replaceFirst("\\+$", ""); // "field+": added to the field's count before
            if (c.has("flag")) row.addProperty(k, n > 0);
            else if (c.has("sum") && n != Math.rint(n)) row.addProperty(k, Math.round(n * 100) / 100.0); // a sum of amounts keeps its cents
            else row.addProperty(k, (long) n + (k.equals(e.getKey()) || !row.has(k) ? 0 : row.get(k).getAsLong()));
        }
        if (spec.has("put")) { // "put": fields worked out from the record as answered (templates on $row, with what "with" joined and "count" worked out), e.g. an age;
            // a text: the "put" of the route it names (one shape that several routes answer)
            JsonObject put = spec.get("put").isJsonPrimitive() ? routes.getAsJsonObject(spec.get("put").getAsString()).getAsJsonObject("put") : spec.getAsJsonObject("put");
            Map<String, JsonElement> w = new HashMap<>();
            w.put("row", row);
            for (Map.Entry<String, JsonElement> e : put.entrySet()) row.add(e.getKey(), fill(e.getValue(), w));
        }
        if (spec.has("show")) { // only these fields
            JsonObject only = new JsonObject();
            for (JsonElement k : spec.getAsJsonArray("show")) if (row.has(k.getAsString())) only.add(k.getAsString(), row.get(k.getAsString()));
            row = only;
        }
        return row;
    }

    private JsonObject joinOf(String joins, JsonObject me, String table, JsonElement id) {
        for (JsonElement e : table(joins)) {
            JsonObject j = e.getAsJsonObject();
            if (j.get("userId").equals(me.get("id")) && j.get(table + "Id").getAsString().equals(id.getAsString())) return j;
        }
        return null;
    }

    // "wallet": [{"coin": gold|silver|copper (or 0|1|2), "give" or "take": an amount, "summary": the ledger line's}]
    // (templates): the user's coins move; a line goes to the ledger when a summary is given. null when done, else
    // what was short (and nothing moved).
    private String wallet(JsonObject spec, Map<String, JsonElement> v, JsonObject me) {
        if (!spec.has("wallet") || me == null) return null;
        List<String> fields = Arrays.asList("gold", "silver", "copper"), names = Arrays.asList("金乐币", "银乐币", "消费金");
        Map<String, Double> after = new HashMap<>();
        List<Object[]> moves = new java.util.ArrayList<>();
        for (JsonElement e : spec.getAsJsonArray("wallet")) {
            JsonObject m = e.getAsJsonObject();
            String coin = fill(m.get("coin"), v).getAsString(), how = m.has("give") ? "give" : "take";
            if (coin.matches("\\d")) coin = fields.get(Integer.parseInt(coin));
            JsonElement a = fill(m.get(how), v);
            double amount = a.isJsonNull() ? 0 : Double.parseDouble(a.getAsString()) * (how.equals("give") ? 1 : -1);
            double now = after.containsKey(coin) ? after.get(coin) : Double.parseDouble(s(me, coin, "0"));
            if (now + amount < -1e-9) return names.get(fields.indexOf(coin)) + "不足！";
            after.put(coin, now + amount);
            moves.add(new Object[]{m.has("summary") ? fill(m.get("summary"), v).getAsString() : null, fields.indexOf(coin), amount});
        }
        for (Map.Entry<String, Double> e : after.entrySet()) me.addProperty(e.getKey(), String.valueOf(Math.round(e.getValue() * 100) / 100.0));
        for (Object[] m : moves) if (m[0] != null) book((String) m[0], me, (Integer) m[1], Math.max(0, (Double) m[2]), Math.max(0, -(Double) m[2]));
        return null;
    }

    // A line of the user's coin ledger (coinType 1 silver, 2 消费金) for coins spent.
    private void book(String summary, JsonObject me, int coinType, double amount) {
        book(summary, me, coinType, 0, amount);
    }

    // A line of the user's coin ledger (coinType 0 gold, 1 silver, 2 消费金): coins in and out.
    private void book(String summary, JsonObject me, int coinType, double income, double amount) {
        if (income == 0 && amount == 0) return;
        JsonObject line = new JsonObject();
        long next = nextId("property_detail", "id");
        line.addProperty("id", next);
        line.addProperty("coinType", coinType);
        line.addProperty("createDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        line.addProperty("summary", summary);
        line.addProperty("income", income);
        line.addProperty("expend", amount);
        line.add("userId", me.get("id"));
        table("property_detail").add(line);
    }

    // A shop's name as its record holds it (the name its merchant last saved).
    private JsonElement shopName(JsonElement id) {
        JsonObject shop = find("pharmacy", "id", id);
        return shop == null ? JsonNull.INSTANCE : shop.get("name");
    }

    // The shops (pharmacy ids) this user runs.
    private Set<String> shopOf(JsonObject me) {
        Set<String> ids = new HashSet<>();
        for (JsonElement e : table("pharmacy")) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("userId") && o.get("userId").equals(me.get("id"))) ids.add(o.get("id").getAsString());
        }
        return ids;
    }

    private static JsonArray single(JsonElement e) { JsonArray a = new JsonArray(); a.add(e); return a; }

    // Whether a list parameter (one value or several) holds this value.
    private static boolean listed(JsonObject p, String k, JsonElement v) {
        if (p.has(k)) for (JsonElement e : p.get(k).isJsonArray() ? p.get(k).getAsJsonArray() : single(p.get(k))) if (e.getAsString().equals(v.getAsString())) return true;
        return false;
    }

    private static JsonObject fail(JsonObject r, int code, String message) {
        r.addProperty("code", code);
        r.addProperty("message", message);
        return r;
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
