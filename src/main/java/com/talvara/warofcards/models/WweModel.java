/*
 * Holds one wrestler card with rank, fight and body measurements, read only through getters and
 * filled by reflection from JSON keys named as the fields.
 */
package com.talvara.warofcards.models;

import java.io.Serializable;

/**
 * A wrestler card as the card server sends it; stats are numbers in strings.
 */
public class WweModel implements Serializable {
    private String name;
    private String image;
    private String rank;
    private String fight;
    /**
     * chest and biceps are text like the other stats and stay null when the JSON omits them.
     */
    private String chest;
    private String biceps;
    private String height;
    private String weight;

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

    public String getChest() {
        return chest;
    }

    public String getBiceps() {
        return biceps;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }
}
