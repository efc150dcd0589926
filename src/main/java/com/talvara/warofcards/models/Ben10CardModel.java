/*
 * Holds one Ben 10 card's name, image file name and four stats. It is Serializable so the card can
 * travel in the "data" argument that CardPage reads with getSerializable.
 */
package com.talvara.warofcards.models;

import java.io.Serializable;

/**
 * A Ben 10 card as the card server sends it; stats are numbers in strings.
 */
public class Ben10CardModel implements Serializable {
    /**
     * With no setters, only reflection fills these fields, and Gson matches keys to field names,
     * so renaming a field stops it being filled.
     */
    private String name;
    /**
     * A file name only; CardsDetailsBen prefixes it with "ben10/".
     */
    private String image;
    private String skill;
    private String speed;
    private String damage;
    private String strength;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getSkill() {
        return skill;
    }

    public String getSpeed() {
        return speed;
    }

    public String getDamage() {
        return damage;
    }

    public String getStrength() {
        return strength;
    }
}
