/*
 * Stand-in for the app's backend (not the real service): its one in-memory store. Kinds of JSON
 * objects (users, tokens, products, questions, follows, ...) are seeded from data.json on every
 * start; handlers read, filter, add and remove them, so later reads show what the app wrote.
 */
package com.velbeto.dongbaohui.backendstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class Store {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    private final Map<String, List<JsonObject>> kinds = new LinkedHashMap<>();
    private long seq = 100000;

    static Store load() {
        Store s = new Store();
        try (Reader in = new InputStreamReader(Objects.requireNonNull(Store.class.getResourceAsStream("/data.json")), StandardCharsets.UTF_8)) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(in).getAsJsonObject().entrySet()) {
                if (!e.getValue().isJsonArray()) continue;
                List<JsonObject> list = new ArrayList<>();
                for (JsonElement x : e.getValue().getAsJsonArray()) list.add(x.getAsJsonObject());
                s.kinds.put(e.getKey(), list);
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read the stand-in's data.json", e);
        }
        return s;
    }

    /** The live list of a kind (created empty on first use). */
    public List<JsonObject> all(String kind) { return kinds.computeIfAbsent(kind, k -> new ArrayList<>()); }

    public List<JsonObject> where(String kind, Predicate<JsonObject> p) {
        return all(kind).stream().filter(p).collect(Collectors.toList());
    }

    public List<JsonObject> where(String kind, String field, Object value) {
        return where(kind, o -> eq(o, field, value));
    }

    public JsonObject find(String kind, String field, Object value) {
        for (JsonObject o : all(kind)) if (eq(o, field, value)) return o;
        return null;
    }

    /** The one object of a single-object kind (config, version). */
    JsonObject one(String kind) { return all(kind).get(0); }

    JsonObject add(String kind, JsonObject o) { all(kind).add(o); return o; }

    boolean remove(String kind, Predicate<JsonObject> p) { return all(kind).removeIf(p); }

    long nextId() { return ++seq; }

    /** Whether a relation row (likes, collects, follows) exists. */
    boolean has(String kind, String uid, String type, String target) {
        return !uid.isEmpty() && all(kind).stream().anyMatch(o -> eq(o, "uid", uid) && eq(o, "type", type) && eq(o, "target", target));
    }

    /** Adds or removes a relation row; returns the new count of rows on that target. */
    int toggle(String kind, String uid, String type, String target, boolean on) {
        if (on && !has(kind, uid, type, target))
            add(kind, obj("uid", uid, "type", type, "target", target, "time", now()));
        if (!on) remove(kind, o -> eq(o, "uid", uid) && eq(o, "type", type) && eq(o, "target", target));
        return count(kind, type, target);
    }

    int count(String kind, String type, String target) {
        return (int) all(kind).stream().filter(o -> eq(o, "type", type) && eq(o, "target", target)).count();
    }

    // ---- JSON helpers shared by the handlers ----

    static String now() { return LocalDateTime.now().format(TIME); }

    static boolean eq(JsonObject o, String field, Object value) {
        JsonElement e = o.get(field);
        return e != null && !e.isJsonNull() && e.isJsonPrimitive() && e.getAsString().equals(String.valueOf(value));
    }

    static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String k) {
        try { return (int) Double.parseDouble(str(o, k)); } catch (NumberFormatException e) { return 0; }
    }

    static List<String> strs(JsonObject o, String k) {
        List<String> out = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(k);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString());
        return out;
    }

    /** An object from key/value pairs; values may be JSON, strings, numbers, booleans, lists or null. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof String s) return new JsonPrimitive(s);
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Collection<?> c) {
            JsonArray a = new JsonArray();
            for (Object x : c) a.add(json(x));
            return a;
        }
        return GSON.toJsonTree(v);
    }

    static JsonArray arr(Collection<?> c) { return (JsonArray) json(c); }

    /** Newest first by the "time" field (yyyy-MM-dd HH:mm sorts as text); of equal times, the later added of a kind first. */
    static <T extends JsonObject> List<T> newest(List<T> list) {
        Map<JsonObject, Integer> added = new IdentityHashMap<>();
        for (List<JsonObject> kind : BackendServer.store().kinds.values()) for (JsonObject o : kind) added.put(o, added.size());
        list.sort(Comparator.comparing((JsonObject o) -> str(o, "time")).thenComparing(o -> added.getOrDefault(o, -1)).reversed());
        return list;
    }

    /**
     * One page of items in the shape every pager of the app reads: BasePagingResp (data/list,
     * totalCount/total), ProductListResp/CompanyProductBean (list, total), ReleaseBean and the MVP
     * page (data).
     */
    static JsonObject page(BackendServer.Req r, List<? extends JsonElement> items) {
        // A page size of 0 or less (the home feed sends 0) asks for the default page.
        int index = Math.max(1, r.qi("pageIndex", 1)), asked = r.qi("pageSize", 10), size = asked > 0 ? asked : 10;
        int from = Math.min(items.size(), (index - 1) * size), to = Math.min(items.size(), from + size);
        List<? extends JsonElement> part = items.subList(from, to);
        int pages = (items.size() + size - 1) / size;
        return obj("pageIndex", index, "pageSize", size, "totalCount", items.size(), "total", items.size(),
                "totalPage", pages, "hasNextPage", index < pages ? 1 : 0, "currentSize", part.size(),
                "count", items.size(), "data", arr(part), "list", arr(part));
    }

    /** The items of one page only (for the endpoints that answer a bare list). */
    static List<JsonElement> slice(BackendServer.Req r, List<? extends JsonElement> items) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonElement e : page(r, items).getAsJsonArray("data")) out.add(e);
        return out;
    }
}
