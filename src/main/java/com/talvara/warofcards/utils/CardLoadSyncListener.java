/*
 * LoadCards calls one of the two per finished task, and onFailed whenever no body came back.
 */
package com.talvara.warofcards.utils;

/**
 * Reports the end of a card loader task on the main thread: the JSON array of cards, or why the
 * load failed.
 */
public interface CardLoadSyncListener {
    void onLoaded(String json);

    void onFailed(String message);
}
