/*
 * Immutable pair of a menu label and a drawable resource id, read by MenuViewAdapter when it binds
 * a row.
 */
package com.bratabex.policescanner.adapter;

public class ItemObjectMenu {
    private String name;
    private int photo;

    public ItemObjectMenu(String name, int photo) {
        this.name = name;
        this.photo = photo;
    }

    public String getName() {
        return name;
    }

    public int getPhoto() {
        return photo;
    }
}
