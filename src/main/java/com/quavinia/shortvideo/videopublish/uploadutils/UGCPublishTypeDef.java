package com.quavinia.shortvideo.videopublish.uploadutils;

import com.tencent.ugc.TXUGCPublishTypeDef;

/**
 * 视频上传的参数、结果和回调，即短视频 SDK 上传（TXUGCPublish）所用的那一套。
 */
public class UGCPublishTypeDef extends TXUGCPublishTypeDef {
}
