/*
 * Covers the account diagnosis, the valuation, their history screens and the banned-word check.
 * Each diagnosis or valuation test first links an account to the logged-in user through authorise,
 * then opens the screen with open and waits for the account's nickname. It clicks through to a
 * report and reads its link with openedPage, then reaches the same report, or a delete, from the
 * history list. The banned-word test reads the result text's BackgroundColorSpans through marks.
 * The list, row and texts helpers come from MaterialsAndMonitorsTest.
 */
package com.prilanor.android.homemodule.ui.activity;

import static com.prilanor.android.homemodule.ui.activity.MaterialsAndMonitorsTest.list;
import static com.prilanor.android.homemodule.ui.activity.MaterialsAndMonitorsTest.row;
import static com.prilanor.android.homemodule.ui.activity.MaterialsAndMonitorsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import app.AppTest;
import app.dialog.CommonDialogFragment;
import app.home.databinding.BadWordsCheckBinding3;
import app.home.databinding.BadWordsCheckFragmentBinding;
import app.home.databinding.DetectionAccountBinding2;
import app.home.databinding.HistoryItemRowBinding;
import app.home.databinding.ValuationBinding2;
import app.home.databinding.ValuationHistoryActBinding;
import app.home.databinding.ValuationHistoryItemBindingImpl;
import app.util.Router;
import backend.StandInServer;
import backend.Store;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Jobs 34 to 38: the account diagnosis, the valuation, their histories and the banned-word check. */
public class AccountDiagnosisTest extends AppTest {

    /** The user has authorised the Douyin user (the stand-in's auth code is its id), as the Douyin app's answer does. */
    public static void authorise(StandInServer server, Store.User user, String dyUid) throws Exception {
        // Sends the callback request with the account id as the code and the user's token in the
        // x-token header. getInputStream makes the request happen and throws on an HTTP error
        // status, so a failed link fails the test at once. Closing the stream releases the
        // connection.
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + "app/v1/callback/appNotify?code=" + dyUid).openConnection();
        connection.setRequestProperty("x-token", user.token);
        connection.getInputStream().close();
    }

    /** Opens a link as the app opens a server link, and starts the screen it routes to. */
    private Activity open(String link) throws Exception {
        // navigateUrl only asks for the screen, and startNext then creates the queued activity and
        // returns it.
        Router.navigateUrl(app, link);
        return startNext();
    }

    /** The link of the web page the app opened next. */
    private String openedPage() throws InterruptedException {
        // Only the url extra of the next started intent is read, so callers compare report links
        // as plain strings.
        return nextStarted().getStringExtra("url");
    }

    @Test
    public void aDiagnosisOfTheDefaultAccountOpensItsReportAndIsInTheHistory() throws Exception {
        authorise(server, logIn("诊断用户"), "dy1001");
        DetectionAccountBinding2 page = (DetectionAccountBinding2) ((DetectionActivity) open("/accountDiagnosis/index")).binding;
        // contentEquals is used because getText returns a CharSequence that need not be a String.
        await(() -> "小满的日常".contentEquals(page.nicknameText.getText()));
        assertEquals("开始诊断", page.actionText.getText().toString());
        assertEquals("切换账号", page.subtitleText.getText().toString());

        page.footerLayout.performClick();
        String report = openedPage();
        // The link is passed as the assertion message, so a failure shows the link that was
        // actually opened.
        assertTrue(report, report.startsWith(server.baseUrl() + "h5/diagnose/report?id="));

        page.exchangeLayout.performClick();
        DetectionHisActivity history = (DetectionHisActivity) startNext();
        View row = row(list(history.getWindow().getDecorView()), "小满的日常");
        ((HistoryItemRowBinding) DataBindingUtil.getBinding(row)).leftLayout.performClick();
        // The history row must open the very same link, so its report id matches the one the
        // diagnosis produced.
        assertEquals(report, openedPage());
    }

    @Test
    public void aValuationOpensItsReportIsInTheHistoryAndIsDeleted() throws Exception {
        authorise(server, logIn("估值用户"), "dy1002");
        ValuationBinding2 page = (ValuationBinding2) ((ValuationActivity) open("/valuation/index")).binding;
        await(() -> "阿杰说电影".contentEquals(page.nicknameText.getText()));

        page.buttonLayout.performClick();
        String report = openedPage();
        assertTrue(report, report.startsWith(server.baseUrl() + "h5/valuation/report?id="));

        page.rightLayout.performClick();
        ValuationHisActivity history = (ValuationHisActivity) startNext();
        RecyclerView list = list(history.getWindow().getDecorView());
        View row = row(list, "阿杰说电影");
        // The row text is also the message, so a failure shows what the row held.
        assertTrue(texts(row), texts(row).contains("12.8万"));
        ((ValuationHistoryItemBindingImpl) DataBindingUtil.getBinding(row)).mboundView12.performClick();
        // The delete asks first through a CommonDialogFragment tagged with its simple class name.
        // Its OK button confirms, after which the adapter empties and the empty layout becomes
        // visible.
        await(() -> history.getSupportFragmentManager().findFragmentByTag(CommonDialogFragment.class.getSimpleName()) != null);
        ((CommonDialogFragment) history.getSupportFragmentManager().findFragmentByTag(CommonDialogFragment.class.getSimpleName())).okView.performClick();
        await(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, ((ValuationHistoryActBinding) history.binding).emptyLayout.getVisibility());
    }

    /** The highlighted words of the result text as "word colour". */
    private static List<String> marks(CharSequence text) {
        List<String> marks = new ArrayList<>();
        // The cast throws ClassCastException on plain text. The first wait therefore checks
        // instanceof Spanned before calling marks, and the later wait relies on the text already
        // being spanned.
        Spanned spanned = (Spanned) text;
        // The assertions compare lists in order, so the spans must come back in the order the
        // expected lists give.
        for (BackgroundColorSpan span : spanned.getSpans(0, text.length(), BackgroundColorSpan.class)) {
            marks.add(text.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)) + " "
                    + String.format("#%06X", span.getBackgroundColor() & 0xFFFFFF));
        }
        return marks;
    }

    @Test
    public void theBannedWordCheckColoursEachWordByItsTypeAndAsksForTheTickedTypes() throws Exception {
        logIn("文案用户");
        BadWordsCheckFragmentBinding page = (BadWordsCheckFragmentBinding) ((BadWordsCheckActivity) open("/sensitiveWord/index")).binding;

        assertEquals("开始检测", page.checkButton.getText().toString());
        page.checkButton.performClick();
        // With the input empty, the check only shows this toast.
        assertEquals("请输入待检测内容", ShadowToast.getTextOfLatestToast());

        page.editInput.setText("全网最便宜，第一名，加微信秒杀");
        // Thread.sleep lets 350 ms of wall-clock time pass. Unlike idleFor, it does not run the
        // paused main looper.
        Thread.sleep(350);
        page.checkButton.performClick();
        await(() -> page.countText.getText() instanceof Spanned && marks(page.countText.getText()).size() == 4);
        // Each of the four words carries the colour of its type. The list below shows which colour
        // drops out when one type is unticked.
        assertEquals(List.of("最便宜 #FA5151", "第一 #FFC300", "加微信 #17C877", "秒杀 #30D6D2"), marks(page.countText.getText()));

        ((BadWordsCheckBinding3) page.checkMenuBinding).mboundView6.performClick();
        // Unticking the menu item mboundView6 leaves types 1, 3 and 4. The "第一" mark in #FFC300
        // therefore disappears, and three marks remain.
        Thread.sleep(350);
        page.checkButton.performClick();
        await(() -> marks(page.countText.getText()).size() == 3);
        assertEquals("1,3,4", server.lastRequest("/app/v1/banned_words/index").param("type"));
        assertEquals(List.of("最便宜 #FA5151", "加微信 #17C877", "秒杀 #30D6D2"), marks(page.countText.getText()));
    }
}
