/*
 * Shows a list of online music items, received in the fragment's arguments, and hides it behind a
 * spinner while pausing or reloading, stopping any preview that is playing. On resume with a
 * network connection, the list and the presenter go into a flowable that runs on the io scheduler
 * and is observed on the main thread, and its handle is added to the presenter's disposables.
 * Without a connection, the activity is told and its online-music ad views are toggled instead.
 * Between onStart and onStop the fragment is registered on the message bus, and a sticky pause
 * event hides the list, stops playback and drops the sticky events.
 */
package com.jalnorex.slideshow.features.edit.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.edit.EditActivity;
import com.jalnorex.slideshow.features.edit.adapter.MusicOnlineAdapter;
import com.jalnorex.slideshow.features.edit.retrofit.data.ItemMusic;

import java.util.List;
import java.util.Objects;
import java.util.logging.Level;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.AppComponent;
import unnamed.BackpressureMode;
import unnamed.BaseFragment;
import unnamed.CreatedFlowable;
import unnamed.EventSubscriber;
import unnamed.FragmentComponent;
import unnamed.MainSchedulers;
import unnamed.MessageBus;
import unnamed.MusicItemCallback;
import unnamed.MusicItemHandler;
import unnamed.MusicListSource;
import unnamed.MusicLoadStep;
import unnamed.MusicLoadSubscriber;
import unnamed.MusicOnlinePresenter;
import unnamed.MusicOnlineView;
import unnamed.NetworkChecker;
import unnamed.PauseMusicEvent;
import unnamed.ProgressDialogHelper;
import unnamed.ShowMusicListTask;
import unnamed.SubscriberException;
import unnamed.SubscriberInfoEntry;
import unnamed.SubscriberMethodEntry;
import unnamed.SubscriberScanner;
import unnamed.SubscriptionEntry;
import unnamed.SubscriptionHandle;
import unnamed.WorkSchedulers;

public class ItemMusicOnlFragment extends BaseFragment implements MusicOnlineView {
    @BindView(R.id.rcv_music) public RecyclerView rcvMusic;
    @BindView(R.id.progressLoadingMusic) public ProgressBar progressLoadingMusic;

    public static final int DEFAULT_POSITION = 0;
    public MusicOnlinePresenter presenter;
    public MusicOnlineAdapter adapter;
    public MusicItemHandler adapterListener;
    public ProgressDialogHelper loadingDialog;
    /**
     * Stays null unless the arguments carried the list; the same list object goes to the adapter
     * and to the load source on resume.
     */
    public List<ItemMusic> musicList;
    /**
     * Set only in initPresenter while attached to an activity; onResume calls it without a null
     * check, so it has to be set before the first resume.
     */
    public NetworkChecker networkChecker;

    @Override
    public void initPresenter() {
        // The presenter must already have been created by injectDependencies, or this throws.
        presenter.view = this;
        if (getActivity() != null) {
            networkChecker = new NetworkChecker(getActivity());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_fragment_music_online;
    }

    @Override
    public void injectDependencies(FragmentComponent injector) {
        // The presenter is built from the activity of the fragment held by the injector; a null
        // activity throws NullPointerException with the given message.
        presenter = new MusicOnlinePresenter(Objects.requireNonNull(
                ((AppComponent.FragmentComponentImpl) injector).fragmentModule.fragment.getActivity(),
                "Cannot return null from a non-@Nullable @Provides method"));

    }

    /**
     * Selecting an item has no effect in this view.
     */
    @Override
    public void onMusicSelected(ItemMusic musicOnline) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // If there are no arguments, musicList stays null, and that null then reaches the
            // adapter and the load source.
            musicList = getArguments().getParcelableArrayList("BUNDLE_LIST_ITEM");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Delivered on the main thread; marked sticky, so an event posted before this fragment
     * registers can still reach it.
     */
    @EventSubscriber(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(PauseMusicEvent eventPause) {
        rcvMusic.setVisibility(View.GONE);
        progressLoadingMusic.setVisibility(View.VISIBLE);
        stopPlaying();
        // Drops every sticky event, not only this one
        MessageBus bus = MessageBus.getDefault();
        // Clearing here means the same pause event is not delivered again, to this fragment or to
        // any subscriber that registers later.
        synchronized (bus.stickyEvents) {
            bus.stickyEvents.clear();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The list stays hidden behind the spinner until the next load, and stopPlaying resets the
        // playing row so no preview keeps playing while the fragment is paused.
        rcvMusic.setVisibility(View.GONE);
        progressLoadingMusic.setVisibility(View.VISIBLE);
        stopPlaying();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Acts only while attached; with no activity, nothing is shown or loaded.
        if (getActivity() != null) {
            if (networkChecker.isConnected()) {
                rcvMusic.setVisibility(View.GONE);
                progressLoadingMusic.setVisibility(View.VISIBLE);
                MusicOnlinePresenter musicPresenter = presenter;
                List<ItemMusic> items = this.musicList;
                MusicListSource source = new MusicListSource(musicPresenter, items);
                BackpressureMode mode = BackpressureMode.BUFFER;
                // The source runs on the io scheduler, while MusicLoadStep and MusicLoadSubscriber
                // act on the presenter on the main thread; items are buffered rather than dropped
                // when the consumer lags.
                SubscriptionHandle handle = new CreatedFlowable<>(source, mode)
                        .subscribeOn(WorkSchedulers.io)
                        .observeOn(MainSchedulers.mainThread())
                        .peek(new MusicLoadStep(musicPresenter))
                        .subscribe(new MusicLoadSubscriber(musicPresenter));
                // Putting the handle in the presenter's disposables ties this load to the
                // presenter, so it can be disposed together with its other work.
                musicPresenter.disposables.add(handle);
            } else {
                getEditActivity().onNoConnection();
                EditActivity editAcitivity = getEditActivity();
                // With ads, the whole ad block and its cross view are shown while the inner ad
                // layout stays hidden; with ads removed, the whole block is hidden.
                if (!editAcitivity.isAdsRemoved()) {
                    editAcitivity.rlAllAdsMusicOnl.setVisibility(View.VISIBLE);
                    editAcitivity.viewAdsCrossMusicOnl.setVisibility(View.VISIBLE);
                    editAcitivity.llAdsMusicOnl.setVisibility(View.GONE);
                } else {
                    editAcitivity.rlAllAdsMusicOnl.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers this fragment on the message bus
        MessageBus bus = MessageBus.getDefault();
        Class subscriberClass = getClass();
        SubscriberScanner scanner = bus.methodScanner;
        // Subscriber methods are scanned once per class and then cached, so later starts of any
        // fragment of this class reuse the list.
        List<SubscriberMethodEntry> methods = SubscriberScanner.METHOD_CACHE.get(subscriberClass);
        if (methods == null) {
            SubscriberScanner.ScanState state = scanner.prepareScanState();
            state.subscriberClass = subscriberClass;
            state.skipSuperClasses = false;
            state.subscriberInfo = null;
            // Walks from this class up through its superclasses. Precomputed info is used only
            // when the parent entry's class matches the class being visited; otherwise that class
            // is scanned by reflection. Since subscriberInfo starts as null, the first class is
            // scanned by reflection.
            while (state.subscriberClass != null) {
                SubscriberInfoEntry current = state.subscriberInfo;
                SubscriberInfoEntry next;
                if (current != null && current.getSuperSubscriberInfo() != null) {
                    next = state.subscriberInfo.getSuperSubscriberInfo();
                    if (state.subscriberClass != next.getSubscriberClass()) {
                        next = null;
                    }
                } else {
                    next = null;
                }
                state.subscriberInfo = next;
                if (next != null) {
                    for (SubscriberMethodEntry method : next.getSubscriberMethods()) {
                        if (state.checkAdd(method.method, method.eventType)) {
                            state.methods.add(method);
                        }
                    }
                } else {
                    scanner.findUsingReflection(state);
                }
                // Advances state.subscriberClass, and the loop ends once it becomes null.
                state.moveToSuperclass();
            }
            methods = scanner.getMethodsAndRelease(state);
            // A class with no subscriber methods is not cached, so every start of that class
            // rescans it and throws again.
            if (methods.isEmpty()) {
                throw new SubscriberException("Subscriber " + subscriberClass
                        + " and its super classes have no public methods with the @Subscribe annotation");
            }
            SubscriberScanner.METHOD_CACHE.put(subscriberClass, methods);
        }
        // Every method is subscribed under the bus lock, the same lock onStop takes to unregister,
        // so the two never interleave.
        synchronized (bus) {
            for (SubscriberMethodEntry method : methods) {
                bus.subscribe(this, method);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregisters this fragment from the message bus
        MessageBus bus = MessageBus.getDefault();
        synchronized (bus) {
            // Holds the event types this fragment subscribed to; null means it is not registered.
            List eventTypes = bus.typesBySubscriber.get(this);
            if (eventTypes != null) {
                for (Class eventType : (List<Class>) eventTypes) {
                    List subscriptions = bus.subscriptionsByEventType.get(eventType);
                    if (subscriptions != null) {
                        int size = subscriptions.size();
                        for (int i = 0; i < size; i++) {
                            SubscriptionEntry subscription = (SubscriptionEntry) subscriptions.get(i);
                            if (subscription.subscriber == this) {
                                subscription.active = false;
                                // Removing while counting upward needs i and size stepped back so
                                // the element that shifts into slot i is not skipped; for example,
                                // with [this, this, other] both of this fragment's entries are
                                // removed and the other one is kept.
                                subscriptions.remove(i);
                                i--;
                                size--;
                            }
                        }
                    }
                }
                bus.typesBySubscriber.remove(this);
            } else {
                // Stopping without a matching start only logs a warning; it does not throw.
                bus.logger.log(Level.WARNING,
                        "Subscriber to unregister was not registered before: " + getClass());
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The spinner shows first, and onResume starts the load.
        progressLoadingMusic.setVisibility(View.VISIBLE);
        // The dialog helper, item handler and adapter use the activity as context; the adapter
        // receives the musicList read in onCreate.
        if (getActivity() != null) {
            loadingDialog = new ProgressDialogHelper(getActivity());
            adapterListener = new MusicItemHandler(getActivity(), ItemMusicOnlFragment.this);
            adapter = new MusicOnlineAdapter(getActivity(), musicList, adapterListener);
        }

        // A fixed size lets the RecyclerView skip measuring itself again when its items change;
        // items are laid out as a vertical list.
        rcvMusic.setHasFixedSize(true);
        rcvMusic.setLayoutManager(new LinearLayoutManager(getContext()));
        rcvMusic.setAdapter(adapter);

        // The item callback is set after the adapter is attached, so item events route back to
        // this fragment.
        adapter.itemCallback = new MusicItemCallback(this);
    }

    @Override
    public void releasePresenter() {
        presenter.release();
    }

    @Override
    public void updateMusicList() {
        // The Handler uses the calling thread's looper, so ShowMusicListTask runs 60 ms later on
        // that thread, while the adapter gets the fragment's list and refreshes right away.
        new Handler().postDelayed(new ShowMusicListTask(this), 60);
        adapter.musicList = musicList;
        adapter.notifyDataSetChanged();
    }

    /**
     * The cast is unchecked, so the host activity has to be an EditActivity.
     */
    public final EditActivity getEditActivity() {
        return (EditActivity) getActivity();
    }

    public void stopPlaying() {
        if (adapter != null) {
            // A selectedPosition of -1 means no row is playing, so there is nothing to stop.
            if (adapter.selectedPosition != -1) {
                adapter.musicPlayer.stop();
                // Clears the row's loading and playing flags and redraws only that row; resetting
                // the selection afterwards makes a second call do nothing.
                adapter.musicList.get(adapter.selectedPosition).setLoadingMusicOnline(false);
                adapter.musicList.get(adapter.selectedPosition).setPlay(false);
                adapter.notifyItemChanged(adapter.selectedPosition);
                adapter.selectedPosition = -1;
            }
        }
    }
}
