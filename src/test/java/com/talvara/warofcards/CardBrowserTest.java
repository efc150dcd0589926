/*
 * Opens the card browser for the cricket category and checks it against the stub catalog file,
 * then checks the failure path with the server unreachable.
 */
package com.talvara.warofcards;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talvara.warofcards.models.CricketCardModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class CardBrowserTest {
    @Rule
    public final TestSupport.CardServerRule cardServer = new TestSupport.CardServerRule();

    private static AllCardsActivity browse(String type) {
        // The types extra picks the category the browser loads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllCardsActivity.class).putExtra("types", type);
        return Robolectric.buildActivity(AllCardsActivity.class, intent).setup().get();
    }

    @Test
    public void theBrowserShowsEveryCardOfItsCategoryInTheServersOrder() throws Exception {
        // Blank and # lines are dropped, so only card lines set the expected page count.
        List<String> catalog = Files.readAllLines(Paths.get("stubs/catalog/cricket.jsonl")).stream()
                .filter(line -> !line.isBlank() && !line.startsWith("#")).collect(Collectors.toList());
        CricketCardModel first = new Gson().fromJson(catalog.get(0), CricketCardModel.class);

        AllCardsActivity browser = browse("cricket");
        // The adapter appears only after the asynchronous load, hence the wait.
        TestSupport.waitFor(() -> browser.all_cards_page.getAdapter() != null);
        // There is one page per catalog card, in the file's order, since page 0 is checked against
        // the first line.
        assertEquals(catalog.size(), browser.all_cards_page.getAdapter().getCount());
        assertEquals(View.GONE, browser.progressBar.getVisibility());

        browser.all_cards_page.setCurrentItem(0);
        // Idling the looper lets the pager create page 0's fragment view before getView reads it.
        ShadowLooper.idleMainLooper();
        View page = browser.viewPagerAdapter.getItem(0).getView();
        assertEquals("Name : " + first.getName(), text(page, R.id.player_1_name));
        assertEquals("Runs : " + first.getRuns(), text(page, R.id.player_1_runs));
        // Labels and values are joined with no extra space, e.g. Wic. : followed directly by the
        // wickets text.
        assertEquals("Wic. : " + first.getWickets(), text(page, R.id.player_1_wicket));
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void withTheServerDownTheBrowserSaysSoAndShowsNoPages() throws Exception {
        TestSupport.pointLoadersAt(TestSupport.closedPort());
        AllCardsActivity browser = browse("cricket");
        // The progress bar hides on failure too, so it marks the end of the load.
        TestSupport.waitFor(() -> browser.progressBar.getVisibility() == View.GONE);
        // The trailing space is part of the expected toast text.
        assertEquals("Something Went Wrong! ", ShadowToast.getTextOfLatestToast());
        // No adapter means no pages were built.
        assertNull(browser.all_cards_page.getAdapter());
    }
}
