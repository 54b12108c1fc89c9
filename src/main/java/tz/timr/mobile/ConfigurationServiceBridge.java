/*
 * Keeps the whole configuration as one JSON object in configuration.json in the files dir.
 * JavaScript reads sections and application settings, replaces everything with Save, or joins a
 * realm, whose answer is stored under realm. The other services read realm.services through
 * service and send data through post.
 */
package tz.timr.mobile;

import android.content.Context;
import java.io.*;
import java.net.*;
import java.nio.file.Files;
import org.json.*;

/** Managed peer of alrolio.ConfigurationServiceBridge: the configuration, JSON sections in configuration.json. */
public class ConfigurationServiceBridge
{
	/**
	 * Read from the static Context of mono.android.app.Application when this object is
	 * constructed, so that application must have started first.
	 */
	final Context context = mono.android.app.Application.Context;

	public ConfigurationServiceBridge (alrolio.ConfigurationServiceBridge self)
	{
	}

	/**
	 * A missing file reads as an empty object, so a first run needs no setup.
	 */
	static synchronized JSONObject load (Context context) throws IOException, JSONException
	{
		File file = new File (context.getFilesDir (), "configuration.json");
		return file.exists () ? new JSONObject (Files.readString (file.toPath ())) : new JSONObject ();
	}

	static synchronized void save (Context context, JSONObject configuration) throws IOException
	{
		Files.writeString (new File (context.getFilesDir (), "configuration.json").toPath (), configuration.toString ());
	}

	/**
	 * Walks realm, then services, then name; a missing level at any step gives null, as messages
	 * does before any join.
	 */
	static String service (Context context, String name) throws IOException, JSONException
	{
		JSONObject realm = load (context).optJSONObject ("realm");
		JSONObject services = realm == null ? null : realm.optJSONObject ("services");
		return services == null ? null : services.optString (name, null);
	}

	/** Posts text: the answer, or null when refused or unanswered. */
	static String post (String address, String text)
	{
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL (address).openConnection ();
			connection.setDoOutput (true);
			connection.getOutputStream ().write (text.getBytes ("UTF-8"));
			// Only a 2xx status counts as an answer: a refused join's 403 / 100 is 4, so it gives
			// null.
			return connection.getResponseCode () / 100 == 2 ? AppletFunctionBridge.read (connection.getInputStream ()) : null;
		} catch (IOException e) {
			return null;
		}
	}

	public String GetSection (String name) throws Exception
	{
		JSONObject section = load (context).optJSONObject (name);
		return section == null ? null : section.toString ();
	}

	public String GetApplicationSetting (String key) throws Exception
	{
		JSONObject application = load (context).optJSONObject ("application");
		return application == null ? null : application.optString (key, null);
	}

	/**
	 * Replaces the whole configuration, not one section. Text that is not a JSON object, such as
	 * [1], gives false and leaves the file as it was.
	 */
	public boolean Save (String json) throws IOException
	{
		try {
			save (context, new JSONObject (json));
			return true;
		} catch (JSONException e) {
			return false;
		}
	}

	public boolean JoinRealm (String realm, String device) throws Exception
	{
		// No request is sent while offline. The device name is the POST body, and a refusal
		// returns false with nothing saved.
		String description = AppletFunctionBridge.online (context) ? post ("http://" + realm + "/join", device) : null;
		if (description == null)
			return false;
		save (context, load (context).put ("realm", new JSONObject (description)));
		return true;
	}
}
