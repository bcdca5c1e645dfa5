/*
 * Opens driving directions to a named coordinate in one of three map apps, chosen by an integer
 * code. openMap first normalizes and URL-decodes the destination name, then hands it to one
 * per-app method. Each of those asks AppUtils whether that app's package is installed. If so, it
 * builds the app's own URI scheme, with the name re-encoded and the coordinates inserted as given,
 * and starts it; otherwise it shows a short toast naming the missing app.
 */
package app.files;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import logging.Logger;

import java.net.URLDecoder;

public class MapNavigator {
    public static void openBaiduMap(Context context, String name, String lat, String lng) {
        if (AppUtils.isAppInstalled(context, "com.baidu.BaiduMap")) {
            Intent intent = new Intent();
            // The coordinates are declared as gcj02, and lat and lng are inserted unescaped,
            // exactly as the caller passed them.
            String uriString = "baidumap://map/direction?origin=我的位置&destination=name:" + Uri.encode(name) + "|latlng:" + lat + "," + lng + "&coord_type=gcj02&mode=driving&src=andr.example.merchantplatform";
            intent.setData(Uri.parse(uriString));
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "百度地图未安装", Toast.LENGTH_SHORT).show();
        }
    }

    public static void openAmap(Context context, String name, String lat, String lng) {
        if (AppUtils.isAppInstalled(context, "com.autonavi.minimap")) {
            //调用高德地图APP
            String url = "amapuri://route/plan/?sname=我的位置&did=&dlat=" + lat + "&dlon=" + lng + "&dname=" + Uri.encode(name) + "&dev=0&t=0";
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // Unlike the Baidu and Tencent intents, this one carries ACTION_VIEW and is pinned to
            // the app's package, so only that app can resolve it.
            intent.setPackage("com.autonavi.minimap");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "高德地图未安装", Toast.LENGTH_SHORT).show();
        }

    }

    public static void openTencentMap(Context context, String name, String lat, String lng) {
        if (AppUtils.isAppInstalled(context, "com.tencent.map")) {
            Intent intent = new Intent();
            String uriString = "qqmap://map/routeplan?type=drive&from=我的位置&tocoord=" + lat + "," + lng + "&to=" + Uri.encode(name);//目的地坐标描述，即位置名称
            intent.setData(Uri.parse(uriString));
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "腾讯地图未安装", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 按 mapType 打开导航：0 百度地图，1 高德地图，2 腾讯地图。
     */
    public static void openMap(Context context, int mapType, String destinationName, String destinationLat, String destinationLng) {
        Logger.log("openMap=destinationName==>" + destinationName + "==lat==>" + destinationLat + "==lng==" + destinationLng);
        // Null becomes empty so decode always gets a string; for example "Cafe%20A" decodes to
        // "Cafe A" and a "+" becomes a space, and the per-app method then re-escapes the result
        // with Uri.encode.
        if (TextUtils.isEmpty(destinationName)) destinationName = "";
        try {
            destinationName = URLDecoder.decode(destinationName);
        } catch (IllegalArgumentException e) {
            // a stray "%" is no escape: the name stays as given
        }
        Logger.log("openMap=destinationName=decode=>" + destinationName);
        // A mapType outside 0 to 2 does nothing at all, with no toast.
        switch (mapType) {
            case 0:
                openBaiduMap(context, destinationName, destinationLat, destinationLng);
                break;
            case 1:
                openAmap(context, destinationName, destinationLat, destinationLng);
                break;
            case 2:
                openTencentMap(context, destinationName, destinationLat, destinationLng);
                break;
        }
    }
}
