/*
 * Click callbacks for a gallery item row, selected by a byte code. Code 0 opens the item, and any
 * other code shows an options popup. Both find the row's index by matching holder.path against
 * this adapter's items, then take the item at that index from a copy of the fragment's adapter
 * list. Opening sends images to an image viewer and everything else to a preview screen. The popup
 * wires add-widget, share and delete rows to actions built around the selected video. invoke
 * always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.data.model.Video;
import com.jalnorex.slideshow.features.preview.PreviewActivity;
import com.jalnorex.slideshow.features.view_image.ViewImageActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;

public final class GalleryItemClickHandler implements ClickHandler {
    public final byte type;
    public final Holder holder;
    public final GalleryAdapter gallery;
    public GalleryItemClickHandler(Holder holder, GalleryAdapter gallery, byte n) {
        this.type = n;
        this.holder = holder;
        this.gallery = gallery;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b= this.type ;
        // Unit is returned as the Kotlin function result for every code.
        Unit Unit = kotlin.Unit.INSTANCE;
        GalleryAdapter galleryData=this.gallery;
        Holder myViewHolder=this.holder;
        switch (b) {
            case 0:
                onBindView$lambda$0(myViewHolder, galleryData, (View) obj);
                return Unit;
            default:
                // options popup
                onBindView$lambda$1(myViewHolder, galleryData, (View) obj);
                return Unit;
        }
    }


    static void onBindView$lambda$0(Holder this$0, GalleryAdapter this$1, View it) {
        // index stays -1 when no item matches, which ends the click below.
        int index = -1;
        String path = this$0.path;
        if (path == null) return;

        // A linear search that compares paths with Equality.areEqual. The first match wins, so
        // duplicate paths resolve to the earliest item.
        Iterator<Video> it2 = this$1.items.iterator();
        int i = 0;
        while (true) {
            if (it2.hasNext()) {
                if (Equality.areEqual(it2.next().getPath(), path)) {
                    index = i;
                    break;
                }
                i++;
            } else {
                break;
            }
        }
        int index2 = index;
        if (index2 < 0) return;

        GalleryFragment fragment = this$1.fragment;
        GalleryAdapter fragmentAdapter = fragment.adapter;
        if (fragmentAdapter == null) return;

        // The index found in this adapter is used on a copy of the fragment adapter's list. A null
        // from getOrNull ends the click.
        ArrayList<Video> localAdapterList = new ArrayList<Video>(fragmentAdapter.items);
        if (localAdapterList == null) return;

        Video localAdapterItem = ListUtils2.getOrNull(index2, localAdapterList);
        if (localAdapterItem == null) return;

        String name = localAdapterItem.getName(); // chỉ gọi 1 lần
        String fileExtension = "";

        if(name != null) {
            // The extension is lowercased with Locale.ROOT, so the match does not depend on the
            // device locale. A name ending in ".JPG" is checked as ".jpg".
            String ext = StringUtils.substringAfterLast((char) 46, name, "");
            Locale locale = Locale.ROOT;
            fileExtension = ListUtils.toLowerCase(locale,ext,locale );
        }

        // A null name leaves the extension empty, which gives just ".".
        String ex = ".".concat(fileExtension);

        if (ImageLoadKt.IMAGE_EXTENSIONS.contains(ex)) {
            Intent intent = new Intent(fragment.requireContext(), ViewImageActivity.class);
            intent.putExtra("EXTRA_IMAGE_PATH_PREVIEW", localAdapterItem.getPath().toString());
            fragment.startActivity(intent);
        } else {

            // selectedVideo is recorded only on the preview branch; the image branch leaves it
            // unchanged.
            fragment.selectedVideo = localAdapterItem;
            Intent intent = new Intent(fragment.requireContext(), PreviewActivity.class);
            intent.putExtra("EXTRA_VIDEO_PATH", localAdapterItem.getPath());
            intent.putExtra("EXTRA_FROM_MY_SLIDE", true);
            intent.putExtra("EXTRA_FINISH_ON_BACK", true);
            fragment.startActivity(intent);
        }
    }


    /**
     * Options-popup handler. It repeats the lookup of the open handler, then builds and shows a
     * dropdown anchored to the row's menu icon.
     */
    static void onBindView$lambda$1(
            Holder holder,
            GalleryAdapter adapter,
            View it
    ) {
        int index = -1;
        String path = holder.path;
        if (path == null) return;

        Iterator<Video> it2 = adapter.items.iterator();
        int i = 0;

        while (it2.hasNext()) {
            if (Equality.areEqual(it2.next().getPath(), path)) {
                index = i;
                break;
            }
            i++;
        }
        if (index < 0) return;

        GalleryFragment fragment = adapter.fragment;
        AppCompatImageView anchor = holder.binding.imgMenu;

        // These getClass calls act as null checks and throw NullPointerException when fragment or
        // anchor is null.
        fragment.getClass();
        anchor.getClass();

        GalleryAdapter fragmentAdapter = fragment.adapter;
        if (fragmentAdapter == null) return;

        ArrayList<Video> items = new ArrayList<Video>(fragmentAdapter.items);
        if (items == null) return;

        Video video = ListUtils2.getOrNull(index, items);
        if (video == null) return;

        // The video is stored on the fragment as soon as the popup is requested, before the user
        // picks any row.
        fragment.selectedVideo = video;

        Context requireActivity = Objects
                .requireNonNull(fragment.requireActivity());

        // Bundles the activity, the video and a fragment callback. The share and delete handlers
        // use it, and so does the widget availability check below.
        IncludedLayouts muxer = new IncludedLayouts(
                requireActivity,
                video,
                new PresenterHolder(fragment, (byte) 14),
                (byte) 10
        );

        SwitchAction switchAction = new SwitchAction(fragment, video, (byte) 17);


        Context lwContext = requireActivity;
        // The theme mode is read from "PREFS". Any nonzero value means dark, and a missing key
        // gives 0, which means light.
        boolean isDark = lwContext
                .getSharedPreferences("PREFS", 0)
                .getInt("PREFS_THEME_MODE", 0) != 0;

        View inflate = LayoutInflater.from(lwContext)
                .inflate(R.layout.popup_gallery_options, null);

        View llAddWidget = inflate.findViewById(R.id.llAddWidget);
        View llShare = inflate.findViewById(R.id.llShare);
        View llDelete = inflate.findViewById(R.id.llDelete);

        TextView tvAddWidget = inflate.findViewById(R.id.tvAddWidget);
        TextView tvShare = inflate.findViewById(R.id.tvShare);
        AppCompatImageView imgAddWidget = inflate.findViewById(R.id.imgAddWidget);
        AppCompatImageView imgShare = inflate.findViewById(R.id.imgShare);


        // One color serves both the labels and the icon tints of the add-widget and share rows.
        // The delete row keeps its layout colors.
        int textColor = ColorUtils.getColor(
                lwContext,
                isDark ? R.color.colorF2 : R.color.text_0
        );

        tvAddWidget.setTextColor(textColor);
        tvShare.setTextColor(textColor);
        imgAddWidget.setColorFilter(textColor);
        imgShare.setColorFilter(textColor);


        boolean widgetSupported = SubscribeWrapper.isWidgetSupported(lwContext);
        // The add-widget row is shown only when both IncludedLayouts and SubscribeWrapper report
        // support. Otherwise it is GONE and takes no space.
        llAddWidget.setVisibility(
                (!muxer.isWidgetAvailable() || !widgetSupported) ? View.GONE : View.VISIBLE
        );


        // -2 is WRAP_CONTENT for width and height. The last argument makes the popup focusable.
        PopupWindow popupWindow = new PopupWindow(inflate, -2, -2, true);
        popupWindow.setBackgroundDrawable(
                ContextCompat.getDrawable(
                        lwContext,
                        isDark ? R.drawable.bg_popup_menu_dark : R.drawable.bg_popup_menu
                )
        );
        popupWindow.setElevation(
                lwContext.getResources().getDimension(R.dimen._6sdp)
        );

        llAddWidget.getClass();
        // Codes 26, 2 and 3 select the action inside each handler. Share and delete use the same
        // handler class with different codes, and each handler also receives the popup.
        ViewAnimHelper.setClickListener(
                llAddWidget,
                new DispatchLambda(switchAction, popupWindow, (byte) 26)
        );

        llShare.getClass();
        ViewAnimHelper.setClickListener(
                llShare,
                new OptionsMenuClickHandler(muxer, popupWindow, (byte) 2)
        );

        llDelete.getClass();
        ViewAnimHelper.setClickListener(
                llDelete,
                new OptionsMenuClickHandler(muxer, popupWindow, (byte) 3)
        );

        // Ties the popup to the anchor's attach state through PopupAttachListener with code 1.
        anchor.addOnAttachStateChangeListener(
                new PopupAttachListener(popupWindow, (byte) 1)
        );

        // showAsDropDown places the popup below the anchor, aligned to its left edge.
        popupWindow.showAsDropDown(anchor);
    }

}
