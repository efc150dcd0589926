/*
 * Holds one football player card, read through getters only; the fields are set by reflection from
 * JSON keys of the same names, as Gson does for the other card models.
 */
package com.talvara.warofcards.models;

import java.io.Serializable;

/**
 * A football player card as the card server sends it; stats are numbers in strings.
 */
public class FootBallModel implements Serializable {
    private String name;
    private String image;
    private String rank;
    /**
     * Numeric stats stay text here, so a caller must parse them before comparing.
     */
    private String played;
    private String goal;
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

    public String getPlayed() {
        return played;
    }

    public String getGoal() {
        return goal;
    }

    public String getHeight() {
        return height;
    }

    public String getWeight() {
        return weight;
    }
}
