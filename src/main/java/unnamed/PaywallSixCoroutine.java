/*
 * Coroutine body for four small paywall-screen tasks, selected by the kind byte. Kind 0 hides the
 * loading overlay and shows a short "not ready" toast. Kind 1 hides it and shows the content. Kind
 * 2 leaves the overlay alone and binds the product only when allowed, and other kinds just hide
 * it. invoke runs a fresh instance from create and returns Unit itself rather than the body's
 * result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalnorex.photovideomaker.slideshow.videoeditor.R;
import com.jalnorex.slideshow.features.paywall.paywall_six.PaywallSixActivity;

public final class PaywallSixCoroutine extends SuspendBlock implements BiCallback {
   public final byte kind;
   public final PaywallSixActivity activity;

   public PaywallSixCoroutine(PaywallSixActivity var1, Continuation var2, byte var3) {
      super(2, var2);
      this.kind = var3;
      this.activity = var1;
   }

   @Override
   public Object invoke(Object var1, Object var2) {
      byte var3 = this.kind;
      Unit var4 = Unit.INSTANCE;
      PaywallSixCoroutine var5;
      switch(var3) {
      case 0:
         var5 = (PaywallSixCoroutine)this.create(var1, (Continuation)var2);
         break;
      case 1:
         var5 = (PaywallSixCoroutine)this.create(var1, (Continuation)var2);
         break;
      case 2:
         var5 = (PaywallSixCoroutine)this.create(var1, (Continuation)var2);
         break;
      default:
         var5 = (PaywallSixCoroutine)this.create(var1, (Continuation)var2);
      }

      // The body's result is ignored, which changes nothing since every branch of invokeSuspend
      // returns Unit.
      var5.invokeSuspend(var4);
      return var4;
   }

   @Override
   public final Object invokeSuspend(Object var1) {
      byte var3 = this.kind;
      Unit var4 = Unit.INSTANCE;
      PaywallSixActivity var5 = this.activity;
      ConstraintLayout var6;
      switch(var3) {
      case 0:
         // Rethrows if the resume value is a failure, before any view is touched.
         ResultUtils.throwOnFailure(var1);
         var6 = ((PaywallSixBinding)var5.getBinding()).loadingView.container;
         ViewVisibility.hide(var6);
         // A duration of 0 is Toast.LENGTH_SHORT.
         Toast.makeText(var5, R.string.not_ready, 0).show();
         break;
      case 1:
         ResultUtils.throwOnFailure(var1);
         var6 = ((PaywallSixBinding)var5.getBinding()).loadingView.container;
         ViewVisibility.hide(var6);
         var5.showContent();
         break;
      case 2:
         ResultUtils.throwOnFailure(var1);
         // Both conditions must hold. If the screen is closed, or billing returns null for
         // productId, nothing is bound and the overlay stays as it was.
         if (!var5.closed && var5.getBilling().getProduct(var5.productId) != null) {
            var5.bindProduct();
         }
         break;
      default:
         ResultUtils.throwOnFailure(var1);
         var6 = ((PaywallSixBinding)var5.getBinding()).loadingView.container;
         ViewVisibility.hide(var6);
      }

      return var4;
   }

   @Override
   public Continuation create(Object var1, Continuation var2) {
      byte var3 = this.kind;
      PaywallSixActivity var4 = this.activity;
      switch(var3) {
      case 0:
         // Each run needs a new instance because the continuation is fixed at construction; the
         // activity and kind carry over unchanged.
         return new PaywallSixCoroutine(var4, var2, (byte)0);
      case 1:
         return new PaywallSixCoroutine(var4, var2, (byte)1);
      case 2:
         return new PaywallSixCoroutine(var4, var2, (byte)2);
      default:
         return new PaywallSixCoroutine(var4, var2, (byte)3);
      }
   }
}
