/*
 * Plain stand-in for the Baidu map SDK's BaiduMapRoutePlan (com.baidu.mapapi.utils.route): hands the
 * transit route to whatever map app takes a baidumap: link; with none installed, startActivity
 * throws ActivityNotFoundException to the caller.
 */
package com.baidu.mapapi.utils.route;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class BaiduMapRoutePlan {

    private BaiduMapRoutePlan() {
    }

    public static void openBaiduMapTransitRoute(RouteParaOption option, Context context) {
        Uri uri = Uri.parse("baidumap://map/direction?origin=" + option.startPoint.latitude + "," + option.startPoint.longitude
                + "&destination=" + option.endPoint.latitude + "," + option.endPoint.longitude
                + "&coord_type=bd09ll&mode=transit");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void finish(Context context) {
    }
}
