// Stand-in for the app's server, which can't be had. Login: SMS codes (outbox instead of an SMS
// gateway), login types 1 (carrier one-tap), 2 (SMS code) and 3 (SMS code + WeChat openId), logout,
// the carrier one-tap phone lookup, and WeChat openId lookups.
package stub.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import java.util.regex.Pattern;

final class AuthHandler {
    private AuthHandler() {}

    static final String A = "/api/phoenix/phoenix/arctic/v1";
    static final Pattern MOBILE = Pattern.compile("1\\d{10}");

    static void register(StubServer s, Db db) {
        // verifyUser {mobile, msgType:2}: a 6-digit code to the outbox; one send a minute per phone
        s.route("POST", A + "/user/verify", r -> {
            JsonObject body = r.json();
            String mobile = requireMobile(J.s(body, "mobile"));
            Integer msgType = J.i(body, "msgType");
            if (msgType == null || msgType != 2) throw ApiError.bad("不支持的短信类型");
            long now = db.now();
            long interval = db.cfgInt("sms", "intervalSeconds", 60) * 1000L;
            Long last = db.smsLastSent.get(mobile);
            if (last != null && now - last < interval) {
                long wait = (interval - (now - last) + 999) / 1000;
                throw ApiError.tooMany("验证码发送过于频繁，请" + wait + "秒后再试");
            }
            String code = String.format("%06d", db.random.nextInt(1_000_000));
            db.smsCodes.put(mobile, new Db.SmsCode(code, now + db.cfgInt("sms", "ttlSeconds", 300) * 1000L));
            db.smsLastSent.put(mobile, now);
            db.sendCode(mobile, code);
            return null;
        });

        // login LoginParam -> LoginResponse. Type 3 without a phone is the login of a WeChat already bound to an
        // account (checkOpenId flag true): that account logs in without a code.
        s.route("POST", A + "/merchant/user/login", r -> {
            JsonObject p = r.json();
            Integer type = J.i(p, "type");
            if (type == null) throw ApiError.bad("缺少登录方式");
            String openId = J.s(p, "openId", "").trim();
            JsonObject boundUser = type == 3 && J.s(p, "mobile", "").isBlank() && !openId.isEmpty()
                    ? db.find("users", "openId", openId) : null;
            String mobile = boundUser != null ? J.s(boundUser, "mobile") : requireMobile(J.s(p, "mobile"));
            switch (type) {
                case 1: {
                    Long until = db.oneTapIssued.get(mobile);
                    if (until == null || until <= db.now()) {
                        db.oneTapIssued.remove(mobile);
                        throw ApiError.forbidden("本机号码校验未通过，请使用验证码登录");
                    }
                    break;
                }
                case 2:
                    checkCode(db, mobile, J.s(p, "verifyCode"));
                    break;
                case 3:
                    if (openId.isEmpty()) throw ApiError.bad("缺少微信openId");
                    if (boundUser == null) checkCode(db, mobile, J.s(p, "verifyCode"));
                    break;
                default:
                    throw ApiError.bad("不支持的登录方式");
            }
            List<JsonObject> accounts = db.accountsOf(mobile);
            if (accounts.isEmpty()) throw ApiError.notFound("该手机号未开通商户账号");
            JsonObject user = accounts.get(0);
            if (type == 3) {
                for (JsonObject other : db.table("users")) {
                    if (openId.equals(J.s(other, "openId")) && !mobile.equals(J.s(other, "mobile"))) {
                        throw ApiError.conflict("该微信已绑定其他账号");
                    }
                }
                for (JsonObject acc : accounts) acc.addProperty("openId", openId);
            }
            // The proof is used up only once the login succeeds.
            if (type == 1) db.oneTapIssued.remove(mobile); else if (boundUser == null) db.smsCodes.remove(mobile);
            for (String f : new String[]{"pushTokenId", "pushAccount"}) {
                String v = J.s(p, f);
                if (v != null && !v.isBlank()) user.addProperty(f, v);
            }
            Integer deviceType = J.i(p, "deviceType");
            if (deviceType != null) user.addProperty("deviceType", deviceType);
            Db.Session session = db.newSession(user);
            return loginResponse(db, session.token, user);
        });

        // logout: ends the session of the token sent (and unbinds push for that account)
        s.route("POST", A + "/merchant/user/logout", r -> {
            Db.Session session = r.session();
            db.sessions.remove(session.token);
            JsonObject user = db.user(session.userId);
            if (user != null) user.remove("pushTokenId");
            return null;
        });

        // getPhoneNumber (carrier one-tap, @Url; answered in the carrier's shape: result 0 + top-level mobile).
        // The phone handed out here is the only one login type 1 accepts, for a few minutes, once.
        s.route("POST", "/v5/rapidauth/validate", r -> {
            JsonObject p = r.json();
            String token = J.s(p, "token", "");
            JsonObject oneTap = J.o(db.config, "oneTap");
            String mobile = token.isBlank() ? null : J.s(J.o(oneTap, "tokens"), token);
            if (mobile == null && !token.isBlank()) mobile = J.s(oneTap, "defaultMobile");
            if (mobile == null || r.q("sdkappid") == null) {
                return StubServer.Raw.json(J.obj("result", 1016, "errmsg", "token invalid"));
            }
            db.oneTapIssued.put(mobile, db.now() + J.i(oneTap, "ttlSeconds", 300) * 1000L);
            return StubServer.Raw.json(J.obj("result", 0, "errmsg", "OK", "mobile", mobile));
        });

        // getOpenId?code -> WXBean (no WeChat cloud here: the openid is derived from the code, so the same code gives the same openid)
        s.route("GET", A + "/merchant/user/openId", r -> {
            String code = r.qReq("code");
            String openId = openIdFor(db, code);
            return J.obj("openid", openId, "access_token", db.newId(16), "expires_in", 7200,
                    "refresh_token", db.newId(16), "scope", "snsapi_userinfo", "flag", openIdBound(db, openId));
        });

        // checkOpenId?openId -> WXBean{flag: already bound to an account}
        s.route("GET", A + "/merchant/user/checkOpenId", r -> {
            String openId = r.qReq("openId");
            return J.obj("openid", openId, "flag", openIdBound(db, openId));
        });
    }

    static String requireMobile(String mobile) {
        if (mobile == null || !MOBILE.matcher(mobile.trim()).matches()) throw ApiError.bad("手机号格式不正确");
        return mobile.trim();
    }

    /** Checks the live code for a phone without using it up; wrong guesses count and void the code at the limit. */
    static void checkCode(Db db, String mobile, String given) {
        Db.SmsCode c = db.smsCodes.get(mobile);
        if (c == null) throw ApiError.bad("请先获取验证码");
        if (c.expiresAt <= db.now()) {
            db.smsCodes.remove(mobile);
            throw ApiError.bad("验证码已过期，请重新获取");
        }
        if (given == null || !c.code.equals(given.trim())) {
            c.failures++;
            if (c.failures >= db.cfgInt("sms", "maxAttempts", 5)) db.smsCodes.remove(mobile);
            throw ApiError.bad("验证码错误");
        }
    }

    static JsonObject loginResponse(Db db, String token, JsonObject user) {
        String userId = J.s(user, "userId");
        JsonObject tenant = db.find("tenants", "id", J.s(user, "tenantId"));
        return J.obj(
                "token", token,
                "userId", userId,
                "tenantId", J.s(user, "tenantId"),
                "tenantName", J.s(tenant, "name"),
                "roleType", roleOf(db, user),
                "imResp", J.obj("userId", UserHandler.imUserId(user), "imSignTencent", UserHandler.userSig(db, user).get("userSig")));
    }

    /** The user's own roleType, else the role in the first bound store, else 0 (never null: the app unboxes it). */
    static int roleOf(Db db, JsonObject user) {
        Integer role = J.i(user, "roleType");
        if (role != null) return role;
        for (JsonObject m : db.table("memberships")) {
            if (J.s(user, "userId").equals(J.s(m, "userId")) && J.i(m, "bindStatus", 0) == 1) return J.i(m, "roleType", 0);
        }
        return 0;
    }

    static String openIdFor(Db db, String code) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        byte[] h = md.digest((J.s(J.o(db.config, "wechat"), "secret", "stub") + ":" + code).getBytes(StandardCharsets.UTF_8));
        return "o" + Base64.getUrlEncoder().withoutPadding().encodeToString(h).substring(0, 27);
    }

    static boolean openIdBound(Db db, String openId) {
        return db.find("users", "openId", openId) != null;
    }
}
