// Stand-in for the app's server, which can't be had. Forms and store documents: my applications,
// invoices and repair reports (BillBean), suggestions, complaints, voice-reminder settings, and the
// store's licenses / insurance / bill-authorization state.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class FormHandler {
    private FormHandler() {}

    static final String WS = "/api/workscene/workscene";
    static final String A = "/api/phoenix/phoenix/arctic/v1";
    static final String[] INVOICE = {"batchCode", "buyerBrandName", "createDate", "invoicedCode", "invoicedMoney", "invoicedSid",
            "invoicedStatus", "invoicedUrl", "typeCode", "redInvoicedCode", "redInvoicedSid", "redInvoicedUrl", "itemName",
            "invoiceSigner", "invoiceSignTime", "redInvoiceSigner", "redInvoiceSignTime"};
    static final Pattern REMIND = Pattern.compile("([01]\\d|2[0-3]):([0-5]\\d)-([01]\\d|2[0-3]):([0-5]\\d)");

    static void register(StubServer s, Db db) {
        // getApplyTypeList -> List<ApplyTabItemBean{title,type}> (the app's path has "//", matched after collapsing)
        s.route("GET", WS + "/v1/apply-history/getApplyType", r -> {
            r.session();
            JsonArray out = new JsonArray();
            for (JsonObject t : db.table("applyTabs")) out.add(J.pick(t, "title", "type"));
            return out;
        });

        // getApplyHistoryList?pageNum&pageSize&storeId&type -> ApplyProcessBean (type = tab; blank or 0 = all)
        s.route("GET", WS + "/v1/apply-history/list", r -> {
            Db.Session session = r.session();
            String storeId = r.qReq("storeId");
            db.requireMember(session.userId, storeId);
            String tab = r.q("type");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject a : db.table("applications")) {
                if (!storeId.equals(J.s(a, "storeId"))) continue;
                if (tab != null && !tab.isBlank() && !"0".equals(tab) && !tab.equals(J.s(a, "type"))) continue;
                hits.add(a);
            }
            hits.sort(Comparator.comparing((JsonObject a) -> J.s(a, "updateTime", "")).reversed());
            JsonArray items = new JsonArray();
            for (JsonObject a : ContentHandler.page(hits, r.qInt("pageNum", 1), r.qInt("pageSize", 10))) {
                // the history list reads the card text from applyHistoryModel (the to-do list reads contentModel)
                JsonObject item = applyItem(a);
                if (!item.has("applyHistoryModel") && a.has("contentModel")) item.add("applyHistoryModel", a.get("contentModel"));
                // the older home's service-progress tab reads it from serviceProgressModel
                if (!item.has("serviceProgressModel") && a.has("contentModel")) item.add("serviceProgressModel", a.get("contentModel"));
                items.add(item);
            }
            return J.obj("items", items);
        });

        // getInvoiceList?date(=begin)&itemName(=end)&pageNum&pageSize&storeId&billId(=invoice number) -> BillBean
        s.route("GET", "/api/bill/bill/v1/invoice/viewInvoiceList", r -> {
            Db.Session session = r.session();
            String storeId = r.qReq("storeId");
            db.requireMember(session.userId, storeId);
            String begin = date(r.q("date"));
            String end = date(r.q("itemName"));
            if (begin != null && end != null && begin.compareTo(end) > 0) throw ApiError.bad("开始日期不能晚于结束日期");
            String number = r.q("billId");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject inv : db.table("invoices")) {
                if (!storeId.equals(J.s(inv, "storeId"))) continue;
                String day = J.s(inv, "createDate", "");
                day = day.length() >= 10 ? day.substring(0, 10) : day;
                if (begin != null && day.compareTo(begin) < 0) continue;
                if (end != null && day.compareTo(end) > 0) continue;
                if (number != null && !number.isBlank() && !J.s(inv, "invoicedCode", "").contains(number.trim())) continue;
                hits.add(inv);
            }
            hits.sort(Comparator.comparing((JsonObject i) -> J.s(i, "createDate", "")).reversed());
            JsonObject bean = billBean(hits, r.qInt("pageNum", 1), r.qInt("pageSize", 10));
            // this list's rows read createDate as "yyyyMMddHHmmss" (the report list reads "yyyy-MM-dd HH:mm:ss")
            for (JsonElement e : bean.getAsJsonArray("items")) {
                JsonObject row = e.getAsJsonObject();
                String created = J.s(row, "createDate");
                if (created != null) row.addProperty("createDate", created.replaceAll("[^0-9]", ""));
            }
            return bean;
        });

        // getRepairSumReportList?pageNum&pageSize&type&storeId -> BillBean of the store's reports of that tab type ("1".."4")
        s.route("GET", WS + "/v1/invoice/view/repairSumReportList", r -> {
            Db.Session session = r.session();
            String storeId = r.qReq("storeId");
            db.requireMember(session.userId, storeId);
            String type = r.q("type");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject rep : db.table("repairReports")) {
                if (!storeId.equals(J.s(rep, "storeId"))) continue;
                if (type != null && !type.isBlank() && !type.equals(J.s(rep, "type"))) continue;
                hits.add(rep);
            }
            hits.sort(Comparator.comparing((JsonObject i) -> J.s(i, "createDate", "")).reversed());
            return billBean(hits, r.qInt("pageNum", 1), r.qInt("pageSize", 10));
        });

        // addAdvice SuggestionParam{storeId, content>=15 chars, pictures[uploaded urls], returnVisitFlag, type};
        // also leaves a feedback message for the user (searchFeedbackList)
        s.route("POST", WS + "/v1/advice/addAdvice", r -> {
            Db.Session session = r.session();
            JsonObject p = r.json();
            String storeId = J.s(p, "storeId");
            db.requireMember(session.userId, storeId);
            String content = J.s(p, "content", "").trim();
            if (content.replaceAll("\\s", "").length() < 15) throw ApiError.bad("建议内容不能少于15个字");
            if (content.length() > 500) throw ApiError.bad("建议内容不能超过500个字");
            List<String> pictures = J.strs(J.a(p, "pictures"));
            if (pictures.size() > 9) throw ApiError.bad("最多上传9张图片");
            for (String pic : pictures) if (FileHandler.keyOfUrl(db, pic) == null) throw ApiError.bad("图片必须是已上传的图片");
            Integer visit = J.i(p, "returnVisitFlag");
            if (visit != null && visit != 0 && visit != 1) throw ApiError.bad("returnVisitFlag只能是0或1");
            String id = "adv" + db.newId(6);
            String now = db.nowText();
            db.table("advices").add(J.obj("id", id, "userId", session.userId, "storeId", storeId, "content", content,
                    "pictures", pictures, "returnVisitFlag", visit, "type", J.i(p, "type"), "createTime", now));
            db.table("serviceMessages").add(J.obj("id", "msg" + db.newId(6), "userId", session.userId, "kind", "feedback",
                    "title", "您的建议已提交", "content", content.length() > 50 ? content.substring(0, 50) + "…" : content,
                    "createTimeStr", now, "haveRead", "0", "module", "FEEDBACK", "detailId", id,
                    "msgTypeKey", "MESSAGE_MODULE_FEEDBACK", "msgTypeName", "问题反馈"));
            return null;
        });

        // addComplaint ComplaintParam{storeId, type, eventTime, content, userRequire}
        s.route("POST", WS + "/v1/complaint/addComplaint", r -> {
            Db.Session session = r.session();
            JsonObject p = r.json();
            String storeId = J.s(p, "storeId");
            db.requireMember(session.userId, storeId);
            Integer type = J.i(p, "type");
            if (type == null) throw ApiError.bad("请选择投诉类型");
            String content = J.s(p, "content", "").trim();
            if (content.isEmpty()) throw ApiError.bad("请填写投诉内容");
            String eventTime = J.s(p, "eventTime", "").trim();
            Long when;
            try {
                when = Db.parseTime(eventTime);
            } catch (DateTimeParseException e) {
                throw ApiError.bad("事件时间格式应为yyyy-MM-dd HH:mm:ss");
            }
            if (when == null) throw ApiError.bad("请填写事件时间");
            if (when > db.now()) throw ApiError.bad("事件时间不能晚于当前时间");
            db.table("complaints").add(J.obj("id", "cpl" + db.newId(6), "userId", session.userId, "storeId", storeId, "type", type,
                    "eventTime", eventTime, "content", content, "userRequire", J.s(p, "userRequire"), "createTime", db.nowText()));
            return null;
        });

        // getVoiceRemindSettings -> TTSSettingsBean (default on, 10:00-22:00)
        s.route("GET", A + "/app/voice/remind/get", r -> {
            Db.Session session = r.session();
            JsonObject v = db.voiceSettings.get(session.userId);
            if (v == null) v = J.obj("remindFlag", 1, "remindTime", "10:00-22:00");
            return tts(J.s(v, "remindTime"), J.i(v, "remindFlag", 1));
        });

        // setVoiceRemind TTSSettingsBean{remindTime "HH:mm-HH:mm" (start before end), remindFlag 0|1|2}; a missing
        // field keeps its saved value
        s.route("POST", A + "/app/voice/remind/set", r -> {
            Db.Session session = r.session();
            JsonObject p = r.json();
            Integer flag = J.i(p, "remindFlag");
            JsonObject old = db.voiceSettings.get(session.userId);
            // The time picker sends only remindTime: the switch keeps its state (default on)
            if (flag == null) flag = old == null ? 1 : J.i(old, "remindFlag", 1);
            if (flag < 0 || flag > 2) throw ApiError.bad("remindFlag不正确");
            String time = J.s(p, "remindTime", "");
            if (time.isBlank()) time = old == null ? "10:00-22:00" : J.s(old, "remindTime");
            Matcher m = REMIND.matcher(time);
            if (!m.matches()) throw ApiError.bad("提醒时段格式应为HH:mm-HH:mm");
            if ((m.group(1) + m.group(2)).compareTo(m.group(3) + m.group(4)) >= 0) throw ApiError.bad("开始时间必须早于结束时间");
            db.voiceSettings.put(session.userId, J.obj("remindTime", time, "remindFlag", flag));
            return null;
        });

        // getAuthorizationStatus?storeId -> Integer (0/1/2)
        s.route("GET", "/api/bill/bill/v1/signature/whiteList/viewAuthorizationStatus", r -> {
            Db.Session session = r.session();
            String storeId = r.qReq("storeId");
            db.requireMember(session.userId, storeId);
            return J.i(db.find("stores", "storeId", storeId), "authorizationStatus", 0);
        });

        // getLicenseList?storeId -> List<LicenseBean>
        s.route("GET", "/api/base/base/v1/license/licenseList", r -> {
            Db.Session session = r.session();
            String storeId = r.qReq("storeId");
            db.requireMember(session.userId, storeId);
            JsonArray out = new JsonArray();
            for (JsonObject l : J.objs(J.a(db.find("stores", "storeId", storeId), "licenses"))) {
                out.add(J.pick(l, "approvalStatus", "id", "licenseType", "licenseName", "url"));
            }
            return out;
        });

        // getInsuranceConfig?plazaId&storeId -> InsuranceConfigBean{showFlag, toPerfectFlag}
        s.route("GET", "/api/base/base/v1/insurancePerfect/insurance/show", r -> {
            Db.Session session = r.session();
            String storeId = r.qReq("storeId");
            db.requireMember(session.userId, storeId);
            JsonObject ins = J.o(db.find("stores", "storeId", storeId), "insurance");
            return J.obj("showFlag", J.s(ins, "showFlag", "0"), "toPerfectFlag", J.s(ins, "toPerfectFlag", "0"));
        });
    }

    static JsonObject tts(String time, int flag) {
        JsonObject out = J.obj("remindTime", time, "remindFlag", flag);
        Matcher m = REMIND.matcher(time == null ? "" : time);
        if (m.matches()) {
            out.addProperty("startHour", Integer.parseInt(m.group(1)));
            out.addProperty("startMin", Integer.parseInt(m.group(2)));
            out.addProperty("endHour", Integer.parseInt(m.group(3)));
            out.addProperty("endMin", Integer.parseInt(m.group(4)));
        }
        return out;
    }

    /** ApplyProcessItemBean (storeId as a number: the bean's field is an Int). */
    static JsonObject applyItem(JsonObject a) {
        JsonObject out = J.pick(a, "id", "type", "status", "eventId", "updateTime", "qrCodeUrl", "contentModel",
                "applyHistoryModel", "serviceProgressModel");
        J.put(out, "storeId", J.i(a, "storeId"));
        return out;
    }

    static JsonObject billBean(List<JsonObject> all, int pageNum, int pageSize) {
        pageNum = Math.max(1, pageNum);
        pageSize = Math.max(1, Math.min(100, pageSize));
        List<JsonObject> rows = ContentHandler.page(all, pageNum, pageSize);
        JsonArray items = new JsonArray();
        for (JsonObject row : rows) items.add(J.pick(row, INVOICE));
        return J.obj("currentPage", pageNum, "pageSize", pageSize, "totalCount", all.size(),
                "totalPages", (all.size() + pageSize - 1) / pageSize, "startIndex", (pageNum - 1) * pageSize,
                "realSize", rows.size(), "items", items);
    }

    /** A "yyyy-MM-dd" query value, or null when blank; 400 when malformed. */
    static String date(String v) {
        if (v == null || v.isBlank()) return null;
        try {
            return LocalDate.parse(v.trim()).toString();
        } catch (DateTimeParseException e) {
            throw ApiError.bad("日期格式应为yyyy-MM-dd");
        }
    }
}
