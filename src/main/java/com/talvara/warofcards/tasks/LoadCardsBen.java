/*
 * Passes the ben10 path segment to LoadCards and reuses its request and callback handling
 * unchanged.
 */
package com.talvara.warofcards.tasks;

import com.talvara.warofcards.utils.CardLoadSyncListener;

/**
 * Loads the Ben 10 cards from the card server, as LoadCards does.
 */
public class LoadCardsBen extends LoadCards {
    public LoadCardsBen(CardLoadSyncListener listener, int length) {
        super(listener, length, "ben10");
    }
}
