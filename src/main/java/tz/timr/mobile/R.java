package tz.timr.mobile;

public final class R {

    public static final class attr {
        public static final int horizontalSpacing = 2130771968;
        public static final int layout_breakLine = 2130771969;
        public static final int layout_horizontalSpacing = 2130771970;
        public static final int verticalSpacing = 2130771971;
    }

    public static final class drawable {
        public static final int blue_gradient = 2130837504;
        public static final int circle_bg = 2130837505;
        public static final int gray_gradient = 2130837506;
        public static final int icon = 2130837507;
        public static final int logo = 2130837508;
        public static final int logo_lg = 2130837509;
        public static final int orange_gradient = 2130837510;
        public static final int splash_gradient = 2130837511;
    }

    public static final class id {
        public static final int applet_view = 2130903040;
        public static final int contentFrame = 2130903041;
        public static final int txt_splash_info = 2130903042;
        public static final int txt_splash_version = 2130903043;
    }

    public static final class layout {
        public static final int applet = 2130968576;
        public static final int splash = 2130968577;
        public static final int zxingscanneractivitylayout = 2130968578;
        public static final int zxingscannerfragmentlayout = 2130968579;
    }

    public static final class mipmap {
        public static final int icon = 2131034112;
    }

    public static final class string {
        public static final int ApplicationName = 2131099648;
        public static final int Hello = 2131099649;
        public static final int activity_login = 2131099650;
        public static final int activity_setup = 2131099651;
        public static final int app_name = 2131099652;
        public static final int applet_confirm_close = 2131099653;
        public static final int cancel = 2131099654;
        public static final int confirm = 2131099655;
        public static final int err_applet_not_found = 2131099656;
        public static final int err_exception = 2131099657;
        public static final int err_general = 2131099658;
        public static final int err_login = 2131099659;
        public static final int err_login_invalidusername = 2131099660;
        public static final int err_oauth2_invalid_client = 2131099661;
        public static final int err_oauth2_invalid_grant = 2131099662;
        public static final int err_oauth2_invalid_request = 2131099663;
        public static final int err_oauth2_invalid_scope = 2131099664;
        public static final int err_oauth2_unauthorized_client = 2131099665;
        public static final int err_oauth2_unsupported_grant_type = 2131099666;
        public static final int err_online_required = 2131099667;
        public static final int err_startup = 2131099668;
        public static final int err_token_InvalidSignature = 2131099669;
        public static final int err_token_InvalidTokenType = 2131099670;
        public static final int err_token_KeyNotFound = 2131099671;
        public static final int err_token_NotYetValid = 2131099672;
        public static final int err_token_TokenExpired = 2131099673;
        public static final int installing_applets = 2131099674;
        public static final int joinRealm = 2131099675;
        public static final int leaveRealm = 2131099676;
        public static final int library_name = 2131099677;
        public static final int loading = 2131099678;
        public static final int login = 2131099679;
        public static final int login_title = 2131099680;
        public static final int needs_setup = 2131099681;
        public static final int noRealm = 2131099682;
        public static final int password = 2131099683;
        public static final int setting_log = 2131099684;
        public static final int setting_log_desc = 2131099685;
        public static final int setting_offline_only = 2131099686;
        public static final int setting_offline_only_desc = 2131099687;
        public static final int setup_subTitle = 2131099688;
        public static final int setup_subTitle_app = 2131099689;
        public static final int setup_subTitle_lnf = 2131099690;
        public static final int setup_subTitle_sec = 2131099691;
        public static final int setup_title = 2131099692;
        public static final int setup_title_app = 2131099693;
        public static final int setup_title_lnf = 2131099694;
        public static final int setup_title_sec = 2131099695;
        public static final int starting_services = 2131099696;
        public static final int startup = 2131099697;
        public static final int startup_configuration = 2131099698;
        public static final int startup_data = 2131099699;
        public static final int startup_setup = 2131099700;
        public static final int startup_update = 2131099701;
        public static final int user_name = 2131099702;
    }

    public static final class styleable {
        public static final int FlowLayout_LayoutParams_layout_breakLine = 0;
        public static final int FlowLayout_LayoutParams_layout_horizontalSpacing = 1;
        public static final int FlowLayout_horizontalSpacing = 0;
        public static final int FlowLayout_verticalSpacing = 1;
        public static final int[] FlowLayout = {2130771968, 2130771971};
        public static final int[] FlowLayout_LayoutParams = {2130771969, 2130771970};
    }

    public static final class style {
        public static final int ActionBar = 2131165184;
        public static final int AppletTile = 2131165185;
        public static final int BlueTitle = 2131165186;
        public static final int DefaultFont = 2131165187;
        public static final int GrayTitle = 2131165188;
        public static final int OpenIZ = 2131165189;
        public static final int OpenIZ_NoTitle = 2131165190;
        public static final int OpenIZ_Splash = 2131165191;
        public static final int SoftInputMode = 2131165192;
    }
}
