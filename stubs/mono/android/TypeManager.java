package mono.android;

import java.lang.reflect.Constructor;
import java.util.*;

/** Stand-in for the Mono runtime's TypeManager: Activate creates a wrapper's peer, the tz.timr.mobile class named as the managed type. */
public class TypeManager
{
	static final Map<Object, Object> peers = Collections.synchronizedMap (new WeakHashMap<> ());

	/**
	 * Ignores the signature and picks a constructor by argument count, whereas Mono's Activate
	 * matches the managed constructor by the signature.
	 */
	public static void Activate (String typeName, String signature, Object self, Object[] args)
	{
		String type = typeName.substring (0, typeName.indexOf (','));
		List<Object> all = new ArrayList<> (List.of (self));
		Collections.addAll (all, args);
		try {
			for (Constructor<?> constructor : Class.forName ("tz.timr.mobile." + type.substring (type.lastIndexOf ('.') + 1)).getConstructors ())
				if (constructor.getParameterCount () == all.size ())
					peers.put (self, constructor.newInstance (all.toArray ()));
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException (typeName, e);
		}
	}
}
