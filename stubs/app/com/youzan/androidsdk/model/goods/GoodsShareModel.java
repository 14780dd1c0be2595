/*
 * Stand-in for the YouZan shop SDK's GoodsShareModel (com.youzan.androidsdk.model.goods), which is
 * not served: the goods a shop page shares (picture, link, title, description). Only the getters
 * the app reads; the stand-in never makes one.
 */
package com.youzan.androidsdk.model.goods;

public class GoodsShareModel {

    private String imgUrl;
    private String link;
    private String title;
    private String desc;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }
}
