/*
 * Holds one contact's ringtone assignment: the contact's name and ID together with the ringtone's
 * Uri and its name. Values are set only through the constructor and read through getters, because
 * the class has no setters.
 */
package com.galnerel.boostmusic.equalizertools.model.ringtone;

import android.net.Uri;

public class ContactRingtone {

    /**
     * The fields have package access, so classes in this package can read or change them without
     * going through the getters.
     */
    String ContactName;
    long ContactID;
    Uri ContactRingToneUri;
    String ContactRingToneName;

    public ContactRingtone(String ContactName, long ContactID, Uri ContactRingToneUri, String ContactRingToneName) {

        this.ContactName = ContactName;
        this.ContactID = ContactID;
        this.ContactRingToneUri = ContactRingToneUri;
        this.ContactRingToneName = ContactRingToneName;
    }

    public long getContactId() {
        return ContactID;
    }

    public String getContactName() {
        return ContactName;
    }

    //this is to get the name of the ringtone
    public String getContactRingtoneName() {
        return ContactRingToneName;
    }

    public Uri getContactRingtoneUri() {
        return ContactRingToneUri;
    }


}
