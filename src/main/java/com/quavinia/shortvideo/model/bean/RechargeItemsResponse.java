package com.quavinia.shortvideo.model.bean;

import java.util.ArrayList;

/**
 * What can be recharged (/recharge/getRechargeItems): each item's title (the coins) and price.
 */
public class RechargeItemsResponse {

    private ArrayList<RechargeItem> items;

    public ArrayList<RechargeItem> getItems() {
        return items;
    }

    public static class RechargeItem {
        private String title;
        private String price;

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }
    }
}
