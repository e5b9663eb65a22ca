package com.lantalin.beato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.lantalin.beato.ui.HomeActivity;
import com.lantalin.beato.ui.LearnDetailsActivity;
import com.lantalin.beato.ui.LearnSavedActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Jobs 27-29: the learn tab, articles, bookmarks, saved content and recipes. */
@RunWith(RobolectricTestRunner.class)
public class LearnJobsTest {
    @Before
    public void startServer() throws Exception {
        StubServer.start();
    }

    @After
    public void stopServer() {
        StubServer.stop();
    }

    /** The first shown view with this id under root. */
    static View shown(View root, int id) {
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
        assertTrue(AppDriver.visibleTexts(home).contains("Eating well with diabetes"));

        ViewGroup trending = home.findViewById(R.id.rv_trending);
        shown(trending.getChildAt(0), R.id.imgBookmark).performClick();
        AppDriver.follow(home, 1500);
        JsonArray saved = AppDriver.call("v2/learn/get_saved_content", null, null).getAsJsonObject("data").getAsJsonObject("article").getAsJsonArray("content");
        assertEquals(201, saved.get(0).getAsJsonObject().get("id").getAsInt());

        home.findViewById(R.id.toolbar).findViewById(R.id.iv_bookmark).performClick();
        Activity savedScreen = AppDriver.follow(home, 1000);
        assertEquals(LearnSavedActivity.class, savedScreen.getClass());
        AccountJobsTest.await(() -> AppDriver.visibleTexts(savedScreen).contains("Eating well with diabetes"));
        assertTrue(AppDriver.visibleTexts(savedScreen).toString(), AppDriver.visibleTexts(savedScreen).contains("Eating well with diabetes"));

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
        shown(picks.getChildAt(0), R.id.btnArticle).performClick();
        Activity recipe = AppDriver.follow(home, 1500);
        assertEquals(LearnDetailsActivity.class, recipe.getClass());
        AccountJobsTest.await(() -> AppDriver.visibleTexts(recipe).contains("Oats upma"));
        assertTrue(AppDriver.visibleTexts(recipe).contains("Oats upma"));
    }
}
