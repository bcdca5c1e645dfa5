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
            String plazaId = ContactsHandler.requirePlazaMember(db, r.session().userId, r.q("plazaId"));
            String userId = r.vars.get("queryUserId");
            for (JsonObject staff : db.table("plazaStaff")) {
                if (!userId.equals(J.s(staff, "userId")) || !plazaId.equals(J.s(staff, "plazaId"))) continue;
                JsonObject out = ContactsHandler.managementUser(staff);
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
