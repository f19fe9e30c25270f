/*
 * Plain mutable holder for a notification entry: a title plus four int values for background,
 * view, icon and ID. Every field can be set through the constructor or its setter.
 */
package com.galnerel.boostmusic.equalizertools.model.ringtone;

public class NotificationItem {

    String title;
    int view;
    int bg;
    int icon;
    int id;



    public int getBg() {
        return bg;
    }

    public int getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getView() {
        return view;
    }

    public void setBg(int bg) {
        this.bg = bg;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setView(int view) {
        this.view = view;
    }

    /**
     * The constructor takes its arguments in the order bg, view, icon, title, id, which differs
     * from the order the fields are declared in. Positional callers must follow this order.
     */
    public NotificationItem(int bg, int view, int icon, String title, int id) {
        this.bg = bg;
        this.view = view;
        this.icon = icon;
        this.title = title;
        this.id = id;
    }

}
