/*
 * Passes the powerrangers path segment to LoadCards and reuses its request and callback handling
 * unchanged.
 */
package com.talvara.warofcards.tasks;

import com.talvara.warofcards.utils.CardLoadSyncListener;

/**
 * Loads the power ranger cards from the card server, as LoadCards does.
 */
public class LoadpowerCards extends LoadCards {
    public LoadpowerCards(CardLoadSyncListener listener, int length) {
        super(listener, length, "powerrangers");
    }
}
