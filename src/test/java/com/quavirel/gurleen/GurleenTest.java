/*
 * Robolectric tests that drive the app's screens on the JVM and check what each screen starts or
 * shows. The splash is timed on the paused main looper, the list is tapped through the ListView
 * shadow, and the back dialog is answered by clicking its buttons. Started intents are read back
 * with getNextStartedActivity. Each test then checks the toast text and the finishing state of
 * `main`.
 */
package com.quavirel.gurleen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GurleenTest {
    private static final String PAGE = "https://play.google.com/store/apps/developer?id=Example+Developer";
    private static final String STORE = "market://search?q=pub:Example+Developer";

    /**
     * JUnit builds a new test instance per test method, so each test gets its own created, started
     * and resumed MainActivity.
     */
    private final MainActivity main = Robolectric.setupActivity(MainActivity.class);

    @Test
    public void splashStartsTheListAfterThreeSeconds() {
        // A first splash is created and destroyed before the timed one. The check after the single
        // expected start then requires that no further start was recorded.
        Robolectric.buildActivity(Schas.class).create().destroy();
        Schas splash = Robolectric.buildActivity(Schas.class).create().get();
        // 2999 ms is one millisecond short of the 3000 ms delay. The next idleFor of 1 ms reaches
        // it exactly, so this pins the delay from both sides.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void listShowsEveryTitle() {
        ListView lt = main.findViewById(R.id.lt);
        assertEquals(35, lt.getAdapter().getCount());
        for (int i = 0; i < 35; i++) {
            assertEquals(main.data[i], lt.getAdapter().getItem(i));
        }
        // Only rows already laid out have child views, so this checks the first row's `shani` text
        // rather than all 35.
        assertEquals(main.data[0], ((TextView) lt.getChildAt(0).findViewById(R.id.shani)).getText().toString());
    }

    @Test
    public void tapOpensThatTipsDetail() {
        ListView lt = main.findViewById(R.id.lt);
        shadowOf(lt).performItemClick(2);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(main.data[2], intent.getStringExtra("name"));
        assertEquals(2, intent.getIntExtra("pos", -1));
        // The same intent is fed to Chasma, so `pos` 2 must select tips[2] and `name` must show
        // data[2].
        Chasma chasma = Robolectric.buildActivity(Chasma.class, intent).setup().get();
        assertEquals(main.data[2], ((TextView) chasma.findViewById(R.id.name)).getText().toString());
        assertEquals(chasma.getResources().getStringArray(R.array.tips)[2], ((TextView) chasma.findViewById(R.id.tip)).getText().toString());
    }

    @Test
    public void shareSendsTheDeveloperPage() {
        main.findViewById(R.id.shr).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        assertEquals(PAGE, intent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backAsksBeforeExit() {
        AlertDialog dlg = back();
        assertTrue(dlg.isShowing());
        assertFalse(main.isFinishing());

        dlg.findViewById(R.id.btN).performClick();
        assertEquals("You clicked on No", ShadowToast.getTextOfLatestToast());
        assertFalse(dlg.isShowing());
        assertFalse(main.isFinishing());

        // With checkActivities on, startActivity throws for an intent nothing resolves. That makes
        // the outcome of More Apps depend on which URIs `handles` has registered.
        shadowOf(main.getApplication()).checkActivities(true);
        // Only PAGE resolves at first, so More Apps opens PAGE. Once STORE also resolves, it opens
        // STORE instead.
        handles(PAGE);
        back().findViewById(R.id.btM).performClick();
        assertEquals("You clicked on More Apps", ShadowToast.getTextOfLatestToast());
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(PAGE, intent.getDataString());
        handles(STORE);
        back().findViewById(R.id.btM).performClick();
        assertEquals(STORE, shadowOf(main).getNextStartedActivity().getDataString());

        back().findViewById(R.id.btY).performClick();
        assertEquals("You clicked on Yes", ShadowToast.getTextOfLatestToast());
        assertTrue(main.isFinishing());
    }

    /**
     * Registers a fake handler for ACTION_VIEW on this URI. Package and class name reuse the URI
     * only so the ResolveInfo is not empty.
     */
    private void handles(String uri) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = info.activityInfo.name = uri;
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), info);
    }

    /**
     * The dialog only appears after the posted work on the main looper runs, hence the idle before
     * fetching the latest dialog.
     */
    private AlertDialog back() {
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }
}
