/*
 * Plain store record holding store identity, trader, plaza, floor, area, brand, category, sector,
 * status and linked ids; the contacts search and store responses carry lists of it.
 */
package com.mirero.merchantplatform.business.contacts.entity;

public class StoreModel {

    /**
     * 店铺id
     */
    public String storeId;
    /**
     * 店铺名称
     */
    public String storeName;

    /**
     * 店铺编码
     */
    public String storeCode;
    /**
     * 店铺logo
     */
    public String storeLogo;

    /**
     * 招商id
     */
    public String traderId;
    /**
     * 招商名
     */
    public String traderName;


    /**
     * 广场名
     */
    public String plazaName;
    public Integer plazaId;
    public String floor;

    /**
     * 租赁面积
     */
    public String rentedArea;

    /**
     * 品牌ID
     */
    public String brandId;

    /**
     * 备注 摊位描述
     */
    public String bunkDesc;

    public String brandName;

    public String categoryName;

    public String sectorName;


    /**
     * Status is a nullable Integer, so readers must check for null before unboxing it.
     */
    public Integer storeStatus;

    public String offlineStoreId;

    public String onlineStoreId;

    public String contractId;

}
