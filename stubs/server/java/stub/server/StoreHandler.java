// Stand-in for the app's server, which can't be had. Store info: the stores a user is bound to
// (StoreModel), the store whose push messages the device gets, the bind-change status and the
// once-per-user home popup of a store (CommonAlertBean), and the plaza activities of a store's plaza.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class StoreHandler {
    private StoreHandler() {}

    static final String A = "/api/phoenix/phoenix/arctic/v1";

    static void register(StubServer s, Db db) {
        // getUserBindStores {userId} -> List<StoreModel> (bound memberships only): one's own stores, or for a
        // colleague (the merchant card) only the stores both are bound to
        s.route("GET", "/api/aggregation/aggregation/v1/user/bind/store/{userId}", r -> {
            Db.Session session = r.session();
            String userId = r.vars.get("userId");
            boolean self = userId.equals(session.userId);
            if (!self && !UserHandler.sharesStore(db, session.userId, userId)) throw ApiError.forbidden("只能查询自己的门店");
            JsonObject user = db.user(userId);
            JsonArray out = new JsonArray();
            for (JsonObject m : db.table("memberships")) {
                if (!userId.equals(J.s(m, "userId")) || J.i(m, "bindStatus", 0) != 1) continue;
                if (!self && db.membership(session.userId, J.s(m, "storeId")) == null) continue;
                JsonObject store = db.find("stores", "storeId", J.s(m, "storeId"));
                if (store != null) out.add(UserHandler.storeModel(db, store, m, user));
            }
            return out;
        });

        // bindCurrentStore?storeId: the store whose push/voice messages this user's device receives
        s.route("GET", A + "/merchant/user/bindCurrentStore", r -> {
            Db.Session session = r.session();
            String storeId = r.qReq("storeId");
            db.requireMember(session.userId, storeId);
            db.user(session.userId).addProperty("currentStoreId", storeId);
            return null;
        });

        // getStoreChangeStatus -> BindStoreStatusBean{status} (1 = unchanged unless the seed says otherwise)
        s.route("GET", A + "/merchant/user/store/change", r -> {
            Db.Session session = r.session();
            JsonObject row = db.find("storeChange", "userId", session.userId);
            return J.obj("status", row == null ? 1 : J.i(row, "status", 1));
        });

        // getPopAlert?storeId -> CommonAlertBean or null: the newest alert for the store that is live now
        // and not yet shown to this user; it is then marked shown
        s.route("GET", "/api/workscene/workscene/v1/app/pop/get", r -> {
            Db.Session session = r.session();
            String storeId = r.qReq("storeId");
            db.requireMember(session.userId, storeId);
            long now = db.now();
            JsonObject best = null;
            long bestStart = Long.MIN_VALUE;
            for (JsonObject a : db.table("popAlerts")) {
                JsonArray stores = J.a(a, "storeIds");
                if (stores.size() > 0 && !J.has(stores, storeId)) continue;
                Long start = Db.parseTime(J.s(a, "start"));
                Long end = Db.parseTime(J.s(a, "end"));
                if ((start != null && now < start) || (end != null && now > end)) continue;
                if (db.shownAlerts.getOrDefault(session.userId, java.util.Set.of()).contains(J.s(a, "alertId"))) continue;
                long st = start == null ? 0 : start;
                if (best == null || st > bestStart) {
                    best = a;
                    bestStart = st;
                }
            }
            if (best == null) return null;
            db.shownAlerts.computeIfAbsent(session.userId, k -> new java.util.HashSet<>()).add(J.s(best, "alertId"));
            return commonAlert(best);
        });

        // getActivityList?areaManager&pageNum&pageSize&userId&storeId -> BasePageListResponse<PlazaActivityItemBean>:
        // the plaza activities of the store's plaza (areaManager 1: of the plazas of all the user's bound stores),
        // newest start first, with the plaza's name
        s.route("GET", "/api/workscene/workscene/v1/square_activity/merchant/homepage/list", r -> {
            Db.Session session = r.session();
            java.util.Set<String> plazaIds = new java.util.HashSet<>();
            if (r.qInt("areaManager", 0) == 1) {
                for (JsonObject store : db.boundStores(session.userId)) plazaIds.add(J.s(store, "plazaId", ""));
            } else {
                String storeId = r.q("storeId");
                if (storeId != null && !storeId.isBlank()) {
                    db.requireMember(session.userId, storeId);
                    plazaIds.add(J.s(db.find("stores", "storeId", storeId), "plazaId", ""));
                }
            }
            java.util.List<JsonObject> hits = new java.util.ArrayList<>();
            for (JsonObject a : db.table("plazaActivities")) if (plazaIds.contains(J.s(a, "plazaId"))) hits.add(a);
            hits.sort(java.util.Comparator.comparing((JsonObject a) -> J.s(a, "startTime", "")).reversed());
            JsonArray items = new JsonArray();
            for (JsonObject a : ContentHandler.page(hits, r.qInt("pageNum", 1), r.qInt("pageSize", 10))) {
                JsonObject item = J.pick(a, "id", "plazaId", "name", "detail", "startTime", "endTime", "publishTime", "status", "way");
                J.put(item, "plazaName", J.s(db.find("plazas", "plazaId", J.s(a, "plazaId")), "plazaName", ""));
                items.add(item);
            }
            return J.obj("items", items);
        });
    }

    static JsonObject commonAlert(JsonObject a) {
        JsonObject out = J.pick(a, "alertId", "alertTitle", "alertContent", "title", "content", "btnTitle", "action");
        JsonArray actions = new JsonArray();
        for (JsonObject act : J.objs(J.a(a, "alertAction"))) actions.add(J.pick(act, "actionTitle", "action"));
        out.add("alertAction", actions);
        return out;
    }
}
