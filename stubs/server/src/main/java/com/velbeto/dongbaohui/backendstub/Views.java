/*
 * Stand-in for the app's backend (not the real service): turns stored objects into the shapes the
 * app's beans decode (field names as the beans declare them). Where two beans of the app read the
 * same answer under different names, the view carries both names.
 */
package com.velbeto.dongbaohui.backendstub;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static com.velbeto.dongbaohui.backendstub.Store.arr;
import static com.velbeto.dongbaohui.backendstub.Store.num;
import static com.velbeto.dongbaohui.backendstub.Store.obj;
import static com.velbeto.dongbaohui.backendstub.Store.str;
import static com.velbeto.dongbaohui.backendstub.Store.strs;

final class Views {
    private Views() {}

    static Store s() { return BackendServer.store(); }

    static JsonObject user(String uid) { return s().find("users", "uid", uid); }

    static JsonObject company(Object id) { return s().find("companies", "id", id); }

    static JsonObject product(String code) { return s().find("products", "productCode", code); }

    static String avatar(JsonObject u) {
        String a = str(u, "avatarUrl");
        return a.isEmpty() ? "{BASE}/static/avatar-" + str(u, "uid") + ".png" : a;
    }

    static boolean agent(JsonObject u) { return "agency".equals(str(u, "role")); }

    /** An adviser whose archive is under review (isLicense; ExhibitionArchivesFragment): their answer buttons read 审核中. */
    static boolean underReview(JsonObject u) { return agent(u) && u.has("isLicense") && u.get("isLicense").getAsBoolean(); }

    static String homeUrl(JsonObject u) {
        return agent(u) ? "{H5}/#/agentHome?showHeader=false&agentId=" + str(u, "uid")
                : "{H5}/#/userHomepage?showHeader=true&uid=" + str(u, "uid");
    }

    static String specialtys(JsonObject u) {
        List<String> names = new ArrayList<>();
        for (String id : strs(u, "specialty")) {
            for (JsonObject x : s().where("options", "group", "specialty")) if (str(x, "id").equals(id)) names.add(str(x, "name"));
        }
        return String.join(",", names);
    }

    /** Gender as a number (HomeFindCounselorExclusiveBean): the id of the gender option, 0 when unset. */
    static int genderId(JsonObject u) {
        return s().where("options", o -> Store.eq(o, "group", "goldAgentGender") && Store.eq(o, "name", str(u, "gender"))).stream().mapToInt(o -> num(o, "id")).findFirst().orElse(0);
    }

    static int fans(String uid) { return s().count("follows", "user", uid); }

    /** A user as the cards, authors and lists show one (UserCardVO, Authors, AnswerUser, BizUser, Fan...). */
    static JsonObject userCard(JsonObject u, String viewer) {
        if (u == null) return obj();
        String uid = str(u, "uid");
        JsonObject c = company(str(u, "companyId"));
        boolean followed = s().has("follows", viewer, "user", uid);
        return obj("uid", uid, "uId", uid, "id", uid, "avatarUrl", avatar(u), "nickName", str(u, "nickName"), "nickname", str(u, "nickName"),
                "name", str(u, "nickName"), "bio", str(u, "bio"), "role", str(u, "role"), "roleName", agent(u) ? "Adviser" : "User",
                "position", str(u, "position"), "workTime", str(u, "workTime"), "specialtys", specialtys(u), "specialty", specialtys(u),
                "companyName", str(c, "shortName"), "agentCompanyName", str(c, "shortName"), "agentWorkYeas", str(u, "workTime"),
                "gender", str(u, "gender"), "city", str(u, "city"), "age", str(u, "age"), "imId", str(u, "imId"), "jumpUrl", homeUrl(u), "followType", followed ? 1 : 0,
                "followed", followed, "isFollow", followed, "follow", followed, "fansNum", String.valueOf(fans(uid)));
    }

    /** The logged-in user's own record (UserInfoBean, the MVP user state, LoginResultBean.user). */
    static JsonObject userInfo(JsonObject u) {
        JsonObject o = userCard(u, "");
        JsonObject c = company(str(u, "companyId"));
        for (String k : new String[]{"mobile", "gender", "age", "birthday", "province", "city", "county", "wechat", "imId"})
            o.addProperty(k, str(u, k));
        o.addProperty("country", str(u, "county"));
        o.addProperty("isVip", num(u, "isVip"));
        o.addProperty("isLicense", underReview(u));
        o.addProperty("backgroundUrl", "{BASE}/static/background.png");
        o.addProperty("communicationStatus", 1);
        o.addProperty("phoneStatus", 1);
        o.addProperty("wechatStatus", str(u, "wechat").isEmpty() ? 0 : 1);
        o.addProperty("vipJumpUrl", str(s().one("config"), "vipJumpUrl"));
        o.addProperty("taskJumpUrl", str(s().one("config"), "taskJumpUrl"));
        o.addProperty("expiryTimeStr", num(u, "isVip") == 1 ? "2030-12-31" : "");
        o.addProperty("expireDay", num(u, "isVip") == 1 ? 365 : 0);
        o.addProperty("trackFlag", num(u, "isVip") == 1);
        o.addProperty("isEvaluate", 0);
        o.addProperty("goldBeanTips", false);
        o.addProperty("unUsePeaNum", num(u, "gold"));
        o.addProperty("trackPea", 0);
        o.addProperty("oneYearPea", 0);
        o.addProperty("trackCustomerCount", (int) s().all("events").stream().filter(e -> str(e, "agentUid").equals(str(u, "uid"))).count());
        return o;
    }

    /** ProductData and the other product beans (ProductListEntity, ProductTypeVO, question products). */
    static JsonObject product(JsonObject p) {
        JsonObject c = company(str(p, "companyId"));
        JsonObject t1 = s().find("firstTypes", "id", str(p, "firstTypeId"));
        JsonObject t2 = s().find("secondTypes", "secondTypeId", str(p, "secondTypeId"));
        String code = str(p, "productCode");
        boolean onSale = num(p, "status") == 2;
        String premium = str(p, "minPremium").replaceAll("\\.0$", "");
        return obj("productCode", code, "title", str(p, "title"), "shortName", str(p, "shortName"), "productShortName", str(p, "shortName"),
                "picUrls", "{BASE}/static/product-" + code + ".png", "companyId", num(c, "id"), "companyName", str(c, "companyName"),
                "companyShortName", str(c, "shortName"), "companyIcon", "{BASE}/static/company-" + str(c, "id") + ".png",
                "feature", str(p, "feature"), "detail", str(p, "feature"), "productLabel", str(p, "feature"),
                "maxInsuredAmount", str(p, "maxInsuredAmount"), "maxInsuredAmountStr", str(p, "maxInsuredAmount"), "maxInsuredAmountName", str(p, "maxInsuredAmount"),
                "minPremium", premium, "minPremiumStr", premium + " yuan/year", "productValue", premium,
                "firstTypeId", num(p, "firstTypeId"), "firstTypeName", str(t1, "name"), "firstName", str(t1, "name"),
                "secondTypeId", num(p, "secondTypeId"), "secondTypeName", str(t2, "secondTypeName"),
                "jumpUrl", "{H5}/#/productDetail?productCode=" + code, "relAgentCount", s().where("users", u -> agent(u) && str(u, "companyId").equals(str(p, "companyId"))).size(),
                "contrastHistoryCount", (int) s().all("pks").stream().filter(k -> strs(k, "productCodes").contains(code)).count(),
                "totalScore", str(p, "totalScore"), "totalScoreDesc", "Overall", "sameScore", str(p, "totalScore"), "sameScoreDesc", "Same type",
                "status", num(p, "status"), "statusName", onSale ? "On sale" : "Off sale", "hasSelect", false, "select", false);
    }

    static boolean video(JsonObject res) { return "video".equals(str(res, "type")); }

    /** The H5 address of a resource; the app opens a video's (resourceType=video) in its own video page. */
    static String resourceUrl(JsonObject res) {
        return video(res) ? "{H5}/#/videoDetail?id=" + str(res, "id") + "&resourceType=video" : "{H5}/#/article?id=" + str(res, "id");
    }

    static String questionUrl(String key) { return "{H5}/#/questionDetail?questionKey=" + key; }

    static String subjectUrl(JsonObject subject) {
        return ("topic".equals(str(subject, "type")) ? "dongbaohui/HotTopic" : "dongbaohui/Community") + "?{\"id\":\"" + str(subject, "id") + "\"}";
    }

    /** Text written in the rich editors without its HTML tags, as the cards show it. */
    static String plain(String html) { return html.replaceAll("<[^>]*>", ""); }

    static String digest(JsonObject res) {
        String t = plain(str(res, "content"));
        return t.length() > 60 ? t.substring(0, 60) : t;
    }

    static String title(JsonObject res) { return str(res, "title").isEmpty() ? digest(res) : str(res, "title"); }

    static int likes(String type, String id) { return s().count("likes", type, id); }

    static int comments(String resourceId) { return s().where("comments", "resourceId", resourceId).size(); }

    static JsonObject pv(String type, String id) { return obj("bizId", id, "bizType", type); }

    /** A resource (video, article, post) as a feed card (CardBean / BizCard). */
    static JsonObject resourceCard(JsonObject res, String viewer) {
        String id = str(res, "id");
        boolean v = video(res);
        List<String> cover = strs(res, "cover");
        List<JsonObject> topics = new ArrayList<>();
        for (String t : strs(res, "topicIds")) topics.add(obj("topicKey", t, "topicTitle", str(s().find("topics", "id", t), "title")));
        JsonObject card = obj("cardType", v ? "card0010003" : "card0010004", "bizId", id, "bizType", "resource", "pvData", pv("resource", id),
                "time", str(res, "time"), "jumpUrl", resourceUrl(res),
                "resource", obj("resourceId", id, "resourceTitle", title(res), "digest", digest(res), "coverImg", cover,
                        "imageType", cover.size() > 1 ? "3" : "1", "jumpUrl", resourceUrl(res), "resourceMediaUrl", str(res, "media"),
                        "playDurationStr", duration(num(res, "duration")), "resourceTag", str(res, "label"), "resourceCardType", str(res, "type"),
                        "videoDirection", String.valueOf(num(res, "direction")), "topic", topics),
                "user", userCard(user(str(res, "authorUid")), viewer),
                "actions", obj("commentNum", String.valueOf(comments(id)), "likeNum", String.valueOf(likes("resource", id)),
                        "liked", s().has("likes", viewer, "resource", id), "collected", s().has("collects", viewer, "resource", id),
                        "readNum", String.valueOf(num(res, "viewNum")), "nickName", str(user(str(res, "authorUid")), "nickName"),
                        "shareType", "1", "answerButton", false));
        if (v) card.add("video", obj("cardType", "card0010003", "videoId", id, "title", title(res), "coverImgUrl", cover.isEmpty() ? "" : cover.get(0),
                "jumpUrl", resourceUrl(res), "playDuration", duration(num(res, "duration")), "viewNum", String.valueOf(num(res, "viewNum")),
                "videoDirection", num(res, "direction"), "firstLabel", str(res, "label")));
        return card;
    }

    static String duration(int seconds) { return seconds <= 0 ? "" : String.format("%02d:%02d", seconds / 60, seconds % 60); }

    static List<JsonObject> answersOf(String key) {
        return Store.newest(s().where("answers", "questionKey", key));
    }

    /** A question (with its newest answer) as a feed card. */
    static JsonObject questionCard(JsonObject q, String viewer) {
        String key = str(q, "questionKey");
        List<JsonObject> answers = answersOf(key);
        JsonObject a = answers.isEmpty() ? null : answers.get(0);
        JsonObject card = obj("cardType", a == null ? "card0050005" : "card0050006", "bizId", key, "bizType", "question",
                "pvData", pv("question", key), "time", str(q, "time"), "jumpUrl", questionUrl(key),
                "question", obj("questionKey", key, "title", str(q, "title"), "jumpUrl", questionUrl(key), "licenseStatus", underReview(user(viewer)) ? 1 : 0),
                "actions", obj("commentNum", String.valueOf(answers.size()), "readNum", String.valueOf(num(q, "viewNum")),
                        "likeNum", a == null ? "0" : String.valueOf(likes("answer", str(a, "answerKey"))),
                        "collected", s().has("collects", viewer, "question", key), "liked", false, "answerButton", true, "nickName", "", "shareType", "2"),
                "user", userCard(user(str(q, "authorUid")), viewer));
        if (a != null) {
            card.add("answer", obj("description", plain(str(a, "content")), "picUrl", strs(a, "pics"), "cardType", "text", "jumpUrl", questionUrl(key)));
            card.add("answerUser", userCard(user(str(a, "authorUid")), viewer));
        }
        return card;
    }

    static JsonObject productCard(JsonObject p) {
        return obj("cardType", "card0060007", "bizId", str(p, "productCode"), "bizType", "product", "pvData", pv("product", str(p, "productCode")),
                "product", product(p), "jumpUrl", "{H5}/#/productDetail?productCode=" + str(p, "productCode"));
    }

    /**
     * A resource or a question as the account lists show it (CardItemBean in ReleaseBean); its cardType picks the row
     * (CardItemBean.itemType): a video with its cover and length, a resource with a cover beside its title, else text.
     */
    static JsonObject cardItem(JsonObject o, String viewer) {
        boolean question = o.has("questionKey");
        String id = question ? str(o, "questionKey") : str(o, "id");
        JsonObject author = user(str(o, "authorUid"));
        JsonObject item = obj("id", id, "resourceId", id, "questionKey", question ? id : null, "title", question ? str(o, "title") : title(o),
                "cardType", question ? "question" : video(o) ? "letTxtRightVideo" : strs(o, "cover").isEmpty() ? "txt" : "leftTxtRightPic",
                "contentCategory", question ? "question" : str(o, "type"),
                "date", str(o, "time"), "imgUrls", question ? strs(o, "pics") : strs(o, "cover"), "digest", question ? str(o, "description") : digest(o),
                "jumpUrl", question ? questionUrl(id) : resourceUrl(o), "playUrl", str(o, "media"), "playDuration", num(o, "duration"),
                "videoDirection", num(o, "direction"), "authorAvataUrl", avatar(author), "authorNickName", str(author, "nickName"),
                "answerCount", question ? answersOf(id).size() : 0, "answerNum", question ? String.valueOf(answersOf(id).size()) : "0",
                "viewNum", String.valueOf(num(o, "viewNum")), "questionJumpUrl", question ? questionUrl(id) : "", "pvData", id,
                "tag", List.of(), "image", "", "imageTxt", "", "price", "", "productCode", "", "sort", "", "productValue", "", "status", 1,
                "isNew", false, "questionCollectVisible", question);
        item.add("bottomTagBean", obj("authorIcon", avatar(author), "authorNickname", str(author, "nickName"), "readNum", String.valueOf(num(o, "viewNum")),
                "likeNum", String.valueOf(likes("resource", id)), "likeNumCount", likes("resource", id), "time", str(o, "time"), "tagName", str(o, "label"),
                "commentNum", String.valueOf(comments(id)), "label", str(o, "label"), "isCollection", s().has("collects", viewer, question ? "question" : "resource", id),
                "topicTitle", "", "isAlike", String.valueOf(s().has("likes", viewer, "resource", id))));
        return item;
    }

    /** VideoDetailBean for /v2/resource/detail (videos, articles and posts alike). */
    static JsonObject resourceDetail(JsonObject res, String viewer) {
        String id = str(res, "id");
        JsonObject a = user(str(res, "authorUid"));
        JsonObject community = s().find("communities", "id", str(res, "communityId"));
        List<JsonObject> products = new ArrayList<>();
        for (String code : strs(res, "productCodes")) if (product(code) != null) products.add(product(product(code)));
        List<JsonObject> tags = new ArrayList<>();
        for (String t : strs(res, "topicIds")) tags.add(obj("tagsId", t, "tagsName", str(s().find("topics", "id", t), "title")));
        return obj("id", id, "resourceTitle", title(res), "resourceContent", str(res, "content"), "digest", digest(res),
                "resourceType", str(res, "type"), "resourceClassify", str(res, "type"), "resourceCoverImg", strs(res, "cover"),
                "resourceMediaUrl", str(res, "media").isEmpty() ? List.of() : List.of(str(res, "media")), "resourceLabel", List.of(str(res, "label")),
                "videoLabel", str(res, "label"), "articleTag", str(res, "label"), "playDuration", num(res, "duration"), "videoDirection", num(res, "direction"),
                "publishTime", str(res, "time"), "viewNum", String.valueOf(num(res, "viewNum")), "jumpUrl", resourceUrl(res),
                "authorId", str(a, "uid"), "authorNickName", str(a, "nickName"), "authorAvatarUrl", avatar(a), "authorBio", str(a, "bio"),
                "authorFansNum", String.valueOf(fans(str(a, "uid"))), "authorJumpUrl", homeUrl(a), "roleName", agent(a) ? "Adviser" : "User",
                "workTime", str(a, "workTime"), "alikeNum", String.valueOf(likes("resource", id)), "collectNum", String.valueOf(s().count("collects", "resource", id)),
                "commentNum", String.valueOf(comments(id)), "shareNum", String.valueOf(s().where("shares", "shareId", id).size()),
                "isAlike", s().has("likes", viewer, "resource", id) ? 1 : 0, "isCollect", s().has("collects", viewer, "resource", id) ? 1 : 0,
                "isFollow", s().has("follows", viewer, "user", str(a, "uid")) ? 1 : 0, "isReport", s().has("reports", viewer, "resource", id) ? 1 : 0,
                "communityTags", str(res, "communityId"), "communityTagName", str(community, "title"), "productTags", strs(res, "productCodes"),
                "tagsInfo", tags, "products", products, "adapterFormat", false);
    }

    /** A community or topic as the list beans show it (CommunityHotBean, HotTalkEntity, CommunityHotTalkBean, FollowItemBean...). */
    static JsonObject subject(JsonObject sub, String viewer) {
        String id = str(sub, "id");
        boolean topic = "topic".equals(str(sub, "type"));
        int content = topic ? s().where("resources", r -> strs(r, "topicIds").contains(id)).size() + s().where("questions", q -> strs(q, "topicIds").contains(id)).size()
                : s().where("resources", "communityId", id).size() + s().where("questions", "communityId", id).size();
        int followers = s().count("follows", "subject", id);
        boolean followed = s().has("follows", viewer, "subject", id);
        String pic = "{BASE}/static/subject-" + id + ".png";
        return obj("id", id, "socialId", id, "subjectId", id, "subjectKey", id, "key", id, "name", str(sub, "title"), "title", str(sub, "title"),
                "type", str(sub, "type"), "subjectType", str(sub, "type"), "description", str(sub, "description"), "previewContent", str(sub, "description"),
                "avatarUrl", pic, "picture", pic, "icon", pic, "pictureUrl", pic, "coverImgUrl", pic, "jumpUrl", subjectUrl(sub), "href", subjectUrl(sub),
                "contentCount", content, "contentCountStr", String.valueOf(content), "contentNum", String.valueOf(content),
                "talkCount", content, "talkCountStr", String.valueOf(content), "viewCount", content * 10, "partakeNum", String.valueOf(followers + content),
                "followCount", followers, "followNum", String.valueOf(followers), "follow", followed, "followed", followed, "isFollow", followed,
                "hasSelect", false, "status", "1", "createTime", 0, "createTimeStr", "", "beHotTime", "", "resourceTitle", str(sub, "description"));
    }
}
