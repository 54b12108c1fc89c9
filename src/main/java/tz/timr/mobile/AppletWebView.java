/*
 * Runs while the layout inflates each applet WebView. It turns JavaScript on and adds the three
 * bridges as window objects named after their classes, before AppletActivity loads the first page,
 * so that page already sees them.
 */
package tz.timr.mobile;

import android.content.Context;
import android.util.AttributeSet;

/** Managed peer of crc64091540a7296e654f.AppletWebView: JavaScript on, and the three bridges. */
public class AppletWebView
{
	public AppletWebView (crc64091540a7296e654f.AppletWebView self, Context context, AttributeSet attrs)
	{
		self.getSettings ().setJavaScriptEnabled (true);
		self.addJavascriptInterface (new alrolio.AppletFunctionBridge (context, self), "AppletFunctionBridge");
		self.addJavascriptInterface (new alrolio.ConfigurationServiceBridge (), "ConfigurationServiceBridge");
		self.addJavascriptInterface (new alrolio.SessionServiceBridge (), "SessionServiceBridge");
	}
}
