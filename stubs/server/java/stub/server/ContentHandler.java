// Stand-in for the app's server, which can't be had. Portal home content (bodies are BaseRequest
// {channelCode, data, pageParam, time, traceId, token}): cities with projects in a state, reverse
// geocoding to the nearest city, adverts by position/city/time window, hot projects, the feed,
// and the identity survey.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class ContentHandler {
    private ContentHandler() {}

    static final String CA = "/api/content-application";
    static final String[] CITY = {"regionId", "provinceCode", "provinceName", "cityCode", "cityName", "cityInitial", "latitude", "longitude"};
    static final String[] ADVERT = {"advertName", "appId", "channelCode", "createTime", "createUser", "department", "digest",
            "displayRule", "effectiveEndTime", "effectiveStartTime", "id", "isAdvert", "isThirdPopup", "linkSource", "linkUrl",
            "popupContent", "advertLevel", "advertState", "popupTitle", "remark", "sortPriority", "updateTime", "updateUser",
            "adPositionCode", "mobileImage", "skipDuration", "functionUrl", "mobileImageUrl", "contentId", "functionCode", "webImage"};
    static final String[] HOT_MALL = {"dyCommentList", "dzCommentList", "dzCommentScore", "mobileImage", "mobileImageUrl", "openState",
            "openStateName", "projectAttribution", "projectId", "projectIntro", "projectLabelList", "projectName", "projectNewsList",
            "webImage", "webImageUrl", "projectVideoType", "hotValue", "projectSlicingGif", "projectSlicingGifUrl"};
    static final String[] FEED = {"publishTimeShow", "resourceId", "resourceName", "resourceType", "resourceTitle",
            "resourceRecommendType", "publishTime", "resourceImage", "resourceImageUrl", "resourceState", "resourceTypeName",
            "resourceVideoType", "feedImage", "feedImageUrl", "feedCardImage", "feedCardImageUrl", "feedCardTitle", "feedCardLabel",
            "resourceLabelList", "resourceCooperationType", "resourceFeature", "resourceLink", "resourceLocation", "resourceArea",
            "isScout", "slicingGifUrl"};

    static void register(StubServer s, Db db) {
        // getProjectGeolocationList data{state} -> List<CityInfoBean>: cities having a project in that state
        s.route("POST", CA + "/open/api/app/project/manage/projectGeolocationList", r -> citiesInState(db, r));
        // getProjectCityList data{state} -> List<CityInfoBean> (same rule; the city picker)
        s.route("POST", CA + "/open/api/app/project/manage/projectCityList", r -> citiesInState(db, r));

        // queryGdCoordinate data{latitude, longitude} -> CityInfoBean of the nearest city (within 200 km), else null
        s.route("POST", "/api/business-application/api/location/gdCoordinateQuery", r -> {
            JsonObject d = r.data();
            double lat = coordinate(J.s(d, "latitude"), 90);
            double lon = coordinate(J.s(d, "longitude"), 180);
            JsonObject best = null;
            double bestKm = Double.MAX_VALUE;
            for (JsonObject c : db.table("cities")) {
                double km = haversineKm(lat, lon, Double.parseDouble(J.s(c, "latitude")), Double.parseDouble(J.s(c, "longitude")));
                if (km < bestKm) {
                    bestKm = km;
                    best = c;
                }
            }
            return best == null || bestKm > 200 ? null : J.pick(best, CITY);
        });

        // getAdBannerList data{adPositionCodeList, channelCode, cityCode?} -> List<ADBannerItemBean>, one
        // entry per position asked (in the order asked), adverts live now and shown in the city, by sortPriority
        s.route("POST", CA + "/open/api/app/advert/list", r -> {
            JsonObject d = r.data();
            List<String> codes = J.strs(J.a(d, "adPositionCodeList"));
            if (codes.isEmpty()) throw ApiError.bad("缺少广告位编码");
            List<String> known = J.strs(J.a(db.config, "advertPositions"));
            for (String code : codes) if (!known.contains(code)) throw ApiError.bad("广告位不存在: " + code);
            String city = J.s(d, "cityCode", "");
            String channel = J.s(d, "channelCode", J.s(r.json(), "channelCode", ""));
            long now = db.now();
            JsonArray out = new JsonArray();
            for (String code : new LinkedHashSet<>(codes)) {
                List<JsonObject> hits = new ArrayList<>();
                for (JsonObject a : db.table("adverts")) {
                    if (!code.equals(J.s(a, "adPositionCode"))) continue;
                    if (!"1".equals(J.s(a, "advertState", "1"))) continue;
                    if (!channel.isEmpty() && !channel.equals(J.s(a, "channelCode", channel))) continue;
                    JsonArray cities = J.a(a, "cityCodes");
                    if (!city.isEmpty() && cities.size() > 0 && !J.has(cities, city)) continue;
                    Long start = Db.parseTime(J.s(a, "effectiveStartTime"));
                    Long end = Db.parseTime(J.s(a, "effectiveEndTime"));
                    if ((start != null && now < start) || (end != null && now >= end)) continue;
                    hits.add(a);
                }
                hits.sort(Comparator.comparingInt(a -> J.i(a, "sortPriority", Integer.MAX_VALUE)));
                JsonArray items = new JsonArray();
                for (JsonObject a : hits) items.add(J.pick(a, ADVERT));
                out.add(J.obj("adPositionCode", code, "advertListResList", items));
            }
            return out;
        });

        // getHotProjectList data{channelCode, cityCode} -> List<HotMallItemBean>: the city's projects, hottest first
        s.route("POST", CA + "/open/api/app/project/manage/projectHotList", r -> {
            String city = J.s(r.data(), "cityCode", "");
            if (city.isBlank()) throw ApiError.bad("缺少城市编码");
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject p : db.table("projects")) if (city.equals(J.s(p, "cityCode"))) hits.add(p);
            hits.sort(Comparator.comparingLong((JsonObject p) -> Long.parseLong(J.s(p, "hotValue", "0"))).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject p : hits) out.add(J.pick(p, HOT_MALL));
            return out;
        });

        // getFeedPageList data{cityCode, channelCode, type}, pageParam{pageNum, pageSize} -> List<FeedItemBean>
        // (type 0 = every channel), newest first
        s.route("POST", CA + "/api/app/feed/pageList", r -> {
            JsonObject d = r.data();
            String city = J.s(d, "cityCode", "");
            int type = J.i(d, "type", 0);
            int pageNum = Math.max(1, J.i(r.pageParam(), "pageNum", 1));
            int pageSize = Math.max(1, Math.min(100, J.i(r.pageParam(), "pageSize", 10)));
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject f : db.table("feeds")) {
                JsonArray cities = J.a(f, "cityCodes");
                if (!city.isEmpty() && cities.size() > 0 && !J.has(cities, city)) continue;
                if (type != 0 && !J.has(J.a(f, "channelTypes"), String.valueOf(type))) continue;
                hits.add(f);
            }
            hits.sort(Comparator.comparing((JsonObject f) -> J.s(f, "publishTime", "")).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject f : page(hits, pageNum, pageSize)) {
                JsonObject item = J.pick(f, FEED);
                if (!item.has("publishTimeShow") && J.s(f, "publishTime") != null) {
                    item.addProperty("publishTimeShow", J.s(f, "publishTime").substring(0, 10));
                }
                out.add(item);
            }
            return out;
        });

        // submitUserIdentity data{userIdentityCollectList, collectState "1" submit | "2" skip}
        s.route("POST", CA + "/api/app/userIdentity/collectSubmit", r -> {
            JsonObject user = r.me();
            JsonObject d = r.data();
            String state = J.s(d, "collectState", "");
            if (!state.equals("1") && !state.equals("2")) throw ApiError.bad("collectState只能是1或2");
            List<JsonObject> list = J.objs(J.a(d, "userIdentityCollectList"));
            if (state.equals("1")) {
                if (list.isEmpty()) throw ApiError.bad("请至少选择一个身份");
                for (JsonObject item : list) {
                    if (J.s(item, "identityId", "").isBlank()) throw ApiError.bad("身份编号不能为空");
                }
            }
            user.addProperty("identityCollectState", state);
            user.add("identityCollect", J.arr(new ArrayList<JsonElement>(list)));
            return null;
        });
    }

    static JsonArray citiesInState(Db db, Req r) {
        String state = J.s(r.data(), "state");
        if (state == null || state.isBlank()) throw ApiError.bad("缺少state");
        Set<String> cityCodes = new LinkedHashSet<>();
        for (JsonObject p : db.table("projects")) if (state.equals(J.s(p, "state"))) cityCodes.add(J.s(p, "cityCode"));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject c : db.table("cities")) if (cityCodes.contains(J.s(c, "cityCode"))) hits.add(c);
        hits.sort(Comparator.comparing((JsonObject c) -> J.s(c, "cityInitial", "")).thenComparing(c -> J.s(c, "cityCode", "")));
        JsonArray out = new JsonArray();
        for (JsonObject c : hits) out.add(J.pick(c, CITY));
        return out;
    }

    static double coordinate(String text, double limit) {
        try {
            double v = Double.parseDouble(text == null ? "" : text.trim());
            if (Math.abs(v) > limit || Double.isNaN(v)) throw new NumberFormatException();
            return v;
        } catch (NumberFormatException e) {
            throw ApiError.bad("定位坐标无效");
        }
    }

    static double haversineKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** One page (1-based) of a list. */
    static <T> List<T> page(List<T> all, int pageNum, int pageSize) {
        int from = (pageNum - 1) * pageSize;
        if (from >= all.size() || from < 0) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + pageSize)));
    }
}
