/*
 * Adds a message intent's text to the outbound folder as the next numbered file. Then, if a realm
 * messages service is known and the device is online, it posts the waiting files in number order
 * and deletes each one the realm accepts. A failed post ends the run and keeps that file and every
 * later one for the next intent.
 */
package tz.timr.mobile;

import android.content.*;
import java.io.File;
import java.lang.invoke.*;
import java.nio.file.Files;
import java.util.Arrays;

/** Managed peer of elsalin.OutboundMessageQueueService: messages wait in folder outbound, named by their place, until the realm takes them. */
public class OutboundMessageQueueService
{
	final elsalin.OutboundMessageQueueService self;

	public OutboundMessageQueueService (elsalin.OutboundMessageQueueService self)
	{
		this.self = self;
	}

	static File queue (Context context)
	{
		return AppletFunctionBridge.folder (context, "outbound");
	}

	public void onCreate () throws Throwable
	{
		// base.OnCreate (): IntentService starts its worker thread there.
		MethodHandles.privateLookupIn (elsalin.OutboundMessageQueueService.class, MethodHandles.lookup ())
			.findSpecial (android.app.IntentService.class, "onCreate", MethodType.methodType (void.class), elsalin.OutboundMessageQueueService.class)
			.invoke (self);
	}

	public void onHandleIntent (Intent intent) throws Exception
	{
		File queue = queue (self);
		String message = intent.getStringExtra ("message");
		// An intent without a message only retries the queue.
		if (message != null) {
			String[] names = queue.list ();
			Arrays.sort (names);
			// The 19-digit zero-padded names sort as text in number order. For example, with
			// 0000000000000000002 last, the next file is 0000000000000000003, and an empty queue
			// starts at 1.
			long last = names.length == 0 ? 0 : Long.parseLong (names [names.length - 1]);
			Files.writeString (new File (queue, String.format ("%019d", last + 1)).toPath (), message);
		}
		String messages = ConfigurationServiceBridge.service (self, "messages");
		if (messages == null || !AppletFunctionBridge.online (self))
			return;
		File[] waiting = queue.listFiles ();
		Arrays.sort (waiting);
		for (File file : waiting) {
			if (ConfigurationServiceBridge.post (messages, Files.readString (file.toPath ())) == null)
				return;
			file.delete ();
		}
	}
}
