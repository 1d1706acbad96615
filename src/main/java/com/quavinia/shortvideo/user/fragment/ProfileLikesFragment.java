package com.quavinia.shortvideo.user.fragment;

/**
 * 喜欢: the videos the user loved, three a row; the profile's mode goes with the request.
 */
public class ProfileLikesFragment extends ProfileVideosFragment {

    public ProfileLikesFragment() {
        setUrl("/user/getLoves");
    }

    public void setMode(int mode) {
        putParam("mode", mode);
    }
}
