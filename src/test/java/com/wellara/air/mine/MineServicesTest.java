/*
 * Tests the smaller screens of the mine section while logged in as 13800000001. These are about
 * us, coupons, paged account details, feedback with photos, help questions, phone change by SMS
 * code with its countdown, nickname, sharing, and refusal of empty required fields. The store
 * field lets a test compare what a screen sent with what the servers recorded: posted bodies, SMS
 * codes, uploaded affixes and user records. Most tests build a screen, fill fields, tap, and then
 * wait with TestData.waitFor for the screen to finish or for data to arrive. After each test the
 * static countdown timer in LoginBiz is cancelled.
 */
package com.wellara.air.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.wellara.air.R;
import com.wellara.air.TestData;
import com.wellara.air.biz.login.LoginBiz;
import com.wellara.air.common.Constant;
import com.wellara.air.common.bean.mine.AccountDetailResponse;
import com.wellara.air.common.bean.mine.FeedHelpHotQuestionResponse;
import com.wellara.air.home.MainActivity;
import com.wellara.air.mine.adapter.AccountDetailAdapter;
import com.wellara.air.mine.adapter.FeedHelpQuestionAdapter;
import com.wellara.air.mine.adapter.FeedQuestionAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.List;

import stubserver.Store;
import stubserver.StubServers;

/**
 * M4 about us, M5 account details, M9 coupons, M10 feedback, M11 help, M12 phone change with S7
 * the code and its countdown, M13 nickname, M15 introduce and share; then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class MineServicesTest {

    /**
     * This is the servers' data set, read by tests to see what a screen sent and what the servers
     * hold.
     */
    private Store store;

    @Before
    public void setUp() throws Exception {
        StubServers.start().reset();
        store = StubServers.start().store();
        TestData.loginThroughServer("13800000001", "123456");
    }

    @After
    public void stopTheCountdown() throws Exception {
        // mTimer is static in LoginBiz, so a countdown started by one test would keep running into
        // the next unless cancelled; null means none was started.
        if (LoginBiz.mTimer != null) {
            LoginBiz.mTimer.cancel();
        }
        TestData.settle();
    }

    private static String title(com.wellara.air.core.ToolBarActivity screen) {
        // This reads the toolbar title text, which works for any ToolBarActivity screen.
        return screen.getMTitleTV().getText().toString();
    }

    @Test
    public void aboutUsOpensFromTheMinePage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestData.click(main.findViewById(R.id.btn_mine));
        TestData.click(main.findViewById(R.id.about_us_rl));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals("关于我们", title(Robolectric.buildActivity(AboutUsActivity.class, next).setup().get()));
    }

    @Test
    public void couponsShowTheEmptyState() {
        CouponActivity coupons = Robolectric.setupActivity(CouponActivity.class);
        assertEquals("优惠券", title(coupons));
        // no_data_layout is visible because the coupon list is empty.
        assertEquals(View.VISIBLE, coupons.findViewById(R.id.no_data_layout).getVisibility());
    }

    private List<AccountDetailResponse.Account> details(AccountDetailActivity screen) {
        return ((AccountDetailAdapter) ((RecyclerView) screen.findViewById(R.id.account_rv)).getAdapter()).getData();
    }

    @Test
    public void accountDetailsShowTheNewestEntryFirst() throws Exception {
        AccountDetailActivity screen = Robolectric.setupActivity(AccountDetailActivity.class);
        // The first page holds 20 entries.
        TestData.waitFor(() -> details(screen).size() == 20);
        // AddressesTest.row lays out the list so that the views of row 0 can be read.
        View first = AddressesTest.row(screen.findViewById(R.id.account_rv), 0);
        assertEquals("提现-提现到银行卡", ((TextView) first.findViewById(R.id.account_title)).getText().toString());
        // The first row shows the amount with a minus sign and two decimals.
        assertEquals("-100.00", ((TextView) first.findViewById(R.id.account_tv)).getText().toString());
    }

    /** 22 entries: a full first page, then the end of the list brings the next page where the first ended. */
    @Test
    public void accountDetailsPageAtTheEndOfTheList() throws Exception {
        AccountDetailActivity screen = Robolectric.setupActivity(AccountDetailActivity.class);
        TestData.waitFor(() -> details(screen).size() == 20);
        RecyclerView rv = screen.findViewById(R.id.account_rv);
        // The list is laid out once so the fling has rows to scroll through.
        AddressesTest.row(rv, 0);
        // A 50000 px/s fling carries the list to its end. Idling the looper for 5 seconds lets the
        // scroll finish and the next page be requested.
        rv.fling(0, 50000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Twenty entries plus two on the second page make 22.
        TestData.waitFor(() -> details(screen).size() == 22);
        for (int i = 0; i < 22; i++) {
            // ROW_ID runs 1 to 22 in order, with no gap or repeat, so the second page begins
            // exactly after the first.
            assertEquals(String.valueOf(i + 1), details(screen).get(i).getROW_ID());
        }
    }

    @Test
    public void feedbackIsSentWithItsUploadedPhotos() throws Exception {
        FeedActivity feed = Robolectric.setupActivity(FeedActivity.class);
        // The first grid cell is tapped before TestData.pickPhotos supplies two photos, so the
        // count then reads 2 of the 8 allowed.
        TestData.click(((GridView) feed.findViewById(R.id.feed_grid)).getChildAt(0));
        TestData.pickPhotos(feed, 2);
        assertEquals("(2/8)", ((TextView) feed.findViewById(R.id.photo_nums_tv)).getText().toString());
        TestData.click(feed.findViewById(R.id.feed_request_tv));
        // Item 1 of the type dialog's list is chosen, and it is sent as feedback_tp 2.
        shadowOf((ListView) ShadowDialog.getLatestDialog().findViewById(R.id.dcl_lv_select)).performItemClick(1);
        ((EditText) feed.findViewById(R.id.edtTxt_content)).setText("设备离线了");
        TestData.click(feed.findViewById(R.id.submit_btn));

        TestData.waitFor(feed::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        // Posted bodies are kept under T035 for this request; get(0) is the first one sent.
        JsonObject sent = store.posted.get("T035").get(0);
        assertEquals("设备离线了", sent.get("feedback_content").getAsString());
        assertEquals("2", sent.get("feedback_tp").getAsString());
        // feedback_affixs is a comma-separated list that must equal, as a set, the keys of the
        // stored uploads. Set.of also throws on a repeated entry, so a duplicate id fails the
        // test.
        assertEquals(store.affixPaths.keySet(), java.util.Set.of(sent.get("feedback_affixs").getAsString().split(",")));
    }

    @Test
    public void helpShowsHotQuestionsThoseOfACategoryAndAnAnswer() throws Exception {
        FeedHelpActivity help = Robolectric.setupActivity(FeedHelpActivity.class);
        RecyclerView hot = help.findViewById(R.id.feed_rv);
        // Three hot questions are expected from the server's reply.
        TestData.waitFor(() -> ((FeedHelpQuestionAdapter) hot.getAdapter()).getData().size() == 3);
        TestData.click(help.findViewById(R.id.pay_tv));
        FeedQuestionActivity category = Robolectric.buildActivity(FeedQuestionActivity.class, shadowOf(help).getNextStartedActivity()).setup().get();
        // feed_rv is searched for inside question_content, so the list in that container is the
        // one found.
        RecyclerView questions = category.findViewById(R.id.question_content).findViewById(R.id.feed_rv);
        TestData.waitFor(() -> ((FeedQuestionAdapter) questions.getAdapter()).getData().size() == 2);
        // The cast assumes the category adapter's data holds Question items.
        FeedHelpHotQuestionResponse.Question second = (FeedHelpHotQuestionResponse.Question) ((FeedQuestionAdapter) questions.getAdapter()).getData().get(1);
        assertEquals("在哪里查看收支记录?", second.getQUESTION_TITLE());

        // Row 1 is laid out before it is tapped, so its click starts the detail screen for that
        // question.
        TestData.click(AddressesTest.row(questions, 1));
        FeedQuestionDetailActivity detail = Robolectric.buildActivity(FeedQuestionDetailActivity.class,
                shadowOf(category).getNextStartedActivity()).setup().get();
        TextView title = detail.findViewById(R.id.title_tv);
        // The title fills in when the detail reply arrives, and a non-empty title ends the wait.
        TestData.waitFor(() -> title.getText().length() > 0);
        assertEquals("在哪里查看收支记录?", title.getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.content_tv)).getText().toString().contains("账户明细"));
        // The help screen is still the one that started the category screen; its feedback row
        // should start FeedActivity.
        TestData.click(help.findViewById(R.id.feedback_rl));
        assertEquals(FeedActivity.class.getName(), shadowOf(help).getNextStartedActivity().getComponent().getClassName());
    }

    private ModifyPhoneActivity askForACode(String phone) throws Exception {
        ModifyPhoneActivity screen = Robolectric.setupActivity(ModifyPhoneActivity.class);
        ((TextView) screen.findViewById(R.id.phone_et)).setText(phone);
        TestData.click(screen.findViewById(R.id.certifer_send_tv));
        // The wait ends once the server has recorded a code for this phone; tests read the code
        // from the same place.
        TestData.waitFor(() -> store.smsCodes.containsKey(phone));
        return screen;
    }

    private static void submit(ModifyPhoneActivity screen, String code) {
        ((TextView) screen.findViewById(R.id.regidet_et)).setText(code);
        TestData.click(screen.findViewById(R.id.submit_btn));
    }

    @Test
    public void theCodeStartsTheCountdownAndThePhoneChangeGoesThroughWithIt() throws Exception {
        ModifyPhoneActivity screen = askForACode("13912345678");
        TextView countdown = screen.findViewById(R.id.certifer_timmer_tv);
        assertEquals(View.VISIBLE, countdown.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.certifer_send_tv).getVisibility());
        // The countdown text reaches 59s after its first tick, showing the timer is running.
        TestData.waitFor(() -> "59s".equals(countdown.getText().toString()));

        // Submitting the code the server stored lets the change go through.
        submit(screen, store.smsCodes.get("13912345678"));
        TestData.waitFor(screen::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The user record is still found under 13800000001, but its phone field now holds the new
        // number.
        assertEquals("13912345678", store.user("13800000001").phone);
    }

    @Test
    public void aWrongCodeIsRefusedAndThePhoneStays() throws Exception {
        ModifyPhoneActivity screen = askForACode("13912345678");
        String code = store.smsCodes.get("13912345678");
        // The wrong code is picked to differ from the real one, so the test cannot pass by chance
        // when the server's code is 000000.
        submit(screen, code.equals("000000") ? "111111" : "000000");
        // The resend link appearing marks the end of the failed attempt, and the refusal is shown
        // as an alert title.
        TestData.waitFor(() -> screen.findViewById(R.id.certifer_rsend_tv).getVisibility() == View.VISIBLE);
        assertEquals("验证码错误", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertFalse(screen.isFinishing());
        assertEquals("13800000001", store.user("13800000001").phone);
    }

    @Test
    public void aNicknameIsSaved() throws Exception {
        NickNameActivity screen = Robolectric.setupActivity(NickNameActivity.class);
        ((EditText) screen.findViewById(R.id.name_et)).setText("空气侠");
        TestData.click(screen.findViewById(R.id.submit_btn));
        TestData.waitFor(screen::isFinishing);
        java.net.HttpURLConnection http = (java.net.HttpURLConnection) new java.net.URL(com.wellara.air.WebUrl.getWebBaseAddress() + "/parent").openConnection();
        // setDoOutput followed by writing the body turns the request into a POST carrying this
        // JSON.
        http.setDoOutput(true);
        http.getOutputStream().write("{\"client_user_uuid\":\"13800000001\"}".getBytes());
        // getInputStream sends the request and reads the reply. It is decoded as UTF-8 so the
        // nickname compares correctly.
        String reply = new String(http.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        // The reply is the failure message, so a mismatch shows what the server holds.
        assertTrue(reply, reply.contains("\"NET_NAME\":\"空气侠\""));
    }

    @Test
    public void introduceSharesToAnInstalledClient() throws Exception {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Installing a package with this name lets the share sheet find an installed client to
        // send to.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        IntroduceActivity screen = Robolectric.setupActivity(IntroduceActivity.class);
        TestData.click(screen.getRightImageView());
        Dialog sheet = ShadowDialog.getLatestDialog();
        TestData.click(sheet.findViewById(R.id.share_tv_wechat));
        // The share intent is read from the application's shadow rather than the screen's.
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.tencent.mm", sent.getPackage());
        assertEquals("推荐给朋友", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        // Sharing also writes cut.png into APP_IMAGE_DIR, and a non-empty file shows the picture
        // was saved.
        assertTrue(new File(Constant.APP_IMAGE_DIR, "cut.png").length() > 0);
    }

    @Test
    public void requiredFieldsAreRefusedWhenEmpty() throws Exception {
        AddressAddActivity address = Robolectric.setupActivity(AddressAddActivity.class);
        ((EditText) address.findViewById(R.id.address_detail_et)).setText("中山路1号");
        // The detail text is filled but no place is chosen, so the address screen asks for one.
        TestData.click(address.findViewById(R.id.submit_btn));
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());

        NickNameActivity nick = Robolectric.setupActivity(NickNameActivity.class);
        TestData.click(nick.findViewById(R.id.submit_btn));
        assertEquals("修改昵称不能为空", ShadowToast.getTextOfLatestToast());

        FeedActivity feed = Robolectric.setupActivity(FeedActivity.class);
        ((EditText) feed.findViewById(R.id.edtTxt_content)).setText("设备离线了");
        TestData.click(feed.findViewById(R.id.submit_btn));
        assertEquals("请选择意见类型", ShadowToast.getTextOfLatestToast());

        StudentInfoModifyActivity student = Robolectric.setupActivity(StudentInfoModifyActivity.class);
        TestData.click(student.findViewById(R.id.submit_btn));
        // The student screen refuses through an alert that appears only after a wait, unlike the
        // immediate toasts above.
        TestData.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("请填写学生姓名", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

        assertFalse(address.isFinishing() || nick.isFinishing() || feed.isFinishing() || student.isFinishing());
        // No screen finished and nothing was posted, so every refusal happened before any request
        // reached the servers.
        assertTrue(store.posted.isEmpty());
    }
}
