/*
 * Wraps the mine-page banners as a list of shared BannerDTO items; the list is null until setList
 * runs.
 */
package com.pelrazo.framework.bean.mine;

import com.pelrazo.base.constant.BannerDTO;
import java.util.List;

/**
 * 我的页轮播图 (getMyBannerList).
 */
public class MineBannerList {
    private List<BannerDTO> list;

    public List<BannerDTO> getList() {
        return list;
    }

    public void setList(List<BannerDTO> list) {
        this.list = list;
    }
}
