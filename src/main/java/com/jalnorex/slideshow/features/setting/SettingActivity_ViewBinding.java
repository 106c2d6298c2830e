/*
 * Binds fourteen views of the settings layout so that clicks on any of them reach
 * SettingActivity.onViewClicked. The constructor looks each view up by id under the root view,
 * stores it in a final field and gives it a debounced listener that passes the clicked view on.
 * unbind later removes those listeners from the same stored views. The constructor must therefore
 * finish before unbind is called, and one handler method serves every view, so it has to switch on
 * the view or its id.
 */
package com.jalnorex.slideshow.features.setting;

import android.view.View;

import butterknife.Unbinder;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingActivity_ViewBinding implements Unbinder {
   /**
    * Each field is kept so unbind can reach the same view instance it wired, since the listeners
    * have to be removed from exactly those objects.
    */
   public final View viewImgChangeTheme;
   public final View viewBtnCheckUpdate;
   public final View viewLlAboutUs;
   public final View viewLlYouTube;
   public final View viewLlFanPage;
   public final View viewBtnPolicy;
   public final View viewBtnShare;
   public final View viewImgBack;
   public final View viewBtnRemoveAds;
   public final View viewBtnFeedback;
   public final View viewBtnMoreApp;
   public final View viewLayoutBannerOffer;
   public final View viewLlLanguage;
   public final View viewLayoutLoadingAds;

   /**
    * Lookups happen in a fixed order. If one id is absent, findRequiredView throws, and the views
    * earlier in the order already have listeners while the object itself is never created.
    */
   public SettingActivity_ViewBinding(final SettingActivity target, View source) {
      // A single local is reused for each lookup. It is assigned to the matching field right away
      // so the reference survives the next reassignment.
      View view;
      // The description string is used only in the exception message raised when the id is not
      // found under source.
      view = Utils.findRequiredView(source, R.id.imgChangeTheme, "method 'onViewClicked'");
      this.viewImgChangeTheme = view;
      // The debounced listener drops a click that comes before the previous one has been
      // re-enabled on the next main-loop pass, so a quick double tap calls onViewClicked only
      // once.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public final void doClick(View v) {
            target.onViewClicked(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.btn_check_update, "method 'onViewClicked'");
      this.viewBtnCheckUpdate = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public final void doClick(View v) {
            target.onViewClicked(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.llAboutUs, "method 'onViewClicked'");
      this.viewLlAboutUs = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public final void doClick(View v) {
            target.onViewClicked(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.llYouTube, "method 'onViewClicked'");
      this.viewLlYouTube = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public final void doClick(View v) {
            target.onViewClicked(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.llFanPage, "method 'onViewClicked'");
      this.viewLlFanPage = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public final void doClick(View v) {
            target.onViewClicked(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.btn_policy, "method 'onViewClicked'");
      this.viewBtnPolicy = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public final void doClick(View v) {
            target.onViewClicked(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.btn_share, "method 'onViewClicked'");
      this.viewBtnShare = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public final void doClick(View v) {
            target.onViewClicked(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
      this.viewImgBack = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public final void doClick(View v) {
            target.onViewClicked(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.btnRemoveAds, "method 'onViewClicked'");
      this.viewBtnRemoveAds = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public final void doClick(View v) {
            target.onViewClicked(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.btn_feedback, "method 'onViewClicked'");
      this.viewBtnFeedback = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public final void doClick(View v) {
            target.onViewClicked(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.btn_more_app, "method 'onViewClicked'");
      this.viewBtnMoreApp = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public final void doClick(View v) {
            target.onViewClicked(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.layout_banner_offer, "method 'onViewClicked'");
      this.viewLayoutBannerOffer = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public final void doClick(View v) {
            target.onViewClicked(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.llLanguage, "method 'onViewClicked'");
      this.viewLlLanguage = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public final void doClick(View v) {
            target.onViewClicked(v);
         }
      });
      // This view, like the others, sends its clicks to the same handler, so onViewClicked has to
      // handle its id as well.
      view = Utils.findRequiredView(source, R.id.layoutLoadingAds, "method 'onViewClicked'");
      this.viewLayoutLoadingAds = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public final void doClick(View v) {
            target.onViewClicked(v);
         }
      });
   }

   /**
    * Clearing the listeners stops these views from holding the anonymous listeners, which keep a
    * reference to target. The fields are final and are not nulled, so calling unbind twice just
    * sets null again.
    */
   @Override
   public void unbind() {
      // Every view set up in the constructor is cleared here. A view added there needs a matching
      // line here, or its listener stays attached after unbind.
      viewImgChangeTheme.setOnClickListener(null);
      viewBtnCheckUpdate.setOnClickListener(null);
      viewLlAboutUs.setOnClickListener(null);
      viewLlYouTube.setOnClickListener(null);
      viewLlFanPage.setOnClickListener(null);
      viewBtnPolicy.setOnClickListener(null);
      viewBtnShare.setOnClickListener(null);
      viewImgBack.setOnClickListener(null);
      viewBtnRemoveAds.setOnClickListener(null);
      viewBtnFeedback.setOnClickListener(null);
      viewBtnMoreApp.setOnClickListener(null);
      viewLayoutBannerOffer.setOnClickListener(null);
      viewLlLanguage.setOnClickListener(null);
      viewLayoutLoadingAds.setOnClickListener(null);
   }
}
