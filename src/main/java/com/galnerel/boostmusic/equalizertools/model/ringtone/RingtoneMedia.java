/*
 * Serializable description of one stored audio item: name, date added, duration, size, a data
 * string and its Uri. Uri is not serialized by default, so the class writes it by hand as a string
 * and rebuilds it on read.
 */
package com.galnerel.boostmusic.equalizertools.model.ringtone;

import android.net.Uri;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class RingtoneMedia implements Serializable {

    public String name, date_added;
    /**
     * This field is transient, so defaultWriteObject skips it; writeObject and readObject carry it
     * instead.
     */
    public transient Uri uri;
    public int duration, size;
    public String data;

    public RingtoneMedia(Uri uri, String name, int duration, int size,String date_added,String data) {

        this.uri = uri;
        this.name = name;
        this.duration = duration;
        this.size = size;
        this.date_added = date_added;
        this.data = data;
    }

    public String getData() {
        return data;
    }

    public String getDateAdded() {
        return date_added;
    }

    public int getDuration() {
        return duration;
    }

    public String getName() {
        return name;
    }

    public int getSize() {
        return size;
    }

    public Uri getUri() {
        return uri;
    }

    /**
     * The Uri string is written after the default fields, so readObject must read it in that same
     * position. A null Uri is written as null.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(uri == null ? null : uri.toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        String uriString = (String) in.readObject();
        // Restores the transient field from its string form. A null string gives back a null Uri,
        // which keeps a round trip symmetric.
        uri = uriString == null ? null : Uri.parse(uriString);
    }
}
