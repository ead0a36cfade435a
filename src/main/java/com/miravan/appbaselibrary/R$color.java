/*
 * Lists the integer resource ids for the colors used by this library, grouped by prefix: accent
 * hues (a_), palette hues with light and dark shades (p_), grey and teal steps, themed
 * backgrounds, text and icons, date-picker colors (mdtp_), calendar colors, and support-library
 * entries. Every field is a public static final int and the class has no methods, so callers only
 * read these numbers and pass them on wherever a color resource id is expected. Most fields are
 * compile-time constants. Eleven blank finals are assigned in the static initializer at the end
 * and are read only after class initialization. Across the listing, the ids rise in alphabetical
 * order of field name rather than in the order the fields are written.
 */
package com.miravan.appbaselibrary;

/**
 * Color resource ids
 */
public final class R$color {
    /**
     * Sixteen accent hues, one field per hue. Their ids sort by name, not by hue: a_amber is
     * 2131558400, the lowest here, and a_yellow is 2131558445. These values are not ARGB colors,
     * so using one directly as a color would draw an arbitrary color.
     */
    public static final int a_red = 2131558439;
    public static final int a_pink = 2131558433;
    public static final int a_purple = 2131558436;
    public static final int a_deep_purple = 2131558412;
    public static final int a_indigo = 2131558418;
    public static final int a_blue = 2131558403;
    public static final int a_light_blue = 2131558421;
    public static final int a_cyan = 2131558406;
    public static final int a_teal = 2131558442;
    public static final int a_green = 2131558415;
    public static final int a_light_green = 2131558424;
    public static final int a_lime = 2131558427;
    public static final int a_yellow = 2131558445;
    public static final int a_amber = 2131558400;
    public static final int a_orange = 2131558430;
    public static final int a_deep_orange = 2131558409;

    /**
     * Light accent shades. Each one's name sorts directly after its base name, so its id is the
     * base id plus one: a_red 2131558439 gives a_red_light 2131558440. This holds for all sixteen
     * hues.
     */
    public static final int a_red_light = 2131558440;
    public static final int a_pink_light = 2131558434;
    public static final int a_purple_light = 2131558437;
    public static final int a_deep_purple_light = 2131558413;
    public static final int a_indigo_light = 2131558419;
    public static final int a_blue_light = 2131558404;
    public static final int a_light_blue_light = 2131558422;
    public static final int a_cyan_light = 2131558407;
    public static final int a_teal_light = 2131558443;
    public static final int a_green_light = 2131558416;
    public static final int a_light_green_light = 2131558425;
    public static final int a_lime_light = 2131558428;
    public static final int a_yellow_light = 2131558446;
    public static final int a_amber_light = 2131558401;
    public static final int a_orange_light = 2131558431;
    public static final int a_deep_orange_light = 2131558410;

    /**
     * Text accent shades, each exactly two above its hue's base id: a_red_text is 2131558441 and
     * a_amber_text is 2131558402. Each hue therefore owns three consecutive ids in the order base,
     * light, text.
     */
    public static final int a_red_text = 2131558441;
    public static final int a_pink_text = 2131558435;
    public static final int a_purple_text = 2131558438;
    public static final int a_deep_purple_text = 2131558414;
    public static final int a_indigo_text = 2131558420;
    public static final int a_blue_text = 2131558405;
    public static final int a_light_blue_text = 2131558423;
    public static final int a_cyan_text = 2131558408;
    public static final int a_teal_text = 2131558444;
    public static final int a_green_text = 2131558417;
    public static final int a_light_green_text = 2131558426;
    public static final int a_lime_text = 2131558429;
    public static final int a_yellow_text = 2131558447;
    public static final int a_amber_text = 2131558402;
    public static final int a_orange_text = 2131558432;
    public static final int a_deep_orange_text = 2131558411;

    /**
     * Twenty-one palette hues: the sixteen accent hues plus brown, grey, blue_grey, white and
     * dark_grey. Unlike the a_ set, their variants are not at fixed offsets. p_red is 2131558627,
     * p_red_dark 2131558628 and p_red_light 2131558629. However, p_blue is 2131558579, p_blue_dark
     * 2131558580 and p_blue_light 2131558584, because the three p_blue_grey ids (2131558581 to
     * 2131558583) sort between "p_blue_dark" and "p_blue_light".
     */
    public static final int p_red = 2131558627;
    public static final int p_pink = 2131558621;
    public static final int p_purple = 2131558624;
    public static final int p_deep_purple = 2131558597;
    public static final int p_indigo = 2131558606;
    public static final int p_blue = 2131558579;
    public static final int p_light_blue = 2131558609;
    public static final int p_cyan = 2131558588;
    public static final int p_teal = 2131558630;
    public static final int p_green = 2131558600;
    public static final int p_light_green = 2131558612;
    public static final int p_lime = 2131558615;
    public static final int p_yellow = 2131558636;
    public static final int p_amber = 2131558576;
    public static final int p_orange = 2131558618;
    public static final int p_deep_orange = 2131558594;
    public static final int p_brown = 2131558585;
    public static final int p_grey = 2131558603;
    public static final int p_blue_grey = 2131558581;
    /**
     * p_white and p_dark_grey exist only in this palette set and have no a_ counterparts. Code
     * that maps a hue from one prefix to the other has no match for these two or for brown, grey
     * and blue_grey.
     */
    public static final int p_white = 2131558633;
    public static final int p_dark_grey = 2131558591;

    /**
     * Light palette shades. Because "_dark" sorts before "_light", each light id is above its
     * hue's dark id, never directly after the base.
     */
    public static final int p_red_light = 2131558629;
    public static final int p_pink_light = 2131558623;
    public static final int p_purple_light = 2131558626;
    public static final int p_deep_purple_light = 2131558599;
    public static final int p_indigo_light = 2131558608;
    public static final int p_blue_light = 2131558584;
    public static final int p_light_blue_light = 2131558611;
    public static final int p_cyan_light = 2131558590;
    public static final int p_teal_light = 2131558632;
    public static final int p_green_light = 2131558602;
    public static final int p_light_green_light = 2131558614;
    public static final int p_lime_light = 2131558617;
    public static final int p_yellow_light = 2131558638;
    public static final int p_amber_light = 2131558578;
    public static final int p_orange_light = 2131558620;
    public static final int p_deep_orange_light = 2131558596;
    public static final int p_brown_light = 2131558587;
    public static final int p_grey_light = 2131558605;
    public static final int p_blue_grey_light = 2131558583;
    public static final int p_white_light = 2131558635;
    public static final int p_dark_grey_light = 2131558593;

    /**
     * Dark palette shades, written as a third block in the same hue order as the two blocks above.
     * This keeps the three shades of a hue easy to pair by eye, even though their ids are not
     * adjacent.
     */
    public static final int p_red_dark = 2131558628;
    public static final int p_pink_dark = 2131558622;
    public static final int p_purple_dark = 2131558625;
    public static final int p_deep_purple_dark = 2131558598;
    public static final int p_indigo_dark = 2131558607;
    public static final int p_blue_dark = 2131558580;
    public static final int p_light_blue_dark = 2131558610;
    public static final int p_cyan_dark = 2131558589;
    public static final int p_teal_dark = 2131558631;
    public static final int p_green_dark = 2131558601;
    public static final int p_light_green_dark = 2131558613;
    public static final int p_lime_dark = 2131558616;
    public static final int p_yellow_dark = 2131558637;
    public static final int p_amber_dark = 2131558577;
    public static final int p_orange_dark = 2131558619;
    public static final int p_deep_orange_dark = 2131558595;
    public static final int p_brown_dark = 2131558586;
    public static final int p_grey_dark = 2131558604;
    public static final int p_blue_grey_dark = 2131558582;
    public static final int p_white_dark = 2131558634;
    public static final int p_dark_grey_dark = 2131558592;

    /**
     * Two teal steps, whose ids follow name order: 200 is 2131558528 and 500 is 2131558529.
     */
    public static final int material_deep_teal_200 = 2131558528;
    public static final int material_deep_teal_500 = 2131558529;

    /**
     * Blue-grey steps written from darkest name to lightest. Their ids still ascend by name: 800
     * is 2131558525, 900 is 2131558526 and 950 is 2131558527.
     */
    public static final int material_blue_grey_950 = 2131558527;
    public static final int material_blue_grey_900 = 2131558526;
    public static final int material_blue_grey_800 = 2131558525;

    /**
     * Grey steps sort as text, not as numbers: "100" < "300" < "50" < "600" < "800" < "850" <
     * "900". This is why material_grey_50 (2131558532) falls between 300 (2131558531) and 600
     * (2131558533).
     */
    public static final int material_grey_900 = 2131558536;
    public static final int material_grey_800 = 2131558534;
    public static final int material_grey_850 = 2131558535;
    public static final int material_grey_600 = 2131558533;
    public static final int material_grey_300 = 2131558531;
    public static final int material_grey_100 = 2131558530;
    public static final int material_grey_50 = 2131558532;

    /**
     * Transparent background variants, each one above its opaque counterpart:
     * backgroundDarkTransparent 2131558455 follows backgroundDark 2131558454, which is assigned in
     * the static block.
     */
    public static final int backgroundLightTransparent = 2131558459;
    public static final int backgroundGreyTransparent = 2131558457;
    public static final int backgroundDarkTransparent = 2131558455;
    /**
     * A blank final with no initializer. It gets its value only in the static block below, so it
     * is not a compile-time constant. Other classes read it at run time instead of copying the
     * number in at compile time, and it cannot serve as a switch case label.
     */
    public static final int backgroundLight;
    public static final int backgroundGrey;
    public static final int backgroundDark;
    public static final int textLightMain;
    /**
     * Constant fields like this one are inlined into the classes that read them. A changed value
     * reaches those classes only after they are recompiled too.
     */
    public static final int textLightSecondary = 2131558664;
    public static final int textLightDivider = 2131558662;
    public static final int textLightDisabled = 2131558661;
    /**
     * Assigned in the static block, like textLightMain. Of the four dark-text entries, only this
     * one is not a constant.
     */
    public static final int textDarkMain;
    public static final int textDarkSecondary = 2131558660;
    public static final int textDarkDivider = 2131558658;
    public static final int textDarkDisabled = 2131558657;
    /**
     * The two icon colors are assigned only in the static block. Their ids (2131558523 and
     * 2131558524) sit between the material_ entries by name order.
     */
    public static final int iconLight;
    public static final int iconDark;
    public static final int cardBackgroundLightTransparent = 2131558489;
    public static final int cardBackgroundGreyTransparent = 2131558487;
    public static final int cardBackgroundDarkTransparent = 2131558485;
    /**
     * cardBackgroundLight has a constant initializer, while its grey and dark siblings below are
     * blank finals. All three give the same values at run time, but only this one can be inlined
     * by referencing code.
     */
    public static final int cardBackgroundLight = 2131558488;
    public static final int cardBackgroundGrey;
    public static final int cardBackgroundDark;
    /**
     * The two tint colors take the last two ids of the first alphabetical run, 2131558665 and
     * 2131558666, and both are set in the static block.
     */
    public static final int tintColorLight;
    public static final int tintColorDark;

    /**
     * Date-picker colors. Most mdtp_ ids form one block from 2131558537 to 2131558573. A few
     * names, such as mdtp_date_picker_selector and mdtp_done_text_color, sit above 2131558666, in
     * the second run.
     */
    public static final int mdtp_accent_color = 2131558537;
    public static final int mdtp_accent_color_dark = 2131558538;
    public static final int mdtp_accent_color_focused = 2131558539;
    public static final int mdtp_red = 2131558570;
    public static final int mdtp_transparent_black = 2131558572;
    public static final int mdtp_white = 2131558573;
    public static final int mdtp_red_focused = 2131558571;
    public static final int mdtp_date_picker_view_animator = 2131558558;
    public static final int mdtp_date_picker_view_animator_dark_theme = 2131558559;
    public static final int mdtp_date_picker_month_day = 2131558550;
    public static final int mdtp_date_picker_month_day_dark_theme = 2131558551;
    public static final int mdtp_date_picker_text_disabled = 2131558552;
    public static final int mdtp_date_picker_text_disabled_dark_theme = 2131558553;
    public static final int mdtp_date_picker_text_highlighted = 2131558554;
    public static final int mdtp_date_picker_text_highlighted_dark_theme = 2131558555;
    public static final int mdtp_date_picker_text_normal = 2131558556;
    public static final int mdtp_date_picker_text_normal_dark_theme = 2131558557;
    /**
     * This id, 2131558679, belongs to a second ascending run (2131558667 to 2131558684) that
     * starts after the first run ends at tintColorLight. Inside that run, the names again sort
     * alphabetically.
     */
    public static final int mdtp_date_picker_selector = 2131558679;
    public static final int mdtp_date_picker_year_selector = 2131558680;
    public static final int mdtp_done_text_color = 2131558681;
    public static final int mdtp_done_text_color_dark = 2131558682;
    /**
     * The done-text entries are split across the two runs. mdtp_done_text_color and its _dark form
     * are in the second run (2131558681, 2131558682), while the _disabled and _normal forms are in
     * the first (2131558561 to 2131558564).
     */
    public static final int mdtp_done_text_color_disabled = 2131558563;
    public static final int mdtp_done_text_color_dark_disabled = 2131558561;
    public static final int mdtp_done_text_color_normal = 2131558564;
    public static final int mdtp_done_text_color_dark_normal = 2131558562;
    public static final int mdtp_done_disabled_dark = 2131558560;
    public static final int mdtp_background_color = 2131558541;
    public static final int mdtp_light_gray = 2131558565;
    public static final int mdtp_numbers_text_color = 2131558569;
    public static final int mdtp_ampm_text_color = 2131558540;
    public static final int mdtp_neutral_pressed = 2131558568;
    public static final int mdtp_dark_gray = 2131558549;
    public static final int mdtp_calendar_selected_date_text = 2131558545;
    public static final int mdtp_circle_color = 2131558548;
    public static final int mdtp_circle_background = 2131558546;
    public static final int mdtp_circle_background_dark_theme = 2131558547;
    public static final int mdtp_line_background = 2131558566;
    public static final int mdtp_line_dark = 2131558567;
    public static final int mdtp_button_color = 2131558542;
    public static final int mdtp_button_selected = 2131558543;
    public static final int mdtp_calendar_header = 2131558544;

    //App Base Colors
    public static final int calendar_active_month_bg = 2131558472;
    /**
     * Light calendar colors. Their source order differs from their id order:
     * calendar_text_highlighted (2131558480) is written after calendar_text_inactive (2131558481)
     * but has the lower id.
     */
    public static final int calendar_bg = 2131558473;
    public static final int calendar_divider = 2131558474;
    public static final int calendar_highlighted_day_bg = 2131558475;
    public static final int calendar_inactive_month_bg = 2131558476;
    public static final int calendar_selected_day_bg = 2131558477;
    public static final int calendar_selected_range_bg = 2131558478;
    public static final int calendar_text_active = 2131558479;
    public static final int calendar_text_inactive = 2131558481;
    public static final int calendar_text_highlighted = 2131558480;
    public static final int calendar_text_selected = 2131558482;
    public static final int calendar_text_unselectable = 2131558483;

    /**
     * These two ids (2131558677 and 2131558678) are in the second run, away from the other
     * calendar ids, which end at 2131558483.
     */
    public static final int calendar_text_selector = 2131558677;
    public static final int calendar_text_selector_dark = 2131558678;

    /**
     * Dark calendar colors. There are no dark_ entries for selected_day_bg, selected_range_bg or
     * text_highlighted, so those three calendar names have only the light form in this class.
     */
    public static final int dark_calendar_active_month_bg = 2131558494;
    public static final int dark_calendar_bg = 2131558495;
    public static final int dark_calendar_divider = 2131558496;
    public static final int dark_calendar_highlighted_day_bg = 2131558497;
    public static final int dark_calendar_inactive_month_bg = 2131558498;
    public static final int dark_calendar_text_active = 2131558499;
    public static final int dark_calendar_text_inactive = 2131558500;
    public static final int dark_calendar_text_selected = 2131558501;
    public static final int dark_calendar_text_unselectable = 2131558502;

    /**
     * Support and design-library color ids. They fill the gaps of the same first run:
     * abc_input_method_navigation_guard is 2131558448, one past a_yellow_text, because "abc" sorts
     * after every "a_" name.
     */
    public static final int abc_input_method_navigation_guard = 2131558448;
    public static final int abc_search_url_text_normal = 2131558449;
    public static final int abc_search_url_text_pressed = 2131558450;
    public static final int abc_search_url_text_selected = 2131558451;
    public static final int accent_material_dark = 2131558452;
    public static final int accent_material_light = 2131558453;
    public static final int background_floating_material_dark = 2131558460;
    public static final int background_floating_material_light = 2131558461;
    public static final int background_material_dark = 2131558462;
    public static final int background_material_light = 2131558463;
    public static final int bright_foreground_disabled_material_dark = 2131558464;
    public static final int bright_foreground_disabled_material_light = 2131558465;
    public static final int bright_foreground_inverse_material_dark = 2131558466;
    public static final int bright_foreground_inverse_material_light = 2131558467;
    public static final int bright_foreground_material_dark = 2131558468;
    public static final int bright_foreground_material_light = 2131558469;
    public static final int button_material_dark = 2131558470;
    public static final int button_material_light = 2131558471;
    public static final int cardview_dark_background = 2131558490;
    public static final int cardview_light_background = 2131558491;
    public static final int cardview_shadow_end_color = 2131558492;
    public static final int cardview_shadow_start_color = 2131558493;
    public static final int design_fab_shadow_end_color = 2131558503;
    public static final int design_fab_shadow_mid_color = 2131558504;
    public static final int design_fab_shadow_start_color = 2131558505;
    public static final int design_fab_stroke_end_inner_color = 2131558506;
    public static final int design_fab_stroke_end_outer_color = 2131558507;
    public static final int design_fab_stroke_top_inner_color = 2131558508;
    public static final int design_fab_stroke_top_outer_color = 2131558509;
    public static final int design_snackbar_background_color = 2131558510;
    public static final int design_textinput_error_color_dark = 2131558511;
    public static final int design_textinput_error_color_light = 2131558512;
    public static final int dim_foreground_disabled_material_dark = 2131558513;
    public static final int dim_foreground_disabled_material_light = 2131558514;
    public static final int dim_foreground_material_dark = 2131558515;
    public static final int dim_foreground_material_light = 2131558516;
    public static final int foreground_material_dark = 2131558517;
    public static final int foreground_material_light = 2131558518;
    public static final int highlighted_text_material_dark = 2131558519;
    public static final int highlighted_text_material_light = 2131558520;
    public static final int hint_foreground_material_dark = 2131558521;
    public static final int hint_foreground_material_light = 2131558522;
    /**
     * The two nnf_ separator ids (2131558574 and 2131558575) follow mdtp_white (2131558573) and
     * come just before p_amber (2131558576), by name order.
     */
    public static final int nnf_dark_separator_color = 2131558574;
    public static final int nnf_light_separator_color = 2131558575;
    public static final int primary_dark_material_dark = 2131558639;
    public static final int primary_dark_material_light = 2131558640;
    public static final int primary_material_dark = 2131558641;
    public static final int primary_material_light = 2131558642;
    public static final int primary_text_default_material_dark = 2131558643;
    public static final int primary_text_default_material_light = 2131558644;
    public static final int primary_text_disabled_material_dark = 2131558645;
    public static final int primary_text_disabled_material_light = 2131558646;
    public static final int ripple_material_dark = 2131558647;
    public static final int ripple_material_light = 2131558648;
    public static final int secondary_text_default_material_dark = 2131558649;
    public static final int secondary_text_default_material_light = 2131558650;
    public static final int secondary_text_disabled_material_dark = 2131558651;
    public static final int secondary_text_disabled_material_light = 2131558652;
    public static final int switch_thumb_disabled_material_dark = 2131558653;
    public static final int switch_thumb_disabled_material_light = 2131558654;
    public static final int switch_thumb_normal_material_dark = 2131558655;
    public static final int switch_thumb_normal_material_light = 2131558656;
    /**
     * From here down, the fields belong to the second run. Dark and light pairs take adjacent ids:
     * 2131558667 for dark, 2131558668 for light.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131558667;
    public static final int abc_background_cache_hint_selector_material_light = 2131558668;
    public static final int abc_primary_text_disable_only_material_dark = 2131558670;
    public static final int abc_primary_text_disable_only_material_light = 2131558671;
    public static final int abc_primary_text_material_dark = 2131558672;
    public static final int abc_primary_text_material_light = 2131558673;
    public static final int abc_search_url_text = 2131558674;
    public static final int abc_secondary_text_material_dark = 2131558675;
    public static final int abc_secondary_text_material_light = 2131558676;
    /**
     * abc_color_highlight_material is written last among its group but has id 2131558669, between
     * the hint-selector pair and the disable-only pair, because "abc_c" sorts before "abc_p".
     */
    public static final int abc_color_highlight_material = 2131558669;
    /**
     * The last two ids of the second run, 2131558683 and 2131558684. "switch" sorts after every
     * other name in that run.
     */
    public static final int switch_thumb_material_dark = 2131558683;
    public static final int switch_thumb_material_light = 2131558684;

    static {
        // Runs once, when the class is first initialized, and assigns each of the eleven blank
        // finals exactly once. Javac rejects any blank final left unassigned or assigned twice. No
        // assignment here reads another field, so their order does not matter.
        backgroundDark = 2131558454;
        backgroundGrey = 2131558456;
        backgroundLight = 2131558458;
        cardBackgroundDark = 2131558484;
        cardBackgroundGrey = 2131558486;
        iconDark = 2131558523;
        iconLight = 2131558524;
        textDarkMain = 2131558659;
        textLightMain = 2131558663;
        tintColorDark = 2131558665;
        tintColorLight = 2131558666;
    }
}
