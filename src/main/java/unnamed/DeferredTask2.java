/*
 * Runnable that holds up to five arguments and, when run, passes them to one of three static calls
 * chosen by the kind byte. Fields are named for the sensor use: for the usage screens, target
 * holds the Counter, host the activity, arg the SettingsHolder, index the highest count and
 * payload the list. Every field is final and set in a constructor, so the task carries a fixed set
 * of values to whatever thread runs it.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEventListener;

import com.jalnorex.slideshow.features.paywall.usage.UsageActivity;
import com.jalnorex.slideshow.features.paywall.usage.UsageTwoActivity;

import java.util.ArrayList;

public final class DeferredTask2 implements Runnable
{
	public final byte kind;
	public final Object target;

	public final Object host;

	public final Object arg;

	public final int index;

	public final Object payload;

	/**
	 * Always sets kind 2, so run passes these values to com.applovin.impl.h0.a in the same order.
	 */
	public DeferredTask2(com.applovin.impl.h0 sensorHost, SensorEventListener listener, Sensor sensor, int samplingPeriod, com.applovin.impl.sdk.p sdk)
	{
		kind = 2;
		target = sensorHost;
		host = listener;
		arg = sensor;
		index = samplingPeriod;
		payload = sdk;
	}

	/**
	 * Kind 0 runs UsageActivity's update and kind 1 runs UsageTwoActivity's; host must be an
	 * instance of that matching activity or the cast in run throws.
	 */
	public DeferredTask2(Counter counter, BaseActivity baseActivity, int highestCount, SettingsHolder settings, ArrayList quotaFormatter, byte kind)
	{
		this.kind = kind;
		target = counter;
		host = baseActivity;
		arg = settings;
		index = highestCount;
		payload = quotaFormatter;
	}

	@Override
	public final void run()
	{
		switch (kind)
		{
			case 0:
				UsageActivity.updateUsageViews((SettingsHolder) arg, (Counter) target, (UsageActivity) host, index, (ArrayList) payload);
				return;
			case 1:
				UsageTwoActivity.updateUsageViews((SettingsHolder) arg, (Counter) target, (UsageTwoActivity) host, index, (ArrayList) payload);
				return;
			default:
				com.applovin.impl.h0.a((com.applovin.impl.h0) target, (SensorEventListener) host, (Sensor) arg, index,
						(com.applovin.impl.sdk.p) payload);
				return;
		}
	}

}
