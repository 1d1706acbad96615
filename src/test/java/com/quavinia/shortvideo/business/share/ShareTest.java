/*
 * Follows the share screen's two entries for seeded user 706. The invite entry opens
 * InviteFriendActivity, whose poster fills in after start-up and is awaited by its name before the
 * title and the save toast are checked. The resume entry starts WebViewActivity with an h5 poster
 * URL built from Apis.BASE_URL and the session token, and the web view then loads it.
 */
package com.quavinia.shortvideo.business.share;

import static com.quavinia.shortvideo.TestSupport.click;
import static com.quavinia.shortvideo.TestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.base.Apis;
import com.quavinia.shortvideo.web.activity.WebViewActivity;
import com.raltelix.myutils.acache.ACache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Sessions;

/** Share, opened from the personal centre: the invite poster, and the resume poster pages. */
@RunWith(AppTestRunner.class)
public class ShareTest {

    @Test
    public void invitePosterLoadsAndSavesAndThePosterPagesOpenOnThisMachine() {
        Application app = RuntimeEnvironment.getApplication();
        // Storage permissions are granted up front for saving the poster image.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The token is kept to build the expected poster URL below.
        String token = Sessions.issue(TestSupport.backend().store, TestSupport.backend().store.get("users", 706));
        ACache.get(app).put("token", token);
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class).setup().get();

        click(share, R.id.llInviteFriend);
        InviteFriendActivity invite = Robolectric.buildActivity(InviteFriendActivity.class, next(share)).setup().get();
        TextView name = invite.findViewById(R.id.tvName);
        // The poster data arrives after start-up, so the name is polled rather than read at once.
        TestSupport.waitFor("the poster", () -> "郑洁".equals(name.getText().toString()));
        assertEquals("郑洁邀请你用短视频找工作", ((TextView) invite.findViewById(R.id.tvTittle)).getText().toString());
        // Before the link option is chosen, the share button saves the poster and toasts that it
        // was saved.
        click(invite, R.id.ivShareFriend);
        assertEquals("图片保存成功，请去微信分享", ShadowToast.getTextOfLatestToast());
        // Switching to the link option and sharing again runs the link path.
        click(invite, R.id.rbLink);
        click(invite, R.id.ivShareFriend);

        click(share, R.id.llCompleteCV);
        Intent page = next(share);
        // The page URL is the resumePosterTxt h5 route under Apis.BASE_URL with the token as its
        // query parameter, and the web view's last loaded URL must equal it.
        assertEquals(Apis.BASE_URL + "h5/#/resumePosterTxt?token=" + token, page.getStringExtra("url"));
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        assertEquals(page.getStringExtra("url"), shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
