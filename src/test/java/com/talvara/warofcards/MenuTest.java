/*
 * Checks the menu screens' wiring under Robolectric: which activity each button or category image
 * starts, the extra it passes, the about dialog, quitting, and the tutorial's pages in order.
 */
package com.talvara.warofcards;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.talvara.warofcards.utils.ViewPagerAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    @Rule
    public final TestSupport.CardServerRule cardServer = new TestSupport.CardServerRule();

    /** Clicks the view and returns the class name of the activity it started. */
    private static String opens(Activity activity, View view) {
        view.performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue, so each call sees only
        // what its own click started.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void theMainMenuButtonsOpenTheirScreens() {
        MainActivity menu = Robolectric.setupActivity(MainActivity.class);
        assertEquals(CategoryActivity.class.getName(), opens(menu, menu.play_btn));
        assertEquals(CategoryCardsActivity.class.getName(), opens(menu, menu.card_show));
        assertEquals(AllTutorialActivity.class.getName(), opens(menu, menu.tutorial));

        // About shows a dialog rather than a screen, and its message must equal the about_text
        // string.
        menu.about.performClick();
        AlertDialog about = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        TextView message = about.findViewById(android.R.id.message);
        assertEquals(menu.getString(R.string.about_text), message.getText().toString());

        menu.quit.performClick();
        // Quit only needs to finish the activity; no new screen is expected.
        assertTrue(menu.isFinishing());
    }

    @Test
    public void eachCategoryOpensItsBoard() {
        CategoryActivity a = Robolectric.setupActivity(CategoryActivity.class);
        // images and boards are parallel arrays, so position i in one must match position i in the
        // other.
        View[] images = {a.superhero, a.cricket, a.powerranger, a.pokemmon, a.ben_10, a.dbz, a.football, a.wrestling};
        Class<?>[] boards = {SuperHeroBoardActivity.class, CricketBoardActivity.class, PowerRangerBoardActivity.class,
                Pokemonctivtity.class, Ben10Activtity.class, DBZBoardActivity.class, FootballBoardActivity.class, WweBoardActivity.class};
        for (int i = 0; i < images.length; i++)
            assertEquals(boards[i].getName(), opens(a, images[i]));
    }

    @Test
    public void eachCardCategoryOpensTheBrowserWithItsType() {
        CategoryCardsActivity a = Robolectric.setupActivity(CategoryCardsActivity.class);
        View[] images = {a.superhero, a.cricket, a.powerranger, a.pokmon, a.ben_10, a.dbz, a.football, a.wrestling};
        // Each extra must equal its type string exactly, spelling included.
        String[] types = {"superhero", "cricket", "powerrangers", "pokemon", "ben_10", "dragonball", "football", "wrestling"};
        for (int i = 0; i < images.length; i++) {
            images[i].performClick();
            // Read once per click, so each image's intent is checked on its own.
            android.content.Intent started = shadowOf(a).getNextStartedActivity();
            assertEquals(AllCardsActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(types[i], started.getStringExtra("types"));
        }
    }

    @Test
    public void theTutorialShowsItsEightPagesInOrder() {
        AllTutorialActivity a = Robolectric.setupActivity(AllTutorialActivity.class);
        ViewPagerAdapter adapter = (ViewPagerAdapter) a.all_cards_page.getAdapter();
        // The expected order is this list's, not the file names': page11 comes first and several
        // page numbers are absent.
        int[] pages = {R.drawable.page11, R.drawable.page3, R.drawable.page4, R.drawable.page5,
                R.drawable.page6, R.drawable.page8, R.drawable.page9, R.drawable.page10};
        assertEquals(pages.length, adapter.getCount());
        for (int i = 0; i < pages.length; i++) {
            // Each page is selected and the looper idled, so its fragment's view exists before
            // getView.
            a.all_cards_page.setCurrentItem(i);
            ShadowLooper.idleMainLooper();
            // Each tutorial page's view is an ImageView whose drawable must come from that
            // resource.
            ImageView page = (ImageView) adapter.getItem(i).getView();
            assertEquals(pages[i], shadowOf(page.getDrawable()).getCreatedFromResId());
        }
    }
}
