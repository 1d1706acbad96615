package com.quavinia.shortvideo.business.companyrole.activity;

import static com.quavinia.shortvideo.business.companyrole.Recruiter.click;
import static com.quavinia.shortvideo.business.companyrole.Recruiter.row;
import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.quavinia.shortvideo.AppTestRunner;
import com.quavinia.shortvideo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** VIP from the mine tab: an offer is picked, and opening it ends unpaid. */
@RunWith(AppTestRunner.class)
public class OpenVipActivityTest {

    @Test
    public void pickingAnOfferTurnsToItsTierAndOpeningEndsUnpaid() {
        OpenVipActivity vip = Robolectric.buildActivity(OpenVipActivity.class).setup().get();
        click(row((RecyclerView) vip.findViewById(R.id.rv_vip_buy), 2));
        assertEquals(2, ((ViewPager) vip.findViewById(R.id.vp_vip)).getCurrentItem());
        click(vip, R.id.btn_open_vip);
        assertEquals("支付未完成，VIP未开通", ShadowToast.getTextOfLatestToast());
    }
}
