/*
 * Checks the preview screen reached from the editor: loading both result images, error toasts from
 * the photo service, and a save flow that asks for login and then VIP before storing an order that
 * the home order tab lists. The shared photo service starts once per class and its URL is held in
 * a system property. One test points that property at its own local HttpServer and restores it in
 * finally. Billing's paid flag is reset after each test so a paid run does not carry into the
 * next.
 */
package com.dalbelor.amprofile.home;

import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talrinex.data.common.preference.PreferencesRepository;
import com.dalbelor.amprofile.AppImpl;
import com.dalbelor.amprofile.HomeActivity;
import com.dalbelor.amprofile.R;
import com.dalbelor.amprofile.TestSupport;
import com.dalbelor.amprofile.UserManager;
import com.dalbelor.amprofile.login.WXLoginActivity;
import com.dalbelor.amprofile.stub.Billing;
import com.dalbelor.amprofile.vip.VipActivity;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BrowseActivityTest {

    @BeforeClass
    public static void server() {
        // Sets the service URL property before any test in this class builds activities that call
        // the service.
        TestSupport.startServer();
    }

    @After
    public void unpaid() {
        // Without this reset, the paid flag set in one test would let a later save here pass the
        // VIP step.
        Billing.setPaidForTest(false);
    }

    /**
     * The preview as the editor opens it, with both images loaded.
     */
    static BrowseActivity open() throws Exception {
        // Opens the editor on the first spec of group "1", then builds the preview from the intent
        // the editor's forward click started.
        MakingActivity making = MakingActivityTest.open("1", 0);
        BrowseActivity activity = Robolectric.buildActivity(BrowseActivity.class, MakingActivityTest.forward(making)).setup().get();
        // Both images load off the main thread, so the looper runs until each view has a drawable.
        TestSupport.waitFor(() -> activity.ivPrintImg.getDrawable() != null && activity.ivTypography.getDrawable() != null);
        return activity;
    }

    /**
     * With neither image name in the answer, the service's error text is shown.
     */
    @Test
    public void unknownFileShowsTheServiceError() {
        // The intent carries only a FILE_NAME that the service does not know.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowseActivity.class).putExtra("FILE_NAME", "none.png");
        BrowseActivity activity = Robolectric.buildActivity(BrowseActivity.class, intent).setup().get();
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The toast carries the service's error for that name, and no print image is set.
        assertEquals("找不到该照片，请重新制作 (unknown file_name): none.png", ShadowToast.getTextOfLatestToast());
        assertEquals(null, activity.ivPrintImg.getDrawable());
    }

    /**
     * An answer whose data is null shows the service's error too.
     */
    @Test
    public void nullDataShowsTheServiceError() throws Exception {
        // Port 0 lets the system pick a free port. The handler answers every path with status 200
        // and a body whose data is null and whose error is "busy".
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{\"data\":null,\"error\":\"busy\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // The current URL is kept for restoring, and the property points at this server's /api/
        // path only while this test's activity runs.
        String url = System.getProperty(AppImpl.PROPERTY_API_URL);
        System.setProperty(AppImpl.PROPERTY_API_URL, "http://127.0.0.1:" + server.getAddress().getPort() + "/api/");
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrowseActivity.class).putExtra("FILE_NAME", "a.png");
            Robolectric.buildActivity(BrowseActivity.class, intent).setup();
            TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            assertEquals("busy", ShadowToast.getTextOfLatestToast());
        } finally {
            // Restoring in finally keeps later tests on the shared service even when the assertion
            // fails.
            System.setProperty(AppImpl.PROPERTY_API_URL, url);
            server.stop(0);
        }
    }

    @Test
    public void saveAsksForLoginThenForVip() throws Exception {
        BrowseActivity activity = open();
        // The first save, while logged out, starts the login screen, and its login button finishes
        // that screen.
        activity.save.performClick();
        WXLoginActivity login = TestSupport.next(activity, WXLoginActivity.class);
        login.findViewById(R.id.btnWxLogin).performClick();
        assertTrue(login.isFinishing());

        // Now logged in but not VIP, a second save opens VipActivity, and the empty SAVE_ORDER
        // preference shows nothing was stored.
        activity.save.performClick();
        TestSupport.next(activity, VipActivity.class);
        assertTrue(PreferencesRepository.getDefaultInstance().getString("SAVE_ORDER", "").isEmpty());
    }

    @Test
    public void paidSaveStoresTheOrderThatTheOrderListShows() throws Exception {
        BrowseActivity activity = open();
        activity.save.performClick();
        TestSupport.next(activity, WXLoginActivity.class).findViewById(R.id.btnWxLogin).performClick();
        activity.save.performClick();
        // The paid flag is set before the pay button is clicked, and the user then reports VIP.
        Billing.setPaidForTest(true);
        TestSupport.next(activity, VipActivity.class).findViewById(R.id.btnPay).performClick();
        assertTrue(UserManager.getInstance().isVip());

        // External storage is reported mounted before the third save, which then shows the success
        // toast and finishes the preview.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        activity.save.performClick();
        TestSupport.waitFor(activity::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // A new home screen reads the stored order. The wait lasts until the order list has
        // exactly one row, whose size is the group "1" first spec's name.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.rbOrder).performClick();
        TestSupport.waitFor(() -> home.findViewById(R.id.orderRy) != null
                && ((RecyclerView) home.findViewById(R.id.orderRy)).getChildCount() == 1);
        RecyclerView orders = home.findViewById(R.id.orderRy);
        assertEquals("一寸", ((TextView) orders.getChildAt(0).findViewById(R.id.tvSize)).getText().toString());
    }
}
