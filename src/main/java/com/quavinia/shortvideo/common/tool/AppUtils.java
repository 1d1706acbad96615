package com.quavinia.shortvideo.common.tool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.format.DateFormat;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.quavinia.shortvideo.api.bean.HashTag;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Helpers of the older screens: sizes, number and time texts, hashtags, the keyboard, permissions
 * and images. The screen in front is the last BaseActivity resumed (BaseActivity.onResume).
 */
public class AppUtils {

    private static WeakReference<Activity> currentActivity = new WeakReference<>(null);

    public static void setCurrentActivity(Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    static Activity getCurrentActivity() {
        return currentActivity.get();
    }

    public static int dpToPx(float dp) {
        return (int) (dp * UserManager.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return UserManager.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return UserManager.getContext().getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight() {
        int id = UserManager.getContext().getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? UserManager.getContext().getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * Whether the screen in front draws under a translucent status bar.
     */
    public static boolean hasTranslucentStatusBar() {
        Activity activity = getCurrentActivity();
        return activity != null
                && (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
    }

    /**
     * 12345 gives "1.2万"; below ten thousand the number as it is.
     */
    public static String formatCount(int count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        return String.format(Locale.CHINA, "%.1f万", count / 10000f);
    }

    /**
     * A time in seconds as how long ago it was: 刚刚, N分钟前, N小时前, N天前, else the date.
     */
    public static String formatTime(long seconds) {
        long ago = System.currentTimeMillis() / 1000 - seconds;
        if (ago < 60) {
            return "刚刚";
        } else if (ago < 3600) {
            return ago / 60 + "分钟前";
        } else if (ago < 86400) {
            return ago / 3600 + "小时前";
        } else if (ago < 86400 * 30) {
            return ago / 86400 + "天前";
        }
        return DateFormat.format("yyyy-MM-dd", seconds * 1000).toString();
    }

    /**
     * Seconds as "mm:ss".
     */
    public static String formatDuration(int seconds) {
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Metres with thousands grouped, e.g. 12345 gives "12,345".
     */
    public static String formatDistance(int metres) {
        return String.format(Locale.CHINA, "%,d", metres);
    }

    /**
     * The "#topic" (type 1) and "@name" (type 2) marks of a text. A mark runs from its sign to the
     * next blank, '#' or '@'; a lone sign is no mark.
     */
    public static ArrayList<HashTag> parseHashTags(String text) {
        ArrayList<HashTag> tags = new ArrayList<>();
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            if (c != '#' && c != '@') {
                i++;
                continue;
            }
            int end = i + 1;
            while (end < text.length() && !Character.isWhitespace(text.charAt(end))
                    && text.charAt(end) != '#' && text.charAt(end) != '@') {
                end++;
            }
            if (end > i + 1) {
                tags.add(new HashTag(i, end, c == '#' ? 1 : 2, text.substring(i, end)));
            }
            i = end;
        }
        return tags;
    }

    /**
     * Hides the soft keyboard of the screen in front.
     */
    public static void hideKeyboard() {
        Activity activity = getCurrentActivity();
        if (activity == null) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
    }

    /**
     * True when every permission is granted already; otherwise asks for them (the answer comes to
     * the activity's onRequestPermissionsResult) and returns false.
     */
    public static boolean checkPermissions(Activity activity, String[] permissions, int requestCode) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, permissions, requestCode);
                return false;
            }
        }
        return true;
    }

    /**
     * Opens the gallery; the picked image comes back to onActivityResult under requestCode.
     */
    public static void pickImage(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The image as JPEG, scaled down by powers of two until it fits maxWidth x maxHeight.
     */
    public static ByteArrayOutputStream compressImage(Uri uri, int maxWidth, int maxHeight) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = UserManager.getContext().getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            int sample = 1;
            while (options.outWidth / sample > maxWidth || options.outHeight / sample > maxHeight) {
                sample *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            try (InputStream in = UserManager.getContext().getContentResolver().openInputStream(uri)) {
                Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return out;
    }
}
