/*
 * Collects a contact name, telephone number, free text, up to five images and a list of sale
 * plans, then returns them to the caller as result extras. On creation it refills the inputs from
 * draft values kept on the shared MusicManager instance, and re-adds saved image paths. Images
 * come from a picker launched with request code 1, after a storage permission check. Plans come
 * from SalePlanPickActivity with request code 2, and both kinds of result arrive in
 * onActivityResult. onClick validates the inputs before finishing.
 */
package com.quavinia.shortvideo.publish.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.common.activity.BaseActivity;
import com.quavinia.shortvideo.common.tool.AppUtils;
import com.quavinia.shortvideo.commons.ToastUtils;
import com.quavinia.shortvideo.common.tool.ContentUriUtils;
import com.quavinia.shortvideo.media.model.MusicManager;
import com.quavinia.shortvideo.publish.view.SelectedImageView;
import com.quavinia.shortvideo.user.model.SalePlan;

import java.io.File;
import java.util.ArrayList;

public class DetailAddActivity extends BaseActivity {

    /**
     * Extra keys under which onClick returns the entered values; callers read the result with
     * these names.
     */
    public static String contactExtra = "contact";
    public static String telephoneExtra = "telephone";
    public static String contentExtra = "content";
    public static String imagePathsExtra = "image_paths";

    EditText mContactInput;

    EditText mTelInput;

    TextView mPlan;

    ImageView mPlanOkImage;

    EditText mInput;

    LinearLayout mAddedImageContainer;

    ImageView addImage;

    /**
     * addImageView appends to both lists together, one entry per image, so each list grows by one
     * for every added image.
     */
    ArrayList<String> imagePaths = new ArrayList<>();
    ArrayList<SelectedImageView> addedImageViews = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_detail_add;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The bound input views are used right below, so they must already be set when
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        MusicManager draft = MusicManager.getInstance();
        if (draft.getDetailContact() != null) {
            mContactInput.setText(draft.getDetailContact());
        }
        if (draft.getDetailTelephone() != null) {
            mTelInput.setText(draft.getDetailTelephone());
        }
        refreshPlanText();

        if (draft.getDetailContent() != null) {
            mInput.setText(draft.getDetailContent());
        }
        mInput.setOnTouchListener(new InputTouchListener(this));

        // Each saved path becomes a file Uri and goes through addImageView like a picked image, so
        // draft images count toward the five-image limit and are added to imagePaths again.
        if (draft.getDetailImages().size() > 0) {
            for (String path : draft.getDetailImages()) {
                addImageView(Uri.fromFile(new File(path)));
            }
        }

    }

    public void onClickAddImage() {
        // Request code 0 is the permission request; when checkPermissions returns true the picker
        // opens at once with request code 1, otherwise it opens only from
        // onRequestPermissionsResult if permissionGranted is true.
        if (AppUtils.checkPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0))
            AppUtils.pickImage(this, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // permissionGranted is inherited state, read after super has handled the result; request
        // code 1 routes the pick to the image branch of onActivityResult.
        if (permissionGranted)
            AppUtils.pickImage(this, 1);
    }

    public void onClickPlanContainer(View view) {
        Intent intent = new Intent(this, SalePlanPickActivity.class);
        startActivityForResult(intent, 2);
    }

    private void refreshPlanText() {
        // An empty plan list hides both the plan text and its check image.
        if (MusicManager.getInstance().getSalePlans().size() == 0) {
            mPlan.setVisibility(View.GONE);
            mPlanOkImage.setVisibility(View.GONE);
        } else {
            String planTitles = "";
            for (int i = 0; i < MusicManager.getInstance().getSalePlans().size(); i++) {
                // Titles are joined with a trailing space after each one, so plans titled A and B
                // give "A B ".
                planTitles += ((SalePlan) MusicManager.getInstance().getSalePlans().get(i)).getTitle() + " ";
            }
            mPlan.setText(planTitles);
            mPlan.setVisibility(View.VISIBLE);
            mPlanOkImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results change nothing, for both request codes.
        if (resultCode != RESULT_OK)
            return;
        if (requestCode == 1) {
            addImageView(data.getData());
        } else if (requestCode == 2) {
            // The picker returns its selection under the "models" extra, which replaces the stored
            // plans as a whole before the text is rebuilt.
            ArrayList<SalePlan> src = (ArrayList<SalePlan>) data.getSerializableExtra("models");
            MusicManager.getInstance().setSalePlans(src);
            refreshPlanText();
        }
    }

    private void addImageView(Uri uri) {
        SelectedImageView imageView = new SelectedImageView(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AppUtils.dpToPx(70.0F),
                AppUtils.dpToPx(70.0F));
        layoutParams.leftMargin = AppUtils.dpToPx(11.0F);
        imageView.setLayoutParams(layoutParams);
        // compressImage is given 1024 by 1024 bounds, and its byte output is decoded into the
        // bitmap shown in the 70 dp view.
        byte[] bytes = AppUtils.compressImage(uri, 1024, 1024).toByteArray();
        imageView.setImage(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        imageView.setOnClickDeleteListener(new ImageDeleteListener(this));
        // Insert before the trailing "add" button
        mAddedImageContainer.addView(imageView, mAddedImageContainer.getChildCount() - 1);
        addedImageViews.add(imageView);
        // The path is resolved from the Uri, so imagePaths holds file paths rather than Uris, and
        // that list is what onClick returns.
        imagePaths.add(ContentUriUtils.getPath(this, uri));
        // At most five images can be attached
        if (addedImageViews != null && addedImageViews.size() == 5) {
            // The count is checked after appending, so adding the fifth image is what hides the
            // add button.
            addImage.setVisibility(View.GONE);
        }
    }

    public void onClick() {
        // Fields are trimmed and checked in order; the first empty one shows a toast and returns
        // without setting a result.
        String contact = mContactInput.getText().toString().trim();
        if (contact.isEmpty()) {
            ToastUtils.showShort(this, "联系人不能为空");
            return;
        }
        String tel = mTelInput.getText().toString().trim();
        if (tel.isEmpty()) {
            ToastUtils.showShort(this, "手机号码不能为空");
            return;
        }
        String content = mInput.getText().toString().trim();
        if (content.isEmpty()) {
            ToastUtils.showShort(this, "内容不能为空");
            return;
        }
        // This check keeps the returned list at five paths or fewer, matching the limit at which
        // addImageView hides the add button.
        if (imagePaths.size() > 5) {
            ToastUtils.showShort(this, "照片不能超过5张");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra(contactExtra, contact);
        intent.putExtra(telephoneExtra, tel);
        intent.putExtra(contentExtra, content);
        intent.putExtra(imagePathsExtra, imagePaths);
        // The caller receives RESULT_OK with the three strings and the path list; nothing is
        // written back to the draft here.
        setResult(RESULT_OK, intent);
        finish();
    }
}
