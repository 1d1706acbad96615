package com.quavinia.shortvideo.business.companyrole.activity;

import static com.quavinia.shortvideo.business.companyrole.Recruiter.click;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.tag;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;
import com.quavinia.shortvideo.TestSupport;
import com.quavinia.shortvideo.business.companyrole.Recruiter;
import com.quavinia.shortvideo.widget.FlowLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The recruiter's own post (from sign-up and the profile): picked from the list or typed. */
@RunWith(AppTestRunner.class)
public class SelectJobActivityTest {

    @Test
    public void aPickedPostGoesBackWithItsIdATypedOneWithout() {
        Recruiter.login(306);
        SelectJobActivity posts = Robolectric.buildActivity(SelectJobActivity.class).setup().get();
        FlowLayout list = posts.findViewById(R.id.fl_position);
        TestSupport.waitFor("the posts", () -> list.getChildCount() > 0);
        tag(posts, R.id.fl_position, 2);
        assertEquals("人事经理", text(posts, R.id.et_job));
        click(posts, R.id.tvTittleHint);
        assertEquals(12, shadowOf(posts).getResultCode());
        assertEquals("人事经理", shadowOf(posts).getResultIntent().getStringExtra("content"));
        assertEquals(3, shadowOf(posts).getResultIntent().getIntExtra("positionId", 0));

        posts = Robolectric.buildActivity(SelectJobActivity.class).setup().get();
        ((EditText) posts.findViewById(R.id.et_job)).setText("招聘主管");
        click(posts, R.id.tvTittleHint);
        assertEquals("招聘主管", shadowOf(posts).getResultIntent().getStringExtra("content"));
        assertEquals(0, shadowOf(posts).getResultIntent().getIntExtra("positionId", -1));
    }
}
