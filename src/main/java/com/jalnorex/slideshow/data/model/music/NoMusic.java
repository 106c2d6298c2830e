package com.jalnorex.slideshow.data.model.music;

/** The row that makes the slideshow play without music. */
public class NoMusic extends Music {
}
