/*
 * Presents a video's comments in a popup: the outer fragment holds the video detail, a location
 * header, the comment count and an input bar, and hosts a nested CommentListFragment that pages
 * comments from the server. setDetail must be called before the view is created, because
 * onViewCreated reads the detail to fill the header and start the first load. Sending a comment
 * posts it, reloads the list and raises the shared count; tapping a comment opens its replies in a
 * PopupView, and the at button picks a friend whose nickname is appended to the input. A keyboard
 * helper swaps the input bar and the content area as the keyboard shows and hides.
 */
package com.quavinia.shortvideo.index.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.api.core.ApiRequest;
import com.quavinia.shortvideo.api.model.ApiResponse;
import com.quavinia.shortvideo.api.model.UserInfo;
import com.quavinia.shortvideo.common.activity.FriendPickActivity;
import com.quavinia.shortvideo.common.fragment.BaseFragment;
import com.quavinia.shortvideo.common.fragment.ListFragment;
import com.quavinia.shortvideo.common.tool.AppUtils;
import com.quavinia.shortvideo.commons.ToastUtils;
import com.quavinia.shortvideo.common.tool.KeyboardHelper;
import com.quavinia.shortvideo.common.tool.RequestManager;
import com.quavinia.shortvideo.common.tool.UserManager;
import com.quavinia.shortvideo.common.view.BaseViewHolder;
import com.quavinia.shortvideo.common.view.PopupView;
import com.quavinia.shortvideo.index.view.CommentListViewHolder;
import com.quavinia.shortvideo.video.model.CommentItem;
import com.quavinia.shortvideo.video.model.VideoInfo;

import java.util.ArrayList;

public class CommentPopFragment extends BaseFragment {

  /**
   * Supplies the content view in which the video's feed label is looked up once a hot video's
   * comment count goes past ten.
   */
  IndexFragmentCallbacks listener;

  /**
   * The caller's own object; its comment count and hot flag are changed in place after a
   * successful send.
   */
  VideoInfo detail;

  /**
   * Row index to scroll to after the list loads; only values above zero set up the scroll.
   */
  int commentPosition;

  FrameLayout mCommentFragmentContainer;

  View mLocationContainer;
  View mCloseBtn1;
  TextView mPlace;
  TextView mCity;
  TextView mVisitedNum;

  TextView mCommentNum;

  ViewGroup mContentContainer;

  ImageButton mSendBtn;

  View mInputContainer;
  EditText mInput;

  CommentListFragment commentListFragment;

  public void setListener(IndexFragmentCallbacks listener) {
    this.listener = listener;
  }

  public void setCommentPosition(int commentPosition) {
    this.commentPosition = commentPosition;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.view_popup_comment;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    // After a restore, the child manager has already recreated the list fragment, so the existing
    // one is looked up rather than adding a second.
    if (savedInstanceState != null) {
      commentListFragment = (CommentListFragment)getChildFragmentManager().findFragmentById(R.id.comment_fragment_container);
    }
    else {
      FragmentManager manager = getChildFragmentManager();
      FragmentTransaction transaction = manager.beginTransaction();
      commentListFragment = new CommentListFragment();
      transaction.add(R.id.comment_fragment_container, commentListFragment);
      transaction.commit();
    }
    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams)mCommentFragmentContainer.getLayoutParams();
    // Fixes the list area at 60% of the screen height; for example, a 1920 px screen gives 1152
    // px.
    params.height = (int)(AppUtils.getScreenHeight() * 0.6);
    mCommentFragmentContainer.setLayoutParams(params);
    // While the keyboard is up the input bar shows and the content container hides, and the
    // reverse happens when the keyboard goes away.
    KeyboardHelper keyboardHelper = new KeyboardHelper(UserManager.getContext());
    keyboardHelper.setListener(new KeyboardHelper.LayoutChangeListener() {
      @Override
      public void changeLayout(boolean visible) {
        mInputContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        mContentContainer.setVisibility(visible ? View.GONE : View.VISIBLE);
      }
    });
    // The scroll runs on every data load while this listener stays set, not only on the first.
    if (commentPosition > 0) {
      commentListFragment.setLoadListener(new ListFragment.LoadListener() {
        @Override
        public void onDataLoaded(int page, String status, ArrayList itemData, ArrayList pageData) {
          commentListFragment.getRecyclerView().getLayoutManager().scrollToPosition(commentPosition);
        }
      });
    }
    updateLocationInfo();
  }

  private void updateLocationInfo() {
    // Without a place, the location header is hidden and the alternate close button takes its
    // place; with one, the header shows the place, the city and a formatted visit count.
    if (detail.getPlace() == null || detail.getPlace().isEmpty()) {
      mLocationContainer.setVisibility(View.GONE);
      mCloseBtn1.setVisibility(View.VISIBLE);
    } else {
      mLocationContainer.setVisibility(View.VISIBLE);
      mCloseBtn1.setVisibility(View.GONE);
      mPlace.setText(detail.getPlace());
      mCity.setText(detail.getCity());
      mVisitedNum.setText(AppUtils.formatCount(detail.getVisitNum()) + "人来过");
    }
    mCommentNum.setText(detail.getCommentCount() + "条评论");
    // The video id is set before loadData so the request carries it.
    commentListFragment.setVideoId(detail.getId());
    commentListFragment.loadData();
  }

  public static class CommentListFragment extends ListFragment implements ListFragment.ItemCreatedListener {
    /**
     * Sent as the videoId request parameter; it stays 0 until setVideoId runs.
     */
    private int videoId;

    public void setVideoId(int videoId) {
      this.videoId = videoId;
      // A request already running was built with the old id, so the parameter is replaced and the
      // load is restarted.
      if (isLoading()) {
        getParams().put("videoId", this.videoId);
        reload();
      }
    }

    PopupView popup;

    /**
     * Consumes the back press while a comment detail popup is open and dismisses it; otherwise it
     * returns false so the host handles back.
     */
    @Override
    public boolean onBackPressed() {
      if (popup != null) {
        popup.dismiss();
        popup = null;
        return true;
      } else
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      setUrl("/video/getComments");
      // Whatever videoId holds at this point goes into the request params; after this, setVideoId
      // writes the param only while a load is in progress.
      getParams().put("videoId", videoId);
      setResponseClass(CommentItem.class);
      setViewTypeResolver(new ListFragment.ViewTypeResolver() {
        @Override
        public Class resolveViewClass(int viewType, Object model) {
          // Every row maps to the comment row; the list has a single row type.
          return CommentListViewHolder.class;
        }
      });
      return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.setItemCreatedListener(this);
    }

    @Override
    public void onItemCreated(BaseViewHolder holder) {
      // Stretches each row to the full screen width, whatever width the row layout asked for.
      ViewGroup.MarginLayoutParams lp = (RecyclerView.LayoutParams)holder.itemView.getLayoutParams();
      lp.width = AppUtils.getScreenWidth();
      holder.itemView.setLayoutParams(lp);
      ((CommentListViewHolder)holder).setOnClickListener(new CommentListViewHolder.CommentActionListener(){
        @Override
        public void onHeartClick(CommentItem model) {
        }

        @Override
        public void onItemClick(CommentItem detail) {
          // The tapped comment goes to SubCommentsFragment as a serializable argument under
          // "comment", and popup is kept so onBackPressed can dismiss it.
          Bundle bundle = new Bundle();
          bundle.putSerializable("comment", detail);
          popup = new PopupView(getContext());
          popup.setTitle("评论详情");
          SubCommentsFragment fragment = new SubCommentsFragment();
          fragment.setArguments(bundle);
          popup.setFragment(fragment);
          popup.show();
        }
      });
    }
  }

  public void setDetail(VideoInfo detail) {
    this.detail = detail;
  }

  public void onClickAtBtn(View button) {
    // Without a logged-in user, the tap does nothing.
    if (UserManager.getCurrentUser() == null) {
      return;
    }
    Intent intent = new Intent(getContext(), FriendPickActivity.class);
    // The picked friend comes back through onActivityResult.
    startActivityForResult(intent, 2);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Anything but RESULT_OK is ignored. On OK, data is expected to carry a UserInfo under
    // "model".
    if (resultCode != Activity.RESULT_OK) {
      return;
    }
    UserInfo selected = (UserInfo)data.getSerializableExtra("model");
    // Appends "@", the nickname and a space to what is already typed, then moves the cursor to the
    // end; for example, "hi" with nickname "x" becomes "hi@x ".
    mInput.setText(mInput.getText() + "@" + selected.getNickname() + " ");
    mInput.setSelection(mInput.getText().length());
  }

  public void onInputTextChanged(CharSequence s, int start, int before, int count) {
    // Called from the binding's text watcher on every edit; the send icon shows its active
    // drawable whenever the input is not empty.
    if (s.length() > 0) {
      mSendBtn.setImageDrawable(UserManager.getContext().getResources().getDrawable(R.drawable.send_active));
    } else {
      mSendBtn.setImageDrawable(UserManager.getContext().getResources().getDrawable(R.drawable.send));
    }
  }

  public void onClickToClose(View view) {
    closeFragment();
  }

  public void closeFragment() {
    // Closing pops the host fragment manager's back stack and then hides the keyboard.
    getFragmentManager().popBackStack();
    AppUtils.hideKeyboard();
  }

  public void onClickSend(View view) {
    final String content = mInput.getText().toString();
    // Text longer than 100 characters is rejected before the input is touched, so it stays there
    // for editing; exactly 100 is accepted.
    if (content.length() > 100) {
      ToastUtils.showShort(getContext(), "最大不能超过100个字符");
      return;
    }
    // The input is cleared before the request goes out; onErrorResponse puts the sent text back if
    // the request fails.
    mInput.setText("");
    AppUtils.hideKeyboard();
    final ApiRequest request = new ApiRequest(getContext());
    request.setUrl("/video/addComment");
    request.addParam("videoId", detail.getId());
    request.addParam("content", content);
    request.setCallback(new ApiRequest.Callback() {
      @Override
      public void onResponse(ApiResponse response) {
        // The server's message is shown whether the comment was accepted or not.
        ToastUtils.showShort(getContext(), response.getMessage());
        if (response.isSuccess()) {
          commentListFragment.reload();
          detail.setCommentCount(detail.getCommentCount() + 1);
          mCommentNum.setText(detail.getCommentCount() + "条评论");
          // Once a hot video passes ten comments, for example reaching 11 with this send, it loses
          // the hot flag and its label in the host's feed is rewritten without the hot badge.
          if (detail.isHot() && detail.getCommentCount() > 10) {
            detail.setHot(false);
            String text = "实时 " + AppUtils.formatCount(detail.getVisitNum());
            // The feed label is found by using the detail object itself as the view tag, and its
            // hot badge by the tag "hot".
            TextView label = listener.getContentView().findViewWithTag(detail);
            TextView textView = label.findViewWithTag("hot");
            textView.setVisibility(View.GONE);
            SpannableString ss = new SpannableString(text);
            // The half-size span starts one character before the formatted count, so it covers the
            // separating space and the count; for a count shown as "12", the last three characters
            // shrink.
            ss.setSpan(new RelativeSizeSpan(0.5f), text.length() - AppUtils.formatCount(detail.getVisitNum()).length() - 1, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            label.setText(ss);
          }
        }
      }

      @Override
      public void onErrorResponse(ApiResponse response) {
        // The fragment may have been removed while the request ran, in which case getContext would
        // return null.
        if (!isAdded()) {
          return;
        }
        // Puts the unsent text back and places the cursor at its end.
        mInput.setText(content);
        mInput.setSelection(mInput.getText().length());
        ToastUtils.showShort(getContext(), "评论发送失败");
      }
    });
    RequestManager.send(request);
  }

}
