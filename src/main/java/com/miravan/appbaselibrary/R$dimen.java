/*
 * Holds one public integer ID for each dimension resource that the library can look up, grouped in
 * a single class so that code can pass names like R$dimen.fab_margin instead of raw numbers. Each
 * ID is a key, not a size: code hands it to an Android Resources lookup such as getDimension or
 * getDimensionPixelSize, which picks the value for the current device configuration at run time.
 * The class shares no mutable state and needs no call order, because every field is a static final
 * constant that is ready as soon as the class is loaded. Because these are compile-time constants,
 * Java copies each value into the code that reads it, so a changed value only reaches a caller
 * once that caller is recompiled.
 */
package com.miravan.appbaselibrary;

/**
 * Fields are sorted by name, not by ID, and the class holds nothing but these constants. Being
 * final, the class cannot be subclassed to add or hide entries.
 */
public final class R$dimen {
    /**
     * Each ID follows the Android resource ID layout of package byte, type byte and 16-bit entry
     * index. For 0x7f0a001f, 0x7f is the application package, 0x0a is the type byte that every
     * field in this class shares, and 0x001f is entry 31 within that type.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f0a001f;
    /**
     * Name order and ID order differ, as this field shows. Its entry 0x0003 sits between
     * neighbours with entries 0x001f and 0x0020, so nothing should infer a resource's ID from its
     * position in the list or from the IDs of nearby names.
     */
    public static final int abc_action_bar_default_height_material = 0x7f0a0003;
    public static final int abc_action_bar_default_padding_end_material = 0x7f0a0020;
    public static final int abc_action_bar_default_padding_start_material = 0x7f0a0021;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f0a003d;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f0a003e;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f0a003f;
    public static final int abc_action_bar_progress_bar_size = 0x7f0a0004;
    public static final int abc_action_bar_stacked_max_height = 0x7f0a0040;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f0a0041;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f0a0042;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f0a0043;
    public static final int abc_action_button_min_height_material = 0x7f0a0044;
    public static final int abc_action_button_min_width_material = 0x7f0a0045;
    public static final int abc_action_button_min_width_overflow_material = 0x7f0a0046;
    /**
     * The lowest entries in this class are scattered under several prefixes rather than forming
     * one block, for example 0x0002 here, 0x0000 and 0x0001 in the mdtp_ group, and 0x0003 above.
     * Code that walks IDs by range would therefore mix resources from unrelated groups.
     */
    public static final int abc_alert_dialog_button_bar_height = 0x7f0a0002;
    public static final int abc_button_inset_horizontal_material = 0x7f0a0047;
    public static final int abc_button_inset_vertical_material = 0x7f0a0048;
    public static final int abc_button_padding_horizontal_material = 0x7f0a0049;
    public static final int abc_button_padding_vertical_material = 0x7f0a004a;
    public static final int abc_config_prefDialogWidth = 0x7f0a000e;
    public static final int abc_control_corner_material = 0x7f0a004b;
    public static final int abc_control_inset_material = 0x7f0a004c;
    public static final int abc_control_padding_material = 0x7f0a004d;
    public static final int abc_dialog_fixed_height_major = 0x7f0a000f;
    public static final int abc_dialog_fixed_height_minor = 0x7f0a0010;
    public static final int abc_dialog_fixed_width_major = 0x7f0a0011;
    public static final int abc_dialog_fixed_width_minor = 0x7f0a0012;
    public static final int abc_dialog_list_padding_vertical_material = 0x7f0a004e;
    public static final int abc_dialog_min_width_major = 0x7f0a0013;
    public static final int abc_dialog_min_width_minor = 0x7f0a0014;
    public static final int abc_dialog_padding_material = 0x7f0a004f;
    public static final int abc_dialog_padding_top_material = 0x7f0a0050;
    /**
     * Entries whose names mention alpha are stored under the same dimension type byte as the sizes
     * and margins. They are looked up through the same Resources calls, with the same IDs, as
     * every other field here.
     */
    public static final int abc_disabled_alpha_material_dark = 0x7f0a0051;
    public static final int abc_disabled_alpha_material_light = 0x7f0a0052;
    public static final int abc_dropdownitem_icon_width = 0x7f0a0053;
    public static final int abc_dropdownitem_text_padding_left = 0x7f0a0054;
    public static final int abc_dropdownitem_text_padding_right = 0x7f0a0055;
    public static final int abc_edit_text_inset_bottom_material = 0x7f0a0056;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f0a0057;
    public static final int abc_edit_text_inset_top_material = 0x7f0a0058;
    public static final int abc_floating_window_z = 0x7f0a0059;
    public static final int abc_list_item_padding_horizontal_material = 0x7f0a005a;
    public static final int abc_panel_menu_list_width = 0x7f0a005b;
    public static final int abc_search_view_preferred_width = 0x7f0a005c;
    public static final int abc_search_view_text_min_width = 0x7f0a0015;
    public static final int abc_seekbar_track_background_height_material = 0x7f0a005d;
    public static final int abc_seekbar_track_progress_height_material = 0x7f0a005e;
    public static final int abc_select_dialog_padding_start_material = 0x7f0a005f;
    public static final int abc_switch_padding = 0x7f0a003b;
    public static final int abc_text_size_body_1_material = 0x7f0a0060;
    public static final int abc_text_size_body_2_material = 0x7f0a0061;
    public static final int abc_text_size_button_material = 0x7f0a0062;
    public static final int abc_text_size_caption_material = 0x7f0a0063;
    public static final int abc_text_size_display_1_material = 0x7f0a0064;
    public static final int abc_text_size_display_2_material = 0x7f0a0065;
    public static final int abc_text_size_display_3_material = 0x7f0a0066;
    public static final int abc_text_size_display_4_material = 0x7f0a0067;
    public static final int abc_text_size_headline_material = 0x7f0a0068;
    public static final int abc_text_size_large_material = 0x7f0a0069;
    public static final int abc_text_size_medium_material = 0x7f0a006a;
    public static final int abc_text_size_menu_material = 0x7f0a006b;
    public static final int abc_text_size_small_material = 0x7f0a006c;
    public static final int abc_text_size_subhead_material = 0x7f0a006d;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f0a0005;
    public static final int abc_text_size_title_material = 0x7f0a006e;
    public static final int abc_text_size_title_material_toolbar = 0x7f0a0006;
    /**
     * The activity_, calendar_, cardview_, default_ and item_ names are spread through the list by
     * spelling alone. Their IDs still differ from the abc_ entries above only in the low 16 bits,
     * since the package and type bytes are the same for all fields.
     */
    public static final int activity_horizontal_margin = 0x7f0a006f;
    public static final int activity_vertical_margin = 0x7f0a0070;
    public static final int calendar_day_headers_paddingbottom = 0x7f0a0071;
    public static final int calendar_month_title_bottommargin = 0x7f0a0072;
    public static final int calendar_month_topmargin = 0x7f0a0073;
    public static final int calendar_text_medium = 0x7f0a0074;
    public static final int calendar_text_small = 0x7f0a0075;
    public static final int cardview_compat_inset_shadow = 0x7f0a0076;
    public static final int cardview_default_elevation = 0x7f0a0077;
    public static final int cardview_default_radius = 0x7f0a0078;
    public static final int default_gap = 0x7f0a0079;
    public static final int default_padding_side = 0x7f0a007a;
    public static final int default_preview_height = 0x7f0a007b;
    public static final int default_preview_image_height = 0x7f0a007c;
    public static final int default_slider_bar_height = 0x7f0a007d;
    public static final int default_slider_handler_radius = 0x7f0a007e;
    public static final int default_slider_height = 0x7f0a007f;
    public static final int default_slider_margin = 0x7f0a0080;
    /**
     * The design_ group mixes low entries such as 0x0022 through 0x0029 with higher ones from
     * 0x0081 on. A neighbouring pair like design_navigation_elevation and
     * design_navigation_max_width can therefore sit far apart numerically.
     */
    public static final int design_appbar_elevation = 0x7f0a0081;
    public static final int design_bottom_sheet_modal_elevation = 0x7f0a0082;
    public static final int design_bottom_sheet_modal_peek_height = 0x7f0a0083;
    public static final int design_fab_border_width = 0x7f0a0084;
    public static final int design_fab_elevation = 0x7f0a0085;
    public static final int design_fab_image_size = 0x7f0a0086;
    public static final int design_fab_size_mini = 0x7f0a0087;
    public static final int design_fab_size_normal = 0x7f0a0088;
    public static final int design_fab_translation_z_pressed = 0x7f0a0089;
    public static final int design_navigation_elevation = 0x7f0a008a;
    public static final int design_navigation_icon_padding = 0x7f0a008b;
    public static final int design_navigation_icon_size = 0x7f0a008c;
    public static final int design_navigation_max_width = 0x7f0a0022;
    public static final int design_navigation_padding_bottom = 0x7f0a008d;
    public static final int design_navigation_separator_vertical_padding = 0x7f0a008e;
    public static final int design_snackbar_action_inline_max_width = 0x7f0a0023;
    public static final int design_snackbar_background_corner_radius = 0x7f0a0024;
    public static final int design_snackbar_elevation = 0x7f0a008f;
    public static final int design_snackbar_extra_spacing_horizontal = 0x7f0a0025;
    public static final int design_snackbar_max_width = 0x7f0a0026;
    public static final int design_snackbar_min_width = 0x7f0a0027;
    public static final int design_snackbar_padding_horizontal = 0x7f0a0090;
    public static final int design_snackbar_padding_vertical = 0x7f0a0091;
    public static final int design_snackbar_padding_vertical_2lines = 0x7f0a0028;
    public static final int design_snackbar_text_size = 0x7f0a0092;
    public static final int design_tab_max_width = 0x7f0a0093;
    public static final int design_tab_scrollable_min_width = 0x7f0a0029;
    public static final int design_tab_text_size = 0x7f0a0094;
    public static final int design_tab_text_size_2line = 0x7f0a0095;
    /**
     * These two names repeat the endings of abc_disabled_alpha_material_dark and
     * abc_disabled_alpha_material_light but carry different IDs, 0x7f0a0096 and 0x7f0a0097 against
     * 0x7f0a0051 and 0x7f0a0052. They are separate entries, so the exact field chosen decides
     * which resource is read.
     */
    public static final int disabled_alpha_material_dark = 0x7f0a0096;
    public static final int disabled_alpha_material_light = 0x7f0a0097;
    public static final int fab_margin = 0x7f0a0098;
    /**
     * Three highlight alpha entries differ only by their last word and take consecutive entries
     * 0x0099 to 0x009b. Choosing the wrong suffix still compiles and returns a value, just from a
     * different resource.
     */
    public static final int highlight_alpha_material_colored = 0x7f0a0099;
    public static final int highlight_alpha_material_dark = 0x7f0a009a;
    public static final int highlight_alpha_material_light = 0x7f0a009b;
    public static final int item_size = 0x7f0a009c;
    public static final int item_small_size = 0x7f0a009d;
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f0a009e;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f0a009f;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f0a00a0;
    /**
     * The mdtp_ entries hold many of the lowest indices, including 0x0007 to 0x000d and 0x0016 to
     * 0x001e. They are still interleaved with higher ones such as 0x00a1 to 0x00a7, so the group
     * is not one continuous range.
     */
    public static final int mdtp_ampm_label_size = 0x7f0a0016;
    public static final int mdtp_ampm_left_padding = 0x7f0a0017;
    public static final int mdtp_date_picker_component_width = 0x7f0a0007;
    public static final int mdtp_date_picker_header_height = 0x7f0a0018;
    public static final int mdtp_date_picker_header_text_size = 0x7f0a002a;
    /**
     * This field holds entry 0x0000, the lowest index in the class, and mdtp_time_picker_height
     * further down holds 0x0001.
     */
    public static final int mdtp_date_picker_view_animator_height = 0x7f0a0000;
    public static final int mdtp_day_number_select_circle_radius = 0x7f0a002b;
    public static final int mdtp_day_number_size = 0x7f0a002c;
    public static final int mdtp_dialog_height = 0x7f0a0008;
    public static final int mdtp_done_button_height = 0x7f0a00a1;
    public static final int mdtp_done_label_size = 0x7f0a00a2;
    public static final int mdtp_extra_time_label_margin = 0x7f0a002d;
    public static final int mdtp_footer_height = 0x7f0a0019;
    public static final int mdtp_header_height = 0x7f0a001a;
    public static final int mdtp_left_side_width = 0x7f0a0009;
    public static final int mdtp_material_button_height = 0x7f0a00a3;
    public static final int mdtp_material_button_minwidth = 0x7f0a00a4;
    public static final int mdtp_material_button_textpadding_horizontal = 0x7f0a00a5;
    public static final int mdtp_material_button_textsize = 0x7f0a00a6;
    public static final int mdtp_minimum_margin_sides = 0x7f0a002e;
    public static final int mdtp_minimum_margin_top_bottom = 0x7f0a002f;
    public static final int mdtp_month_day_label_text_size = 0x7f0a0030;
    public static final int mdtp_month_label_size = 0x7f0a0031;
    public static final int mdtp_month_list_item_header_height = 0x7f0a0032;
    public static final int mdtp_month_list_item_padding = 0x7f0a0033;
    public static final int mdtp_month_list_item_size = 0x7f0a0034;
    public static final int mdtp_month_select_circle_radius = 0x7f0a0035;
    public static final int mdtp_picker_dimen = 0x7f0a000a;
    public static final int mdtp_selected_calendar_layout_height = 0x7f0a0036;
    public static final int mdtp_selected_date_day_size = 0x7f0a000b;
    public static final int mdtp_selected_date_height = 0x7f0a003c;
    public static final int mdtp_selected_date_month_size = 0x7f0a000c;
    public static final int mdtp_selected_date_year_size = 0x7f0a000d;
    public static final int mdtp_separator_padding = 0x7f0a001b;
    public static final int mdtp_time_label_right_padding = 0x7f0a001c;
    /**
     * mdtp_time_label_shift takes entry 0x00a7, well above the other time-label entries at 0x001c
     * to 0x001e. It is another case where names that read as a set do not share a numeric block.
     */
    public static final int mdtp_time_label_shift = 0x7f0a00a7;
    public static final int mdtp_time_label_size = 0x7f0a001d;
    public static final int mdtp_time_label_subscript_size = 0x7f0a001e;
    public static final int mdtp_time_picker_header_text_size = 0x7f0a0037;
    public static final int mdtp_time_picker_height = 0x7f0a0001;
    public static final int mdtp_year_label_height = 0x7f0a0038;
    public static final int mdtp_year_label_text_size = 0x7f0a0039;
    /**
     * The notification_ entries use indices 0x00a8 to 0x00aa. 0x00aa, which is 170 in decimal, is
     * the highest index of any field here.
     */
    public static final int notification_large_icon_height = 0x7f0a00a8;
    public static final int notification_large_icon_width = 0x7f0a00a9;
    public static final int notification_subtext_size = 0x7f0a00aa;
    /**
     * widget_margin comes last only by name; its entry 0x003a lies in the lower middle of the
     * range.
     */
    public static final int widget_margin = 0x7f0a003a;

    /**
     * The class has no instance state, so an object built by this public no-argument constructor
     * holds nothing. Every useful member is static and is read through the class name.
     */
    public R$dimen() {
    }
}
