/*
 * Stores a list of BannerDTO in one greenDAO column as a Gson JSON array string and reads it back
 * as a list; a null value maps to null in both directions.
 */
package com.pelrazo.framework.greendao;

import com.pelrazo.base.constant.BannerDTO;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class BannerConverter implements PropertyConverter<List<BannerDTO> , String> {


    @Override
    public List<BannerDTO> convertToEntityProperty(String databaseValue) {
        if (databaseValue == null) {
            return null;
        }
        // The JSON is parsed as an array and then copied into an ArrayList, so callers get a list
        // they can grow, unlike the fixed-size view that Arrays.asList returns.
        List<BannerDTO> bannerList = Arrays.asList(new Gson().fromJson(databaseValue, BannerDTO[].class));
        ArrayList<BannerDTO> list = new ArrayList<>();
        if (bannerList.size() > 0) {
            list.addAll(bannerList);
        }
        return list;
    }

    @Override
    public String convertToDatabaseValue(List<BannerDTO> entityProperty) {
        if (entityProperty == null) {
            return null;
        } else {
            return new Gson().toJson(entityProperty);
        }
    }

}
