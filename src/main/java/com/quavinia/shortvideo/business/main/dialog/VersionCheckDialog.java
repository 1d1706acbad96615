/*
 * Shows an update prompt with the given description, a cancel button that only closes it, and a
 * download button that closes it and hands the given URL to the system as a VIEW intent. The
 * constructor just stores its arguments; initView reads them when wiring the views, and getLayout
 * names the layout the base dialog uses.
 */
package com.quavinia.shortvideo.business.main.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.commons.dialog.BaseCenterDialog;

public class VersionCheckDialog extends BaseCenterDialog {


    /**
     * Kept so the download handler can still start the VIEW activity after the dialog has been
     * dismissed.
     */
    Context context;
    String url;
    String des;

    public VersionCheckDialog(Context context, String url, String des) {
        super(context);
        this.context = context;
        this.url = url;
        this.des = des;

    }



    TextView tv01;
    Button btnCancel;
    Button btnDownload;

    @Override
    public void initView() {
        tv01 = (TextView) findViewById(R.id.tv01);
        btnCancel = (Button) findViewById(R.id.btnCancel);
        btnDownload = (Button) findViewById(R.id.btnDownload);


        tv01.setText(des);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then parses the stored URL and launches it through the stored
                // context.
                dismiss();
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public void initDate() {

    }

    @Override
    public int getLayout() {
        return R.layout.dialog_version_check;
    }
}
