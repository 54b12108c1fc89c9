package mono.android.app;

/** Stand-in for the Mono runtime's start: it keeps the Context for managed code, as Application.Context. */
public class Application extends android.app.Application
{
	public static android.content.Context Context;

	@Override
	public void onCreate ()
	{
		super.onCreate ();
		Context = this;
	}
}
