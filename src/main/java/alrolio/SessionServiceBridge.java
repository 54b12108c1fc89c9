/*
 * Creates and activates a managed peer through the Mono runtime but binds no methods, because its
 * method table is empty. Beyond construction, it only keeps runtime-supplied references alive
 * until they are cleared.
 */
package alrolio;

public class SessionServiceBridge
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// An empty table means registration links the type without any native methods.
		__md_methods = 
			"";
		mono.android.Runtime.register ("OpenIZ.Mobile.Core.Android.AppletEngine.JNI.SessionServiceBridge, OpenIZ.Mobile.Core.Android", SessionServiceBridge.class, __md_methods);
	}


	public SessionServiceBridge ()
	{
		super ();
		if (getClass () == SessionServiceBridge.class)
			mono.android.TypeManager.Activate ("OpenIZ.Mobile.Core.Android.AppletEngine.JNI.SessionServiceBridge, OpenIZ.Mobile.Core.Android", "", this, new java.lang.Object[] {  });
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
