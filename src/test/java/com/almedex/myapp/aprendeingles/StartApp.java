/*
 * Runs as one Robolectric test that prints a tour of the app and asserts nothing. It selects each
 * tab in turn, idles the main looper so the page is attached, and prints the tab title. Word pages
 * are recognised by having a list: every row's Spanish and English text is printed, with a marker
 * when its picture is visible. It then taps the first and last rows and prints what the latest
 * text-to-speech engine was given. A page without a list is treated as the offer page, whose text
 * and link targets are printed.
 */
package com.almedex.myapp.aprendeingles;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;

// Starts the app under Robolectric, the host here, and walks through every page as a user would:
// mvn -q test -Dtest=StartApp
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void tour() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActionBar actionBar = activity.getActionBar();
        for (int tab = 0; tab < actionBar.getTabCount(); tab++) {
            actionBar.selectTab(actionBar.getTabAt(tab));
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("== " + actionBar.getTabAt(tab).getText());
            View page = activity.getFragmentManager().findFragmentById(android.R.id.content).getView();
            ListView list = page.findViewById(R.id.list);
            // This branch prints the offer text and its link targets, then skips the row and tap
            // steps that need a list.
            if (list == null) {
                TextView offer = page.findViewById(R.id.offer_app_text);
                System.out.println(offer.getText());
                for (URLSpan link : ((Spanned) offer.getText()).getSpans(0, offer.length(), URLSpan.class)) {
                    System.out.println("link: " + link.getURL());
                }
                continue;
            }
            for (int row = 0; row < list.getAdapter().getCount(); row++) {
                // Building each row with a null convertView inflates it fresh, so every row's
                // visibility is its own and not a recycled one.
                View shown = list.getAdapter().getView(row, null, list);
                System.out.println(((TextView) shown.findViewById(R.id.spanish_text_view)).getText() + " - "
                        + ((TextView) shown.findViewById(R.id.english_text_view)).getText()
                        + (shown.findViewById(R.id.image).getVisibility() == View.VISIBLE ? " [picture]" : ""));
            }
            // With one row both indices are 0, so that row is tapped twice, and an empty list
            // would give index -1.
            for (int row : new int[] {0, list.getAdapter().getCount() - 1}) {
                shadowOf(list).performItemClick(row);
                System.out.println("tap row " + row + " -> engine speaks: "
                        + shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
            }
        }
    }
}
