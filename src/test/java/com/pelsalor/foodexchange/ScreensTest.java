package com.pelsalor.foodexchange;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.pelsalor.foodexchange.setting.AboutUsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void aboutUsShowsTheText() {
        AboutUsActivity activity = Robolectric.setupActivity(AboutUsActivity.class);
        TextView text = activity.findViewById(R.id.textViewDesc);
        assertEquals(activity.getString(R.string.about_us_text), text.getText().toString());
    }
}
