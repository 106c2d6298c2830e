/*
 * Binder client proxy for IVideoService: getPendingResult sends a request as transaction code 4
 * and reads an ObjectWrapper from the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class VideoServiceProxy extends BaseBinderProxy implements IVideoService {

	@Override
	public final ObjectWrapper getPendingResult() {

		Parcel request = obtainRequest();

		Parcel response = transactForReply(request, 4);

		ObjectWrapper result = unnamed.BundleUtils.readObjectWrapper(response);

		return result;
	}

	public VideoServiceProxy(IBinder binder, String descriptor, byte type) {
		super(binder, descriptor, type);
	}
}
