// Stand-in for the app's server, which can't be had. App start: host config (AppConfigBean), the
// upgrade check (AppUpgradeBean) and the privacy-agreement version each user has accepted.
package stub.server;

import com.google.gson.JsonObject;

final class AppHandler {
    private AppHandler() {}

    static final String A = "/api/phoenix/phoenix/arctic/v1";
    static final String[] APP_CONFIG = {"greyEnable", "whiteList", "wsfStatus", "showAgreement", "sgyshost", "areaEnable",
            "pointEnable", "projectEnable", "newsEnable", "storeEnable", "leaseEnable", "newHomePageEnable"};

    static void register(StubServer s, Db db) {
        // getHostConfig -> AppConfigBean (guests allowed; showAgreement is per user when logged in)
        s.route("GET", "/smc/version/host/config", r -> {
            JsonObject cfg = J.pick(J.o(db.config, "appConfig"), APP_CONFIG);
            Db.Session session = r.sessionOrNull();
            JsonObject user = session == null ? null : db.user(session.userId);
            cfg.addProperty("showAgreement", user != null && needsAgreement(db, user) ? "1" : "0");
            return cfg;
        });

        // getAppVersion -> AppUpgradeBean; downloadUrl points at this server's file route
        s.route("GET", "/smc/version/getVersion", r -> {
            JsonObject v = J.o(db.config, "latestVersion");
            if (v == null) throw ApiError.notFound("暂无版本信息");
            JsonObject out = J.pick(v, "highVersion", "minVersion", "updateContent", "marketMandatoryUpdate", "mandatoryUpdate");
            String apk = J.s(v, "apkFile");
            if (apk == null || !db.files.containsKey(apk)) throw ApiError.notFound("安装包不存在");
            out.addProperty("downloadUrl", r.base() + "/files/" + apk);
            return out;
        });

        // queryMerchantUserVersion -> AppConfigBean whose showAgreement is "1" while the user has not
        // accepted the current agreement version
        s.route("GET", A + "/user/query/merchantUserVersion", r -> {
            JsonObject user = r.me();
            JsonObject cfg = J.pick(J.o(db.config, "appConfig"), APP_CONFIG);
            cfg.addProperty("showAgreement", needsAgreement(db, user) ? "1" : "0");
            return cfg;
        });

        // updateMerchantUserVersion: the user accepts the current agreement version (a GET that writes)
        s.route("GET", A + "/user/update/merchantUserVersion", r -> {
            JsonObject user = r.me();
            user.addProperty("agreedVersion", db.cfgInt("agreement", "version", 1));
            return null;
        });
    }

    static boolean needsAgreement(Db db, JsonObject user) {
        return J.i(user, "agreedVersion", 0) < db.cfgInt("agreement", "version", 1);
    }
}
