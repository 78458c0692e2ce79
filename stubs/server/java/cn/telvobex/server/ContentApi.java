package cn.telvobex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 替身服务端：内容。新闻、政策、通知公告（已读、浏览数）、站内消息（未读数），
 * 广场话题（发帖、评论、回复、关注、点赞、删除）与失物招领。
 */
class ContentApi extends Api {
    private static final String[][] TYPES = {{"1", "园区动态"}, {"2", "行业资讯"}, {"71", "政策法规"}};
    private static final Map<String, String[][]> SERVICE_TYPES = new HashMap<>();

    static {
        SERVICE_TYPES.put("2", new String[][]{{"21", "办公空间"}, {"22", "生活配套"}});
        SERVICE_TYPES.put("3", new String[][]{{"31", "法律咨询"}, {"32", "财税咨询"}});
        SERVICE_TYPES.put("4", new String[][]{{"41", "企业服务"}, {"42", "生活服务"}});
    }

    ContentApi(Store db) {
        super(db);
    }

    @Override
    JsonObject call(String op, Call c) {
        JsonObject park = c.park();
        switch (op) {
            case "allTypeList": {
                JsonArray types = new JsonArray();
                if ("1".equals(c.s("type"))) {
                    types.add(o("type", "0", "name", "通知公告"));
                    return o("typeList", types);
                }
                // 2 园区资源、3 专家在线、4 服务指南的分类
                String[][] fixed = SERVICE_TYPES.get(c.s("type"));
                if (fixed != null) {
                    for (String[] t : fixed) {
                        types.add(o("type", t[0], "name", t[1]));
                    }
                    return o("typeList", types);
                }
                for (String[] t : TYPES) {
                    if (news(db, park, "7".equals(c.s("type")) ? "policy" : "news").stream().anyMatch(n -> s(n, "type").equals(t[0]))) {
                        types.add(o("type", t[0], "name", t[1]));
                    }
                }
                return o("typeList", types);
            }
            case "newsList":
            case "policyList": {
                String type = c.s("type");
                List<JsonObject> list = filter(news(db, park, "newsList".equals(op) ? "news" : "policy"),
                        n -> type.isEmpty() || "0".equals(type) || "7".equals(type) || s(n, "type").equals(type));
                return o("newsList", arr(read(c.page(list), viewer(c))));
            }
            case "getMobileNews":
                return o("data", arr(read(ParkApi.first(news(db, park, "news"), 3), viewer(c))));
            case "noticeList":
                return o("noticeList", arr(read(c.page(notices(park)), viewer(c))));
            case "getTop2NoticeList":
                return o("noticeList", arr(read(ParkApi.first(notices(park), 2), viewer(c))));
            case "isReadAll": {
                JsonObject u = c.user();
                String type = c.s("type");
                List<JsonObject> all = "1".equals(type) ? notices(park) : "4".equals(type) ? ActivityApi.list(db, park, "")
                        : news(db, park, "3".equals(type) ? "policy" : "news");
                all.forEach(n -> toggle(n, "readBy", s(u, "id"), true));
                return o("errorMessage", "已全部标为已读");
            }
            case "saveNoticeViewCount": {
                JsonObject n = find(db.notices, "id", c.s("dataId"));
                n = n != null ? n : must(db.news, "id", c.s("dataId"), "内容");
                n.addProperty("viewCount", l(n, "viewCount") + 1);
                JsonObject u = viewer(c);
                if (u != null) {
                    toggle(n, "readBy", s(u, "id"), true);
                }
                return o("viewCount", l(n, "viewCount"));
            }
            case "getTop2MessageList": {
                List<JsonObject> mine = messages(c.user());
                boolean unread = mine.stream().anyMatch(m -> "0".equals(s(m, "isRead")));
                return o("data", arr(ParkApi.first(mine, 2)), "isRead", unread ? "0" : "1");
            }
            case "notificationDetailList": {
                List<JsonObject> page = c.page(messages(c.user()));
                JsonArray list = arr(page).deepCopy();
                page.forEach(m -> m.addProperty("isRead", "1"));
                return o("list", list);
            }
            case "getUnreadMsgCount":
                return o("result", String.valueOf(messages(c.user()).stream().filter(m -> "0".equals(s(m, "isRead"))).count()));
            default:
                return topics(op, c);
        }
    }

    private JsonObject topics(String op, Call c) {
        switch (op) {
            case "homeSquare": {
                JsonObject u = c.user();
                List<JsonObject> banners = new ArrayList<>();
                for (JsonObject q : db.squares) {
                    banners.add(o("id", s(q, "id"), "imgPath", s(q, "img"), "itemname", s(q, "name"), "itemcode", "5002", "sourceId", s(q, "id")));
                }
                return o("bannerList", arr(banners), "newTopicList", arr(views(ParkApi.first(db.topics, 3), u)),
                        "topicList", arr(views(c.page(db.topics), u)), "park_open_topic", "1", "squareTypeList", arr(db.squares));
            }
            case "topicMainListTab": {
                JsonArray tabs = new JsonArray();
                for (JsonObject q : db.squares) {
                    JsonObject col = pick(q, "id", "name", "content", "headIcon", "star_number", "release_number");
                    col.addProperty("type", c.s("type"));
                    tabs.add(o("columns", col));
                }
                return o("topicTagList", tabs, "TopicTagList", tabs);
            }
            case "topicTagList":
            case "getSquareTypeList": {
                JsonArray tags = new JsonArray();
                for (JsonObject q : db.squares) {
                    tags.add(o("columns", pick(q, "id", "name"), "typeId", s(q, "typeId")));
                }
                return o("topicTagList", tags, "squareTypeList", arr(db.squares));
            }
            case "topicListRequestV2": {
                JsonObject u = c.user();
                String square = c.s("topSquareId", "topicTagId");
                List<JsonObject> list = filter(db.topics, t -> square.isEmpty() || "hotList".equals(square) || s(t, "topic_Square_id").equals(square));
                if ("1".equals(c.s("type")) || "2".equals(c.s("type")) || "hotList".equals(square)) {
                    list.sort((a, b) -> Long.compare(l(b, "comment_count") + l(b, "follow_count"), l(a, "comment_count") + l(a, "follow_count")));
                }
                return o("topicList", arr(views(c.page(list), u)));
            }
            case "topicListByType":
            case "topicList": {
                String square = c.s("id", "type");
                return o("topicList", arr(views(c.page(filter(db.topics, t -> s(t, "topic_Square_id").equals(square))), c.user())));
            }
            case "personTopicList":
                return o("topicList", arr(views(c.page(filter(db.topics, t -> s(t, "userid").equals(c.s("userid")))), c.user())));
            case "myTopicList": {
                JsonObject u = c.user();
                String me = s(u, "id");
                List<JsonObject> list = "1".equals(c.s("type")) ? filter(db.topics, t -> has(t, "followers", me))
                        : "3".equals(c.s("type")) ? filter(db.topics, t -> !filter(db.comments, m -> s(m, "tid").equals(s(t, "id")) && s(m, "userid").equals(me)).isEmpty())
                        : filter(db.topics, t -> s(t, "userid").equals(me));
                return o("topicList", arr(views(c.page(list), u)));
            }
            case "topicDetail": {
                JsonObject u = c.user();
                JsonObject t = must(db.topics, "id", c.s("tid"), "话题");
                JsonObject v = view(t, u);
                v.addProperty("is_reply", s(find(db.squares, "id", s(t, "topic_Square_id")), "is_allow_topic").equals("1") ? "1" : "0");
                return o("topicDetail", v, "releaseuserid", s(t, "userid"));
            }
            case "topicCommentList": {
                c.user();
                return o("topicCommentList", arr(c.page(filter(db.comments, m -> s(m, "tid").equals(c.s("tid"))))));
            }
            case "saveTopic": {
                JsonObject u = c.user();
                JsonObject square = find(db.squares, "id", c.s("type"));
                square = square != null ? square : find(db.squares, "name", c.s("topicV2Name"));
                JsonObject t = db.newTopic(u, square != null ? square : db.squares.get(0), c.need("content", "内容"), MiscApi.fileUrl(db, c.s("imgs")));
                return o("errorMessage", "发布成功", "id", s(t, "id"));
            }
            case "topicReply": {
                JsonObject u = c.user();
                if (c.s("parentId").isEmpty()) {
                    JsonObject m = comment(u, c.s("topicId"), c.need("content", "内容"));
                    return o("results", o("commentId", s(m, "id"), "commentParentId", ""));
                }
                JsonObject r = reply(u, c.s("parentId"), c.need("content", "内容"));
                return o("results", o("commentId", s(r, "id"), "commentParentId", c.s("parentId")));
            }
            case "saveTopicComment":
                comment(c.user(), c.s("tid"), c.need("content", "评论内容"));
                return o("errorMessage", "评论成功");
            case "saveTopicCommentReply":
                reply(c.user(), c.s("commentid"), c.need("content", "回复内容"));
                return o("errorMessage", "回复成功");
            case "delTopicComment": {
                JsonObject u = c.user();
                JsonObject m = must(db.comments, "id", c.s("commentid"), "评论");
                JsonObject t = find(db.topics, "id", s(m, "tid"));
                own(u, m, t);
                db.comments.remove(m);
                if (t != null) {
                    t.addProperty("comment_count", l(t, "comment_count") - 1);
                }
                return o("errorMessage", "删除成功");
            }
            case "delTopicCommentReply": {
                JsonObject u = c.user();
                for (JsonObject m : db.comments) {
                    JsonArray replies = m.getAsJsonArray("replyList");
                    for (int i = 0; i < replies.size(); i++) {
                        JsonObject r = replies.get(i).getAsJsonObject();
                        if (s(r, "id").equals(c.s("rid"))) {
                            own(u, r, null);
                            replies.remove(i);
                            return o("errorMessage", "删除成功");
                        }
                    }
                }
                throw fail("404", "回复不存在");
            }
            case "topicDel":
            case "topicDelNew":
            case "lostAndFoundDel": {
                JsonObject u = c.user();
                JsonObject t = must(db.topics, "id", c.s("tid", "id"), "话题");
                own(u, t, null);
                db.topics.remove(t);
                db.comments.removeIf(m -> s(m, "tid").equals(s(t, "id")));
                JsonObject q = find(db.squares, "id", s(t, "topic_Square_id"));
                q.addProperty("release_number", l(q, "release_number") - 1);
                return o("errorMessage", "删除成功");
            }
            case "topicFollow": {
                JsonObject u = c.user();
                JsonObject t = must(db.topics, "id", c.s("tid"), "话题");
                t.addProperty("follow_count", toggle(t, "followers", s(u, "id"), "1".equals(c.s("is_follow"))));
                return o("errorMessage", "1".equals(c.s("is_follow")) ? "关注成功" : "已取消关注", "follow_count", l(t, "follow_count"));
            }
            case "topicPraise": {
                JsonObject u = c.user();
                JsonObject t = must(db.topics, "id", c.s("id", "tid"), "话题");
                int n = toggle(t, "praises", s(u, "id"), !has(t, "praises", s(u, "id")));
                return o("praise_count", n, "is_praise", has(t, "praises", s(u, "id")) ? "1" : "0");
            }
            case "lostAndFoundList": {
                JsonObject u = c.user();
                JsonObject square = find(db.squares, "name", "失物招领");
                List<JsonObject> list = filter(db.topics, t -> s(t, "topic_Square_id").equals(s(square, "id"))
                        && (!"1".equals(c.s("ismy")) || s(t, "userid").equals(s(u, "id"))));
                return o("lafList", arr(views(c.page(list), u)));
            }
            default:
                return null;
        }
    }

    static List<JsonObject> news(Store db, JsonObject park, String kind) {
        return filter(db.news, n -> s(n, "kind").equals(kind) && s(n, "parkscode").equals(s(park, "parkscode")));
    }

    private List<JsonObject> notices(JsonObject park) {
        return filter(db.notices, n -> s(n, "parkscode").equals(s(park, "parkscode")));
    }

    private List<JsonObject> messages(JsonObject u) {
        List<JsonObject> r = filter(db.messages, m -> s(m, "userid").equals(s(u, "id")));
        r.sort((a, b) -> s(b, "id").compareTo(s(a, "id")));
        return r;
    }

    /** 看内容的人；没登录也能看 */
    private static JsonObject viewer(Call c) {
        try {
            return c.user();
        } catch (Fail notLoggedIn) {
            return null;
        }
    }

    /** 带上这个人的已读标记 */
    private static List<JsonObject> read(List<JsonObject> list, JsonObject u) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject n : list) {
            JsonObject v = n.deepCopy();
            v.remove("readBy");
            v.addProperty("isRead", u != null && has(n, "readBy", s(u, "id")) ? "1" : "0");
            r.add(v);
        }
        return r;
    }

    /** 话题连同这个人的关注、点赞标记 */
    private static JsonObject view(JsonObject t, JsonObject u) {
        JsonObject v = t.deepCopy();
        for (String k : new String[]{"followers", "praises"}) {
            v.remove(k);
        }
        v.addProperty("is_follow", has(t, "followers", s(u, "id")) ? "1" : "0");
        v.addProperty("is_praise", has(t, "praises", s(u, "id")) ? "1" : "0");
        v.addProperty("praise_count", t.getAsJsonArray("praises").size());
        return v;
    }

    private static List<JsonObject> views(List<JsonObject> list, JsonObject u) {
        List<JsonObject> r = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            JsonObject v = view(list.get(i), u);
            v.addProperty("listNum", i);
            r.add(v);
        }
        return r;
    }

    private JsonObject comment(JsonObject u, String tid, String content) {
        JsonObject t = must(db.topics, "id", tid, "话题");
        JsonObject m = o("id", db.id(), "tid", tid, "userid", s(u, "id"), "username", s(u, "nickname"), "userimg", s(u, "headerIcon"),
                "content", content, "create_time", now(), "createtime", now(), "replyList", new JsonArray());
        db.comments.add(m);
        t.addProperty("comment_count", l(t, "comment_count") + 1);
        return m;
    }

    private JsonObject reply(JsonObject u, String commentId, String content) {
        JsonObject m = must(db.comments, "id", commentId, "评论");
        JsonObject r = o("id", db.id(), "commentid", commentId, "userid", s(u, "id"), "replyuserid", s(u, "id"),
                "replyusername", s(u, "nickname"), "commentusername", s(m, "username"), "content", content, "createtime", now());
        m.getAsJsonArray("replyList").add(r);
        return r;
    }

    /** 只有作者（评论还有话题作者）能删 */
    private static void own(JsonObject u, JsonObject item, JsonObject topic) {
        if (!s(item, "userid").equals(s(u, "id")) && (topic == null || !s(topic, "userid").equals(s(u, "id")))) {
            throw fail("1", "只能删除自己发布的内容");
        }
    }
}
