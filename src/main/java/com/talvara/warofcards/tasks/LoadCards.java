/*
 * Runs one HTTP GET on a background thread and reads the whole body into a string. Then, on the
 * main thread, it passes that string to onLoaded, or the stored error to onFailed. Subclasses only
 * choose the path segment through the package-private constructor.
 */
package com.talvara.warofcards.tasks;

import android.os.AsyncTask;

import com.talvara.warofcards.utils.CardLoadSyncListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a JSON array of length cards of one category (0: every card) from the card server off
 * the main thread, and reports it to onLoaded, or the failure to onFailed, on the main thread.
 * This class loads the superhero cards; the other loaders name their own category. The server's
 * address is the setting SERVER_PROPERTY, a system property whose default is the real server.
 */
public class LoadCards extends AsyncTask<Void, Void, String> {
    public static final String SERVER_PROPERTY = "warofcards.server";
    private static final String DEFAULT_SERVER = "https://cards.example/api";

    private final CardLoadSyncListener listener;
    private final int length;
    private final String category;
    /**
     * Set only on paths that return null, which is the only case in which onPostExecute reads it.
     */
    private String error;

    public LoadCards(CardLoadSyncListener listener, int length) {
        this(listener, length, "superhero");
    }

    LoadCards(CardLoadSyncListener listener, int length, String category) {
        this.listener = listener;
        this.length = length;
        this.category = category;
    }

    @Override
    protected String doInBackground(Void... voids) {
        try {
            // E.g. category cricket with length 16 requests the server address plus
            // /cricket?length=16; an unparsable address throws MalformedURLException, an
            // IOException, which the catch below handles.
            URL url = new URL(System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER) + "/" + category + "?length=" + length);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            try {
                // Any status but 200 fails with its code, e.g. The card server answered 404.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    error = "The card server answered " + connection.getResponseCode();
                    return null;
                }
                StringBuilder json = new StringBuilder();
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"))) {
                    String line;
                    while ((line = reader.readLine()) != null)
                        json.append(line).append('\n');
                }
                return json.toString();
            } finally {
                // Runs on both the success return and the status-failure return, after the reader
                // has closed.
                connection.disconnect();
            }
        } catch (IOException e) {
            error = "Could not reach the card server: " + e.getMessage();
            return null;
        }
    }

    @Override
    protected void onPostExecute(String json) {
        // An empty 200 body gives an empty string rather than null, so onLoaded is still called.
        if (json == null)
            listener.onFailed(error);
        else
            listener.onLoaded(json);
    }
}
