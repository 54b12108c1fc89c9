/*
 * Makes a WebView whose work is done by a managed peer: the static block registers the class with
 * the Mono runtime, and the layout constructor activates the peer. refList holds the objects the
 * peer references until they are cleared.
 */
package crc64091540a7296e654f;

/** The WebView that shows applets, inflated from layout applet. */
public class AppletWebView
	extends android.webkit.WebView
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("AppletEngine.AppletWebView, tz.timr.mobile", AppletWebView.class, __md_methods);
	}


	public AppletWebView (android.content.Context p0, android.util.AttributeSet p1)
	{
		super (p0, p1);
		// Activation happens only for this class itself, so constructing a subclass does not
		// create this type's peer here.
		if (getClass () == AppletWebView.class)
			mono.android.TypeManager.Activate ("AppletEngine.AppletWebView, tz.timr.mobile", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { p0, p1 });
	}

	private java.util.ArrayList refList;
	@Override
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
