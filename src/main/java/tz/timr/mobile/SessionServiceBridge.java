/*
 * Its constructor ignores the wrapper and keeps no state.
 */
package tz.timr.mobile;

/** Managed peer of alrolio.SessionServiceBridge: present to JavaScript, with no members. */
public class SessionServiceBridge
{
	public SessionServiceBridge (alrolio.SessionServiceBridge self)
	{
	}
}
