package com.raltelix.myutils.acache;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;

/**
 * Small key-value cache kept on disk, one file per key under the app's cache dir, so that values
 * such as the role and the token survive a restart.
 */
public class ACache {

    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final Object LOCK = new Object();

    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    public static ACache get(Context context) {
        return new ACache(new File(context.getApplicationContext().getCacheDir(), "ACache"));
    }

    public void put(String key, String value) {
        synchronized (LOCK) {
            File file = fileOf(key);
            if (value == null) {
                file.delete();
                return;
            }
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(value.getBytes(UTF8));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The stored text, or null when the key was never put.
     */
    public String getAsString(String key) {
        synchronized (LOCK) {
            File file = fileOf(key);
            if (!file.exists()) {
                return null;
            }
            byte[] bytes = new byte[(int) file.length()];
            try (InputStream in = new FileInputStream(file)) {
                int read = 0;
                while (read < bytes.length) {
                    int n = in.read(bytes, read, bytes.length - read);
                    if (n < 0) break;
                    read += n;
                }
                return new String(bytes, 0, read, UTF8);
            } catch (IOException e) {
                return null;
            }
        }
    }

    /**
     * The login token, kept under the key "token".
     */
    public String getToken() {
        return getAsString("token");
    }

    private File fileOf(String key) {
        try {
            return new File(dir, URLEncoder.encode(key, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
