/*
 * Part of the backend stand-in (see Backend): videos: addEduceLove, setVideoShare,
 * deleteVideo, videoResumeInfo, videoComInfo, getDiscussList, discussDo, searchVideo,
 * getSearchHot, getOneVideos, publishVideo, getTenToken, getMineJobList.
 */
package server;

import java.util.Map;

final class VideoRoutes {

    private VideoRoutes() {
    }

    static void register(Map<String, Backend.Handler> routes) {
    }
}
