/*
 * Builds a card that promotes one of two apps, picked in the constructor by which of the two
 * packages is installed, and handles its taps. The constructor inflates the layout, binds the
 * views, picks the package and fills in the icon, name and button label. onClick sends the open
 * button to openOrInstall and every other view to a toggle of the ads notice. openOrInstall checks
 * installation again on each tap, so it acts on the current state even when the label set at
 * construction is out of date.
 */
package com.jalnorex.slideshow.features.ads;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import unnamed.DialogClickListener;
import unnamed.PreviewFragment;

/**
 * The in-house native ad: a card that promotes the maker's screen recorder (or its lite version,
 * whichever is not installed yet). The button opens the app when it is installed, else its store
 * page; the info button shows the ads notice, and a second tap opens the policy page.
 */
public class ViewAdsCrossNative extends FrameLayout {
    public AppCompatTextView tvAdsInfo;
    public AppCompatButton btnInstall;
    public AppCompatImageView icApp;
    public AppCompatImageView imgSS;
    public AppCompatTextView txtName;
    public AppCompatTextView txtDescription;
    public AppCompatTextView txtPrice;
    public ConstraintLayout clParent;
    public AppCompatImageView imgAd;
    /** The promoted app. */
    public String packageName;
    private boolean lite;
    /**
     * False while the notice is hidden; onClick flips it together with the notice's visibility.
     */
    private boolean infoShown;

    public ViewAdsCrossNative(Context context, AttributeSet attrs) {
        super(context, attrs);
        View view = LayoutInflater.from(context).inflate(R.layout.ads_cross_native, this, true);
        // The fields used below are not assigned anywhere else in this class, so this binding step
        // must come before the first view is filled in.
        new ViewAdsCrossNative_ViewBinding(this, view);
        String standard = context.getString(R.string.package_screen_recorder);
        String litePackage = context.getString(R.string.package_screen_recorder_lite);
        // The lite app is promoted unless only it is installed already.
        lite = !(isInstalled(litePackage) && !isInstalled(standard));
        // Example: with neither app installed, lite is true and the lite package is promoted; with
        // only the lite app installed, lite is false and the standard package is promoted; with
        // both installed, lite stays true.
        packageName = lite ? litePackage : standard;
        icApp.setImageResource(lite ? R.drawable.ic_app_screen_record_lite : R.drawable.ic_app_screen_record);
        imgSS.setImageResource(lite ? R.drawable.ic_app_screen_record_lite : R.drawable.ic_app_screen_record);
        txtName.setText(lite ? R.string.screen_recorder_lite : R.string.screen_recorder);
        txtDescription.setText(R.string.record_easily_everything_you_need);
        // The label is set only here, while openOrInstall checks installation again on every tap
        // instead of trusting it.
        btnInstall.setText(isInstalled(packageName) ? R.string.open : R.string.install);
        tvAdsInfo.setVisibility(View.GONE);
    }

    private boolean isInstalled(String name) {
        return PreviewFragment.isAppInstalled(getContext().getPackageManager(), name);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.bt_open_ads) {
            openOrInstall();
        } else if (infoShown) {
            // On the second tap the flag is reset and the notice hidden before the policy page
            // opens, so the next tap starts the cycle again.
            infoShown = false;
            tvAdsInfo.setVisibility(View.GONE);
            getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.appmaker.example/inhouse-ads")));
        } else {
            infoShown = true;
            tvAdsInfo.setVisibility(View.VISIBLE);
        }
    }

    private void openOrInstall() {
        Context context = getContext();
        if (isInstalled(packageName)) {
            // When the app is installed the user is asked first: yes hands this view to
            // DialogClickListener, and no only closes the dialog.
            new AlertDialog.Builder(context)
                    .setTitle(R.string.redirects)
                    .setMessage(lite ? R.string.content_redirect_screen_recorder_lite : R.string.content_redirect_screen_recorder)
                    .setPositiveButton(android.R.string.yes, new DialogClickListener(this, (byte) 5))
                    .setNegativeButton(android.R.string.no, null)
                    .show();
            // Without this return the store listing would also open after the dialog.
            return;
        }
        try {
            // The store app's scheme is tried first; if no activity handles it, the same listing
            // opens as a web page.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
