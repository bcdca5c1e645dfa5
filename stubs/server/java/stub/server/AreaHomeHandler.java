// Stand-in for the app's server, which can't be had. The area-manager home (module_merchant
// HomeQJFragment): a plaza's poster banners and the day's sales report of the user's stores
// (ReportQJBrandBean, one ReportBrandBean per store). Its plaza activities are StoreHandler's.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

final class AreaHomeHandler {
    private AreaHomeHandler() {}

    static void register(StubServer s, Db db) {
        // getBannerList?bannerType&plazaId&carryWaistResource -> ArrayList<HomePageBannerBean>: the plaza's banners of
        // that type (any type when absent) that are live now, in their sort order
        s.route("GET", "/api/smc/smc/v1/homepage_banner/app/get", r -> {
            r.session();
            String plazaId = r.q("plazaId");
            Integer type = r.qInt("bannerType");
            long now = db.now();
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject b : db.table("homeBanners")) {
                if (plazaId == null || !plazaId.equals(J.s(b, "plazaId"))) continue;
                if (type != null && type != J.i(b, "bannerType", 0)) continue;
                Long start = Db.parseTime(J.s(b, "startTime"));
                Long end = Db.parseTime(J.s(b, "endTime"));
                if ((start != null && now < start) || (end != null && now > end)) continue;
                hits.add(b);
            }
            hits.sort(Comparator.comparingInt((JsonObject b) -> J.i(b, "sort", 0)));
            JsonArray out = new JsonArray();
            for (JsonObject b : hits) {
                out.add(J.pick(b, "id", "plazaId", "bannerPlace", "bannerType", "imageUrl", "url", "bannerUrl", "startTime", "endTime", "key"));
            }
            return out;
        });

        // getQJBrandSaleByDay -> ReportQJBrandBean: the latest day with sales of the user's stores; each store and the total
        // against the same day a year before (同比) and the day before (环比), month-to-date sales
        s.route("GET", "/api/base/base/v1/report/queryAreaManagerByDay", r -> {
            Db.Session session = r.session();
            List<JsonObject> stores = db.boundStores(session.userId);
            String day = null;
            for (JsonObject st : stores) {
                for (JsonObject row : db.table("storeSales")) {
                    if (!J.s(st, "storeId").equals(J.s(row, "storeId"))) continue;
                    String d = J.s(row, "dateKey");
                    if (day == null || d.compareTo(day) > 0) day = d;
                }
            }
            if (day == null) return J.obj("salesList", new JsonArray());
            java.time.LocalDate date = java.time.LocalDate.parse(day);
            String lastYear = date.minusYears(1).toString();
            String dayBefore = date.minusDays(1).toString();
            String monthStart = date.withDayOfMonth(1).toString();
            double[] total = new double[6]; // sales, visitors, month, last year's sales and visitors, the day before's sales
            boolean lastYearSeen = false;
            boolean dayBeforeSeen = false;
            JsonArray list = new JsonArray();
            for (JsonObject st : stores) {
                String storeId = J.s(st, "storeId");
                JsonObject today = sales(db, storeId, day);
                if (today == null) continue;
                JsonObject ly = sales(db, storeId, lastYear);
                JsonObject before = sales(db, storeId, dayBefore);
                double month = 0;
                for (JsonObject row : db.table("storeSales")) {
                    String d = J.s(row, "dateKey");
                    if (storeId.equals(J.s(row, "storeId")) && d.compareTo(monthStart) >= 0 && d.compareTo(day) <= 0) month += num(row, "salesAmount");
                }
                double salesAmount = num(today, "salesAmount");
                double periodIn = num(today, "periodIn");
                JsonObject item = J.obj("storeId", storeId, "storeName", J.s(st, "storeName"), "plazaId", J.s(st, "plazaId"),
                        "plazaName", J.s(db.find("plazas", "plazaId", J.s(st, "plazaId")), "plazaName", ""),
                        "brandId", J.s(st, "brandId"), "tenantId", J.s(st, "tenantId"), "categoryName", J.s(st, "categoryName"),
                        "contractId", J.s(st, "contractId"), "dateKey", day, "monthKey", day.substring(0, 7),
                        "salesAmount", money(salesAmount), "periodIn", String.valueOf((long) periodIn), "monthSalesAmount", money(month));
                compare(item, "salesAmountSame", "salesAmountSameSymbol", salesAmount, ly == null ? null : num(ly, "salesAmount"));
                compare(item, "periodInSame", "periodInSameSymbol", periodIn, ly == null ? null : num(ly, "periodIn"));
                compare(item, "salesAmountRing", "salesAmountSymbol", salesAmount, before == null ? null : num(before, "salesAmount"));
                list.add(item);
                total[0] += salesAmount;
                total[1] += periodIn;
                total[2] += month;
                if (ly != null) {
                    total[3] += num(ly, "salesAmount");
                    total[4] += num(ly, "periodIn");
                    lastYearSeen = true;
                }
                if (before != null) {
                    total[5] += num(before, "salesAmount");
                    dayBeforeSeen = true;
                }
            }
            JsonObject out = J.obj("dateKey", day, "tenantId", J.s(db.user(session.userId), "tenantId"),
                    "salesAmount", money(total[0]), "periodIn", String.valueOf((long) total[1]), "monthSalesAmount", money(total[2]));
            compare(out, "salesAmountSame", "salesAmountSameSymbol", total[0], lastYearSeen ? total[3] : null);
            compare(out, "periodInSame", "periodInSameSymbol", total[1], lastYearSeen ? total[4] : null);
            compare(out, "salesAmountRing", "salesAmountSymbol", total[0], dayBeforeSeen ? total[5] : null);
            out.add("salesList", list);
            return out;
        });
    }

    static JsonObject sales(Db db, String storeId, String day) {
        for (JsonObject row : db.table("storeSales")) {
            if (storeId.equals(J.s(row, "storeId")) && day.equals(J.s(row, "dateKey"))) return row;
        }
        return null;
    }

    static double num(JsonObject row, String field) {
        return row.has(field) && !row.get(field).isJsonNull() ? row.get(field).getAsDouble() : 0;
    }

    static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }

    /** The change against a base as "12.5%" with its direction ("0" up, "1" down, "" none); nothing without a base. */
    static void compare(JsonObject o, String field, String symbolField, double value, Double base) {
        if (base == null || base == 0) return;
        double change = (value - base) / base * 100;
        o.addProperty(field, String.format(Locale.ROOT, "%.1f%%", Math.abs(change)));
        o.addProperty(symbolField, change > 0 ? "0" : change < 0 ? "1" : "");
    }
}
