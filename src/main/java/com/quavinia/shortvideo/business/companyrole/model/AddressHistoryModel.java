package com.quavinia.shortvideo.business.companyrole.model;

/**
 * One searched address, kept as JSON in ACache "address_history".
 */
public class AddressHistoryModel {
    private String address;

    public AddressHistoryModel(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }
}
