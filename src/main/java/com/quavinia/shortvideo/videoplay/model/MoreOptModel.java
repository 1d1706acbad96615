package com.quavinia.shortvideo.videoplay.model;

/**
 * One action of the share/more dialogs: its code, icon and title.
 */
public class MoreOptModel {
    private int opt;
    private int image;
    private String tittle;

    public MoreOptModel(int opt, int image, String tittle) {
        this.opt = opt;
        this.image = image;
        this.tittle = tittle;
    }

    public int getOpt() {
        return opt;
    }

    public int getImage() {
        return image;
    }

    public String getTittle() {
        return tittle;
    }
}
