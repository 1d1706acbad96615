package com.quavinia.shortvideo.api.core;

import java.lang.reflect.Field;

/**
 * One row of a ListFragment: its model, the view type it is shown under and the holder class that
 * shows it. The layout is the holder class's static LAYOUT.
 */
public class ItemModel {

    private final int viewType;
    private final Class holderClass;
    private final Object model;

    public ItemModel(int viewType, Class holderClass, Object model) {
        this.viewType = viewType;
        this.holderClass = holderClass;
        this.model = model;
    }

    public int getViewType() {
        return viewType;
    }

    public Class getHolderClass() {
        return holderClass;
    }

    public int getLayoutId() {
        try {
            Field layout = holderClass.getField("LAYOUT");
            return layout.getInt(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(holderClass.getName() + " has no static LAYOUT", e);
        }
    }

    public Object getModel() {
        return model;
    }
}
