/*
 * Stand-in for the app's backend (not the real service): the product library. Product types,
 * products with filters and paging, companies, comparison history, ranking, six-way review, and
 * the advisers (agents) found by product, city, company and sort, with one's exclusive advisers.
 */
package com.velbeto.dongbaohui.backendstub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.velbeto.dongbaohui.backendstub.BackendServer.Fail;
import static com.velbeto.dongbaohui.backendstub.BackendServer.Req;
import static com.velbeto.dongbaohui.backendstub.BackendServer.get;
import static com.velbeto.dongbaohui.backendstub.BackendServer.post;
import static com.velbeto.dongbaohui.backendstub.Store.eq;
import static com.velbeto.dongbaohui.backendstub.Store.num;
import static com.velbeto.dongbaohui.backendstub.Store.obj;
import static com.velbeto.dongbaohui.backendstub.Store.page;
import static com.velbeto.dongbaohui.backendstub.Store.str;
import static com.velbeto.dongbaohui.backendstub.Store.strs;
import static com.velbeto.dongbaohui.backendstub.Views.s;
import static com.velbeto.dongbaohui.backendstub.Views.user;

final class Insure {
    private Insure() {}

    static void register() {
        get("/v1/product/types", r -> {
            List<String> ids = r.qs("typeIds");
            return s().where("firstTypes", t -> ids.isEmpty() || ids.contains(str(t, "id"))).stream().map(t -> obj("name", str(t, "name"),
                    "productTypeId", num(t, "id"), "productTypeList", s().where("secondTypes", "firstTypeId", str(t, "id")).stream()
                            .map(x -> obj("name", str(x, "secondTypeName"), "productTypeId", num(x, "secondTypeId"))).toList())).toList();
        });
        get("/v1/product/type/first/list", r -> s().all("firstTypes").stream().map(t -> obj("id", num(t, "id"), "name", str(t, "name"), "radiusCircle", 0)).toList());
        get("/v1/product/type/second/list", r -> {
            List<String> ids = r.qs("ids");
            return s().where("secondTypes", x -> ids.isEmpty() || ids.contains(str(x, "firstTypeId"))).stream().map(x -> obj("firstTypeId", num(x, "firstTypeId"),
                    "firstTypeName", str(s().find("firstTypes", "id", str(x, "firstTypeId")), "name"), "secondTypeId", num(x, "secondTypeId"),
                    "secondTypeName", str(x, "secondTypeName"))).toList();
        });
        get("/v1/product/list", r -> page(r, views(filter(r))));
        get("/v1/pk/product/list", r -> {
            List<String> chosen = r.qs("productCodes");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject p : filter(r)) {
                JsonObject v = Views.product(p);
                v.addProperty("select", chosen.contains(str(p, "productCode")));
                out.add(v);
            }
            return page(r, out);
        });
        get("/v1/products", r -> page(r, views(filter(r))));
        get("/v1/company/products", r -> {
            Map<String, List<JsonObject>> byType = new LinkedHashMap<>();
            for (JsonObject p : filter(r)) byType.computeIfAbsent(str(p, "firstTypeId"), k -> new ArrayList<>()).add(p);
            List<JsonObject> out = new ArrayList<>();
            byType.forEach((t, ps) -> out.add(obj("firstTypeId", Integer.parseInt(t), "firstTypeName", str(s().find("firstTypes", "id", t), "name"),
                    "total", ps.size(), "data", views(ps))));
            return out;
        });
        get("/v1/product/basic", r -> r.qs("productCodes").stream().map(Views::product).filter(p -> p != null).map(Views::product).toList());
        get("/v1/product/recommend", r -> {
            JsonObject t = s().find("firstTypes", "id", r.q("productFirstTypeId"));
            List<JsonObject> ps = s().where("products", p -> eq(p, "firstTypeId", r.q("productFirstTypeId")) && num(p, "status") == 2);
            return obj("firstTypeId", num(t, "id"), "firstTypeName", str(t, "name"), "secondTypeId", 0, "secondTypeName", "",
                    "recommendName", "Top " + str(t, "name"), "type", 1, "productTypeVOList", views(ps));
        });
        get("/recommend/v1/getProductType", r -> {
            JsonObject m = s().find("feedPids", "pid", r.q("pid"));
            return obj("productFirstType", str(m, "firstTypeId"), "productSecondType", str(m, "secondTypeId"));
        });
        get("/v1/product/rank", r -> {
            JsonObject p = product(r.q("productCode"));
            List<JsonObject> same = s().where("products", x -> eq(x, "secondTypeId", str(p, "secondTypeId")));
            same.sort(Comparator.comparing((JsonObject x) -> str(x, "totalScore")).reversed());
            List<JsonObject> ranks = new ArrayList<>();
            for (JsonObject x : same) ranks.add(obj("productCode", str(x, "productCode"), "rank", ranks.size() + 1, "shortName", str(x, "shortName"), "totalScore", str(x, "totalScore")));
            return obj("productRankDto", ranks.stream().filter(x -> eq(x, "productCode", str(p, "productCode"))).findFirst().orElse(null), "productRankDtoList", ranks);
        });
        get("/v3/product/six/appraisal", r -> s().all("firstTypes").stream().map(t -> obj("firstTypeId", num(t, "id"), "name", str(t, "name"),
                "icon", "{BASE}/static/type-" + str(t, "id") + ".png", "productSize", String.valueOf(s().where("products", "firstTypeId", str(t, "id")).size()))).toList());
        get("/v2/product/pk/list", r -> {
            JsonObject p = page(r, pks(r.uid()).stream().map(k -> (JsonElement) Store.arr(views(codes(k)))).toList());
            return p;
        });
        get("/v2/product/collect/list", r -> page(r, views(s().where("collects", c -> eq(c, "uid", r.uid()) && eq(c, "type", "product")).stream()
                .map(c -> Views.product(str(c, "target"))).filter(p -> p != null).toList())));
        get("/v1/product/contrast/history", r -> page(r, pks("").stream().filter(k -> strs(k, "productCodes").contains(r.q("productCode")))
                .map(k -> (JsonElement) Store.arr(codes(k).stream().map(p -> obj("productCode", str(p, "productCode"), "productShortName", str(p, "shortName"),
                        "companyShortName", str(Views.company(str(p, "companyId")), "shortName"), "secondTypeName",
                        str(s().find("secondTypes", "secondTypeId", str(p, "secondTypeId")), "secondTypeName"),
                        "jumpUrl", "{H5}/#/productDetail?productCode=" + str(p, "productCode"))).toList())).toList()));

        get("/v1/companies", r -> s().where("companies", c -> Content.matches(r.q("searchKey"), str(c, "shortName"), str(c, "companyName")))
                .stream().map(Insure::company).toList());
        get("/v1/company/hot", r -> s().where("companies", c -> c.get("hot").getAsBoolean()).stream().map(Insure::company).toList());
        get("/v1/company/echelon", r -> {
            JsonObject o = new JsonObject();
            for (String level : new String[]{"one", "two", "three"})
                o.add(level, Store.arr(s().where("companies", "echelon", level).stream().map(c -> obj("gradient", level, "id", str(c, "id"), "shortName", str(c, "shortName"))).toList()));
            return o;
        });
        get("/v1/company/simple/detail", r -> {
            JsonObject c = company(r.q("id"), true);
            return obj("id", num(c, "id"), "shortName", str(c, "shortName"), "companyName", str(c, "companyName"), "iconUrl", icon(c), "desc", str(c, "desc"));
        });
        get("/v1/company/detail", r -> {
            JsonObject c = company(r.q("id"), true);
            JsonObject msg = obj("iconUrl", icon(c), "shortName", str(c, "shortName"), "companyName", str(c, "companyName"), "typeName", str(c, "typeName"),
                    "startBusinessTime", str(c, "startBusinessTime"), "registeredCapital", str(c, "registeredCapital"), "customerServiceHotline", str(c, "customerServiceHotline"),
                    "desc", str(c, "desc"), "url", "{H5}/#/company?id=" + str(c, "id"), "branchOrganizationSize", "", "serviceScale", "", "riskRating", "A");
            return obj("companyMsg", msg, "productMsg", views(s().where("products", "companyId", str(c, "id"))));
        });

        get("/recommend/v2/goldAgent", r -> page(r, agents(r).stream().map(u -> (JsonElement) goldAgent(u, r.uid())).toList()));
        get("/recommend/v1/goldAgentParam", r -> obj("order", params("goldAgentOrder"), "gender", params("goldAgentGender"), "ageType", params("goldAgentAge")));
        get("/v1/agent/order/args", r -> params("goldAgentOrder"));
        get("/v1/agents", r -> {
            JsonObject p = page(r, agents(r).stream().map(u -> (JsonElement) agentVo(u, r.uid())).toList());
            JsonObject wrapped = obj("code", BackendServer.OK, "msg", "success", "data", p.deepCopy());
            p.entrySet().forEach(e -> wrapped.add(e.getKey().equals("data") ? "list" : e.getKey(), e.getValue()));
            wrapped.add("data", p);
            return wrapped;
        });
        get("/v2/clue/service/user", r -> obj("avatarUrl", Views.avatar(s().where("users", Views::agent).get(0)),
                "num", String.valueOf(s().where("users", u -> !Views.agent(u)).size()), "jumpUrl", "dongbaohui/FindCounselor?{}"));
        get("/v2/product/agent", r -> page(r, productAgents(r).stream().map(u -> {
            JsonObject o = agentVo(u, r.uid());
            o.addProperty("follow", String.valueOf(o.get("follow").getAsBoolean()));
            return (JsonElement) o;
        }).toList()));
        get("/v3/product/agent", r -> {
            List<JsonObject> agents = productAgents(r);
            return obj("agentExist", agents.isEmpty() ? 0 : 1, "pageIndex", r.qi("pageIndex", 1), "pageSize", r.qi("pageSize", 20),
                    "agentListVOS", Store.slice(r, agents.stream().map(u -> (JsonElement) agentVo(u, r.uid())).toList()));
        });

        get("/v1/agent/uid", r -> Store.slice(r, exclusive(str(r.me(), "uid")).stream().map(Insure::exclusiveView).toList()));
        post("/v1/agent/uid/sort", r -> {
            JsonObject e = own(r);
            e.addProperty("sort", num(r.body, "type"));
            // No data: the exclusive list reloads on an empty answer (HomeFindCounselorExclusiveFragment).
            return null;
        });
        post("/v1/agent/uid/remark", r -> {
            own(r).addProperty("remark", r.b("remark"));
            // No data: the remark page closes on an empty answer (HomeFindCounselorRemarkActivity).
            return null;
        });
    }

    // ---- products ----

    static JsonObject product(String code) {
        JsonObject p = Views.product(code);
        if (p == null) throw new Fail(404, "No such product");
        return p;
    }

    static List<JsonObject> views(List<JsonObject> products) { return products.stream().map(Views::product).toList(); }

    /** Products filtered by every filter the app's product calls send (singular and plural names). */
    static List<JsonObject> filter(Req r) {
        List<String> first = ids(r, "firstTypeId", "firstTypeIds"), second = ids(r, "secondTypeId", "secondTypeIds"),
                companies = ids(r, "companyIds", "companyId"), crowds = ids(r, "crowdId", "crowdIds"), periods = ids(r, "insuredPeriodIds");
        List<JsonObject> out = s().where("products", p -> Content.matches(r.q("name"), str(p, "shortName"), str(p, "title"))
                && (first.isEmpty() || first.contains(str(p, "firstTypeId"))) && (second.isEmpty() || second.contains(str(p, "secondTypeId")))
                && (companies.isEmpty() || companies.contains(str(p, "companyId")))
                && (crowds.isEmpty() || strs(p, "crowdIds").stream().anyMatch(crowds::contains))
                && (periods.isEmpty() || strs(p, "insuredPeriodIds").stream().anyMatch(periods::contains)));
        switch (r.q("orderBy")) {
            case "1" -> out.sort(Comparator.comparingInt(p -> num(p, "minPremium")));
            case "2" -> out.sort(Comparator.comparing((JsonObject p) -> str(p, "totalScore")).reversed());
            default -> { }
        }
        return out;
    }

    /** Ids of a filter; 0 means "any" in the app's calls. */
    static List<String> ids(Req r, String... keys) {
        List<String> out = new ArrayList<>();
        for (String k : keys) for (String v : r.qs(k)) if (!v.equals("0")) out.add(v);
        return out;
    }

    static List<JsonObject> pks(String uid) {
        return Store.newest(s().where("pks", k -> uid.isEmpty() || eq(k, "uid", uid)));
    }

    static List<JsonObject> codes(JsonObject pk) {
        return strs(pk, "productCodes").stream().map(Views::product).filter(p -> p != null).toList();
    }

    // ---- companies ----

    static String icon(JsonObject c) { return "{BASE}/static/company-" + str(c, "id") + ".png"; }

    static JsonObject company(JsonObject c) {
        return obj("id", num(c, "id"), "shortName", str(c, "shortName"), "name", str(c, "shortName"), "companyName", str(c, "companyName"),
                "initial", str(c, "initial"), "iconUrl", icon(c), "jumpUrl", "dongbaohui/ViewCompany?{\"id\":\"" + str(c, "id") + "\"}", "isChecked", false,
                "productSize", String.valueOf(s().where("products", "companyId", str(c, "id")).size()));
    }

    static JsonObject company(String id, boolean required) {
        JsonObject c = Views.company(id);
        if (c == null && required) throw new Fail(404, "No such company");
        return c;
    }

    // ---- advisers ----

    static List<JsonObject> params(String group) {
        return s().where("options", "group", group).stream().map(o -> obj("key", str(o, "id"), "name", str(o, "name"), "id", num(o, "id"))).toList();
    }

    /** Advisers filtered by city, company, gender and age band, then sorted by the chosen order. */
    static List<JsonObject> agents(Req r) {
        String city = r.q("city"), gender = r.q("gender"), age = r.q("ageType");
        List<String> companies = ids(r, "companyId", "companyIds");
        List<JsonObject> out = s().where("users", u -> Views.agent(u) && (city.isEmpty() || city.equals(str(u, "city")))
                && (companies.isEmpty() || companies.contains(str(u, "companyId"))) && (gender.isEmpty() || gender.equals(String.valueOf(Views.genderId(u))) || gender.equals(str(u, "gender")))
                && (age.isEmpty() || (age.equals("1") == num(u, "age") < 35)));
        String order = r.q("orderType").isEmpty() ? r.q("sort") : r.q("orderType");
        if (order.equals("2")) out.sort(Comparator.comparingInt((JsonObject u) -> Views.fans(str(u, "uid"))).reversed());
        return out;
    }

    /** Whether the viewer has booked an appointment with the adviser. */
    static boolean appointed(String viewer, JsonObject u) {
        return !viewer.isEmpty() && !s().where("appointments", a -> eq(a, "uid", viewer) && eq(a, "agentUid", str(u, "uid"))).isEmpty();
    }

    static JsonObject goldAgent(JsonObject u, String viewer) {
        JsonObject c = Views.company(str(u, "companyId"));
        return obj("agentId", str(u, "uid"), "agentName", str(u, "nickName"), "pictureUrl", Views.avatar(u), "bio", str(u, "bio"), "age", str(u, "age"),
                "gender", str(u, "gender"), "city", str(u, "city"), "companyName", str(c, "companyName"), "companyShortName", str(c, "shortName"),
                "position", str(u, "position"), "workTime", str(u, "workTime"), "specialty", Views.specialtys(u), "imId", str(u, "imId"),
                "jumpUrl", Views.homeUrl(u), "cardType", "agent", "status", appointed(viewer, u) ? "1" : "0", "onlineStatus", 1, "distanceDesc", str(u, "city"),
                "evaluateNum", String.valueOf(Views.fans(str(u, "uid"))), "agentEvaluate", List.of());
    }

    /** AgentVOSBean / RecommendInsuranceConsultantBean / AgentRespData1. */
    static JsonObject agentVo(JsonObject u, String viewer) {
        JsonObject o = Views.userCard(u, viewer);
        o.addProperty("agentId", num(u, "uid"));
        o.addProperty("followCount", Views.fans(str(u, "uid")));
        o.addProperty("starRating", 5);
        o.addProperty("workYears", num(u, "workTime"));
        o.addProperty("distanceCount", 0);
        o.addProperty("isAppointment", appointed(viewer, u) ? 1 : 0);
        o.addProperty("city", str(u, "city"));
        o.addProperty("age", str(u, "age"));
        o.addProperty("gender", str(u, "gender"));
        return o;
    }

    /** Advisers of the product's company (or all advisers when the product is unknown), the author first. */
    static List<JsonObject> productAgents(Req r) {
        JsonObject p = Views.product(r.q("productCode"));
        List<JsonObject> out = new ArrayList<>(s().where("users", u -> Views.agent(u) && (p == null || eq(u, "companyId", str(p, "companyId")))));
        out.sort(Comparator.comparing((JsonObject u) -> !eq(u, "uid", r.q("authorUid"))));
        return out;
    }

    static List<JsonObject> exclusive(String uid) {
        List<JsonObject> list = s().where("exclusive", "uid", uid);
        list.sort(Comparator.comparingInt((JsonObject e) -> -num(e, "sort")).thenComparingInt(e -> num(e, "id")));
        return list;
    }

    static JsonElement exclusiveView(JsonObject e) {
        JsonObject u = user(str(e, "agentUid"));
        JsonObject c = Views.company(str(u, "companyId"));
        return obj("id", num(e, "id"), "uid", str(u, "uid"), "agentId", str(u, "uid"), "nickName", str(u, "nickName"), "avatarUrl", Views.avatar(u),
                "bio", str(u, "bio"), "city", str(u, "city"), "companyName", str(c, "shortName"), "position", str(u, "position"), "age", num(u, "age"),
                "gender", Views.genderId(u), "imId", str(u, "imId"), "msgNum", num(e, "msgNum"), "remark", str(e, "remark"), "sort", num(e, "sort"),
                "workYears", num(u, "workTime"), "evaluateNum", Views.fans(str(u, "uid")), "distanceCount", 0, "jumpUrl", Views.homeUrl(u));
    }

    static JsonObject own(Req r) {
        JsonObject e = s().find("exclusive", "id", r.b("id"));
        if (e == null || !eq(e, "uid", str(r.me(), "uid"))) throw new Fail(404, "No such adviser in your list");
        return e;
    }
}
