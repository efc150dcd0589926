package com.talvara.warofcards.tasks;

import android.os.Looper;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;
import com.talvara.warofcards.models.Ben10CardModel;
import com.talvara.warofcards.utils.CardLoadSyncListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;

import cardserver.CardServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoaderTest {
    private HttpServer server;

    /** Records the loader's answer and whether it came on the main thread. */
    static class Answer implements CardLoadSyncListener {
        String json, failure;
        boolean onMainThread;

        public void onLoaded(String json) {
            this.json = json;
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
        }

        public void onFailed(String message) {
            failure = message;
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
        }

        Answer await() throws InterruptedException {
            for (int i = 0; i < 500 && json == null && failure == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            if (json == null && failure == null)
                fail("timed out");
            return this;
        }
    }

    @Before
    public void startServer() throws Exception {
        server = CardServer.start(0, Paths.get("stubs/catalog"));
        pointAt(server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private static void pointAt(int port) {
        System.setProperty(LoadCards.SERVER_PROPERTY, "http://127.0.0.1:" + port);
    }

    @Test
    public void aLoaderReturnsADeckOfTheAskedLengthOnTheMainThread() throws Exception {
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
            for (String stat : new String[]{card.getSkill(), card.getSpeed(), card.getDamage(), card.getStrength()})
                Double.parseDouble(stat);
        }
        assertEquals(16, names.size());
    }

    @Test
    public void failuresReachOnFailed() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            pointAt(socket.getLocalPort());
        }
        Answer closed = new Answer();
        new LoadCardsBen(closed, 16).execute();
        closed.await();
        assertNull(closed.json);
        assertNotNull(closed.failure);
        assertTrue(closed.onMainThread);

        pointAt(server.getAddress().getPort());
        Answer tooMany = new Answer();
        new LoadCardsBen(tooMany, 99).execute();
        tooMany.await();
        assertNull(tooMany.json);
        assertTrue(tooMany.failure, tooMany.failure.contains("400"));
    }
}
