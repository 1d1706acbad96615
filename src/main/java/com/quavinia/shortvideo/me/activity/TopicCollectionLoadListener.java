package com.quavinia.shortvideo.me.activity;

/**
 * Loads of the topic collection tab, told as PlaceCollectionLoadListener tells the place tab's.
 */
class TopicCollectionLoadListener extends PlaceCollectionLoadListener {

    TopicCollectionLoadListener(CollectionActivity.CollectionPagerAdapter adapter) {
        super(adapter);
    }
}
