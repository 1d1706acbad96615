/*
 * Shows a web page inside a dialog and closes it when the tv_next view is tapped. initDate binds
 * the views and then calls initData, which reads agreementUrl, so setAgreementUrl has to be called
 * before initDate runs; if the URL is still null then, initData returns and the WebView stays
 * blank. When a URL is present, setWebView applies the settings, the page is loaded, and link taps
 * are split by host: same-host links stay in the dialog and others go to an ACTION_VIEW intent.
 * Page scripts can reach a JsJavaBridge exposed under the name "$App".
 */
package com.quavinia.shortvideo.business.login.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.business.companyrole.dialog.BaseDialog;
import com.quavinia.shortvideo.web.utils.JsJavaBridge;

public class AgreementDialog extends BaseDialog implements View.OnClickListener {
    private WebView wvAgreement;

    private static String TAG = "AgreementDialog";

    /**
     * Folder name appended to the app's files directory to build cacheDirPath in setWebView.
     */
    private static final String APP_CACAHE_DIRNAME = "/webcache";
    private String cacheDirPath;

    private TextView tvNext;
    /**
     * Page to show; null means nothing is loaded, and its host decides which links stay inside the
     * dialog.
     */
    private String agreementUrl;

    public AgreementDialog(Context context) {
        super(context);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initDate() {
        // The views are bound here, before initData, because initData and setWebView use
        // wvAgreement directly.
        wvAgreement = findViewById(R.id.wv_agreement);
        tvNext = findViewById(R.id.tv_next);
        tvNext.setOnClickListener(this);
        initData();
    }

    /**
     * Takes effect only if called before initDate, which is the only place the URL is read.
     */
    public void  setAgreementUrl(String agreementUrl){
        this.agreementUrl = agreementUrl;
    }

    private void initData() {
        Log.e(TAG, "initData: "+agreementUrl );
        // Without a URL the WebView gets no settings, clients or bridge.
        if (agreementUrl == null)
            return;

        // Below API 23 the WebView is given wrap_content size with zero margins in place of the
        // layout's own parameters.
        if (Build.VERSION.SDK_INT < 23) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 0);
            wvAgreement.setLayoutParams(params);
        }

        wvAgreement.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        // Settings are applied before any loadUrl so the first page already uses them.
        setWebView(wvAgreement);

        if (agreementUrl != null) {
            wvAgreement.loadUrl(agreementUrl);
            if (Build.VERSION.SDK_INT < 18) {
                wvAgreement.loadUrl(agreementUrl);
            } else {
                wvAgreement.loadUrl(agreementUrl);
            }
        }
        wvAgreement.loadUrl(agreementUrl);
        //设置Web视图
        wvAgreement.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A link is kept in this WebView only when its host equals agreementUrl's host;
                // any other host, or a URL with no host such as a mailto: link, is handed to the
                // system with ACTION_VIEW. Returning true in both cases stops the WebView from
                // also navigating on its own.
                String host = Uri.parse(url).getHost();
                if (host != null && host.equals(Uri.parse(agreementUrl).getHost())) {
                    view.loadUrl(url);
                } else {
                    getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }
        });


        wvAgreement.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
            }
        });

        // Page scripts reach the bridge as the global object "$App", built with the owner activity
        // and this WebView.
        wvAgreement.addJavascriptInterface(new JsJavaBridge(getOwnerActivity(), wvAgreement), "$App");
    }


    /**
     * Zoom density follows screen density: DENSITY_LOW gives CLOSE, DENSITY_MEDIUM gives MEDIUM,
     * DENSITY_HIGH gives FAR, and any other value, such as xhdpi, keeps the MEDIUM default.
     */
    private void setWebView(WebView webView) {
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//不缓存页面
        int densityDpi = getContext().getResources().getDisplayMetrics().densityDpi;
        android.webkit.WebSettings.ZoomDensity zoomDensity = android.webkit.WebSettings.ZoomDensity.MEDIUM;
        switch (densityDpi) {
            case DisplayMetrics.DENSITY_LOW:
                zoomDensity = android.webkit.WebSettings.ZoomDensity.CLOSE;
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                zoomDensity = android.webkit.WebSettings.ZoomDensity.MEDIUM;
                break;
            case DisplayMetrics.DENSITY_HIGH:
                zoomDensity = android.webkit.WebSettings.ZoomDensity.FAR;
                break;
        }
        webView.getSettings().setJavaScriptEnabled(true); // 设置支持javascript脚本
        webView.getSettings().setDefaultZoom(zoomDensity);
        webView.getSettings().setDatabaseEnabled(true); // 允许数据存储
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setAllowFileAccess(true); //设置可以访问文件
        webView.getSettings().setBuiltInZoomControls(false); //缩放按钮
        webView.requestFocus(); //让webView获取焦点
        // Database and app cache files go under the app's files directory plus "/webcache"; the
        // geolocation database uses the app-private "database" directory.
        cacheDirPath = getContext().getFilesDir().getAbsolutePath() + APP_CACAHE_DIRNAME;
        webView.getSettings().setDatabasePath(cacheDirPath);
        webView.getSettings().setAppCachePath(cacheDirPath);
        webView.getSettings().setAppCacheEnabled(true); //设置是否开启缓存
        webView.getSettings().setDatabaseEnabled(true); //开启数据库
        String databasePath = getContext().getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        webView.getSettings().setSaveFormData(false);
        webView.getSettings().setGeolocationEnabled(true);
        webView.getSettings().setGeolocationDatabasePath(databasePath);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setSupportZoom(true);
        // Later calls win: built-in zoom ends up enabled while the on-screen zoom buttons stay
        // hidden, and the page starts at 25 percent scale.
        webView.getSettings().setBuiltInZoomControls(true);
        webView.setInitialScale(25);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDisplayZoomControls(false);
    }


    /**
     * 判断是否有已连接的网络
     *
     * @param mContext
     * @return
     */
    private boolean isNetworkAvailable(Context mContext) {
        // Returns true as soon as any listed network reports CONNECTED; a missing
        // ConnectivityManager or an empty list gives false.
        ConnectivityManager cm = (ConnectivityManager) mContext
                .getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        } else {
            NetworkInfo[] info = cm.getAllNetworkInfo();
            if (info != null && info.length > 0) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }


    @Override
    public int getLayout() {
        return R.layout.dialog_agreement;
    }

    @Override
    public void onClick(View view) {
        // Only the tv_next view closes the dialog.
        if (view.getId() == R.id.tv_next) {
            dismiss();
        }
    }
}
