package mono.android;

import java.lang.reflect.*;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the Mono runtime's binding of natives: the shadows in Natives hand each n_ native to
 * call, which runs the member of that name without n_ on the wrapper's peer, if the wrapper registered it.
 */
public class Runtime
{
	static final Map<Class<?>, String> registered = new ConcurrentHashMap<> ();

	/**
	 * Only records the method list that call checks, whereas Mono's register binds the listed
	 * natives to managed methods through JNI.
	 */
	public static void register (String managedType, Class<?> type, String methods)
	{
		registered.put (type, methods);
	}

	@SuppressWarnings ("unchecked")
	static <T> T call (Object self, String name, Object... args)
	{
		if (!("\n" + registered.get (self.getClass ())).contains ("\n" + name + ":"))
			throw new UnsatisfiedLinkError (name);
		Object peer = TypeManager.peers.get (self);
		for (Method method : peer.getClass ().getMethods ())
			if (method.getName ().equals (name.substring (2)) && method.getParameterCount () == args.length)
				try {
					return (T) method.invoke (peer, args);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException (e instanceof InvocationTargetException ? e.getCause () : e);
				}
		throw new UnsatisfiedLinkError (name);
	}
}
