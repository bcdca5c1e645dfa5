// Stand-in for the app's server, which can't be had. Service tools by role/plaza (ServiceToolListBean),
// the "mine" menu by role (MineUIBean), and the checks run before opening tool pages (bill signing state,
// alert configs, sales upload permission, repair role).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class ToolHandler {
    private ToolHandler() {}

    static final String[] TOOL = {"id", "icon", "hotIcon", "name", "url", "sort", "categoryId"};

    static void register(StubServer s, Db db) {
        // getServiceCommonRole?roleType&storeId&plazaId&serviceType("1" store tools | "2" common tools) -> ServiceToolListBean.
        // With a session and a store, the caller's role in that store is used instead of the roleType sent.
        s.route("GET", "/smc/v1/service_tools/get/service/common/role", r -> {
            String serviceType = r.q("serviceType");
            if (!"1".equals(serviceType) && !"2".equals(serviceType)) throw ApiError.bad("serviceType只能是1或2");
            String storeId = r.q("storeId");
            String plazaId = r.q("plazaId");
            int role = r.qInt("roleType", 0);
            Db.Session session = r.sessionOrNull();
            if (session != null && storeId != null && !storeId.isBlank()) {
                role = J.i(db.requireMember(session.userId, storeId), "roleType", 0);
                if (plazaId == null || plazaId.isBlank()) plazaId = J.s(db.find("stores", "storeId", storeId), "plazaId");
            }
            List<JsonObject> services = new ArrayList<>();
            for (JsonObject t : db.table("services")) {
                if (!serviceType.equals(J.s(t, "serviceType"))) continue;
                JsonArray roles = J.a(t, "roles");
                if (roles.size() > 0 && !J.has(roles, String.valueOf(role))) continue;
                JsonArray plazas = J.a(t, "plazaIds");
                if (plazas.size() > 0 && (plazaId == null || !J.has(plazas, plazaId))) continue;
                services.add(t);
            }
            services.sort(Comparator.comparingInt(t -> J.i(t, "sort", 0)));
            Set<String> usedCategories = new HashSet<>();
            JsonArray all = new JsonArray(), common = new JsonArray(), hot = new JsonArray();
            for (JsonObject t : services) {
                usedCategories.add(J.s(t, "categoryId"));
                all.add(J.pick(t, TOOL));
                if (J.b(t, "common")) common.add(J.pick(t, TOOL));
                if (J.b(t, "hot")) hot.add(J.pick(t, TOOL));
            }
            List<JsonObject> cats = new ArrayList<>();
            for (JsonObject c : db.table("serviceCategories")) if (usedCategories.contains(J.s(c, "id"))) cats.add(c);
            cats.sort(Comparator.comparingInt(c -> J.i(c, "sort", 0)));
            JsonArray categories = new JsonArray();
            for (JsonObject c : cats) categories.add(J.pick(c, TOOL));
            return J.obj("categoryVos", categories, "serviceVos", all, "commonVos", common, "hotServiceVos", hot);
        });

        // queryBusinessFunction?roleId&userId -> MineUIBean: menu groups for the role (no role = guest, role 0)
        s.route("GET", "/smc/v1/service_tools/queryBusinessFunction", r -> {
            int role = r.qInt("roleId", 0);
            String userId = r.q("userId");
            JsonObject user = null;
            if (userId != null && !userId.isBlank()) {
                Db.Session session = r.session();
                if (!userId.equals(session.userId)) throw ApiError.forbidden("只能查询自己的菜单");
                user = db.user(userId);
            }
            List<JsonObject> menus = new ArrayList<>();
            for (JsonObject m : db.table("mineMenus")) if (J.has(J.a(m, "roles"), String.valueOf(role))) menus.add(m);
            menus.sort(Comparator.comparingInt(m -> J.i(m, "sort", 0)));
            JsonArray list = new JsonArray();
            for (JsonObject m : menus) {
                JsonArray content = new JsonArray();
                for (JsonObject c : J.objs(J.a(m, "content"))) {
                    JsonObject item = J.pick(c, "url", "title", "tips", "imageUrl", "tipsColor");
                    if ("certifyStatus".equals(J.s(c, "tipsFrom")) && user != null) {
                        item.addProperty("tips", J.i(user, "certifyStatus", 0) == 1 ? "已认证" : "未认证");
                    }
                    content.add(item);
                }
                list.add(J.obj("type", J.i(m, "type", 0), "contentTitle", J.s(m, "contentTitle", ""), "content", content));
            }
            return J.obj("list", list);
        });

        // getApplyType?plazaId&storeId -> BillApplyTypeBean: 5 while the user has no real-name, else the store's signing state
        s.route("GET", "/api/bill/bill/v1/signature/viewApplyType", r -> {
            Db.Session session = r.session();
            String storeId = r.qReq("storeId");
            db.requireMember(session.userId, storeId);
            JsonObject store = db.find("stores", "storeId", storeId);
            String plazaId = r.q("plazaId");
            if (plazaId != null && !plazaId.isBlank() && !plazaId.equals(J.s(store, "plazaId"))) throw ApiError.bad("门店不属于该广场");
            if (J.i(db.user(session.userId), "certifyStatus", 0) != 1) return J.obj("type", 5, "signFilePath", "");
            return J.obj("type", J.i(store, "billApplyType", 0), "signFilePath", J.s(store, "signFilePath", ""));
        });

        // getBillTypeConfig?key -> a JSON *string* holding a CommonAlertBean
        s.route("GET", "/api/bill/bill/apollo/type/getConfig", r -> {
            r.session();
            String key = r.qReq("key");
            JsonObject alert = J.o(J.o(db.config, "apollo"), key);
            if (alert == null) throw ApiError.notFound("配置不存在: " + key);
            return StubServer.GSON.toJson(StoreHandler.commonAlert(alert));
        });

        // checkSellUpload {storeId} -> CheckSellUploadBean{permissionFlag}: "1" when the store reports its own
        // sales and the caller is its manager (1) or finance (4)
        s.route("POST", "/api/workscene/workscene/v1/zhsy/submit/sales/sh/permission", r -> {
            Db.Session session = r.session();
            String storeId = J.s(r.json(), "storeId");
            int role = J.i(db.requireMember(session.userId, storeId), "roleType", 0);
            JsonObject store = db.find("stores", "storeId", storeId);
            boolean ok = "self".equals(J.s(store, "salesReportedBy")) && (role == 1 || role == 4);
            return J.obj("permissionFlag", ok ? "1" : "0");
        });

        // validateRole?storeId -> FixupPrecheckBean{validate}: "1" when the caller's role may report repairs
        s.route("GET", "/api/phoenix/phoenix/arctic/v1/foreign/validateRole", r -> {
            Db.Session session = r.session();
            String storeId = r.qReq("storeId");
            int role = J.i(db.requireMember(session.userId, storeId), "roleType", 0);
            return J.obj("validate", J.has(J.a(db.config, "validateRoleRoles"), String.valueOf(role)) ? "1" : "0");
        });
    }
}
