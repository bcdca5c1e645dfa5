// Stand-in for the app's server, which can't be had. The business card of a plaza staff member
// (ManagementUserModel with the steward services in roleList), read from the seed table "plazaStaff".
// Only merchants bound to a store of that plaza may read it.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class CardHandler {
    private CardHandler() {}

    static void register(StubServer s, Db db) {
        // getCardInfo {queryUserId}?plazaId -> ManagementUserModel{id, userId, name, photo, mobile, department,
        // description, personType, roleList[{name, description}], imInfo{imId}}
        s.route("GET", UserHandler.A + "/addressBook/card/{queryUserId}", r -> {
            Db.Session session = r.session();
            String plazaId = r.q("plazaId");
            if (plazaId == null || plazaId.isBlank()) throw ApiError.bad("缺少广场编号");
            boolean member = false;
            for (JsonObject store : db.table("stores")) {
                if (plazaId.equals(J.s(store, "plazaId")) && db.membership(session.userId, J.s(store, "storeId")) != null) member = true;
            }
            if (!member) throw ApiError.forbidden("您不是该广场的商户");
            String userId = r.vars.get("queryUserId");
            for (JsonObject staff : db.table("plazaStaff")) {
                if (!userId.equals(J.s(staff, "userId")) || !plazaId.equals(J.s(staff, "plazaId"))) continue;
                JsonObject out = J.pick(staff, "userId", "name", "photo", "mobile", "department", "description");
                out.addProperty("id", userId);
                out.addProperty("personType", 1);
                JsonArray roles = new JsonArray();
                for (JsonObject role : J.objs(J.a(staff, "roleList"))) roles.add(J.pick(role, "name", "description"));
                out.add("roleList", roles);
                out.add("imInfo", J.obj("imId", J.s(staff, "imId", "im_" + userId)));
                return out;
            }
            throw ApiError.notFound("人员不存在");
        });
    }
}
