package com.quavinia.shortvideo.common.tool;

/**
 * A page that loads its content when it is shown rather than when it is made.
 */
public interface LazyLoadable {
    void lazyLoad();
}
