/*
 * Groups a title, an icon and an Intent into one record with public fields.
 */
package com.pelsalor.foodexchange.chat;

import android.content.Intent;
import android.graphics.drawable.Drawable;

public class CropingOption {
    public CharSequence title;
    public Drawable icon;
    public Intent appIntent;
}
