/*
 * Feeds a RecyclerView with one row per AppInfo: the app's icon, name, description, and a button
 * whose label and color depend on whether its package is installed. The icon id is found by
 * reflection, reading the AppIconRes field named by the entry's iconName, and is loaded with Glide
 * with caching off. Tapping the button either asks for confirmation before redirecting to the
 * installed app, or logs an analytics event and opens the store listing. The holder remembers the
 * position it was last bound to, and the click handler uses it to pick the entry.
 */
package com.jalnorex.slideshow.features.more_app;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Objects;

import unnamed.AlertDialog;
import unnamed.Analytics;
import unnamed.AnalyticsEvent;
import unnamed.AppIconRes;
import unnamed.AppInfo;
import unnamed.RedirectDialogListener;

public class ListAppAdapter extends RecyclerView.Adapter<ListAppAdapter.MyViewHolder> {

    /**
     * The adapter keeps this exact list reference and every bind reads it directly, so changes to
     * it need a RecyclerView notify call before they show.
     */
    public List<AppInfo> apps;
    public Context context;

    public ListAppAdapter(Context context, List<AppInfo> apps) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params are resolved against it.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_more_app, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The holder stores the position so its click handler knows which entry it shows; the
        // value is overwritten each time the holder is rebound.
        holder.position = position;

        // Resolve the icon's drawable id from its field name; -1 when it is missing
        String name = apps.get(position).iconName;
        int id = 0;
        try {
            // For example, an iconName of ic_app_cf reads AppIconRes.ic_app_cf. The receiver
            // passed to getInt is ignored for a static field.
            Field field = AppIconRes.class.getDeclaredField(name);
            id = field.getInt(field);
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as no field with that name or a null name, leaves id at -1, and -1
            // is still passed to Glide.
            id = -1;
        }
        // With both the memory and disk caches skipped, each bind decodes the image again.
        Glide.with(context).load(id).apply(new RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)).into(holder.imgIconApp);

        holder.txtAppName.setText(apps.get(position).name);
        holder.txtAppDes.setText(apps.get(position).description);

        // getPackageInfo throws NameNotFoundException when the package is absent, and that
        // exception is the installed test; flags 0 asks for no extra details.
        PackageManager packageManager = context.getPackageManager();
        boolean appInstalled;
        try {
            packageManager.getPackageInfo(apps.get(position).packageName, 0);
            appInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            appInstalled = false;
        }

        // Both branches set the label and the color, because a recycled row would otherwise keep
        // the previous entry's button state.
        if (appInstalled) {
            holder.txtInstall.setText(R.string.open);
            holder.txtInstall.setBackgroundColor(context.getResources().getColor(R.color.open_app_cross));
        } else {
            holder.txtInstall.setText(R.string.install);
            holder.txtInstall.setBackgroundColor(context.getResources().getColor(R.color.install_app_cross));
        }

    }


    @Override
    public int getItemCount() {
        return apps.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_ic_app)
        public ImageView imgIconApp;

        @BindView(R.id.txt_app_name)
        public TextView txtAppName;

        @BindView(R.id.txt_app_description)
        public TextView txtAppDes;

        @BindView(R.id.txt_install)
        public TextView txtInstall;

        /**
         * Written by onBindViewHolder and read by onClick to index into apps.
         */
        public int position;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields and wires the txt_install click to onClick through the
            // generated binding.
            ButterKnife.bind(this, itemView);
        }


        @OnClick(R.id.txt_install)
        void onClick() {
            // The installed check is repeated at click time instead of reusing the bind-time
            // result, so the action follows the device's current state.
            PackageManager packageManager = context.getPackageManager();
            boolean appInstalled;
            try {
                packageManager.getPackageInfo(apps.get(position).packageName, 0);
                appInstalled = true;
            } catch (PackageManager.NameNotFoundException e) {
                appInstalled = false;
            }
            if (appInstalled) {
                // For an entry named Demo, the message is the content_redirect text, one space,
                // then Demo.
                String content = context.getResources().getString(R.string.content_redirect)+" "+apps.get(position).name;
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(context,R.style.dialog_light);
                alertDialog.setTitle(R.string.redirects);
                alertDialog.setMessage(content);
                // The holder itself is handed to RedirectDialogListener, which handles the
                // positive button.
                alertDialog.setPositiveButton(android.R.string.yes, new RedirectDialogListener(this))
                        .setNegativeButton(android.R.string.no, null).show();
            } else {
                try {
                    // Counts store visits per package under the key packageId. requireNonNull
                    // throws if the shared instance was never set, before the static tracker logs
                    // the event.
                    Analytics analytics = Analytics.instance;
                    Bundle bundle = new Bundle();
                    bundle.putString("packageId", apps.get(position).packageName);
                    AnalyticsEvent event = new AnalyticsEvent("MoreApp_PackageName_Count", bundle);
                    Objects.requireNonNull(analytics);
                    Analytics.tracker.logEvent(event);
                    // The market URI targets a store app; if no activity handles it, the catch
                    // retries with the web listing for the same package id.
                    context.startActivity(new Intent(Intent.ACTION_VIEW
                            , Uri.parse("market://details?id=" + apps.get(position).packageName)));
                } catch (ActivityNotFoundException anfe) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW
                            , Uri.parse("https://play.google.com/store/apps/details?id=" + apps.get(position).packageName)));
                }
            }
        }


    }


}
