/*
 * Shows a screen of other apps: a vertical list of five fixed entries through ListAppAdapter, a
 * horizontal strip of six promotional images, and an install/open button for one screen recorder
 * package. onCreate uses the bound view fields right after super.onCreate to build both lists and
 * set the button, then logs a show event. Clicks on the ad label, the info button and the recorder
 * button all go to onClick. onClick either toggles the ad label, opens a policy page, asks before
 * redirecting to the installed recorder, or logs two events and opens its store listing. The
 * install checker comes from the injected component.
 */
package com.jalnorex.slideshow.features.more_app;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.ActivityComponent;
import unnamed.AlertDialog;
import unnamed.Analytics;
import unnamed.AnalyticsEvent;
import unnamed.AppInfo;
import unnamed.BaseActivity;
import unnamed.CrossImageAdapter;
import unnamed.DaggerActivityComponent;
import unnamed.InstallChecker;
import unnamed.ScreenRecorderDialogListener;

public class MoreAppActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    public RecyclerView rcvMoreApp;

    @BindView(R.id.ads_by_eco)
    public TextView txtAdsByEco;

    @BindView(R.id.rv_rectangle)
    public RecyclerView recyclerView;

    @BindView(R.id.txt_install_screen_record)
    public TextView txtInstallScreenRecord;

    /**
     * Filled once in onCreate and handed to appAdapter, which reads this same list.
     */
    public List<AppInfo> appList;
    public ListAppAdapter appAdapter;

    /**
     * Set by injectComponent; onCreate throws through requireNonNull if it is still null.
     */
    public InstallChecker installChecker;
    /**
     * Assigned in onCreate and used both for the button label and in onClick, so both see the same
     * package id.
     */
    public String screenRecorderPackage;

    public List<Integer> imageIds;


    @Override
    public void injectComponent(ActivityComponent component) {
        // Reads the provider directly from the generated component implementation; passing any
        // other ActivityComponent type throws ClassCastException.
        installChecker = ((DaggerActivityComponent.ActivityComponentImpl) component).installCheckerProvider.get();
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initViews() {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_more_app;
    }

    /**
     * The event is logged after onBackPressed returns, so it is sent after back navigation has
     * been requested.
     */
    public void onBack(View view) {
        onBackPressed();
        Analytics analytics = this.analytics;
        AnalyticsEvent event = new AnalyticsEvent("MoreAppScr_BackButton_Clicked", new Bundle());
        Objects.requireNonNull(analytics);
        Analytics.tracker.logEvent(event);
    }

    @OnClick({R.id.ads_by_eco, R.id.btn_info, R.id.txt_install_screen_record})
    public void onClick(View view) {
        // ads_by_eco and btn_info share one branch. A tap while the label is INVISIBLE only shows
        // it. A tap while it is VISIBLE or GONE opens the policy page.
        switch (view.getId()) {
            case R.id.ads_by_eco:
            case R.id.btn_info:
                if (txtAdsByEco.getVisibility() == View.INVISIBLE) {
                    txtAdsByEco.setVisibility(View.VISIBLE);
                } else {
                    Intent browserIntent = new Intent("android.intent.action.VIEW");
                    browserIntent.setData(Uri.parse("https://policy.publisher.example/inhouse-ads"));
                    startActivity(browserIntent);
                }
                break;
            case R.id.txt_install_screen_record:
                // If the recorder is installed, a dialog asks before redirecting; if not, the
                // click and a per-package count are logged and the store opens.
                if (installChecker.isAppInstalled(screenRecorderPackage, this.getPackageManager())) {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(this,R.style.dialog_light);
                    alertDialog.setTitle(R.string.redirects);
                    alertDialog.setMessage(R.string.content_redirect_screen_recorder);
                    alertDialog.setPositiveButton(android.R.string.yes, new ScreenRecorderDialogListener(this))
                            .setNegativeButton(android.R.string.no, null).show();
                } else {
                    // Two events are logged: a click event with no data, and the same
                    // MoreApp_PackageName_Count event the list rows send, keyed by packageId.
                    Analytics analytics = this.analytics;
                    AnalyticsEvent clickEvent = new AnalyticsEvent("MoreAppScr_eRecorder_Clicked", new Bundle());
                    Objects.requireNonNull(analytics);
                    Analytics.tracker.logEvent(clickEvent);
                    Analytics countAnalytics = this.analytics;
                    Bundle bundle = new Bundle();
                    bundle.putString("packageId", screenRecorderPackage);
                    AnalyticsEvent countEvent = new AnalyticsEvent("MoreApp_PackageName_Count", bundle);
                    Objects.requireNonNull(countAnalytics);
                    Analytics.tracker.logEvent(countEvent);
                    try {
                        // The store app is tried first, and the web listing is the fallback when
                        // no activity can handle the market URI.
                        this.startActivity(new Intent(Intent.ACTION_VIEW
                                , Uri.parse("market://details?id=" + screenRecorderPackage)));
                    } catch (ActivityNotFoundException anfe) {
                        this.startActivity(new Intent(Intent.ACTION_VIEW
                                , Uri.parse("https://play.google.com/store/apps/details?id=" + screenRecorderPackage)));
                    }
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        screenRecorderPackage = "com.jalnorex.screenrecorder.screenrecording.videoeditor";
        Objects.requireNonNull(installChecker);

        AppInfo catFaceInfo = new AppInfo("com.vintro.PhotoEditor.CatFace.SnapCatFaceCamera",
                "Photo Editor - Heart Crown Stickers & Catface"
                , "Use free cute stickers to make different beautiful photos", "ic_app_cf");
        AppInfo cReverseInfo = new AppInfo("com.obrinex.reverse.reversevideo", "Video Reverse"
                , "Free reverse effect video app", "ic_app_rsv");
        AppInfo internetSpeedTestInfo = new AppInfo("com.jalnorex.speedtest.speedcheck.internet"
                , "Internet Speed test - Wifi Speed Test"
                , "Speed test app, your internet speed test quickly and accurately", "ic_app_spt");
        AppInfo qrScannerInfo = new AppInfo("com.jalnorex.qrcodereader.barcodescanner"
                , "QR Code Reader & Barcode Scanner"
                , "QR code reader/ Barcode scanner and QR code generator", "ic_app_qr");
        AppInfo hairClipperInfo = new AppInfo("com.jalnorex.hairclippersimulated"
                , "Hair Clipper Prank"
                , "The trimmer simulator app is an entertainment app to have fun jokes with friends", "ic_app_hcp");

        // These five entries in this order become rows 0 to 4, and each iconName must match an
        // AppIconRes field or the row's icon id becomes -1.
        appList = new ArrayList<>();
        appList.add(catFaceInfo);
        appList.add(cReverseInfo);
        appList.add(qrScannerInfo);
        appList.add(internetSpeedTestInfo);
        appList.add(hairClipperInfo);

        appAdapter = new ListAppAdapter(this,appList);
        rcvMoreApp.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL,false));
        rcvMoreApp.setAdapter(appAdapter);
        appAdapter.notifyDataSetChanged();


        // Same installed check as onClick, but made once here, so the label shows the state at the
        // time the screen was created.
        if (installChecker.isAppInstalled(screenRecorderPackage, this.getPackageManager())) {
            txtInstallScreenRecord.setText(R.string.open);
            txtInstallScreenRecord.setBackgroundColor(getResources().getColor(R.color.open_app_cross));
        } else {
            txtInstallScreenRecord.setText(R.string.install);
            txtInstallScreenRecord.setBackgroundColor(getResources().getColor(R.color.install_app_cross));
        }

        // Six drawables, passed in this order to CrossImageAdapter for the horizontal strip.
        imageIds = new ArrayList<>();

        imageIds.add(R.drawable.img_cross_1);
        imageIds.add(R.drawable.img_cross_2);
        imageIds.add(R.drawable.img_cross_3);
        imageIds.add(R.drawable.img_cross_4);
        imageIds.add(R.drawable.img_cross_5);
        imageIds.add(R.drawable.img_cross_6);

        LinearLayoutManager mLayoutManager  = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        CrossImageAdapter crossImageAdapter = new CrossImageAdapter(this,imageIds);
        recyclerView.setAdapter(crossImageAdapter);

        // Logged last, after both lists and the recorder button are set up.
        Analytics analytics = this.analytics;
        AnalyticsEvent showEvent = new AnalyticsEvent("MoreAppScr_Show", new Bundle());
        Objects.requireNonNull(analytics);
        Analytics.tracker.logEvent(showEvent);

    }
}
