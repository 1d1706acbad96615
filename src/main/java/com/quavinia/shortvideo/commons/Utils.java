/*
 * Static helpers used across the app's screens: loading an image by URL and showing a blurred
 * copy, checking for an active connection, shortening text, turning a stored avatar path into a
 * full URL, saving a bitmap as a JPEG in the camera folder and announcing it to the gallery, and
 * reading a view's drawing cache. The only shared state is the static photo file, which
 * saveBmp2Gallery records and getPhotoFile hands back later.
 */
package com.quavinia.shortvideo.commons;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.quavinia.shortvideo.base.Apis;
import com.tencent.cos.xml.utils.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Utils {
    /**
     * 图片
     *
     * @param view     空间
     * @param imageUrl 图片路径
     * @param errorRes 图片路径为空时显示的图片
     */
    public static void blurBgPic(final Context context, final ImageView view, String imageUrl, int errorRes) {
        // A missing context or view means nothing is loaded and no fallback image is set.
        if (context == null || view == null) {
            return;
        }

        // An empty or null URL shows the fallback resource instead of starting a load.
        if (TextUtils.isEmpty(imageUrl)) {
            view.setImageResource(errorRes);
            return;
        }

        // Loads through the application context at the source's full size (SIZE_ORIGINAL), so the
        // blur works on the whole image rather than a view-sized copy.
        Glide.with(context.getApplicationContext())
                .asBitmap().load(imageUrl).into(new SimpleTarget<Bitmap>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (resource == null) {
                    return;
                }

                // The blur returns a new bitmap, and the loaded resource itself is not written.
                final Bitmap bitmap = blurBitmap(resource, context.getApplicationContext());
                // Setting the image is queued on the view's own message queue, so it runs on the
                // thread that owns the view.
                view.post(new Runnable() {
                    @Override
                    public void run() {
                        view.setImageBitmap(bitmap);
                    }
                });
            }
        });
    }

    /**
     * 判断当前网络是否可用
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo activeNetinfo = connectivityManager.getActiveNetworkInfo();
            // All three checks must pass: there is an active network, it reports connected, and
            // its state is CONNECTED. A null manager or no active network gives false.
            if ((activeNetinfo != null)
                    && (activeNetinfo.isConnected())
                    && (activeNetinfo
                    .getState() == NetworkInfo.State.CONNECTED)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 截取特定位字符串
     */
    public static String getLimitString(String src, int limit) {
        // Example: "abcdef" with limit 4 gives "abcd...". Text of exactly limit characters, or
        // null, comes back unchanged, so a result can be up to three characters longer than limit.
        if (src != null && src.length() > limit) {
            return src.substring(0, limit) + "...";
        }
        return src;
    }

    /**
     * 图片模糊
     */
    private static Bitmap blurBitmap(Bitmap bitmap, Context context) {
        // Works on a fresh ARGB_8888 copy because the blur script is created for four-byte U8_4
        // pixels, and the caller's bitmap is never written.
        Bitmap blurred = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(blurred);
        Paint paint = new Paint();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

        PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(Color.TRANSPARENT, PorterDuff.Mode.SRC_ATOP);
        paint.setColorFilter(porterDuffColorFilter);

        canvas.drawBitmap(bitmap, 0, 0, paint);
        // A new RenderScript context is made on each call and destroyed at the end, so nothing is
        // held between blurs.
        RenderScript rs = RenderScript.create(context.getApplicationContext());

        // Create an Intrinsic Blur Script using the Renderscript
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

        // Create the Allocations (in/out) with the Renderscript and the in/out bitmaps
        Allocation allIn = Allocation.createFromBitmap(rs, blurred, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
        // The output allocation has the same type and size as the input, which lets its result be
        // copied straight back into the copy bitmap.
        Allocation allOut = Allocation.createTyped(rs, allIn.getType());

        // Set the radius of the blur
        blurScript.setRadius(10.f);

        // Perform the Renderscript
        blurScript.setInput(allIn);
        blurScript.forEach(allOut);

        // Copy the final bitmap created by the out Allocation to the outBitmap
        allOut.copyTo(blurred);

        // After finishing everything, we destroy the Renderscript.
        rs.destroy();

        // The returned bitmap holds the blurred pixels that allOut.copyTo wrote over the drawn
        // copy.
        return blurred;

    }

    /**
     * 获取url头像
     */
    public static String headUrlFactory(String url) {

        // Null or empty input gives an empty string, not the bare base URL.
        if (StringUtils.isEmpty(url)) {
            return "";
        }
        // Any value containing "http" anywhere is returned unchanged. Everything else is joined to
        // the upload base (Apis.UPLOAD_URL).
        if (url.contains("http")) {
            return url;
        } else {
            // Exactly one leading slash is dropped before joining: "/a.png" becomes UPLOAD_URL +
            // "a.png", "a.png" gives the same result, and "//a.png" keeps one slash.
            if (url.substring(0, 1).equals("/")) {
                return Apis.UPLOAD_URL + url.substring(1);
            } else {
                return Apis.UPLOAD_URL + url;
            }
        }
    }

    /**
     * Shared by all callers. It stays null until saveBmp2Gallery has opened an output stream, and
     * each later save replaces it.
     */
    private static File mPhotoFile;

    public static void setPhotoFile(File file) {
        mPhotoFile = file;
    }

    public static File getPhotoFile() {
        return mPhotoFile;
    }

    /**
     * Callback through which saveBmp2Gallery reports its outcome with succ or fail.
     */
    public interface SavePictureListener {
        public void succ();

        public void fail();
    }

    /**
     * 保存方法
     */
    public static void saveBmp2Gallery(Context context, Bitmap bmp, String fileName, SavePictureListener savePictureListener) {

        // DCIM/Camera on external storage, made when it is missing.
        String stringFilePath = Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera" + File.separator;
        // An existing folder is fine here. If the folder cannot be made, the write below fails and
        // the listener gets fail.
        new File(stringFilePath).mkdirs();

        File file = null;
        String mCurrentPhotoPath = null;
        FileOutputStream outStream = null;
        try {
            // The file name is fileName plus ".jpg", and an existing file of that name is
            // overwritten.
            file = new File(stringFilePath, fileName + ".jpg");
            mCurrentPhotoPath = file.toString();
            outStream = new FileOutputStream(mCurrentPhotoPath);

            // JPEG at quality 90 out of 100.
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, outStream);
        } catch (Exception e) {
            // A failed write is reported to the listener, and the gallery insert below is skipped.
            e.getStackTrace();
            savePictureListener.fail();
            return;
        } finally {
            try {
                // This runs on success and failure alike, so the photo file is recorded whenever
                // the stream opened, even if compress then threw.
                if (outStream != null) {
                    outStream.close();
                    setPhotoFile(file);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        try {
            // Also inserts the bitmap into MediaStore with the full file path as its title, then
            // asks the media scanner to index the written file.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), bmp, mCurrentPhotoPath, null);
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            context.sendBroadcast(intent);
            // succ() is reached only when the file write above did not throw and this block
            // completes.
            savePictureListener.succ();
        } catch (Exception e) {
            e.printStackTrace();
            savePictureListener.fail();
        }

    }

    /**
     * Builds the drawing cache first so that getDrawingCache has a bitmap to return.
     */
    public static Bitmap viewConversionBitmap(View cutView) {
        cutView.buildDrawingCache();//创建DrawingCache位图
        return cutView.getDrawingCache();
    }
}
