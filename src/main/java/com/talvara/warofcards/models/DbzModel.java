/*
 * Holds one Dragon Ball card for the screens to read through getters; nothing here assigns the
 * fields, so they are only set by reflection, as Gson does from JSON keys of the same names.
 */
package com.talvara.warofcards.models;

import java.io.Serializable;

/**
 * A Dragon Ball card as the card server sends it; stats are numbers in strings.
 */
public class DbzModel implements Serializable {
    private String name;
    private String image;
    private String rank;
    /**
     * A key missing from the JSON leaves its field null, and every stat stays text until a caller
     * parses it.
     */
    private String fight;
    private String speed;
    private String power;
    private String height;
    private String level;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getRank() {
        return rank;
    }

    public String getFight() {
        return fight;
    }

    public String getSpeed() {
        return speed;
    }

    public String getPower() {
        return power;
    }

    public String getHeight() {
        return height;
    }

    public String getLevel() {
        return level;
    }
}
