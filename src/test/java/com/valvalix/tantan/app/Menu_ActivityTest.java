/*
 * Robolectric tests drive the menu screen from its launch intent, press its buttons and check
 * which page intent it starts. start() builds the activity the launcher would open, and click()
 * presses a button, asserts that Final_Webview is started with the expected HTML extra and that
 * the menu finishes. The ad cases depend on the stub InterstitialAd, which loads at once and
 * closes as soon as it is shown, so one show uses up the loaded ad.
 */
package com.valvalix.tantan.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Menu_ActivityTest {

    /** Starts the activity that the manifest launches, as the launcher does. */
    static Menu_Activity start() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails early if the manifest's launcher activity is not the menu, so each test starts
        // where a user would.
        assertEquals(Menu_Activity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(Menu_Activity.class, launch).setup().get();
    }

    /**
     * Returns the started intent so a caller can open the page activity with the same extras.
     */
    static Intent click(Menu_Activity menu, int button, String page) {
        menu.findViewById(button).performClick();
        Intent next = shadowOf(menu).getNextStartedActivity();
        assertEquals(Final_Webview.class.getName(), next.getComponent().getClassName());
        assertEquals(page, next.getStringExtra("HTML"));
        assertTrue(menu.isFinishing());
        return next;
    }

    @Test
    public void startsAtTheMenuWithItsTitleAndBanner() {
        Menu_Activity menu = start();
        assertEquals("Tip TANTAN", menu.getSupportActionBar().getTitle());
        assertEquals("Ad", ((TextView) menu.findViewById(R.id.adView)).getText().toString());
    }

    @Test
    public void backIconAndSystemBackCloseTheMenu() {
        Menu_Activity menu = start();
        ViewGroup toolbar = menu.findViewById(R.id.toolbar_main);
        // The navigation icon is found as an ImageButton child of the toolbar rather than by id.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) child.performClick();
        }
        assertTrue(menu.isFinishing());

        menu = start();
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
    }

    @Test
    public void buttonOpensItsPageAfterTheAdOrAtOnceWhenItIsUsedUp() {
        Menu_Activity menu = start();
        click(menu, R.id.first_btn, "a1.html");
        // The first click used up the one loaded ad, so the fourth button must open its page
        // without an ad.
        assertFalse(menu.mInterstitialAd.isLoaded());
        click(menu, R.id.fourth_btn, "d4.html");
    }

    @Test
    public void secondButtonOpensItsPageWithoutTheAd() throws Exception {
        Menu_Activity menu = start();
        Intent page = click(menu, R.id.Second_btn, "b2.html");
        // The second button skips the ad, so it is still loaded.
        assertTrue(menu.mInterstitialAd.isLoaded());

        Final_Webview web = Robolectric.buildActivity(Final_Webview.class, page).setup().get();
        WebView view = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("file:///android_asset/b2.html", shadowOf(view).getLastLoadedUrl());
        // Opening the asset throws if b2.html is not among the app's assets, so the loaded URL
        // must point at a real file.
        web.getAssets().open("b2.html").close();
    }
}
