/*
 * End-to-end tests of the learn tab against a local stub server that each test starts before it
 * runs and stops after. Most tests sign a person in, open HomeActivity on the learn tab, tap views
 * found with shown() inside recycler rows, and let AppDriver.follow pass time and return the
 * screen then in front, which is checked by class and by its visible texts. Several checks read
 * the server's state back through AppDriver.call, so an action is seen to reach the server and not
 * just the screen. The last tests call view-model and fragment code directly.
 */
package com.lantalin.beato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.lantalin.beato.model.BeatoGuideModel;
import com.lantalin.beato.model.BookMark;
import com.lantalin.beato.ui.CuratedDetailActivity;
import com.lantalin.beato.ui.FragmentTabGuide;
import com.lantalin.beato.ui.HomeActivity;
import com.lantalin.beato.ui.LearnDetailsActivity;
import com.lantalin.beato.ui.LearnSavedActivity;
import com.lantalin.beato.ui.LearnSearchActivity;
import com.lantalin.beato.ui.LearnSectionDetailsActivity;
import com.lantalin.beato.ui.LearnYogaActivity;
import com.lantalin.beato.ui.VideoPlayerActivity;
import com.lantalin.beato.ui.WebViewActivity;
import com.lantalin.beato.ui.WebinarDetailsActivity;
import com.lantalin.beato.util.FragmentUtils;
import com.lantalin.beato.viewmodel.HomeViewModel;
import com.google.android.exoplayer2.ui.PlayerView;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import stubserver.StubServer;

/** Jobs 27-29: the learn tab, articles, bookmarks, saved content and recipes. */
@RunWith(RobolectricTestRunner.class)
public class LearnJobsTest {
    @Before
    public void startServer() throws Exception {
        // Started fresh for each test; offlineBookmarkShowsItsError also stops it mid-test so that
        // calls fail.
        StubServer.start();
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    /** The first shown view with this id under root. */
    static View shown(View root, int id) {
        // The node itself is checked before its children, so the search is depth-first in layout
        // order; isShown also needs every ancestor visible, so a view of that id in a hidden
        // branch is passed over. Callers click the result directly, and null comes back when
        // nothing matches.
        if (root.getId() == id && root.isShown()) return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = shown(((ViewGroup) root).getChildAt(i), id);
                if (v != null) return v;
            }
        return null;
    }

    /** Jobs 27 and 29 (saved): the learn tab lists trending articles; the person bookmarks one, finds it under saved content, and opens it. */
    @Test
    public void learnHomeBookmarkSavedAndArticle() throws Exception {
        AppDriver.signIn("9876500027", "Asha Rao");
        HomeActivity home = (HomeActivity) AppDriver.follow(AppDriver.start(AccountJobsTest.intent(HomeActivity.class)), 1500);
        home.changeTabs("learn");
        AppDriver.follow(home, 2000);
        // The title comes from the stub server's trending list, so its presence shows the tab
        // loaded its data.
        assertTrue(AppDriver.visibleTexts(home).contains("Eating well with diabetes"));

        ViewGroup trending = home.findViewById(R.id.rv_trending);
        // The first trending card's bookmark icon; follow then gives the bookmark request time to
        // finish.
        shown(trending.getChildAt(0), R.id.imgBookmark).performClick();
        AppDriver.follow(home, 1500);
        // The saved list is read from the server itself, so the check holds only if the tap
        // reached it; the first saved item must carry id 201.
        JsonArray saved = AppDriver.call("v2/learn/get_saved_content", null, null).getAsJsonObject("data").getAsJsonObject("article").getAsJsonArray("content");
        assertEquals(201, saved.get(0).getAsJsonObject().get("id").getAsInt());

        // The toolbar's bookmark icon opens the saved-content screen, which follow returns as the
        // screen in front.
        home.findViewById(R.id.toolbar).findViewById(R.id.iv_bookmark).performClick();
        Activity savedScreen = AppDriver.follow(home, 1000);
        assertEquals(LearnSavedActivity.class, savedScreen.getClass());
        // Waits for the saved list to load, then asserts with the visible texts as the message so
        // a failure shows what the screen held.
        AccountJobsTest.await(() -> AppDriver.visibleTexts(savedScreen).contains("Eating well with diabetes"));
        assertTrue(AppDriver.visibleTexts(savedScreen).toString(), AppDriver.visibleTexts(savedScreen).contains("Eating well with diabetes"));

        // The trending list still belongs to home, behind the saved screen, so the card's article
        // button is tapped there and follow from home returns the article screen.
        shown(trending.getChildAt(0), R.id.btnArticle).performClick();
        Activity article = AppDriver.follow(home, 2000);
        assertEquals(LearnDetailsActivity.class, article.getClass());
        assertTrue(AppDriver.visibleTexts(article).contains("Eating well with diabetes"));
    }

    /** Job 28 (recipes): the learn tab's Recipes section lists the server's recipes; the person opens one. */
    @Test
    public void recipes() throws Exception {
        AppDriver.signIn("9876500028", "Asha Rao");
        HomeActivity home = (HomeActivity) AppDriver.follow(AppDriver.start(AccountJobsTest.intent(HomeActivity.class)), 1500);
        home.changeTabs("learn");
        AppDriver.follow(home, 1000);
        ((com.google.android.material.bottomnavigation.BottomNavigationView) home.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.recipeFragment);
        AccountJobsTest.await(() -> home.findViewById(R.id.rvPick) != null && ((ViewGroup) home.findViewById(R.id.rvPick)).getChildCount() > 0);
        ViewGroup picks = home.findViewById(R.id.rvPick);
        assertTrue(AppDriver.visibleTexts(home).contains("Oats upma"));
        // The first recipe card's button opens the same details screen that articles use.
        shown(picks.getChildAt(0), R.id.btnArticle).performClick();
        Activity recipe = AppDriver.follow(home, 1500);
        assertEquals(LearnDetailsActivity.class, recipe.getClass());
        AccountJobsTest.await(() -> AppDriver.visibleTexts(recipe).contains("Oats upma"));
        assertTrue(AppDriver.visibleTexts(recipe).contains("Oats upma"));
    }

    /** The signed-in person's learn tab, loaded. */
    static HomeActivity learnTab(String phone) throws Exception {
        AppDriver.signIn(phone, "Asha Rao");
        HomeActivity home = (HomeActivity) AppDriver.follow(AppDriver.start(AccountJobsTest.intent(HomeActivity.class)), 1500);
        home.changeTabs("learn");
        AppDriver.follow(home, 2000);
        return home;
    }

    /** Job 27: the learn tab shows its top section; "See all" lists the trending cards; the video card plays its video; a curated
     *  course (its screen is opened by the course's id, as its older host's card does) shows its first step. */
    @Test
    public void topSectionTrendingAndVideo() throws Exception {
        HomeActivity home = learnTab("9876501527");
        // Both the section heading and one of its items must be visible, so the top section
        // rendered its content.
        assertTrue(AppDriver.visibleTexts(home).containsAll(java.util.List.of("Understand diabetes", "What is type 2 diabetes?")));

        home.findViewById(R.id.btn_trending).performClick();
        Activity trending = AppDriver.follow(home, 1000);
        assertEquals(LearnSectionDetailsActivity.class, trending.getClass());
        // Waits for the second trending card, then checks the section title and both cards
        // together.
        AccountJobsTest.await(() -> AppDriver.visibleTexts(trending).contains("How to use your glucometer"));
        assertTrue(AppDriver.visibleTexts(trending).containsAll(java.util.List.of("Trending", "Eating well with diabetes", "How to use your glucometer")));

        // The second trending card is the video card; its pause icon opens the player rather than
        // an article.
        shown(((ViewGroup) home.findViewById(R.id.rv_trending)).getChildAt(1), R.id.imgArticleVideoPause).performClick();
        Activity video = AppDriver.follow(home, 1000);
        assertEquals(VideoPlayerActivity.class, video.getClass());
        assertTrue(AppDriver.visibleTexts(video).contains("How to use your glucometer"));
        PlayerView player = video.findViewById(R.id.ex_video_view);
        // The player must hold the card's video address as its current item and be set to play
        // when ready, so opening the card starts playback.
        assertEquals("https://cdn.example/videos/glucometer.mp4", player.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(player.getPlayer().getPlayWhenReady());

        // The curated screen is started directly with curated_id 901, with no tap on the learn
        // tab; its first step's texts must appear.
        Activity curated = AppDriver.follow(AppDriver.start(AccountJobsTest.intent(CuratedDetailActivity.class).putExtra("curated_id", 901)), 1500);
        assertTrue(AppDriver.visibleTexts(curated).toString(), AppDriver.visibleTexts(curated).containsAll(java.util.List.of("Three tips", "Check regularly")));
    }

    /** Job 28: the yoga card opens the yoga screen with its routines; the person registers for the upcoming webinar from its details. */
    @Test
    public void yogaAndWebinarRegistration() throws Exception {
        HomeActivity home = learnTab("9876501528");
        // The first yoga card's image opens the yoga screen, whose visible texts must include a
        // level and a routine.
        shown(((ViewGroup) home.findViewById(R.id.rv_yoga)).getChildAt(0), R.id.imgWebinar).performClick();
        Activity yoga = AppDriver.follow(home, 1500);
        assertEquals(LearnYogaActivity.class, yoga.getClass());
        assertTrue(AppDriver.visibleTexts(yoga).toString(), AppDriver.visibleTexts(yoga).containsAll(java.util.List.of("Beginner", "Morning yoga for beginners")));

        // The first upcoming webinar's call-to-action card opens its details, whose button
        // registers the person.
        shown(((ViewGroup) home.findViewById(R.id.rv_upcoming_webinar)).getChildAt(0), R.id.cvCta).performClick();
        Activity webinar = AppDriver.follow(home, 1500);
        assertEquals(WebinarDetailsActivity.class, webinar.getClass());
        assertTrue(AppDriver.visibleTexts(webinar).contains("Managing sugar at festivals"));
        webinar.findViewById(R.id.tv_cta).performClick();
        // The button's label turns to Registered once the call succeeds; the server's own webinar
        // list must show the same label, so the change is not only on screen.
        AccountJobsTest.await(() -> AppDriver.visibleTexts(webinar).contains("Registered"));
        assertEquals("Registered", ((TextView) webinar.findViewById(R.id.tv_cta)).getText().toString());
        assertEquals("Registered", AppDriver.call("v3/learn/get_webinar", null, null).getAsJsonArray("upcoming").get(0).getAsJsonObject()
                .getAsJsonObject("nav_pills").get("text").getAsString());
    }

    /** Job 29: a search shows only its results, with no row left from the list before; a content-type chip narrows it. */
    @Test
    public void searchShowsNoStaleRows() throws Exception {
        HomeActivity home = learnTab("9876501529");
        // The search icon sits in the home toolbar; the search screen first shows a default list
        // that includes the trending article.
        home.findViewById(R.id.toolbar).findViewById(R.id.ivSearch).performClick();
        Activity search = AppDriver.follow(home, 1500);
        assertEquals(LearnSearchActivity.class, search.getClass());
        assertTrue(AppDriver.visibleTexts(search).contains("Eating well with diabetes"));

        EditText term = search.findViewById(R.id.et_search);
        term.setText("glucometer");
        // Sending IME_ACTION_DONE to the field does what the keyboard's done key does, submitting
        // the typed term.
        term.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // Waiting for the earlier row to go, then asserting both that the match shows and the old
        // row is absent, catches a list that adds results to the rows it held before.
        AccountJobsTest.await(() -> !AppDriver.visibleTexts(search).contains("Eating well with diabetes"));
        assertTrue(AppDriver.visibleTexts(search).contains("How to use your glucometer"));
        assertFalse(AppDriver.visibleTexts(search).toString(), AppDriver.visibleTexts(search).contains("Eating well with diabetes"));

        ViewGroup chips = search.findViewById(R.id.rvLearnSearchTag);
        // Every chip labelled Article is tapped; the glucometer result does not pass this filter,
        // so the empty layout and its message must show.
        for (int i = 0; i < chips.getChildCount(); i++)
            if (((TextView) chips.getChildAt(i).findViewById(R.id.tv_tag)).getText().toString().equals("Article"))
                chips.getChildAt(i).findViewById(R.id.llItemSearchHistory).performClick();
        AccountJobsTest.await(() -> search.findViewById(R.id.emptyLayout).isShown());
        assertFalse(AppDriver.visibleTexts(search).contains("How to use your glucometer"));
        assertTrue(AppDriver.visibleTexts(search).contains("No results found. Try another word."));
    }

    /** Job 29: a searched article opens in the web screen; once its page has loaded, a phone link on it leaves no loading dialog up. */
    @Test
    public void searchedArticlePhoneLinkLeavesNoLoadingDialog() throws Exception {
        HomeActivity home = learnTab("9876502529");
        home.findViewById(R.id.toolbar).findViewById(R.id.ivSearch).performClick();
        Activity search = AppDriver.follow(home, 1500);
        // The first shown blog row of the default list opens the article in WebViewActivity.
        shown(search.findViewById(R.id.rvActivities), R.id.ll_blogs_main).performClick();
        Activity article = AppDriver.follow(search, 1000);
        assertEquals(WebViewActivity.class, article.getClass());
        WebView page = article.findViewById(R.id.webView);

        // Robolectric's WebView loads no page, so the test calls the activity's own WebViewClient
        // callbacks itself, first a finished load of the last URL and then a tel: link, and the
        // latest dialog must be hidden after each.
        shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "tel:+15555550100");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** Job 27: with the phone offline, a tapped bookmark on a trending card tells the person that it went wrong. */
    @Test
    public void offlineBookmarkShowsItsError() throws Exception {
        HomeActivity home = learnTab("9876503527");
        // Stopping the server after the tab has loaded leaves the bookmark request with nothing to
        // reach, so it fails.
        StubServer.stop();
        shown(((ViewGroup) home.findViewById(R.id.rv_trending)).getChildAt(0), R.id.imgBookmark).performClick();
        // The failure arrives asynchronously, so the toast is awaited before its text is asserted.
        AccountJobsTest.await(() -> "Something went wrong please try again later.".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Something went wrong please try again later.", ShadowToast.getTextOfLatestToast());
    }

    /** Job 29: the older bookmark call hands its caller the server's reply. */
    @Test
    public void olderBookmarkGivesTheServersReply() throws Exception {
        AppDriver.signIn("9876504529", "Asha Rao");
        AtomicReference<JSONObject> reply = new AtomicReference<>();
        // Calls the view model with no screen; the Kotlin callback type needs Unit.INSTANCE
        // returned from Java, and the AtomicReference carries the reply out of the lambda, which
        // may run on another thread.
        new HomeViewModel().postBookmark(new BookMark(201L, false), (response, error) -> {
            reply.set(response);
            return Unit.INSTANCE;
        });
        AccountJobsTest.await(() -> reply.get() != null);
        // The reply's JSON text is the failure message; is_success and message come from the
        // server's answer.
        assertTrue(String.valueOf(reply.get()), reply.get().optBoolean("is_success"));
        assertEquals("Success", reply.get().optString("message"));
    }

    /** Job 29: the older bookmark call hands its caller the server's message when the server refuses it. */
    @Test
    public void refusedOlderBookmarkGivesTheServersMessage() throws Exception {
        AppDriver.signIn("9876505529", "Asha Rao");
        AtomicReference<String> message = new AtomicReference<>();
        // Id 999999 names no content on the stub server, so the refusal's message comes back as
        // the callback's second argument and the first is left unread.
        new HomeViewModel().postBookmark(new BookMark(999999L, false), (response, error) -> {
            message.set(error);
            return Unit.INSTANCE;
        });
        AccountJobsTest.await(() -> message.get() != null);
        assertEquals("No such content", message.get());
    }

    /** Job 27: the older guide tab, given guides and no tips, shows its guides without the empty label. */
    @Test
    public void guideTabWithGuidesShowsNoEmptyLabel() throws Exception {
        BeatoGuideModel guide = new BeatoGuideModel();
        guide.mGuideTitle = "Set up your glucometer";
        guide.mGuideDescription = "Step by step";
        // A bare FragmentActivity hosts the fragment, so no sign-in or server data is involved;
        // commitNow attaches it at once, before follow lets its views lay out.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new FragmentTabGuide(new ArrayList<>(), new ArrayList<>(List.of(guide)))).commitNow();
        AppDriver.follow(host, 500);
        assertTrue(AppDriver.visibleTexts(host).toString(), AppDriver.visibleTexts(host).contains("Set up your glucometer"));
        // The empty label must stay hidden when the guide list is not empty.
        assertFalse(AppDriver.visibleTexts(host).toString(), AppDriver.visibleTexts(host).contains("Nothing here yet."));
    }

    /** Job 27: refreshing the learn tab's fragment builds its view again. */
    @Test
    public void refreshedFragmentBuildsItsViewAgain() throws Exception {
        HomeActivity home = learnTab("9876506527");
        Fragment learn = home.getSupportFragmentManager().findFragmentByTag("learn");
        // The old view is kept to compare by identity after the refresh.
        View before = learn.getView();
        FragmentUtils.INSTANCE.refreshFragment(home, learn);
        AppDriver.follow(home, 1000);
        assertNotNull(learn.getView());
        // A new, non-null view object shows the refresh rebuilt the fragment's view rather than
        // reusing it.
        assertNotSame(before, learn.getView());
    }
}
