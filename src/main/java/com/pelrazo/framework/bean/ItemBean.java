/*
 * Multi-item list entry that always reports item type zero.
 */
package com.pelrazo.framework.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ItemBean implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 0;
    }
}
