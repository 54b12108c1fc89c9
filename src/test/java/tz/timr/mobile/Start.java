/*
 * Plays a script of bridge calls against a started AppletActivity and prints each result along
 * with any toast it raised. Lines that are not a call are skipped, and start also sets up
 * AppletTest's view.
 */
package tz.timr.mobile;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;
import java.lang.reflect.Method;
import java.nio.file.*;
import java.util.regex.*;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

/** The start example: launches AppletActivity and plays the JavaScript calls, such as Bridge.Method("a"), one a line in the file -Dcalls names. */
@RunWith (RobolectricTestRunner.class)
public class Start
{
	static WebView start ()
	{
		return Robolectric.setupActivity (AppletActivity.class).findViewById (R.id.applet_view);
	}

	@Test
	public void play () throws Exception
	{
		WebView view = start ();
		for (String line : Files.readAllLines (Paths.get (System.getProperty ("calls")))) {
			// The greedy argument group takes everything up to the line's last ), so parentheses
			// inside the arguments stay part of them.
			Matcher call = Pattern.compile ("(\\w+)\\.(\\w+)\\((.*)\\)").matcher (line.trim ());
			if (!call.matches ())
				continue;
			// The arguments are parsed as a JSON array, so they must be valid JSON; string values
			// are passed as Strings and JSON null as null.
			JSONArray json = new JSONArray ("[" + call.group (3) + "]");
			Object[] args = new Object [json.length ()];
			for (int i = 0; i < args.length; i++)
				args [i] = json.isNull (i) ? null : json.getString (i);
			Object bridge = shadowOf (view).getJavascriptInterface (call.group (1));
			for (Method method : bridge.getClass ().getMethods ())
				if (method.getName ().equals (call.group (2)) && method.getParameterCount () == args.length) {
					// Resetting first means any toast read belongs to this call, and idling the
					// main looper runs the call's posted UI work before the toast is read.
					ShadowToast.reset ();
					Object result = method.invoke (bridge, args);
					shadowOf (Looper.getMainLooper ()).idle ();
					String toast = ShadowToast.getTextOfLatestToast ();
					System.out.println (line.trim () + " -> " + result + (toast == null ? "" : "  [toast: " + toast + "]"));
				}
		}
	}
}
