package app.cache;

import com.google.gson.Gson;
import com.mirero.module_common.api.model.StoreModel;
import com.mirero.module_common.api.model.trackevent.CommonEventPramsBean;
import com.mirero.module_common.base.MerchantApplication;

import analytics.SensorsTracker;
import app.flutter.bridge.FlutterBridge;
import io.flutter.plugin.common.BasicMessageChannel;

/**
 * 门店缓存：当前用户选中的门店，以及该用户绑定的门店数量。
 * Written in Java so Kotlin callers can use both {@code store} and {@code getStore()}.
 */
public class ShopCache extends BaseCache {

    /**
     * In-memory copy of the current store and the user it belongs to. A copy kept for another
     * user is not returned; storage is read again under the current user's key.
     */
    private StoreModel store;
    private String storeUserId;

    @Override
    public String getCacheName() {
        return MerchantApplication.getAppContext().getPackageName() + "_StoreCache";
    }

    /**
     * Also drops the memory copy, so the next read goes to storage (which is now empty).
     */
    @Override
    public void clear() {
        super.clear();
        store = null;
        storeUserId = null;
    }

    /**
     * 当前门店：内存优先，其次读取当前用户保存的门店；都没有时为 null
     */
    public StoreModel getStore() {
        String userId = UserCacheHolder.getInstance().getUserId();
        if (store != null && userId.equals(storeUserId)) {
            return store;
        }
        String json = getString(userId + "StoreInfo", "");
        store = json.isEmpty() ? null : new Gson().fromJson(json, StoreModel.class);
        storeUserId = userId;
        return store;
    }

    /**
     * 保存当前门店（按用户保存），更新埋点公共属性，并把新的用户信息推送给 Flutter 端。null 表示没有门店。
     */
    public void setStore(StoreModel store) {
        String userId = UserCacheHolder.getInstance().getUserId();
        this.store = store;
        this.storeUserId = userId;
        // "" is read back as no store.
        saveString(userId + "StoreInfo", store == null ? "" : new Gson().toJson(store));
        // A null store resets the analytics params to 0, "0" and "" instead of keeping the previous
        // store's values.
        CommonEventPramsBean params = new CommonEventPramsBean();
        params.setRole_type(store == null || store.roleType == null ? 0 : store.roleType);
        params.setPlazaId(store == null || store.plazaId == null ? "0" : store.plazaId);
        params.setStoreId(store == null || store.storeId == null ? "0" : store.storeId);
        params.setPlazaName(store == null || store.plazaName == null ? "" : store.plazaName);
        params.setWicUserID(userId);
        SensorsTracker.INSTANCE.registerCommonProperties(params);
        // The map is built after the store is set, so Flutter gets the new store's fields.
        BasicMessageChannel<Object> channel = FlutterBridge.getUpdateUserInfoChannel();
        if (channel != null) {
            channel.send(FlutterBridge.getUserInfoMap());
        }
    }

    /**
     * 当前用户是否绑定了多个门店（数量由 saveStoreCount 在加载门店列表后保存）
     */
    public boolean isMultiStore() {
        return getInt(UserCacheHolder.getInstance().getUserId() + "StoreCount", 0) > 1;
    }

    public void saveStoreCount(int count) {
        saveInt(UserCacheHolder.getInstance().getUserId() + "StoreCount", count);
    }
}
