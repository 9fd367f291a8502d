// The start of the settings screen and the launchers on this machine, in place of a device: each
// activity is started as the system starts it, with its feed setting pointing at FeedServer, and
// what the screen shows is printed; then once more with the feed server stopped. Run with
//   mvn -q test -Dtest=ScreenStart#settings   (or #appLauncher, #appLauncherInfo)
package com.lanravo.livewallpaper.spectrum;

import android.app.Activity;
import android.content.Context;
import android.preference.Preference;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lanravo.host.FeedServer;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScreenStart {

    static void start(Class<? extends Activity> screen, String setting, String feed) throws Exception {
        FeedServer server = new FeedServer();
        String png = server.serve("/ad.png", RuntimeEnvironment.getApplication().getAssets().open("textures/item.png").readAllBytes());
        String url = server.serve("/feed.xml", feed.replace("IMAGE", png).getBytes(StandardCharsets.UTF_8));
        // commit() writes at once, so the activity reads the new URL when it starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString(setting, url).commit();
        // The second pass starts the activity again with nothing serving the feed.
        for (boolean served : new boolean[] {true, false}) {
            if (!served) server.stop();
            System.out.println("== " + screen.getSimpleName() + (served ? ", feed served at " + url : ", feed server stopped"));
            // setup() runs create, start and resume, as the system does when opening an activity.
            Activity activity = Robolectric.buildActivity(screen).setup().get();
            FeedServer.awaitLoaders();
            if (activity instanceof Settings) {
                ListView list = ((Settings) activity).getListView();
                ListAdapter entries = list.getAdapter();
                for (int i = 0; i < entries.getCount(); i++) {
                    Preference entry = (Preference) entries.getItem(i);
                    System.out.printf("  %-22s %-18s %s%n", entry.getClass().getSimpleName(),
                            entry.getKey() == null ? "" : entry.getKey(), texts(entries.getView(i, null, list)));
                }
            } else {
                TextView button = activity.findViewById(R.id.new_app);
                System.out.println("  new_app button: \"" + button.getText() + "\", "
                        + (button.getVisibility() == View.VISIBLE ? "visible" : "hidden"));
            }
        }
    }

    static String texts(View view) {
        if (view instanceof TextView) return "\"" + ((TextView) view).getText() + "\" ";
        String texts = "";
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts += texts(((ViewGroup) view).getChildAt(i));
        }
        return texts;
    }

    @Test
    public void settings() throws Exception {
        start(Settings.class, "ad_feed", "<ads><ad><name>Ad one</name><image>IMAGE</image><url>http://127.0.0.1/one</url></ad>"
                + "<ad><name>Ad two</name><image>IMAGE</image><url>http://127.0.0.1/two</url></ad></ads>");
    }

    static final String APPS = "<apps><app><name>Older app</name><url>http://127.0.0.1/old</url></app>"
            + "<app><name>Newest app</name><url>http://127.0.0.1/new</url></app></apps>";

    @Test
    public void appLauncher() throws Exception {
        start(AppLauncher.class, "app_feed", APPS);
    }

    @Test
    public void appLauncherInfo() throws Exception {
        start(AppLauncherInfo.class, "app_feed", APPS);
    }
}
