/*
 * Holds one card for both the super hero and the power ranger decks, which share this shape. It is
 * Serializable so the card can go in the "data" argument that CardPage reads.
 */
package com.talvara.warofcards.models;

import java.io.Serializable;

/**
 * A super hero or power ranger card as the card server sends it; stats are numbers in strings.
 */
public class CardModel implements Serializable {
    /**
     * With no setters, only reflection fills these fields, and Gson matches keys to field names,
     * so a renamed field no longer matches its key.
     */
    private String name;
    /**
     * A file name only; the browser pages prefix it with "superhero/" or "powerrangers/".
     */
    private String image;
    /**
     * Rank comes first in SuperHeroBoardActivity.values and the other arrays, so it is index 0 in
     * every stat array.
     */
    private String rank;
    private String speed;
    private String height;
    private String strength;
    private String weight;
    private String intelligence;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getRank() {
        return rank;
    }

    public String getSpeed() {
        return speed;
    }

    public String getHeight() {
        return height;
    }

    public String getStrength() {
        return strength;
    }

    public String getWeight() {
        return weight;
    }

    public String getIntelligence() {
        return intelligence;
    }
}
