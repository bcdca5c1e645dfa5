/*
 * Public, unset fields for one home-page banner; each stays null until assigned, including
 * bannerType, since it is a boxed Integer.
 */
package com.mirero.merchantplatform.business.home.entity;

public class HomePageBannerBean {
    public String id;
    public String plazaId;
    public String endTime;
    public String startTime;
    public String imageUrl;
    public String url;
    public Integer bannerType;
    public String key;
    public String bannerPlace;
}
