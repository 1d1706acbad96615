package com.quavinia.shortvideo.business.message.model;

/**
 * One tab of the message screen: title, icon, and whether it is the current one.
 */
public class MessageTabModel {
    private String tittle;
    private int image;
    private boolean select;

    public MessageTabModel(String tittle, int image) {
        this.tittle = tittle;
        this.image = image;
    }

    public String getTittle() {
        return tittle;
    }

    public int getImage() {
        return image;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
