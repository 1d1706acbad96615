package com.quavinia.shortvideo.me.activity;

/**
 * Loads of the music collection tab, told as PlaceCollectionLoadListener tells the place tab's.
 */
class MusicCollectionLoadListener extends PlaceCollectionLoadListener {

    MusicCollectionLoadListener(CollectionActivity.CollectionPagerAdapter adapter) {
        super(adapter);
    }
}
