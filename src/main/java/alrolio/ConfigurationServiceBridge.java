/*
 * Exposes configuration calls to JavaScript in a WebView and forwards each one to a managed peer
 * through the Mono runtime; the static block registers the peer and the constructor activates it.
 * Each annotated method passes its string arguments to a native counterpart and returns its
 * result, and Save and JoinRealm report a boolean. References given by the runtime are held in a
 * lazily created list until cleared.
 */
package alrolio;

public class ConfigurationServiceBridge
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// The Z at the end of the descriptors for n_Save and n_JoinRealm marks a boolean return.
		__md_methods = 
			"n_GetApplicationSetting:(Ljava/lang/String;)Ljava/lang/String;:__export__\n" +
			"n_GetSection:(Ljava/lang/String;)Ljava/lang/String;:__export__\n" +
			"n_Save:(Ljava/lang/String;)Z:__export__\n" +
			"n_JoinRealm:(Ljava/lang/String;Ljava/lang/String;)Z:__export__\n" +
			"";
		mono.android.Runtime.register ("OpenIZ.Mobile.Core.Android.AppletEngine.JNI.ConfigurationServiceBridge, OpenIZ.Mobile.Core.Android", ConfigurationServiceBridge.class, __md_methods);
	}


	public ConfigurationServiceBridge ()
	{
		super ();
		// Only an instance of exactly this class activates its managed peer here, using the
		// managed no-argument constructor.
		if (getClass () == ConfigurationServiceBridge.class)
			mono.android.TypeManager.Activate ("OpenIZ.Mobile.Core.Android.AppletEngine.JNI.ConfigurationServiceBridge, OpenIZ.Mobile.Core.Android", "", this, new java.lang.Object[] {  });
	}


	@android.webkit.JavascriptInterface

	public java.lang.String GetApplicationSetting (java.lang.String p0)
	{
		return n_GetApplicationSetting (p0);
	}

	private native java.lang.String n_GetApplicationSetting (java.lang.String p0);


	@android.webkit.JavascriptInterface

	public java.lang.String GetSection (java.lang.String p0)
	{
		return n_GetSection (p0);
	}

	private native java.lang.String n_GetSection (java.lang.String p0);


	@android.webkit.JavascriptInterface

	public boolean Save (java.lang.String p0)
	{
		return n_Save (p0);
	}

	private native boolean n_Save (java.lang.String p0);


	@android.webkit.JavascriptInterface

	public boolean JoinRealm (java.lang.String p0, java.lang.String p1)
	{
		return n_JoinRealm (p0, p1);
	}

	private native boolean n_JoinRealm (java.lang.String p0, java.lang.String p1);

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
