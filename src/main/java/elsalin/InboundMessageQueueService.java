/*
 * Runs as an Android intent service whose work is done by a managed peer. The static block
 * registers the native handler for onHandleIntent with the Mono runtime, the constructor activates
 * the peer, and each incoming intent is passed to native code unchanged. Runtime-supplied
 * references are kept in a list until cleared.
 */
package elsalin;

public class InboundMessageQueueService
	extends mono.android.app.IntentService
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		// The third field names the managed handler that services this override.
		__md_methods = 
			"n_onHandleIntent:(Landroid/content/Intent;)V:GetOnHandleIntent_Landroid_content_Intent_Handler\n" +
			"";
		mono.android.Runtime.register ("OpenIZ.Mobile.Core.Android.Services.InboundMessageQueueService, OpenIZ.Mobile.Core.Android", InboundMessageQueueService.class, __md_methods);
	}


	public InboundMessageQueueService ()
	{
		super ();
		if (getClass () == InboundMessageQueueService.class)
			mono.android.TypeManager.Activate ("OpenIZ.Mobile.Core.Android.Services.InboundMessageQueueService, OpenIZ.Mobile.Core.Android", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onHandleIntent (android.content.Intent p0)
	{
		n_onHandleIntent (p0);
	}

	private native void n_onHandleIntent (android.content.Intent p0);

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
