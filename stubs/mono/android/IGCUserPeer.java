package mono.android;

/** Stand-in for the Mono runtime's IGCUserPeer. */
public interface IGCUserPeer
{
	void monodroidAddReference (java.lang.Object obj);
	void monodroidClearReferences ();
}
