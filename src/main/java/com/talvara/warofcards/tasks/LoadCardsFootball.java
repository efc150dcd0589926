/*
 * Passes the football path segment to LoadCards and reuses its request and callback handling
 * unchanged.
 */
package com.talvara.warofcards.tasks;

import com.talvara.warofcards.utils.CardLoadSyncListener;

/**
 * Loads the football cards from the card server, as LoadCards does.
 */
public class LoadCardsFootball extends LoadCards {
    public LoadCardsFootball(CardLoadSyncListener listener, int length) {
        super(listener, length, "football");
    }
}
