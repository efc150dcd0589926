/*
 * Holds one Pokemon card, exposed through getters only; the fields, sp_attack included, are set by
 * reflection from JSON keys spelled exactly as the field names.
 */
package com.talvara.warofcards.models;

import java.io.Serializable;

/**
 * A Pokemon card as the card server sends it; stats are numbers in strings.
 */
public class PockemonCardModel implements Serializable {
    private String name;
    private String image;
    private String fight;
    private String hp;
    private String attack;
    private String defence;
    /**
     * Renaming this or any field changes the key it is filled from, so its getter would then
     * return null.
     */
    private String sp_attack;
    private String speed;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getFight() {
        return fight;
    }

    public String getHp() {
        return hp;
    }

    public String getAttack() {
        return attack;
    }

    public String getDefence() {
        return defence;
    }

    public String getSp_attack() {
        return sp_attack;
    }

    public String getSpeed() {
        return speed;
    }
}
