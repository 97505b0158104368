/*
 * Sends real interactor requests to StubServers after a reset and a login, using an
 * AboutUsActivity as the screen the requests are made from. One Listener serves both interactor
 * interfaces and records each reply as a success or a failure, and the tests wait on those lists.
 * The three cases are a known question id that yields a body, an unknown id that yields a failure
 * plus an alert titled with the server's message, and an unknown token that finishes the screen,
 * starts LoginActivity and also fails.
 */
package com.wellara.air.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.wellara.air.TestData;
import com.wellara.air.analysis.interactor.AnalysisInteractor;
import com.wellara.air.common.bean.RequestReponse;
import com.wellara.air.common.bean.mine.FeedHelpQuestionDetailResponse;
import com.wellara.air.login.LoginActivity;
import com.wellara.air.mine.AboutUsActivity;
import com.wellara.air.mine.interactor.MineInteractor;

import org.junit.Before;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServers;

/** How OkHttpHelper treats the server's replies: S5 the refusal display, S4 the session expiry. */
@RunWith(RobolectricTestRunner.class)
public class ServerRepliesTest {

    @After
    public void settle() throws Exception {
        TestData.settle();
    }

    /**
     * Filled only by the listener's callbacks; each test waits on these lists before it asserts
     * anything.
     */
    private final List<RequestReponse> successes = new ArrayList<>();
    private final List<RequestReponse> failures = new ArrayList<>();
    private AboutUsActivity screen;

    private final Listener listener = new Listener();

    /**
     * A single class implements both interactor listeners, so each request type reports into the
     * same two lists; onBegin and onEnd are ignored.
     */
    private class Listener implements MineInteractor.OnMineInteractorListener, AnalysisInteractor.OnAnalysisInteractorListener {
        @Override
        public void onBegin() {
        }

        @Override
        public void onSuccess(RequestReponse response) {
            successes.add(response);
        }

        @Override
        public void onFail(RequestReponse response) {
            failures.add(response);
        }

        @Override
        public void onEnd() {
        }
    }

    @Before
    public void setUp() throws Exception {
        StubServers.start().reset();
        TestData.loginThroughServer("13800000001", "123456");
        screen = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
    }

    @Test
    public void anEnvelopeWithCode0000DeliversItsBody() throws Exception {
        new MineInteractor().requestFeedQuestionDetail(screen, "13800000001", "q101", listener);
        // The wait ends on either outcome, so a wrong outcome shows up as a failed assertion and
        // not as a timeout.
        TestData.waitFor(() -> !successes.isEmpty() || !failures.isEmpty());
        assertEquals(1, successes.size());
        assertTrue(((FeedHelpQuestionDetailResponse) successes.get(0)).getQuestion_title().length() > 0);
    }

    @Test
    public void anotherCodeShowsTheServersMessageAndFails() throws Exception {
        new MineInteractor().requestFeedQuestionDetail(screen, "13800000001", "no-such-question", listener);
        TestData.waitFor(() -> !failures.isEmpty());
        assertTrue(successes.isEmpty());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The alert's title carries the server's own message for the refused id.
        assertEquals("问题不存在", shadowOf(dialog).getTitle().toString());
    }

    @Test
    public void aTokenTheServerDoesNotKnowBringsTheLoginUp() throws Exception {
        // Replaces the session from setUp with a token that the server does not know.
        TestData.login("13800000001", "jwt.stale");
        new AnalysisInteractor().getUserDevices(screen, "13800000001", "%20", "%20", "%20", listener);
        // The screen finishing is awaited first, and only then is the started activity read; the
        // failure callback may arrive later, so it has its own wait.
        TestData.waitFor(() -> screen.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        TestData.waitFor(() -> !failures.isEmpty());
        assertTrue(successes.isEmpty());
    }
}
