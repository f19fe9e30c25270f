/*
 * Mutable holder that pairs an int id and a String title with two int values, logo and backGround.
 */
package com.galnerel.boostmusic.equalizertools.model;

public class HomeItem {
    int backGround;
    int id;
    int logo;
    String title;

    /**
     * The background comes last, after the title, unlike the field order. Logo and background are
     * both ints, so passing them swapped still compiles.
     */
    public HomeItem(int id, int logo, String title, int backGround) {
        this.id = id;
        this.logo = logo;
        this.title = title;
        this.backGround = backGround;
    }

    public int getBackGround() {
        return this.backGround;
    }

    public int getId() {
        return this.id;
    }

    public int getLogo() {
        return this.logo;
    }

    public String getTitle() {
        return this.title;
    }

    public void setBackGround(int backGround) {
        this.backGround = backGround;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLogo(int logo) {
        this.logo = logo;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
