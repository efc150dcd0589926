/*
 * Passes the pokemon path segment to LoadCards and reuses its request and callback handling
 * unchanged.
 */
package com.talvara.warofcards.tasks;

import com.talvara.warofcards.utils.CardLoadSyncListener;

/**
 * Loads the Pokemon cards from the card server, as LoadCards does.
 */
public class LoadCardsPokemonn extends LoadCards {
    public LoadCardsPokemonn(CardLoadSyncListener listener, int length) {
        super(listener, length, "pokemon");
    }
}
