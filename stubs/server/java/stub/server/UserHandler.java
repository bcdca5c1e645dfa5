// Stand-in for the app's server, which can't be had. User info: the merchant user (UserInfoModel),
// profile updates, real-name certification, store staff, tenants (switch / cross switch), the portal
// balance (MiniUserInfoBean) and the IM signature (IMInfoBean).
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class UserHandler {
    private UserHandler() {}

    static final String A = "/api/phoenix/phoenix/arctic/v1";
    static final String[] STORE_MODEL = {"storeId", "storeName", "plazaId", "plazaUnitId", "brandId", "brandName", "brandPathLogo",
            "storeLogo", "tenantId", "floor", "storeStatus", "chargeStandardType", "contractId", "contractType", "categoryName",
            "sectorName", "economicIsStop", "economicUpModel", "rentedArea", "offlineStoreId", "traderId", "traderName",
            "onlineStoreId", "bunkDesc", "identityStatus"};

    static void register(StubServer s, Db db) {
        // getMerchantUser?userId -> UserInfoModel (own accounts, or a colleague sharing a store)
        s.route("GET", A + "/merchant/user", r -> {
            Db.Session session = r.session();
            String userId = r.q("userId");
            if (userId == null || userId.isBlank()) userId = session.userId;
            JsonObject target = db.user(userId);
            if (target == null) throw ApiError.notFound("用户不存在");
            boolean self = session.mobile.equals(J.s(target, "mobile"));
            if (!self && !sharesStore(db, session.userId, userId)) throw ApiError.forbidden("无权查看该用户");
            return userInfo(db, target, self);
        });

        // updateMerchantUser PUT {id} ChangeUserInfoParam: only non-null fields change
        s.route("PUT", A + "/merchant/user/{id}", r -> {
            Db.Session session = r.session();
            String id = r.vars.get("id");
            JsonObject user = db.user(id);
            if (user == null) throw ApiError.notFound("用户不存在");
            if (!id.equals(session.userId)) throw ApiError.forbidden("只能修改自己的信息");
            JsonObject p = r.json();
            String openId = J.s(p, "openId");
            if (openId != null) {
                for (JsonObject other : db.table("users")) {
                    if (openId.equals(J.s(other, "openId")) && !session.mobile.equals(J.s(other, "mobile"))) {
                        throw ApiError.conflict("该微信已绑定其他账号");
                    }
                }
            }
            String name = J.s(p, "name");
            if (name != null && (name.trim().isEmpty() || name.trim().length() > 30)) throw ApiError.bad("姓名长度应为1-30个字符");
            String photo = J.s(p, "photo");
            if (photo != null && FileHandler.keyOfUrl(db, photo) == null) throw ApiError.bad("头像必须是已上传的图片");
            Integer showStatus = J.i(p, "showStatus");
            if (showStatus != null && showStatus != 0 && showStatus != 1) throw ApiError.bad("showStatus只能是0或1");
            Integer deviceType = J.i(p, "deviceType");
            if (deviceType != null && deviceType != 1 && deviceType != 2) throw ApiError.bad("deviceType只能是1(iOS)或2(Android)");
            if (openId != null) {
                for (JsonObject acc : db.accountsOf(session.mobile)) {
                    if (openId.isEmpty()) acc.remove("openId"); else acc.addProperty("openId", openId);
                }
            }
            if (name != null) user.addProperty("name", name.trim());
            if (photo != null) user.addProperty("photo", photo);
            if (showStatus != null) user.addProperty("showStatus", showStatus);
            if (deviceType != null) user.addProperty("deviceType", deviceType);
            for (String f : new String[]{"pushTokenId", "pushAccount"}) {
                String v = J.s(p, f);
                if (v != null) user.addProperty(f, v);
            }
            return null;
        });

        // certify CertifyParam: name, resident ID (checksum), validity, uploaded ID photos -> certifyStatus 1; or name and
        // uploaded photos of another certificate (all fileType 9) without ID number and validity
        s.route("POST", A + "/merchant/user/certify", r -> {
            JsonObject user = r.me();
            if (J.i(user, "certifyStatus", 0) == 1) throw ApiError.conflict("您已完成实名认证");
            JsonObject p = r.json();
            String name = J.s(p, "name", "").trim();
            if (name.length() < 2 || name.length() > 30) throw ApiError.bad("请输入正确的姓名");
            String idNo = J.s(p, "idNo", "").trim().toUpperCase();
            String validity = J.s(p, "termOfValidity", "").trim();
            List<JsonObject> fileList = J.objs(J.a(p, "fileList"));
            if (fileList.isEmpty()) throw ApiError.bad("请上传证件照片");
            // photos of another certificate (fileType 9, no ID-card scan) come without ID number and validity
            boolean otherCertificate = idNo.isEmpty() && validity.isEmpty();
            for (JsonObject f : fileList) if (J.i(f, "fileType", 0) != 9) otherCertificate = false;
            if (!otherCertificate) {
                if (!validResidentId(idNo)) throw ApiError.bad("身份证号码不正确");
                if (validity.isEmpty()) throw ApiError.bad("缺少证件有效期");
                LocalDate end = validityEnd(validity);
                if (end != null && end.isBefore(db.nowLocal().toLocalDate())) throw ApiError.bad("证件已过期");
            }
            for (JsonObject f : fileList) {
                if (FileHandler.keyOfUrl(db, J.s(f, "filePath", "")) == null) throw ApiError.bad("证件照片必须是已上传的图片");
            }
            user.addProperty("name", name);
            if (!idNo.isEmpty()) user.addProperty("idNo", idNo);
            user.addProperty("certifyStatus", 1);
            user.add("certifyFiles", J.arr(new ArrayList<>(fileList)));
            return null;
        });

        // getMerchantUsersByStore {storeId}?queryType&excludeRoleType&bindStatus -> List<MerchantUserModel>
        s.route("GET", A + "/merchant/user/store/{storeId}", r -> {
            Db.Session session = r.session();
            String storeId = r.vars.get("storeId");
            // queryType 1 is the address book: any merchant of the store's plaza may list its staff
            Integer queryType = r.qInt("queryType");
            if (queryType != null && queryType == 1) ContactsHandler.requireSamePlaza(db, session.userId, storeId);
            else db.requireMember(session.userId, storeId);
            Integer exclude = r.qInt("excludeRoleType");
            Integer bindStatus = r.qInt("bindStatus");
            JsonArray out = new JsonArray();
            for (JsonObject m : db.table("memberships")) {
                if (!storeId.equals(J.s(m, "storeId"))) continue;
                if (exclude != null && exclude == J.i(m, "roleType", 0)) continue;
                if (bindStatus != null && bindStatus != J.i(m, "bindStatus", 0)) continue;
                JsonObject u = db.user(J.s(m, "userId"));
                if (u == null) continue;
                out.add(J.obj("id", J.s(u, "userId"), "name", J.s(u, "name"), "photo", J.s(u, "photo"),
                        "roleType", J.i(m, "roleType"), "bindStatus", J.i(m, "bindStatus")));
            }
            return out;
        });

        // getTenantList -> List<TenantBean{code,name}>: the tenants this person has an account in
        s.route("GET", A + "/merchant/user/tenant/list", r -> {
            Db.Session session = r.session();
            JsonArray out = new JsonArray();
            for (JsonObject acc : db.accountsOf(session.mobile)) {
                JsonObject t = db.find("tenants", "id", J.s(acc, "tenantId"));
                out.add(J.obj("code", J.s(acc, "tenantId"), "name", J.s(t, "name")));
            }
            return out;
        });

        // switchTenant {tenantId} -> SelectTenantBean{userId}; the session moves to that account
        s.route("POST", A + "/merchant/user/tenant/switch", r -> {
            Db.Session session = r.session();
            String tenantId = J.s(r.json(), "tenantId", "");
            if (tenantId.isBlank()) throw ApiError.bad("缺少商户编号");
            for (JsonObject acc : db.accountsOf(session.mobile)) {
                if (tenantId.equals(J.s(acc, "tenantId"))) {
                    session.userId = J.s(acc, "userId");
                    return J.obj("userId", session.userId);
                }
            }
            throw ApiError.forbidden("您不属于该商户");
        });

        // switchCrossTenant {storeId, tenantId} -> StoreModel or null (logged in): the session moves to the
        // account of that tenant that is bound to the store.
        s.route("POST", A + "/merchant/user/cross/tenant/switch", r -> {
            Db.Session session = r.session();
            JsonObject p = r.json();
            String storeId = J.s(p, "storeId", "");
            String tenantId = J.s(p, "tenantId", "");
            JsonObject store = db.find("stores", "storeId", storeId);
            if (store == null || !tenantId.equals(J.s(store, "tenantId"))) return null;
            for (JsonObject acc : db.accountsOf(session.mobile)) {
                if (!tenantId.equals(J.s(acc, "tenantId"))) continue;
                JsonObject m = db.membership(J.s(acc, "userId"), storeId);
                if (m != null) {
                    session.userId = J.s(acc, "userId");
                    return storeModel(db, store, m, acc);
                }
            }
            return null;
        });

        // queryMiniUser (portal BaseRequest{data:{}}) -> MiniUserInfoBean{balance}
        s.route("POST", "/api/foreground/loginregister/queryUser", r -> J.obj("balance", J.s(r.me(), "balance", "0.00")));

        // getUserSig (no body) -> IMInfoBean{sdkAppId,userId,userSig} (+ unReadMsgCount)
        s.route("POST", "/api/business-application/api/IM/getUserSig", r -> {
            JsonObject user = r.me();
            JsonObject sig = userSig(db, user);
            sig.addProperty("unReadMsgCount", J.i(user, "imUnread", 0));
            return sig;
        });
    }

    static JsonObject userInfo(Db db, JsonObject u, boolean self) {
        JsonObject t = db.find("tenants", "id", J.s(u, "tenantId"));
        JsonObject out = J.pick(u, "name", "photo", "certifyStatus", "showStatus", "email", "individualName",
                "companyTraders", "signUrl", "signIcon");
        out.addProperty("id", J.s(u, "userId"));
        J.put(out, "tenantId", J.s(u, "tenantId") == null ? null : Long.parseLong(J.s(u, "tenantId")));
        J.put(out, "tenantName", J.s(t, "name"));
        String mobile = J.s(u, "mobile", "");
        out.addProperty("mobile", self ? mobile : mask(mobile, 3, 4));
        if (self) {
            J.put(out, "openId", J.s(u, "openId"));
            String idNo = J.s(u, "idNo", "");
            if (!idNo.isEmpty()) out.addProperty("idNo", mask(idNo, 3, 4));
            String card = J.s(u, "bankCardNo", "");
            if (!card.isEmpty()) out.addProperty("bankCardNo", mask(card, 4, 4));
        }
        if (!out.has("certifyStatus")) out.addProperty("certifyStatus", 0);
        out.add("imInfo", J.obj("imId", imUserId(u)));
        return out;
    }

    /** StoreModel: store fields + plaza names + tenant name + the member's role (m/user may be null). */
    static JsonObject storeModel(Db db, JsonObject store, JsonObject m, JsonObject user) {
        JsonObject out = J.pick(store, STORE_MODEL);
        JsonObject plaza = db.find("plazas", "plazaId", J.s(store, "plazaId"));
        J.put(out, "plazaName", J.s(plaza, "plazaName"));
        J.put(out, "shortPlazaName", J.s(plaza, "shortPlazaName"));
        JsonObject t = db.find("tenants", "id", J.s(store, "tenantId"));
        J.put(out, "tenantName", J.s(t, "name"));
        if (m != null) {
            J.put(out, "roleType", J.i(m, "roleType"));
            J.put(out, "userStatus", J.s(m, "userStatus", "1"));
        }
        if (user != null) out.addProperty("userId", J.s(user, "userId"));
        return out;
    }

    static boolean sharesStore(Db db, String a, String b) {
        for (JsonObject m : db.table("memberships")) {
            if (a.equals(J.s(m, "userId")) && J.i(m, "bindStatus", 0) == 1 && db.membership(b, J.s(m, "storeId")) != null) return true;
        }
        return false;
    }

    static String imUserId(JsonObject user) {
        return J.s(user, "imId", "im_" + J.s(user, "userId"));
    }

    /** {sdkAppId, userId, userSig}: an HMAC-SHA256 over app id, IM user and expiry with the seed's secret. */
    static JsonObject userSig(Db db, JsonObject user) {
        JsonObject im = J.o(db.config, "im");
        String sdkAppId = J.s(im, "sdkAppId", "0");
        String imUser = imUserId(user);
        long expire = db.now() / 1000 + J.i(im, "expireSeconds", 604800);
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(J.s(im, "secret", "stub").getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            byte[] h = mac.doFinal((sdkAppId + "\n" + imUser + "\n" + expire).getBytes(StandardCharsets.UTF_8));
            String sig = Base64.getUrlEncoder().withoutPadding().encodeToString(h) + "." + expire;
            return J.obj("sdkAppId", sdkAppId, "userId", imUser, "userSig", sig);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String mask(String s, int head, int tail) {
        if (s.length() <= head + tail) return s;
        return s.substring(0, head) + "*".repeat(s.length() - head - tail) + s.substring(s.length() - tail);
    }

    /** 18-character resident ID: digits, a valid birth date, and the ISO 7064 MOD 11-2 check character. */
    static boolean validResidentId(String id) {
        if (!id.matches("\\d{17}[\\dX]")) return false;
        try {
            LocalDate.parse(id.substring(6, 10) + "-" + id.substring(10, 12) + "-" + id.substring(12, 14));
        } catch (DateTimeParseException e) {
            return false;
        }
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int n = 0; n < 17; n++) sum += (id.charAt(n) - '0') * w[n];
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    private static final Pattern RANGE = Pattern.compile("(\\d{4})[.\\-/](\\d{2})[.\\-/](\\d{2})\\s*-\\s*(\\d{4})[.\\-/](\\d{2})[.\\-/](\\d{2})");

    /** End date of an ID validity text like "2015.01.01-2035.01.01"; null for "长期" or other forms. */
    static LocalDate validityEnd(String text) {
        Matcher m = RANGE.matcher(text);
        if (!m.find()) return null;
        try {
            return LocalDate.of(Integer.parseInt(m.group(4)), Integer.parseInt(m.group(5)), Integer.parseInt(m.group(6)));
        } catch (RuntimeException e) {
            return null;
        }
    }
}
