package com.pelsalor.foodexchange.findfriends.findfriend;

import android.graphics.Bitmap;

/** One contact of the device: name, number, e-mail and photo. */
public class ContactDetails {

    public String personName;
    public String mobile;
    public String email;
    public Bitmap photo;

    public String getPersonName() {
        return personName;
    }

    public String getMobile() {
        return mobile;
    }

    public Bitmap getPhoto() {
        return photo;
    }
}
