/*
 * Maps 25 names to fixed int ids. All are public static final literals, so they are compile-time
 * constants that javac copies into any reading class. The values fill 2131492864 to 2131492888,
 * but the listing is alphabetical, so abc_max_action_buttons, listed third, holds the lowest.
 */
package miravan.com.randremind;

public final class R$integer {
        public R$integer() {
        }

        public static final int abc_config_activityDefaultDur = 2131492866;
        public static final int abc_config_activityShortDur = 2131492867;
        public static final int abc_max_action_buttons = 2131492864;
        public static final int bottom_sheet_slide_duration = 2131492868;
        public static final int cancel_button_image_alpha = 2131492869;
        public static final int design_snackbar_text_max_lines = 2131492865;
        /**
         * The 18 setting_ names take 2131492870 to 2131492887, one apart, in the same order as
         * listed, from setting_accent_color_default_value to setting_widget_theme_default_value.
         * Each field holds this id number, not the setting's value:
         * setting_random_amount_default_value is 2131492883, not an amount.
         */
        public static final int setting_accent_color_default_value = 2131492870;
        public static final int setting_even_amount_default_value = 2131492871;
        public static final int setting_first_day_of_week_default_value = 2131492872;
        public static final int setting_language_picker_default_value = 2131492873;
        public static final int setting_less_random_amount_default_value = 2131492874;
        public static final int setting_notification_button_style_default_value = 2131492875;
        public static final int setting_notification_click_action_default_value = 2131492876;
        public static final int setting_notification_swipe_away_action_default_value = 2131492877;
        public static final int setting_notification_theme_default_value = 2131492878;
        public static final int setting_notification_theme_text_default_value = 2131492879;
        public static final int setting_override_ringtone_stream_default_value = 2131492880;
        public static final int setting_override_speech_stream_default_value = 2131492881;
        public static final int setting_primary_color_default_value = 2131492882;
        public static final int setting_random_amount_default_value = 2131492883;
        public static final int setting_theme_picker_default_value = 2131492884;
        public static final int setting_toolbar_text_color_default_value = 2131492885;
        public static final int setting_widget_text_color_default_value = 2131492886;
        public static final int setting_widget_theme_default_value = 2131492887;
        public static final int status_bar_notification_info_maxnum = 2131492888;
    }
