/*
 * Checks where the app's start lands: with the stub server up and signOut run before each test, a
 * launch with nobody signed in must end on LoginActivityRevamp, and a launch after
 * AppDriver.signIn must end on HomeActivity showing a HomeFragment.
 */
package com.lantalin.beato;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.lantalin.beato.ui.HomeActivity;
import com.lantalin.beato.ui.HomeFragment;
import com.lantalin.beato.ui.LoginActivityRevamp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Job 0: the start routes a new user to sign-in and a signed-in one to the home tab. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void startServer() throws Exception {
        StubServer.start();
        OnboardingJobsTest.signOut();
    }

    /**
     * JUnit runs this after every test, passed or failed, so the server started in startServer is
     * always stopped.
     */
    @After
    public void stopServer() {
        StubServer.stop();
    }

    @Test
    public void freshInstallLandsOnSignIn() throws Exception {
        assertEquals(LoginActivityRevamp.class, AppDriver.launch(2000).getClass());
    }

    @Test
    public void signedInUserLandsOnTheHomeTab() throws Exception {
        AppDriver.signIn("9876543210", "Asha Rao");

        Activity screen = AppDriver.launch(3000);

        assertEquals(HomeActivity.class, screen.getClass());
        // The loop ORs over all fragments, so the test passes if any one visible HomeFragment is
        // found, wherever it sits in the list.
        boolean homeShown = false;
        for (Fragment f : ((HomeActivity) screen).getSupportFragmentManager().getFragments())
            homeShown |= f instanceof HomeFragment && f.isVisible();
        assertTrue(homeShown);
    }
}
