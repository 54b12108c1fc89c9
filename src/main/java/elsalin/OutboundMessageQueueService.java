/*
 * Runs as an Android intent service whose creation step and intent handling are both carried out
 * by a managed peer registered with the Mono runtime. The static block binds the two native
 * methods and the constructor activates the peer. onCreate and onHandleIntent each forward
 * straight to native code, and the system calls onCreate before it delivers any intent.
 * Runtime-supplied references are held until cleared.
 */
package elsalin;

public class OutboundMessageQueueService
	extends mono.android.app.IntentService
	implements
		mono.android.IGCUserPeer
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onCreate:()V:GetOnCreateHandler\n" +
			"n_onHandleIntent:(Landroid/content/Intent;)V:GetOnHandleIntent_Landroid_content_Intent_Handler\n" +
			"";
		mono.android.Runtime.register ("OpenIZ.Mobile.Core.Android.Services.OutboundMessageQueueService, OpenIZ.Mobile.Core.Android", OutboundMessageQueueService.class, __md_methods);
	}


	public OutboundMessageQueueService ()
	{
		super ();
		if (getClass () == OutboundMessageQueueService.class)
			mono.android.TypeManager.Activate ("OpenIZ.Mobile.Core.Android.Services.OutboundMessageQueueService, OpenIZ.Mobile.Core.Android", "", this, new java.lang.Object[] {  });
	}


	@Override
	public void onCreate ()
	{
		n_onCreate ();
	}

	private native void n_onCreate ();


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
