/*
 * Writes each message's text to a file under data in the files dir, named by the name extra, where
 * GetDataAsset reads it back. A message with a name already used replaces that file.
 */
package tz.timr.mobile;

import android.content.Intent;
import java.io.*;
import java.nio.file.Files;

/** Managed peer of elsalin.InboundMessageQueueService: each message becomes the data asset that its name names. */
public class InboundMessageQueueService
{
	final elsalin.InboundMessageQueueService self;

	public InboundMessageQueueService (elsalin.InboundMessageQueueService self)
	{
		this.self = self;
	}

	public void onHandleIntent (Intent intent) throws IOException
	{
		Files.writeString (new File (AppletFunctionBridge.folder (self, "data"), intent.getStringExtra ("name")).toPath (), intent.getStringExtra ("message"));
	}
}
