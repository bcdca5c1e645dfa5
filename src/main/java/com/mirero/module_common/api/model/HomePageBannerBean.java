/*
 * Home banner record holding its place, type, image and link URLs, a display window kept as
 * strings, and a key.
 */
package com.mirero.module_common.api.model;

public class HomePageBannerBean {
    public String id;
    public String plazaId;
    public String bannerPlace;
    public Integer bannerType;
    public String imageUrl;
    public String url;
    public String bannerUrl;
    public String startTime;
    public String endTime;
    public String key;
}
