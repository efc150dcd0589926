/*
 * Passes the dbz path segment to LoadCards and reuses its request and callback handling unchanged.
 */
package com.talvara.warofcards.tasks;

import com.talvara.warofcards.utils.CardLoadSyncListener;

/**
 * Loads the Dragon Ball cards from the card server, as LoadCards does.
 */
public class LoadCardsDBZ extends LoadCards {
    public LoadCardsDBZ(CardLoadSyncListener listener, int length) {
        super(listener, length, "dbz");
    }
}
