// Stand-in for Google Mobile Ads' full-screen ad activity; the stand-in's full-screen ads open
// none (see AdStandIn), so only checks of the current activity's type name it.
package com.google.android.gms.ads;

import android.app.Activity;

public class AdActivity extends Activity {
}
