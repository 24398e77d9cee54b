/*
 * Base for device managers: holds an application context and declares the event listener.
 */
package com.elnotra.dev;

import android.content.Context;

public abstract class DeviceBase
{
	public interface EventListener
	{
		void onEvent(int type, Object param);
	}

	public Context context;
}
