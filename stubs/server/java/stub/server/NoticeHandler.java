// Stand-in for the app's server, which can't be had. Messages: per-type notice summary of a store
// (NoticeItemBean), business notices, paged notice lists with per-user read state (the read ones can
// be deleted), announcements, to-do approvals, and the portal's service / feedback messages.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class NoticeHandler {
    private NoticeHandler() {}

    static final String WS = "/api/workscene/workscene";
    static final String FG = "/api/foreground";
    static final Comparator<JsonObject> NEWEST = Comparator.comparing((JsonObject n) -> J.s(n, "createTime", "")).reversed();

    static void register(StubServer s, Db db) {
        // getNoticeMap?storeId -> List<NoticeItemBean>: one row per notice type with the latest title/time and the unread count
        s.route("GET", WS + "/v2/notice/getNoticeMap", r -> {
            Db.Session session = r.session();
            String storeId = r.q("storeId");
            JsonArray out = new JsonArray();
            if (storeId == null || storeId.isBlank()) return out;
            db.requireMember(session.userId, storeId);
            Map<Integer, List<JsonObject>> byType = new LinkedHashMap<>();
            List<JsonObject> visible = new ArrayList<>();
            for (JsonObject n : visibleNotices(db, session.userId, storeId)) if (J.i(n, "noticeType", 0) != 1) visible.add(n);
            // type 1 (公告) is the store's announcement list, the one /publicNotice shows
            for (JsonObject a : announcementsOf(db, session.userId, storeId)) {
                JsonObject c = a.deepCopy();
                c.addProperty("noticeType", 1);
                visible.add(c);
            }
            visible.sort(NEWEST);
            for (JsonObject n : visible) byType.computeIfAbsent(J.i(n, "noticeType", 0), k -> new ArrayList<>()).add(n);
            Set<String> read = db.readNotices.getOrDefault(session.userId, Set.of());
            for (Map.Entry<Integer, List<JsonObject>> en : byType.entrySet()) {
                JsonObject latest = en.getValue().get(0);
                int unread = 0;
                for (JsonObject n : en.getValue()) if (!read.contains(J.s(n, "id"))) unread++;
                out.add(J.obj("noticeType", en.getKey(), "title", J.s(latest, "title"), "noReads", unread,
                        "createTime", J.s(latest, "createTime")));
            }
            List<JsonObject> todo = todoOf(db, session.userId, storeId);
            if (!todo.isEmpty()) {
                todo.sort(Comparator.comparing((JsonObject a) -> J.s(a, "updateTime", "")).reversed());
                JsonObject latest = todo.get(0);
                out.add(J.obj("noticeType", 5, "title", J.s(J.o(latest, "contentModel"), "title", "待办事项"),
                        "noReads", todo.size(), "createTime", J.s(latest, "updateTime")));
            }
            for (int[] kind : new int[][]{{99}, {100}}) {
                List<JsonObject> msgs = serviceMessages(db, session.userId, kind[0] == 99 ? "service" : "feedback", "");
                if (msgs.isEmpty()) continue;
                int unread = 0;
                for (JsonObject m : msgs) if (!"1".equals(J.s(m, "haveRead"))) unread++;
                out.add(J.obj("noticeType", kind[0], "title", J.s(msgs.get(0), "title"), "noReads", unread,
                        "createTime", J.s(msgs.get(0), "createTimeStr")));
            }
            return out;
        });

        // getBusinessNotice -> List<NoticeItemBean>: the unread business notices (type 6) of all the user's stores in one
        // row (the app reads the first): the newest one's title and time, and how many are unread.
        // A visitor (no token) has no stores, so no business notices: an empty list, not 401.
        s.route("GET", WS + "/v2/notice/getBusinessNotice", r -> {
            String token = r.token();
            if (token == null || token.isBlank()) return new JsonArray();
            Db.Session session = r.session();
            Set<String> read = db.readNotices.getOrDefault(session.userId, Set.of());
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject m : db.table("memberships")) {
                if (!session.userId.equals(J.s(m, "userId")) || J.i(m, "bindStatus", 0) != 1) continue;
                for (JsonObject n : visibleNotices(db, session.userId, J.s(m, "storeId"))) {
                    if (J.i(n, "noticeType", 0) == 6 && !read.contains(J.s(n, "id"))) hits.add(n);
                }
            }
            hits.sort(NEWEST);
            JsonArray out = new JsonArray();
            if (!hits.isEmpty()) {
                JsonObject n = hits.get(0);
                out.add(J.obj("noticeType", 6, "title", J.s(n, "title"), "noReads", hits.size(), "createTime", J.s(n, "createTime")));
            }
            return out;
        });

        // getNoticeListByType?storeId&noticeType&pageNum&pageSize -> BasePageListResponse<NoticeDetailItemBean>
        s.route("GET", WS + "/v1/notice/getNoticeListByType", r -> {
            Db.Session session = r.session();
            String storeId = r.qReq("storeId");
            db.requireMember(session.userId, storeId);
            Integer type = r.qInt("noticeType");
            if (type == null) throw ApiError.bad("缺少参数noticeType");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject n : visibleNotices(db, session.userId, storeId)) if (J.i(n, "noticeType", 0) == type) hits.add(n);
            hits.sort(NEWEST);
            Set<String> read = db.readNotices.getOrDefault(session.userId, Set.of());
            JsonArray items = new JsonArray();
            for (JsonObject n : ContentHandler.page(hits, r.qInt("pageNum", 1), r.qInt("pageSize", 10))) {
                JsonObject item = J.pick(n, "id", "title", "content", "url", "createTime", "updateTime", "noticeType", "eventId", "type");
                item.addProperty("userId", session.userId);
                item.addProperty("isRead", read.contains(J.s(n, "id")) ? 1 : 0);
                if (!item.has("type")) item.addProperty("type", 0);
                items.add(item);
            }
            return J.obj("items", items);
        });

        // updateReadStatus?id&noticeType: marks one of the user's notices read
        s.route("GET", WS + "/v1/notice/updateReadStatus", r -> {
            Db.Session session = r.session();
            String id = r.qReq("id");
            Integer type = r.qInt("noticeType");
            JsonObject n = db.find("notices", "id", id);
            boolean visible = n != null && visibleTo(db, n, session.userId);
            int actual = n == null ? 1 : J.i(n, "noticeType", 0);
            if (n == null) { // an announcement of one of the user's stores
                for (JsonObject m : db.table("memberships")) {
                    if (!session.userId.equals(J.s(m, "userId")) || J.i(m, "bindStatus", 0) != 1) continue;
                    for (JsonObject a : announcementsOf(db, session.userId, J.s(m, "storeId"))) visible |= id.equals(J.s(a, "id"));
                }
            }
            if (!visible) throw ApiError.notFound("消息不存在");
            if (type != null && type != actual) throw ApiError.bad("消息类型不匹配");
            db.readNotices.computeIfAbsent(session.userId, k -> new java.util.HashSet<>()).add(id);
            return null;
        });

        // deleteReadNotices?storeId&noticeType: deletes, for this user, the read notices of one type in a store
        s.route("GET", WS + "/v1/notice/bath/delete", r -> {
            Db.Session session = r.session();
            String storeId = r.qReq("storeId");
            db.requireMember(session.userId, storeId);
            Integer type = r.qInt("noticeType");
            if (type == null) throw ApiError.bad("缺少参数noticeType");
            Set<String> read = db.readNotices.getOrDefault(session.userId, Set.of());
            Set<String> deleted = db.deletedNotices.computeIfAbsent(session.userId, k -> new java.util.HashSet<>());
            for (JsonObject n : visibleNotices(db, session.userId, storeId)) {
                if (J.i(n, "noticeType", 0) == type && read.contains(J.s(n, "id"))) deleted.add(J.s(n, "id"));
            }
            return null;
        });

        // getAnnouncementRecords?pageNum&pageSize&plazaId&storeId -> BasePageListResponse<AnnouncementBean>
        s.route("GET", WS + "/v1/announcement/sh/records", r -> {
            Db.Session session = r.session();
            String storeId = r.qReq("storeId");
            db.requireMember(session.userId, storeId);
            String plazaId = J.s(db.find("stores", "storeId", storeId), "plazaId");
            String asked = r.q("plazaId");
            if (asked != null && !asked.isBlank() && !asked.equals(plazaId)) throw ApiError.bad("门店不属于该广场");
            List<JsonObject> hits = announcementsOf(db, session.userId, storeId);
            hits.sort(NEWEST);
            JsonArray items = new JsonArray();
            for (JsonObject a : ContentHandler.page(hits, r.qInt("pageNum", 1), r.qInt("pageSize", 10))) {
                items.add(J.pick(a, "type", "eventId", "id", "title", "content", "createTime"));
            }
            return J.obj("items", items);
        });

        // getTodoWorkList?pageNum&pageSize&storeId -> ApplyProcessBean: the store's pending applications this user approves
        s.route("GET", WS + "/v1/todo-work/list", r -> {
            Db.Session session = r.session();
            String storeId = r.qReq("storeId");
            db.requireMember(session.userId, storeId);
            List<JsonObject> hits = todoOf(db, session.userId, storeId);
            hits.sort(Comparator.comparing((JsonObject a) -> J.s(a, "updateTime", "")).reversed());
            JsonArray items = new JsonArray();
            for (JsonObject a : ContentHandler.page(hits, r.qInt("pageNum", 1), r.qInt("pageSize", 10))) items.add(FormHandler.applyItem(a));
            return J.obj("items", items);
        });

        // searchServiceList / searchFeedbackList data{busiId, current, size} -> ServiceMessageBean{records}
        s.route("POST", FG + "/messageCenter/searchServiceList", r -> messagePage(db, r, "service"));
        s.route("POST", FG + "/messageCenter/searchFeedbackList", r -> messagePage(db, r, "feedback"));
    }

    static JsonObject messagePage(Db db, Req r, String kind) {
        Db.Session session = r.session();
        JsonObject d = r.data();
        List<JsonObject> hits = serviceMessages(db, session.userId, kind, J.s(d, "busiId", ""));
        JsonArray records = new JsonArray();
        for (JsonObject m : ContentHandler.page(hits, Math.max(1, J.i(d, "current", 1)), Math.max(1, J.i(d, "size", 10)))) {
            records.add(J.pick(m, "content", "createTimeStr", "detailId", "haveRead", "id", "module", "msgTypeKey", "msgTypeName",
                    "receiverUser", "remarkTime", "remarkTimePrefix", "remarks", "remarksPrefix", "title"));
        }
        return J.obj("records", records);
    }

    static List<JsonObject> serviceMessages(Db db, String userId, String kind, String busiId) {
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject m : db.table("serviceMessages")) {
            if (!userId.equals(J.s(m, "userId")) || !kind.equals(J.s(m, "kind"))) continue;
            if (!busiId.isBlank() && !busiId.equals(J.s(m, "busiId"))) continue;
            hits.add(m);
        }
        hits.sort(Comparator.comparing((JsonObject m) -> J.s(m, "createTimeStr", "")).reversed());
        return hits;
    }

    /** A store's announcements: the plaza's (to all its stores or naming this one) and the store's own type-1 notices. */
    static List<JsonObject> announcementsOf(Db db, String userId, String storeId) {
        String plazaId = J.s(db.find("stores", "storeId", storeId), "plazaId", "");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : db.table("announcements")) {
            if (!plazaId.equals(J.s(a, "plazaId"))) continue;
            JsonArray stores = J.a(a, "storeIds");
            if (stores.size() > 0 && !J.has(stores, storeId)) continue;
            out.add(a);
        }
        for (JsonObject n : visibleNotices(db, userId, storeId)) if (J.i(n, "noticeType", 0) == 1) out.add(n);
        return out;
    }

    /** Notices of a store addressed to everyone there or to this user. */
    static List<JsonObject> visibleNotices(Db db, String userId, String storeId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : db.table("notices")) {
            if (storeId.equals(J.s(n, "storeId")) && visibleTo(db, n, userId)) out.add(n);
        }
        return out;
    }

    static boolean visibleTo(Db db, JsonObject n, String userId) {
        if (db.deletedNotices.getOrDefault(userId, Set.of()).contains(J.s(n, "id"))) return false;
        JsonArray users = J.a(n, "userIds");
        if (users.size() > 0 && !J.has(users, userId)) return false;
        return db.membership(userId, J.s(n, "storeId")) != null;
    }

    /** Pending (status 1) applications of a store that name this user as an approver. */
    static List<JsonObject> todoOf(Db db, String userId, String storeId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : db.table("applications")) {
            if (storeId.equals(J.s(a, "storeId")) && J.i(a, "status", 0) == 1 && J.has(J.a(a, "approverUserIds"), userId)) out.add(a);
        }
        return out;
    }
}
