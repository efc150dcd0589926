/*
 * Passes the cricket path segment to LoadCards and reuses its request and callback handling
 * unchanged.
 */
package com.talvara.warofcards.tasks;

import com.talvara.warofcards.utils.CardLoadSyncListener;

/**
 * Loads the cricket cards from the card server, as LoadCards does.
 */
public class LoadCricketCards extends LoadCards {
    public LoadCricketCards(CardLoadSyncListener listener, int length) {
        super(listener, length, "cricket");
    }
}
