/*
 * Maps 482 names to fixed int ids that other code compares against or passes wherever an id is
 * expected. Every member is a public static final int with a literal initializer, so each is a
 * compile-time constant that javac copies into any class that reads it. Changing a number here
 * therefore reaches those classes only when they are recompiled. Because the fields are constants,
 * they can also serve as case labels in a switch, where two names with the same value would fail
 * to compile. Fields appear in case-sensitive alphabetical order, not value order, and the class
 * keeps no state and needs no call order.
 */
package miravan.com.randremind;

/**
 * Declared final and made only of static constants, so code reads a constant as R$id.name or
 * through a static import. No behaviour depends on an instance, and no subclass can add or shadow
 * ids.
 */
public final class R$id {
        /**
         * The class declares no instance fields, so an object built here carries no state. Every
         * constant is reached through the class itself, whether or not any instance exists.
         */
        public R$id() {
        }

        /**
         * CIRCLE and FLOWER come first because upper-case letters precede lower-case ones in
         * code-point order. By value they sit in the middle of the low block: 2131623976 and
         * 2131623977 fall between top at 2131623975 and multiply at 2131623978.
         */
        public static final int CIRCLE = 2131623976;
        public static final int FLOWER = 2131623977;
        public static final int acked = 2131624337;
        public static final int acked_label = 2131624336;
        /**
         * action at 2131624108 and action0 at 2131624385 are unrelated numbers despite the shared
         * stem. Neither can be derived from the other by adding an offset, so each must be
         * referenced by its own name.
         */
        public static final int action = 2131624108;
        public static final int action0 = 2131624385;
        /**
         * The action_ menu names help, cancel, preview, import_messages, advanced, delete,
         * duplicate, clear_log and load hold the consecutive values 2131624408 to 2131624416, in
         * that order, which is not their alphabetical order. action_help is listed later than the
         * others yet has the lowest value.
         */
        public static final int action_advanced = 2131624412;
        public static final int action_bar = 2131624033;
        /**
         * 2131623936 is the smallest value in the class. The largest, 2131624417, belongs to
         * nnf_action_createdir, and the 482 fields equal the count of numbers in that span.
         */
        public static final int action_bar_activity_content = 2131623936;
        public static final int action_bar_container = 2131624032;
        public static final int action_bar_root = 2131624028;
        public static final int action_bar_spinner = 2131623937;
        public static final int action_bar_subtitle = 2131624002;
        public static final int action_bar_title = 2131624001;
        public static final int action_cancel = 2131624409;
        public static final int action_clear_log = 2131624415;
        public static final int action_context_bar = 2131624034;
        public static final int action_delete = 2131624413;
        public static final int action_divider = 2131624389;
        public static final int action_duplicate = 2131624414;
        public static final int action_help = 2131624408;
        public static final int action_import_messages = 2131624411;
        public static final int action_load = 2131624416;
        public static final int action_menu_divider = 2131623938;
        public static final int action_menu_presenter = 2131623939;
        public static final int action_mode_bar = 2131624030;
        public static final int action_mode_bar_stub = 2131624029;
        public static final int action_mode_close_button = 2131624003;
        public static final int action_preview = 2131624410;
        public static final int action_search = 2131624399;
        public static final int activity_chooser_view_content = 2131624004;
        /**
         * advancedContainer2 holds 2131624142, below advancedContainer at 2131624149, so a numeric
         * suffix in a name says nothing about which value is larger.
         */
        public static final int advancedContainer = 2131624149;
        public static final int advancedContainer2 = 2131624142;
        public static final int alertTitle = 2131624016;
        public static final int alert_time = 2131624313;
        public static final int alert_time_icon = 2131624312;
        /**
         * alignBounds, alignMargins, beginning, middle, always, collapseActionView, ifRoom, never,
         * withText, fixed and scrollable run from 2131623990 to 2131624000 in that order, a run
         * that again ignores the alphabetical order of the listing.
         */
        public static final int alignBounds = 2131623990;
        public static final int alignMargins = 2131623991;
        public static final int allow_action = 2131624101;
        /**
         * The allow_all group shows a layout repeated across this class: allow_all_container is
         * 2131624177, allow_all_label 2131624178 and allow_all 2131624179, so container comes
         * first, then label, then control. The adjacency exists only in these literals and nothing
         * here ties them together, so code that computes one id from another by adding 1 would
         * break if any number changed.
         */
        public static final int allow_all = 2131624179;
        public static final int allow_all_container = 2131624177;
        public static final int allow_all_label = 2131624178;
        /**
         * allow_any's group sits just below allow_all's, at 2131624174 to 2131624176. The
         * disallow_any and disallow_all groups follow at 2131624180 to 2131624185, in the same
         * container, label, control order.
         */
        public static final int allow_any = 2131624176;
        public static final int allow_any_container = 2131624174;
        public static final int allow_any_label = 2131624175;
        public static final int always = 2131623994;
        public static final int ampm_hitspace = 2131624364;
        public static final int ampm_label = 2131624365;
        public static final int animator = 2131624350;
        /**
         * auto_snooze's container, label and control are 2131624266 to 2131624268, directly after
         * manual_snooze's 2131624263 to 2131624265, even though the two groups sit far apart in
         * the listing.
         */
        public static final int auto_snooze = 2131624268;
        public static final int auto_snooze_container = 2131624266;
        public static final int auto_snooze_label = 2131624267;
        public static final int beginning = 2131623992;
        public static final int bottom = 2131623966;
        public static final int btnMap = 2131624091;
        public static final int btn_beta = 2131624295;
        public static final int btn_cancel = 2131624085;
        public static final int btn_moreBy = 2131624302;
        public static final int btn_neutral = 2131624084;
        public static final int btn_ok = 2131624086;
        public static final int btn_pro_upgrade = 2131624115;
        public static final int btn_rate = 2131624114;
        public static final int btn_rateNow = 2131624294;
        public static final int btn_release_notes = 2131624296;
        public static final int btn_translate = 2131624116;
        public static final int buttonPanel = 2131624011;
        public static final int buttons = 2131624081;
        public static final int calendar_grid = 2131624371;
        public static final int calendar_view = 2131624077;
        public static final int cancel = 2131624352;
        public static final int cancel_action = 2131624386;
        public static final int card = 2131624327;
        public static final int category = 2131624109;
        /**
         * By value the category names run General at 2131624127, then Message, Criteria, Trigger,
         * Location, Notification, Snooze and Plugin at 2131624134, one apart. Alphabetically
         * Criteria comes first, so value order must not be inferred from position in this list.
         */
        public static final int categoryCriteria = 2131624129;
        public static final int categoryGeneral = 2131624127;
        public static final int categoryLocation = 2131624131;
        public static final int categoryMessage = 2131624128;
        public static final int categoryNotification = 2131624132;
        public static final int categoryPlugin = 2131624134;
        public static final int categorySnooze = 2131624133;
        public static final int categoryTrigger = 2131624130;
        public static final int center = 2131623967;
        public static final int center_horizontal = 2131623968;
        public static final int center_vertical = 2131623969;
        public static final int center_view = 2131624355;
        public static final int checkbox = 2131624025;
        public static final int chronometer = 2131624391;
        public static final int class_ = 2131624110;
        public static final int clip_horizontal = 2131623983;
        public static final int clip_vertical = 2131623984;
        public static final int close = 2131624087;
        public static final int collapseActionView = 2131623995;
        public static final int color_indicator = 2131624067;
        public static final int container = 2131624053;
        public static final int contentPanel = 2131624017;
        public static final int coordinatorLayout = 2131624049;
        /**
         * countPeriodContainer at 2131624279 comes before countContainer 2131624280, countLabel
         * 2131624281 and countSpinner 2131624282. This group opens with an extra outer container
         * rather than having only the usual three members.
         */
        public static final int countContainer = 2131624280;
        public static final int countLabel = 2131624281;
        public static final int countPeriodContainer = 2131624279;
        public static final int countSpinner = 2131624282;
        public static final int custom = 2131624023;
        public static final int customPanel = 2131624022;
        /**
         * custom_button_1 to custom_button_3 are 2131624297, 2131624298 and 2131624299, so in this
         * case the digit suffix does match value order.
         */
        public static final int custom_button_1 = 2131624297;
        public static final int custom_button_2 = 2131624298;
        public static final int custom_button_3 = 2131624299;
        public static final int date = 2131624065;
        /**
         * The date picker names month_and_day, month, day and year hold 2131624346 to 2131624349.
         * date_picker_header at 2131624344 and day_picker_selected_date_layout at 2131624345 come
         * just before them, and animator, done_background, cancel and ok continue the run to
         * 2131624353.
         */
        public static final int date_picker_day = 2131624348;
        public static final int date_picker_header = 2131624344;
        public static final int date_picker_month = 2131624347;
        public static final int date_picker_month_and_day = 2131624346;
        public static final int date_picker_year = 2131624349;
        public static final int day_picker_selected_date_layout = 2131624345;
        public static final int day_view_adapter_class = 2131623940;
        /**
         * daysOfWeek, daysOfMonth, weeksOfMonth, monthsOfYear and repeatEvery each take three
         * consecutive values. The run goes from daysOfWeekContainer at 2131624146 to repeatEvery
         * at 2131624161, with advancedContainer at 2131624149 inserted between the first two
         * groups.
         */
        public static final int daysOfMonth = 2131624152;
        public static final int daysOfMonthContainer = 2131624150;
        public static final int daysOfMonthLabel = 2131624151;
        public static final int daysOfWeek = 2131624148;
        public static final int daysOfWeekContainer = 2131624146;
        public static final int daysOfWeekLabel = 2131624147;
        /**
         * daysOfYear's group, 2131624163 to 2131624165, comes right after
         * filterTypeManualContainer at 2131624162, not next to the other day groups.
         */
        public static final int daysOfYear = 2131624165;
        public static final int daysOfYearContainer = 2131624163;
        public static final int daysOfYearLabel = 2131624164;
        public static final int decor_content_parent = 2131624031;
        public static final int default_activity_button = 2131624007;
        /**
         * delete is 2131624396 and delete1 is 2131624083. As with action and action0, a trailing
         * digit marks a separate constant with no numeric link to the plain name.
         */
        public static final int delete = 2131624396;
        public static final int delete1 = 2131624083;
        public static final int design_bottom_sheet = 2131624069;
        public static final int design_menu_item_action_area = 2131624076;
        public static final int design_menu_item_action_area_stub = 2131624075;
        public static final int design_menu_item_text = 2131624074;
        public static final int design_navigation_view = 2131624073;
        public static final int disableHome = 2131623951;
        public static final int disallow_action = 2131624102;
        public static final int disallow_all = 2131624185;
        public static final int disallow_all_container = 2131624183;
        public static final int disallow_all_label = 2131624184;
        public static final int disallow_any = 2131624182;
        public static final int disallow_any_container = 2131624180;
        public static final int disallow_any_label = 2131624181;
        public static final int divider = 2131624377;
        public static final int done_background = 2131624351;
        public static final int drawer_layout = 2131624048;
        public static final int edit_query = 2131624035;
        public static final int edit_text = 2131624373;
        public static final int empty_view = 2131624061;
        /**
         * enableContainer 2131624098, enableLabel 2131624099 and enable 2131624100 follow page1 at
         * 2131624097. allow_action, disallow_action, package_ and extra continue the run to
         * 2131624104.
         */
        public static final int enable = 2131624100;
        public static final int enableContainer = 2131624098;
        public static final int enableLabel = 2131624099;
        public static final int end = 2131623970;
        /**
         * startDate's group, 2131624139 to 2131624141, comes before endDate's, 2131624143 to
         * 2131624145, with advancedContainer2 at 2131624142 between them. The start group has the
         * lower values even though end sorts first.
         */
        public static final int endDate = 2131624145;
        public static final int endDateContainer = 2131624143;
        public static final int endDateLabel = 2131624144;
        /**
         * startTime takes 2131624273 to 2131624275 and endTime 2131624276 to 2131624278, each as
         * container, label, control, directly after timeContainer at 2131624272.
         */
        public static final int endTime = 2131624278;
        public static final int endTimeContainer = 2131624276;
        public static final int endTimeLabel = 2131624277;
        public static final int end_padder = 2131624394;
        public static final int enter = 2131624095;
        public static final int enterAlways = 2131623958;
        public static final int enterAlwaysCollapsed = 2131623959;
        public static final int exit = 2131624096;
        public static final int exitUntilCollapsed = 2131623960;
        public static final int expand_activities_button = 2131624005;
        public static final int expanded_menu = 2131624024;
        /**
         * extra holds 2131624104, while extra1 and extra2 are 2131624111 and 2131624112: adjacent
         * to each other but seven above extra.
         */
        public static final int extra = 2131624104;
        public static final int extra1 = 2131624111;
        public static final int extra2 = 2131624112;
        public static final int fab = 2131624054;
        public static final int fill = 2131623985;
        public static final int fill_horizontal = 2131623986;
        public static final int fill_vertical = 2131623971;
        /**
         * filterTypeContainer, filterTypeLabel, filterType and filterTypeNormalContainer run from
         * 2131624135 to 2131624138. filterTypeManualContainer is 2131624162, so the two filter
         * variants do not sit side by side by value.
         */
        public static final int filterType = 2131624137;
        public static final int filterTypeContainer = 2131624135;
        public static final int filterTypeLabel = 2131624136;
        public static final int filterTypeManualContainer = 2131624162;
        public static final int filterTypeNormalContainer = 2131624138;
        public static final int firstSpinner = 2131624078;
        public static final int fixed = 2131623999;
        public static final int fragment = 2131624372;
        public static final int header = 2131624398;
        public static final int helpLicense = 2131624300;
        public static final int home = 2131623941;
        public static final int homeAsUp = 2131623952;
        public static final int horizontal = 2131623988;
        /**
         * hour_space, separator, hours, minutes_space, minutes, separator_seconds, seconds_space,
         * seconds, ampm_hitspace and ampm_label run from 2131624356 to 2131624365 in that order.
         */
        public static final int hour_space = 2131624356;
        public static final int hours = 2131624358;
        /**
         * howToUseRead, howToUseWatch, btn_rateNow, btn_beta and btn_release_notes run from
         * 2131624292 to 2131624296, directly below the custom buttons. helpLicense, studio_logo,
         * btn_moreBy, versionName and versionType continue the run to 2131624304.
         */
        public static final int howToUseRead = 2131624292;
        public static final int howToUseWatch = 2131624293;
        public static final int icon = 2131624009;
        /**
         * icon_list, icon_tone, icon_vibrate, icon_snooze and icon_location are 2131624314 to
         * 2131624318, between alert_time at 2131624313 and map at 2131624319. Alphabetical order
         * would put icon_location first after icon_list.
         */
        public static final int icon_list = 2131624314;
        public static final int icon_location = 2131624318;
        public static final int icon_snooze = 2131624317;
        public static final int icon_tone = 2131624315;
        public static final int icon_vibrate = 2131624316;
        public static final int ifRoom = 2131623996;
        public static final int image = 2131624006;
        /**
         * imageBackground, imageAck, imageSnooze, imageCancel, text and imageLarge hold 2131624379
         * to 2131624384, after layout at 2131624378, so text sits inside the image run by value.
         */
        public static final int imageAck = 2131624380;
        public static final int imageBackground = 2131624379;
        public static final int imageCancel = 2131624382;
        /**
         * imageContainer, imageLabel and imageDivider are 2131624168 to 2131624170. The
         * showImageInNotification group follows at 2131624171 to 2131624173, again in container,
         * label, control order.
         */
        public static final int imageContainer = 2131624168;
        public static final int imageDivider = 2131624170;
        public static final int imageLabel = 2131624169;
        public static final int imageLarge = 2131624384;
        public static final int imageSnooze = 2131624381;
        public static final int image_preview = 2131624066;
        public static final int info = 2131624393;
        public static final int interval = 2131624291;
        public static final int intervalContainer = 2131624289;
        public static final int intervalLabel = 2131624290;
        /**
         * item_icon, item_icon_sub and item_icon_image are 2131624122 to 2131624124, placed
         * between nnf_button_cancel at 2131624121 and nnf_button_ok at 2131624125.
         */
        public static final int item_icon = 2131624122;
        public static final int item_icon_image = 2131624124;
        public static final int item_icon_sub = 2131624123;
        public static final int item_touch_helper_previous_elevation = 2131623942;
        /**
         * From page0 at 2131624088 the values run through name, latitude, btnMap, longitude,
         * radius, linger, enter and exit to page1 at 2131624097, so btnMap lies between latitude
         * and longitude by value.
         */
        public static final int latitude = 2131624090;
        public static final int layout = 2131624378;
        public static final int left = 2131623972;
        /**
         * license_container, license_title, license_site and license_license are 2131624305 to
         * 2131624308, in that order.
         */
        public static final int license_container = 2131624305;
        public static final int license_license = 2131624308;
        public static final int license_site = 2131624307;
        public static final int license_title = 2131624306;
        public static final int line1 = 2131624390;
        public static final int line3 = 2131624392;
        public static final int linger = 2131624094;
        public static final int list = 2131624080;
        public static final int listContainer = 2131624203;
        public static final int listItem = 2131624326;
        public static final int listMode = 2131623948;
        public static final int listViewWidget = 2131624060;
        public static final int list_item = 2131624008;
        public static final int longitude = 2131624092;
        public static final int mainView = 2131624059;
        public static final int manual_snooze = 2131624265;
        public static final int manual_snooze_container = 2131624263;
        public static final int manual_snooze_label = 2131624264;
        public static final int map = 2131624319;
        public static final int markComplete = 2131624058;
        public static final int media_actions = 2131624388;
        /**
         * menu_nav is 2131624400. The navigation_ names upcoming, import_export, defaults and
         * customizer fill 2131624401 to 2131624404, then menu_bottom takes 2131624405, and
         * settings and help take 2131624406 and 2131624407.
         */
        public static final int menu_bottom = 2131624405;
        public static final int menu_nav = 2131624400;
        public static final int message = 2131624064;
        public static final int messageContainer = 2131624207;
        public static final int messageLabel = 2131624208;
        public static final int messageSource = 2131624194;
        public static final int messageSourceContainer = 2131624192;
        public static final int messageSourceLabel = 2131624193;
        public static final int middle = 2131623993;
        public static final int mini = 2131623987;
        public static final int minutes = 2131624360;
        public static final int minutes_space = 2131624359;
        public static final int month_text_view = 2131624370;
        public static final int monthsOfYear = 2131624158;
        public static final int monthsOfYearContainer = 2131624156;
        public static final int monthsOfYearLabel = 2131624157;
        public static final int multiply = 2131623978;
        public static final int name = 2131624089;
        public static final int navigation_customizer = 2131624404;
        public static final int navigation_defaults = 2131624403;
        public static final int navigation_header_container = 2131624072;
        public static final int navigation_help = 2131624407;
        public static final int navigation_import_export = 2131624402;
        public static final int navigation_settings = 2131624406;
        public static final int navigation_upcoming = 2131624401;
        public static final int navigation_view = 2131624055;
        public static final int never = 2131623997;
        /**
         * nnf_action_createdir holds 2131624417, the largest value in this class, although it sits
         * in the middle of the alphabetical listing.
         */
        public static final int nnf_action_createdir = 2131624417;
        public static final int nnf_button_cancel = 2131624121;
        public static final int nnf_button_container = 2131624376;
        public static final int nnf_button_ok = 2131624125;
        public static final int nnf_current_dir = 2131624375;
        public static final int nnf_item_container = 2131624120;
        public static final int nnf_picker_toolbar = 2131624374;
        public static final int none = 2131623953;
        public static final int normal = 2131623949;
        public static final int noteText = 2131624167;
        public static final int notes = 2131624113;
        /**
         * notificationIcon's group uses four ids, from its container at 2131624235 through label
         * and Top to the control at 2131624238. notificationCustomIcon's group uses five,
         * 2131624239 to 2131624243, adding Text before Top. notificationAccentContainer, its label
         * and notification_accent_color follow at 2131624244 to 2131624246.
         */
        public static final int notificationAccentContainer = 2131624244;
        public static final int notificationAccentLabel = 2131624245;
        public static final int notificationCategory = 2131624252;
        public static final int notificationCategoryContainer = 2131624250;
        public static final int notificationCategoryLabel = 2131624251;
        public static final int notificationContainer = 2131624209;
        public static final int notificationCustomIcon = 2131624243;
        public static final int notificationCustomIconContainer = 2131624239;
        public static final int notificationCustomIconLabel = 2131624240;
        public static final int notificationCustomIconText = 2131624241;
        public static final int notificationCustomIconTop = 2131624242;
        public static final int notificationIcon = 2131624238;
        public static final int notificationIconContainer = 2131624235;
        public static final int notificationIconLabel = 2131624236;
        public static final int notificationIconTop = 2131624237;
        /**
         * notificationLedContainer, notificationLedLabel, notificationLed and
         * notification_led_color are 2131624228 to 2131624231, with the lights group right after
         * at 2131624232 to 2131624234.
         */
        public static final int notificationLed = 2131624230;
        public static final int notificationLedContainer = 2131624228;
        public static final int notificationLedLabel = 2131624229;
        public static final int notificationLights = 2131624234;
        public static final int notificationLightsContainer = 2131624232;
        public static final int notificationLightsLabel = 2131624233;
        /**
         * After notificationContainer at 2131624209 come notificationSound, notificationOrder,
         * speakTime, speakTitle, speakMessage and notificationVibrate, three ids each, ending at
         * 2131624227. speakTitle's values lie between speakTime's and speakMessage's, although it
         * sorts last of the three.
         */
        public static final int notificationOrder = 2131624215;
        public static final int notificationOrderContainer = 2131624213;
        public static final int notificationOrderLabel = 2131624214;
        /**
         * notificationPriority's group, 2131624247 to 2131624249, and notificationCategory's,
         * 2131624250 to 2131624252, follow the accent color. pluginContainer takes 2131624253.
         */
        public static final int notificationPriority = 2131624249;
        public static final int notificationPriorityContainer = 2131624247;
        public static final int notificationPriorityLabel = 2131624248;
        public static final int notificationSound = 2131624212;
        public static final int notificationSoundContainer = 2131624210;
        public static final int notificationSoundLabel = 2131624211;
        public static final int notificationVibrate = 2131624227;
        public static final int notificationVibrateContainer = 2131624225;
        public static final int notificationVibrateLabel = 2131624226;
        public static final int notification_accent_color = 2131624246;
        public static final int notification_led_color = 2131624231;
        public static final int offSpinner = 2131624118;
        public static final int ok = 2131624353;
        public static final int onSpinner = 2131624119;
        /**
         * onTrigger, receiveCriteria and receiveTrigger take 2131624254 to 2131624262 in that
         * order, three ids each, so the receive groups follow onTrigger directly by value.
         */
        public static final int onTrigger = 2131624256;
        public static final int onTriggerContainer = 2131624254;
        public static final int onTriggerLabel = 2131624255;
        public static final int order = 2131624206;
        public static final int orderContainer = 2131624204;
        public static final int orderLabel = 2131624205;
        public static final int package_ = 2131624103;
        public static final int page0 = 2131624088;
        public static final int page1 = 2131624097;
        public static final int parallax = 2131623964;
        public static final int parentPanel = 2131624013;
        /**
         * card, reminder_image, reminder_note, reminder_message, percentContainer,
         * percentage_image and percentage run from 2131624327 to 2131624333. The shown, acked,
         * shownAgain and snoozed pairs continue from 2131624334.
         */
        public static final int percentContainer = 2131624331;
        public static final int percentage = 2131624333;
        public static final int percentage_image = 2131624332;
        /**
         * periodContainer 2131624283, specificContainer 2131624286 and intervalContainer
         * 2131624289 each start a container, label, control triple, so this stretch runs to
         * interval at 2131624291 without gaps.
         */
        public static final int period = 2131624285;
        public static final int periodContainer = 2131624283;
        public static final int periodLabel = 2131624284;
        public static final int pin = 2131623965;
        public static final int pluginContainer = 2131624253;
        public static final int preview = 2131624395;
        public static final int primary = 2131624324;
        public static final int progressBar = 2131624056;
        public static final int progress_circular = 2131623943;
        public static final int progress_horizontal = 2131623944;
        public static final int radio = 2131624027;
        public static final int radius = 2131624093;
        public static final int receiveCriteria = 2131624259;
        public static final int receiveCriteriaContainer = 2131624257;
        public static final int receiveCriteriaLabel = 2131624258;
        public static final int receiveTrigger = 2131624262;
        public static final int receiveTriggerContainer = 2131624260;
        public static final int receiveTriggerLabel = 2131624261;
        public static final int recycler_view = 2131624321;
        /**
         * reminder_card, reminder_enabled and reminder_title_text are 2131624309 to 2131624311.
         * alert_time_icon and alert_time follow at 2131624312 and 2131624313.
         */
        public static final int reminder_card = 2131624309;
        public static final int reminder_enabled = 2131624310;
        public static final int reminder_image = 2131624328;
        public static final int reminder_message = 2131624330;
        public static final int reminder_note = 2131624329;
        public static final int reminder_title_text = 2131624311;
        public static final int repeatEvery = 2131624161;
        public static final int repeatEveryContainer = 2131624159;
        public static final int repeatEveryLabel = 2131624160;
        public static final int right = 2131623973;
        /**
         * messageSource's group ends at 2131624194. rssContainer 2131624195 and rssSourceLink
         * 2131624196 come before the rssOrdering and rssClickEnable triples, which end at
         * 2131624202. listContainer 2131624203 and order's triple, 2131624204 to 2131624206,
         * follow.
         */
        public static final int rssClickEnable = 2131624202;
        public static final int rssClickEnableContainer = 2131624200;
        public static final int rssClickEnableLabel = 2131624201;
        public static final int rssContainer = 2131624195;
        public static final int rssOrdering = 2131624199;
        public static final int rssOrderingContainer = 2131624197;
        public static final int rssOrderingLabel = 2131624198;
        public static final int rssSourceLink = 2131624196;
        public static final int screen = 2131623979;
        public static final int scroll = 2131623961;
        public static final int scrollIndicatorDown = 2131624021;
        public static final int scrollIndicatorUp = 2131624018;
        public static final int scrollView = 2131624019;
        public static final int scrollable = 2131624000;
        public static final int search_badge = 2131624037;
        public static final int search_bar = 2131624036;
        public static final int search_button = 2131624038;
        public static final int search_close_btn = 2131624043;
        public static final int search_edit_frame = 2131624039;
        public static final int search_go_btn = 2131624045;
        public static final int search_mag_icon = 2131624040;
        public static final int search_plate = 2131624041;
        public static final int search_src_text = 2131624042;
        public static final int search_voice_btn = 2131624046;
        public static final int secondSpinner = 2131624079;
        public static final int secondary = 2131624325;
        public static final int seconds = 2131624363;
        public static final int seconds_space = 2131624362;
        public static final int select_dialog_listview = 2131624047;
        public static final int selected = 2131624397;
        public static final int separator = 2131624357;
        public static final int separator_seconds = 2131624361;
        public static final int settings_container = 2131624322;
        public static final int shortcut = 2131624026;
        public static final int showCustom = 2131623954;
        public static final int showHome = 2131623955;
        public static final int showImageInNotification = 2131624173;
        public static final int showImageInNotificationContainer = 2131624171;
        public static final int showImageInNotificationLabel = 2131624172;
        public static final int showTitle = 2131623956;
        /**
         * In each of the shown, acked, shownAgain and snoozed pairs the _label id is one below the
         * plain one. The run starts with shown_label 2131624334 and shown 2131624335 and ends with
         * snoozed_label 2131624340 and snoozed 2131624341.
         */
        public static final int shown = 2131624335;
        public static final int shownAgain = 2131624339;
        public static final int shownAgain_label = 2131624338;
        public static final int shown_label = 2131624334;
        public static final int snackbar_action = 2131624071;
        public static final int snackbar_text = 2131624070;
        public static final int snap = 2131623962;
        public static final int snoozed = 2131624341;
        public static final int snoozed_label = 2131624340;
        public static final int spacer = 2131624012;
        public static final int speakMessage = 2131624224;
        public static final int speakMessageContainer = 2131624222;
        public static final int speakMessageLabel = 2131624223;
        public static final int speakTime = 2131624218;
        public static final int speakTimeContainer = 2131624216;
        public static final int speakTimeLabel = 2131624217;
        public static final int speakTitle = 2131624221;
        public static final int speakTitleContainer = 2131624219;
        public static final int speakTitleLabel = 2131624220;
        public static final int specific = 2131624288;
        public static final int specificContainer = 2131624286;
        public static final int specificLabel = 2131624287;
        public static final int spinner_left = 2131624051;
        public static final int spinner_right = 2131624052;
        public static final int splashScreen = 2131624057;
        public static final int split_action_bar = 2131623945;
        public static final int src_atop = 2131623980;
        public static final int src_in = 2131623981;
        public static final int src_over = 2131623982;
        public static final int start = 2131623974;
        public static final int startDate = 2131624141;
        public static final int startDateContainer = 2131624139;
        public static final int startDateLabel = 2131624140;
        public static final int startTime = 2131624275;
        public static final int startTimeContainer = 2131624273;
        public static final int startTimeLabel = 2131624274;
        public static final int status_bar_latest_event_content = 2131624387;
        public static final int studio_logo = 2131624301;
        public static final int submit_area = 2131624044;
        public static final int swipeRefreshLayout = 2131624320;
        public static final int switchItem = 2131624323;
        /**
         * tabLayout at 2131624342 and viewpager at 2131624343 are adjacent by value, just after
         * snoozed.
         */
        public static final int tabLayout = 2131624342;
        public static final int tabMode = 2131623950;
        public static final int target = 2131624107;
        public static final int targetContainer = 2131624105;
        public static final int targetLabel = 2131624106;
        public static final int text = 2131624383;
        public static final int text1 = 2131624082;
        public static final int text2 = 2131624117;
        public static final int textSpacerNoButtons = 2131624020;
        public static final int time = 2131624063;
        public static final int timeContainer = 2131624272;
        public static final int time_display = 2131624354;
        public static final int time_display_background = 2131624367;
        public static final int time_picker = 2131624368;
        public static final int time_picker_dialog = 2131624366;
        public static final int time_picker_header = 2131624369;
        public static final int title = 2131624010;
        public static final int titleText = 2131624166;
        public static final int title_template = 2131624015;
        public static final int toolbar = 2131624050;
        public static final int top = 2131623975;
        public static final int topContainer = 2131624126;
        public static final int topLayout = 2131624062;
        public static final int topPanel = 2131624014;
        public static final int touch_outside = 2131624068;
        /**
         * triggerTypeContainer, triggerTypeLabel and triggerType are 2131624269 to 2131624271.
         * trigger_any and trigger_all are far below, at 2131624186 to 2131624191, so a shared stem
         * does not mean nearby values.
         */
        public static final int triggerType = 2131624271;
        public static final int triggerTypeContainer = 2131624269;
        public static final int triggerTypeLabel = 2131624270;
        public static final int trigger_all = 2131624191;
        public static final int trigger_all_container = 2131624189;
        public static final int trigger_all_label = 2131624190;
        public static final int trigger_any = 2131624188;
        public static final int trigger_any_container = 2131624186;
        public static final int trigger_any_label = 2131624187;
        public static final int up = 2131623946;
        public static final int useLogo = 2131623957;
        public static final int versionName = 2131624303;
        public static final int versionType = 2131624304;
        public static final int vertical = 2131623989;
        public static final int view_offset_helper = 2131623947;
        public static final int viewpager = 2131624343;
        public static final int weeksOfMonth = 2131624155;
        public static final int weeksOfMonthContainer = 2131624153;
        public static final int weeksOfMonthLabel = 2131624154;
        public static final int withText = 2131623998;
        /**
         * wrap_content sorts last but holds 2131623963, inside the low block between
         * exitUntilCollapsed at 2131623960, scroll at 2131623961 and snap at 2131623962 below, and
         * parallax at 2131623964 above.
         */
        public static final int wrap_content = 2131623963;
    }
