/*
 * Holds named int constants, one per name, with no methods or state, declared in name order rather
 * than value order. The values fall into a few consecutive runs, and no two names share a value.
 * Every field is static final and set from a literal, so each value is a compile-time constant
 * that Java copies into any class reading it. A changed value therefore reaches other classes only
 * once they are compiled again.
 */
package com.dallero.resources;

/**
 * Final, so it cannot be subclassed; with no declared constructor Java supplies a public
 * no-argument one, though every member is static and needs no instance.
 */
public final class ResourceIds {
    /**
     * The abc_ names form one unbroken run of 19 constants, 2131230720 to 2131230738, each one
     * above the name before it, so abc_toolbar_collapse_description is 2131230720 + 18. Being
     * compile-time constants, these can serve as switch case labels, where two equal values would
     * be rejected as duplicate labels.
     */
    public static final int abc_action_bar_home_description = 2131230720;
    public static final int abc_action_bar_home_description_format = 2131230721;
    public static final int abc_action_bar_home_subtitle_description_format = 2131230722;
    public static final int abc_action_bar_up_description = 2131230723;
    public static final int abc_action_menu_overflow_description = 2131230724;
    public static final int abc_action_mode_done = 2131230725;
    public static final int abc_activity_chooser_view_see_all = 2131230726;
    public static final int abc_activitychooserview_choose_application = 2131230727;
    public static final int abc_capital_off = 2131230728;
    public static final int abc_capital_on = 2131230729;
    public static final int abc_search_hint = 2131230730;
    public static final int abc_searchview_description_clear = 2131230731;
    public static final int abc_searchview_description_query = 2131230732;
    public static final int abc_searchview_description_search = 2131230733;
    public static final int abc_searchview_description_submit = 2131230734;
    public static final int abc_searchview_description_voice = 2131230735;
    public static final int abc_shareactionprovider_share_with = 2131230736;
    public static final int abc_shareactionprovider_share_with_application = 2131230737;
    public static final int abc_toolbar_collapse_description = 2131230738;
    /**
     * From here name order and value order part ways: accept is 2131230811 while the next name,
     * action_settings, is 2131230772, 39 lower, so a value cannot be told from its place in the
     * list.
     */
    public static final int accept = 2131230811;
    /**
     * action_settings starts the longest run, 39 names rising by one in list order from 2131230772
     * to vote at 2131230810; the names mixed in with them, such as accept,
     * appbar_scrolling_view_behavior and decline, take values from 2131230811 to 2131230819.
     */
    public static final int action_settings = 2131230772;
    public static final int app_name = 2131230773;
    public static final int appbar_scrolling_view_behavior = 2131230812;
    public static final int auth_google_play_services_client_facebook_display_name = 2131230813;
    public static final int auth_google_play_services_client_google_display_name = 2131230814;
    public static final int best_rated = 2131230774;
    public static final int bookmarks = 2131230775;
    public static final int category = 2131230776;
    public static final int character_counter_pattern = 2131230815;
    public static final int click = 2131230777;
    /**
     * The common_ names form a second run of 30 constants, 2131230739 through 2131230768, starting
     * one past the last abc_ value, 2131230738.
     */
    public static final int common_android_wear_notification_needs_update_text = 2131230739;
    public static final int common_android_wear_update_text = 2131230740;
    public static final int common_android_wear_update_title = 2131230741;
    public static final int common_google_play_services_api_unavailable_text = 2131230742;
    public static final int common_google_play_services_enable_button = 2131230743;
    public static final int common_google_play_services_enable_text = 2131230744;
    public static final int common_google_play_services_enable_title = 2131230745;
    public static final int common_google_play_services_error_notification_requested_by_msg = 2131230746;
    public static final int common_google_play_services_install_button = 2131230747;
    public static final int common_google_play_services_install_text_phone = 2131230748;
    public static final int common_google_play_services_install_text_tablet = 2131230749;
    public static final int common_google_play_services_install_title = 2131230750;
    public static final int common_google_play_services_invalid_account_text = 2131230751;
    public static final int common_google_play_services_invalid_account_title = 2131230752;
    public static final int common_google_play_services_needs_enabling_title = 2131230753;
    public static final int common_google_play_services_network_error_text = 2131230754;
    public static final int common_google_play_services_network_error_title = 2131230755;
    public static final int common_google_play_services_notification_needs_update_title = 2131230756;
    public static final int common_google_play_services_notification_ticker = 2131230757;
    public static final int common_google_play_services_sign_in_failed_text = 2131230758;
    public static final int common_google_play_services_sign_in_failed_title = 2131230759;
    public static final int common_google_play_services_unknown_issue = 2131230760;
    public static final int common_google_play_services_unsupported_text = 2131230761;
    public static final int common_google_play_services_unsupported_title = 2131230762;
    public static final int common_google_play_services_update_button = 2131230763;
    public static final int common_google_play_services_update_text = 2131230764;
    public static final int common_google_play_services_update_title = 2131230765;
    public static final int common_google_play_services_updating_text = 2131230766;
    public static final int common_google_play_services_updating_title = 2131230767;
    /**
     * This is the last common_ value; the next value in use, 2131230771, belongs to
     * status_bar_notification_info_overflow.
     */
    public static final int common_open_on_phone = 2131230768;
    public static final int create_calendar_message = 2131230817;
    public static final int create_calendar_title = 2131230818;
    public static final int daily_notification_text = 2131230778;
    public static final int daily_notification_title = 2131230779;
    public static final int daily_title = 2131230780;
    public static final int decline = 2131230819;
    public static final int download_error = 2131230781;
    public static final int download_error_text = 2131230782;
    public static final int downloads = 2131230783;
    public static final int enable_push_notification = 2131230784;
    public static final int install_call_to_action = 2131230785;
    public static final int install_call_to_action_long = 2131230786;
    public static final int menu_header = 2131230787;
    public static final int navigation_drawer_close = 2131230788;
    public static final int navigation_drawer_open = 2131230789;
    public static final int no_bookmarks_available = 2131230790;
    public static final int no_bookmarks_text = 2131230791;
    public static final int open_app_message_text = 2131230792;
    public static final int open_app_title = 2131230793;
    public static final int privacy_policy = 2131230794;
    public static final int rating = 2131230795;
    public static final int read_more = 2131230796;
    public static final int reviews = 2131230797;
    public static final int settings_push_notification_description = 2131230798;
    public static final int share_post = 2131230799;
    public static final int show_details = 2131230800;
    public static final int skip = 2131230801;
    /**
     * At 2131230771 this sits below the action_settings run, though it is listed near the end.
     */
    public static final int status_bar_notification_info_overflow = 2131230771;
    /**
     * store_picture_message and store_picture_title hold the two highest values in the list,
     * 2131230832 and 2131230833.
     */
    public static final int store_picture_message = 2131230832;
    public static final int store_picture_title = 2131230833;
    public static final int subscription_daily = 2131230802;
    public static final int subscription_off = 2131230803;
    public static final int subscription_weekly = 2131230804;
    public static final int top_apps = 2131230805;
    public static final int top_games = 2131230806;
    public static final int tutorial_1 = 2131230807;
    public static final int tutorial_2 = 2131230808;
    public static final int version = 2131230809;
    public static final int vote = 2131230810;
}
