package com.obrinex.ads.model.response;

/** The ad server's answer for a house floating ad. */
public class FloatAdResponse {
}
