/*
 * Shows a purchase screen with a top banner and sale badge, an auto-scrolling vertical list of six
 * item images, and a current price next to a struck-through original price, plus close, retry and
 * buy actions. injectComponent builds the BillingPresenter from the application component.
 * initView then sets this activity as the presenter's view, fills the list and starts the billing
 * connection. The presenter reports back through the BillingView methods, which either show the
 * price rows or swap them for a tappable reload layout. Buying reuses the presenter's purchase
 * client when it is ready, and otherwise builds and connects a new one.
 */
package com.jalnorex.slideshow.features.billing;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jalnorex.photovideomaker.slideshow.videoeditor.R;

import java.util.Objects;

import unnamed.AppMVP;
import unnamed.ApplicationComponent;
import unnamed.AutoScrollListener;
import unnamed.AutoScrollRunnable;
import unnamed.BillingConnectionListener;
import unnamed.BillingPresenter;
import unnamed.BillingView;
import unnamed.DaggerAppComponent;
import unnamed.DataManager;
import unnamed.PurchaseAdapter;
import unnamed.PurchaseClient;

public class BillingActivity extends AppMVP implements BillingView {

    @BindView(R.id.img_sale)
    public ImageView imgSale;
    @BindView(R.id.txt_price)
    public TextView txtPrice;
    @BindView(R.id.txt_price_origin)
    public TextView txtPriceOrigin;
    @BindView(R.id.layout_load_internet)
    public LinearLayout layoutLoadInternet;
    @BindView(R.id.ll_price_origin)
    public LinearLayout llPriceOrigin;
    @BindView(R.id.ll_price_buy)
    public LinearLayout llPriceBuy;
    @BindView(R.id.img_reload)
    public ImageView imgReload;
    @BindView(R.id.img_bg_top)
    public ImageView imgBgTop;
    @BindView(R.id.rcv_auto_scroll)
    public RecyclerView rcvAutoScroll;

    /**
     * Null until injectComponent runs; initView and onViewClicked dereference it, so injection has
     * to happen before either.
     */
    public BillingPresenter mPresenter;

    /**
     * Six drawable IDs handed to PurchaseAdapter as the content of the auto-scrolling list.
     */
    public int[] purchaseIcons;

    public PurchaseAdapter purchaseAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_purchase;
    }

    @Override
    public void injectComponent(ApplicationComponent appComponent) {
        // Assumes the concrete DaggerAppComponent implementation; any other ApplicationComponent
        // throws ClassCastException here.
        DaggerAppComponent.ApplicationComponentImpl component = (DaggerAppComponent.ApplicationComponentImpl) appComponent;
        Context context = component.this$0.dependencies.context();
        // A null context or data manager fails at once with NullPointerException instead of
        // leaving a half-built presenter.
        Objects.requireNonNull(context, "Cannot return null from a non-@Nullable component method");
        BillingPresenter presenter = new BillingPresenter(context);
        DataManager dataManager = component.this$0.dependencies.dataManager();
        Objects.requireNonNull(dataManager, "Cannot return null from a non-@Nullable component method");
        // The presenter's remaining fields are assigned directly after construction; model and
        // config come from the component's providers.
        presenter.dataManager = dataManager;
        presenter.model = component.modelProvider.get();
        presenter.config = component.configProvider.get();
        mPresenter = presenter;
    }

    @Override
    public void initView() {
        // Registers this activity as the presenter's view before connectBilling below, which may
        // call back into it.
        mPresenter.view = this;
        // Both images skip Glide's memory and disk caches, so they are decoded from resources each
        // time the screen opens.
        Glide.with(this)
                .load(R.drawable.img_purchase_top)
                .apply(new RequestOptions()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(imgBgTop);

        Glide.with(this)
                .load(R.drawable.img_sale_off)
                .apply(new RequestOptions()
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(imgSale);

        // Throws if the presenter was given no model, although the model is not otherwise read
        // here.
        Objects.requireNonNull(mPresenter.model);
        purchaseIcons = new int[]{R.drawable.img_item_purchase1, R.drawable.img_item_purchase2,
                R.drawable.img_item_purchase3, R.drawable.img_item_purchase4, R.drawable.img_item_purchase5,
                R.drawable.img_item_purchase6};
        purchaseAdapter = new PurchaseAdapter(this, purchaseIcons);
        rcvAutoScroll.setAdapter(purchaseAdapter);
        purchaseAdapter.notifyDataSetChanged();
        // Vertical and not reversed.
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(LinearLayoutManager.VERTICAL, false);
        mLayoutManager.G1(0);
        rcvAutoScroll.setLayoutManager(mLayoutManager);

        // Attaches an AutoScrollListener built from this activity and the same layout manager the
        // list uses.
        rcvAutoScroll.h(new AutoScrollListener(this, mLayoutManager));
        Handler handler = new Handler();
        // Posts an AutoScrollRunnable with no delay; the runnable is given this same handler.
        handler.postDelayed(new AutoScrollRunnable(this, handler), 0L);


        // The connection starts last, once the images and the list are in place.
        mPresenter.connectBilling(this);
    }

    @Override
    public void connectBilling() {
        // BillingView callback that passes straight through to the presenter's initBilling.
        mPresenter.initBilling();
    }

    @Override
    public void showInternetError() {
        // Hides both price rows and shows the reload layout; tapping that layout retries the
        // connection through onViewClicked.
        layoutLoadInternet.setVisibility(View.VISIBLE);
        llPriceOrigin.setVisibility(View.GONE);
        llPriceBuy.setVisibility(View.GONE);
        Toast.makeText(this, getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showNotReady() {
        Toast.makeText(this, R.string.not_ready, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showPrices(String localPrice, String localOriginPrice) {
        txtPrice.setText(" " + localPrice);
        layoutLoadInternet.setVisibility(View.GONE);
        llPriceOrigin.setVisibility(View.VISIBLE);
        llPriceBuy.setVisibility(View.VISIBLE);
        // On API 24 and later, the two-argument fromHtml with compact mode is used; older versions
        // use the one-argument form with a paragraph wrapper. Either way the original price is
        // rendered with strike-through.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            txtPriceOrigin.setText(Html.fromHtml("<strike> " + localOriginPrice + "</strike>", Html.FROM_HTML_MODE_COMPACT));
        } else {
            txtPriceOrigin.setText(Html.fromHtml("<p><strike>" + localOriginPrice + "</strike></p>"));
        }
    }

    @OnClick({R.id.img_close, R.id.layout_load_internet, R.id.btn_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_close:
                onBackPressed();
                break;
            case R.id.layout_load_internet:
                AnimationSet animSet = new AnimationSet(true);
                animSet.setInterpolator(new DecelerateInterpolator());
                animSet.setFillAfter(true);
                animSet.setFillEnabled(true);
                // Rotates by -360 * 2.5 = -900 degrees, two and a half counter-clockwise turns
                // about the image centre, over 1500 ms with easing out; fill-after keeps the final
                // angle.
                final RotateAnimation animRotate = new RotateAnimation(0.0f, -360.0f * (2 + 0.5f), Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                animRotate.setDuration(1500);
                animRotate.setFillAfter(true);
                animSet.addAnimation(animRotate);
                imgReload.startAnimation(animSet);
                // Retries the connection while the icon spins; the animation does not wait for the
                // result.
                mPresenter.connectBilling(this);
                break;

            case R.id.btn_buy:
                BillingPresenter presenter = mPresenter;
                PurchaseClient client = presenter.purchaseClient;
                // A client that exists and reports ready buys presenter.product at once.
                if (client != null && client.isReady()) {
                    presenter.purchase(presenter.product);
                } else {
                    // Connect first; the purchase continues once the connection is set up
                    PurchaseClient.Builder builder = PurchaseClient.newBuilder(presenter.context);
                    // Pending purchases are enabled and the presenter becomes the purchase
                    // listener. The new client replaces whatever presenter.purchaseClient held,
                    // and BillingConnectionListener receives the connection result.
                    builder.pendingPurchasesEnabled = true;
                    builder.listener = presenter;
                    presenter.purchaseClient = builder.build();
                    presenter.purchaseClient.startConnection(new BillingConnectionListener(presenter));
                }
                break;

            default:
                break;
        }
    }

}
