/*
 * Reuses the super hero page whole and changes only the folder its card images come from.
 */
package com.talvara.warofcards.fragment;

/**
 * A power ranger card page of the card browser: the super hero page with the power ranger images.
 */
public class CardsDetailsPowerRangers extends CardsDetails {
    @Override
    String imageFolder() {
        return "powerrangers/";
    }
}
