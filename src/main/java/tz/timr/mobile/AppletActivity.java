/*
 * Inflates the applet layout, whose applet_view is the WebView the bridges are added to, and loads
 * the home applet's index.html from the assets as the first page.
 */
package tz.timr.mobile;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/** The launcher: the applet screen, opened on the start applet. */
public class AppletActivity extends Activity
{
	@Override
	protected void onCreate (Bundle savedInstanceState)
	{
		super.onCreate (savedInstanceState);
		setContentView (R.layout.applet);
		((WebView) findViewById (R.id.applet_view)).loadUrl (AppletFunctionBridge.ASSETS + "applets/home/index.html");
	}
}
