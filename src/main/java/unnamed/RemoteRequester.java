package unnamed;

import android.content.Context;
import android.os.RemoteException;

public final class RemoteRequester {

    public final MediationAdLoader remote;

    public final Context context;

    public RemoteRequester(Context context, MediationAdLoader remote) {
        this.context = context;
        this.remote = remote;
    }

    public final void sendRequest(AdRequest adRequest) {
        AdRequestSource adRequestSource = adRequest.source;
        Context context = this.context;
        AdConstants.initialize(context);
        if (((Boolean) AdFeatureSwitches.backgroundLoad.get()).booleanValue() && ((Boolean) AppRepositories.INSTANCE.themeRepository.read(
                AdConstants.backgroundLoadFlag)).booleanValue()) {
            BackgroundExecutors.executor.execute(new SendRequestTask(this, adRequestSource, (byte) 17));
            return;
        }

        try {
            remote.loadAd(MediaCodecUtils.buildAdRequest(context, adRequestSource));
        } catch (RemoteException e) {
            AdLog.checkErrorLevel();
        }
    }

}
