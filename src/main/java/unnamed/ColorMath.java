/*
 * Color math on packed ARGB ints: conversion between sRGB and CIE XYZ on a 0–100 scale, two
 * blending rules and alpha replacement. The luminance path writes X, Y and Z into a per-thread
 * double[3] taken from xyzCache, so it does not allocate a new array on each call.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorMath {
    /**
     * Filled lazily with one array per thread, on the first colorToLuminance call in that thread.
     */
    public static final ThreadLocal xyzCache = new ThreadLocal();

    /**
     * Divides by 100 to get linear RGB in 0..1, then gamma-encodes each channel; (0,0,0) gives
     * opaque black.
     */
    public static int xyzToRgb(double x, double y, double z) {
        double rLinear = (-0.4986 * z + (-1.5372 * y + 3.2406 * x)) / 100.0;
        double gLinear = (0.0415 * z + (1.8758 * y + -0.9689 * x)) / 100.0;
        double bLinear = (1.057 * z + (-0.204 * y + 0.0557 * x)) / 100.0;
        double r;
        // The sRGB curve is linear at or below 0.0031308 and 1.055·v^(1/2.4) − 0.055 above it,
        // where 0.41666… is 1/2.4.
        if(rLinear > 0.0031308) {
            r = Math.pow(rLinear, 0.4166666666666667) * 1.055 - 0.055;
        } else {
            r = rLinear * 12.92;
        }

        double g;
        if(gLinear > 0.0031308) {
            g = Math.pow(gLinear, 0.4166666666666667) * 1.055 - 0.055;
        } else {
            g = gLinear * 12.92;
        }

        double b;
        if(bLinear > 0.0031308) {
            b = Math.pow(bLinear, 0.4166666666666667) * 1.055 - 0.055;
        } else {
            b = bLinear * 12.92;
        }

        // Out-of-gamut input can land outside 0..1, so each rounded channel is clamped to 0..255.
        int red = (int)Math.round(255.0 * r);
        if(red >= 0) {
            red = Math.min(red, 255);
        } else {
            red = 0;
        }

        int green = (int)Math.round(255.0 * g);
        if(green >= 0) {
            green = Math.min(green, 255);
        } else {
            green = 0;
        }

        int blue = (int)Math.round(255.0 * b);
        if(blue >= 0) {
            blue = Math.min(blue, 255);
        } else {
            blue = 0;
        }

        return Color.rgb(red, green, blue);
    }

    /**
     * Mixes every channel, alpha included, as c1·(1−ratio) + c2·ratio and truncates the result, so
     * opaque white and black at 0.5 give 127 per channel. ratio is not clamped here.
     */
    public static int compositeColor(float ratio, int color1, int color2) {
        return Color.argb((int)((float)Color.alpha(color1) * (1.0F - ratio) + (float)Color.alpha(color2) * ratio), (int)((float)Color.red(color1) * (1.0F - ratio) + (float)Color.red(color2) * ratio), (int)((float)Color.green(color1) * (1.0F - ratio) + (float)Color.green(color2) * ratio), (int)((float)Color.blue(color1) * (1.0F - ratio) + (float)Color.blue(color2) * ratio));
    }

    /**
     * Linearises each channel and applies the Y row of the sRGB-to-XYZ matrix. Opaque white gives
     * Y = 100, which is returned as 1.0.
     */
    public static double colorToLuminance(int color) {
        ThreadLocal cache = ColorMath.xyzCache;
        double[] xyz = (double[])cache.get();
        if(xyz == null) {
            xyz = new double[3];
            cache.set(xyz);
        }

        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        if(xyz.length == 3) {
            double rP = (double)r / 255.0;
            double rL;
            if(rP < 0.04045) {
                rL = rP / 12.92;
            } else {
                rL = Math.pow((rP + 0.055) / 1.055, 2.4);
            }

            double gP = (double)g / 255.0;
            double gL;
            if(gP < 0.04045) {
                gL = gP / 12.92;
            } else {
                gL = Math.pow((gP + 0.055) / 1.055, 2.4);
            }

            double bP = (double)b / 255.0;
            double bL;
            if(bP < 0.04045) {
                bL = bP / 12.92;
            } else {
                bL = Math.pow((bP + 0.055) / 1.055, 2.4);
            }

            xyz[0] = (0.4124 * rL + 0.3576 * gL + 0.1805 * bL) * 100.0;
            xyz[1] = (0.2126 * rL + 0.7152 * gL + 0.0722 * bL) * 100.0;
            xyz[2] = (0.0193 * rL + 0.1192 * gL + 0.9505 * bL) * 100.0;
            return xyz[1] / 100.0;
        } else {
            Logger2.reportError("outXyz must have a length of 3.");
            return 0.0;
        }
    }

    public static int compositeOver(int foreground, int background) {
        int fgAlpha = Color.alpha(foreground);
        int bgAlpha = Color.alpha(background);
        // Source-over alpha in integer form: a foreground alpha of 128 over an opaque background
        // gives 255 − 127·0/255 = 255.
        int alpha = 255 - (255 - fgAlpha) * (255 - bgAlpha) / 255;
        return Color.argb(alpha, ColorMath.blendChannel(Color.red(foreground), fgAlpha, Color.red(background), bgAlpha, alpha), ColorMath.blendChannel(Color.green(foreground), fgAlpha, Color.green(background), bgAlpha, alpha), ColorMath.blendChannel(Color.blue(foreground), fgAlpha, Color.blue(background), bgAlpha, alpha));
    }

    /**
     * Takes an alpha-weighted average and divides it by the result alpha. A result alpha of 0
     * returns 0, which avoids dividing by zero. Red 255 at alpha 128 over red 0 at alpha 255 gives
     * 255·255·128/(255·255) = 128.
     */
    public static int blendChannel(int channel1, int alpha1, int channel2, int alpha2, int resultAlpha) {
        return resultAlpha == 0 ? 0 : ((255 - alpha1) * (channel2 * alpha2) + channel1 * 255 * alpha1) / (resultAlpha * 255);
    }

    /**
     * Keeps the RGB bits and swaps in the new top byte, so 0xFF336699 with 128 becomes 0x80336699;
     * an alpha outside 0..255 is reported and 0 is returned.
     */
    public static int withAlpha(int color, int alpha) {
        if(alpha >= 0 && alpha <= 255) {
            return alpha << 24 | 16777215 & color;
        } else {
            Logger2.reportError("alpha must be between 0 and 255.");
            return 0;
        }
    }
}
