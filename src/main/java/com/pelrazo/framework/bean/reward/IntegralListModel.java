package com.pelrazo.framework.bean.reward;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.util.List;

/**
 * 行动分收支明细 (getIntegralList).
 */
public class IntegralListModel {
    private List<IntegralData> list;

    public List<IntegralData> getList() {
        return list;
    }

    public void setList(List<IntegralData> list) {
        this.list = list;
    }

    /**
     * One points record. type 1 is income, any other type spending.
     */
    public static class IntegralData implements MultiItemEntity {
        /**
         * itemType picks the adapter row. It is also a public field because the Kotlin callers assign
         * item.itemType, and a setter cannot serve that: Kotlin resolves the name to the read-only
         * itemType of MultiItemEntity. 0 is a record, 1 the empty placeholder.
         */
        public int itemType;
        private String name;
        private String createTime;
        private int type;
        private int integral;

        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }
    }
}
