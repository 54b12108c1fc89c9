/*
 * Answers the calls applets make from JavaScript. Work on the WebView, toasts or the activity goes
 * to the main looper through post, or through ui when the caller needs a result. Text comes from
 * the APK assets as UTF-8, logs and data from folders in the files dir, and realm settings and the
 * queue from the service classes.
 */
package tz.timr.mobile;

import static java.nio.charset.StandardCharsets.UTF_8;

import android.app.Activity;
import android.content.Context;
import android.content.res.*;
import android.net.*;
import android.os.*;
import android.widget.Toast;
import com.google.zxing.*;
import com.google.zxing.common.HybridBinarizer;
import java.io.*;
import java.lang.reflect.Field;
import java.nio.file.*;
import java.time.LocalDate;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;
import org.json.*;

/** Managed peer of alrolio.AppletFunctionBridge: what applets call from JavaScript. */
public class AppletFunctionBridge
{
	/**
	 * Made once per process, so GetMagic always gives the same value within that process, unlike
	 * NewGuid.
	 */
	static final String MAGIC = UUID.randomUUID ().toString ();
	static final String ASSETS = "file:///android_asset/";

	final Context context;
	final crc64091540a7296e654f.AppletWebView view;

	/**
	 * The wrapper is not kept, and context has to be an Activity because Close casts it.
	 */
	public AppletFunctionBridge (alrolio.AppletFunctionBridge self, Context context, crc64091540a7296e654f.AppletWebView view)
	{
		this.context = context;
		this.view = view;
	}

	/** Runs work on the UI thread; JavaScript calls come on another. */
	static void post (Runnable work)
	{
		new Handler (Looper.getMainLooper ()).post (work);
	}

	/**
	 * Runs work on the main thread and waits for its result. On the main thread it runs inline,
	 * because posting and then blocking in get would never return. Exceptions from work arrive
	 * wrapped in ExecutionException.
	 */
	static <T> T ui (Callable<T> work) throws Exception
	{
		FutureTask<T> task = new FutureTask<> (work);
		if (Looper.myLooper () == Looper.getMainLooper ())
			task.run ();
		else
			post (task);
		return task.get ();
	}

	static String read (InputStream in) throws IOException
	{
		try (in) {
			return new String (in.readAllBytes (), UTF_8);
		}
	}

	/**
	 * Null when the asset can't be opened, which is how Navigate tells whether an applet exists.
	 */
	String asset (String path)
	{
		try {
			return read (context.getAssets ().open (path));
		} catch (IOException e) {
			return null;
		}
	}

	static NetworkInfo network (Context context)
	{
		return ((ConnectivityManager) context.getSystemService (Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo ();
	}

	static boolean online (Context context)
	{
		NetworkInfo network = network (context);
		return network != null && network.isConnected ();
	}

	public void Navigate (String applet, String query)
	{
		String path = "applets/" + applet + "/index.html";
		if (asset (path) == null)
			ShowToast (context.getString (R.string.err_applet_not_found));
		else
			post (() -> view.loadUrl (ASSETS + path + (query.isEmpty () ? "" : "?" + query)));
	}

	public void Back ()
	{
		post (() -> {
			if (view.canGoBack ())
				view.goBack ();
		});
	}

	public void Close ()
	{
		post (((Activity) context)::finish);
	}

	public void ShowToast (String text)
	{
		post (() -> Toast.makeText (context, text, Toast.LENGTH_SHORT).show ());
	}

	public String GetCurrentAssetTitle () throws Exception
	{
		String page = asset (ui (view::getUrl).replaceFirst ("^" + ASSETS + "([^?#]*).*", "$1"));
		// A null page becomes the text null, which has no title. The match may span lines, ignores
		// case and stops at the first closing tag.
		Matcher title = Pattern.compile ("<title>(.*?)</title>", Pattern.DOTALL | Pattern.CASE_INSENSITIVE).matcher (String.valueOf (page));
		return title.find () ? title.group (1).trim () : null;
	}

	public String GetTemplates () throws IOException
	{
		// A template is a folder: the first part of an entry names it.
		Set<String> ids = new TreeSet<> ();
		// The TreeSet drops repeated names and sorts the rest, so the answer is an alphabetical
		// JSON array such as ["note"].
		for (String entry : context.getAssets ().list ("templates"))
			ids.add (entry.split ("/") [0]);
		return new JSONArray (ids).toString ();
	}

	public String GetTemplateForm (String id)
	{
		return asset ("templates/" + id + "/form.html");
	}

	public String GetTemplateView (String id)
	{
		return asset ("templates/" + id + "/view.html");
	}

	public boolean GetOnlineState ()
	{
		return online (context);
	}

	public String GetNetworkState ()
	{
		NetworkInfo network = network (context);
		// When no network is active the answer is DISCONNECTED; otherwise it is the
		// NetworkInfo.State name, such as CONNECTED or CONNECTING.
		return network == null ? "DISCONNECTED" : network.getState ().name ();
	}

	public String GetVersion () throws Exception
	{
		return context.getPackageManager ().getPackageInfo (context.getPackageName (), 0).versionName;
	}

	public String NewGuid ()
	{
		return UUID.randomUUID ().toString ();
	}

	public String GetMagic ()
	{
		return MAGIC;
	}

	/** A folder in the app's files dir, made when missing. */
	static File folder (Context context, String name)
	{
		File folder = new File (context.getFilesDir (), name);
		folder.mkdirs ();
		return folder;
	}

	public void SendLog (String text) throws IOException
	{
		// Appends the text and a newline to the file for today's date, named like yyyy-MM-dd.log,
		// and creates that file with the first line of the day.
		Files.writeString (new File (folder (context, "log"), LocalDate.now () + ".log").toPath (), text + "\n", StandardOpenOption.CREATE, StandardOpenOption.APPEND);
	}

	public String GetLogFiles ()
	{
		String[] names = folder (context, "log").list ();
		Arrays.sort (names);
		return new JSONArray (Arrays.asList (names)).toString ();
	}

	public String GetString (String name)
	{
		int id = context.getResources ().getIdentifier (name, "string", context.getPackageName ());
		// getIdentifier gives 0 for an unknown name, which maps to null rather than an exception.
		return id == 0 ? null : context.getString (id);
	}

	public String GetStrings (String locale) throws Exception
	{
		Configuration configuration = new Configuration (context.getResources ().getConfiguration ());
		configuration.setLocale (Locale.forLanguageTag (locale));
		Context localized = context.createConfigurationContext (configuration);
		JSONObject strings = new JSONObject ();
		// Each generated R.string field becomes an entry from its name to its text in the
		// requested locale.
		for (Field field : R.string.class.getFields ())
			strings.put (field.getName (), localized.getString (field.getInt (null)));
		return strings.toString ();
	}

	public String GetLocale ()
	{
		return context.getResources ().getConfiguration ().getLocales ().get (0).toLanguageTag ();
	}

	/**
	 * Changes the configuration of the app's resources in place, so later strings use the new
	 * locale, and returns the locale read back.
	 */
	public String SetLocale (String tag)
	{
		Resources resources = context.getResources ();
		Configuration configuration = resources.getConfiguration ();
		configuration.setLocale (Locale.forLanguageTag (tag));
		resources.updateConfiguration (configuration, resources.getDisplayMetrics ());
		return GetLocale ();
	}

	public String BarcodeScan () throws IOException
	{
		camera.PreviewFrame frame = new camera.PreviewFrame ();
		try {
			// Treats the luminance bytes as the Y plane of a width by height image and uses the
			// whole frame, not mirrored. MultiFormatReader then tries its default formats, and
			// finding no code gives null.
			return new MultiFormatReader ().decode (new BinaryBitmap (new HybridBinarizer (new PlanarYUVLuminanceSource (frame.luminance, frame.width, frame.height, 0, 0, frame.width, frame.height, false)))).getText ();
		} catch (NotFoundException e) {
			return null;
		}
	}

	public String GetService (String name) throws Exception
	{
		return ConfigurationServiceBridge.service (context, name);
	}

	public String GetDataAsset (String name) throws IOException
	{
		File data = new File (context.getFilesDir (), "data/" + name);
		return data.exists () ? Files.readString (data.toPath ()) : null;
	}

	public String GetStatus () throws Exception
	{
		return new JSONObject ().put ("outbound", OutboundMessageQueueService.queue (context).list ().length).toString ();
	}
}
