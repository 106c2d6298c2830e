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

import unnamed.ActionLambda;
import unnamed.ActivityLambda;
import unnamed.BaseActivity;
import unnamed.ChatAdapter;
import unnamed.CallbackHelper;
import unnamed.ConnectivityUtils;
import unnamed.DataWriter;
import unnamed.DispatchHelper;
import unnamed.FocusLambda;
import unnamed.ImageViewTint;
import unnamed.InsetsControllerBase;
import unnamed.InsetsControllerImpl;
import unnamed.InsetsLambda;
import unnamed.LegacyWindowInsetsController;
import unnamed.Analytics;
import unnamed.PermissionDialog;
import unnamed.SupportAssistantBinding;
import unnamed.SupportView;
import unnamed.TaggedDelegate;
import unnamed.TextWatcherAdapter;
import unnamed.TouchLambda;
import unnamed.ViewAnimHelper;
import unnamed.ViewCompatStatics;
import unnamed.ViewCompatHelper;
import unnamed.ViewListenerHelper;
import unnamed.ViewModelLambda;
import unnamed.LazyViewModelProvider;
import unnamed.KClassResolver;
import unnamed.WindowUtils;

/**
 * Support chat screen. It shows the connection state and the message list, and it reflects
 * ChatViewModel's messages, loading state, conversation id and error state through the observers
 * registered in onSetup.
 */
public final class SupportAssistantActivity extends BaseActivity implements SupportView {
    public static final int DEFAULT_STATE;
    public final LazyViewModelProvider viewModel = new LazyViewModelProvider(KClassResolver.classOf(ChatViewModel.class), new ViewModelLambda(this, (byte) 1), new ViewModelLambda(this, (byte) 0), new ViewModelLambda(this, (byte) 2));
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
        // Content is drawn behind the system bars, so the insets listeners on root and
        // connectedLayout below have to supply the padding.
        WindowUtils.setDecorFitsSystemWindows(getWindow(), false);
        ConstraintLayout root = ((SupportAssistantBinding) getBinding()).root;
        CallbackHelper insets = new CallbackHelper((byte) 29);
        WeakHashMap tags = ViewCompatStatics.viewMap;
        ViewCompatHelper.setOnApplyWindowInsetsListener(root, insets);
        ViewCompatHelper.setOnApplyWindowInsetsListener(((SupportAssistantBinding) getBinding()).connectedLayout, new DispatchHelper((byte) 0));
    }

    @Override
    public final void onSetup() {
        getAnalytics();
        Analytics.logEvent("Chatbot_Show");
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        DataWriter insetsWriter = new DataWriter(decorView);
        InsetsControllerBase controller;
        // From API 30 the window's own insets controller is used, and older releases go through
        // the legacy controller. onWindowFocusChanged repeats the same branch.
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerImpl impl = new InsetsControllerImpl(window.getInsetsController(), insetsWriter);
            controller = impl;
            impl.window = window;
        } else {
            controller = new LegacyWindowInsetsController(window, insetsWriter);
        }
        // Bars hidden below can be brought back for a moment by a swipe.
        controller.showTransientBarsBySwipe();
        controller.hide(2);
        // Connectivity is checked only once, here. showAds records whether the offline banner is
        // showing, and updateSendState relies on that flag to swap the banners later.
        if (ConnectivityUtils.isConnected(getPurchaseHelper().context)) {
            ConstraintLayout offlineBanner = ((SupportAssistantBinding) getBinding()).offlineLayout;
            offlineBanner.getClass();
            ViewAnimHelper.hide(offlineBanner);
            showAds = false;
            ConstraintLayout connectedBanner = ((SupportAssistantBinding) getBinding()).connectedLayout;
            connectedBanner.getClass();
            ViewAnimHelper.show(connectedBanner);
            // A green status icon marks the connected state, and grey marks offline.
            // updateSendState and showOfflineState use the same two colours.
            ImageViewTint.setTint(((SupportAssistantBinding) getBinding()).statusIcon, ColorStateList.valueOf(Color.parseColor("#00A508")));
        } else {
            getAnalytics();
            Analytics.logEvent("Chatbot_NoInternet_Show");
            showAds = true;
            ConstraintLayout offlineBanner = ((SupportAssistantBinding) getBinding()).offlineLayout;
            offlineBanner.getClass();
            ViewAnimHelper.show(offlineBanner);
            ConstraintLayout connectedBanner = ((SupportAssistantBinding) getBinding()).connectedLayout;
            connectedBanner.getClass();
            ViewAnimHelper.hide(connectedBanner);
            ImageViewTint.setTint(((SupportAssistantBinding) getBinding()).statusIcon, ColorStateList.valueOf(Color.parseColor("#9E9E9E")));
        }
        // The adapter is assigned before any of the observers below are registered, so
        // messageAdapter is already set when they are attached.
        this.messageAdapter = new ChatAdapter(new ActivityLambda(this, (byte) 6), new ActivityLambda(this, (byte) 0));
        LinearLayoutManager manager = new LinearLayoutManager(this);
        ((SupportAssistantBinding) getBinding()).messageList.setLayoutManager(manager);
        ((SupportAssistantBinding) getBinding()).messageList.setAdapter(this.messageAdapter);
        RecyclerView recycler = ((SupportAssistantBinding) getBinding()).messageList;
        InsetsLambda insetsLambda = new InsetsLambda(this);
        WeakHashMap tags = ViewCompatStatics.viewMap;
        ViewListenerHelper.setListener(recycler, insetsLambda);
        SupportAssistantBinding binding = (SupportAssistantBinding) getBinding();
        AppCompatImageView backButton = binding.backButton;
        backButton.getClass();
        ViewAnimHelper.setClickListener(backButton, new ActionLambda(binding, this));
        AppCompatTextView titleView = binding.titleView;
        titleView.getClass();
        ViewAnimHelper.setClickListener(titleView, new ActivityLambda(this, (byte) 1));
        AppCompatImageView clearButton = binding.clearButton;
        clearButton.getClass();
        ViewAnimHelper.setClickListener(clearButton, new ActionLambda(this, binding));
        TextInputEditText inputField = binding.inputField;
        inputField.setOnFocusChangeListener(new FocusLambda(this, (byte) 3));
        inputField.addTextChangedListener(new TextWatcherAdapter(binding, (byte) 6));
        binding.messageList.setOnTouchListener(new TouchLambda(this, binding, (byte) 0));
        // Four observers are registered with this activity as owner: messages, loading,
        // conversation id and error. Each callback is wrapped the same way.
        androidx.lifecycle.b messagesData = getViewModel().messages;
        ActivityLambda onMessages = new ActivityLambda(this, (byte) 2);
        messagesData.e(this, new TaggedDelegate(onMessages, (byte) 4));
        androidx.lifecycle.b loadingData = getViewModel().loadingState;
        ActivityLambda onLoading = new ActivityLambda(this, (byte) 3);
        loadingData.e(this, new TaggedDelegate(onLoading, (byte) 4));
        androidx.lifecycle.b conversationIdData = getViewModel().conversationIdState;
        ActivityLambda onConversationId = new ActivityLambda(this, (byte) 4);
        conversationIdData.e(this, new TaggedDelegate(onConversationId, (byte) 4));
        androidx.lifecycle.b errorData = getViewModel().errorState;
        ActivityLambda onError = new ActivityLambda(this, (byte) 5);
        errorData.e(this, new TaggedDelegate(onError, (byte) 4));
    }

    @Override
    public final void applyThemeBinding() {
        SupportAssistantBinding binding = (SupportAssistantBinding) getBinding();
        getPrefs().applyTheme();
    }

    @Override
    public final void updateSendState() {
        // The banners are swapped only while the offline banner is marked as shown, so repeated
        // calls do nothing to them. The icon turns green in every case.
        if (showAds) {
            showAds = false;
            SupportAssistantBinding binding = (SupportAssistantBinding) getBinding();
            ConstraintLayout offlineBanner = binding.offlineLayout;
            offlineBanner.getClass();
            ViewAnimHelper.hide(offlineBanner);
            ConstraintLayout connectedBanner = binding.connectedLayout;
            connectedBanner.getClass();
            ViewAnimHelper.show(connectedBanner);
        }
        ImageViewTint.setTint(((SupportAssistantBinding) getBinding()).statusIcon, ColorStateList.valueOf(Color.parseColor("#00A508")));
    }

    @Override
    public final void dismissPopup() {
        // loadingView may never have been set, so it is hidden only when present.
        View loading = this.loadingView;
        if (loading != null) {
            ViewAnimHelper.hide(loading);
        }
    }

    @Override
    public final void showOfflineState() {
        ImageViewTint.setTint(((SupportAssistantBinding) getBinding()).statusIcon, ColorStateList.valueOf(Color.parseColor("#9E9E9E")));
    }

    @Override
    public final void showErrorState() {
        ConstraintLayout errorView = ((SupportAssistantBinding) getBinding()).errorView;
        errorView.getClass();
        showLoadingAds(errorView);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        // This reapplies the bar setup from onSetup on every focus change, so the bars stay hidden
        // after focus returns to the window.
        super.onWindowFocusChanged(hasFocus);
        Window window = getWindow();
        View decorView = getWindow().getDecorView();
        DataWriter insetsWriter = new DataWriter(decorView);
        InsetsControllerBase controller;
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerImpl impl = new InsetsControllerImpl(window.getInsetsController(), insetsWriter);
            controller = impl;
            impl.window = window;
        } else {
            controller = new LegacyWindowInsetsController(window, insetsWriter);
        }
        controller.showTransientBarsBySwipe();
        controller.hide(2);
    }
}
