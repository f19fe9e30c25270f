/*
 * Describes one track (uri, name, duration, size, date added and a data string) and lets Android
 * pass it between components as a Parcelable. writeToParcel and the Parcel constructor must keep
 * the same field order. A Parcel stores no field names, so each read takes the next written value.
 */
package com.galnerel.boostmusic.equalizertools.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public class Track implements Parcelable {

    public String data;
    public String date_added;
    public int duration;
    public String name;
    public int size;
    public Uri uri;

    /**
     * Android calls this to rebuild a Track from a Parcel, or to make an array of them, when the
     * object is received.
     */
    public static final Creator<Track> CREATOR = new Creator<Track>() {
        @Override
        public Track createFromParcel(Parcel parcel) {
            return new Track(parcel);
        }

        @Override
        public Track[] newArray(int i) {
            return new Track[i];
        }
    };

    public Track() {}

    /**
     * Reads uri, name, duration, size, date_added and data in exactly the order writeToParcel
     * writes them.
     */
    protected Track(Parcel parcel) {
        String uriString = parcel.readString();
        // A null string marks a missing uri, so the field stays null instead of going to
        // Uri.parse.
        this.uri = uriString == null ? null : Uri.parse(uriString);
        this.name = parcel.readString();
        this.duration = parcel.readInt();
        this.size = parcel.readInt();
        this.date_added = parcel.readString();
        this.data = parcel.readString();
    }

    @Override
    public int describeContents() {
        // Zero says the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // A null uri is written as a null string so it reads back as null.
        parcel.writeString(this.uri == null ? null : this.uri.toString());
        parcel.writeString(this.name);
        parcel.writeInt(this.duration);
        parcel.writeInt(this.size);
        parcel.writeString(this.date_added);
        parcel.writeString(this.data);
    }

    public String getData() {
        return this.data;
    }

    public String getDateAdded() {
        return this.date_added;
    }

    public int getDuration() {
        return this.duration;
    }

    public String getName() {
        return this.name;
    }

    public int getSize() {
        return this.size;
    }

    public Uri getUri() {
        return this.uri;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDateAdded(String dateAdded) {
        this.date_added = dateAdded;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
