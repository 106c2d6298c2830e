/*
 * Hosts the support chat screen on top of ChatViewModel. onSetup logs the show event, hides a
 * system bar and checks connectivity once. It then shows either the chat panel or the no-internet
 * panel, recording which through showAds. It wires the ChatAdapter, click, focus, text and touch
 * listeners, and observes four ViewModel LiveData streams. SupportView callbacks such as
 * updateSendState and showOfflineState later swap panels or retint the status icon. initAds
 * switches the window to edge-to-edge and pads views from insets.
 */
package com.jalnorex.slideshow.features.support;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.JvmClassMappingKt;
import unnamed.ActionLambda;
import unnamed.ActivityLambda;
import unnamed.BaseActivity;
import unnamed.ChatAdapter;
import unnamed.ConnectivityUtils;
import unnamed.FocusLambda;
import unnamed.InsetsLambda;
import unnamed.Analytics;
import unnamed.PermissionDialog;
import unnamed.ChatContentBinding;
import unnamed.SupportView;
import unnamed.TextWatcherAdapter;
import unnamed.TouchLambda;
import unnamed.ViewAnimHelper;
import unnamed.SupportViewModelSupplier;

public final class SupportAssistantActivity extends BaseActivity implements SupportView {
    public static final int DEFAULT_STATE;
    /**
     * The ViewModel is not created here; the lazy resolves and caches it on the first
     * getViewModel() call in onSetup.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(JvmClassMappingKt.getKotlinClass(ChatViewModel.class), new SupportViewModelSupplier(this, (byte) 1), new SupportViewModelSupplier(this, (byte) 0), new SupportViewModelSupplier(this, (byte) 2));
    public PermissionDialog helper;
    public ChatAdapter messageAdapter;

    static {
        DEFAULT_STATE = 0;
    }

    public final ChatViewModel getViewModel() {
        return (ChatViewModel) viewModel.getValue();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_support_assistant;
    }

    @Override
    public final void finishScreen() {
        finish();
    }

    @Override
    public final void initAds() {
        // Once decor-fits is off, content draws behind the system bars, so the two inset listeners
        // below are what keep views clear of the bars and keyboard.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ConstraintLayout root = ((ChatContentBinding) getBinding()).rootLayout;
        // The root is padded by the system bars and the chat content by the keyboard.
        ViewCompat.setOnApplyWindowInsetsListener(root, new InsetsLambda(WindowInsetsCompat.Type.systemBars()));
        ViewCompat.setOnApplyWindowInsetsListener(((ChatContentBinding) getBinding()).layoutChatContent, new InsetsLambda(WindowInsetsCompat.Type.ime()));
    }

    @Override
    public final void onSetup() {
        getAnalytics();
        Analytics.logEvent("Chatbot_Show");
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        // WindowInsetsControllerCompat uses the window's own insets controller from API 30, and
        // the legacy flags before. onWindowFocusChanged repeats the same setup.
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        controller.hide(2);
        // Connectivity is checked only once, here. showAds = true marks that the offline panel is
        // the one visible, and updateSendState relies on that flag.
        if (ConnectivityUtils.isConnected(getPurchaseHelper().context)) {
            ConstraintLayout offlineBanner = ((ChatContentBinding) getBinding()).layoutNoInternet;
            offlineBanner.getClass();
            ViewAnimHelper.hide(offlineBanner);
            showAds = false;
            ConstraintLayout connectedBanner = ((ChatContentBinding) getBinding()).layoutChatContent;
            connectedBanner.getClass();
            ViewAnimHelper.setVisible(connectedBanner);
            // The imgActive status icon gets the connected tint here and in updateSendState, and
            // the grey offline tint in the else branch and showOfflineState.
            ImageViewCompat.setImageTintList(((ChatContentBinding) getBinding()).imgActive, ColorStateList.valueOf(Color.parseColor("#00A508")));
        } else {
            getAnalytics();
            Analytics.logEvent("Chatbot_NoInternet_Show");
            showAds = true;
            ConstraintLayout offlineBanner = ((ChatContentBinding) getBinding()).layoutNoInternet;
            offlineBanner.getClass();
            ViewAnimHelper.setVisible(offlineBanner);
            ConstraintLayout connectedBanner = ((ChatContentBinding) getBinding()).layoutChatContent;
            connectedBanner.getClass();
            ViewAnimHelper.hide(connectedBanner);
            ImageViewCompat.setImageTintList(((ChatContentBinding) getBinding()).imgActive, ColorStateList.valueOf(Color.parseColor("#9E9E9E")));
        }
        // The adapter is built before being attached to rvChat, and its two callbacks are bound to
        // this activity.
        this.messageAdapter = new ChatAdapter(new ActivityLambda(this, (byte) 6), new ActivityLambda(this, (byte) 0));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        ((ChatContentBinding) getBinding()).rvChat.setLayoutManager(manager);
        ((ChatContentBinding) getBinding()).rvChat.setAdapter(this.messageAdapter);
        RecyclerView recycler = ((ChatContentBinding) getBinding()).rvChat;
        // The list keeps its last message in sight when the keyboard resizes it.
        recycler.addOnLayoutChangeListener(new FocusLambda(this, (byte) 0));
        ChatContentBinding binding = (ChatContentBinding) getBinding();
        AppCompatImageView backButton = binding.imgBack;
        backButton.getClass();
        ViewAnimHelper.setClickListener(backButton, new ActionLambda(binding, this));
        AppCompatTextView titleView = binding.btnConnect;
        titleView.getClass();
        ViewAnimHelper.setClickListener(titleView, new ActivityLambda(this, (byte) 1));
        AppCompatImageView clearButton = binding.btnSend;
        clearButton.getClass();
        // The btnSend click handler receives this activity and the binding.
        ViewAnimHelper.setClickListener(clearButton, new ActionLambda(this, binding));
        TextInputEditText inputField = binding.edtMessage;
        // The input field's focus listener, text watcher and the list's touch listener are all
        // attached before the observers, so the UI is wired by the time the first value arrives.
        inputField.setOnFocusChangeListener(new FocusLambda(this, (byte) 3));
        inputField.addTextChangedListener(new TextWatcherAdapter(binding, (byte) 6));
        binding.rvChat.setOnTouchListener(new TouchLambda(this, binding, (byte) 0));
        // observe ties each callback to this activity's lifecycle, so updates are delivered only
        // while it is started and stop after destroy. A LiveData already holding a value delivers
        // it as soon as the activity becomes active.
        androidx.lifecycle.LiveData messagesData = getViewModel().messages;
        ActivityLambda onMessages = new ActivityLambda(this, (byte) 2);
        messagesData.observe(this, onMessages::invoke);
        androidx.lifecycle.LiveData loadingData = getViewModel().loadingState;
        ActivityLambda onLoading = new ActivityLambda(this, (byte) 3);
        loadingData.observe(this, onLoading::invoke);
        androidx.lifecycle.LiveData conversationIdData = getViewModel().conversationIdState;
        ActivityLambda onConversationId = new ActivityLambda(this, (byte) 4);
        conversationIdData.observe(this, onConversationId::invoke);
        androidx.lifecycle.LiveData errorData = getViewModel().errorState;
        ActivityLambda onError = new ActivityLambda(this, (byte) 5);
        errorData.observe(this, onError::invoke);
    }

    @Override
    public final void applyThemeBinding() {
        ChatContentBinding binding = (ChatContentBinding) getBinding();
        // Applies the theme kept by the shared preference helper.
        getPrefs().applyTheme();
    }

    @Override
    public final void updateSendState() {
        // Panels are swapped only if the offline panel was up; the status icon is retinted to
        // connected either way.
        if (showAds) {
            showAds = false;
            ChatContentBinding binding = (ChatContentBinding) getBinding();
            ConstraintLayout offlineBanner = binding.layoutNoInternet;
            offlineBanner.getClass();
            ViewAnimHelper.hide(offlineBanner);
            ConstraintLayout connectedBanner = binding.layoutChatContent;
            connectedBanner.getClass();
            ViewAnimHelper.setVisible(connectedBanner);
        }
        ImageViewCompat.setImageTintList(((ChatContentBinding) getBinding()).imgActive, ColorStateList.valueOf(Color.parseColor("#00A508")));
    }

    @Override
    public final void dismissPopup() {
        // loadingView can be null when no loading view was shown, so the hide is skipped.
        View loading = this.loadingView;
        if (loading != null) {
            ViewAnimHelper.hide(loading);
        }
    }

    @Override
    public final void showOfflineState() {
        // Only the status icon changes; the visible panel is left as is.
        ImageViewCompat.setImageTintList(((ChatContentBinding) getBinding()).imgActive, ColorStateList.valueOf(Color.parseColor("#9E9E9E")));
    }

    @Override
    public final void showErrorState() {
        // The root layout is handed to showLoadingAds as its container.
        ConstraintLayout errorView = ((ChatContentBinding) getBinding()).rootLayout;
        errorView.getClass();
        showLoadingAds(errorView);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        // With BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE the hidden bar can reappear after a swipe, so
        // the same hide is re-applied on each focus change.
        super.onWindowFocusChanged(hasFocus);
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        controller.hide(2);
    }
}
