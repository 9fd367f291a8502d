/*
 * Drives the settings screen, its ad and promo entries, the dialogs and both launcher activities
 * under Robolectric. Each test writes a feed url into the "settings" preferences before the
 * activity is built, because the screens read it in onCreate. It then waits for the loaders'
 * background work and their main-thread posts before asserting. Clicks are made by calling
 * listeners or dialog buttons directly, and are checked through the next started intent, the
 * latest dialog or the log tags the ad classes write.
 */
package com.lanravo.livewallpaper.spectrum;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceGroup;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chartboost.sdk.ChartBoost;
import com.lanravo.ads.Dialogs;
import com.lanravo.ads.PreferenceAd;
import com.lanravo.ads.PreferenceBloomingNight;
import com.lanravo.ads.PreferenceHorrorNight;
import com.lanravo.ads.PreferenceIvyLeaf;
import com.lanravo.ads.PreferenceNeonFlower;
import com.lanravo.ads.PreferenceSpectrum;
import com.lanravo.ads.PreferenceSunrisePro;
import com.lanravo.ads.ViewIds;
import com.lanravo.host.FeedServer;

import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** The settings screen, its ads and the launchers, started as the system starts them, on a local feed server. */
@RunWith(RobolectricTestRunner.class)
public class ScreenJobsTest {
    /**
     * A fresh server per test, shut down in stop(), so each test has its own port and files.
     */
    FeedServer feeds;

    @Before
    public void serve() throws Exception {
        feeds = new FeedServer();
    }

    @After
    public void stop() {
        feeds.stop();
    }

    void feed(String key, String xml) {
        // A null xml points the key at a path never served, so the loader gets a 404 and takes its
        // failure path.
        String url = xml == null ? feeds.url("/none.xml") : feeds.serve("/" + key + ".xml", xml.getBytes(StandardCharsets.UTF_8));
        // commit() writes synchronously, so the url is stored before the activity's onCreate reads
        // it.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString(key, url).commit();
    }

    Settings settings(String ads) throws Exception {
        feed("ad_feed", ads);
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        // The loader started in onCreate runs on the AsyncTask executor; without this wait the
        // group would still hold only its fixed entries.
        FeedServer.awaitLoaders();
        return settings;
    }

    static PreferenceGroup recommended(Settings settings) {
        return (PreferenceGroup) settings.findPreference("recommeded");
    }

    static Intent clicked(Activity activity, Preference preference) {
        // Calls the listener itself rather than clicking a view, then returns the intent it
        // started, or null when it only showed a dialog.
        preference.getOnPreferenceClickListener().onPreferenceClick(preference);
        return shadowOf(activity).getNextStartedActivity();
    }

    static AlertDialog click(int button) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(button).performClick();
        // The dismiss is posted by the button handler; idling the main looper runs it before the
        // dialog is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        return dialog;
    }

    @Test
    public void settingsShowTheWallpaperOptionsAndWriteTheFileTheWallpaperReads() throws Exception {
        Settings settings = settings("<ads/>");
        CheckBoxPreference dust = (CheckBoxPreference) settings.findPreference("dust_show");
        assertEquals("Show dust", dust.getTitle());
        for (String key : new String[] {"smooth", "bit32", "context", "shadow_show", "strip_show", "dot_show"}) {
            assertNotNull(key, settings.findPreference(key).getTitle());
        }
        dust.setChecked(false);
        assertFalse(settings.getSharedPreferences("settings", Context.MODE_PRIVATE).getBoolean("dust_show", true));
        // The group holds two fixed entries before any ad; an empty <ads/> feed adds none.
        assertEquals(2, recommended(settings).getPreferenceCount());
    }

    @Test
    public void eachAdOfTheFeedShowsItsNameAndImageAndOpensItsUrl() throws Exception {
        byte[] png = RuntimeEnvironment.getApplication().getAssets().open("textures/item.png").readAllBytes();
        // The second ad's image url is never served, so its download fails while the ad itself is
        // still listed.
        String ads = "<ads><ad><name>First</name><image>" + feeds.serve("/1.png", png) + "</image><url>http://one/</url></ad>"
                + "<ad><name>Broken image</name><image>" + feeds.url("/2.png") + "</image><url>http://two/</url></ad></ads>";
        Settings settings = settings(ads);
        PreferenceGroup group = recommended(settings);
        // 2 fixed entries plus 2 ads; the ads are appended after the fixed ones, hence indexes 2
        // and 3.
        assertEquals(4, group.getPreferenceCount());
        PreferenceAd first = (PreferenceAd) group.getPreference(2);
        View view = first.getView(null, null);
        assertEquals("First", ((TextView) view.findViewById(ViewIds.title)).getText().toString());
        // 512 is the width of the served asset, showing the bitmap came from the downloaded bytes.
        assertEquals(512, ((BitmapDrawable) ((ImageView) view.findViewById(ViewIds.icon)).getDrawable()).getBitmap().getWidth());
        assertEquals("http://one/", clicked(settings, first).getDataString());

        PreferenceAd broken = (PreferenceAd) group.getPreference(3);
        // A failed image keeps the entry but leaves it with no bitmap.
        assertNull(((BitmapDrawable) ((ImageView) broken.getView(null, null).findViewById(ViewIds.icon)).getDrawable()).getBitmap());
    }

    @Test
    public void theAdLoaderLeavesAddingItsEntriesToTheMainThread() throws Exception {
        Settings settings = settings("<ads/>");
        String ads = "<ads><ad><name>Late</name><image>" + feeds.url("/none.png") + "</image><url>http://late/</url></ad></ads>";
        // A second loader on an already built screen, so the count can be checked between the
        // background fetch and the main-thread post.
        new AdPreferenceLoader(settings).execute(feeds.serve("/late.xml", ads.getBytes(StandardCharsets.UTF_8)));
        FeedServer.awaitBackground();
        // The fetch is done but the entry is not yet added; adding happens only in the post to the
        // main thread.
        assertEquals(2, recommended(settings).getPreferenceCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, recommended(settings).getPreferenceCount());
    }

    @Test
    public void aFailedFeedFallsBackToPromoEntriesThatOpenTheirMarketLinks() throws Exception {
        // The feed returns 404: the group keeps its 2 fixed entries, and the screen's last entry
        // is a promo whose click opens a market link.
        Settings settings = settings(null);
        assertEquals(2, recommended(settings).getPreferenceCount());
        PreferenceGroup screen = settings.getPreferenceScreen();
        Preference promo = screen.getPreference(screen.getPreferenceCount() - 1);
        assertTrue(promo.getClass().getName().startsWith("com.lanravo.ads.Preference"));
        assertTrue(clicked(settings, promo).getDataString().startsWith("market://details?id=com.lanravo.livewallpaper."));
    }

    @Test
    public void promoEntriesWithoutAnAttributeSetAreBuiltOnTheirContextAndShowTheirName() {
        Context context = RuntimeEnvironment.getApplication();
        // The empty bodies make anonymous subclasses, each built with only a Context and no
        // AttributeSet.
        Preference[] promos = {new PreferenceBloomingNight(context) {}, new PreferenceHorrorNight(context) {},
                new PreferenceIvyLeaf(context) {}, new PreferenceNeonFlower(context) {},
                new PreferenceSpectrum(context) {}, new PreferenceSunrisePro(context) {}};
        String[] names = {"Blooming Night", "Horror Night", "Ivy Leaf", "Neon Flower", "Spectrum", "Sunrise Pro"};
        for (int i = 0; i < promos.length; i++) {
            // Each promo's view is a TextView whose text is its name, checked in the same order as
            // names.
            assertEquals(names[i], ((TextView) promos[i].getView(null, null)).getText().toString());
        }
    }

    @Test
    public void aFeedWithNoAdsAddsNothing() throws Exception {
        Settings settings = settings("<ads/>");
        // With no ads the screen's top level holds six entries.
        assertEquals(6, settings.getPreferenceScreen().getPreferenceCount());
    }

    @Test
    public void theAppBrainEntryAsksForTheOfferWall() throws Exception {
        Settings settings = settings("<ads/>");
        assertTrue(settings.findPreference("app_wall").getOnPreferenceClickListener()
                .onPreferenceClick(settings.findPreference("app_wall")));
        // The click counts as handled and leaves exactly one "AppBrain" log entry, the only trace
        // of the offer wall request.
        assertEquals(1, ShadowLog.getLogsForTag("AppBrain").size());
    }

    @Test
    public void theLookoutEntryShowsItsDialogWhoseDownloadOpensTheLinkInANewTask() throws Exception {
        Settings settings = settings("<ads/>");
        Preference lookout = settings.findPreference("lookout");
        // The Lookout click only shows a dialog, so no activity starts yet.
        assertNull(clicked(settings, lookout));
        click(DialogInterface.BUTTON_NEGATIVE);
        // The negative button dismisses without starting anything.
        assertNull(shadowOf(settings).getNextStartedActivity());

        clicked(settings, lookout);
        click(DialogInterface.BUTTON_POSITIVE);
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertTrue(intent.getDataString().startsWith("http://lookout."));
        // Flags must equal NEW_TASK exactly, not merely include it.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
    }

    @Test
    public void theFreeGameDialogShowsTheInterstitialOnDownloadOnly() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A plain Activity is enough, since the dialog is built and shown directly.
        Dialogs.showFreeGameDialog(activity, new ChartBoost()).show();
        click(DialogInterface.BUTTON_NEGATIVE);
        // Declining must not request the interstitial; only the positive button does.
        assertTrue(ShadowLog.getLogsForTag("ChartBoost").isEmpty());
        Dialogs.showFreeGameDialog(activity, new ChartBoost()).show();
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals(1, ShadowLog.getLogsForTag("ChartBoost").size());
    }

    @Test
    public void launchersShowTheLastAppOfTheFeedAndHideTheButtonWhenItFails() throws Exception {
        for (Class<? extends Activity> launcher : new Class[] {AppLauncher.class, AppLauncherInfo.class}) {
            // The feed is rewritten on each pass because the failure half below points it at a
            // missing file.
            feed("app_feed", "<apps><app><name>Old</name><url>http://old/</url></app>"
                    + "<app><name>Newest</name><url>http://newest/</url></app></apps>");
            Activity activity = Robolectric.buildActivity(launcher).setup().get();
            FeedServer.awaitLoaders();
            TextView button = activity.findViewById(R.id.new_app);
            assertEquals(View.VISIBLE, button.getVisibility());
            // The last app of the feed is shown, not the first.
            assertEquals("Newest", button.getText().toString());
            button.performClick();
            assertEquals("http://newest/", shadowOf(activity).getNextStartedActivity().getDataString());

            feed("app_feed", null);
            activity = Robolectric.buildActivity(launcher).setup().get();
            FeedServer.awaitLoaders();
            // With the feed failing, the button is hidden rather than left empty.
            assertEquals(View.GONE, activity.findViewById(R.id.new_app).getVisibility());
        }
    }
}
