package cn.telvobex.onekeyshare;

public final class R {
	private R() {
	}
	
	public static final class drawable {
		public static final int my_info_head_rounded_bg = 2131231639;
		
		public static final int ssdk_oks_auth_follow_cb_chd = 2131232064;
		public static final int ssdk_oks_auth_follow_cb_unc = 2131232065;
		public static final int ssdk_oks_auth_title_back = 2131232066;
		public static final int ssdk_oks_blue_point = 2131232067;
		public static final int ssdk_oks_btn_back_nor = 2131232068;
		public static final int ssdk_oks_classic_accountkit = 2131232069;
		public static final int ssdk_oks_classic_alipay = 2131232070;
		public static final int ssdk_oks_classic_alipaymoments = 2131232071;
		public static final int ssdk_oks_classic_bluetooth = 2131232072;
		public static final int ssdk_oks_classic_check_checked = 2131232073;
		public static final int ssdk_oks_classic_check_default = 2131232074;
		public static final int ssdk_oks_classic_cmcc = 2131232075;
		public static final int ssdk_oks_classic_dingding = 2131232076;
		public static final int ssdk_oks_classic_douban = 2131232077;
		public static final int ssdk_oks_classic_douyin = 2131232078;
		public static final int ssdk_oks_classic_dropbox = 2131232079;
		public static final int ssdk_oks_classic_email = 2131232080;
		public static final int ssdk_oks_classic_evernote = 2131232081;
		public static final int ssdk_oks_classic_facebook = 2131232082;
		public static final int ssdk_oks_classic_facebookmessenger = 2131232083;
		public static final int ssdk_oks_classic_flickr = 2131232084;
		public static final int ssdk_oks_classic_foursquare = 2131232085;
		public static final int ssdk_oks_classic_googleplus = 2131232086;
		public static final int ssdk_oks_classic_hwaccount = 2131232087;
		public static final int ssdk_oks_classic_instagram = 2131232088;
		public static final int ssdk_oks_classic_instapaper = 2131232089;
		public static final int ssdk_oks_classic_kaixin = 2131232090;
		public static final int ssdk_oks_classic_kakaostory = 2131232091;
		public static final int ssdk_oks_classic_kakaotalk = 2131232092;
		public static final int ssdk_oks_classic_kuaishou = 2131232093;
		public static final int ssdk_oks_classic_laiwang = 2131232094;
		public static final int ssdk_oks_classic_laiwangmoments = 2131232095;
		public static final int ssdk_oks_classic_line = 2131232096;
		public static final int ssdk_oks_classic_linkedin = 2131232097;
		public static final int ssdk_oks_classic_littleredbook = 2131232098;
		public static final int ssdk_oks_classic_meipai = 2131232099;
		public static final int ssdk_oks_classic_mingdao = 2131232100;
		public static final int ssdk_oks_classic_oasis = 2131232101;
		public static final int ssdk_oks_classic_pinterest = 2131232102;
		public static final int ssdk_oks_classic_platform_cell_back = 2131232103;
		public static final int ssdk_oks_classic_platform_corners_bg = 2131232104;
		public static final int ssdk_oks_classic_platfrom_cell_back_nor = 2131232105;
		public static final int ssdk_oks_classic_platfrom_cell_back_sel = 2131232106;
		public static final int ssdk_oks_classic_pocket = 2131232107;
		public static final int ssdk_oks_classic_progressbar = 2131232108;
		public static final int ssdk_oks_classic_qq = 2131232109;
		public static final int ssdk_oks_classic_qzone = 2131232110;
		public static final int ssdk_oks_classic_reddit = 2131232111;
		public static final int ssdk_oks_classic_renren = 2131232112;
		public static final int ssdk_oks_classic_shortmessage = 2131232113;
		public static final int ssdk_oks_classic_sinaweibo = 2131232114;
		public static final int ssdk_oks_classic_snapchat = 2131232115;
		public static final int ssdk_oks_classic_taptap = 2131232116;
		public static final int ssdk_oks_classic_telecom = 2131232117;
		public static final int ssdk_oks_classic_telegram = 2131232118;
		public static final int ssdk_oks_classic_tencentweibo = 2131232119;
		public static final int ssdk_oks_classic_tiktok = 2131232120;
		public static final int ssdk_oks_classic_tumblr = 2131232121;
		public static final int ssdk_oks_classic_twitter = 2131232122;
		public static final int ssdk_oks_classic_vkontakte = 2131232123;
		public static final int ssdk_oks_classic_watermelonvideo = 2131232124;
		public static final int ssdk_oks_classic_wechat = 2131232125;
		public static final int ssdk_oks_classic_wechatfavorite = 2131232126;
		public static final int ssdk_oks_classic_wechatmoments = 2131232127;
		public static final int ssdk_oks_classic_wework = 2131232128;
		public static final int ssdk_oks_classic_whatsapp = 2131232129;
		public static final int ssdk_oks_classic_xmaccount = 2131232130;
		public static final int ssdk_oks_classic_yinxiang = 2131232131;
		public static final int ssdk_oks_classic_yixin = 2131232132;
		public static final int ssdk_oks_classic_yixinmoments = 2131232133;
		public static final int ssdk_oks_classic_youdao = 2131232134;
		public static final int ssdk_oks_classic_youtube = 2131232135;
		public static final int ssdk_oks_edittext_back = 2131232136;
		public static final int ssdk_oks_img_cancel = 2131232137;
		public static final int ssdk_oks_light_blue_point = 2131232138;
		public static final int ssdk_oks_logo_alipay = 2131232139;
		public static final int ssdk_oks_logo_bluetooth = 2131232140;
		public static final int ssdk_oks_logo_douban = 2131232141;
		public static final int ssdk_oks_logo_dropbox = 2131232142;
		public static final int ssdk_oks_logo_email = 2131232143;
		public static final int ssdk_oks_logo_evernote = 2131232144;
		public static final int ssdk_oks_logo_facebook = 2131232145;
		public static final int ssdk_oks_logo_facebookmessenger = 2131232146;
		public static final int ssdk_oks_logo_flickr = 2131232147;
		public static final int ssdk_oks_logo_foursquare = 2131232148;
		public static final int ssdk_oks_logo_googleplus = 2131232149;
		public static final int ssdk_oks_logo_instagram = 2131232150;
		public static final int ssdk_oks_logo_instapaper = 2131232151;
		public static final int ssdk_oks_logo_kaixin = 2131232152;
		public static final int ssdk_oks_logo_kakaostory = 2131232153;
		public static final int ssdk_oks_logo_kakaotalk = 2131232154;
		public static final int ssdk_oks_logo_laiwang = 2131232155;
		public static final int ssdk_oks_logo_laiwangmoments = 2131232156;
		public static final int ssdk_oks_logo_line = 2131232157;
		public static final int ssdk_oks_logo_linkedin = 2131232158;
		public static final int ssdk_oks_logo_mingdao = 2131232159;
		public static final int ssdk_oks_logo_pinterest = 2131232160;
		public static final int ssdk_oks_logo_pocket = 2131232161;
		public static final int ssdk_oks_logo_qq = 2131232162;
		public static final int ssdk_oks_logo_qzone = 2131232163;
		public static final int ssdk_oks_logo_renren = 2131232164;
		public static final int ssdk_oks_logo_shortmessage = 2131232165;
		public static final int ssdk_oks_logo_sinaweibo = 2131232166;
		public static final int ssdk_oks_logo_sohusuishenkan = 2131232167;
		public static final int ssdk_oks_logo_tencentweibo = 2131232168;
		public static final int ssdk_oks_logo_tumblr = 2131232169;
		public static final int ssdk_oks_logo_twitter = 2131232170;
		public static final int ssdk_oks_logo_vkontakte = 2131232171;
		public static final int ssdk_oks_logo_wechat = 2131232172;
		public static final int ssdk_oks_logo_wechatfavorite = 2131232173;
		public static final int ssdk_oks_logo_wechatmoments = 2131232174;
		public static final int ssdk_oks_logo_whatsapp = 2131232175;
		public static final int ssdk_oks_logo_yixin = 2131232176;
		public static final int ssdk_oks_logo_yixinmoments = 2131232177;
		public static final int ssdk_oks_logo_youdao = 2131232178;
		public static final int ssdk_oks_pin = 2131232179;
		public static final int ssdk_oks_ptr_ptr = 2131232180;
		public static final int ssdk_oks_shake_to_share_back = 2131232181;
		public static final int ssdk_oks_skyblue_actionbar_back_btn = 2131232182;
		public static final int ssdk_oks_skyblue_actionbar_ok_btn = 2131232183;
		public static final int ssdk_oks_skyblue_editpage_bg = 2131232184;
		public static final int ssdk_oks_skyblue_editpage_close = 2131232185;
		public static final int ssdk_oks_skyblue_editpage_divider = 2131232186;
		public static final int ssdk_oks_skyblue_editpage_image_bg = 2131232187;
		public static final int ssdk_oks_skyblue_editpage_image_remove = 2131232188;
		public static final int ssdk_oks_skyblue_logo_alipayshare = 2131232189;
		public static final int ssdk_oks_skyblue_logo_alipayshare_checked = 2131232190;
		public static final int ssdk_oks_skyblue_logo_baidutieba = 2131232191;
		public static final int ssdk_oks_skyblue_logo_baidutieba_checked = 2131232192;
		public static final int ssdk_oks_skyblue_logo_bluetooth = 2131232193;
		public static final int ssdk_oks_skyblue_logo_bluetooth_checked = 2131232194;
		public static final int ssdk_oks_skyblue_logo_douban = 2131232195;
		public static final int ssdk_oks_skyblue_logo_douban_checked = 2131232196;
		public static final int ssdk_oks_skyblue_logo_dropbox = 2131232197;
		public static final int ssdk_oks_skyblue_logo_dropbox_checked = 2131232198;
		public static final int ssdk_oks_skyblue_logo_email = 2131232199;
		public static final int ssdk_oks_skyblue_logo_email_checked = 2131232200;
		public static final int ssdk_oks_skyblue_logo_evernote = 2131232201;
		public static final int ssdk_oks_skyblue_logo_evernote_checked = 2131232202;
		public static final int ssdk_oks_skyblue_logo_facebook = 2131232203;
		public static final int ssdk_oks_skyblue_logo_facebook_checked = 2131232204;
		public static final int ssdk_oks_skyblue_logo_facebookmessenger = 2131232205;
		public static final int ssdk_oks_skyblue_logo_facebookmessenger_checked = 2131232206;
		public static final int ssdk_oks_skyblue_logo_flickr = 2131232207;
		public static final int ssdk_oks_skyblue_logo_flickr_checked = 2131232208;
		public static final int ssdk_oks_skyblue_logo_foursquare = 2131232209;
		public static final int ssdk_oks_skyblue_logo_foursquare_checked = 2131232210;
		public static final int ssdk_oks_skyblue_logo_googleplus = 2131232211;
		public static final int ssdk_oks_skyblue_logo_googleplus_checked = 2131232212;
		public static final int ssdk_oks_skyblue_logo_instagram = 2131232213;
		public static final int ssdk_oks_skyblue_logo_instagram_checked = 2131232214;
		public static final int ssdk_oks_skyblue_logo_instapaper = 2131232215;
		public static final int ssdk_oks_skyblue_logo_instapaper_checked = 2131232216;
		public static final int ssdk_oks_skyblue_logo_kaixin = 2131232217;
		public static final int ssdk_oks_skyblue_logo_kaixin_checked = 2131232218;
		public static final int ssdk_oks_skyblue_logo_kakaostory = 2131232219;
		public static final int ssdk_oks_skyblue_logo_kakaostory_checked = 2131232220;
		public static final int ssdk_oks_skyblue_logo_kakaotalk = 2131232221;
		public static final int ssdk_oks_skyblue_logo_kakaotalk_checked = 2131232222;
		public static final int ssdk_oks_skyblue_logo_laiwangmoments = 2131232223;
		public static final int ssdk_oks_skyblue_logo_laiwangmoments_checked = 2131232224;
		public static final int ssdk_oks_skyblue_logo_line = 2131232225;
		public static final int ssdk_oks_skyblue_logo_line_checked = 2131232226;
		public static final int ssdk_oks_skyblue_logo_linkedin = 2131232227;
		public static final int ssdk_oks_skyblue_logo_linkedin_checked = 2131232228;
		public static final int ssdk_oks_skyblue_logo_mingdao = 2131232229;
		public static final int ssdk_oks_skyblue_logo_mingdao_checked = 2131232230;
		public static final int ssdk_oks_skyblue_logo_neteasemicroblog = 2131232231;
		public static final int ssdk_oks_skyblue_logo_neteasemicroblog_checked = 2131232232;
		public static final int ssdk_oks_skyblue_logo_pinterest = 2131232233;
		public static final int ssdk_oks_skyblue_logo_pinterest_checked = 2131232234;
		public static final int ssdk_oks_skyblue_logo_pocket = 2131232235;
		public static final int ssdk_oks_skyblue_logo_pocket_checked = 2131232236;
		public static final int ssdk_oks_skyblue_logo_qq = 2131232237;
		public static final int ssdk_oks_skyblue_logo_qq_checked = 2131232238;
		public static final int ssdk_oks_skyblue_logo_qzone = 2131232239;
		public static final int ssdk_oks_skyblue_logo_qzone_checked = 2131232240;
		public static final int ssdk_oks_skyblue_logo_renren = 2131232241;
		public static final int ssdk_oks_skyblue_logo_renren_checked = 2131232242;
		public static final int ssdk_oks_skyblue_logo_shortmessage = 2131232243;
		public static final int ssdk_oks_skyblue_logo_shortmessage_checked = 2131232244;
		public static final int ssdk_oks_skyblue_logo_sinaweibo = 2131232245;
		public static final int ssdk_oks_skyblue_logo_sinaweibo_checked = 2131232246;
		public static final int ssdk_oks_skyblue_logo_sohumicroblog = 2131232247;
		public static final int ssdk_oks_skyblue_logo_sohumicroblog_checked = 2131232248;
		public static final int ssdk_oks_skyblue_logo_sohusuishenkan = 2131232249;
		public static final int ssdk_oks_skyblue_logo_sohusuishenkan_checked = 2131232250;
		public static final int ssdk_oks_skyblue_logo_tencentweibo = 2131232251;
		public static final int ssdk_oks_skyblue_logo_tencentweibo_checked = 2131232252;
		public static final int ssdk_oks_skyblue_logo_tumblr = 2131232253;
		public static final int ssdk_oks_skyblue_logo_tumblr_checked = 2131232254;
		public static final int ssdk_oks_skyblue_logo_twitter = 2131232255;
		public static final int ssdk_oks_skyblue_logo_twitter_checked = 2131232256;
		public static final int ssdk_oks_skyblue_logo_vkontakte = 2131232257;
		public static final int ssdk_oks_skyblue_logo_vkontakte_checked = 2131232258;
		public static final int ssdk_oks_skyblue_logo_wechat = 2131232259;
		public static final int ssdk_oks_skyblue_logo_wechat_checked = 2131232260;
		public static final int ssdk_oks_skyblue_logo_wechatfavorite = 2131232261;
		public static final int ssdk_oks_skyblue_logo_wechatfavorite_checked = 2131232262;
		public static final int ssdk_oks_skyblue_logo_wechatmoments = 2131232263;
		public static final int ssdk_oks_skyblue_logo_wechatmoments_checked = 2131232264;
		public static final int ssdk_oks_skyblue_logo_whatsapp = 2131232265;
		public static final int ssdk_oks_skyblue_logo_whatsapp_checked = 2131232266;
		public static final int ssdk_oks_skyblue_logo_yixin = 2131232267;
		public static final int ssdk_oks_skyblue_logo_yixin_checked = 2131232268;
		public static final int ssdk_oks_skyblue_logo_yixinmoments = 2131232269;
		public static final int ssdk_oks_skyblue_logo_yixinmoments_checked = 2131232270;
		public static final int ssdk_oks_skyblue_logo_youdao = 2131232271;
		public static final int ssdk_oks_skyblue_logo_youdao_checked = 2131232272;
		public static final int ssdk_oks_skyblue_platform_checked = 2131232273;
		public static final int ssdk_oks_skyblue_platform_checked_disabled = 2131232274;
		public static final int ssdk_oks_skyblue_platform_list_item = 2131232275;
		public static final int ssdk_oks_skyblue_platform_list_item_selected = 2131232276;
		public static final int ssdk_oks_skyblue_platform_list_selector = 2131232277;
		public static final int ssdk_oks_title_back = 2131232278;
		public static final int ssdk_oks_title_shadow = 2131232279;
		public static final int ssdk_oks_yaoyiyao = 2131232280;
		public static final int weibosdk_common_shadow_top = 2131232532;
		public static final int weibosdk_empty_failed = 2131232533;
		public static final int retry_btn_default = 2131231931;
		public static final int retry_btn_press = 2131231932;
		public static final int retry_btn_selector = 2131231933;
		
		private drawable() {
		}
	}
	
	public static final class string {
		public static final int ssdk_oks_cancel = 2131755789;
		public static final int ssdk_oks_confirm = 2131755790;
		public static final int ssdk_oks_contacts = 2131755791;
		public static final int ssdk_oks_multi_share = 2131755792;
		public static final int ssdk_oks_pull_to_refresh = 2131755793;
		public static final int ssdk_oks_refreshing = 2131755794;
		public static final int ssdk_oks_release_to_refresh = 2131755795;
		public static final int ssdk_oks_share = 2131755796;
		public static final int ssdk_oks_share_canceled = 2131755797;
		public static final int ssdk_oks_share_completed = 2131755798;
		public static final int ssdk_oks_share_failed = 2131755799;
		public static final int ssdk_oks_sharing = 2131755800;
		
		private string() {
		}
	}
	
	public static final class xml {
		public static final int filepaths = 2131951616;
		
		private xml() {
		}
	}
	
	public static final class color {
		public static final int cardview_dark_background = 2131099751;
		public static final int cardview_light_background = 2131099752;
		public static final int cardview_shadow_end_color = 2131099753;
		public static final int cardview_shadow_start_color = 2131099754;
		public static final int color_primary = 2131099771;
		public static final int color_primary_dark = 2131099772;

		private color() {
		}
	}
	
	public static final class style {
		public static final int Base_CardView = 2131820567;
		public static final int CardView = 2131820736;
		public static final int CardView_Dark = 2131820737;
		public static final int CardView_Light = 2131820738;

		private style() {
		}
	}
	
	public static final class dimen {
		public static final int cardview_compat_inset_shadow = 2131165291;
		public static final int cardview_default_elevation = 2131165292;
		public static final int cardview_default_radius = 2131165293;

		private dimen() {
		}
	}
	
	public static final class attr {
		public static final int cardBackgroundColor = 2130968698;
		public static final int cardCornerRadius = 2130968699;
		public static final int cardElevation = 2130968700;
		public static final int cardMaxElevation = 2130968702;
		public static final int cardPreventCornerOverlap = 2130968703;
		public static final int cardUseCompatPadding = 2130968704;
		public static final int cardViewStyle = 2130968705;
		public static final int contentPadding = 2130968742;
		public static final int contentPaddingBottom = 2130968743;
		public static final int contentPaddingLeft = 2130968744;
		public static final int contentPaddingRight = 2130968745;
		public static final int contentPaddingTop = 2130968746;

		private attr() {
		}
	}

	public static final class styleable {
		public static final int[] CardView = {android.R.attr.minWidth,
                android.R.attr.minHeight, R.attr.cardBackgroundColor, R.attr.cardCornerRadius,
                R.attr.cardElevation, R.attr.cardMaxElevation, R.attr.cardPreventCornerOverlap,
                R.attr.cardUseCompatPadding, R.attr.contentPadding, R.attr.contentPaddingBottom,
                R.attr.contentPaddingLeft, R.attr.contentPaddingRight, R.attr.contentPaddingTop};
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;

		private styleable() {
		}
	}
	
}
