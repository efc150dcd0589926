/*
 * Holds one cricket player's name, image path and seven stats. It is Serializable so CardPage can
 * take it from the "data" argument.
 */
package com.talvara.warofcards.models;

import java.io.Serializable;

/**
 * A cricket player card as the card server sends it; stats are numbers in strings.
 */
public class CricketCardModel implements Serializable {
    /**
     * Set only by reflection, since there are no setters, and Gson fills fields by name, so
     * renaming one breaks the match with its key.
     */
    private String name;
    /**
     * The image file name, which CardsDetailsCricket prefixes with "cricket/"; this model has no
     * image field.
     */
    private String filepath;
    /**
     * The declared order here differs from the display order, which CardsDetailsCricket sets
     * itself.
     */
    private String runs;
    private String matches;
    private String fiftys;
    private String hundreds;
    private String highest;
    private String average;
    private String wickets;

    public String getName() {
        return name;
    }

    public String getFilepath() {
        return filepath;
    }

    public String getRuns() {
        return runs;
    }

    public String getMatches() {
        return matches;
    }

    public String getFiftys() {
        return fiftys;
    }

    public String getHundreds() {
        return hundreds;
    }

    public String getHighest() {
        return highest;
    }

    public String getAverage() {
        return average;
    }

    public String getWickets() {
        return wickets;
    }
}
