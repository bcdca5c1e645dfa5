// Stand-in for the app's server, which can't be had. Face verification: hands out the parameter set
// for an order (faceId, nonce, sign) and remembers the order, then records the judge result the app
// reports against it. The tree holds no path for either call: both are plain paths under the prefix
// of the real-name call (merchant/user/certify), as api.ApiService says.
package stub.server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

final class FaceVerifyHandler {
    private FaceVerifyHandler() {}

    static final String A = "/api/phoenix/phoenix/arctic/v1";
    /** The SDK version the app passes with its InputData; part of the signed values. */
    static final String VERSION = "1.0.0";

    static void register(StubServer s, Db db) {
        // getFaceVerifyParam?userId&orderNo -> FaceVerifyParam{faceId, nonce, orderNo, sign, userId}. The order is
        // remembered for the logged-in user (userId defaults to them); asking again for an order not yet judged keeps
        // its faceId and gives a new nonce and sign; a judged order is done.
        s.route("GET", A + "/merchant/user/faceVerify/param", r -> {
            Db.Session session = r.session();
            String orderNo = r.qReq("orderNo");
            String userId = r.q("userId");
            if (userId == null || userId.isBlank()) userId = session.userId;
            if (!userId.equals(session.userId)) throw ApiError.forbidden("只能为本人发起人脸核身");
            JsonObject order = db.find("faceVerifyOrders", "orderNo", orderNo);
            if (order == null) {
                order = J.obj("orderNo", orderNo, "userId", userId, "faceId", "face_" + db.newId(12), "createdAt", db.nowText());
                db.table("faceVerifyOrders").add(order);
            } else if (!userId.equals(J.s(order, "userId"))) {
                throw ApiError.forbidden("该订单不属于当前用户");
            } else if (order.has("judgeResult")) {
                throw ApiError.conflict("该订单已完成人脸核身");
            }
            String nonce = db.newId(16);
            order.addProperty("nonce", nonce);
            order.addProperty("sign", sign(db, userId, nonce));
            return J.pick(order, "faceId", "nonce", "orderNo", "sign", "userId");
        });

        // receiveJudgeResult {judgeResult: 0 failed / 1 passed, orderNo}: recorded once against the caller's order
        s.route("POST", A + "/merchant/user/faceVerify/judgeResult", r -> {
            Db.Session session = r.session();
            JsonObject p = r.json();
            String orderNo = J.s(p, "orderNo", "");
            if (orderNo.isBlank()) throw ApiError.bad("缺少订单号");
            Integer result = J.i(p, "judgeResult");
            if (result == null || (result != 0 && result != 1)) throw ApiError.bad("judgeResult只能是0或1");
            JsonObject order = db.find("faceVerifyOrders", "orderNo", orderNo);
            if (order == null) throw ApiError.notFound("人脸核身订单不存在");
            if (!session.userId.equals(J.s(order, "userId"))) throw ApiError.forbidden("该订单不属于当前用户");
            if (order.has("judgeResult")) throw ApiError.conflict("该订单已提交判读结果");
            order.addProperty("judgeResult", result);
            order.addProperty("judgedAt", db.nowText());
            return null;
        });

        // Test view of a remembered order (with its judge result once recorded); 404 when unknown.
        s.route("GET", "/__stub/faceVerify", r -> {
            JsonObject order = db.find("faceVerifyOrders", "orderNo", r.qReq("orderNo"));
            if (order == null) throw ApiError.notFound("人脸核身订单不存在");
            return order.deepCopy();
        });
    }

    /** SHA-1 (upper-case hex) over the sorted values app id, user, nonce, version and the seed's ticket. */
    static String sign(Db db, String userId, String nonce) {
        JsonObject cfg = J.o(db.config, "faceVerify");
        String[] values = {J.s(cfg, "appId", "YOUR_APP_ID"), userId, nonce, VERSION, J.s(cfg, "ticket", "stub")};
        Arrays.sort(values);
        try {
            byte[] h = MessageDigest.getInstance("SHA-1").digest(String.join("", values).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : h) sb.append(String.format("%02X", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
