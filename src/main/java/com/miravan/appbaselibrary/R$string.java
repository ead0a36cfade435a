/*
 * Holds a flat table of named int constants, so that other code can refer to each number by a name
 * such as cancel or time_hours instead of by its value. There are no methods and no state beyond
 * the constants themselves, and every field is public static final int with a literal initializer.
 * The fields are listed in name order by character code, so uppercase names come first and num_10
 * comes before num_2. The values follow their own separate increasing runs, so a field's
 * neighbours by name can differ from it by hundreds.
 */
package com.miravan.appbaselibrary;

/**
 * Each field is a compile-time constant, so Java copies its value into any class that uses it when
 * that class is compiled. Changing a number here therefore does not reach callers until they are
 * recompiled as well. Reading one of these fields does not trigger initialization of this class.
 * The fields can also serve as case labels in a switch statement, because they are constant
 * expressions.
 */
public final class R$string {
    /**
     * Arabic through Vietnamese, BLANK included, hold the 37 consecutive values 2131165807 to
     * 2131165843 in name order. Hidden and Losers fall between them by name but are not part of
     * that run.
     */
    public static final int Arabic = 2131165807;
    /**
     * BLANK sorts after Arabic and before Bulgarian because its second character 'L' (code 76) is
     * lower than 'u' (code 117). That is why its value, 2131165808, sits in the middle of the
     * language run.
     */
    public static final int BLANK = 2131165808;
    public static final int Bulgarian = 2131165809;
    public static final int Catalan = 2131165810;
    public static final int Chinese = 2131165811;
    public static final int Croatian = 2131165812;
    public static final int Czech = 2131165813;
    public static final int Danish = 2131165814;
    public static final int Dutch = 2131165815;
    public static final int English = 2131165816;
    public static final int Finnish = 2131165817;
    public static final int French = 2131165818;
    public static final int German = 2131165819;
    public static final int Greek = 2131165820;
    public static final int Hebrew = 2131165821;
    /**
     * Hidden has the value 2131165216, far below its neighbours Hebrew (2131165821) and Hindi
     * (2131165822). A value cannot be inferred from the fields next to it.
     */
    public static final int Hidden = 2131165216;
    public static final int Hindi = 2131165822;
    public static final int Hungarian = 2131165823;
    public static final int Indonesian = 2131165824;
    public static final int Italian = 2131165825;
    public static final int Japanese = 2131165826;
    public static final int Korean = 2131165827;
    public static final int Latvian = 2131165828;
    public static final int Lithuanian = 2131165829;
    /**
     * Losers at 2131165217 follows Hidden's 2131165216. The next value in that run, 2131165218,
     * goes to about, the first lowercase name after the uppercase ones.
     */
    public static final int Losers = 2131165217;
    public static final int Norwegian = 2131165830;
    public static final int Polish = 2131165831;
    public static final int Portuguese = 2131165832;
    public static final int Romanian = 2131165833;
    public static final int Russian = 2131165834;
    public static final int Serbian = 2131165835;
    public static final int Slovak = 2131165836;
    public static final int Slovenian = 2131165837;
    public static final int Spanish = 2131165838;
    public static final int Swedish = 2131165839;
    public static final int Thai = 2131165840;
    public static final int Turkish = 2131165841;
    public static final int Ukrainian = 2131165842;
    public static final int Vietnamese = 2131165843;
    /**
     * The abc_ fields take the 19 consecutive values 2131165184 to 2131165202, which are the
     * smallest in the class. That run continues through the lower mdtp_ fields and ends at
     * status_bar_notification_info_overflow.
     */
    public static final int abc_action_bar_home_description = 2131165184;
    public static final int abc_action_bar_home_description_format = 2131165185;
    public static final int abc_action_bar_home_subtitle_description_format = 2131165186;
    public static final int abc_action_bar_up_description = 2131165187;
    public static final int abc_action_menu_overflow_description = 2131165188;
    public static final int abc_action_mode_done = 2131165189;
    public static final int abc_activity_chooser_view_see_all = 2131165190;
    public static final int abc_activitychooserview_choose_application = 2131165191;
    public static final int abc_capital_off = 2131165192;
    public static final int abc_capital_on = 2131165193;
    public static final int abc_search_hint = 2131165194;
    public static final int abc_searchview_description_clear = 2131165195;
    public static final int abc_searchview_description_query = 2131165196;
    public static final int abc_searchview_description_search = 2131165197;
    public static final int abc_searchview_description_submit = 2131165198;
    public static final int abc_searchview_description_voice = 2131165199;
    public static final int abc_shareactionprovider_share_with = 2131165200;
    public static final int abc_shareactionprovider_share_with_application = 2131165201;
    public static final int abc_toolbar_collapse_description = 2131165202;
    /**
     * about, at 2131165218, starts the long lowercase run that continues through youre_welcome at
     * 2131165802. Names from the other runs are interleaved with it in this listing.
     */
    public static final int about = 2131165218;
    public static final int accent = 2131165219;
    public static final int accent_color = 2131165220;
    public static final int achievements = 2131165221;
    public static final int acknowledge = 2131165222;
    public static final int acknowledged = 2131165223;
    public static final int action = 2131165224;
    public static final int active = 2131165225;
    public static final int activity = 2131165226;
    public static final int ad_unavailable = 2131165227;
    public static final int add = 2131165228;
    public static final int add_item = 2131165229;
    public static final int added = 2131165230;
    public static final int ads = 2131165231;
    public static final int ads_removed = 2131165232;
    public static final int advanced_options = 2131165233;
    public static final int alarm = 2131165234;
    public static final int alerts_per_day = 2131165235;
    public static final int all = 2131165236;
    public static final int all_time = 2131165237;
    public static final int allow_action = 2131165238;
    public static final int allow_if_all = 2131165239;
    public static final int allow_if_any = 2131165240;
    public static final int alpha = 2131165241;
    /**
     * am jumps to 2131165844, while the next field, amber, drops back to 2131165242. Fields that
     * are adjacent by name can belong to different value runs.
     */
    public static final int am = 2131165844;
    public static final int amber = 2131165242;
    /**
     * app_name, app_name_long and app_name_short take the consecutive values 2131165845 to
     * 2131165847. They are adjacent both by name and within the same upper run.
     */
    public static final int app_name = 2131165845;
    public static final int app_name_long = 2131165846;
    public static final int app_name_short = 2131165847;
    public static final int app_plugin = 2131165243;
    /**
     * appbar_scrolling_view_behavior sorts after app_plugin because '_' (code 95) comes before 'b'
     * (code 98). Its value, 2131165848, continues the upper run directly after app_name_short's
     * 2131165847.
     */
    public static final int appbar_scrolling_view_behavior = 2131165848;
    public static final int auto_snooze = 2131165244;
    public static final int automatch = 2131165245;
    public static final int automatic = 2131165246;
    public static final int aux = 2131165247;
    public static final int back = 2131165248;
    public static final int backup = 2131165249;
    public static final int bandit = 2131165250;
    public static final int beta = 2131165251;
    public static final int black = 2131165252;
    public static final int blue = 2131165253;
    public static final int blue_grey = 2131165254;
    /**
     * bottom_sheet_behavior at 2131165849 follows appbar_scrolling_view_behavior's 2131165848 in
     * the upper run. The lower-run names between them, such as aux and backup, do not affect it.
     */
    public static final int bottom_sheet_behavior = 2131165849;
    public static final int broadcast = 2131165255;
    public static final int brown = 2131165256;
    public static final int buy = 2131165257;
    public static final int call = 2131165258;
    public static final int cancel = 2131165259;
    public static final int cancel_reminder_prompt_content = 2131165260;
    public static final int cancel_reminder_prompt_title = 2131165261;
    public static final int category = 2131165262;
    public static final int changes_discarded = 2131165263;
    public static final int changes_saved = 2131165264;
    public static final int character_counter_pattern = 2131165850;
    public static final int choose_color = 2131165265;
    public static final int choose_icon = 2131165266;
    /**
     * The trailing underscore is needed because class is a Java reserved word and cannot be used
     * as a field name. default_, import_, long_, new_, package_, private_, public_ and short_
     * follow the same rule.
     */
    public static final int class_ = 2131165267;
    public static final int clear = 2131165268;
    public static final int clear_log = 2131165269;
    public static final int clear_reminder_log_prompt_content = 2131165270;
    public static final int clear_reminder_log_prompt_title = 2131165271;
    public static final int clipboard = 2131165272;
    public static final int close = 2131165273;
    public static final int closed = 2131165274;
    /**
     * colon (2131165851), comma (2131165852) and dash (2131165853) are consecutive in the upper
     * run. They sit among lower-run names such as color and combo.
     */
    public static final int colon = 2131165851;
    public static final int color = 2131165275;
    public static final int combo = 2131165276;
    public static final int comma = 2131165852;
    public static final int compare_profiles = 2131165277;
    public static final int complete = 2131165278;
    public static final int completed = 2131165279;
    public static final int completed_early = 2131165280;
    public static final int create = 2131165281;
    public static final int create_vibrate_pattern = 2131165282;
    public static final int criteria = 2131165283;
    public static final int current_score = 2131165284;
    public static final int custom = 2131165285;
    public static final int custom_icon = 2131165286;
    public static final int custom_icons = 2131165287;
    public static final int customize = 2131165288;
    public static final int customizer = 2131165289;
    public static final int cyan = 2131165290;
    public static final int dark = 2131165291;
    public static final int dark_grey = 2131165292;
    public static final int dark_text = 2131165293;
    public static final int dark_transparent = 2131165294;
    public static final int dash = 2131165853;
    public static final int data_loaded = 2131165295;
    /**
     * The day_ weekday fields are numbered in name order, not calendar order: friday 2131165296,
     * monday 2131165297, saturday 2131165298, through wednesday 2131165302. Adding 1 to day_monday
     * therefore gives day_saturday's value, not Tuesday's.
     */
    public static final int day_friday = 2131165296;
    public static final int day_monday = 2131165297;
    /**
     * day_name_format sorts between day_monday and day_saturday by name, but its value is
     * 2131165854, in the upper run.
     */
    public static final int day_name_format = 2131165854;
    public static final int day_saturday = 2131165298;
    public static final int day_sunday = 2131165299;
    public static final int day_thursday = 2131165300;
    public static final int day_tuesday = 2131165301;
    public static final int day_wednesday = 2131165302;
    public static final int days_of_month = 2131165303;
    public static final int days_of_week = 2131165304;
    public static final int days_of_year = 2131165305;
    public static final int deep_orange = 2131165306;
    public static final int deep_purple = 2131165307;
    /**
     * default_ comes before defaults because '_' (code 95) sorts before 's' (code 115). Their
     * values, 2131165308 and 2131165309, are consecutive.
     */
    public static final int default_ = 2131165308;
    public static final int defaults = 2131165309;
    public static final int delete = 2131165310;
    public static final int delete_custom_icon_prompt_content = 2131165311;
    public static final int delete_custom_icon_prompt_title = 2131165312;
    public static final int delete_location_prompt_content = 2131165313;
    public static final int delete_location_prompt_title = 2131165314;
    public static final int delete_reminder_prompt_content = 2131165315;
    public static final int delete_reminder_prompt_title = 2131165316;
    public static final int delete_vibrate_pattern_prompt_content = 2131165317;
    public static final int delete_vibrate_pattern_prompt_title = 2131165318;
    public static final int deleted = 2131165319;
    public static final int diamond = 2131165320;
    public static final int diamonds = 2131165321;
    public static final int diff_difficulty = 2131165322;
    public static final int diff_easy = 2131165323;
    public static final int diff_hard = 2131165324;
    public static final int diff_normal = 2131165325;
    public static final int diff_select_difficulty = 2131165326;
    public static final int disable = 2131165327;
    public static final int disabled = 2131165328;
    public static final int disallow_action = 2131165329;
    public static final int disallow_if_all = 2131165330;
    public static final int disallow_if_any = 2131165331;
    public static final int dismiss = 2131165332;
    public static final int dismissed = 2131165333;
    public static final int dollar = 2131165334;
    public static final int dollars = 2131165335;
    public static final int download = 2131165336;
    public static final int duplicate = 2131165337;
    public static final int duplicate_reminder_prompt_content = 2131165338;
    public static final int duplicate_reminder_prompt_title = 2131165339;
    public static final int duplicated = 2131165340;
    public static final int edit = 2131165341;
    public static final int edit_messages = 2131165342;
    public static final int edit_reminder = 2131165343;
    public static final int edit_times = 2131165344;
    public static final int email = 2131165345;
    public static final int enable = 2131165346;
    public static final int enabled = 2131165347;
    public static final int end = 2131165348;
    public static final int end_date = 2131165349;
    public static final int end_game = 2131165350;
    public static final int end_game_prompt = 2131165351;
    public static final int end_game_title = 2131165352;
    public static final int end_time = 2131165353;
    public static final int end_type = 2131165354;
    public static final int enter = 2131165355;
    public static final int error = 2131165356;
    public static final int even = 2131165357;
    public static final int evenly = 2131165358;
    public static final int event = 2131165359;
    public static final int every = 2131165360;
    public static final int every_week = 2131165361;
    public static final int exit = 2131165362;
    public static final int export = 2131165363;
    public static final int export_canceled = 2131165364;
    public static final int export_complete = 2131165365;
    public static final int export_failed = 2131165366;
    public static final int export_location = 2131165367;
    public static final int export_log = 2131165368;
    public static final int exporting_please_wait = 2131165369;
    public static final int extra = 2131165370;
    public static final int fail = 2131165371;
    public static final int failed = 2131165372;
    public static final int fast = 2131165373;
    public static final int feature_requires_pro = 2131165374;
    public static final int feature_requires_pro_limited = 2131165375;
    public static final int file = 2131165376;
    public static final int filename = 2131165377;
    public static final int filter_type = 2131165378;
    public static final int first = 2131165379;
    public static final int forever = 2131165380;
    public static final int forward = 2131165381;
    public static final int free = 2131165382;
    public static final int game_options = 2131165383;
    public static final int game_over = 2131165384;
    /**
     * The two gamehelper_ fields take the consecutive upper-run values 2131165855 and 2131165856.
     * The surrounding game_ and general names belong to the lower run.
     */
    public static final int gamehelper_app_misconfigured = 2131165855;
    public static final int gamehelper_license_failed = 2131165856;
    public static final int general = 2131165385;
    public static final int get = 2131165386;
    public static final int get_the_beta = 2131165387;
    public static final int green = 2131165388;
    public static final int grey = 2131165389;
    public static final int guest = 2131165390;
    public static final int help = 2131165391;
    /**
     * The ten help_about_, help_custom_button_ and help_link_translate fields hold the consecutive
     * values 2131165857 to 2131165866. help, help_and_feedback and help_translate sit in the lower
     * run at 2131165391, 2131165392 and 2131165393, and interleave with them by name.
     */
    public static final int help_about_email = 2131165857;
    public static final int help_about_site = 2131165858;
    public static final int help_about_studio = 2131165859;
    public static final int help_and_feedback = 2131165392;
    public static final int help_custom_button_1_link = 2131165860;
    public static final int help_custom_button_1_text = 2131165861;
    public static final int help_custom_button_2_link = 2131165862;
    public static final int help_custom_button_2_text = 2131165863;
    public static final int help_custom_button_3_link = 2131165864;
    public static final int help_custom_button_3_text = 2131165865;
    public static final int help_link_translate = 2131165866;
    public static final int help_translate = 2131165393;
    public static final int hide = 2131165394;
    public static final int high = 2131165395;
    public static final int high_scores = 2131165396;
    public static final int home = 2131165397;
    public static final int icon = 2131165398;
    public static final int icons = 2131165399;
    public static final int image = 2131165400;
    public static final int import_ = 2131165401;
    public static final int import_canceled = 2131165402;
    public static final int import_complete = 2131165403;
    public static final int import_export = 2131165404;
    public static final int import_failed = 2131165405;
    public static final int import_messages = 2131165406;
    public static final int importing_please_wait = 2131165407;
    public static final int in_order = 2131165408;
    public static final int inactive = 2131165409;
    public static final int include_default_reminder_prompt_content = 2131165410;
    public static final int include_default_reminder_prompt_title = 2131165411;
    public static final int include_log_prompt_content = 2131165412;
    public static final int include_log_prompt_title = 2131165413;
    public static final int incomplete = 2131165414;
    public static final int indigo = 2131165415;
    public static final int interval = 2131165416;
    public static final int invalid = 2131165417;
    /**
     * invalid_date at 2131165803 begins a four-value run, together with mdtp_cancel,
     * mdtp_day_of_week_label_typeface and month_name_format, that ends at 2131165806. It lies
     * directly above youre_welcome's 2131165802 and below Arabic's 2131165807.
     */
    public static final int invalid_date = 2131165803;
    public static final int invitations = 2131165418;
    public static final int large = 2131165419;
    public static final int last = 2131165420;
    public static final int latitude = 2131165421;
    public static final int leaderboards = 2131165422;
    /**
     * led is in the upper run at 2131165867, while led_pattern on the next line is in the lower
     * run at 2131165423.
     */
    public static final int led = 2131165867;
    public static final int led_pattern = 2131165423;
    public static final int less_random = 2131165424;
    public static final int licenses = 2131165425;
    public static final int lifetime = 2131165426;
    public static final int light = 2131165427;
    public static final int light_blue = 2131165428;
    public static final int light_green = 2131165429;
    public static final int light_text = 2131165430;
    public static final int light_transparent = 2131165431;
    public static final int lime = 2131165432;
    public static final int linger_time = 2131165433;
    public static final int link = 2131165434;
    public static final int links = 2131165435;
    public static final int list = 2131165436;
    public static final int load = 2131165437;
    public static final int load_game = 2131165438;
    public static final int loaded = 2131165439;
    public static final int loading = 2131165440;
    public static final int loading_complete = 2131165441;
    public static final int loading_failed = 2131165442;
    public static final int local_storage = 2131165443;
    public static final int location = 2131165444;
    public static final int locations = 2131165445;
    public static final int lock = 2131165446;
    public static final int locked = 2131165447;
    public static final int log_cleared = 2131165448;
    public static final int logo = 2131165449;
    public static final int long_ = 2131165450;
    public static final int long_off = 2131165451;
    public static final int long_on = 2131165452;
    public static final int longitude = 2131165453;
    public static final int loser = 2131165454;
    public static final int low = 2131165455;
    public static final int major = 2131165456;
    public static final int manual = 2131165457;
    public static final int manual_snooze = 2131165458;
    public static final int map = 2131165459;
    public static final int match = 2131165460;
    public static final int matches = 2131165461;
    public static final int max = 2131165462;
    public static final int maximum = 2131165463;
    public static final int maybe = 2131165464;
    /**
     * The mdtp_ fields fall into three value ranges: 2131165203 to 2131165214, 2131165804 to
     * 2131165805, and 2131165870 to 2131165886. The value after led's 2131165867 in the upper run
     * is this field's 2131165870.
     */
    public static final int mdtp_ampm_circle_radius_multiplier = 2131165870;
    public static final int mdtp_cancel = 2131165804;
    public static final int mdtp_circle_radius_multiplier = 2131165871;
    /**
     * The mixed-case suffix still sorts by character code. Because mdtp_circle_radius_multiplier
     * is a prefix of this name, it comes first, and the two take the values 2131165871 and
     * 2131165872.
     */
    public static final int mdtp_circle_radius_multiplier_24HourMode = 2131165872;
    public static final int mdtp_date_v1_monthyear = 2131165203;
    public static final int mdtp_day_of_week_label_typeface = 2131165805;
    public static final int mdtp_day_picker_description = 2131165204;
    public static final int mdtp_deleted_key = 2131165205;
    public static final int mdtp_done_label = 2131165206;
    public static final int mdtp_hour_picker_description = 2131165207;
    public static final int mdtp_item_is_selected = 2131165208;
    public static final int mdtp_minute_picker_description = 2131165209;
    public static final int mdtp_numbers_radius_multiplier_inner = 2131165873;
    public static final int mdtp_numbers_radius_multiplier_normal = 2131165874;
    public static final int mdtp_numbers_radius_multiplier_outer = 2131165875;
    public static final int mdtp_ok = 2131165876;
    public static final int mdtp_radial_numbers_typeface = 2131165877;
    public static final int mdtp_sans_serif = 2131165878;
    public static final int mdtp_second_picker_description = 2131165879;
    public static final int mdtp_select_day = 2131165210;
    public static final int mdtp_select_hours = 2131165211;
    public static final int mdtp_select_minutes = 2131165212;
    /**
     * mdtp_select_seconds falls by name between mdtp_select_minutes (2131165212) and
     * mdtp_select_year (2131165213). Its own value, 2131165880, continues the upper run after
     * mdtp_second_picker_description's 2131165879.
     */
    public static final int mdtp_select_seconds = 2131165880;
    public static final int mdtp_select_year = 2131165213;
    public static final int mdtp_selection_radius_multiplier = 2131165881;
    public static final int mdtp_text_size_multiplier_inner = 2131165882;
    public static final int mdtp_text_size_multiplier_normal = 2131165883;
    public static final int mdtp_text_size_multiplier_outer = 2131165884;
    public static final int mdtp_time_placeholder = 2131165885;
    public static final int mdtp_time_separator = 2131165886;
    public static final int mdtp_year_picker_description = 2131165214;
    public static final int me = 2131165465;
    public static final int medium = 2131165466;
    public static final int medium_off = 2131165467;
    public static final int medium_on = 2131165468;
    public static final int message = 2131165469;
    public static final int message_separator = 2131165470;
    public static final int message_source = 2131165471;
    public static final int messages = 2131165472;
    public static final int meter = 2131165473;
    public static final int meters = 2131165474;
    public static final int mid = 2131165475;
    public static final int min = 2131165476;
    public static final int minimum = 2131165477;
    public static final int minor = 2131165478;
    public static final int missed = 2131165479;
    public static final int month_name_format = 2131165806;
    public static final int months_of_year = 2131165480;
    public static final int more_apps = 2131165481;
    public static final int music = 2131165482;
    public static final int my_circles = 2131165483;
    /**
     * n_a sorts after my_circles and before name because '_' (code 95) is lower than 'a' (code 97)
     * at the second character. Its value, 2131165887, follows mdtp_time_separator's 2131165886 in
     * the upper run.
     */
    public static final int n_a = 2131165887;
    public static final int name = 2131165484;
    public static final int narrow = 2131165485;
    public static final int new_ = 2131165486;
    public static final int new_game = 2131165487;
    public static final int next = 2131165488;
    public static final int night = 2131165489;
    /**
     * The five nnf_ fields take the consecutive values 2131165888 to 2131165892.
     */
    public static final int nnf_create_folder_error = 2131165888;
    public static final int nnf_name = 2131165889;
    public static final int nnf_new_folder = 2131165890;
    public static final int nnf_permission_external_write_denied = 2131165891;
    public static final int nnf_select_something_first = 2131165892;
    public static final int no = 2131165490;
    public static final int no_changes = 2131165491;
    public static final int no_items_found = 2131165492;
    public static final int no_reminder = 2131165493;
    public static final int no_reminders_yet = 2131165494;
    public static final int none = 2131165495;
    public static final int normal = 2131165496;
    public static final int note = 2131165497;
    public static final int nothing = 2131165498;
    public static final int notification = 2131165499;
    public static final int notification_opens_link = 2131165500;
    public static final int notifications = 2131165501;
    /**
     * The digit-suffixed num_ fields take the 22 consecutive values 2131165898 to 2131165919 in
     * character order, not numeric order.
     */
    public static final int num_0 = 2131165898;
    public static final int num_1 = 2131165899;
    /**
     * num_10 follows num_1 because the names are compared character by character, so num_1 + 1
     * equals num_10's 2131165900. num_2 has 2131165904, after num_100 and the two-digit teens.
     */
    public static final int num_10 = 2131165900;
    public static final int num_100 = 2131165901;
    public static final int num_11 = 2131165902;
    public static final int num_12 = 2131165903;
    public static final int num_2 = 2131165904;
    public static final int num_20 = 2131165905;
    public static final int num_3 = 2131165906;
    public static final int num_30 = 2131165907;
    public static final int num_4 = 2131165908;
    public static final int num_40 = 2131165909;
    public static final int num_5 = 2131165910;
    public static final int num_50 = 2131165911;
    public static final int num_6 = 2131165912;
    public static final int num_60 = 2131165913;
    public static final int num_7 = 2131165914;
    public static final int num_70 = 2131165915;
    public static final int num_8 = 2131165916;
    public static final int num_80 = 2131165917;
    public static final int num_9 = 2131165918;
    public static final int num_90 = 2131165919;
    /**
     * The word-suffixed num_ fields take the 21 consecutive values 2131165502 to 2131165522.
     * num_messages is counted among them because its name sorts between num_fourth and num_nine.
     */
    public static final int num_eight = 2131165502;
    public static final int num_eighth = 2131165503;
    public static final int num_fifth = 2131165504;
    public static final int num_first = 2131165505;
    public static final int num_five = 2131165506;
    public static final int num_four = 2131165507;
    public static final int num_fourth = 2131165508;
    /**
     * num_messages at 2131165509 sits inside the word-suffixed run. So num_fourth + 2 gives
     * num_nine's 2131165510, not num_fifth's value.
     */
    public static final int num_messages = 2131165509;
    public static final int num_nine = 2131165510;
    public static final int num_ninth = 2131165511;
    public static final int num_one = 2131165512;
    public static final int num_second = 2131165513;
    public static final int num_seven = 2131165514;
    public static final int num_seventh = 2131165515;
    public static final int num_six = 2131165516;
    public static final int num_sixth = 2131165517;
    public static final int num_ten = 2131165518;
    public static final int num_tenth = 2131165519;
    public static final int num_third = 2131165520;
    public static final int num_three = 2131165521;
    public static final int num_two = 2131165522;
    public static final int number_of_players = 2131165523;
    public static final int number_of_reminders = 2131165524;
    public static final int number_of_teams = 2131165525;
    public static final int off = 2131165526;
    public static final int offline = 2131165527;
    public static final int okay = 2131165528;
    public static final int on = 2131165529;
    public static final int on_trigger_send_intent = 2131165530;
    public static final int online = 2131165531;
    public static final int open = 2131165532;
    public static final int opened = 2131165533;
    public static final int options = 2131165534;
    public static final int orange = 2131165535;
    public static final int ordering = 2131165536;
    public static final int other = 2131165537;
    public static final int package_ = 2131165538;
    /**
     * pattern_1 to pattern_6 take the consecutive values 2131165539 to 2131165544, in the same
     * order as their digits, because single digits sort the same way as text and as numbers.
     */
    public static final int pattern_1 = 2131165539;
    public static final int pattern_2 = 2131165540;
    public static final int pattern_3 = 2131165541;
    public static final int pattern_4 = 2131165542;
    public static final int pattern_5 = 2131165543;
    public static final int pattern_6 = 2131165544;
    public static final int pause = 2131165545;
    public static final int pause_game = 2131165546;
    /**
     * percent_char at 2131165920 follows num_90's 2131165919 in the upper run.
     */
    public static final int percent_char = 2131165920;
    public static final int permission_denied = 2131165547;
    public static final int permission_granted = 2131165548;
    public static final int pink = 2131165549;
    public static final int player = 2131165550;
    /**
     * player_1 to player_6 take the consecutive values 2131165551 to 2131165556. players follows
     * at 2131165557.
     */
    public static final int player_1 = 2131165551;
    public static final int player_2 = 2131165552;
    public static final int player_3 = 2131165553;
    public static final int player_4 = 2131165554;
    public static final int player_5 = 2131165555;
    public static final int player_6 = 2131165556;
    public static final int players = 2131165557;
    public static final int please = 2131165558;
    public static final int plugin = 2131165559;
    public static final int pm = 2131165921;
    /**
     * The pref_ fields rise from 2131165922 to 2131165949 with uneven steps: 922, 923, 926, 927,
     * 929, 933, 942, 947, 948, 949. Consecutive names are not always consecutive values.
     */
    public static final int pref_accent_color = 2131165922;
    public static final int pref_custom_ringtone = 2131165923;
    public static final int pref_immersive = 2131165926;
    public static final int pref_language = 2131165927;
    public static final int pref_music = 2131165929;
    public static final int pref_notification_first_day = 2131165933;
    public static final int pref_primary_color = 2131165942;
    public static final int pref_sound_effect = 2131165947;
    public static final int pref_theme = 2131165948;
    public static final int pref_toolbar_text_color = 2131165949;
    public static final int preview = 2131165560;
    public static final int previous = 2131165561;
    public static final int priority = 2131165562;
    public static final int private_ = 2131165563;
    public static final int pro = 2131165564;
    public static final int pro_feature = 2131165565;
    /**
     * pro_package_name (2131165950) sits by name between pro_feature (2131165565) and pro_unlocked
     * (2131165566) but belongs to the upper run.
     */
    public static final int pro_package_name = 2131165950;
    public static final int pro_unlocked = 2131165566;
    public static final int production = 2131165567;
    public static final int progress = 2131165568;
    public static final int promo = 2131165569;
    public static final int public_ = 2131165570;
    public static final int pull = 2131165571;
    public static final int purchase = 2131165572;
    public static final int purple = 2131165573;
    public static final int quick = 2131165574;
    public static final int radius = 2131165575;
    public static final int random = 2131165576;
    public static final int randomly = 2131165577;
    public static final int range = 2131165578;
    public static final int rate_app = 2131165579;
    public static final int read = 2131165580;
    public static final int receive_intent_criteria = 2131165581;
    public static final int receive_intent_trigger = 2131165582;
    public static final int recommendation = 2131165583;
    public static final int red = 2131165584;
    public static final int release_notes = 2131165585;
    public static final int rematch = 2131165586;
    public static final int reminder = 2131165587;
    public static final int reminders = 2131165588;
    public static final int remove = 2131165589;
    public static final int remove_ads = 2131165590;
    public static final int remove_item = 2131165591;
    public static final int removed = 2131165592;
    public static final int repeat = 2131165593;
    public static final int repeat_every = 2131165594;
    public static final int requires_google_play = 2131165595;
    public static final int restart = 2131165596;
    public static final int restarting = 2131165597;
    public static final int restarting_app_please_wait = 2131165598;
    public static final int resume = 2131165599;
    public static final int resume_game = 2131165600;
    public static final int ring = 2131165601;
    public static final int round = 2131165602;
    public static final int rounds = 2131165603;
    public static final int rss = 2131165604;
    public static final int rss_feed = 2131165605;
    public static final int sample_reminders = 2131165606;
    public static final int save = 2131165607;
    public static final int save_game = 2131165608;
    public static final int score = 2131165609;
    public static final int search = 2131165610;
    public static final int select = 2131165611;
    public static final int select_all = 2131165612;
    public static final int select_at_least_one_item = 2131165613;
    public static final int select_none = 2131165614;
    public static final int select_notification = 2131165615;
    public static final int select_save = 2131165616;
    public static final int sell = 2131165617;
    /**
     * separator is in the upper run at 2131165951, while message_separator is in the lower run at
     * 2131165470.
     */
    public static final int separator = 2131165951;
    public static final int service = 2131165618;
    public static final int set = 2131165619;
    /**
     * Each setting_..._key field sorts directly before its setting_..._primary partner because
     * "key" is lower than "primary". The two sit in different runs: here 2131165952 against
     * 2131165620.
     */
    public static final int setting_accent_color_key = 2131165952;
    public static final int setting_accent_color_primary = 2131165620;
    public static final int setting_even_amount_primary = 2131165621;
    public static final int setting_first_day_of_week_key = 2131165954;
    public static final int setting_first_day_of_week_primary = 2131165622;
    public static final int setting_force_advanced_primary = 2131165623;
    public static final int setting_force_advanced_secondary = 2131165624;
    public static final int setting_game_text_color_primary = 2131165625;
    public static final int setting_immersive_enable_key = 2131165956;
    public static final int setting_immersive_enable_primary = 2131165626;
    public static final int setting_language_picker_key = 2131165957;
    public static final int setting_language_picker_primary = 2131165627;
    public static final int setting_less_random_amount_primary = 2131165628;
    public static final int setting_music_enable_key = 2131165959;
    public static final int setting_music_enable_primary = 2131165629;
    public static final int setting_notification_button_style_primary = 2131165630;
    public static final int setting_notification_click_action_primary = 2131165631;
    public static final int setting_notification_click_open_primary = 2131165632;
    public static final int setting_notification_custom_primary = 2131165633;
    public static final int setting_notification_ongoing_primary = 2131165634;
    public static final int setting_notification_ongoing_secondary = 2131165635;
    public static final int setting_notification_swipe_away_action_primary = 2131165636;
    public static final int setting_notification_swipe_away_open_primary = 2131165637;
    public static final int setting_notification_theme_primary = 2131165638;
    public static final int setting_notification_theme_text_primary = 2131165639;
    public static final int setting_override_ringtone_primary = 2131165640;
    public static final int setting_override_ringtone_secondary = 2131165641;
    public static final int setting_override_ringtone_stream_primary = 2131165642;
    public static final int setting_override_speech_stream_primary = 2131165643;
    public static final int setting_override_vibrate_primary = 2131165644;
    /**
     * setting_primary_color_key at 2131165972 follows setting_music_enable_key's 2131165959 in the
     * upper run, a step of 13. The key values, like the pref_ ones, do not advance by a fixed
     * amount.
     */
    public static final int setting_primary_color_key = 2131165972;
    public static final int setting_primary_color_primary = 2131165645;
    public static final int setting_random_amount_primary = 2131165646;
    public static final int setting_ringtone_picker_enable_key = 2131165974;
    public static final int setting_ringtone_picker_enable_primary = 2131165647;
    public static final int setting_sound_enable_key = 2131165975;
    public static final int setting_sound_enable_primary = 2131165648;
    public static final int setting_theme_picker_key = 2131165976;
    public static final int setting_theme_picker_primary = 2131165649;
    public static final int setting_toolbar_text_color_key = 2131165977;
    public static final int setting_toolbar_text_color_primary = 2131165650;
    public static final int setting_widget_text_color_primary = 2131165651;
    public static final int setting_widget_theme_primary = 2131165652;
    public static final int settings = 2131165653;
    public static final int settings_category_defaults = 2131165654;
    public static final int settings_category_display = 2131165655;
    public static final int settings_category_general = 2131165656;
    public static final int settings_category_locale = 2131165657;
    public static final int settings_category_notification = 2131165658;
    public static final int settings_category_notification_custom = 2131165659;
    public static final int settings_category_notification_override = 2131165660;
    public static final int settings_category_random = 2131165661;
    public static final int settings_category_sound = 2131165662;
    public static final int settings_category_theme = 2131165663;
    public static final int settings_category_widget = 2131165664;
    /**
     * All setting_ names come before settings because '_' (code 95) sorts below 's' (code 115).
     * settings_pref's 2131165980 follows setting_toolbar_text_color_key's 2131165977.
     */
    public static final int settings_pref = 2131165980;
    public static final int share = 2131165665;
    public static final int share_game = 2131165666;
    public static final int short_ = 2131165667;
    public static final int short_off = 2131165668;
    public static final int short_on = 2131165669;
    public static final int show = 2131165670;
    public static final int show_image_in_notification = 2131165671;
    public static final int shown = 2131165672;
    public static final int shown_again = 2131165673;
    public static final int sign_in = 2131165674;
    public static final int sign_in_failed = 2131165675;
    public static final int sign_out = 2131165676;
    public static final int signed_in = 2131165677;
    public static final int signed_out = 2131165678;
    public static final int skipped = 2131165679;
    public static final int slow = 2131165680;
    public static final int small = 2131165681;
    public static final int snooze = 2131165682;
    public static final int snoozed = 2131165683;
    public static final int social = 2131165684;
    public static final int some = 2131165685;
    public static final int sound = 2131165686;
    public static final int sounds = 2131165687;
    public static final int speak_message = 2131165688;
    public static final int speak_time = 2131165689;
    public static final int speak_title = 2131165690;
    public static final int special = 2131165691;
    public static final int specific = 2131165692;
    public static final int specific_times = 2131165693;
    public static final int sponsored = 2131165694;
    public static final int start = 2131165695;
    public static final int start_date = 2131165696;
    public static final int start_game = 2131165697;
    public static final int start_new_game_prompt = 2131165698;
    public static final int start_new_game_title = 2131165699;
    public static final int start_time = 2131165700;
    public static final int status = 2131165701;
    /**
     * status_bar_notification_info_overflow at 2131165215 closes the run that begins with the abc_
     * fields at 2131165184. That run has 32 values, and Hidden's 2131165216 follows it.
     */
    public static final int status_bar_notification_info_overflow = 2131165215;
    public static final int stop = 2131165702;
    public static final int stop_game = 2131165703;
    /**
     * store_link, store_link_all, store_link_beta and store_link_pro take the consecutive values
     * 2131165981 to 2131165984.
     */
    public static final int store_link = 2131165981;
    public static final int store_link_all = 2131165982;
    public static final int store_link_beta = 2131165983;
    public static final int store_link_pro = 2131165984;
    public static final int success = 2131165704;
    public static final int successful = 2131165705;
    public static final int summary = 2131165706;
    public static final int system = 2131165707;
    public static final int target = 2131165708;
    public static final int teal = 2131165709;
    public static final int team = 2131165710;
    /**
     * team_1 to team_4 take the consecutive values 2131165711 to 2131165714, after team at
     * 2131165710 and before teams at 2131165715.
     */
    public static final int team_1 = 2131165711;
    public static final int team_2 = 2131165712;
    public static final int team_3 = 2131165713;
    public static final int team_4 = 2131165714;
    public static final int teams = 2131165715;
    public static final int thank_you = 2131165716;
    public static final int their_turn = 2131165717;
    public static final int them = 2131165718;
    public static final int time = 2131165719;
    /**
     * The time_ fields from time_daily to time_years take the 23 consecutive values 2131165720 to
     * 2131165742. Each singular name sorts directly before its plural, such as time_hour (723) and
     * time_hours (724).
     */
    public static final int time_daily = 2131165720;
    public static final int time_day = 2131165721;
    public static final int time_days = 2131165722;
    public static final int time_hour = 2131165723;
    public static final int time_hours = 2131165724;
    public static final int time_millisecond = 2131165725;
    public static final int time_millisecond_abrev = 2131165726;
    public static final int time_milliseconds = 2131165727;
    public static final int time_minute = 2131165728;
    public static final int time_minutes = 2131165729;
    public static final int time_month = 2131165730;
    public static final int time_monthly = 2131165731;
    public static final int time_months = 2131165732;
    public static final int time_period = 2131165733;
    public static final int time_second = 2131165734;
    public static final int time_second_abrev = 2131165735;
    public static final int time_seconds = 2131165736;
    public static final int time_week = 2131165737;
    public static final int time_weekly = 2131165738;
    public static final int time_weeks = 2131165739;
    public static final int time_year = 2131165740;
    public static final int time_yearly = 2131165741;
    public static final int time_years = 2131165742;
    public static final int times = 2131165743;
    public static final int timing = 2131165744;
    public static final int timing_type = 2131165745;
    public static final int title = 2131165746;
    public static final int today = 2131165747;
    public static final int todo = 2131165985;
    public static final int tomorrow = 2131165748;
    public static final int tone = 2131165749;
    public static final int top_score = 2131165750;
    public static final int touch_continue = 2131165751;
    public static final int touch_edit = 2131165752;
    public static final int touch_resume = 2131165753;
    public static final int transparent = 2131165754;
    public static final int transport = 2131165755;
    public static final int trigger = 2131165756;
    public static final int trigger_if_all = 2131165757;
    public static final int trigger_if_any = 2131165758;
    public static final int trigger_type = 2131165759;
    public static final int triggers = 2131165760;
    public static final int try_again = 2131165761;
    public static final int turn = 2131165762;
    public static final int turns = 2131165763;
    public static final int tutorial = 2131165764;
    /**
     * tutorial_link_read (2131165986) and tutorial_link_watch (2131165987) are consecutive.
     * tutorial on the line above is in the lower run at 2131165764.
     */
    public static final int tutorial_link_read = 2131165986;
    public static final int tutorial_link_watch = 2131165987;
    public static final int type = 2131165765;
    public static final int unlock = 2131165766;
    public static final int unlocked = 2131165767;
    public static final int unset = 2131165768;
    public static final int unsuccessful = 2131165769;
    public static final int upcoming = 2131165770;
    public static final int upgrade = 2131165771;
    public static final int upgrade_now = 2131165772;
    public static final int upgrade_to_pro = 2131165773;
    public static final int us = 2131165774;
    public static final int valid = 2131165775;
    public static final int version = 2131165776;
    /**
     * version_type at 2131165988 sits next to version's 2131165776 by name but in a different run.
     */
    public static final int version_type = 2131165988;
    public static final int vibrate = 2131165777;
    public static final int vibrate_pattern = 2131165778;
    public static final int vibrate_patterns = 2131165779;
    public static final int view = 2131165780;
    public static final int view_messages = 2131165781;
    public static final int view_profile = 2131165782;
    public static final int watch = 2131165783;
    public static final int we = 2131165784;
    public static final int weeks_of_month = 2131165785;
    public static final int weeks_of_year = 2131165786;
    public static final int white = 2131165787;
    public static final int wide = 2131165788;
    public static final int wild = 2131165789;
    public static final int winner = 2131165790;
    public static final int winners = 2131165791;
    /**
     * xp holds 2131165999, the largest value in the class. It follows version_type's 2131165988 in
     * the upper run.
     */
    public static final int xp = 2131165999;
    public static final int yellow = 2131165792;
    public static final int yes = 2131165793;
    public static final int yesterday = 2131165794;
    public static final int you = 2131165795;
    public static final int you_lose = 2131165796;
    public static final int you_lost = 2131165797;
    public static final int you_tied = 2131165798;
    public static final int you_win = 2131165799;
    public static final int you_won = 2131165800;
    public static final int your_turn = 2131165801;
    /**
     * youre_welcome's 2131165802 is the top of the lower run. invalid_date's 2131165803 is the
     * next value up.
     */
    public static final int youre_welcome = 2131165802;
}
