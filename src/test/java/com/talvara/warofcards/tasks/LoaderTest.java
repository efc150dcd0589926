/*
 * Checks the Ben 10 loader against the local card server. A successful load must bring back JSON
 * for exactly the asked number of cards, with distinct names and numeric stats. Both success and
 * failure callbacks must run on the main thread. The Answer listener records whichever callback
 * runs, and await polls the main looper until one has.
 */
package com.talvara.warofcards.tasks;

import android.os.Looper;

import com.google.gson.Gson;
import com.talvara.warofcards.TestSupport;
import com.talvara.warofcards.models.Ben10CardModel;
import com.talvara.warofcards.utils.CardLoadSyncListener;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoaderTest {
    @Rule
    public final TestSupport.CardServerRule cardServer = new TestSupport.CardServerRule();

    /** Records the loader's answer and whether it came on the main thread. */
    static class Answer implements CardLoadSyncListener {
        /**
         * Both stay null until a callback runs, and await waits for either one.
         */
        String json, failure;
        boolean onMainThread;

        public void onLoaded(String json) {
            this.json = json;
            // Compares the calling thread's looper with the main looper at the moment the answer
            // is delivered.
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
        }

        public void onFailed(String message) {
            failure = message;
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
        }

        Answer await() {
            TestSupport.waitFor(() -> json != null || failure != null);
            return this;
        }
    }

    @Test
    public void aLoaderReturnsADeckOfTheAskedLengthOnTheMainThread() {
        Answer answer = new Answer();
        new LoadCardsBen(answer, 16).execute();
        answer.await();
        assertNull(answer.failure);
        assertTrue(answer.onMainThread);
        Ben10CardModel[] deck = new Gson().fromJson(answer.json, Ben10CardModel[].class);
        assertEquals(16, deck.length);
        Set<String> names = new HashSet<>();
        for (Ben10CardModel card : deck) {
            assertNotNull(card.getName());
            names.add(card.getName());
            // parseDouble throws if any stat is not numeric, which fails the test.
            for (String stat : new String[]{card.getSkill(), card.getSpeed(), card.getDamage(), card.getStrength()})
                Double.parseDouble(stat);
        }
        // Sixteen distinct names show that the deck holds no duplicate cards.
        assertEquals(16, names.size());
    }

    @Test
    public void failuresReachOnFailed() throws Exception {
        Answer tooMany = new Answer();
        // 99 is more cards than the catalog holds, so the request fails and the failure message
        // must carry the 400 status.
        new LoadCardsBen(tooMany, 99).execute();
        tooMany.await();
        assertNull(tooMany.json);
        assertTrue(tooMany.failure, tooMany.failure.contains("400"));

        // Only this test sees the closed port, because the rule resets the address before the next
        // test.
        TestSupport.pointLoadersAt(TestSupport.closedPort());
        Answer closed = new Answer();
        new LoadCardsBen(closed, 16).execute();
        closed.await();
        assertNull(closed.json);
        assertNotNull(closed.failure);
        assertTrue(closed.onMainThread);
    }
}
