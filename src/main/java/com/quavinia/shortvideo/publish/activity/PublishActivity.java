/*
 * Builds and submits a short-video post from the shared draft object returned by
 * MusicManager.getInstance(). The caption EditText is driven by onContentTextChanged. Typing '@'
 * opens a friend picker, and typing '#' or editing a hashtag shows TopicFragment with a search
 * keyword. Other passes re-colour hashtags through setContentWithTopics. Place, privacy and
 * post-detail choices come back through onActivityResult keyed by request code; they are stored in
 * the draft or in detailType/detailId and redrawn by the refresh methods. Publishing sends a
 * multipart /video/addPre request, and calls uploadVideo directly when videoId is non-null; the
 * draft button saves the draft and releases the recorder and editor instead.
 */
package com.quavinia.shortvideo.publish.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.quavinia.shortvideo.GlobeApp;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.api.model.UserInfo;
import com.quavinia.shortvideo.api.bean.HashTag;
import com.quavinia.shortvideo.common.activity.BaseActivity;
import com.quavinia.shortvideo.common.activity.FriendPickActivity;
import com.quavinia.shortvideo.common.activity.MyReactActivity;
import com.quavinia.shortvideo.common.tool.AppUtils;
import com.quavinia.shortvideo.common.tool.RequestManager;
import com.quavinia.shortvideo.common.view.LoadingDialog;
import com.quavinia.shortvideo.media.model.MusicManager;
import com.quavinia.shortvideo.place.model.PlaceItem;
import com.quavinia.shortvideo.content.model.TopicModel;
import com.quavinia.shortvideo.editor.tool.EditorHolder;
import com.quavinia.shortvideo.editor.tool.UploadParams;
import com.quavinia.shortvideo.editor.tool.VideoUploader;
import com.quavinia.shortvideo.main.activity.MainActivity;
import com.quavinia.shortvideo.publish.fragment.TopicFragment;
import com.quavinia.shortvideo.user.model.SalePlan;
import com.tencent.ugc.TXUGCRecord;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Implements TopicFragment.TopicFragmentListener so a topic picked in the fragment comes back
 * through onTopicSelected and is spliced into the caption.
 */
public class PublishActivity extends BaseActivity implements TopicFragment.TopicFragmentListener {

    SimpleDraweeView mCover;
    EditText mContent;
    TextView mPlace;
    ImageView mPlaceOkImage;
    TextView mPrivacy;
    TextView mDetailTitleLabel;
    TextView mDetailTitle;
    ImageView mQzDetailSelect;
    ImageView mZpDetailSelect;
    ImageView mPtDetailSelect;

    private TopicFragment topicFragment;
    /**
     * Caret index to use on the next onContentTextChanged pass after a programmatic setText,
     * instead of the EditText's own selection; -1 means none, and the handler's '@' path and final
     * step reset it to -1.
     */
    private int pendingSelection = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_publish;
    }

    /**
     * Shared draft state: content, music, place, privacy, detail fields, sale plans and media
     * paths are read from and written to it.
     */
    MusicManager publishDraft;
    /**
     * Raised just before setContentWithTopics calls setText, so the text-change callback that
     * setText fires is consumed and skipped instead of reprocessing the handler's own output.
     */
    private boolean ignoreTextChange = false;

    /**
     * When non-null, onClickPublishBtn skips the addPre request and uploads directly.
     */
    String videoId;

    /**
     * Server id of the chosen resume or recruitment; 0 for normal info, and sent only when greater
     * than 0 and no detail contact is set.
     */
    private int detailId;
    // -1: none, 0: normal info, 1: resume, 2: recruitment
    private int detailType = -1;
    /**
     * Title shown after the resume or recruitment label and appended to the generated caption.
     */
    private String detailTitleText;

    /**
     * Choose which React component the resume and recruitment buttons open: the list when true,
     * the add screen when false; each is set to true again whenever its selection comes back.
     */
    boolean hasResume = true;
    boolean hasRecruitment = true;

    /**
     * Re-sets the caption as a SpannableString with each tag from AppUtils.parseHashTags coloured,
     * then places the caret. The ignore flag is raised before setText because setText fires the
     * TextWatcher synchronously; without it onContentTextChanged would run again on the text it
     * just produced.
     */
    private void setContentWithTopics(String content, int selectionIndex) {
        ArrayList<HashTag> hashTags = AppUtils.parseHashTags(content);
        SpannableString ss1 = new SpannableString(content);
        for (int j = 0; j < hashTags.size(); j++) {
            ss1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_indicator)), hashTags.get(j).getStart(), hashTags.get(j).getEnd(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        ignoreTextChange = true;
        mContent.setText(ss1);
        // selectionIndex must lie within the new text's length, or setSelection throws
        // IndexOutOfBoundsException.
        mContent.setSelection(selectionIndex);
    }

    /**
     * Maps detailType to which of the three selection images is visible and to the label text: 1
     * and 2 show the stored title, while 0 and any other value hide it with INVISIBLE so the row
     * keeps its layout space.
     */
    private void refreshDetailView() {
        if (detailType == 1) {
            mPtDetailSelect.setVisibility(View.GONE);
            mQzDetailSelect.setVisibility(View.VISIBLE);
            mZpDetailSelect.setVisibility(View.GONE);
            mDetailTitleLabel.setText("已选简历-");
            mDetailTitle.setText(detailTitleText);
            mDetailTitle.setVisibility(View.VISIBLE);
        } else if (detailType == 2) {
            mPtDetailSelect.setVisibility(View.GONE);
            mQzDetailSelect.setVisibility(View.GONE);
            mZpDetailSelect.setVisibility(View.VISIBLE);
            mDetailTitleLabel.setText("已选招聘-");
            mDetailTitle.setText(detailTitleText);
            mDetailTitle.setVisibility(View.VISIBLE);
        } else if (detailType == 0) {
            mPtDetailSelect.setVisibility(View.VISIBLE);
            mQzDetailSelect.setVisibility(View.GONE);
            mZpDetailSelect.setVisibility(View.GONE);
            mDetailTitleLabel.setText("普通信息");
            mDetailTitle.setVisibility(View.INVISIBLE);
        } else {
            mPtDetailSelect.setVisibility(View.GONE);
            mQzDetailSelect.setVisibility(View.GONE);
            mZpDetailSelect.setVisibility(View.GONE);
            mDetailTitleLabel.setText("添加详情");
            mDetailTitle.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A place of type 1 shows its name, any other type shows its address; with no place, both the
     * text and the check image are GONE.
     */
    private void refreshPlaceView() {
        if (publishDraft.getPlace() == null) {
            mPlace.setVisibility(View.GONE);
            mPlaceOkImage.setVisibility(View.GONE);
        } else {
            if (publishDraft.getPlace().getType() == 1) {
                mPlace.setText(publishDraft.getPlace().getName());
            } else {
                mPlace.setText(publishDraft.getPlace().getAddress());
            }
            mPlace.setVisibility(View.VISIBLE);
            mPlaceOkImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 0 and 1 get their own labels; any other value falls through to the private label.
     */
    private void refreshPrivacyView() {
        int privacy = publishDraft.getPrivacy();
        if (privacy == 0) {
            mPrivacy.setText("公开");
        } else if (privacy == 1) {
            mPrivacy.setText("好友可见");
        } else {
            mPrivacy.setText("私密");
        }
    }

    /**
     * Results are routed by request code: 1 place picker, 2 friend picker, 3 privacy settings, 5
     * normal detail form, 6 resume, 7 recruitment. Anything but RESULT_OK returns early, so a
     * cancelled picker leaves the draft and detail state unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1) {
            PlaceItem item =  (PlaceItem) data.getSerializableExtra("model");
            if (item.getType() == -1) {
                publishDraft.setPlace(null);
            } else {
                publishDraft.setPlace(item);
            }
            refreshPlaceView();
        } else if (requestCode == 2) {
            UserInfo item =  (UserInfo) data.getSerializableExtra("model");
            // Inserts the nickname plus a space at the caret; e.g. text "hi @" with caret 4 and
            // nickname "amy" becomes "hi @amy " with caret 4 + 3 + 1 = 8.
            int selectionIndex = mContent.getSelectionStart() ;
            String text = mContent.getText().toString();
            String content = text.substring(0, selectionIndex) + item.getNickname() + " " + text.substring(selectionIndex);
            setContentWithTopics(content, selectionIndex + item.getNickname().length() + 1);
        } else if (requestCode == 3) {
            int privacy = data.getIntExtra("privacy", 0);
            publishDraft.setPrivacy(privacy);
            refreshPrivacyView();
        } else if (requestCode == 5) {
            // Normal info: detailId is zeroed, so publish relies on the free-form contact,
            // telephone, content and images instead of an id.
            detailType = 0;
            detailId = 0;
            publishDraft.setDetailContact(data.getStringExtra(DetailAddActivity.contactExtra));
            publishDraft.setDetailTelephone(data.getStringExtra(DetailAddActivity.telephoneExtra));
            publishDraft.setDetailContent(data.getStringExtra(DetailAddActivity.contentExtra));
            publishDraft.setDetailImages((ArrayList<String>) data.getSerializableExtra(DetailAddActivity.imagePathsExtra));
            refreshDetailView();
        } else if (requestCode == 6) {
            detailType = 1;
            detailId = data.getIntExtra("resumeId", 0);
            detailTitleText = data.getStringExtra("title");
            // The free-form fields are cleared because onClickPublishBtn sends them in preference
            // to detailId whenever a contact is set; clearing them lets detailId and detailType
            // reach the request.
            publishDraft.setDetailContact(null);
            publishDraft.setDetailTelephone(null);
            publishDraft.setDetailContent(null);
            publishDraft.setDetailImages(new ArrayList<String>());
            hasResume = true;
            refreshDetailView();
            // Prefills the caption with fixed hashtags and the title; pendingSelection =
            // content.length() makes the TextWatcher pass that setText triggers put the caret at
            // the end.
            String content = "#求职 #找工作 " + detailTitleText;
            pendingSelection = content.length();
            mContent.setText(content);
        } else if (requestCode == 7) {
            detailType = 2;
            detailId = data.getIntExtra("recruitmentId", 0);
            detailTitleText = data.getStringExtra("title");
            publishDraft.setDetailContact(null);
            publishDraft.setDetailTelephone(null);
            publishDraft.setDetailContent(null);
            publishDraft.setDetailImages(new ArrayList<String>());
            hasRecruitment = true;
            refreshDetailView();
            String content = "#招聘 #招人 " + detailTitleText;
            pendingSelection = content.length();
            mContent.setText(content);
        }
    }

    /**
     * Called from the binding's TextWatcher for every caption change, including programmatic
     * setText. In order, it skips one echoed change from setContentWithTopics, strips newlines and
     * re-enters, and opens the friend picker after '@'. Otherwise it works out the topic query for
     * the caret, shows or hides TopicFragment, and re-colours the text.
     */
    public void onContentTextChanged(CharSequence text, int start, int before, int count) {

        if (ignoreTextChange) {
            ignoreTextChange = false;
            return;
        }

        int k;
        // Newlines are removed and the caret goes where the first one was; e.g. "ab", newline,
        // "cd" becomes "abcd" with caret 2. The setText re-enters this method, which then does the
        // normal processing using pendingSelection.
        if ((k = text.toString().indexOf("\n")) >= 0) {
            pendingSelection = k;
            mContent.setText(text.toString().replaceAll("\n", ""));
            return;
        }

        boolean hideTopicFragment = false;
        int selectionIndex = pendingSelection == -1 ? mContent.getSelectionStart() : pendingSelection;

        String currentText = mContent.getText().toString();
        // An '@' just before the caret opens FriendPickActivity with request code 2; the text is
        // not re-coloured on this pass, and the nickname is inserted when the result arrives.
        if (selectionIndex > 0 && currentText.charAt(selectionIndex - 1) == '@') {
            // show at list
            pendingSelection = -1;
            startActivityForResult(new Intent(this, FriendPickActivity.class), 2);
            return;
        }
        ArrayList<HashTag> hashTags = AppUtils.parseHashTags(currentText);
        String query = null;
        if (currentText.isEmpty() || selectionIndex == 0) {
            hideTopicFragment = true;
        } else {
            // A bare '#' before the caret gives an empty query. Otherwise a type-1 tag ending
            // exactly at the caret gives its text after '#'; e.g. "hi #foo" with caret 7 and tag
            // [3,7) gives "foo". If several tags match, the last one wins because the loop does
            // not break.
            if (currentText.charAt(selectionIndex - 1) == '#') {
                // a bare '#' shows all topics
                query = "";
            } else {
                for (k = 0; k < hashTags.size(); k++) {
                    if (hashTags.get(k).getType() == 1 && hashTags.get(k).getEnd() == selectionIndex) {
                        query = currentText.substring(hashTags.get(k).getStart() + 1, hashTags.get(k).getEnd());
                    }
                }
            }
            if (query != null) {
                // The fragment is created and added on first use; later it is given the new
                // keyword, shown and reloaded instead of being recreated.
                if (topicFragment == null) {
                    topicFragment = new TopicFragment();
                    topicFragment.setKeyword(query);
                    topicFragment.setListener(this);
                    android.support.v4.app.FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    ft.add(R.id.topic_fragment_container, topicFragment);
                    ft.commit();
                } else {
                    topicFragment.setKeyword(query);
                    android.support.v4.app.FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    ft.show(topicFragment);
                    ft.commit();
                    topicFragment.reload();
                }
            } else {
                hideTopicFragment = true;
            }
        }

        // Hides only a fragment that exists and is visible, covering empty text, a caret at 0, and
        // a caret that is neither after '#' nor at a tag end.
        if (hideTopicFragment && topicFragment != null && !topicFragment.isHidden()) {
            android.support.v4.app.FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.hide(topicFragment);
            ft.commit();
        }

        // Reset before setContentWithTopics so the pending caret is used once; that call's own
        // text-change echo is skipped through ignoreTextChange.
        pendingSelection = -1;
        setContentWithTopics(currentText, selectionIndex);
    }

    /**
     * Loads the shared draft, restores or prefills the caption, shows the cover from the draft's
     * file path, draws the place, privacy and detail rows, then requests /job/getMyDataInfo with
     * MyDataInfoCallback.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        publishDraft = MusicManager.getInstance();

        if (savedInstanceState != null) {
            // On recreation the existing TopicFragment is looked up in its container and this
            // activity is set as its listener again; on a fresh start the caption comes from the
            // draft instead.
            topicFragment = (TopicFragment) getSupportFragmentManager().findFragmentById(R.id.topic_fragment_container);
            if (topicFragment != null) {
                topicFragment.setListener(this);
            }
        } else {
            if (publishDraft.getContent() != null) {
                mContent.setText(publishDraft.getContent());
            }
        }

        mCover.setImageURI("file://" + MusicManager.getInstance().getCoverPath());

        // Non-empty free-form detail content in the draft marks the detail as normal info;
        // otherwise detailType stays -1 here.
        if (publishDraft.getDetailContent() != null && publishDraft.getDetailContent().length() > 0) {
            detailType = 0;
        }

        refreshDetailView();
        refreshPlaceView();
        refreshPrivacyView();

        ApiRequest req = new ApiRequest(this);
        req.setUrl("/job/getMyDataInfo");
        req.setCallback(new MyDataInfoCallback(this));
        RequestManager.send(req);

    }

    /**
     * A caret inside a tag (start < caret <= end) replaces that whole tag and returns: "x #fo"
     * with caret 5 and topic "food" becomes "x #food " with caret 2 + 4 + 2 = 8. Otherwise a '#'
     * right before the caret is replaced, e.g. "a #" with caret 3 and topic "tv" becomes "a #tv "
     * with caret 3 + 2 + 1 = 6, and the fragment is hidden.
     */
    @Override
    public void onTopicSelected(TopicModel item) {

        String content = mContent.getText().toString();
        int selectionIndex = mContent.getSelectionStart();
        // update topic content if needed
        ArrayList<HashTag> hashTags = AppUtils.parseHashTags(content);
        for (int i = 0; i < hashTags.size(); i++) {
            if (selectionIndex > hashTags.get(i).getStart() && selectionIndex <= hashTags.get(i).getEnd()) {
                content = content.substring(0, hashTags.get(i).getStart()) + "#" + item.getName() + " " + content.substring(hashTags.get(i).getEnd());
                setContentWithTopics(content, hashTags.get(i).getStart() + item.getName().length() + 2);
                return;
            }
        }

        if (content.charAt(selectionIndex - 1) == '#') {
            content = content.substring(0, selectionIndex - 1) + "#" + item.getName() + " " + content.substring(selectionIndex);
            setContentWithTopics(content, selectionIndex + item.getName().length() + 1);
        }

        android.support.v4.app.FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.hide(topicFragment);
        ft.commit();
    }

    /**
     * Inserts '#' at the caret. pendingSelection is set first because setText runs
     * onContentTextChanged immediately, and with the caret just after the '#', that handler shows
     * all topics.
     */
    public void onClickTopicBtn(View v) {
        int selectionIndex = mContent.getSelectionStart();
        pendingSelection = selectionIndex + 1;
        String currentText = mContent.getText().toString();
        mContent.setText(currentText.substring(0, selectionIndex) + "#" + currentText.substring(selectionIndex));
        mContent.setSelection(selectionIndex + 1);
    }

    /**
     * Same as the topic button but with '@', so the handler opens the friend picker.
     */
    public void onClickAtBtn(View v) {
        int selectionIndex = mContent.getSelectionStart();
        pendingSelection = selectionIndex + 1;
        String currentText = mContent.getText().toString();
        mContent.setText(currentText.substring(0, selectionIndex) + "@" + currentText.substring(selectionIndex));
        mContent.setSelection(selectionIndex + 1);
    }

    /**
     * Opens ResumeList when hasResume is true, else ResumeAdd, with launch param scene 2; the
     * result returns as request code 6 (the recruitment button below uses code 7).
     */
    public void onClickQzDetailSelect() {
        Intent intent = new Intent(this, MyReactActivity.class);
        intent.putExtra(MyReactActivity.EXTRA_COMPONENT_NAME, hasResume ? "ResumeList" : "ResumeAdd");
        Bundle b = new Bundle();
        b.putInt("scene", 2);
        intent.putExtra(MyReactActivity.EXTRA_LAUNCH_PARAMS, b);
        startActivityForResult(intent, 6);
    }

    public void onClickZpDetailSelect() {
        Intent intent = new Intent(this, MyReactActivity.class);
        intent.putExtra(MyReactActivity.EXTRA_COMPONENT_NAME, hasRecruitment ? "RecruitmentList" : "RecruitmentAdd");
        Bundle b = new Bundle();
        b.putInt("scene", 2);
        intent.putExtra(MyReactActivity.EXTRA_LAUNCH_PARAMS, b);
        startActivityForResult(intent, 7);
    }

    public void onClickPtDetail() {
        Intent intent = new Intent(this, com.quavinia.shortvideo.publish.activity.DetailAddActivity.class);
        startActivityForResult(intent, 5);
    }

    public void onClickLocationContainer(View v) {
        Intent intent = new Intent(getApplicationContext(), PlacePickActivity.class);
        startActivityForResult(intent, 1);
    }

    public void onClickPrivacyContainer(View v) {
        Intent intent = new Intent(this, PrivacySetttingActivity.class);
        startActivityForResult(intent, 3);
    }

    /**
     * The caption is copied into the draft before saveDraft so the typed text is saved, and clear
     * runs only after saving; the recorder's parts are deleted, and the recorder and editor are
     * released, before returning to MainActivity.
     */
    public void onClickDraftBtn(View v) {
        publishDraft.setContent(mContent.getText().toString());

        publishDraft.saveDraft();
        publishDraft.clear();
        TXUGCRecord.getInstance(GlobeApp.getApplication()).getPartsManager().deleteAllParts();
        TXUGCRecord.getInstance(GlobeApp.getApplication()).release();

        EditorHolder.getInstance().getEditor().release();
        EditorHolder.getInstance().clear();

        startActivity(new Intent(getApplicationContext(), MainActivity.class));
    }

    public void onClickPublishBtn(View v) {

        if (videoId != null) {
            uploadVideo();
            return;
        }

        ApiRequest req = new ApiRequest(this);
        req.setUrl("/video/addPre");

        String content = mContent.getText().toString();
        req.addParam("content", content);

        // Recorded music wins over background music; with neither, 0 is sent.
        int musicId = 0;
        if (publishDraft.getMusic() != null) {
            musicId = publishDraft.getMusic().getId();
        } else if (publishDraft.getBackgroundMusic() != null) {
            musicId = publishDraft.getBackgroundMusic().getId();
        }

        req.addParam("musicId", musicId);

        // Free-form detail is sent only when the trimmed contact is non-empty, and then it takes
        // precedence over detailId.
        if (publishDraft.getDetailContact() != null && !publishDraft.getDetailContact().trim().isEmpty()) {
            req.addParam("detailContact", publishDraft.getDetailContact().trim());
            req.addParam("detailTelephone", publishDraft.getDetailTelephone().trim());
            req.addParam("detailContent", publishDraft.getDetailContent().trim());

            if (publishDraft.getDetailImages() != null) {
                ArrayList<File> files = new ArrayList<>();
                for (int i = 0; i < publishDraft.getDetailImages().size(); i++) {
                    String path = publishDraft.getDetailImages().get(i);
                    // Each image is compressed and written to a numbered file in the first
                    // external cache dir, e.g. tmp_upload_pic_0. An image that fails to write is
                    // logged and left out, so the file list can be shorter than the path list.
                    ByteArrayOutputStream byteArrayOutputStream = AppUtils.compressImage(Uri.fromFile(new File(path)), 1024, 1024);
                    try {
                        File f = new File(android.support.v4.content.ContextCompat.getExternalCacheDirs(this)[0] + "/tmp_upload_pic_" + i);
                        FileOutputStream fos = new FileOutputStream(f);
                        try {
                            byteArrayOutputStream.writeTo(fos);
                        } finally {
                            fos.close();
                        }
                        files.add(f);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                req.addParam("detailImages[]", files);
            }

        } else if (detailId > 0) {
            req.addParam("detailId", detailId);
            req.addParam("detailType", detailType);
        }

        // Sale plan ids are joined with commas and the trailing comma dropped, e.g. ids 3 and 8
        // give "3,8," then "3,8"; with no plans an empty string is sent.
        String salePlanIds = "";
        for (int i = 0; i < publishDraft.getSalePlans().size(); i++) {
            salePlanIds += String.valueOf(((SalePlan) publishDraft.getSalePlans().get(i)).getId()) + ",";
        }
        if (!salePlanIds.isEmpty()) {
            salePlanIds = salePlanIds.substring(0, salePlanIds.length() - 1);
        }
        req.addParam("salePlanIds", salePlanIds);

        if (publishDraft.getPlace() != null) {
            req.addParam("placeId", publishDraft.getPlace().getId());
        }

        req.addParam("privacy", publishDraft.getPrivacy());
        // Multipart so the detailImages[] files travel with the other fields.
        req.setMultipart(true);

        req.setCallback(new AddPreCallback(this));

        RequestManager.send(req);
    }

    /**
     * Shows a loading dialog, then uploads the draft's video and cover paths under videoId; the
     * dialog is handed to UploadCallback along with this activity.
     */
    final void uploadVideo() {

        LoadingDialog dialog = new LoadingDialog(this);
        dialog.setLoadingText("上传中");
        dialog.showLoading();

        UploadParams params = new UploadParams();
        params.videoId = videoId;
        params.videoPath = publishDraft.getVideoPath();
        params.coverPath = publishDraft.getCoverPath();

        VideoUploader uploader = new VideoUploader(getApplicationContext());
        uploader.setCallback(new UploadCallback(this, dialog));
        uploader.upload(params);
    }
}
