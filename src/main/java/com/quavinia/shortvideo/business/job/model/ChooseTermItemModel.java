package com.quavinia.shortvideo.business.job.model;

/**
 * One option of the filter screen: the id sent to the server, its label, and whether it is picked.
 */
public class ChooseTermItemModel {
    private String id;
    private String tittle;
    private boolean select;

    public ChooseTermItemModel(String id, String tittle, boolean select) {
        this.id = id;
        this.tittle = tittle;
        this.select = select;
    }

    public String getId() {
        return id;
    }

    public String getTittle() {
        return tittle;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
