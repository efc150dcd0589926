/*
 * Passes the wrestling path segment to LoadCards and reuses its request and callback handling
 * unchanged.
 */
package com.talvara.warofcards.tasks;

import com.talvara.warofcards.utils.CardLoadSyncListener;

/**
 * Loads the wrestling cards from the card server, as LoadCards does.
 */
public class LoadCardsWrestling extends LoadCards {
    public LoadCardsWrestling(CardLoadSyncListener listener, int length) {
        super(listener, length, "wrestling");
    }
}
