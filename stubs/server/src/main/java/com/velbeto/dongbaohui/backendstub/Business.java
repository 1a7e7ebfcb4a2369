/*
 * Stand-in for the app's backend (not the real service): home channels and banners, gifts and
 * gold beans, sharing, the adviser's tools (archive, certification, analysis, visitor track,
 * moments material, clues, live rooms, appointments), courses and orders, and the plain H5 pages,
 * uploads, static pictures and tracking events served from the same port. Every payment endpoint
 * answers unpaid: nothing here completes a purchase, a trial or a licence.
 */
package com.velbeto.dongbaohui.backendstub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

import javax.crypto.Cipher;

import static com.velbeto.dongbaohui.backendstub.BackendServer.Fail;
import static com.velbeto.dongbaohui.backendstub.BackendServer.Raw;
import static com.velbeto.dongbaohui.backendstub.BackendServer.Req;
import static com.velbeto.dongbaohui.backendstub.BackendServer.get;
import static com.velbeto.dongbaohui.backendstub.BackendServer.post;
import static com.velbeto.dongbaohui.backendstub.Store.eq;
import static com.velbeto.dongbaohui.backendstub.Store.newest;
import static com.velbeto.dongbaohui.backendstub.Store.num;
import static com.velbeto.dongbaohui.backendstub.Store.obj;
import static com.velbeto.dongbaohui.backendstub.Store.page;
import static com.velbeto.dongbaohui.backendstub.Store.str;
import static com.velbeto.dongbaohui.backendstub.Store.strs;
import static com.velbeto.dongbaohui.backendstub.Views.s;
import static com.velbeto.dongbaohui.backendstub.Views.user;

/**
 * Registers a handler for each path, once, through BackendServer's static block. Each handler
 * reads and changes the shared Store through s(), finds the caller with r.me() or agent(r), and
 * returns JsonObjects that BackendServer wraps in the app's envelope, or Raw bodies that it sends
 * as they are. Where the handlers differ from a live backend, they give fixed answers. The wx and
 * ali pay calls answer TO_PAY with empty signing fields. /v1/clue/pay, /v1/order/track/free and
 * /v2/agent/appointment/pay always fail. No handler marks an order PAID except order(), and only
 * for a price of 0. The placeholders {H5} and {BASE} in answers are left for BackendServer to
 * replace with the caller's host.
 */
final class Business {
    private Business() {}

    static final String UNPAID = "Payment was not completed";

    /** The app's pay states (MineOrderAdapter, MinePayActivity): 10 unpaid, 30 completed. */
    static final int TO_PAY = 10, PAID = 30;

    static void register() {
        // home channels, banners, gifts
        get("/v1/bannerList", r -> banners(1));
        get("/v1/bannerSiiList", r -> banners(r.qi("type", 2)));
        get("/v1/bannerChartList", r -> {
            List<JsonObject> charts = s().all("banners").stream().map(b -> obj("id", num(b, "id"), "grade", num(b, "sort"), "link", str(b, "link"),
                    "materialName", str(b, "title"), "path", str(b, "path"))).toList();
            return obj("chartList", charts, "count", charts.size());
        });
        get("/v1/index/jgw", r -> channels("jgw"));
        get("/v1/index/channel/recommend", r -> channels("recommend"));
        get("/v1/index/channel/novice", r -> channels("novice"));
        get("/v1/index/channel/tool", r -> channels("tool"));
        get("/v1/index/channel/botton", r -> {
            JsonObject c = s().find("channels", "kind", "bottom");
            return obj("id", str(c, "id"), "name", str(c, "title"));
        });
        get("/v1/index/suspension", r -> obj("display", true, "type", 1, "jumpUrl", str(s().one("config"), "customerServiceUrl")));
        get("/festivalGift/v1/popUpChineseNewYearGift", r -> festival(r, false));
        get("/festivalGift/v1/chineseNewYearGift", r -> festival(r, true));
        get("/coupon/v1/newUserGiftHomepage", Business::gift);
        get("/coupon/v1/newUserGiftMyPage", Business::gift);
        get("/taskCenter/v1/myGoldBeanBubble", Business::goldBeans);
        get("/taskCenter/v1/myGoldBeanWindow", Business::goldBeans);
        get("/v1/activity/analysisReport/myScore", r -> String.valueOf(profileScore(r.me())));
        get("/api/popad", r -> obj("display", 0, "picUrl", "", "jumpUrl", ""));

        // sharing
        get("/v1/share", Business::shareInfo);
        post("/v1/share", r -> {
            String id = r.b("shareId");
            boolean first = r.user != null && s().where("shares", x -> eq(x, "shareId", id) && eq(x, "uid", r.uid())).isEmpty();
            s().add("shares", obj("shareId", id, "shareType", r.b("shareType"), "uid", r.uid(), "time", Store.now()));
            if (first) r.user.addProperty("gold", num(r.user, "gold") + 10);
            return obj("goldBeanTips", first, "goldBeanCount", first ? 10 : 0, "shareNum", String.valueOf(s().where("shares", "shareId", id).size()));
        });
        get("/v1/agent/material/judge/share", r -> r.user != null && Views.agent(r.user)
                && (r.q("materialId").isEmpty() || s().find("materials", "id", r.q("materialId")) != null));

        // adviser home and archive
        get("/v1/agent/first/page", r -> {
            JsonObject me = agent(r);
            String uid = str(me, "uid");
            JsonObject c = Views.company(str(me, "companyId"));
            int visits = events(uid, "home", false), visitsToday = events(uid, "home", true), reads = events(uid, "share", false), readsToday = events(uid, "share", true);
            return obj("uid", uid, "nickName", str(me, "nickName"), "avatarUrl", Views.avatar(me), "bio", str(me, "bio"), "gender", str(me, "gender"),
                    "companyName", str(c, "shortName"), "position", str(me, "position"), "workTime", str(me, "workTime"), "isVip", num(me, "isVip"),
                    "vipJumpUrl", str(s().one("config"), "vipJumpUrl"), "perfectData", profileScore(me),
                    "homePageTodayRecord", visitsToday, "homePageTodayRecordName", "Visits today", "homePageTotalRecord", visits, "homePageTotalRecordName", "Visits",
                    "shareReadTodayRecord", readsToday, "shareReadTodayRecordName", "Reads today", "shareReadTotalRecord", reads, "shareReadTotalRecordName", "Reads",
                    "trackTodayRecord", visitsToday + readsToday, "trackTodayRecordName", "Visitors today", "trackTotalRecord", visits + reads, "trackTotalRecordName", "Visitors");
        });
        get("/v1/agent/archives/perfect", r -> profileScore(r.me()));
        get("/v1/agent/data/analysis", r -> analysis(agent(r), r.qi("dataType", 0), r.qi("timeType", 2)));
        get("/v1/agent/data/analysis/believe", r -> {
            String uid = str(agent(r), "uid");
            return obj("believeList", List.of(data("Fans", Views.fans(uid), "people"), data("Exclusive clients", s().where("exclusive", "agentUid", uid).size(), "people")),
                    "acquaintList", List.of(data("Chats", s().where("imMessages", "toUid", uid).size(), "times"), data("Appointments", s().where("appointments", "agentUid", uid).size(), "times")));
        });
        get("/v1/agent/track", r -> {
            String uid = str(agent(r), "uid");
            List<JsonObject> out = new ArrayList<>();
            for (String[] t : new String[][]{{"home", "Home page visits"}, {"share", "Shared content reads"}, {"product", "Product views"}})
                out.add(obj("uid", uid, "typeName", t[1], "recordTotalName", events(uid, t[0], false) + "次",
                        "recordTodayTotalName", String.valueOf(events(uid, t[0], true)), "typeImgUrl", "{BASE}/static/track-" + t[0] + ".png"));
            return out;
        });
        get("/v2/agent/status", r -> {
            JsonObject me = r.me();
            int st = num(me, "agentStatus");
            return obj("status", st, "errorMessage", st == 2 ? "The certificate could not be verified" : "");
        });
        get("/v1/agent/status", r -> num(r.me(), "agentStatus"));
        get("/v1/agent/specialty", r -> options("specialty", r.user));
        get("/v1/agent/certificate/type", r -> options("certificate", null));
        get("/v1/agent/forward/type", r -> options("forward", null));
        get("/v1/agent/archives/detail", r -> archive(r.me()));
        post("/v1/agent/archives", r -> {
            JsonObject me = r.me();
            for (String k : new String[]{"nickName", "avatarUrl", "bio", "birthday", "gender", "position", "province", "city", "county", "wechat", "workTime", "wxImg", "address"})
                if (!r.b(k).isEmpty()) me.addProperty(k, r.b(k));
            if (r.body.has("specialtys") && r.body.get("specialtys").isJsonArray()) {
                List<String> ids = new ArrayList<>();
                r.body.getAsJsonArray("specialtys").forEach(e -> ids.add(str(e.getAsJsonObject(), "id").isEmpty() ? str(e.getAsJsonObject(), "code") : str(e.getAsJsonObject(), "id")));
                me.add("specialty", Store.json(ids));
            }
            for (String k : new String[]{"certificate", "background", "products"})
                if (r.body.has(k) && r.body.get(k).isJsonArray()) me.add(k, r.body.get(k));
            return true;
        });
        get("/v2/facediscern", r -> {
            JsonObject me = r.me();
            String order = "FACE" + s().nextId();
            s().add("faceChecks", obj("orderNo", order, "uid", str(me, "uid"), "companyId", r.q("companyId"), "name", r.q("name"), "idNo", r.q("idNo"), "passed", false));
            return obj("id", num(me, "uid"), "uid", str(me, "uid"), "orderNo", order, "faceId", UUID.randomUUID().toString(), "nonce", UUID.randomUUID().toString(),
                    "sign", "", "bizseqNo", order, "state", 0, "type", 1, "code", 0, "createTime", Store.now(), "modifieTime", Store.now(), "result", null);
        });
        post("/v2/faced/callback", r -> {
            JsonObject check = s().find("faceChecks", "orderNo", r.b("orderNo"));
            if (check == null || !eq(check, "uid", str(r.me(), "uid"))) throw new Fail(404, "No such verification");
            check.addProperty("passed", "true".equals(r.b("success")));
            // A failed face check fails the certification (2) of one not yet certified (1).
            if (!"true".equals(r.b("success")) && num(r.me(), "agentStatus") != 1) r.me().addProperty("agentStatus", 2);
            return true;
        });
        post("/v2/agent/callback", r -> {
            JsonObject me = r.me();
            boolean face = s().where("faceChecks", c -> eq(c, "uid", str(me, "uid")) && c.get("passed").getAsBoolean()).size() > 0;
            // The app's codes: 1 certified, 3 in review (no passed face check to go on).
            me.addProperty("agentStatus", face ? 1 : 3);
            if (!r.b("companyId").isEmpty()) me.addProperty("companyId", r.b("companyId"));
            if (face) me.addProperty("role", "agency");
            return true;
        });

        // moments material
        get("/v1/agent/material/category/list", r -> {
            List<String> mine = selectedCategories(r.q("userId").isEmpty() ? r.uid() : r.q("userId"));
            return s().all("materialCategories").stream().map(c -> obj("id", num(c, "id"), "name", str(c, "name"), "level", str(c, "level"),
                    "icon", str(c, "icon"), "parentCategoryId", num(c, "parentCategoryId"), "firstCategoryId", num(c, "id"),
                    "userSelect", mine.contains(str(c, "id")) ? 1 : 0)).toList();
        });
        post("/v1/agent/material/category", r -> {
            String uid = str(r.me(), "uid");
            s().remove("materialChoices", c -> eq(c, "uid", uid));
            s().add("materialChoices", obj("uid", uid, "ids", List.of(r.b("categoryIds").split(","))));
            return true;
        });
        for (String p : new String[]{"/v1/agent/material/list", "/v2/agent/material/list"})
            get(p, r -> Store.slice(r, materials(r).stream().map(Business::material).toList()));
        get("/v1/agent/material/share", r -> shareCounts(r.uid()));
        get("/v2/agent/material/share", r -> {
            List<JsonObject> counts = shareCounts(r.uid());
            return obj("shareCount", counts.stream().mapToInt(c -> num(c, "shareCount")).sum(), "msrvs", counts,
                    "shareDay", (int) s().where("shares", "uid", r.uid()).stream().map(x -> str(x, "time").substring(0, 10)).distinct().count());
        });
        get("/v1/agent/material/audlt", r -> obj("list", Store.slice(r, s().all("materials").stream().map(m -> (JsonElement) obj("materialTitle", str(m, "materialTitle"),
                "coverUrl", str(m, "coverUrl"), "createTime", str(m, "modifiedStime"), "videoTime", m.get("videoTime"), "contentType", num(m, "contentType"),
                "categoryName", str(s().find("materialCategories", "id", str(m, "categoryId")), "name"), "jumpUrl", "{H5}/#/material?id=" + str(m, "id"))).toList())));

        // clues
        get("/v1/clue/list", r -> {
            agent(r);
            return page(r, newest(s().where("clues", "status", OPEN)).stream().map(c -> (JsonElement) clue(c)).toList());
        });
        get("/v1/clue/detail", r -> clue(clueByNo(r.q("clueNo"))));
        post("/v1/clue/rob", r -> {
            JsonObject me = agent(r);
            JsonObject c = clueByNo(r.b("clueNo"));
            if (num(c, "status") != OPEN) throw new Fail(400, "This clue has been taken");
            c.addProperty("status", ROBBED);
            c.addProperty("robUid", str(me, "uid"));
            c.addProperty("robTime", Store.now());
            return clue(c);
        });
        post("/v1/clue/cancel", r -> {
            JsonObject c = myClue(r, clueByNo(r.b("clueNo")));
            c.addProperty("status", OPEN);
            c.add("robUid", null);
            return true;
        });
        post("/v1/clue/pay", r -> {
            myClue(r, clueByNo(r.b("clueNo")));
            throw new Fail(400, UNPAID);
        });
        get("/v2/my/clue/list", r -> {
            String uid = str(agent(r), "uid");
            int type = r.qi("type", 0);
            Map<String, List<JsonElement>> byDate = new LinkedHashMap<>();
            for (JsonObject c : Store.slice(r, newest(s().where("clues", c -> eq(c, "robUid", uid) && (type == 0 || num(c, "status") == type)))).stream().map(JsonElement::getAsJsonObject).toList()) {
                List<JsonObject> cds = new ArrayList<>();
                for (String[] k : new String[][]{{"Name", "clueName"}, {"Phone", "cluePhone"}, {"Insured", "insuredObject"}, {"Intention", "insuranceIntention"}, {"Contact", "contactTime"}})
                    cds.add(obj("icon", "{BASE}/static/clue-" + k[1] + ".png", "key", k[0], "value", str(c, k[1])));
                byDate.computeIfAbsent(str(c, "robTime").isEmpty() ? str(c, "time").substring(0, 10) : str(c, "robTime").substring(0, 10), d -> new ArrayList<>())
                        .add(obj("id", num(c, "id"), "remark", str(c, "remark"), "appUser", 0, "imId", "", "cds", cds));
            }
            List<JsonObject> out = new ArrayList<>();
            byDate.forEach((d, l) -> out.add(obj("date", d, "list", l)));
            return obj("list", out);
        });
        get("/v1/my/clue/detail", r -> {
            JsonObject c = myClue(r, s().find("clues", "id", r.q("id")));
            return obj("id", num(c, "id"), "appUser", 0, "imId", "", "call", 1, "mobile", str(c, "cluePhone"),
                    "user", List.of(obj("key", "Name", "value", str(c, "clueName")), obj("key", "Phone", "value", str(c, "cluePhone")), obj("key", "Area", "value", str(c, "area"))),
                    "clue", List.of(obj("key", "Insured", "value", str(c, "insuredObject")), obj("key", "Intention", "value", str(c, "insuranceIntention")),
                            obj("key", "Contact time", "value", str(c, "contactTime")), obj("key", "Remark", "value", str(c, "remark"))));
        });
        post("/v1/update/clue", r -> {
            myClue(r, s().find("clues", "id", r.b("id"))).addProperty("remark", r.b("remark"));
            return true;
        });

        // courses, orders, coupons, payments (all unpaid)
        get("/v1/courses", r -> page(r, s().where("courses", c -> r.qi("type", 0) != 1 || bought(r.uid(), c)).stream().map(c -> (JsonElement) obj(
                "courseId", num(c, "courseId"), "name", str(c, "name"), "coverImg", str(c, "coverImg"), "peopleNum", str(c, "peopleNum"),
                "price", c.get("price"), "soleName", bought(r.uid(), c) ? "Bought" : "", "reductionTitle", "")).toList()));
        get("/v1/course/catalog", r -> {
            JsonObject c = course(r.q("courseId"));
            boolean open = bought(r.uid(), c) || c.get("price").getAsDouble() == 0;
            List<JsonElement> parts = new ArrayList<>();
            for (JsonElement e : c.getAsJsonArray("sections")) {
                JsonObject sec = e.getAsJsonObject();
                List<JsonObject> videos = new ArrayList<>();
                for (JsonElement v : sec.getAsJsonArray("videos")) {
                    JsonObject x = v.getAsJsonObject();
                    videos.add(obj("videoId", num(x, "videoId"), "videoName", str(x, "videoName"), "videoDuration", str(x, "videoDuration"),
                            "videoUrl", open ? encrypt(str(x, "videoUrl").replace("{BASE}", r.base)) : "", "titleName", str(sec, "titleName")));
                }
                parts.add(obj("titleName", str(sec, "titleName"), "sectionVOS", videos, "isExpand", false));
            }
            // chapter: the number of lessons (MineClassDetailActivity's "共%s节").
            JsonObject p = page(r, parts);
            p.addProperty("chapter", parts.stream().mapToInt(x -> x.getAsJsonObject().getAsJsonArray("sectionVOS").size()).sum());
            return p;
        });
        get("/v1/course/desc", r -> {
            JsonObject c = course(r.q("courseId"));
            int size = 0;
            String first = "";
            for (JsonElement e : c.getAsJsonArray("sections")) for (JsonElement v : e.getAsJsonObject().getAsJsonArray("videos")) {
                if (size++ == 0) first = str(v.getAsJsonObject(), "videoUrl");
            }
            return obj("name", str(c, "name"), "subheading", str(c, "subheading"), "desc", str(c, "desc"), "price", c.get("price"), "date", str(c, "date"),
                    "authorName", str(c, "authorName"), "authorDesc", str(c, "authorDesc"), "authorIcon", "{BASE}/static/course-author.png",
                    "purchaseNotes", str(c, "purchaseNotes"), "sectionSize", size, "sectionVideoUrl", first, "tryLookVideo", first, "viewNum", str(c, "viewNum"),
                    "status", bought(r.uid(), c) ? 1 : 0, "soleName", "", "reductionTitle", "", "shareTitle", str(c, "name"));
        });
        post("/v1/course/order", r -> order(r, course(r.b("courseId")), "course"));
        post("/v1/live/order", r -> order(r, s().one("liveService"), "live"));
        get("/v1/course/order", r -> page(r, newest(s().where("orders", o -> eq(o, "uid", str(r.me(), "uid")))).stream().map(o -> (JsonElement) orderView(o)).toList()));
        get("/v1/course/order/detail", r -> orderView(myOrder(r, r.q("orderNo"))));
        get("/v1/course/order/status", r -> orderView(myOrder(r, r.q("orderNo"))));
        get("/v1/live/order/status", r -> orderView(myOrder(r, r.q("orderNo"))));
        for (String p : new String[]{"/v1/course/wx/app/pay", "/v1/live/wx/app/pay"})
            post(p, r -> {
                JsonObject o = myOrder(r, r.b("orderNo"));
                return obj("appid", "", "partnerid", "", "prepayid", "", "noncestr", UUID.randomUUID().toString(), "sign", "",
                        "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "payStatus", TO_PAY, "orderNo", str(o, "orderNo"), "payAmount", o.get("payAmount"), "payTime", "");
            });
        for (String p : new String[]{"/v1/course/ali/app/pay", "/v1/live/ali/app/pay"})
            post(p, r -> {
                JsonObject o = myOrder(r, r.b("orderNo"));
                return obj("payBody", "", "payStatus", TO_PAY, "orderNo", str(o, "orderNo"), "payAmount", o.get("payAmount"), "payTime", "");
            });
        post("/v1/pay/order/create", r -> {
            r.me();
            return obj("payOrderNo", "PAY" + s().nextId());
        });
        post("/v1/pay/order/ali", r -> obj("aliOrderInfo", ""));
        for (String p : new String[]{"/v1/pay/ali/callback", "/v1/pay/wx/sync/callback", "/v1/pay/ali/sync/callback"})
            post(p, r -> {
                JsonObject o = s().find("orders", "orderNo", r.b("orderNo"));
                return obj("orderNo", str(o, "orderNo"), "payStatus", o == null ? TO_PAY : num(o, "payStatus"));
            });
        get("/coupon/v1/course", r -> page(r, s().where("coupons", c -> eq(c, "uid", str(r.me(), "uid")) && num(c, "status") == r.qi("status", 0)).stream()
                .map(c -> (JsonElement) obj("id", num(c, "id"), "name", str(c, "name"), "price", c.get("price"), "remark", str(c, "remark"),
                        "termValidity", str(c, "termValidity"), "selectFlag", false)).toList()));
        get("/v1/order/token", r -> {
            r.me();
            return UUID.randomUUID().toString();
        });
        post("/v1/order", r -> {
            JsonObject me = r.me();
            JsonObject o = s().add("orders", obj("orderNo", "VIP" + s().nextId(), "uid", str(me, "uid"), "kind", "vip", "name", "VIP", "payAmount", 0,
                    "payStatus", TO_PAY, "time", Store.now(), "payTime", ""));
            return orderView(o);
        });
        post("/v1/order/track/free", r -> {
            r.me();
            throw new Fail(400, "The free trial is not available");
        });

        // live rooms
        get("/v1/live/detail", r -> {
            JsonObject me = r.me();
            JsonObject svc = s().one("liveService");
            boolean paid = s().where("orders", o -> eq(o, "uid", str(me, "uid")) && eq(o, "kind", "live") && num(o, "payStatus") == PAID).size() > 0;
            return obj("price", svc.get("price"), "remarks", str(svc, "remarks"), "liveConfigUrl", str(svc, "liveConfigUrl"), "showVideo", svc.get("showVideo"),
                    "type", paid ? 2 : 1, "endTime", paid ? "2030-12-31" : null);
        });
        get("/v2/live/list", r -> lives(r, false).stream().map(Business::liveItem).toList());
        get("/v1/live/content/list", r -> page(r, lives(r, true).stream().map(l -> (JsonElement) liveItem(l)).toList()));
        get("/v1/live/info", r -> liveInfo(live(r.q("eventId"))));
        get("/v1/live/content/info", r -> liveInfo(live(r.q("eventId"))));
        get("/v1/live/invite", r -> liveItem(live(r.q("eventId"))));
        post("/v1/live/create", r -> createLive(r, false));
        post("/v1/live/content/create", r -> createLive(r, true));
        post("/v1/live/update", r -> {
            JsonObject l = live(r.b("eventId"));
            if (!eq(l, "uid", str(r.me(), "uid"))) throw new Fail(403, "Not your live room");
            for (String k : new String[]{"title", "summary", "liveCover"}) if (!r.b(k).isEmpty()) l.addProperty(k, r.b(k));
            for (String k : new String[]{"startTime", "duration", "liveScreen"}) if (r.body.has(k)) l.add(k, r.body.get(k));
            return true;
        });

        // appointments with an adviser (payment stays unpaid)
        post("/v2/agent/appointment", r -> {
            JsonObject me = r.me();
            for (String agentId : r.b("agentIds").split(","))
                if (!agentId.isBlank()) s().add("appointments", obj("id", s().nextId(), "uid", str(me, "uid"), "agentUid", agentId.trim(), "city", r.b("city"),
                        "nickName", r.b("nickName"), "contactTime", r.b("contactTime"), "insuranceIntention", r.b("insuranceIntention"),
                        "insuredObject", r.b("insuredObject"), "consult", r.b("consult"), "paid", false, "time", Store.now()));
            // The app takes an answer without data as the booking done (ImAppointmentDialog's onDataEmpty).
            return null;
        });
        get("/v2/agent/appointment/result", r -> {
            JsonObject me = r.me();
            JsonObject a = newest(s().where("appointments", x -> eq(x, "uid", str(me, "uid")) && eq(x, "agentUid", r.q("agentId")))).stream().findFirst().orElse(null);
            JsonObject agent = user(r.q("agentId"));
            JsonObject opts = s().one("appointmentOptions");
            return obj("id", a == null ? null : num(a, "id"), "agentId", num(agent, "uid"), "agentIds", r.q("agentId"), "uid", num(me, "uid"),
                    "appointmentResult", a == null ? 0 : 1, "avator", Views.avatar(agent),
                    // The dialog fills the caller's own name field (姓名) from nickName: the last booking's name, else the caller's.
                    "nickName", a == null ? str(me, "nickName") : str(a, "nickName"),
                    "companyName", str(Views.company(str(agent, "companyId")), "shortName"), "workTime", str(agent, "workTime"), "mobile", str(me, "mobile"),
                    "city", str(a, "city"), "contactTime", str(a, "contactTime"), "insuranceIntention", str(a, "insuranceIntention"), "insuredObject", str(a, "insuredObject"),
                    "contactTimes", opts.get("contactTimes"), "insuranceIntentions", opts.get("insuranceIntentions"), "insuredObjects", opts.get("insuredObjects"),
                    "consults", opts.get("consults"));
        });
        post("/v2/agent/appointment/pay", r -> {
            r.me();
            throw new Fail(400, UNPAID);
        });
    }

    // ---- helpers ----

    static JsonObject agent(Req r) {
        JsonObject me = r.me();
        if (!Views.agent(me)) throw new Fail(400, "Only advisers can do this");
        return me;
    }

    static Object banners(int type) {
        List<JsonObject> list = s().where("banners", b -> num(b, "type") == type);
        list.sort(Comparator.comparingInt(b -> num(b, "sort")));
        List<JsonObject> out = list.stream().map(b -> obj("id", num(b, "id"), "title", str(b, "title"), "link", str(b, "link"), "path", str(b, "path"),
                "sort", num(b, "sort"), "state", "1", "loginStatus", "0", "userType", "0")).toList();
        return obj("count", out.size(), "bannerList", out, "list", out);
    }

    static List<JsonObject> channels(String kind) {
        return s().where("channels", "kind", kind).stream().map(c -> obj("id", str(c, "id"), "title", str(c, "title"), "img", str(c, "img"),
                "jumpUrl", str(c, "jumpUrl"), "remark", str(c, "remark"), "wxmpJumpUrl", "", "wxmpJumpType", "")).toList();
    }

    static Object festival(Req r, boolean claim) {
        JsonObject me = r.me();
        boolean on = s().one("config").get("festival").getAsBoolean();
        boolean claimed = s().has("gifts", str(me, "uid"), "festival", "1");
        if (claim && on && !claimed) {
            s().toggle("gifts", str(me, "uid"), "festival", "1", true);
            me.addProperty("gold", num(me, "gold") + 88);
        }
        // display 0 is "show" to the app (Festival_gift_dialog, Gift_dialog).
        return obj("display", on && !claimed && !claim ? 0 : 1, "type", r.qi("type", 1), "goldBeanCount", "88", "backGroundUrl", "{BASE}/static/festival.png",
                "copyWriter1", "Happy new year", "copyWriter2", "88 gold beans for you");
    }

    static Object gift(Req r) {
        boolean received = r.user != null && s().has("gifts", r.uid(), "newUser", "1");
        return obj("display", received ? 1 : 0, "receive", received ? 1 : 0, "picUrl", "{BASE}/static/gift.png", "jumpUrl", str(s().one("config"), "giftJumpUrl"));
    }

    static Object goldBeans(Req r) {
        JsonObject me = r.me();
        int gold = num(me, "gold");
        return obj("goldBeanCount", gold, "goldBeanTips", gold > 0, "copyWriter1", "You have " + gold + " gold beans", "copyWriter2", "Share content to earn more",
                "jumpUrl", str(s().one("config"), "taskJumpUrl"));
    }

    /** How complete an adviser's profile is, in percent. */
    static int profileScore(JsonObject u) {
        String[] keys = {"nickName", "avatarUrl", "bio", "birthday", "city", "position", "workTime", "wechat", "companyId", "specialty"};
        int n = 0;
        for (String k : keys) if (!str(u, k).isEmpty() && !str(u, k).equals("[]")) n++;
        return n * 100 / keys.length;
    }

    static int events(String agentUid, String kind, boolean today) {
        String day = Store.now().substring(0, 10);
        return (int) s().all("events").stream().filter(e -> eq(e, "agentUid", agentUid) && eq(e, "kind", kind) && (!today || str(e, "time").startsWith(day))).count();
    }

    static JsonObject data(String name, int value, String unit) {
        return obj("dataName", name, "value", String.valueOf(value), "dataValue", String.valueOf(value), "unit", unit, "remark", "");
    }

    /** Whether a record's time falls in the analysis period: 0 today, 1 the last seven days, else all (where alone a seed record without a time counts). */
    static boolean inPeriod(JsonObject o, int timeType) {
        return timeType != 0 && timeType != 1 || str(o, "time").compareTo(LocalDate.now().minusDays(6L * timeType).toString()) >= 0;
    }

    static int within(String kind, int timeType, Predicate<JsonObject> p) {
        return s().where(kind, o -> p.test(o) && inPeriod(o, timeType)).size();
    }

    /** One block of the analysis tab (dataType 0 customer radar, 1 browse, 2 interest), counted from the records of the period. */
    static List<JsonObject> analysis(JsonObject me, int dataType, int timeType) {
        String uid = str(me, "uid");
        List<String> mine = s().where("resources", "authorUid", uid).stream().map(o -> str(o, "id")).toList();
        List<String> answers = s().where("answers", "authorUid", uid).stream().map(o -> str(o, "answerKey")).toList();
        if (dataType == 1)
            return List.of(data("Posts", within("resources", timeType, o -> eq(o, "authorUid", uid)), "items"),
                    data("Answers", within("answers", timeType, o -> eq(o, "authorUid", uid)), "items"),
                    data("Shares", within("shares", timeType, o -> eq(o, "uid", uid)), "times"),
                    data("Share reads", within("events", timeType, e -> eq(e, "agentUid", uid) && eq(e, "kind", "share")), "times"));
        if (dataType == 2)
            return List.of(data("Likes", within("likes", timeType, l -> eq(l, "type", "resource") && mine.contains(str(l, "target"))
                            || eq(l, "type", "answer") && answers.contains(str(l, "target"))), "times"),
                    data("Comments", within("comments", timeType, c -> mine.contains(str(c, "resourceId"))), "times"),
                    data("Collects", within("collects", timeType, c -> eq(c, "type", "resource") && mine.contains(str(c, "target"))), "times"));
        List<JsonObject> visits = s().where("visits", v -> eq(v, "target", uid) && inPeriod(v, timeType));
        return List.of(data("Visits", visits.size(), "times"), data("Visitors", (int) visits.stream().map(v -> str(v, "uid")).distinct().count(), "people"),
                data("New fans", within("follows", timeType, f -> eq(f, "type", "user") && eq(f, "target", uid)), "people"),
                data("Appointments", within("appointments", timeType, a -> eq(a, "agentUid", uid)), "times"));
    }

    static List<JsonObject> options(String group, JsonObject u) {
        List<String> mine = u == null ? List.of() : strs(u, "specialty");
        return s().where("options", "group", group).stream().map(o -> obj("id", num(o, "id"), "name", str(o, "name"), "check", mine.contains(str(o, "id")))).toList();
    }

    static JsonObject archive(JsonObject me) {
        JsonObject c = Views.company(str(me, "companyId"));
        List<JsonObject> specialtys = options("specialty", me).stream().filter(o -> o.get("check").getAsBoolean()).toList();
        return obj("uid", num(me, "uid"), "nickName", str(me, "nickName"), "avatarUrl", Views.avatar(me), "bio", str(me, "bio"), "birthday", str(me, "birthday"),
                "gender", str(me, "gender"), "mobile", str(me, "mobile"), "wechat", str(me, "wechat"), "wxImg", str(me, "wxImg"), "position", str(me, "position"),
                "workTime", str(me, "workTime"), "province", str(me, "province"), "city", str(me, "city"), "county", str(me, "county"), "country", str(me, "county"),
                "address", str(me, "address"), "latitude", 0.0, "longitude", 0.0, "companyId", c == null ? null : num(c, "id"), "companyName", str(c, "companyName"),
                "specialtys", specialtys, "specialtyName", String.join(",", specialtys.stream().map(o -> str(o, "name")).toList()),
                "specialtyId", specialtys.isEmpty() ? null : num(specialtys.get(0), "id"), "isLicense", me.has("isLicense") && me.get("isLicense").getAsBoolean(),
                "certificate", me.has("certificate") ? me.get("certificate") : Store.json(List.of()), "background", me.has("background") ? me.get("background") : Store.json(List.of()),
                "products", me.has("products") ? me.get("products") : Store.json(List.of()));
    }

    static List<String> selectedCategories(String uid) {
        JsonObject c = s().find("materialChoices", "uid", uid);
        return c == null ? s().all("materialCategories").stream().map(x -> str(x, "id")).toList() : strs(c, "ids");
    }

    static List<JsonObject> materials(Req r) {
        int cat = r.qi("categoryFirstId", 0);
        List<JsonObject> list = s().where("materials", m -> cat == 0 || num(m, "parentCategoryId") == cat || num(m, "categoryId") == cat);
        if (r.qi("orderByType", 0) == 1) list.sort(Comparator.comparingInt((JsonObject m) -> s().where("shares", "shareId", str(m, "id")).size()).reversed());
        else list.sort(Comparator.comparing((JsonObject m) -> str(m, "modifiedStime")).reversed());
        return list;
    }

    static JsonElement material(JsonObject m) {
        // The v2 list is also read unparsed as cards (MomentsViewModel.packNewDataList into CommonCardAdapter): a picture
        // is a card0030004 and a video a card0030003, drawn from resource and time (BizCard3DefaultHelper).
        boolean video = num(m, "contentType") == 2;
        String url = "{H5}/#/material?id=" + str(m, "id");
        return obj("id", num(m, "id"), "contentId", num(m, "id"), "cardType", video ? "card0030003" : "card0030004", "materialTitle", str(m, "materialTitle"), "coverUrl", str(m, "coverUrl"),
                "videoTime", m.get("videoTime"), "contentType", num(m, "contentType"), "categoryId", num(m, "categoryId"), "parentCategoryId", num(m, "parentCategoryId"),
                "categoryName", str(s().find("materialCategories", "id", str(m, "categoryId")), "name"), "modifiedStime", str(m, "modifiedStime"),
                "summary", str(m, "summary"), "jumpUrl", url, "time", str(m, "modifiedStime"),
                "resource", obj("resourceId", str(m, "id"), "resourceTitle", str(m, "materialTitle"), "digest", str(m, "summary"), "coverImg", List.of(str(m, "coverUrl")),
                        "imageType", "1", "jumpUrl", url, "playDurationStr", Views.duration(num(m, "videoTime")), "videoDirection", "2"));
    }

    static List<JsonObject> shareCounts(String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s().all("materialCategories")) {
            long n = s().where("shares", x -> eq(x, "uid", uid)).stream().map(x -> s().find("materials", "id", str(x, "shareId")))
                    .filter(m -> m != null && eq(m, "parentCategoryId", str(c, "id"))).count();
            out.add(obj("id", num(c, "id"), "name", str(c, "name"), "shareCount", (int) n, "basicCount", 1));
        }
        return out;
    }

    /** The app's clue states (ClueHelpAdapter, MineHelper.getStatus): open to grab, grabbed and awaiting payment. */
    static final int OPEN = 10, ROBBED = 40;

    static JsonObject clueByNo(String no) {
        JsonObject c = s().find("clues", "clueNo", no);
        if (c == null) throw new Fail(404, "No such clue");
        return c;
    }

    static JsonObject myClue(Req r, JsonObject c) {
        if (c == null || !eq(c, "robUid", str(r.me(), "uid"))) throw new Fail(404, "Not one of your clues");
        return c;
    }

    static JsonObject clue(JsonObject c) {
        JsonObject a = user(str(c, "robUid"));
        return obj("clueNo", str(c, "clueNo"), "clueName", str(c, "clueName"), "cluePhone", str(c, "cluePhone"), "orderAmount", num(c, "orderAmount"),
                "status", num(c, "status"), "time", str(c, "time"), "timeout", num(c, "timeout"), "insuredObject", str(c, "insuredObject"),
                "insuranceIntention", str(c, "insuranceIntention"), "contactTime", str(c, "contactTime"), "allotNum", num(c, "allotNum"), "area", str(c, "area"),
                "robTime", str(c, "robTime"), "agentName", a == null ? null : str(a, "nickName"), "agentAvatarUrl", a == null ? null : Views.avatar(a),
                "avatarUrls", s().where("users", Views::agent).stream().limit(num(c, "allotNum")).map(Views::avatar).toList(), "appUser", 0, "imId", "");
    }

    static JsonObject course(String id) {
        JsonObject c = s().find("courses", "courseId", id);
        if (c == null) throw new Fail(404, "No such course");
        return c;
    }

    /** The public half (X.509, base64) of the course key pair; the app holds the private half (RsaUtil) to play lessons. */
    static final String COURSE_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC5je+EyrjvWeVaR3eNiYVO3ddYPL23mKubDYhLL+8oqd+7OPp7j3JwGkAeODA23hsTi8QpbbFMuzMtivdeCNhv+YY0KlqbvBlWqvrglyyJZ6Z4VPnbbkk7WEUkQK1oqkU+LGtZHrKGFYVYPoqljjkWao4NdCFNhtEdM3J2jRXBowIDAQAB";

    /** A lesson URL as the app reads it: RSA/ECB/PKCS1 over 117-byte pieces, each a 128-byte block, joined in base64. */
    static String encrypt(String text) {
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(COURSE_KEY))));
            byte[] in = text.getBytes(StandardCharsets.UTF_8);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int i = 0; i < in.length; i += 117) out.writeBytes(c.doFinal(in, i, Math.min(117, in.length - i)));
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean bought(String uid, JsonObject course) {
        return !uid.isEmpty() && s().where("orders", o -> eq(o, "uid", uid) && eq(o, "courseId", str(course, "courseId")) && num(o, "payStatus") == PAID).size() > 0;
    }

    /** A new order: unpaid, except for a free course (price 0), which needs no payment. */
    static Object order(Req r, JsonObject item, String kind) {
        JsonObject me = r.me();
        double price = item.get("price").getAsDouble();
        JsonObject o = s().add("orders", obj("orderNo", kind.toUpperCase() + s().nextId(), "uid", str(me, "uid"), "kind", kind, "courseId", item.get("courseId"),
                "name", kind.equals("live") ? "Live room service" : str(item, "name"), "cover", kind.equals("live") ? "{BASE}/static/live-demo.png" : str(item, "coverImg"),
                "payAmount", price, "payStatus", price == 0 ? PAID : TO_PAY, "time", Store.now(), "payTime", price == 0 ? Store.now() : ""));
        return obj("orderNo", str(o, "orderNo"), "payAmount", price, "price", price, "payStatus", num(o, "payStatus"), "payTime", str(o, "payTime"),
                "name", str(o, "name"), "coverImg", str(o, "cover"), "sole", 0, "couponReduction", 0, "courseReduction", 0, "coupons", List.of(),
                "jumpUrl", "{H5}/#/order?orderNo=" + str(o, "orderNo"));
    }

    static JsonObject myOrder(Req r, String no) {
        JsonObject o = s().find("orders", "orderNo", no);
        if (o == null || !eq(o, "uid", str(r.me(), "uid"))) throw new Fail(404, "No such order");
        return o;
    }

    static JsonObject orderView(JsonObject o) {
        return obj("orderNo", str(o, "orderNo"), "courseName", str(o, "name"), "courseCoverImg", str(o, "cover"), "payAmount", o.get("payAmount"),
                "payStatus", num(o, "payStatus"), "time", str(o, "time"), "payTime", str(o, "payTime"), "payTypeName",
                o.has("payTypeName") ? str(o, "payTypeName") : num(o, "payStatus") == PAID ? "Free" : "Unpaid");
    }

    /** The caller's lives, or relays; the relays list also the platform's (no owner), which every agent may relay. */
    static List<JsonObject> lives(Req r, boolean content) {
        String uid = str(r.me(), "uid");
        return s().where("lives", l -> (eq(l, "uid", uid) || content && str(l, "uid").isEmpty()) && l.get("content").getAsBoolean() == content);
    }

    static JsonObject live(String id) {
        JsonObject l = s().find("lives", "eventId", id);
        if (l == null) throw new Fail(404, "No such live room");
        return l;
    }

    static JsonObject liveItem(JsonObject l) {
        String id = str(l, "eventId");
        return obj("eventId", l.get("eventId").getAsLong(), "title", str(l, "title"), "cover", str(l, "liveCover"), "time", liveTime(l),
                "eventStatus", num(l, "eventStatus"), "buttonDisplay", 1, "activitySource", "app", "relayNums", String.valueOf(strs(l, "sliceIds").size()),
                "hostJoinUrl", "{H5}/#/live/host?eventId=" + id, "audienceUnionUrl", "{H5}/#/live/watch?eventId=" + id);
    }

    /** The start (seconds, as HomeLiveSettingActivity sends and reads it) as that page writes it. */
    static String liveTime(JsonObject l) {
        return DateTimeFormatter.ofPattern("yyyy/MM/dd HH:mm").format(Instant.ofEpochSecond(l.get("startTime").getAsLong()).atZone(ZoneId.systemDefault()));
    }

    static JsonObject liveInfo(JsonObject l) {
        List<JsonObject> relays = new ArrayList<>();
        for (String sid : strs(l, "sliceIds")) {
            JsonObject x = s().find("lives", "eventId", sid);
            if (x != null) relays.add(obj("sliceId", x.get("eventId").getAsLong(), "title", str(x, "title"), "liveCover", str(x, "liveCover"),
                    "videoLength", String.valueOf(num(x, "duration")), "videoUrl", "{BASE}/static/live-" + sid + ".mp4"));
        }
        return obj("eventId", l.get("eventId").getAsLong(), "title", str(l, "title"), "summary", str(l, "summary"), "liveCover", str(l, "liveCover"),
                "startTime", l.get("startTime").getAsLong(), "duration", num(l, "duration"), "liveScreen", num(l, "liveScreen"), "relayInfo", relays);
    }

    static Object createLive(Req r, boolean content) {
        JsonObject me = r.me();
        if (r.b("title").isBlank()) throw new Fail(400, "A live room needs a title");
        JsonObject l = obj("eventId", s().nextId(), "uid", str(me, "uid"), "title", r.b("title"), "summary", r.b("summary"), "liveCover", r.b("liveCover"),
                "startTime", r.body.has("startTime") ? r.body.get("startTime").getAsLong() : System.currentTimeMillis() / 1000, "duration", num(r.body, "duration"),
                "liveScreen", num(r.body, "liveScreen"), "eventStatus", 0, "content", content,
                "sliceIds", r.body.has("sliceIds") && r.body.get("sliceIds").isJsonArray() ? r.body.get("sliceIds") : Store.json(List.of()));
        s().add("lives", l);
        return true;
    }

    // ---- share ----

    static Object shareInfo(Req r) {
        String id = r.q("shareId");
        JsonObject res = s().find("resources", "id", id), q = s().find("questions", "questionKey", id), p = Views.product(id), m = s().find("materials", "id", id),
                l = s().find("lives", "eventId", id);
        String title, remark, url, img, poster = null;
        JsonObject author;
        if (res != null) {
            title = Views.title(res); remark = Views.digest(res); url = Views.resourceUrl(res);
            img = strs(res, "cover").isEmpty() ? "" : strs(res, "cover").get(0); author = user(str(res, "authorUid"));
        } else if (q != null) {
            title = str(q, "title"); remark = str(q, "description"); url = Views.questionUrl(id); img = ""; author = user(str(q, "authorUid"));
        } else if (p != null) {
            title = str(p, "shortName"); remark = str(p, "feature"); url = "{H5}/#/productDetail?productCode=" + id; img = "{BASE}/static/product-" + id + ".png"; author = null;
        } else if (m != null) {
            title = str(m, "materialTitle"); remark = str(m, "summary"); url = "{H5}/#/material?id=" + id; img = str(m, "coverUrl"); author = r.user;
        } else if (l != null) {
            title = str(l, "title"); remark = str(l, "summary"); url = "{H5}/#/live/watch?eventId=" + id; img = str(l, "liveCover"); author = user(str(l, "uid"));
            // The live poster (shareLiveImageDialog) reads these fields from posterContent as JSON, and its QR code holds momentsPath
            poster = obj("hostName", str(author, "nickName"), "time", liveTime(l), "title", title, "summary", remark).toString();
        } else {
            throw new Fail(404, "Nothing to share");
        }
        boolean followed = author != null && s().has("follows", r.uid(), "user", str(author, "uid"));
        return obj("shareId", id, "shareType", r.qi("shareType", 1), "type", r.qi("shareType", 1), "canShare", 1, "shareTitle", title, "title", title,
                "shareRemark", remark, "shareImg", img, "webPageUrl", url.startsWith("{") ? url : "{H5}/#/share?id=" + id, "shareChannel", "wechat,moments",
                "wxmpPath", "", "momentsPath", poster == null ? "" : url, "posterPath", "{BASE}/static/poster-" + id + ".png", "posterContent", poster == null ? remark : poster, "showTitleHeight", 0,
                "shareAgentId", author == null ? null : str(author, "uid"), "avatar", author == null ? null : Views.avatar(author), "name", author == null ? null : str(author, "nickName"),
                "isFollow", followed ? 1 : 0, "followId", author == null ? null : str(author, "uid"), "userProfileUrl", author == null ? null : Views.homeUrl(author),
                "communityTags", res == null ? "" : str(res, "communityId"), "communityTagName", res == null ? "" : str(s().find("communities", "id", str(res, "communityId")), "title"));
    }

    // ---- the same port's other paths: H5 pages, uploads, static pictures, tracking ----

    private static final Map<String, String> PAGES = new LinkedHashMap<>();

    static {
        String[][] pages = {{"user", "User agreement", "The terms of using the app: your account, your content and our service."},
                {"privacy", "Privacy policy", "What the app collects, why, and how you can see, change or delete it."},
                {"ruleStatement", "Settlement rules", "How advisers are paid for clues and courses."},
                {"personInfoChecklist", "Personal information list", "The personal information the app collects, item by item."},
                {"thirdPartyInfo", "Third-party sharing list", "The services the app shares information with."},
                {"feedback", "Feedback", "Tell us what went wrong or what you would like to see."},
                {"productDetail", "Product detail", "Cover, premium and terms of the product."},
                {"contrast", "Product comparison", "The chosen products side by side."},
                {"vip", "VIP", "VIP membership for advisers."},
                {"helpChooseInsurance", "Help me choose", "Answer a few questions to get a cover plan."},
                {"customerService", "Customer service", "Contact our service team."}};
        for (String[] p : pages) PAGES.put(p[0], "<section id=\"" + p[0] + "\" hidden><h1>" + p[1] + "</h1><p>" + p[2] + "</p></section>");
    }

    /** One plain page for every H5 route the app opens (the route is after "#/"; a small script shows its section). */
    static Object h5Page(Req r) {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>H5</title></head><body>");
        PAGES.values().forEach(html::append);
        html.append("<section id=\"other\" hidden><h1>Page</h1><p>This page is served by the backend stand-in.</p></section>")
                .append("<script>var k=(location.hash.split('/')[1]||'user').split('?')[0];var e=document.getElementById(k)||document.getElementById('other');e.hidden=false;</script>")
                .append("</body></html>");
        return Raw.text("text/html;charset=UTF-8", html.toString());
    }

    /** PUT (or POST) stores the file at the upload target handed out by /v1/upload/url; GET gives it back. */
    static Object upload(Req r) {
        if (r.method.equals("GET")) {
            JsonObject f = s().find("uploads", "path", r.path);
            if (f == null) return new Raw(404, "text/plain", new byte[0]);
            return new Raw(200, "application/octet-stream", Base64.getDecoder().decode(str(f, "data")));
        }
        s().remove("uploads", f -> eq(f, "path", r.path));
        s().add("uploads", obj("path", r.path, "size", r.bytes.length, "data", Base64.getEncoder().encodeToString(r.bytes), "time", Store.now()));
        // As the cloud store does: status 200 and an empty body.
        return new Raw(200, "text/plain", new byte[0]);
    }

    /** Keeps every tracking event (JSON, a JSON array or form text) in the "events" kind. */
    static Object track(Req r) {
        List<JsonObject> in = new ArrayList<>();
        try {
            JsonElement e = JsonParser.parseString(r.rawBody);
            if (e.isJsonArray()) e.getAsJsonArray().forEach(x -> { if (x.isJsonObject()) in.add(x.getAsJsonObject()); });
            else if (e.isJsonObject()) in.add(e.getAsJsonObject());
        } catch (Exception ignored) {
            // not JSON
        }
        if (in.isEmpty()) in.add(obj("raw", r.rawBody.isEmpty() ? String.join("&", r.query.keySet()) : r.rawBody));
        for (JsonObject e : in) {
            e.addProperty("time", Store.now());
            s().add("events", e);
        }
        return Raw.text("application/json", "{\"code\":200,\"msg\":\"success\"}");
    }

    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    /** Pictures and media the seed names: a one-pixel picture, or an empty body for media. */
    static Object staticFile(Req r) {
        return r.path.endsWith(".png") || r.path.endsWith(".jpg") ? new Raw(200, "image/png", PNG)
                : new Raw(200, "application/octet-stream", "stand-in media".getBytes(StandardCharsets.UTF_8));
    }
}
