/*
 * Gathers the string keys and numeric codes shared across the app: response codes, request codes,
 * list and video type tags, share and operation codes, and keys for user, job, video and input
 * values. Nothing here has behavior; other code compares the values, not the names, so changing a
 * value changes which data it matches.
 */
package com.quavinia.shortvideo.commons;

public class Constants {
    /**
     * The success code is 1 and the two failure codes are 4001 and 4002.
     */
    public static final String RESPANSE_NO = "response_no";
    public static final int RESPONSE_CODE_SUCCESS = 1;
    public static final int RESPONSE_CODE_PARM_FAIL = 4001;
    public static final int RESPONSE_CODE_OPERATE_FAIL = 4002;

    public static final String CITY_NAME = "city_name";
    public static final String CITY_DISTRICT_NAMES = "city_district_names";

    public static final String LAT = "lat";
    public static final String LNG = "lng";

    public static final String AUTH_CODE = "auth_code";
    public static final String AUTH_CODE_TYPE = "auth_code_type";

    public static final String PHONE_NUMBER = "phone_number";

    /**
     * Auth code types 1 and 2 reuse numbers found in other int groups here, such as
     * NAME_INPUT_REQUEST_CODE, so a value is only meaningful against constants of its own group.
     */
    public static final int AUTH_CODE_PHONE_LOGIN = 1;
    public static final int AUTH_CODE_SEEK_PASSWORD = 2;

    /**
     * The constant is named UT_ID but its value is "user_id"; any lookup by text sees only the
     * value.
     */
    public static final String UT_ID = "user_id";
    public static final String TOKEN = "token";
    public static final String USER = "user";
    public static final String IS_LOGIN = "is_login";
    public static final String USER_ROLE = "user_role";
    public static final String USER_NICKNAME = "user_nickname";
    public static final String USER_HEADER = "user_header";
    public static final String WORK_STATUS = "work_status";
    public static final String MOBILE = "mobile";
    public static final String RESUME_COMPLETE = "resume_complete";
    public static final String COMPANY_ID = "company_id";
    public static final String COMPANY_NAME = "company_name";
    public static final String COMPANY_SHORT_NAME = "company_short_name";
    public static final String JOB_LIST_TYPE = "job_list_type";
    public static final String RESUME_LIST_TYPE = "resume_list_type";

    public static final String VIDEO_TYPE = "video_type";
    public static final String VIDEO_GROUPID = "video_groupid";
    public static final String VIDEO_ID = "video_id";
    public static final String VIDEO_FROM = "video_from";
    public static final String VIDEO_PLAY_LIST_JSON = "video_play_list_json";

    public static final String PUJ_STATUS = "puj_status";
    public static final String PUI_ID = "pui_id";
    public static final String PUI_STATUS_JOB = "pui_status_job";

    public static final String INTERVIEW_NOTICE = "interview_notice";

    public static final String JOB_ID = "job_id";
    public static final String JOB_INTENTION_ID = "job_intention_id";
    public static final String VISIT_JOB_ID = "visit_job_id";

    public static final String INPUT_TITTLE = "input_tittle";
    public static final String INPUT_CONTENT = "input_content";
    public static final String INPUT_HINT = "input_hint";
    public static final String INPUT_HINT_INFO = "input_hint_info";
    public static final String INPUT_SUM = "input_sum";
    public static final String INPUT_RESULT = "input_result";
    /**
     * Request codes 1, 2, 21 and 22 are pairwise distinct, so a single comparison on the code
     * separates the name input, phone input, city select and district select cases.
     */
    public static final int NAME_INPUT_REQUEST_CODE = 1;
    public static final int PHONE_INPUT_REQUEST_CODE = 2;

    public static final String APP_MESSAGE_REMINDING = "app_message_reminding";
    public static final String SOUND_VIBRATION = "sound_vibration";

    public static final String CITY_SELECT_RESULT = "city_select_result";
    public static final int CITY_SELECT_REQUEST_CODE = 21;

    public static final String DISTRICT_SELECT_RESULT = "district_select_result";
    public static final int DISTRICT_SELECT_REQUEST_CODE = 22;

    public static final String REFRESH_DATA = "refresh_data";
    public static final String REFRESH_DATA_MINE = "refresh_data_mine";

    /**
     * Unlike most keys here these carry no prefix, so they collide with any other key spelled
     * "path", "type" or "result" in the same map or bundle.
     */
    public static final String VIDEO_RECORD_COVERPATH = "coverpath";
    public static final String VIDEO_RECORD_VIDEPATH = "path";
    public static final String VIDEO_RECORD_DURATION = "duration";
    public static final String VIDEO_RECORD_RESOLUTION = "resolution";
    public static final String VIDEO_RECORD_AUDIO_SAMPLE_RATE_TYPE = "audio_sample_rate";
    public static final String VIDEO_RECORD_DESCMSG = "descmsg";
    public static final String VIDEO_RECORD_ROTATION = "rotation";
    public static final String VIDEO_RECORD_NO_CACHE = "nocache";
    public static final String VIDEO_RECORD_TYPE = "type";
    public static final String VIDEO_RECORD_RESULT = "result";

    public static final String SHORT_NOTE = "short_note";

    /**
     * Visibility ranges are the strings "1" to "3", so they must be compared as text, not as
     * integers.
     */
    public static final String VIDEO_RANGE_PUBLIC = "1";
    public static final String VIDEO_RANGE_FOR_JOB = "2";
    public static final String VIDEO_RANGE_FOR_PERSON = "3";

    public static final String VALUE_JOB_LIST_INTERVIEW = "value_job_list_interview";
    public static final String VALUE_JOB_LIST_DELIVERY = "value_job_list_delivery";
    public static final String VALUE_JOB_LIST_COLLECTION = "value_job_list_collection";
    public static final String VALUE_JOB_LIST_CONNECT = "value_job_list_connect";
    /**
     * An int 2 placed among string tags; it is unrelated to VIDEO_RANGE_FOR_JOB, which is the
     * string "2".
     */
    public static final int VIDEO_RECORD_TYPE_PLAY = 2;

    public static final String VALUE_RESUME_LIST_INTERVIEW = "value_resume_list_interview";
    public static final String VALUE_RESUME_LIST_RECIVE = "value_resume_list_recive";
    public static final String VALUE_RESUME_LIST_COLLECT = "value_resume_list_collect";
    public static final String VALUE_RESUME_LIST_CONTRACT = "value_resume_list_contract";

    public static final String HAS_LOOK_VIDEO_NUM = "has_look_video_num";

    public static final String VALUE_VIDEO_TYPE_LIKE = "value_video_type_like";
    public static final String VALUE_VIDEO_TYPE_SAMPLE = "value_video_type_sample";

    public static final String MESSAGE_INTERVIEW_ID = "message_interview_id";

    public static final String RESUME_COMPLETE_NO = "resume_complete_no";
    public static final String RESUME_COMPLETE_YES = "resume_complete_yes";

    public static final String TEST_TAG = "test_tag_my_love_video";
    /**
     * Page size of 20 items per video list request.
     */
    public static final int VIDEO_LIST_PAGE_SIZE = 20;
    public static final String VALUE_VIDEO_FROM_MINE = "value_video_from_mine";

    public static final String GREET_LANGUAGE = "greet_language";

    public static final String ADDRESSHISTORY = "address_history";

    public static final String VALUE_USER_ROLE_PERSON = "value_user_role_person";

    public static final String VALUE_USER_ROLE_COMPANY = "value_user_role_company";

    public static final String VALUE_USER_ROLE_VISITOR = "value_user_role_visitor";

    /**
     * Operation codes 1001–1005 are distinct from one another and from the 1 and 2 mode codes
     * below.
     */
    public static final int OPT_WECHAT_FRIEND = 1001;
    public static final int OPT_WECHAT_CIRCLE = 1002;
    public static final int OPT_DOWNLOAD = 1003;
    public static final int OPT_COLLECT = 1004;
    public static final int OPT_DELETE = 1005;

    /**
     * OPT_MODE is the key "mode", whose expected values are OPT_MODE_INSERT 1 and OPT_MODE_UPDATE
     * 2.
     */
    public static final String OPT_MODE = "mode";
    public static final int OPT_MODE_INSERT = 1;
    public static final int OPT_MODE_UPDATE = 2;

    public static final String FREE_NIGHT = "free_at_night";

    public static final String TALENT_MODEL = "talent_model";

    public static final String PRIVACY_SETTING = "privacy_setting";

    /**
     * Both TCLIVE constants have values beginning with "txlive"; matching is on the value.
     */
    public static final String TCLIVE_INFO_POSITION = "txlive_info_position";

    public static final String IS_POSITION = "is_position";
    public static final String IS_SEARCH = "is_search";
    public static final String IS_SUGGEST_INDEX = "is_suggest_index";

    public static final String TCLIVE_INFO_LIST = "txlive_info_list";
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    public static final String MCH_ID= "YOUR_MCH_ID";

    public static final String API_KEY = "YOUR_API_KEY";

    public static final String IS_INVITE_INDEX  = "is_invite_index";

    /**
     * The value is spelled "is_form_visitor", unlike the constant name; code reading this key must
     * use this constant or the exact same text.
     */
    public static final String IS_FROM_VISITOR  = "is_form_visitor";

    public static final String IS_VISITOR  = "is_visitor";
}
