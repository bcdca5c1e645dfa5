package com.mirero.merchantplatform;

public final class R {
    public static final class mipmap {
        public static final int cucc_left = 2131689472;
        public static final int cucc_logo = 2131689473;
        public static final int cucc_logo_ctc = 2131689474;
        public static final int cucc_oauth_loading_dialog1 = 2131689475;
        public static final int cucc_oauth_loading_dialog10 = 2131689476;
        public static final int cucc_oauth_loading_dialog11 = 2131689477;
        public static final int cucc_oauth_loading_dialog12 = 2131689478;
        public static final int cucc_oauth_loading_dialog2 = 2131689479;
        public static final int cucc_oauth_loading_dialog3 = 2131689480;
        public static final int cucc_oauth_loading_dialog4 = 2131689481;
        public static final int cucc_oauth_loading_dialog5 = 2131689482;
        public static final int cucc_oauth_loading_dialog6 = 2131689483;
        public static final int cucc_oauth_loading_dialog7 = 2131689484;
        public static final int cucc_oauth_loading_dialog8 = 2131689485;
        public static final int cucc_oauth_loading_dialog9 = 2131689486;
        public static final int cucc_small_logo = 2131689487;
        public static final int ic_launcher = 2131689488;
        public static final int ic_launcher1 = 2131689489;
        public static final int img_default_logo = 2131689490;
        public static final int img_default_rectangle = 2131689491;
        public static final int left = 2131689492;
        public static final int logo = 2131689493;
        public static final int logo_ctc = 2131689494;
        public static final int oauth_loading_dialog1 = 2131689495;
        public static final int oauth_loading_dialog10 = 2131689496;
        public static final int oauth_loading_dialog11 = 2131689497;
        public static final int oauth_loading_dialog12 = 2131689498;
        public static final int oauth_loading_dialog2 = 2131689499;
        public static final int oauth_loading_dialog3 = 2131689500;
        public static final int oauth_loading_dialog4 = 2131689501;
        public static final int oauth_loading_dialog5 = 2131689502;
        public static final int oauth_loading_dialog6 = 2131689503;
        public static final int oauth_loading_dialog7 = 2131689504;
        public static final int oauth_loading_dialog8 = 2131689505;
        public static final int oauth_loading_dialog9 = 2131689506;
        public static final int scankit_back_mirroring = 2131689507;
        public static final int scankit_ic_photo = 2131689508;
        public static final int small_logo = 2131689509;
        public static final int umcsdk_return_nowbg = 2131689510;
    }

    public static final class plurals {
        public static final int mtrl_badge_content_description = 2131755008;
    }

    public static final class raw {
        public static final int img_home_in_brand = 2131820544;
        public static final int ps_click_music = 2131820545;
    }

    public static final class xml {
        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082689;
        public static final int flutter_image_picker_file_paths = 2132082690;
        public static final int image_share_filepaths = 2132082691;
        public static final int network_security_config = 2132082692;
        public static final int provider_paths = 2132082693;
        public static final int ps_file_paths = 2132082694;
        public static final int standalone_badge = 2132082695;
        public static final int standalone_badge_gravity_bottom_end = 2132082696;
        public static final int standalone_badge_gravity_bottom_start = 2132082697;
        public static final int standalone_badge_gravity_top_start = 2132082698;
        public static final int standalone_badge_offset = 2132082699;
    }
}
