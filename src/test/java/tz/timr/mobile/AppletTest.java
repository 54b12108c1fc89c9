/*
 * Robolectric tests that start AppletActivity and drive the app in two ways: as JavaScript would,
 * through the bridge objects on its WebView, and as Android would, through service intents. Posted
 * work runs only when a test idles the loopers, so checks made after such calls idle first. A
 * RealmServer on a loopback port answers joins and collects messages.
 */
package tz.timr.mobile;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.webkit.WebView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.qrcode.QRCodeWriter;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.List;
import javax.imageio.ImageIO;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import realm.RealmServer;

/** What the app does, through the interfaces AppletActivity registers for JavaScript and the services' intents. */
@RunWith (RobolectricTestRunner.class)
public class AppletTest
{
	// JUnit makes a new instance for each test, so every test gets a fresh activity that is
	// already on the home page.
	WebView view = Start.start ();
	alrolio.AppletFunctionBridge bridge = (alrolio.AppletFunctionBridge) shadowOf (view).getJavascriptInterface ("AppletFunctionBridge");
	alrolio.ConfigurationServiceBridge configuration = (alrolio.ConfigurationServiceBridge) shadowOf (view).getJavascriptInterface ("ConfigurationServiceBridge");
	RealmServer server;

	/** Starts the realm server stand-in: its address. */
	String realm () throws Exception
	{
		// Port 0 lets the system pick a free port, which is then read back from the bound address.
		server = new RealmServer (0);
		return "localhost:" + server.http.getAddress ().getPort ();
	}

	/** Runs what was posted to the UI thread and the services' workers. */
	static void idle ()
	{
		// Idles every looper, not only the main one, so an IntentService's worker also handles its
		// intent.
		for (Looper looper : ShadowLooper.getAllLoopers ())
			shadowOf (looper).idle ();
	}

	/** Starts a service from an intent, as Android does. */
	static void start (Class<? extends Service> service, String... extras)
	{
		Intent intent = new Intent ();
		// Extras come as name and value pairs, so ("message", "first") sets message to first.
		for (int i = 0; i < extras.length; i += 2)
			intent.putExtra (extras [i], extras [i + 1]);
		// create starts the service's worker and startCommand queues the intent; idle then handles
		// it before the test continues.
		Robolectric.buildService (service, intent).create ().startCommand (0, 1);
		idle ();
	}

	void offline ()
	{
		// With no active network, the online check is false and the state is DISCONNECTED for the
		// rest of the test.
		shadowOf ((ConnectivityManager) view.getContext ().getSystemService (Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo (null);
	}

	// Checks the peer's setup: JavaScript on, all bridges present, the home page loaded, the test
	// build's version name, and a reference list that holds and then drops a reference.
	@Test
	public void starts () throws Exception
	{
		assertTrue (view.getSettings ().getJavaScriptEnabled ());
		assertNotNull (shadowOf (view).getJavascriptInterface ("SessionServiceBridge"));
		assertEquals ("file:///android_asset/applets/home/index.html", view.getUrl ());
		assertEquals ("0.9.1", bridge.GetVersion ());
		Field refList = alrolio.AppletFunctionBridge.class.getDeclaredField ("refList");
		refList.setAccessible (true);
		bridge.monodroidAddReference (view);
		assertEquals (List.of (view), refList.get (bridge));
		bridge.monodroidClearReferences ();
		assertEquals (List.of (), refList.get (bridge));
	}

	// Walks through the navigation calls, idling after each call that posts work before checking
	// its effect.
	@Test
	public void navigates () throws Exception
	{
		// Robolectric's WebView keeps no history: the test records each page.
		shadowOf (view).pushEntryToHistory (view.getUrl ());
		bridge.Navigate ("home", "patient=7");
		idle ();
		// Recorded only after idle, because the load happens when the posted work runs.
		shadowOf (view).pushEntryToHistory (view.getUrl ());
		assertEquals ("file:///android_asset/applets/home/index.html?patient=7", view.getUrl ());
		assertEquals ("Home", bridge.GetCurrentAssetTitle ());
		bridge.Navigate ("missing", "");
		idle ();
		assertEquals ("Applet not found", ShadowToast.getTextOfLatestToast ());
		bridge.Back ();
		idle ();
		// Back returns to the first recorded page, the one without the query.
		assertEquals ("file:///android_asset/applets/home/index.html", view.getUrl ());
		bridge.ShowToast ("saved");
		bridge.Close ();
		idle ();
		assertEquals ("saved", ShadowToast.getTextOfLatestToast ());
		assertTrue (((Activity) view.getContext ()).isFinishing ());
		assertEquals ("[\"note\"]", bridge.GetTemplates ());
		assertTrue (bridge.GetTemplateForm ("note").contains ("<form>"));
		assertNull (bridge.GetTemplateForm ("missing"));
	}

	// Checks what the bridge reports about the device, ending offline so the network answers
	// change.
	@Test
	public void tellsTheDevice () throws Exception
	{
		assertEquals ("CONNECTED", bridge.GetNetworkState ());
		assertNotEquals (bridge.NewGuid (), bridge.NewGuid ());
		assertEquals (bridge.GetMagic (), bridge.GetMagic ());
		bridge.SendLog ("one");
		bridge.SendLog ("two");
		String log = LocalDate.now () + ".log";
		assertEquals ("[\"" + log + "\"]", bridge.GetLogFiles ());
		assertEquals (List.of ("one", "two"), Files.readAllLines (new File (view.getContext ().getFilesDir (), "log/" + log).toPath ()));
		assertNull (bridge.GetString ("missing"));
		assertEquals ("User name", new JSONObject (bridge.GetStrings ("en")).get ("user_name"));
		// SetLocale changes the app's configuration, so GetLocale then reads the new tag.
		assertEquals ("fr-CA", bridge.SetLocale ("fr-CA"));
		assertEquals ("fr-CA", bridge.GetLocale ());
		offline ();
		assertFalse (bridge.GetOnlineState ());
		assertEquals ("DISCONNECTED", bridge.GetNetworkState ());
	}

	// Feeds the camera stub pictures through the camera.picture property. The first is all black
	// and holds no code; the second is the QR code drawn black on white.
	@Test
	public void scansBarcodes () throws Exception
	{
		var code = new QRCodeWriter ().encode ("patient 42", BarcodeFormat.QR_CODE, 200, 200);
		BufferedImage picture = new BufferedImage (200, 200, BufferedImage.TYPE_INT_RGB);
		File file = File.createTempFile ("frame", ".png");
		System.setProperty ("camera.picture", file.getPath ());
		ImageIO.write (picture, "png", file);
		assertNull (bridge.BarcodeScan ());
		for (int y = 0; y < 200; y++)
			for (int x = 0; x < 200; x++)
				picture.setRGB (x, y, code.get (x, y) ? 0 : 0xffffff);
		ImageIO.write (picture, "png", file);
		assertEquals ("patient 42", bridge.BarcodeScan ());
	}

	// Checks saving, reading settings, a refused join and a successful one, and that an offline
	// join fails before any request.
	@Test
	public void joinsARealm () throws Exception
	{
		String realm = realm ();
		assertTrue (configuration.Save ("{\"application\": {\"theme\": \"dark\"}}"));
		assertFalse (configuration.Save ("[1]"));
		assertEquals ("dark", configuration.GetApplicationSetting ("theme"));
		// The server refuses an empty device name with 403, so nothing is saved under realm.
		assertFalse (configuration.JoinRealm (realm, ""));
		assertNull (configuration.GetSection ("realm"));
		assertTrue (configuration.JoinRealm (realm, "tablet-1"));
		// The server builds this URL from the request's Host header, which is the realm address
		// that was joined.
		assertEquals ("http://" + realm + "/messages", bridge.GetService ("messages"));
		assertEquals ("{\"theme\":\"dark\"}", configuration.GetSection ("application"));
		offline ();
		assertFalse (configuration.JoinRealm (realm, "tablet-2"));
	}

	// Before any realm exists the first message only waits. After joining, the next intent sends
	// both messages in order and empties the queue, and an inbound intent becomes a data asset.
	@Test
	public void sendsAndReceivesMessages () throws Exception
	{
		start (elsalin.OutboundMessageQueueService.class, "message", "first");
		assertEquals ("{\"outbound\":1}", bridge.GetStatus ());
		// JoinRealm sends nothing itself; the queue goes out with the next intent.
		configuration.JoinRealm (realm (), "tablet-1");
		start (elsalin.OutboundMessageQueueService.class, "message", "second");
		assertEquals (List.of ("first", "second"), server.messages);
		assertEquals ("{\"outbound\":0}", bridge.GetStatus ());
		start (elsalin.InboundMessageQueueService.class, "name", "patients", "message", "[1, 2]");
		assertEquals ("[1, 2]", bridge.GetDataAsset ("patients"));
		assertNull (bridge.GetDataAsset ("missing"));
	}
}
