/*
 * Holds a reward product's page: the user's points, the rule text, the default address and the
 * product detail, whose spec groups and stock combinations drive spec choice. A Spec's optionId
 * links it to the ids listed in each VariantInventory.options, so the stock of a chosen set of
 * specs is found in the inventory whose options hold exactly those ids. The spec groups and the
 * inventories are separate lists joined only through these integer ids. Detail is the part handed
 * on to the confirm screen, so that screen receives the specs along with the product.
 */
package com.pelrazo.framework.bean.reward;

import com.pelrazo.framework.bean.mine.MyAddressListBean;
import java.util.ArrayList;
import java.util.List;

/**
 * 奖励中心商品详情 (getShopProductDetail).
 */
public class ProductDetailBean {
    /**
     * userIntegral is compared with Detail.integral. For example, 500 against 800 leaves a gap of
     * 300, but the bean does not compute that gap; status carries the response's own verdict.
     */
    private int userIntegral;
    /**
     * rule here is a single string, unlike the list of TagBean rules in the invite bean.
     */
    private String rule;
    /**
     * defaultAddress reuses the address type from the address list and is null when the response
     * has none.
     */
    private MyAddressListBean.MyAddressBean defaultAddress;
    /**
     * detail is null when absent, so callers must check it before reading any product field.
     */
    private Detail detail;

    public int getUserIntegral() {
        return userIntegral;
    }

    public void setUserIntegral(int userIntegral) {
        this.userIntegral = userIntegral;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public MyAddressListBean.MyAddressBean getDefaultAddress() {
        return defaultAddress;
    }

    public void setDefaultAddress(MyAddressListBean.MyAddressBean defaultAddress) {
        this.defaultAddress = defaultAddress;
    }

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    /**
     * The confirm screen gets it as JSON under "rewardDetail".
     */
    public static class Detail {
        /**
         * productId is an int, separate from both inventoryId and optionId.
         */
        private int productId;
        private String title;
        private String coverUrl;
        /**
         * integral is an int, so point prices are whole numbers. Totals for several items are not
         * computed here.
         */
        private int integral;
        /**
         * exchangeNum and stock are independent ints. This stock is the product-level value, while
         * each VariantInventory carries its own stock for one combination.
         */
        private int exchangeNum;
        private int stock;
        /**
         * 1 can be exchanged, 0 delisted, 2 not enough points.
         */
        private int status;
        /**
         * imageList and detailImageList are two separate lists of image strings in the order
         * received. Either may be null.
         */
        private List<String> imageList;
        private List<String> detailImageList;
        /**
         * The option and inventory lists hold no references to each other. Matching between them
         * goes only through integer option ids.
         */
        private List<VariantOption> variantOptionList;
        private List<VariantInventory> variantInventoryList;

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public int getExchangeNum() {
            return exchangeNum;
        }

        public void setExchangeNum(int exchangeNum) {
            this.exchangeNum = exchangeNum;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public List<String> getImageList() {
            return imageList;
        }

        public void setImageList(List<String> imageList) {
            this.imageList = imageList;
        }

        public List<String> getDetailImageList() {
            return detailImageList;
        }

        public void setDetailImageList(List<String> detailImageList) {
            this.detailImageList = detailImageList;
        }

        public List<VariantOption> getVariantOptionList() {
            return variantOptionList;
        }

        public void setVariantOptionList(List<VariantOption> variantOptionList) {
            this.variantOptionList = variantOptionList;
        }

        public List<VariantInventory> getVariantInventoryList() {
            return variantInventoryList;
        }

        public void setVariantInventoryList(List<VariantInventory> variantInventoryList) {
            this.variantInventoryList = variantInventoryList;
        }
    }

    /**
     * One spec group, with its specs in list. The detail presenter rebuilds the groups into rows whose
     * type is 0 title, 1 image chips or 2 text chips; normalType numbers the group.
     */
    public static class VariantOption {
        /**
         * A missing type reads 0, which among the presenter's row kinds is the title kind.
         */
        private int type;
        /**
         * normalType is an int and reads 0 when absent.
         */
        private int normalType;
        private String name;
        /**
         * The specs of this group, in the order received. The list may be null.
         */
        private List<Spec> list;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getNormalType() {
            return normalType;
        }

        public void setNormalType(int normalType) {
            this.normalType = normalType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<Spec> getList() {
            return list;
        }

        public void setList(List<Spec> list) {
            this.list = list;
        }
    }

    /**
     * One spec choice. optionId matches the ids of VariantInventory.options; stockoutOptionIdList
     * lists option ids that are out of stock together with this one. type, normalType, selected and
     * noStork are set on the screen.
     */
    public static class Spec {
        /**
         * optionId is the only link from this spec to VariantInventory.options, so two specs with
         * the same optionId would match the same inventories.
         */
        private int optionId;
        private String name;
        private String coverUrl;
        private int type;
        private int normalType;
        /**
         * selected and noStork start false for every parsed spec and change only through their
         * setters. Nothing here clears the other specs of a group when one spec is selected.
         */
        private boolean selected;
        private boolean noStork;
        /**
         * A list of lists of option ids. The inner grouping is kept as received, and a null outer
         * list means the response gave none.
         */
        private List<List<Integer>> stockoutOptionIdList;

        public int getOptionId() {
            return optionId;
        }

        public void setOptionId(int optionId) {
            this.optionId = optionId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public void setCoverUrl(String coverUrl) {
            this.coverUrl = coverUrl;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getNormalType() {
            return normalType;
        }

        public void setNormalType(int normalType) {
            this.normalType = normalType;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public boolean isNoStork() {
            return noStork;
        }

        public void setNoStork(boolean noStork) {
            this.noStork = noStork;
        }

        public List<List<Integer>> getStockoutOptionIdList() {
            return stockoutOptionIdList;
        }

        public void setStockoutOptionIdList(List<List<Integer>> stockoutOptionIdList) {
            this.stockoutOptionIdList = stockoutOptionIdList;
        }
    }

    /**
     * The stock of one combination of option ids.
     */
    public static class VariantInventory {
        /**
         * inventoryId names one combination. It is an int kept apart from the option ids.
         */
        private int inventoryId;
        /**
         * A stock of 0 here marks only this combination as empty; other combinations may still
         * have stock.
         */
        private int stock;
        /**
         * options is declared as ArrayList rather than List, so any value assigned must be an
         * ArrayList. The ids keep the order received, so matching a chosen set such as [7, 3]
         * against [3, 7] needs an order-free check, for example equal sizes plus containsAll.
         */
        private ArrayList<Integer> options;

        public int getInventoryId() {
            return inventoryId;
        }

        public void setInventoryId(int inventoryId) {
            this.inventoryId = inventoryId;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public ArrayList<Integer> getOptions() {
            return options;
        }

        public void setOptions(ArrayList<Integer> options) {
            this.options = options;
        }
    }
}
