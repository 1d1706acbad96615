/*
 * Stand-in for CodeUtils of lib_zxing (com.uuzuche.lib_zxing.activity), which no registry here
 * serves: only the member the app calls. It draws a QR code with the served zxing core and puts
 * the logo, if any, in its centre at a fifth of the code's width.
 * analyzeBitmap reads the QR code of a picture file with the same library (the gallery path of
 * a scan); setFragmentArgs hands a CaptureFragment its layout.
 */
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class CodeUtils {

    /** What a scan or a decoded picture found. */
    public interface AnalyzeCallback {
        void onAnalyzeSuccess(Bitmap mBitmap, String result);

        void onAnalyzeFailed();
    }

    /** Gives a capture fragment its own camera layout. */
    public static void setFragmentArgs(CaptureFragment captureFragment, int layoutId) {
        android.os.Bundle args = new android.os.Bundle();
        args.putInt(CaptureFragment.LAYOUT_ID, layoutId);
        captureFragment.setArguments(args);
    }

    /** Reads the QR code of the picture at path with zxing core and tells the callback. */
    public static void analyzeBitmap(String path, AnalyzeCallback analyzeCallback) {
        Bitmap bitmap = null;
        try (java.io.InputStream in = new java.io.FileInputStream(path)) {
            bitmap = android.graphics.BitmapFactory.decodeStream(in);
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            analyzeCallback.onAnalyzeFailed();
            return;
        }
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        com.google.zxing.BinaryBitmap binary = new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        try {
            String text = new com.google.zxing.qrcode.QRCodeReader().decode(binary).getText();
            analyzeCallback.onAnalyzeSuccess(bitmap, text);
        } catch (com.google.zxing.ReaderException e) {
            analyzeCallback.onAnalyzeFailed();
        }
    }

    public static Bitmap createImage(String text, int w, int h, Bitmap logo) {
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, w, h, hints);
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            if (logo != null) {
                int size = w / 5;
                int left = (w - size) / 2;
                int top = (h - size) / 2;
                new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, top, left + size, top + size), null);
            }
            return bitmap;
        } catch (WriterException e) {
            return null;
        }
    }
}
