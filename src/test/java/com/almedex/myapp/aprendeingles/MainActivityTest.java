/*
 * Robolectric tests that start MainActivity and check the tab setup, each word page's row count
 * and spoken text on tap, engine shutdown when a page is left, the offer link, engine language
 * setup and row pictures. Pages are reached through selectPage, which selects a tab and idles the
 * main looper so the fragment transaction is applied before its view is read. Spoken text is read
 * from the most recently created text-to-speech shadow, so it reflects whichever page was shown
 * last.
 */
package com.almedex.myapp.aprendeingles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void openApp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs the work still pending from setup, so the first page is attached before any
        // test body runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View selectPage(int tab) {
        activity.getActionBar().selectTab(activity.getActionBar().getTabAt(tab));
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getFragmentManager().findFragmentById(android.R.id.content).getView();
    }

    private static ShadowTextToSpeech engine() {
        // Only the last created engine is reachable, so callers must select the page they mean
        // before calling this.
        return shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
    }

    // Selects the page, checks its row count, taps one row and checks what the engine was handed.
    private void assertPageSpeaks(int tab, int rows, int position, String english) {
        ListView list = selectPage(tab).findViewById(R.id.list);
        assertEquals(rows, list.getAdapter().getCount());
        shadowOf(list).performItemClick(position);
        assertEquals(english, engine().getLastSpokenText());
        // QUEUE_FLUSH means a new tap cuts off whatever is still being spoken instead of queueing
        // behind it.
        assertEquals(TextToSpeech.QUEUE_FLUSH, engine().getQueueMode());
    }

    @Test
    public void opensOnSixTabsWithTheFruitsPageShown() {
        ActionBar actionBar = activity.getActionBar();
        assertEquals(ActionBar.NAVIGATION_MODE_TABS, actionBar.getNavigationMode());
        assertEquals(6, actionBar.getTabCount());
        assertEquals("Frutas", actionBar.getTabAt(0).getText());
        assertEquals("Oferta", actionBar.getTabAt(5).getText());
        assertTrue(activity.getFragmentManager().findFragmentById(android.R.id.content) instanceof FruitsFragment);
    }

    @Test
    public void fruitsPageSpeaksTheTappedFruit() {
        assertPageSpeaks(0, 23, 1, "strawberry");
    }

    @Test
    public void monthsPageSpeaksTheTappedMonth() {
        assertPageSpeaks(1, 12, 11, "December");
    }

    @Test
    public void otherObjectsPageSpeaksTheTappedObject() {
        assertPageSpeaks(2, 51, 40, "light bulb");
    }

    @Test
    public void phrasesPageSpeaksTheTappedPhrase() {
        assertPageSpeaks(3, 50, 11, "How old are you?");
    }

    @Test
    public void shapesPageSpeaksTheTappedShape() {
        assertPageSpeaks(4, 16, 15, "Cross");
    }

    @Test
    public void leavingAWordPageShutsDownItsEngine() {
        // The loop stops at tab 4 because tab + 1 then reaches the offer page at index 5. Each
        // engine is captured before switching, since afterwards engine() may return the next
        // page's instance.
        for (int tab = 0; tab < 5; tab++) {
            selectPage(tab);
            ShadowTextToSpeech pageEngine = engine();
            selectPage(tab + 1);
            assertTrue(pageEngine.isShutdown());
        }
    }

    @Test
    public void offerTextHoldsAClickableLink() {
        TextView offer = selectPage(5).findViewById(R.id.offer_app_text);
        URLSpan[] links = ((Spanned) offer.getText()).getSpans(0, offer.length(), URLSpan.class);
        assertEquals(1, links.length);
        assertTrue(links[0].getURL().startsWith("https://example.com/"));
        assertTrue(offer.getMovementMethod() instanceof LinkMovementMethod);
    }

    @Test
    public void engineInitSetsUsEnglishOnlyOnSuccess() {
        // The init listener is invoked by hand because nothing calls it under the test host, and
        // SUCCESS must leave the engine set to US English.
        engine().getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(Locale.US, engine().getCurrentLanguage());

        // Switching to the months page gives an engine that has not been initialised, so ERROR
        // must leave its language unset.
        selectPage(1);
        engine().getOnInitListener().onInit(TextToSpeech.ERROR);
        assertNull(engine().getCurrentLanguage());
    }

    @Test
    public void rowShowsItsPictureOnlyWhenItHasOne() {
        ListView fruits = selectPage(0).findViewById(R.id.list);
        // A null convertView forces a fresh inflate, so the result does not depend on a recycled
        // row.
        ImageView picture = fruits.getAdapter().getView(0, null, fruits).findViewById(R.id.image);
        assertEquals(View.VISIBLE, picture.getVisibility());
        assertNotNull(picture.getDrawable());

        ListView months = selectPage(1).findViewById(R.id.list);
        View row = months.getAdapter().getView(0, null, months);
        assertEquals(View.GONE, row.findViewById(R.id.image).getVisibility());
    }
}
