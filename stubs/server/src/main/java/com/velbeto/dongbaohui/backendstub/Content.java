/*
 * Stand-in for the app's backend (not the real service): the content side. Feeds, resources
 * (videos, articles, posts) and their likes, collects, comments and replies; questions and answers;
 * communities and topics; special topics; publishing; search. All computed from the store.
 */
package com.velbeto.dongbaohui.backendstub;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;
import java.util.function.Predicate;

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
import static com.velbeto.dongbaohui.backendstub.Store.strs;
import static com.velbeto.dongbaohui.backendstub.Views.s;
import static com.velbeto.dongbaohui.backendstub.Views.user;

final class Content {
    private Content() {}

    static void register() {
        get("/recommend/v6/feed", Content::feed);
        get("/v1/recommend", r -> page(r, items(r, visible(r, all()), o -> Views.cardItem(o, r.uid()))));
        get("/v1/feedList", r -> page(r, items(r, all(), o -> card(o, r.uid()))));
        for (String p : new String[]{"/recommend/dislike", "/recommend/video/clickFilter", "/v1/search/noRecommend"})
            get(p, r -> {
                String id = r.q("videoId").isEmpty() ? r.q("productCode") : r.q("videoId");
                s().add("dislikes", obj("uid", r.uid(), "device", r.q("deviceId"), "target", id));
                // The video page shows the answer of /recommend/dislike as its toast.
                JsonObject res = p.equals("/recommend/dislike") ? s().find("resources", "id", id) : null;
                return p.endsWith("noRecommend") ? (Object) true : res == null ? "" : "Fewer videos like \"" + Views.title(res) + "\" from now on";
            });
        get("/v2/tool/know/ins", r -> {
            JsonObject opt = s().where("options", "group", "understand").stream().filter(o -> eq(o, "id", r.q("type"))).findFirst().orElse(null);
            return page(r, items(r, s().where("resources", o -> opt == null || eq(o, "label", str(opt, "name"))), o -> Views.resourceCard(o, r.uid())));
        });
        for (String p : new String[]{"/v1/tool/know/ins/screen", "/v2/tool/know/ins/screen"})
            get(p, r -> s().where("options", "group", "understandScreen").stream().map(g -> obj("isHeader", false, "title", str(g, "name"), "type", num(g, "id"),
                    "hasNextPage", 0, "item", s().where("options", o -> eq(o, "group", "understand") && eq(o, "screen", str(g, "id"))).stream()
                            .map(o -> obj("name", str(o, "name"), "value", num(o, "id"), "isSelected", false)).toList())).toList());

        // resources
        get("/v2/resource/detail", r -> Views.resourceDetail(viewed(resource(r.q("resourceId"))), r.uid()));
        get("/v1/resource/detail", r -> Views.resourceDetail(viewed(resource(r.q("resourceId"))), r.uid()));
        post("/v2/resource/alike", r -> obj("alikeNum", String.valueOf(act(r, "likes", "like", true))));
        post("/v2/resource/cancel/alike", r -> obj("alikeNum", String.valueOf(act(r, "likes", "like", false))));
        post("/v1/resource/like", r -> String.valueOf(act(r, "likes", "like", true)));
        post("/v1/resource/cancel/like", r -> String.valueOf(act(r, "likes", "like", false)));
        post("/v2/resource/collect", r -> obj("collectNum", String.valueOf(act(r, "collects", "collect", true))));
        post("/v2/resource/cancel/collect", r -> obj("collectNum", String.valueOf(act(r, "collects", "collect", false))));
        post("/v1/resource/report", r -> {
            s().toggle("reports", Store.str(r.me(), "uid"), "resource", r.b("resourceId"), true);
            return true;
        });

        // comments
        get("/v1/resource/comments", r -> {
            List<JsonElement> list = items(r, newest(s().where("comments", "resourceId", r.q("resourceId"))), c -> comment(c, r.uid()));
            JsonObject p = page(r, list);
            // The comment dialog reads the count with its three-character word after it ("2\u6761\u8bc4\u8bba").
            return obj("commentNum", list.size() + "\u6761\u8bc4\u8bba", "comments", p);
        });
        get("/v1/resource/comment/replys", r -> page(r, items(r, replies(r.q("commentId")), x -> reply(x, r.uid()))));
        post("/v1/comment/resource", r -> {
            JsonObject me = r.me();
            JsonObject res = resource(r.b("resourceId"));
            if (r.b("commentContent").isBlank()) throw new Fail(400, "Empty comment");
            String id = String.valueOf(s().nextId());
            s().add("comments", obj("commentId", id, "resourceId", str(res, "id"), "uid", str(me, "uid"), "content", r.b("commentContent"), "time", Store.now()));
            Accounts.message(str(res, "authorUid"), "comment", str(me, "uid"), str(res, "id"), r.b("commentContent"));
            // No data: the comment dialog reloads its list on an empty answer.
            return null;
        });
        for (String p : new String[]{"/v1/comment/reply", "/v1/comment/reply/interact"})
            post(p, r -> {
                JsonObject me = r.me();
                JsonObject c = s().find("comments", "commentId", r.b("commentId"));
                if (c == null) throw new Fail(404, "No such comment");
                JsonObject to = s().find("replies", "id", r.b("toReplyId"));
                String toUid = to != null ? str(to, "uid") : str(c, "uid");
                long id = s().nextId();
                s().add("replies", obj("id", id, "commentId", str(c, "commentId"), "uid", str(me, "uid"), "content", r.b("replyContent"), "toUid", toUid, "time", Store.now()));
                // The notice names the comment (or reply) answered, which the app shows above the reply.
                JsonObject m = Accounts.message(toUid, "reply", str(me, "uid"), str(c, "resourceId"), r.b("replyContent"));
                if (m != null) m.addProperty("comment", str(to != null ? to : c, "content"));
                return null;
            });
        post("/v1/resource/comment/like", r -> obj("likeNum", s().toggle("likes", str(r.me(), "uid"), "comment", r.b("id"), num(r.body, "type") == 1)));
        post("/v1/resource/comment/reply/like", r -> obj("likeNum", s().toggle("likes", str(r.me(), "uid"), "reply", r.b("id"), num(r.body, "type") == 1)));
        post("/v1/comment/report", r -> {
            s().toggle("reports", str(r.me(), "uid"), "comment", r.b("commentId"), true);
            return "";
        });

        // questions and answers
        get("/v2/community/queryQuerstionDetails", r -> questionDetail(viewed(question(r.q("questionkey"))), r.uid()));
        get("/v3/community/queryAnswerDetails", r -> {
            JsonObject q = question(r.q("questionkey"));
            List<JsonElement> answers = items(r, Views.answersOf(str(q, "questionKey")), a -> answer(a, r.uid()));
            return obj("answers", Store.slice(r, answers), "total", answers.size(), "viewNum", String.valueOf(num(q, "viewNum")));
        });
        get("/v1/question/detail", r -> {
            JsonObject q = viewed(question(r.q("id")));
            String key = str(q, "questionKey"), uid = r.uid();
            List<JsonObject> answers = Views.answersOf(key);
            boolean collected = s().has("collects", uid, "question", key);
            JsonObject question = obj("id", key, "title", str(q, "title"), "content", str(q, "description"), "createTimeStr", str(q, "time"),
                    "creator", Views.userCard(user(str(q, "authorUid")), uid), "imgs", strs(q, "pics"));
            List<JsonElement> page = Store.slice(r, items(r, answers, a -> obj("id", str(a, "answerKey"), "content", str(a, "content"),
                    "createTimeStr", str(a, "time"), "diggCount", Views.likes("answer", str(a, "answerKey")),
                    "digged", s().has("likes", uid, "answer", str(a, "answerKey")), "imgs", strs(a, "pics"),
                    "user", Views.userCard(user(str(a, "authorUid")), uid), "status", 0)));
            return obj("question", question, "userAction", obj("answerId", answers.isEmpty() ? "" : str(answers.get(0), "answerKey"),
                    "followed", collected, "collected", collected), "answerCount", answers.size(), "followCount", s().count("collects", "question", key),
                    "showCount", num(q, "viewNum"), "answers", obj("data", page));
        });
        post("/v1/question/answer/like", r -> obj("likeCount", String.valueOf(likeAnswer(r, true))));
        post("/v1/question/answer/unlike", r -> obj("likeCount", String.valueOf(likeAnswer(r, false))));
        post("/v1/question/collect", r -> collectQuestion(r, true));
        post("/v1/question/collect/cancel", r -> collectQuestion(r, false));
        post("/v1/community/question/unfollow", r -> collectQuestion(r, false));
        get("/v1/question/hot", r -> questionPage(r, byHeat(all("questions")), q -> true));
        get("/v1/question/published/latest", r -> questionPage(r, newest(all("questions")), q -> true));
        get("/v1/question/answered/latest", r -> questionPage(r, byLastAnswer(), q -> !Views.answersOf(str(q, "questionKey")).isEmpty()));
        get("/v1/question/following", r -> {
            String uid = str(r.me(), "uid");
            return questionPage(r, newest(all("questions")), q -> s().has("collects", uid, "question", str(q, "questionKey")));
        });
        get("/v1/community/questions", r -> questionPage(r, newest(all("questions")), q -> true));
        get("/v1/question/search", r -> questionPage(r, newest(all("questions")), q -> matches(r.q("keyword"), str(q, "title"), str(q, "description"))));
        get("/recommend/v1/questionList", r -> page(r, items(r, newest(s().where("questions", q -> matches(r.q("title"), str(q, "title")))), q -> {
            String key = str(q, "questionKey");
            return obj("questionkey", key, "questionId", key, "title", str(q, "title"), "answerNum", String.valueOf(Views.answersOf(key).size()),
                    "viewNum", String.valueOf(num(q, "viewNum")), "type", 1, "jumpUrl", Views.questionUrl(key));
        })));
        get("/v2/inside/selectedQuestion", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject sp : s().all("specials")) {
                List<JsonObject> qs = newest(s().where("questions", "specialKey", str(sp, "specialKey")));
                out.add(obj("name", str(sp, "specialName"), "specialKey", str(sp, "specialKey"), "questionDtoList", qs.stream().map(q -> selected(q, r.uid())).toList()));
            }
            return out;
        });
        post("/v1/question/publish", Content::publishQuestion);
        post("/v1/answer/publish", Content::publishAnswer);
        post("/v1/question/answer", Content::publishAnswer);

        // communities and topics
        get("/v1/community/user", r -> {
            JsonObject me = r.me();
            String uid = str(me, "uid");
            return obj("avatarUrl", Views.avatar(me), "nickName", str(me, "nickName"), "registerDays", Math.max(1, daysSince(str(me, "registerTime"))),
                    "publishContents", s().where("resources", "authorUid", uid).size() + s().where("questions", "authorUid", uid).size());
        });
        // The community tab asks for this list logged out too: a guest gets every community to choose from.
        get("/v1/community/follow", r -> {
            String uid = r.uid();
            return page(r, items(r, s().where("communities", c -> uid.isEmpty() || s().has("follows", uid, "subject", str(c, "id"))), c -> {
                JsonObject o = Views.subject(c, uid);
                o.add("articles", Store.arr(newest(s().where("resources", "communityId", str(c, "id"))).stream().limit(3).map(Content::article).toList()));
                return o;
            }));
        });
        get("/v1/community/hot", r -> s().all("communities").stream().map(c -> Views.subject(c, r.uid())).toList());
        get("/v1/community/byCondition", r -> page(r, items(r, s().where("communities", c -> matches(r.q("keyword"), str(c, "title"))), c -> Views.subject(c, r.uid()))));
        get("/v1/topic/byCondition", r -> page(r, items(r, s().where("topics", c -> matches(r.q("keyword"), str(c, "title"))), c -> Views.subject(c, r.uid()))));
        get("/v1/subject/operations", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s().all("communities")) out.add(obj("name", str(c, "title"), "jumpUrl", Views.subjectUrl(c), "pictureUrl", "{BASE}/static/subject-" + str(c, "id") + ".png", "position", out.size() + 1));
            return out;
        });
        for (String p : new String[]{"/v1/community/feed/hot", "/v1/community/feed/latest/published", "/v1/community/feed/latest/answered", "/v1/community/feed/questions"})
            get(p, r -> {
                String id = r.q("id").isEmpty() ? r.q("communityId") : r.q("id");
                List<JsonObject> list = id.isEmpty() ? all() : inSubject(id);
                return page(r, items(r, p.endsWith("hot") ? byHeat(new ArrayList<>(list)) : p.endsWith("answered") ? byLastReply(new ArrayList<>(list))
                        : newest(new ArrayList<>(list)).stream().filter(o -> !p.endsWith("questions") || o.has("questionKey")).toList(), o -> card(o, r.uid())));
            });
        get("/v1/community/products", r -> page(r, items(r, all("products"), Views::product)));
        get("/v1/community/companies", r -> page(r, items(r, all("companies"), Insure::company)));
        get("/v1/community/recommend", r -> page(r, items(r, visible(r, newest(all("resources"))), o -> Views.resourceCard(o, r.uid()))));
        get("/v2/community/recommend", r -> page(r, items(r, visible(r, newest(all("resources"))), res -> {
            JsonObject a = user(str(res, "authorUid"));
            List<String> cover = strs(res, "cover");
            return obj("id", str(res, "id"), "title", Views.title(res), "type", str(res, "type"), "coverImgUrl", cover.isEmpty() ? "" : cover.get(0),
                    "author", obj("uid", str(a, "uid"), "nickname", str(a, "nickName"), "avatarUrl", Views.avatar(a), "followed", s().has("follows", r.uid(), "user", str(a, "uid"))),
                    "timeStr", str(res, "time"), "videoDirection", num(res, "direction"), "playDuration", num(res, "duration"), "jumpUrl", Views.resourceUrl(res),
                    "height", 0, "likeNum", String.valueOf(Views.likes("resource", str(res, "id"))), "viewNum", String.valueOf(num(res, "viewNum")), "published", 1);
        })));
        get("/v1/topic/hot", r -> {
            List<JsonObject> topics = new ArrayList<>(s().all("topics"));
            topics.sort(Comparator.comparing((JsonObject t) -> !t.get("hot").getAsBoolean()));
            int count = r.qi("count", topics.size());
            return topics.stream().limit(count <= 0 ? topics.size() : count).map(t -> Views.subject(t, r.uid())).toList();
        });
        get("/v1/topic/publish/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject t : s().all("topics"))
                out.add(obj("id", str(t, "id"), "name", str(t, "title"), "type", "topic", "avatarUrl", "{BASE}/static/subject-" + str(t, "id") + ".png", "resourceTitle", str(t, "description")));
            return out;
        });
        get("/v2/subject/detail", r -> Views.subject(subject(r.q("subjectkey")), r.uid()));
        get("/v1/topic/detail", r -> Views.subject(subject(r.q("topicId")), r.uid()));
        get("/v1/community/detail", r -> Views.subject(subject(r.q("id")), r.uid()));
        get("/v2/community/resource/hot", r -> page(r, items(r, byHeat(inSubject(r.q("communityId"))), o -> card(o, r.uid()))));
        get("/v2/community/resource/publish/newest", r -> page(r, items(r, newest(inSubject(r.q("communityId"))), o -> card(o, r.uid()))));
        get("/v2/community/resource/reply/newest", r -> page(r, items(r, byLastReply(inSubject(r.q("communityId"))), o -> card(o, r.uid()))));
        get("/v3/community/question", r -> page(r, items(r, newest(inSubject(r.q("subjectId"))).stream().filter(o -> o.has("questionKey")).toList(), o -> card(o, r.uid()))));
        get("/v2/topic/discuss", r -> page(r, items(r, newest(inSubject(r.q("topicId"))).stream().filter(o -> !o.has("questionKey")).toList(), o -> card(o, r.uid()))));
        get("/v1/topic/feed", r -> page(r, items(r, newest(inSubject(r.q("topicId"))), o -> card(o, r.uid()))));
        for (String p : new String[]{"/v2/subject/follow", "/v2/subject/unfollow", "/v1/topic/follow", "/v1/topic/unfollow", "/v1/community/follow", "/v1/community/unfollow"}) {
            boolean on = p.endsWith("/follow");
            post(p, r -> {
                JsonObject sub = subject(r.b("key", "id", "subjectKey", "subjectId", "topicId", "communityId", "socialId"));
                return obj("followNum", String.valueOf(Accounts.follow(r, "subject", str(sub, "id"), on)));
            });
        }

        // special topics
        get("/v1/special/detail", r -> {
            JsonObject sp = s().find("specials", "specialKey", r.q("specialKey"));
            if (sp == null) throw new Fail(404, "No such special");
            return sp;
        });
        get("/v2/special/list", r -> page(r, items(r, newest(s().where("questions", "specialKey", r.q("specialKey"))), q -> Views.questionCard(q, r.uid()))));

        // follow feed
        get("/recommend/v1/follow/resource", r -> {
            List<String> followed = followedUsers(str(r.me(), "uid"));
            return page(r, items(r, newest(s().where("resources", o -> followed.contains(str(o, "authorUid")))), o -> Views.resourceCard(o, r.uid())));
        });
        get("/recommend/v1/follow/followResourceVideo", r -> {
            List<String> followed = followedUsers(str(r.me(), "uid"));
            return page(r, items(r, newest(s().where("resources", o -> Views.video(o) && followed.contains(str(o, "authorUid")))), o -> {
                JsonObject a = user(str(o, "authorUid"));
                return obj("resourceId", str(o, "id"), "resourceTitle", Views.title(o), "coverImg", strs(o, "cover"), "resourceMediaUrl", str(o, "media"),
                        "avatarUrl", Views.avatar(a), "nickName", str(a, "nickName"), "playDurationStr", Views.duration(num(o, "duration")),
                        "videoDirection", String.valueOf(num(o, "direction")), "jumpUrl", Views.resourceUrl(o), "pvData", Views.pv("resource", str(o, "id")));
            }));
        });
        get("/recommend/v1/follow/user", r -> {
            String uid = str(r.me(), "uid");
            List<String> followed = followedUsers(uid);
            List<JsonObject> mine = new ArrayList<>(), more = new ArrayList<>();
            for (JsonObject u : s().all("users")) {
                if (str(u, "uid").equals(uid)) continue;
                if (followed.contains(str(u, "uid"))) mine.add(author(u, uid));
                else if (Views.agent(u)) more.add(author(u, uid));
            }
            return obj("followUser", mine, "moreUser", more);
        });
        get("/recommend/v1/follow/updateVisitFollowTime", r -> {
            s().add("visits", obj("uid", str(r.me(), "uid"), "target", r.q("followUserId"), "time", Store.now()));
            return "";
        });
        get("/v1/attentionList", r -> {
            List<String> followed = followedUsers(str(r.me(), "uid"));
            JsonObject p = page(r, items(r, newest(s().where("resources", o -> followed.contains(str(o, "authorUid")))), o -> Views.resourceCard(o, r.uid())));
            p.add("attentionList", p.get("data"));
            return p;
        });

        // publishing (EditApi and the MVP screens)
        for (String p : new String[]{"/v1/publish/video", "/v1/publish/chat", "/v1/publish/article"}) {
            String type = p.substring(p.lastIndexOf('/') + 1);
            post(p, r -> publish(r, type));
        }

        // search
        get("/v2/search", Content::search);
        get("/v1_0_2/search", r -> searchPage(r, products(r).stream().map(p -> (JsonElement) Views.productCard(p)).toList()));
        get("/v1_0_2/searchParams", r -> obj("companyId", s().all("companies").stream().map(c -> obj("id", num(c, "id"), "name", str(c, "shortName"))).toList(),
                "secondTypeId", s().all("secondTypes"), "ageGroup", s().all("crowds"), "period", s().all("periods")));
        get("/v1/feed/search", r -> page(r, items(r, newest(all()).stream().filter(o -> matches(r.q("keyword"), text(o))).toList(), o -> card(o, r.uid()))));
        get("/v1/search/hot/keyword", r -> obj("keywords", s().where("options", "group", "hotWord").stream().map(o -> str(o, "name")).toList()));
    }

    // ---- feeds ----

    static List<JsonObject> all(String kind) { return new ArrayList<>(s().all(kind)); }

    static List<JsonObject> all() {
        List<JsonObject> out = all("resources");
        out.addAll(all("questions"));
        return newest(out);
    }

    /** Drops what the user or device marked as not interesting. */
    static List<JsonObject> visible(Req r, List<JsonObject> list) {
        String uid = r.uid(), device = r.q("deviceId");
        return list.stream().filter(o -> s().all("dislikes").stream().noneMatch(d -> eq(d, "target", id(o))
                && ((!uid.isEmpty() && eq(d, "uid", uid)) || (!device.isEmpty() && eq(d, "device", device))))).toList();
    }

    static String id(JsonObject o) { return o.has("questionKey") ? str(o, "questionKey") : str(o, "id"); }

    static JsonObject card(JsonObject o, String viewer) { return o.has("questionKey") ? Views.questionCard(o, viewer) : Views.resourceCard(o, viewer); }

    static List<JsonElement> items(Req r, List<JsonObject> list, Function<JsonObject, JsonObject> view) {
        return list.stream().map(o -> (JsonElement) view.apply(o)).toList();
    }

    /**
     * A feed by its pid (feedPids): the video tabs, the home "say" groups (one per labelled video tab), products, and
     * lists of one mode (videos, news, discuss, questions) kept to the pid's label and to items whose products are of
     * its first type (the insurance-type pages' tabs).
     */
    private static Object feed(Req r) {
        JsonObject mode = s().find("feedPids", "pid", r.q("pid"));
        String m = str(mode, "mode"), type = str(mode, "firstTypeId"), label = str(mode, "label"), uid = r.uid();
        List<JsonObject> tabs = s().where("feedPids", "mode", "video");
        if (m.equals("tabs")) return page(r, tabs.stream().map(t -> (JsonElement) obj("name", str(t, "name"), "pid", str(t, "pid"))).toList());
        if (m.equals("say")) {
            List<JsonObject> videos = visible(r, newest(s().where("resources", Views::video)));
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject t : tabs) {
                List<JsonObject> vs = videos.stream().filter(v -> eq(v, "label", str(t, "label"))).toList();
                if (!vs.isEmpty()) out.add(obj("label", str(t, "label"), "pid", str(t, "pid"), "videoList", vs.stream().map(v -> Views.resourceCard(v, uid)).toList()));
            }
            return page(r, out);
        }
        if (m.equals("product") || m.equals("collect") || m.equals("similar")) {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject p : products(r))
                if ((type.isEmpty() || eq(p, "firstTypeId", type)) && (!m.equals("collect") || s().has("collects", uid, "product", str(p, "productCode")))) {
                    JsonObject c = Views.productCard(p);
                    c.addProperty("cardType", m.equals("collect") ? "card0060008" : m.equals("similar") ? "card0060009" : "card0060007");
                    out.add(c);
                }
            return page(r, out);
        }
        List<JsonObject> list = switch (m) {
            case "question" -> newest(all("questions"));
            case "video" -> newest(s().where("resources", Views::video));
            case "news" -> newest(s().where("resources", o -> !eq(o, "type", "chat")));
            case "discuss" -> newest(s().where("resources", "type", "chat"));
            default -> all();
        };
        return page(r, items(r, visible(r, list).stream().filter(o -> (label.isEmpty() || eq(o, "label", label))
                && (type.isEmpty() || strs(o, "productCodes").stream().map(Views::product).anyMatch(p -> p != null && eq(p, "firstTypeId", type)))).toList(), o -> card(o, uid)));
    }

    static List<JsonObject> byHeat(List<JsonObject> list) {
        list.sort(Comparator.comparingInt((JsonObject o) -> num(o, "viewNum") + 10 * Views.likes("resource", id(o))).reversed());
        return list;
    }

    static String lastReply(JsonObject o) {
        String t = str(o, "time");
        for (JsonObject c : o.has("questionKey") ? s().where("answers", "questionKey", id(o)) : s().where("comments", "resourceId", id(o)))
            if (str(c, "time").compareTo(t) > 0) t = str(c, "time");
        return t;
    }

    static List<JsonObject> byLastReply(List<JsonObject> list) {
        list.sort(Comparator.comparing(Content::lastReply).reversed());
        return list;
    }

    static List<JsonObject> byLastAnswer() { return byLastReply(all("questions")); }

    // ---- resources ----

    static JsonObject resource(String id) {
        JsonObject o = s().find("resources", "id", id);
        if (o == null) throw new Fail(404, "No such content");
        return o;
    }

    static JsonObject viewed(JsonObject o) {
        o.addProperty("viewNum", num(o, "viewNum") + 1);
        return o;
    }

    /** Like or collect a resource; tells its author. Returns the new count. */
    private static int act(Req r, String kind, String note, boolean on) {
        String uid = str(r.me(), "uid");
        JsonObject res = resource(r.b("resourceId", "id"));
        boolean had = s().has(kind, uid, "resource", str(res, "id"));
        int n = s().toggle(kind, uid, "resource", str(res, "id"), on);
        if (on && !had) Accounts.message(str(res, "authorUid"), note, uid, str(res, "id"), "");
        return n;
    }

    static JsonObject article(JsonObject res) {
        List<String> cover = strs(res, "cover");
        return obj("id", str(res, "id"), "title", Views.title(res), "thumbnail", cover.isEmpty() ? "" : cover.get(0), "contentType", str(res, "type"),
                "lengthOfVideo", Views.duration(num(res, "duration")), "viewCount", num(res, "viewNum"), "viewCountStr", String.valueOf(num(res, "viewNum")),
                "playDuration", num(res, "duration"), "jumpUrl", Views.resourceUrl(res));
    }

    static List<JsonObject> replies(String commentId) {
        List<JsonObject> list = s().where("replies", "commentId", commentId);
        list.sort(Comparator.comparing(o -> str(o, "time")));
        return list;
    }

    static JsonObject comment(JsonObject c, String viewer) {
        JsonObject u = user(str(c, "uid"));
        String id = str(c, "commentId");
        List<JsonObject> rs = replies(id);
        return obj("commentId", id, "commentContent", str(c, "content"), "commentUserId", str(c, "uid"), "avatarUrl", Views.avatar(u),
                "nickName", str(u, "nickName"), "userJumpUrl", Views.homeUrl(u), "time", str(c, "time"), "likeNum", Views.likes("comment", id),
                "liked", s().has("likes", viewer, "comment", id) ? 1 : 0, "replyNum", rs.size(), "totalCount", rs.size(),
                "reply", rs.stream().limit(1).map(x -> reply(x, viewer)).toList(), "moreReplys", List.of(), "type", 0);
    }

    static JsonObject reply(JsonObject x, String viewer) {
        JsonObject u = user(str(x, "uid")), to = user(str(x, "toUid"));
        String id = str(x, "id");
        return obj("id", num(x, "id"), "commentId", str(x, "commentId"), "replyContent", str(x, "content"), "replyUserId", str(x, "uid"),
                "replyUserAvatarUrl", Views.avatar(u), "replyUserNickName", str(u, "nickName"), "replyUserJumpUrl", Views.homeUrl(u),
                "toReplyUserId", str(x, "toUid"), "toReplyUserNickName", str(to, "nickName"), "time", str(x, "time"),
                "likeNum", Views.likes("reply", id), "liked", s().has("likes", viewer, "reply", id) ? 1 : 0, "isReply", 1, "totalCount", 0);
    }

    // ---- questions ----

    static JsonObject question(String key) {
        JsonObject q = s().find("questions", "questionKey", key);
        if (q == null) throw new Fail(404, "No such question");
        return q;
    }

    static JsonObject questionDetail(JsonObject q, String viewer) {
        String key = str(q, "questionKey");
        JsonObject author = Views.userCard(user(str(q, "authorUid")), viewer);
        List<JsonObject> products = new ArrayList<>();
        for (String c : strs(q, "productCodes")) if (Views.product(c) != null) products.add(Views.product(Views.product(c)));
        List<JsonObject> subjects = new ArrayList<>();
        JsonObject community = s().find("communities", "id", str(q, "communityId"));
        if (community != null) subjects.add(obj("subjectKey", str(community, "id"), "subjectType", "community", "title", str(community, "title")));
        for (String t : strs(q, "topicIds")) subjects.add(obj("subjectKey", t, "subjectType", "topic", "title", str(s().find("topics", "id", t), "title")));
        return obj("questionKey", key, "title", str(q, "title"), "description", str(q, "description"), "picUrls", strs(q, "pics"),
                "createdStime", str(q, "time"), "viewNum", String.valueOf(num(q, "viewNum")), "answerNum", String.valueOf(Views.answersOf(key).size()),
                "collection", s().has("collects", viewer, "question", key), "authorFollow", s().has("follows", viewer, "user", str(q, "authorUid")),
                "authors", author, "questionDetailProductLists", products, "questionDetailSubjectDtos", subjects);
    }

    static JsonObject answer(JsonObject a, String viewer) {
        String key = str(a, "answerKey");
        JsonObject u = Views.userCard(user(str(a, "authorUid")), viewer);
        return obj("answerKey", key, "author", str(a, "authorUid"), "authorFollow", s().has("follows", viewer, "user", str(a, "authorUid")),
                "description", Views.plain(str(a, "content")), "pics", strs(a, "pics"), "createTimeStr", str(a, "time"), "like", s().has("likes", viewer, "answer", key),
                "likeCount", String.valueOf(Views.likes("answer", key)), "expandStatus", false, "answerUser", u, "answerCardVO", u);
    }

    private static int likeAnswer(Req r, boolean on) {
        String uid = str(r.me(), "uid");
        JsonObject a = s().find("answers", "answerKey", r.b("answerKey", "id", "likeId", "answerId"));
        if (a == null) throw new Fail(404, "No such answer");
        boolean had = s().has("likes", uid, "answer", str(a, "answerKey"));
        int n = s().toggle("likes", uid, "answer", str(a, "answerKey"), on);
        if (on && !had) Accounts.message(str(a, "authorUid"), "like", uid, str(a, "questionKey"), "");
        return n;
    }

    private static Object collectQuestion(Req r, boolean on) {
        JsonObject q = question(r.b("id", "questionKey", "questionkey", "questionId"));
        s().toggle("collects", str(r.me(), "uid"), "question", str(q, "questionKey"), on);
        return true;
    }

    /** AnswerBean pages (question + userAction) of the Q&A lists. */
    private static Object questionPage(Req r, List<JsonObject> list, Predicate<JsonObject> keep) {
        String uid = r.uid();
        return page(r, items(r, list.stream().filter(keep).toList(), q -> {
            String key = str(q, "questionKey");
            List<JsonObject> answers = Views.answersOf(key);
            JsonObject a = answers.isEmpty() ? null : answers.get(0);
            JsonObject question = obj("id", key, "questionKey", key, "questionkey", key, "title", str(q, "title"), "description", str(q, "description"),
                    "picUrls", strs(q, "pics"), "time", str(q, "time"), "jumpUrl", Views.questionUrl(key));
            boolean collected = s().has("collects", uid, "question", key);
            return obj("question", question, "userAction", obj("answerId", a == null ? "" : str(a, "answerKey"), "followed", collected, "collected", collected),
                    "answerCount", answers.size(), "followCount", s().count("collects", "question", key), "showCount", num(q, "viewNum"),
                    "jumpUrl", Views.questionUrl(key), "id", key, "title", str(q, "title"), "answerNum", String.valueOf(answers.size()));
        }));
    }

    static JsonObject selected(JsonObject q, String viewer) {
        String key = str(q, "questionKey");
        List<JsonObject> answers = Views.answersOf(key);
        JsonObject a = answers.isEmpty() ? null : answers.get(0);
        return obj("questionkey", key, "title", str(q, "title"), "answerNum", String.valueOf(answers.size()), "readNum", String.valueOf(num(q, "viewNum")),
                "author", str(user(str(q, "authorUid")), "nickName"), "collected", s().has("collects", viewer, "question", key), "answerButton", true,
                "jumpUrl", Views.questionUrl(key), "answerDto", a == null ? obj("author", "", "description", "", "picUrl", List.of()) : obj("author", str(user(str(a, "authorUid")), "nickName"),
                        "description", Views.plain(str(a, "content")), "picUrl", strs(a, "pics")));
    }

    static List<String> list(Req r, String... keys) {
        List<String> out = new ArrayList<>();
        for (String k : keys) {
            JsonElement e = r.body.get(k);
            if (e == null || e.isJsonNull()) continue;
            if (e.isJsonArray()) e.getAsJsonArray().forEach(x -> out.add(x.isJsonObject() ? str(x.getAsJsonObject(), "id") : x.getAsString()));
            else for (String p : e.getAsString().split(",")) if (!p.isBlank()) out.add(p.trim());
        }
        return out;
    }

    private static Object publishQuestion(Req r) {
        JsonObject me = r.me();
        String title = r.b("title");
        if (title.isBlank()) throw new Fail(400, "A question needs a title");
        String key = String.valueOf(s().nextId());
        List<String> community = list(r, "communityId");
        s().add("questions", obj("questionKey", key, "title", title, "description", r.b("content", "description"), "pics", list(r, "imgs", "picUrls"),
                "authorUid", str(me, "uid"), "time", Store.now(), "viewNum", 0, "communityId", community.isEmpty() ? "" : community.get(0),
                "topicIds", list(r, "topicIds", "talkTags"), "productCodes", list(r, "productIds", "productCodes", "productTags"), "specialKey", ""));
        return key;
    }

    private static Object publishAnswer(Req r) {
        JsonObject me = r.me();
        JsonObject q = question(r.b("questionKey", "questionkey", "questionId", "id"));
        String content = r.b("content", "answerContent", "description");
        if (content.isBlank()) throw new Fail(400, "Empty answer");
        String key = String.valueOf(s().nextId());
        s().add("answers", obj("answerKey", key, "questionKey", str(q, "questionKey"), "authorUid", str(me, "uid"), "content", content,
                "pics", list(r, "imgs", "pics"), "time", Store.now()));
        Accounts.message(str(q, "authorUid"), "answer", str(me, "uid"), str(q, "questionKey"), content);
        return obj("questionJumpUrl", Views.questionUrl(str(q, "questionKey")), "answerKey", key);
    }

    /** Publishes a video, a post ("chat") or an article from PublishTextAndImageEntity. */
    private static Object publish(Req r, String path) {
        JsonObject me = r.me();
        String type = path.equals("chat") ? "chat" : path;
        String content = r.b("resourceContent");
        if (content.isBlank() && r.b("resourceTitle").isBlank() && r.b("resourceMediaUrl").isBlank()) throw new Fail(400, "Nothing to publish");
        List<String> media = list(r, "resourceMediaUrl");
        List<String> cover = list(r, "resourceCoverImg");
        if (cover.isEmpty() && !"video".equals(type)) cover = media;
        List<String> community = list(r, "communityTags");
        String id = String.valueOf(s().nextId());
        s().add("resources", obj("id", id, "type", type, "title", r.b("resourceTitle"), "content", content, "cover", cover,
                "media", "video".equals(type) && !media.isEmpty() ? media.get(0) : "", "authorUid", str(me, "uid"),
                "communityId", community.isEmpty() ? "" : community.get(0), "topicIds", list(r, "talkTags"), "productCodes", list(r, "productTags"),
                "label", r.b("otherTags"), "time", Store.now(), "viewNum", 0, "duration", num(r.body, "playDuration"), "direction", num(r.body, "videoDirection")));
        return id;
    }

    // ---- communities and topics ----

    static JsonObject subject(String id) {
        JsonObject o = Accounts.subjectById(id);
        if (o == null) throw new Fail(404, "No such community or topic");
        return o;
    }

    /** Resources and questions of a community (by communityId) or of a topic (by topicIds). */
    static List<JsonObject> inSubject(String id) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : all()) if (eq(o, "communityId", id) || strs(o, "topicIds").contains(id)) out.add(o);
        return out;
    }

    static List<String> followedUsers(String uid) {
        return s().where("follows", f -> eq(f, "uid", uid) && eq(f, "type", "user")).stream().map(f -> str(f, "target")).toList();
    }

    static JsonObject author(JsonObject u, String viewer) {
        List<JsonObject> mine = newest(s().where("resources", "authorUid", str(u, "uid")));
        boolean f = s().has("follows", viewer, "user", str(u, "uid"));
        JsonObject o = Views.userCard(u, viewer);
        o.addProperty("publishNum", String.valueOf(mine.size()));
        o.addProperty("publishNewTime", mine.isEmpty() ? "" : str(mine.get(0), "time"));
        o.addProperty("type", 1);
        o.addProperty("roleType", Views.agent(u) ? 1 : 0);
        o.addProperty("isShowFollow", !f);
        return o;
    }

    static long daysSince(String time) {
        try {
            return java.time.Duration.between(java.time.LocalDateTime.parse(time.replace(' ', 'T')), java.time.LocalDateTime.now()).toDays();
        } catch (Exception e) {
            return 1;
        }
    }

    // ---- search ----

    static boolean matches(String query, String... texts) {
        if (query == null || query.isBlank()) return true;
        String q = query.toLowerCase(Locale.ROOT).trim();
        for (String t : texts) if (t != null && t.toLowerCase(Locale.ROOT).contains(q)) return true;
        return false;
    }

    static String text(JsonObject o) {
        JsonObject a = user(str(o, "authorUid"));
        return str(o, "title") + " " + str(o, "content") + " " + str(o, "description") + " " + str(o, "label") + " " + str(a, "nickName");
    }

    /** The result page of the search box: BasePagingResp (data) and the search tabs' CardObj (feedList). */
    static JsonObject searchPage(Req r, List<JsonElement> cards) {
        JsonObject p = page(r, cards);
        p.add("feedList", p.get("data"));
        p.addProperty("rowCount", cards.size());
        p.addProperty("pid", r.q("pid"));
        p.addProperty("query", r.q("query"));
        p.addProperty("uuid", "search-" + s().nextId());
        p.addProperty("cost", 1);
        p.addProperty("pageName", "search");
        return p;
    }

    static List<JsonObject> products(Req r) {
        List<String> types = r.qs("secondTypeId"), companies = r.qs("companyId");
        double min = parse(r.q("minPrice"), 0), max = parse(r.q("maxPrice"), Double.MAX_VALUE);
        List<JsonObject> out = s().where("products", p -> {
            JsonObject c = Views.company(str(p, "companyId"));
            return matches(r.q("query"), str(p, "shortName"), str(p, "title"), str(p, "feature"), str(c, "shortName"))
                    && (types.isEmpty() || types.contains(str(p, "secondTypeId"))) && (companies.isEmpty() || companies.contains(str(p, "companyId")))
                    && num(p, "minPremium") >= min && num(p, "minPremium") <= max;
        });
        switch (r.q("sortFlag")) {
            case "1" -> out.sort(Comparator.comparingInt(p -> num(p, "minPremium")));
            case "2" -> out.sort(Comparator.comparingInt((JsonObject p) -> num(p, "minPremium")).reversed());
            default -> out.sort(Comparator.comparing((JsonObject p) -> str(p, "totalScore")).reversed());
        }
        return out;
    }

    static double parse(String v, double def) {
        try { return Double.parseDouble(v); } catch (NumberFormatException e) { return def; }
    }

    /**
     * A box of the search tabs: title, id and where it leads, and the fields of the card the search adapter draws for its
     * box id (OtherCardHelper; BoxAgentData, BoxUserData, BoxCompanyData, BoxCommunityData).
     */
    static JsonObject box(String boxId, String bizId, String title, String jumpUrl, Object... fields) {
        JsonObject o = obj("cardType", "box", "boxId", boxId, "bizId", bizId, "bizType", "box", "lightTitle", title, "boxName", title, "title", title,
                "jumpUrl", jumpUrl, "pvData", Views.pv("box", bizId), "dataList", List.of(), "endText", "");
        obj(fields).entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    /** An adviser (box 1003, with 关注 and chat) or a user (box 1039, with 关注) found by the search. */
    static JsonObject personBox(JsonObject u, String viewer) {
        String uid = str(u, "uid"), fans = String.valueOf(Views.fans(uid)), followed = s().has("follows", viewer, "user", uid) ? "1" : "0";
        if (!Views.agent(u))
            return box("1039", uid, str(u, "nickName"), Views.homeUrl(u), "icon_url", Views.avatar(u), "collectNum", fans, "collectStatus", followed,
                    "resNum", String.valueOf(s().where("resources", "authorUid", uid).size()));
        return box("1003", uid, str(u, "nickName"), Views.homeUrl(u), "icon_url", Views.avatar(u), "collectNum", fans + " fans", "collectStatus", followed,
                "agentTag", str(u, "position"), "companyNameTag", str(Views.company(str(u, "companyId")), "shortName"), "jobTimeTag", str(u, "workTime") + " years",
                "desc", str(u, "bio"), "distanceDesc", str(u, "city"), "imid", str(u, "imId"), "star_rating", "5");
    }

    private static Object search(Req r) {
        String q = r.q("query"), pid = r.q("pid"), uid = r.uid();
        List<JsonElement> cards = new ArrayList<>();
        boolean any = pid.equals("100001") || pid.isEmpty();
        if (any) products(r).stream().limit(2).forEach(p -> cards.add(Views.productCard(p)));
        if (any || pid.equals("100005") || pid.equals("100013"))
            for (JsonObject o : visible(r, newest(all("resources"))))
                if (matches(q, text(o)) && (!pid.equals("100013") || Views.video(o)) && (!pid.equals("100005") || !Views.video(o))) cards.add(Views.resourceCard(o, uid));
        if (any || pid.equals("100006"))
            for (JsonObject o : newest(all("questions"))) if (matches(q, text(o))) {
                JsonObject c = Views.questionCard(o, uid);
                c.addProperty("cardType", "card0070005");
                cards.add(c);
            }
        if (any || pid.equals("100004")) {
            for (JsonObject c : s().all("communities")) if (matches(q, str(c, "title"), str(c, "description"))) {
                JsonObject v = Views.subject(c, uid);
                cards.add(box("1008", str(c, "id"), str(c, "title"), Views.subjectUrl(c), "bizType", "community", "icon_url", str(v, "picture"),
                        "subNum", str(v, "contentNum") + " posts", "collectNum", str(v, "followNum") + " followers", "partakeNum", str(v, "partakeNum"),
                        "collectStatus", v.get("followed").getAsBoolean() ? "1" : "0"));
            }
            for (JsonObject t : s().all("topics")) if (matches(q, str(t, "title"), str(t, "description"))) cards.add(box("1006", str(t, "id"), str(t, "title"), Views.subjectUrl(t)));
        }
        if (any || pid.equals("100007") || pid.equals("100008"))
            for (JsonObject u : s().all("users"))
                if (matches(q, str(u, "nickName"), str(u, "bio")) && (pid.equals("100008") ? !Views.agent(u) : Views.agent(u)))
                    cards.add(personBox(u, uid));
        if (any || pid.equals("100009"))
            for (JsonObject c : s().all("companies")) if (matches(q, str(c, "shortName"), str(c, "companyName")))
                cards.add(box("1013", str(c, "id"), str(c, "shortName"), "dongbaohui/ViewCompany?{\"id\":\"" + str(c, "id") + "\"}", "icon_url", Insure.icon(c),
                        "desc", str(c, "desc"), "registeredCapital", str(c, "registeredCapital"), "startBusinessTime", str(c, "startBusinessTime"),
                        "companyNameTag", str(c, "companyName"), "complaint", ""));
        return searchPage(r, cards);
    }
}
