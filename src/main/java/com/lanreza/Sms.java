/*
 * Plain holder for one sms row, mirroring the id, onvan, category and favorite columns the
 * Database queries select; favorite is 1 for rows that getfavorite returns.
 */
package com.lanreza;

public class Sms {

    private int id;
    private String onvan;
    private String category;
    private int favorite;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getOnvan() {
        return onvan;
    }

    public void setOnvan(String onvan) {
        this.onvan = onvan;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public int getFavorite() {
        return favorite;
    }

    public void setFavorite(int favorite) {
        this.favorite = favorite;
    }
}
