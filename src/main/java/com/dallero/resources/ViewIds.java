/*
 * Holds int constants that map view and attribute-value names to ids, listed in name order, so the
 * numbers do not follow that order. Most fields are compile-time constants that other classes copy
 * when they compile, so they must be recompiled after a value changes. all_text, bound_observable,
 * first_letter and single_fragment_root are blank finals set in the static block and read at run
 * time.
 */
package com.dallero.resources;

public final class ViewIds {
    public static final int action0 = 2131624115;
    public static final int action_bar = 2131624045;
    public static final int action_bar_activity_content = 2131623936;
    public static final int action_bar_container = 2131624044;
    public static final int action_bar_root = 2131624040;
    public static final int action_bar_spinner = 2131623937;
    public static final int action_bar_subtitle = 2131624014;
    public static final int action_bar_title = 2131624013;
    public static final int action_context_bar = 2131624046;
    public static final int action_divider = 2131624119;
    public static final int action_menu_divider = 2131623938;
    public static final int action_menu_presenter = 2131623939;
    public static final int action_mode_bar = 2131624042;
    public static final int action_mode_bar_stub = 2131624041;
    public static final int action_mode_close_button = 2131624015;
    public static final int activity_chooser_view_content = 2131624016;
    public static final int adjust_height = 2131623997;
    public static final int adjust_width = 2131623998;
    public static final int alertTitle = 2131624028;
    /**
     * A blank final set in the static block, so it cannot be used as a switch case label.
     */
    public static final int all_text;
    public static final int always = 2131623999;
    public static final int beginning = 2131623995;
    public static final int bottom = 2131623978;
    public static final int bottomDialog_cancel = 2131624107;
    public static final int bottomDialog_content = 2131624105;
    public static final int bottomDialog_custom_view = 2131624106;
    public static final int bottomDialog_icon = 2131624103;
    public static final int bottomDialog_ok = 2131624108;
    public static final int bottomDialog_title = 2131624104;
    /**
     * A blank final set in the static block; it is read at run time instead of being copied into
     * callers.
     */
    public static final int bound_observable;
    public static final int buttonPanel = 2131624023;
    public static final int calligraphy_tag_id = 2131623942;
    public static final int cancel_action = 2131624116;
    public static final int center = 2131623970;
    public static final int center_horizontal = 2131623979;
    public static final int center_vertical = 2131623980;
    public static final int checkbox = 2131624037;
    public static final int chronometer = 2131624122;
    public static final int clip_horizontal = 2131623990;
    public static final int clip_vertical = 2131623991;
    public static final int collapseActionView = 2131624000;
    public static final int contentPanel = 2131624029;
    public static final int custom = 2131624035;
    public static final int customPanel = 2131624034;
    public static final int dataBinding = 2131623943;
    public static final int decor_content_parent = 2131624043;
    public static final int default_activity_button = 2131624019;
    public static final int design_menu_item_action_area = 2131624100;
    public static final int design_menu_item_action_area_stub = 2131624099;
    public static final int design_menu_item_text = 2131624098;
    public static final int design_navigation_view = 2131624097;
    public static final int disableHome = 2131623958;
    public static final int edit_query = 2131624047;
    public static final int end = 2131623981;
    public static final int end_padder = 2131624126;
    public static final int enterAlways = 2131623965;
    public static final int enterAlwaysCollapsed = 2131623966;
    public static final int error_layout = 2131624135;
    public static final int exitUntilCollapsed = 2131623967;
    public static final int expand_activities_button = 2131624017;
    public static final int expanded_menu = 2131624036;
    public static final int fallback_layout = 2131624134;
    public static final int fill = 2131623992;
    public static final int fill_horizontal = 2131623993;
    public static final int fill_vertical = 2131623982;
    /**
     * A blank final set in the static block, like all_text and bound_observable.
     */
    public static final int first_letter;
    public static final int fixed = 2131624010;
    public static final int home = 2131623945;
    public static final int homeAsUp = 2131623959;
    public static final int icon = 2131624021;
    public static final int ifRoom = 2131624001;
    public static final int image = 2131624018;
    public static final int info = 2131624125;
    public static final int inside = 2131623973;
    public static final int item_touch_helper_previous_elevation = 2131623946;
    public static final int left = 2131623971;
    public static final int line1 = 2131624120;
    public static final int line3 = 2131624124;
    public static final int listMode = 2131623955;
    public static final int list_item = 2131624020;
    public static final int loading_layout = 2131624136;
    public static final int media_actions = 2131624118;
    public static final int middle = 2131623996;
    public static final int mini = 2131623994;
    public static final int more_layout = 2131624127;
    public static final int more_progress = 2131624129;
    public static final int more_progress_error = 2131624131;
    public static final int more_progress_error_layout = 2131624130;
    public static final int more_progress_layout = 2131624128;
    public static final int multiply = 2131623985;
    public static final int navigation_header_container = 2131624096;
    public static final int never = 2131624002;
    public static final int none = 2131623960;
    public static final int normal = 2131623956;
    public static final int onAttachStateChangeListener = 2131623947;
    public static final int onDateChanged = 2131623948;
    public static final int outside = 2131623974;
    public static final int parallax = 2131623976;
    public static final int parentPanel = 2131624025;
    public static final int pin = 2131623977;
    public static final int progress_circular = 2131623949;
    public static final int progress_horizontal = 2131623950;
    public static final int radio = 2131624039;
    public static final int recycler = 2131624133;
    public static final int right = 2131623972;
    public static final int screen = 2131623986;
    public static final int scroll = 2131623968;
    public static final int scrollIndicatorDown = 2131624033;
    public static final int scrollIndicatorUp = 2131624030;
    public static final int scrollView = 2131624031;
    public static final int scrollable = 2131624011;
    public static final int search_badge = 2131624049;
    public static final int search_bar = 2131624048;
    public static final int search_button = 2131624050;
    public static final int search_close_btn = 2131624055;
    public static final int search_edit_frame = 2131624051;
    public static final int search_go_btn = 2131624057;
    public static final int search_mag_icon = 2131624052;
    public static final int search_plate = 2131624053;
    public static final int search_src_text = 2131624054;
    public static final int search_voice_btn = 2131624058;
    public static final int select_dialog_listview = 2131624059;
    public static final int shadow = 2131624084;
    public static final int shortcut = 2131624038;
    public static final int showCustom = 2131623961;
    public static final int showHome = 2131623962;
    public static final int showTitle = 2131623963;
    /**
     * A blank final set in the static block, so it is not a constant expression.
     */
    public static final int single_fragment_root;
    public static final int snackbar_action = 2131624095;
    public static final int snackbar_text = 2131624094;
    public static final int snap = 2131623969;
    public static final int solo = 2131623975;
    public static final int spacer = 2131624024;
    public static final int split_action_bar = 2131623951;
    public static final int src_atop = 2131623987;
    public static final int src_in = 2131623988;
    public static final int src_over = 2131623989;
    public static final int start = 2131623983;
    public static final int status_bar_latest_event_content = 2131624117;
    public static final int submit_area = 2131624056;
    public static final int swipe_refresh = 2131624132;
    public static final int tabMode = 2131623957;
    public static final int text = 2131624080;
    public static final int text2 = 2131624123;
    public static final int textSpacerNoButtons = 2131624032;
    public static final int textWatcher = 2131623952;
    public static final int time = 2131624121;
    public static final int title = 2131624022;
    public static final int title_template = 2131624027;
    public static final int top = 2131623984;
    public static final int topPanel = 2131624026;
    public static final int up = 2131623953;
    public static final int useLogo = 2131623964;
    public static final int view_offset_helper = 2131623954;
    public static final int withText = 2131624003;
    public static final int wrap_content = 2131624012;

    static {
        // Every blank final declared above must be assigned exactly once here, or the class does
        // not compile.
        all_text = 2131623940;
        bound_observable = 2131623941;
        first_letter = 2131623944;
        single_fragment_root = 2131624137;
    }
}
