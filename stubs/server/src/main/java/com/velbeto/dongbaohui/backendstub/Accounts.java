/*
 * Stand-in for the app's backend (not the real service): login by SMS code and by one-tap carrier
 * token, tokens, the account and its lists (published, collected, follows, fans), messages and
 * notices, common chat phrases, common settings (area, cities, version, config), uploads.
 */
package com.velbeto.dongbaohui.backendstub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import static com.velbeto.dongbaohui.backendstub.BackendServer.Fail;
import static com.velbeto.dongbaohui.backendstub.BackendServer.Req;
import static com.velbeto.dongbaohui.backendstub.BackendServer.get;
import static com.velbeto.dongbaohui.backendstub.BackendServer.post;
import static com.velbeto.dongbaohui.backendstub.Store.eq;
import static com.velbeto.dongbaohui.backendstub.Store.newest;
import static com.velbeto.dongbaohui.backendstub.Store.num;
import static com.velbeto.dongbaohui.backendstub.Store.obj;
import static com.velbeto.dongbaohui.backendstub.Store.page;
import static com.velbeto.dongbaohui.backendstub.Store.str;
import static com.velbeto.dongbaohui.backendstub.Views.s;
import static com.velbeto.dongbaohui.backendstub.Views.user;
import static com.velbeto.dongbaohui.backendstub.Views.userCard;
import static com.velbeto.dongbaohui.backendstub.Views.userInfo;

final class Accounts {
    private Accounts() {}

    /** The fixed seeded user a one-tap login maps to when the request carries no phone number. */
    static final String ONE_TAP_DEFAULT_UID = "10004";

    static void register() {
        post("/v1/user/verificationCode", Accounts::sendCode);
        post("/v1/user/login", r -> login(r, false));
        post("/v1/user/onekey/login", r -> login(r, true));
        post("/v1/user/logout", r -> {
            s().remove("tokens", t -> !r.token.isEmpty() && eq(t, "token", r.token));
            return true;
        });
        get("/v1/user/code/verify", r -> {
            checkCode(r.q("mobile"), r.q("code"), false);
            return true;
        });
        post("/v1/user/mobile/change", r -> {
            JsonObject me = r.me();
            String mobile = r.b("mobile");
            checkCode(mobile, r.b("code"), true);
            if (s().find("users", "mobile", mobile) != null) throw new Fail(400, "This number is already registered");
            me.addProperty("mobile", mobile);
            return true;
        });
        post("/v1/user/cancel", r -> {
            JsonObject me = r.me();
            checkCode(str(me, "mobile"), r.b("code"), true);
            String uid = str(me, "uid");
            s().remove("users", u -> eq(u, "uid", uid));
            s().remove("tokens", t -> eq(t, "uid", uid));
            return true;
        });

        get("/v1/account", r -> userInfo(r.me()));
        post("/v1/account/info/update", r -> {
            JsonObject me = r.me();
            for (String k : new String[]{"nickName", "avatarUrl", "gender", "bio", "province", "city", "county", "birthday", "wechat", "age"})
                if (!r.b(k).isEmpty()) me.addProperty(k, r.b(k));
            return true;
        });
        get("/v1/account/summary", r -> {
            String uid = str(r.me(), "uid");
            List<JsonObject> mine = s().where("resources", "authorUid", uid);
            int questions = s().where("questions", "authorUid", uid).size();
            int following = s().where("follows", "uid", uid).size();
            int views = mine.stream().mapToInt(o -> num(o, "viewNum")).sum();
            return obj("followingCount", following, "fansCount", Views.fans(uid), "publishCount", mine.size() + questions,
                    "videoCount", (int) mine.stream().filter(Views::video).count(), "favouriteCount", s().where("collects", "uid", uid).size(),
                    "viewCount", views, "draftCount", 0, "followCount", following, "fansNum", Views.fans(uid));
        });
        get("/v1/account/published", r -> {
            String uid = str(r.me(), "uid");
            int type = r.qi("type", 1);
            // The app's tabs send their place plus one (MyReleaseFragment): 1 all, 2 articles, 3 posts (图文), 4 videos, 5 questions.
            List<JsonObject> items = new ArrayList<>(s().where("resources", "authorUid", uid));
            items.addAll(s().where("questions", "authorUid", uid));
            items.removeIf(o -> type != 1 && tab(o) != type);
            return page(r, cards(newest(items), uid));
        });
        get("/v1/account/collected", r -> {
            String uid = str(r.me(), "uid");
            int type = r.qi("type", 1);
            // The app's tabs send their place plus one (MyCollectionFragment): 1 all, 2 products, 3 articles, 4 posts, 5 videos, 6 questions.
            List<JsonElement> items = new ArrayList<>();
            for (JsonObject c : s().where("collects", "uid", uid)) {
                JsonObject p = "product".equals(str(c, "type")) ? Views.product(str(c, "target")) : null;
                if (p != null && (type == 1 || type == 2)) items.add(productRow(Views.product(p)));
                JsonObject o = "resource".equals(str(c, "type")) ? s().find("resources", "id", str(c, "target"))
                        : "question".equals(str(c, "type")) ? s().find("questions", "questionKey", str(c, "target")) : null;
                if (o != null && (type == 1 || tab(o) + 1 == type)) items.addAll(cards(List.of(o), uid));
            }
            return page(r, items);
        });
        get("/v1/account/followed", r -> page(r, followed(str(r.me(), "uid"), r.qi("type", 1) == 1 ? "user" : "subject", r.qi("type", 1))));
        get("/v1/account/community/follow", r -> followBean(r, subjectsFollowed(r, "community")));
        get("/v1/account/topic/follow", r -> followBean(r, subjectsFollowed(r, "topic")));
        get("/v1/user/followerList", r -> followBean(r, fansOf(str(r.me(), "uid"))));
        get("/v1/user/my/fanList", r -> {
            JsonObject p = page(r, fansOf(str(r.me(), "uid")));
            // The fan list's readers (FansEntity) take isFollow as a number: 1 followed back, 0 not.
            for (JsonElement f : p.getAsJsonArray("data")) f.getAsJsonObject().addProperty("isFollow", f.getAsJsonObject().get("followed").getAsBoolean() ? 1 : 0);
            p.add("fanList", p.get("data"));
            return p;
        });

        for (String path : new String[]{"/v1/user/follow", "/v1/user/undoFollow", "/v2/user/follow", "/v2/user/undoFollow"}) {
            boolean on = !path.endsWith("undoFollow"), v2 = path.startsWith("/v2");
            post(path, r -> {
                String target = r.b("followUid", "uid", "followId", "id");
                int fans = follow(r, "user", target, on);
                return v2 ? obj("fansNum", String.valueOf(fans)) : (Object) true;
            });
        }
        get("/v1/user/role/agency", r -> r.user != null && Views.agent(r.user));
        get("/v1/user/getByImId", r -> {
            JsonObject u = s().find("users", "imId", r.q("imId"));
            if (u == null) throw new Fail(404, "No such user");
            return userCard(u, r.uid());
        });

        get("/v1/user/common/words", r -> {
            List<JsonObject> words = s().where("commonWords", "uid", str(r.me(), "uid"));
            words.sort(Comparator.comparingInt(o -> num(o, "sort")));
            return words.stream().map(Accounts::word).toList();
        });
        post("/v1/user/common/word", r -> {
            String uid = str(r.me(), "uid");
            if (r.b("wordContent").isEmpty()) throw new Fail(400, "Empty phrase");
            int sort = s().where("commonWords", "uid", uid).stream().mapToInt(o -> num(o, "sort")).max().orElse(0) + 1;
            return word(s().add("commonWords", obj("id", s().nextId(), "uid", uid, "wordContent", r.b("wordContent"), "sort", sort, "wordType", 1)));
        });
        post("/v1/user/common/word/update", r -> {
            String uid = str(r.me(), "uid");
            JsonElement list = r.body.get("userCommonWordDtos");
            if (list != null && list.isJsonArray()) for (JsonElement e : list.getAsJsonArray()) {
                JsonObject in = e.getAsJsonObject();
                JsonObject w = s().find("commonWords", "id", str(in, "id"));
                if (w == null || !eq(w, "uid", uid)) continue;
                if (num(in, "isDel") == 1) s().remove("commonWords", o -> o == w);
                if (in.has("sort")) w.addProperty("sort", num(in, "sort"));
                if (!str(in, "wordContent").isEmpty()) w.addProperty("wordContent", str(in, "wordContent"));
            }
            // No data: the editor closes and the list reloads on an empty answer.
            return null;
        });

        get("/v1/user/message/count", Accounts::noticeCount);
        get("/v2/user/message/unread", Accounts::noticeCount);
        get("/v1/user/message/system", r -> page(r, read(r, "system").stream().map(m -> (JsonElement) obj("uid", str(m, "uid"),
                "time", str(m, "time"), "content", str(m, "content"), "title", str(m, "title"), "jumpUrl", str(m, "jumpUrl"))).toList()));
        get("/v1/user/message/fans", r -> page(r, read(r, "fans").stream().map(m -> {
            JsonObject f = user(str(m, "fromUid"));
            return (JsonElement) obj("actionName", "followed you", "avatarUrl", Views.avatar(f), "nickName", str(f, "nickName"), "uid", num(f, "uid"),
                    "follow", s().has("follows", r.uid(), "user", str(f, "uid")) ? 1 : 0, "followTime", str(m, "time"), "jumpUrl", Views.homeUrl(f));
        }).toList()));
        get("/v1/user/message/fabulousCollect", r -> page(r, read(r, "like", "collect").stream().map(m -> {
            JsonObject f = user(str(m, "fromUid"));
            JsonObject res = s().find("resources", "id", str(m, "resourceId"));
            boolean like = "like".equals(str(m, "kind"));
            return (JsonElement) obj("action", like ? 1 : 2, "actionName", like ? "liked your post" : "collected your post", "avatarUrl", Views.avatar(f),
                    "nickName", str(f, "nickName"), "uid", str(f, "uid"), "time", str(m, "time"), "title", res == null ? "" : Views.title(res),
                    "content", str(m, "content"), "imgUrl", res == null || Store.strs(res, "cover").isEmpty() ? "" : Store.strs(res, "cover").get(0),
                    "imgType", 1, "type", 1, "jumpUrl", res == null ? "" : Views.resourceUrl(res));
        }).toList()));
        get("/v2/user/message", r -> {
            int type = r.qi("type", 0);
            // The app's codes: 1 system, 2 like/collect, 3 fans, 4 comment/reply, 5 answer; any other, all but the system ones.
            String[] kinds = type == 1 ? new String[]{"system"} : type == 2 ? new String[]{"like", "collect"} : type == 3 ? new String[]{"fans"}
                    : type == 4 ? new String[]{"comment", "reply"} : type == 5 ? new String[]{"answer"}
                    : new String[]{"comment", "reply", "answer", "like", "collect", "fans"};
            return page(r, read(r, kinds).stream().map(m -> (JsonElement) notification(m, r.uid())).toList());
        });
        get("/v2/user/message/clean", r -> {
            s().where("messages", "uid", str(r.me(), "uid")).forEach(m -> m.addProperty("read", true));
            return true;
        });
        post("/v2/im/send/message", r -> {
            s().add("imMessages", obj("type", r.b("type"), "toUid", r.b("toUid"), "fromUid", str(r.me(), "uid"), "time", Store.now()));
            return true;
        });

        get("/v1/common/area", r -> obj("provinceList", s().all("provinces")));
        get("/v1/common/region/city", r -> s().all("cities"));
        get("/v1/common/config", r -> s().one("config"));
        get("/v1/common/version/upgrade", r -> {
            JsonObject v = s().one("version");
            // An app that sends no version is not told to upgrade.
            boolean newer = !r.q("appVersion").isBlank() && compareVersions(str(v, "version"), r.q("appVersion")) > 0;
            return obj("upgrade", newer, "forceUpgrade", newer && v.get("forceUpgrade").getAsBoolean(), "upgradeAddress", str(v, "upgradeAddress"),
                    "examine", v.get("examine").getAsBoolean(), "privacyVersion", str(v, "privacyVersion"), "version", str(v, "version"));
        });
        post("/v1/common/info", r -> {
            JsonObject target = r.user != null ? r.user : s().add("devices", obj("time", Store.now()));
            target.addProperty("pushToken", r.b("pushToken"));
            return true;
        });
        get("/v1/upload/url", r -> {
            r.me();
            String name = r.q("fileName").replaceAll("[^A-Za-z0-9._-]", "_");
            return r.base + "/upload/" + s().nextId() + "-" + (name.isEmpty() ? "file" : name);
        });
    }

    // ---- login ----

    private static Object sendCode(Req r) {
        String mobile = r.b("mobile", "phone");
        if (!mobile.matches("1\\d{10}")) throw new Fail(400, "Invalid mobile number");
        String code = String.format("%06d", ThreadLocalRandom.current().nextInt(1_000_000));
        s().remove("codes", c -> eq(c, "mobile", mobile));
        s().add("codes", obj("mobile", mobile, "code", code, "time", Store.now()));
        // The code is only written to the server's standard output, for whoever runs it to read.
        // No SMS is sent to the number, unlike an SMS-code login service, which texts the code to
        // the phone.
        System.out.println("[backend stand-in] verification code for " + mobile + ": " + code);
        return "";
    }

    /** Accepts only the last code made for that number; a used code is spent when consume is set. */
    static void checkCode(String mobile, String code, boolean consume) {
        JsonObject c = s().find("codes", "mobile", mobile);
        if (c == null || code.isEmpty() || !eq(c, "code", code)) throw new Fail(400, "Wrong verification code");
        if (consume) s().remove("codes", x -> x == c);
    }

    static String lastCode(String mobile) { return str(s().find("codes", "mobile", mobile), "code"); }

    /**
     * SMS login takes the code made for the number; one-tap login takes any non-empty carrier token
     * from the sign-in stand-in and maps it to the number the request carries, or to the fixed
     * seeded user 10004 when it carries none. An unknown number registers an ordinary user.
     */
    private static Object login(Req r, boolean oneTap) {
        String mobile = r.b("mobile");
        if (oneTap) {
            if (r.b("token").isEmpty()) throw new Fail(400, "One-tap login failed");
            if (mobile.isEmpty()) mobile = str(user(ONE_TAP_DEFAULT_UID), "mobile");
        } else {
            checkCode(mobile, r.b("verificationCode", "code"), true);
        }
        JsonObject u = s().find("users", "mobile", mobile);
        boolean created = u == null;
        if (created) {
            String uid = String.valueOf(s().nextId());
            u = s().add("users", obj("uid", uid, "mobile", mobile, "nickName", "User " + mobile.substring(mobile.length() - 4), "role", "ordinary",
                    "gender", "", "imId", "im" + uid, "isVip", 0, "registerTime", Store.now(), "channelId", r.b("channelId")));
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        s().add("tokens", obj("token", token, "uid", str(u, "uid")));
        return obj("token", token, "user", userInfo(u), "registerIdentification", created ? 1 : 0,
                "im", obj("imId", str(u, "imId"), "imSig", "sig-" + str(u, "imId")));
    }

    /** Follows or unfollows a user or a subject (community/topic) and tells the followed user. */
    static int follow(Req r, String type, String target, boolean on) {
        String uid = str(r.me(), "uid");
        if (target.isEmpty()) throw new Fail(400, "Nothing to follow");
        boolean had = s().has("follows", uid, type, target);
        int n = s().toggle("follows", uid, type, target, on);
        if (on && !had && "user".equals(type)) message(target, "fans", uid, null, "");
        return n;
    }

    /** Adds a notice for a user (not for one's own actions) and gives it back (null when none was added). */
    static JsonObject message(String to, String kind, String from, String resourceId, String content) {
        if (to == null || to.isEmpty() || to.equals(from)) return null;
        JsonObject m = obj("id", s().nextId(), "uid", to, "kind", kind, "fromUid", from, "resourceId", resourceId,
                "content", content, "time", Store.now(), "read", false);
        s().add("messages", m);
        return m;
    }

    private static List<JsonObject> read(Req r, String... kinds) {
        String uid = str(r.me(), "uid");
        List<JsonObject> out = newest(s().where("messages", m -> eq(m, "uid", uid) && List.of(kinds).contains(str(m, "kind"))));
        out.forEach(m -> m.addProperty("read", true));
        return out;
    }

    private static Object noticeCount(Req r) {
        String uid = r.uid();
        int[] n = new int[5];
        for (JsonObject m : s().where("messages", m -> eq(m, "uid", uid) && !m.get("read").getAsBoolean())) {
            switch (str(m, "kind")) {
                case "system" -> n[0]++;
                case "comment", "reply" -> n[1]++;
                case "like", "collect" -> n[2]++;
                case "fans" -> n[3]++;
                default -> n[4]++;
            }
        }
        return obj("systemCount", n[0], "commentCount", n[1], "fabulousCollectCount", n[2], "fansCount", n[3], "answerCount", n[4],
                "total", n[0] + n[1] + n[2] + n[3] + n[4]);
    }

    private static JsonObject notification(JsonObject m, String viewer) {
        JsonObject f = user(str(m, "fromUid"));
        JsonObject res = s().find("resources", "id", str(m, "resourceId"));
        JsonObject q = res == null ? s().find("questions", "questionKey", str(m, "resourceId")) : null;
        String kind = str(m, "kind");
        String type = res != null ? (Views.video(res) ? "04" : "article".equals(str(res, "type")) ? "02" : "01") : q != null ? "03" : "";
        return obj("id", str(m, "id"), "avatarUrl", Views.avatar(f), "nickName", str(f, "nickName"), "uid", str(f, "uid"), "time", str(m, "time"),
                "jumpUrl", res != null ? Views.resourceUrl(res) : q != null ? Views.questionUrl(str(q, "questionKey")) : Views.homeUrl(f),
                "resourceTitle", res != null ? Views.title(res) : q != null ? str(q, "title") : str(m, "title"), "resourcePic",
                res == null || Store.strs(res, "cover").isEmpty() ? null : Store.strs(res, "cover").get(0), "resourceType", type,
                "resourceId", str(m, "resourceId"), "type", switch (kind) { case "system" -> 1; case "comment", "reply" -> 4; case "answer" -> 5; case "fans" -> 3; default -> 2; },
                "actioned", switch (kind) { case "comment" -> "commented"; case "reply" -> "replied"; case "answer" -> "answered"; case "fans" -> "followed you"; case "collect" -> "collected"; default -> "liked"; },
                "comment", kind.equals("reply") ? str(m, "comment") : kind.equals("comment") || kind.equals("answer") ? str(m, "content") : null,
                "reply", kind.equals("reply") ? str(m, "content") : null,
                "followed", s().has("follows", viewer, "user", str(f, "uid")) ? 1 : 0);
    }

    private static JsonObject word(JsonObject w) {
        return obj("id", num(w, "id"), "wordContent", str(w, "wordContent"), "sort", num(w, "sort"), "wordType", num(w, "wordType"),
                "type", num(w, "wordType"), "isDel", 0);
    }

    // ---- lists of the account ----

    /** The posts list's tab of a resource or question: 2 article, 3 post (图文, "chat"), 4 video, 5 question. */
    private static int tab(JsonObject o) {
        return o.has("questionKey") ? 5 : Views.video(o) ? 4 : "article".equals(str(o, "type")) ? 2 : 3;
    }

    private static List<JsonElement> cards(List<JsonObject> items, String viewer) {
        return items.stream().map(o -> (JsonElement) Views.cardItem(o, viewer)).toList();
    }

    /** A collected product as the list's product row (TextProductViewHolder): cover, title, feature, company | cover amount, premium. */
    private static JsonElement productRow(JsonObject p) {
        return obj("id", str(p, "productCode"), "productCode", str(p, "productCode"), "cardType", "product", "title", str(p, "title"),
                "image", str(p, "picUrls"), "sort", str(p, "feature"), "imageTxt", str(p, "companyShortName"), "productValue", str(p, "maxInsuredAmount"),
                "price", str(p, "minPremium"), "status", num(p, "status"), "jumpUrl", str(p, "jumpUrl"), "isNew", false);
    }

    private static List<JsonElement> followed(String uid, String type, int t) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject f : newest(s().where("follows", o -> eq(o, "uid", uid) && eq(o, "type", type)))) {
            JsonObject item;
            if ("user".equals(type)) {
                JsonObject u = user(str(f, "target"));
                if (u == null) continue;
                item = userCard(u, uid);
                String other = str(u, "uid");
                item.addProperty("isDoubleFollow", s().has("follows", other, "user", uid) ? 1 : 0);
                item.addProperty("contentCount", s().where("resources", "authorUid", other).size());
                item.addProperty("followCount", Views.fans(other));
                item.addProperty("cardType", "mineFollowUser");
            } else {
                JsonObject sub = subjectById(str(f, "target"));
                if (sub == null || (t == 2 && !"community".equals(str(sub, "type"))) || (t == 3 && !"topic".equals(str(sub, "type")))) continue;
                item = Views.subject(sub, uid);
                // AccountFollowItemBean.itemType: communities are "mineFollowCommunity", anything else a topic row.
                item.addProperty("cardType", "community".equals(str(sub, "type")) ? "mineFollowCommunity" : "mineFollowTopic");
                item.addProperty("joinCount", num(item, "followCount"));
            }
            item.addProperty("followTime", str(f, "time"));
            out.add(item);
        }
        return out;
    }

    static JsonObject subjectById(String id) {
        JsonObject o = s().find("communities", "id", id);
        return o != null ? o : s().find("topics", "id", id);
    }

    private static List<JsonElement> subjectsFollowed(Req r, String type) {
        return followed(str(r.me(), "uid"), "subject", "community".equals(type) ? 2 : 3);
    }

    private static List<JsonElement> fansOf(String uid) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject f : newest(s().where("follows", o -> eq(o, "type", "user") && eq(o, "target", uid)))) {
            JsonObject u = user(str(f, "uid"));
            if (u == null) continue;
            JsonObject c = userCard(u, uid);
            c.addProperty("followTime", str(f, "time"));
            out.add(c);
        }
        return out;
    }

    /** FollowBean: {count, currentSize, followerList, pageIndex, followUid}. */
    private static JsonObject followBean(Req r, List<JsonElement> items) {
        JsonObject p = page(r, items);
        p.add("followerList", p.get("data"));
        p.addProperty("followUid", r.uid());
        return p;
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? parse(x[i]) : 0, q = i < y.length ? parse(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int parse(String v) {
        try { return Integer.parseInt(v.replaceAll("\\D", "")); } catch (NumberFormatException e) { return 0; }
    }
}
