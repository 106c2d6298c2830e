/*
 * Service connection that hands the client to its helper and warms it up once the tabs service
 * binds, then runs any pending URL launch. For that launch it reuses or creates a session on the
 * request's helper, builds the tab intent with the request's extras and a resolved package, opens
 * the URI and unbinds. The helper is held weakly, so callbacks that arrive after it is collected
 * do nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;

import java.lang.ref.WeakReference;

public final class CustomTabsConnection2 extends TabsServiceConnection {
   public final WeakReference connectionRef;

   public CustomTabsConnection2(TabsSessionHelper helper) {
      this.connectionRef = new WeakReference(helper);
   }

   @Override
   public final void onCustomTabsServiceConnected(ComponentName name, TabsClient client) {
      TabsSessionHelper helper = (TabsSessionHelper)this.connectionRef.get();
      if (helper != null) {
         helper.client = (TabsClientImpl)client;

         // A failed warmup is ignored; the pending launch below still proceeds.
         try {
            ((TabsServiceInterface)client.service).warmup();
         } catch (RemoteException e) {
         }

         LaunchRequest request = helper.pendingLaunch;
         if (request != null) {
            TabsSessionHelper owner = (TabsSessionHelper)request.helper;
            TabsClient ownerClient = owner.client;
            TabsSession session;
            // Without a client on the request's helper, the tab opens with no session.
            if (ownerClient == null) {
               owner.session = null;
               session = null;
            } else {
               TabsSession existing = owner.session;
               if (existing == null) {
                  existing = ownerClient.newSession(null);
                  owner.session = existing;
               }

               session = existing;
            }

            TabsIntentBuilder builder = new TabsIntentBuilder(session);
            Bundle extras = (Bundle)request.extras;
            TabsIntentUtil.applyExtras(builder, extras);
            TabsIntent tabsIntent = builder.build();
            Intent intent = tabsIntent.intent;
            Context context = (Context)request.context;
            intent.setPackage(TabsPackageResolver.findPackage(context));
            tabsIntent.launchUrl(context, (Uri)request.uri);
            // The request's context must be an Activity, because it is cast here in order to
            // unbind.
            Activity activity = (Activity)context;
            CustomTabsConnection2 connection = owner.connection;
            if (connection != null) {
               // After unbinding, client, session and connection are cleared, so none of them
               // still refers to the released binding.
               activity.unbindService(connection);
               owner.client = null;
               owner.session = null;
               owner.connection = null;
            }
         }
      }
   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
      TabsSessionHelper helper = (TabsSessionHelper)this.connectionRef.get();
      if (helper != null) {
         // With session cleared, the next connect that runs a launch creates a new session.
         helper.client = null;
         helper.session = null;
      }
   }
}
