package com.jalnorex.slideshow.features.edit;

import androidx.appcompat.app.AppCompatActivity;

/** The editor screen; the `edit` part fills it in. */
public class EditActivity extends AppCompatActivity {
}
