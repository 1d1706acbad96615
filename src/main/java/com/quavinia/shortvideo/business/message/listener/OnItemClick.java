/*
 * Callback that receives the position of a clicked list item.
 */
package com.quavinia.shortvideo.business.message.listener;

public interface OnItemClick {
    void click(int position);
}
