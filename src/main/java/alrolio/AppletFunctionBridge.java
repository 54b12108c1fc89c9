/*
 * Exposes a set of functions to JavaScript running in an Android WebView and hands each call to a
 * managed (.NET) peer object through the Mono runtime. Loading the class registers its native
 * method table with the runtime, and constructing an instance activates the matching managed
 * object. Each annotated public method then forwards its arguments to a native counterpart and
 * returns that result unchanged to the calling script. The object also holds references given to
 * it by the runtime, so they stay reachable from the Java side until cleared.
 */
package alrolio;

public class AppletFunctionBridge
	implements
		mono.android.IGCUserPeer
{
	/**
	 * Table of native methods to bind, one per line in the form name:JNI descriptor:connector. For
	 * example, n_Navigate:(Ljava/lang/String;Ljava/lang/String;)V takes two strings and returns
	 * void, and the Z in n_GetOnlineState marks a boolean result. The closing empty string only
	 * ends the concatenation.
	 */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_GetDataAsset:(Ljava/lang/String;)Ljava/lang/String;:__export__\n" +
			"n_GetOnlineState:()Z:__export__\n" +
			"n_GetStatus:()Ljava/lang/String;:__export__\n" +
			"n_SendLog:(Ljava/lang/String;)V:__export__\n" +
			"n_GetTemplateForm:(Ljava/lang/String;)Ljava/lang/String;:__export__\n" +
			"n_GetTemplateView:(Ljava/lang/String;)Ljava/lang/String;:__export__\n" +
			"n_GetTemplates:()Ljava/lang/String;:__export__\n" +
			"n_GetLogFiles:()Ljava/lang/String;:__export__\n" +
			"n_ShowToast:(Ljava/lang/String;)V:__export__\n" +
			"n_GetCurrentAssetTitle:()Ljava/lang/String;:__export__\n" +
			"n_GetVersion:()Ljava/lang/String;:__export__\n" +
			"n_NewGuid:()Ljava/lang/String;:__export__\n" +
			"n_GetService:(Ljava/lang/String;)Ljava/lang/String;:__export__\n" +
			"n_GetNetworkState:()Ljava/lang/String;:__export__\n" +
			"n_Navigate:(Ljava/lang/String;Ljava/lang/String;)V:__export__\n" +
			"n_GetString:(Ljava/lang/String;)Ljava/lang/String;:__export__\n" +
			"n_Back:()V:__export__\n" +
			"n_Close:()V:__export__\n" +
			"n_BarcodeScan:()Ljava/lang/String;:__export__\n" +
			"n_GetLocale:()Ljava/lang/String;:__export__\n" +
			"n_GetStrings:(Ljava/lang/String;)Ljava/lang/String;:__export__\n" +
			"n_SetLocale:(Ljava/lang/String;)Ljava/lang/String;:__export__\n" +
			"n_GetMagic:()Ljava/lang/String;:__export__\n" +
			"";
		// Runs once when the class is initialised and binds every n_ method listed above to the
		// managed type named here. A native call made before this registration would have no
		// implementation to reach.
		mono.android.Runtime.register ("OpenIZ.Mobile.Core.Android.AppletEngine.JNI.AppletFunctionBridge, OpenIZ.Mobile.Core.Android", AppletFunctionBridge.class, __md_methods);
	}


	public AppletFunctionBridge ()
	{
		super ();
		// The exact-class check leaves activation to subclasses, so only a plain instance of this
		// type creates its managed peer here. The empty signature string selects the managed
		// constructor with no parameters.
		if (getClass () == AppletFunctionBridge.class)
			mono.android.TypeManager.Activate ("OpenIZ.Mobile.Core.Android.AppletEngine.JNI.AppletFunctionBridge, OpenIZ.Mobile.Core.Android", "", this, new java.lang.Object[] {  });
	}


	public AppletFunctionBridge (android.content.Context p0, crc64091540a7296e654f.AppletWebView p1)
	{
		super ();
		// The signature string names the managed parameter types in order, separated by a colon,
		// and must line up with the argument array p0, p1.
		if (getClass () == AppletFunctionBridge.class)
			mono.android.TypeManager.Activate ("OpenIZ.Mobile.Core.Android.AppletEngine.JNI.AppletFunctionBridge, OpenIZ.Mobile.Core.Android", "Android.Content.Context, Mono.Android:OpenIZ.Mobile.Core.Android.AppletEngine.AppletWebView, OpenIZ.Mobile.Core.Android", this, new java.lang.Object[] { p0, p1 });
	}


	/**
	 * Page script can call only public methods that carry this annotation, once the object is
	 * added to a WebView. Each such method passes its arguments straight to the native method of
	 * the same name with an n_ prefix.
	 */
	@android.webkit.JavascriptInterface

	public java.lang.String GetDataAsset (java.lang.String p0)
	{
		return n_GetDataAsset (p0);
	}

	private native java.lang.String n_GetDataAsset (java.lang.String p0);


	@android.webkit.JavascriptInterface

	public boolean GetOnlineState ()
	{
		// A Java boolean reaches the script as a JavaScript boolean.
		return n_GetOnlineState ();
	}

	private native boolean n_GetOnlineState ();


	@android.webkit.JavascriptInterface

	public java.lang.String GetStatus ()
	{
		return n_GetStatus ();
	}

	private native java.lang.String n_GetStatus ();


	@android.webkit.JavascriptInterface

	public void SendLog (java.lang.String p0)
	{
		n_SendLog (p0);
	}

	private native void n_SendLog (java.lang.String p0);


	@android.webkit.JavascriptInterface

	public java.lang.String GetTemplateForm (java.lang.String p0)
	{
		return n_GetTemplateForm (p0);
	}

	private native java.lang.String n_GetTemplateForm (java.lang.String p0);


	@android.webkit.JavascriptInterface

	public java.lang.String GetTemplateView (java.lang.String p0)
	{
		return n_GetTemplateView (p0);
	}

	private native java.lang.String n_GetTemplateView (java.lang.String p0);


	@android.webkit.JavascriptInterface

	public java.lang.String GetTemplates ()
	{
		return n_GetTemplates ();
	}

	private native java.lang.String n_GetTemplates ();


	@android.webkit.JavascriptInterface

	public java.lang.String GetLogFiles ()
	{
		return n_GetLogFiles ();
	}

	private native java.lang.String n_GetLogFiles ();


	@android.webkit.JavascriptInterface

	public void ShowToast (java.lang.String p0)
	{
		n_ShowToast (p0);
	}

	private native void n_ShowToast (java.lang.String p0);


	@android.webkit.JavascriptInterface

	public java.lang.String GetCurrentAssetTitle ()
	{
		return n_GetCurrentAssetTitle ();
	}

	private native java.lang.String n_GetCurrentAssetTitle ();


	@android.webkit.JavascriptInterface

	public java.lang.String GetVersion ()
	{
		return n_GetVersion ();
	}

	private native java.lang.String n_GetVersion ();


	@android.webkit.JavascriptInterface

	public java.lang.String NewGuid ()
	{
		return n_NewGuid ();
	}

	private native java.lang.String n_NewGuid ();


	@android.webkit.JavascriptInterface

	public java.lang.String GetService (java.lang.String p0)
	{
		return n_GetService (p0);
	}

	private native java.lang.String n_GetService (java.lang.String p0);


	@android.webkit.JavascriptInterface

	public java.lang.String GetNetworkState ()
	{
		return n_GetNetworkState ();
	}

	private native java.lang.String n_GetNetworkState ();


	@android.webkit.JavascriptInterface

	public void Navigate (java.lang.String p0, java.lang.String p1)
	{
		n_Navigate (p0, p1);
	}

	private native void n_Navigate (java.lang.String p0, java.lang.String p1);


	@android.webkit.JavascriptInterface

	public java.lang.String GetString (java.lang.String p0)
	{
		return n_GetString (p0);
	}

	private native java.lang.String n_GetString (java.lang.String p0);


	@android.webkit.JavascriptInterface

	public void Back ()
	{
		n_Back ();
	}

	private native void n_Back ();


	@android.webkit.JavascriptInterface

	public void Close ()
	{
		n_Close ();
	}

	private native void n_Close ();


	@android.webkit.JavascriptInterface

	public java.lang.String BarcodeScan ()
	{
		return n_BarcodeScan ();
	}

	private native java.lang.String n_BarcodeScan ();


	@android.webkit.JavascriptInterface

	public java.lang.String GetLocale ()
	{
		return n_GetLocale ();
	}

	private native java.lang.String n_GetLocale ();


	@android.webkit.JavascriptInterface

	public java.lang.String GetStrings (java.lang.String p0)
	{
		return n_GetStrings (p0);
	}

	private native java.lang.String n_GetStrings (java.lang.String p0);


	@android.webkit.JavascriptInterface

	public java.lang.String SetLocale (java.lang.String p0)
	{
		return n_SetLocale (p0);
	}

	private native java.lang.String n_SetLocale (java.lang.String p0);


	@android.webkit.JavascriptInterface

	public java.lang.String GetMagic ()
	{
		return n_GetMagic ();
	}

	private native java.lang.String n_GetMagic ();

	/**
	 * Holds strong references handed over by the runtime. The list is created on first use, so
	 * instances that never receive a reference carry no list.
	 */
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
		// Clearing keeps the list for reuse. A null list means nothing was ever added, so there is
		// nothing to release.
		if (refList != null)
			refList.clear ();
	}
}
