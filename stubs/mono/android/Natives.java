/*
 * Each shadow method replaces one n_ native of a wrapper class under Robolectric and hands the
 * wrapped instance (injected through @RealObject), the native's name and its arguments to the
 * static Runtime.call, returning what that gives; the Mono runtime instead registers these natives
 * through JNI to managed callbacks, so no call by name takes place there.
 */
package mono.android;

import static mono.android.Runtime.call;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/** Stand-in for the Mono runtime's natives: Robolectric runs each n_ native of a wrapper as the shadow method here. */
public class Natives
{
	@Implements (alrolio.AppletFunctionBridge.class)
	public static class AppletFunctionBridge
	{
		@RealObject alrolio.AppletFunctionBridge self;
		@Implementation protected String n_GetDataAsset (String p0) { return call (self, "n_GetDataAsset", p0); }
		@Implementation protected boolean n_GetOnlineState () { return call (self, "n_GetOnlineState"); }
		@Implementation protected String n_GetStatus () { return call (self, "n_GetStatus"); }
		@Implementation protected void n_SendLog (String p0) { call (self, "n_SendLog", p0); }
		@Implementation protected String n_GetTemplateForm (String p0) { return call (self, "n_GetTemplateForm", p0); }
		@Implementation protected String n_GetTemplateView (String p0) { return call (self, "n_GetTemplateView", p0); }
		@Implementation protected String n_GetTemplates () { return call (self, "n_GetTemplates"); }
		@Implementation protected String n_GetLogFiles () { return call (self, "n_GetLogFiles"); }
		@Implementation protected void n_ShowToast (String p0) { call (self, "n_ShowToast", p0); }
		@Implementation protected String n_GetCurrentAssetTitle () { return call (self, "n_GetCurrentAssetTitle"); }
		@Implementation protected String n_GetVersion () { return call (self, "n_GetVersion"); }
		@Implementation protected String n_NewGuid () { return call (self, "n_NewGuid"); }
		@Implementation protected String n_GetService (String p0) { return call (self, "n_GetService", p0); }
		@Implementation protected String n_GetNetworkState () { return call (self, "n_GetNetworkState"); }
		@Implementation protected void n_Navigate (String p0, String p1) { call (self, "n_Navigate", p0, p1); }
		@Implementation protected String n_GetString (String p0) { return call (self, "n_GetString", p0); }
		@Implementation protected void n_Back () { call (self, "n_Back"); }
		@Implementation protected void n_Close () { call (self, "n_Close"); }
		@Implementation protected String n_BarcodeScan () { return call (self, "n_BarcodeScan"); }
		@Implementation protected String n_GetLocale () { return call (self, "n_GetLocale"); }
		@Implementation protected String n_GetStrings (String p0) { return call (self, "n_GetStrings", p0); }
		@Implementation protected String n_SetLocale (String p0) { return call (self, "n_SetLocale", p0); }
		@Implementation protected String n_GetMagic () { return call (self, "n_GetMagic"); }
	}

	@Implements (alrolio.ConfigurationServiceBridge.class)
	public static class ConfigurationServiceBridge
	{
		@RealObject alrolio.ConfigurationServiceBridge self;
		@Implementation protected String n_GetApplicationSetting (String p0) { return call (self, "n_GetApplicationSetting", p0); }
		@Implementation protected String n_GetSection (String p0) { return call (self, "n_GetSection", p0); }
		@Implementation protected boolean n_Save (String p0) { return call (self, "n_Save", p0); }
		@Implementation protected boolean n_JoinRealm (String p0, String p1) { return call (self, "n_JoinRealm", p0, p1); }
	}

	@Implements (elsalin.InboundMessageQueueService.class)
	public static class InboundMessageQueueService extends org.robolectric.shadows.ShadowIntentService
	{
		@RealObject elsalin.InboundMessageQueueService self;
		@Implementation protected void n_onHandleIntent (android.content.Intent p0) { call (self, "n_onHandleIntent", p0); }
	}

	@Implements (elsalin.OutboundMessageQueueService.class)
	public static class OutboundMessageQueueService extends org.robolectric.shadows.ShadowIntentService
	{
		@RealObject elsalin.OutboundMessageQueueService self;
		@Implementation protected void n_onCreate () { call (self, "n_onCreate"); }
		@Implementation protected void n_onHandleIntent (android.content.Intent p0) { call (self, "n_onHandleIntent", p0); }
	}
}
