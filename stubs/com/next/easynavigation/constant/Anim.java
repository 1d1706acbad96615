/*
 * Stand-in for the Anim constants of EasyNavigationBar (com.next.easynavigation.constant), which
 * no registry here serves: the animation played on a tab's icon when it is selected.
 */
package com.next.easynavigation.constant;

public enum Anim {
    ZoomIn
}
