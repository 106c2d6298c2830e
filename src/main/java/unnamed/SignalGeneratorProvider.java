/*
 * Supplies a signal generator for the stored context and SignalConfig in two ways. createGenerator
 * loads a creator class by name through ConnectivityUtils and asks it over a binder.
 * fetchGenerator hands the same inputs to a given factory. The constructor only null-checks
 * configStore and does not keep it.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.Objects;

public final class SignalGeneratorProvider extends SignalGenerator {
    public final Context context;
    public final SignalConfig signal;

    public SignalGeneratorProvider(ConfigSource configStore, Context context, SignalConfig signalConfig) {
        this.context = context;
        this.signal = signalConfig;
        Objects.requireNonNull(configStore);
    }

    @Override
    public final Object createGenerator() {
        Context context = this.context;
        ObjectWrapper objectWrapper = new ObjectWrapper(context);
        try {
            SignalGeneratorCreator creator;
            try {
                IBinder iBinder = (IBinder) ConnectivityUtils.load(context).instantiate("com.google.android.gms.ads.DynamiteSignalGeneratorCreatorImpl");
                int version = DynamiteVersions.version;
                if (iBinder == null) {
                    creator = null;
                } else {
                    // A same-process binder returns its local interface directly; otherwise calls
                    // go through SignalGeneratorCreatorProxy.
                    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator");
                    if (queryLocalInterface instanceof SignalGeneratorCreator) {
                        creator = (SignalGeneratorCreator) queryLocalInterface;
                    } else {
                        creator = new SignalGeneratorCreatorProxy(iBinder, "com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator", (byte) 5);
                    }
                }
            } catch (Exception e) {
                // Any loading failure is wrapped in SignalException, so the outer catch turns it,
                // like a RemoteException, into a null result.
                throw new SignalException(e);
            }
            // a missing creator ends in a NullPointerException, which yields null
            return creator.createSignalGenerator(objectWrapper, this.signal);
        } catch (SignalException | RemoteException | NullPointerException e) {
            return null;
        }
    }

    @Override
    public final Object fetchGenerator(GeneratorFactory generatorFactory) {
        return generatorFactory.newSignalGenerator(new ObjectWrapper(this.context), this.signal, 262180000);
    }
}
