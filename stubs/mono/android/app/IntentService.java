package mono.android.app;

/** Stand-in for the Mono runtime's IntentService: the constructor a wrapper calls. */
public abstract class IntentService extends android.app.IntentService
{
	public IntentService ()
	{
		super ("IntentService");
	}
}
