// Stand-in for the app's server, which can't be had. The plaza address book: a store's stewards and
// the plaza's service departments, floors and business categories (ContactsAllResponse), the stores
// of a floor or category (ContactsStoreResponse), a department's staff (ManagementUserModel) and a
// search by name (ContactsSearchResponse). Plaza staff are the seed table "plazaStaff"; a staff row's
// stewardStoreIds are the stores it looks after. Only merchants of the plaza may read its book.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class ContactsHandler {
    private ContactsHandler() {}

    static void register(StubServer s, Db db) {
        // getContacts?storeId -> ContactsAllResponse{stewardList, departmentList, floorList, categoryList}
        s.route("GET", "/api/aggregation/aggregation/v1/user/addressBook", r -> {
            Db.Session session = r.session();
            String storeId = r.qReq("storeId");
            db.requireMember(session.userId, storeId);
            String plazaId = J.s(db.find("stores", "storeId", storeId), "plazaId");
            JsonArray stewards = new JsonArray();
            Set<String> departments = new LinkedHashSet<>();
            for (JsonObject staff : staffOf(db, plazaId)) {
                if (J.has(J.a(staff, "stewardStoreIds"), storeId)) stewards.add(steward(staff));
                if (J.s(staff, "department") != null) departments.add(J.s(staff, "department"));
            }
            Set<String> floors = new LinkedHashSet<>();
            Set<String> categories = new LinkedHashSet<>();
            for (JsonObject store : storesOf(db, plazaId)) {
                if (J.s(store, "floor") != null) floors.add(J.s(store, "floor"));
                if (J.s(store, "categoryName") != null) categories.add(J.s(store, "categoryName"));
            }
            return J.obj("stewardList", stewards, "departmentList", departments, "floorList", floors,
                    "categoryList", categories);
        });

        // queryContacts?floor&plazaId -> [ContactsStoreResponse{businessList: the plaza's stores on that floor}]
        s.route("GET", "/api/base/base/v1/store/queryFloorStore", r -> {
            String plazaId = requirePlazaMember(db, r.session().userId, r.q("plazaId"));
            return storeList(db, plazaId, "floor", r.qReq("floor"));
        });

        // queryCategoryContacts?categoryName&plazaId -> [ContactsStoreResponse{businessList}]; the app sends
        // the name already URL-encoded (UTF-8), so it is decoded once more here
        s.route("GET", "/api/base/base/v1/store/queryBusinessStore", r -> {
            String plazaId = requirePlazaMember(db, r.session().userId, r.q("plazaId"));
            return storeList(db, plazaId, "categoryName", decoded(r.qReq("categoryName")));
        });

        // getDepartmentUsers?department&storeId -> List<ManagementUserModel>: the department's staff in the
        // store's plaza; the department arrives URL-encoded like the category above
        s.route("GET", UserHandler.A + "/addressBook/app/service/staffs", r -> {
            Db.Session session = r.session();
            String storeId = r.qReq("storeId");
            db.requireMember(session.userId, storeId);
            String department = decoded(r.qReq("department"));
            JsonArray out = new JsonArray();
            for (JsonObject staff : staffOf(db, J.s(db.find("stores", "storeId", storeId), "plazaId"))) {
                if (department.equals(J.s(staff, "department"))) out.add(managementUser(staff));
            }
            return out;
        });

        // searchContacts?name&storeId -> ContactsSearchResponse{userList, storeList}: plaza staff
        // (personType 1) and bound merchant staff of the plaza's stores (personType 2) whose name holds
        // the key, and the plaza's stores whose name holds it
        s.route("GET", "/api/aggregation/aggregation/v1/user/search", r -> {
            Db.Session session = r.session();
            String name = r.q("name");
            if (name == null || name.isBlank()) throw ApiError.bad("请输入搜索内容");
            String key = name.trim();
            String storeId = r.qReq("storeId");
            db.requireMember(session.userId, storeId);
            String plazaId = J.s(db.find("stores", "storeId", storeId), "plazaId");
            JsonArray users = new JsonArray();
            for (JsonObject staff : staffOf(db, plazaId)) {
                if (J.s(staff, "name", "").contains(key)) users.add(steward(staff));
            }
            JsonArray stores = new JsonArray();
            for (JsonObject store : storesOf(db, plazaId)) {
                if (J.s(store, "storeName", "").contains(key)) stores.add(storeItem(store));
                for (JsonObject m : db.table("memberships")) {
                    if (!J.s(store, "storeId").equals(J.s(m, "storeId")) || J.i(m, "bindStatus", 0) != 1) continue;
                    JsonObject u = db.user(J.s(m, "userId"));
                    if (u == null || !J.s(u, "name", "").contains(key)) continue;
                    users.add(J.obj("userId", J.s(u, "userId"), "storeId", J.s(store, "storeId"), "name", J.s(u, "name"),
                            "photo", J.s(u, "photo"), "description", J.s(store, "storeName"), "personType", 2));
                }
            }
            return J.obj("userList", users, "storeList", stores);
        });
    }

    /** The plaza id, when the user is a bound member of one of its stores; otherwise 400/404/403. */
    static String requirePlazaMember(Db db, String userId, String plazaId) {
        if (plazaId == null || plazaId.isBlank()) throw ApiError.bad("缺少广场编号");
        if (db.find("plazas", "plazaId", plazaId) == null) throw ApiError.notFound("广场不存在");
        for (JsonObject store : storesOf(db, plazaId)) {
            if (db.membership(userId, J.s(store, "storeId")) != null) return plazaId;
        }
        throw ApiError.forbidden("您不是该广场的商户");
    }

    /** Same as requirePlazaMember, for the plaza of a store (unknown store: 404). */
    static void requireSamePlaza(Db db, String userId, String storeId) {
        if (storeId == null || storeId.isBlank()) throw ApiError.bad("缺少门店编号");
        JsonObject store = db.find("stores", "storeId", storeId);
        if (store == null) throw ApiError.notFound("门店不存在");
        requirePlazaMember(db, userId, J.s(store, "plazaId"));
    }

    private static JsonArray storeList(Db db, String plazaId, String field, String value) {
        JsonArray stores = new JsonArray();
        for (JsonObject store : storesOf(db, plazaId)) {
            if (value.equals(J.s(store, field))) stores.add(storeItem(store));
        }
        JsonArray out = new JsonArray();
        out.add(J.obj("businessList", stores));
        return out;
    }

    private static JsonObject storeItem(JsonObject store) {
        JsonObject out = J.pick(store, "storeId", "storeName", "storeLogo", "plazaId", "floor", "categoryName");
        out.addProperty("storeCode", J.s(store, "storeId"));
        return out;
    }

    private static JsonObject steward(JsonObject staff) {
        JsonObject out = J.pick(staff, "userId", "name", "photo", "department", "description");
        out.addProperty("personType", 1);
        return out;
    }

    static JsonObject managementUser(JsonObject staff) {
        JsonObject out = J.pick(staff, "userId", "name", "photo", "mobile", "department", "description");
        out.addProperty("id", J.s(staff, "userId"));
        out.addProperty("personType", 1);
        return out;
    }

    private static List<JsonObject> staffOf(Db db, String plazaId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject staff : db.table("plazaStaff")) if (plazaId != null && plazaId.equals(J.s(staff, "plazaId"))) out.add(staff);
        return out;
    }

    private static List<JsonObject> storesOf(Db db, String plazaId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject store : db.table("stores")) if (plazaId != null && plazaId.equals(J.s(store, "plazaId"))) out.add(store);
        return out;
    }

    private static String decoded(String value) {
        return URLDecoder.decode(value, StandardCharsets.UTF_8);
    }
}
