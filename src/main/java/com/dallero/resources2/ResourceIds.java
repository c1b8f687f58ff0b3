package com.dallero.resources2;

/**
 * Android view and attribute ids held as int constants. Every field set by a literal is a
 * compile-time constant, so javac copies its number into each class that reads it; changing a
 * value here does not reach those classes until they are recompiled too.
 */
public final class ResourceIds {
    /**
     * Fields are ordered by name, not by value. Nothing in this class depends on declaration
     * order, so new ids can go anywhere.
     */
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
    public static final int always = 2131623999;
    public static final int beginning = 2131623995;
    /**
     * The bottomDialog ids are blank finals set in the static block below, so they are not
     * compile-time constants. Readers load them at run time, which first runs this class's
     * initializer, and they cannot be used as switch case labels or annotation values.
     */
    public static final int bottomDialog_cancel;
    public static final int bottomDialog_content;
    public static final int bottomDialog_custom_view;
    public static final int bottomDialog_icon;
    public static final int bottomDialog_ok;
    public static final int bottomDialog_title;
    public static final int buttonPanel = 2131624023;
    public static final int cancel_action = 2131624116;
    public static final int checkbox = 2131624037;
    public static final int chronometer = 2131624122;
    public static final int collapseActionView = 2131624000;
    public static final int contentPanel = 2131624029;
    public static final int custom = 2131624035;
    public static final int customPanel = 2131624034;
    public static final int decor_content_parent = 2131624043;
    public static final int default_activity_button = 2131624019;
    public static final int disableHome = 2131623958;
    public static final int edit_query = 2131624047;
    public static final int end = 2131623981;
    public static final int end_padder = 2131624126;
    public static final int expand_activities_button = 2131624017;
    public static final int expanded_menu = 2131624036;
    public static final int home = 2131623945;
    public static final int homeAsUp = 2131623959;
    public static final int icon = 2131624021;
    public static final int ifRoom = 2131624001;
    public static final int image = 2131624018;
    public static final int info = 2131624125;
    public static final int line1 = 2131624120;
    public static final int line3 = 2131624124;
    public static final int listMode = 2131623955;
    public static final int list_item = 2131624020;
    public static final int media_actions = 2131624118;
    public static final int middle = 2131623996;
    public static final int multiply = 2131623985;
    public static final int never = 2131624002;
    public static final int none = 2131623960;
    public static final int normal = 2131623956;
    public static final int parentPanel = 2131624025;
    public static final int progress_circular = 2131623949;
    public static final int progress_horizontal = 2131623950;
    public static final int radio = 2131624039;
    public static final int screen = 2131623986;
    public static final int scrollIndicatorDown = 2131624033;
    public static final int scrollIndicatorUp = 2131624030;
    public static final int scrollView = 2131624031;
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
    public static final int spacer = 2131624024;
    public static final int split_action_bar = 2131623951;
    public static final int src_atop = 2131623987;
    public static final int src_in = 2131623988;
    public static final int src_over = 2131623989;
    public static final int status_bar_latest_event_content = 2131624117;
    public static final int submit_area = 2131624056;
    public static final int tabMode = 2131623957;
    public static final int text = 2131624080;
    public static final int text2 = 2131624123;
    public static final int textSpacerNoButtons = 2131624032;
    public static final int time = 2131624121;
    public static final int title = 2131624022;
    public static final int title_template = 2131624027;
    public static final int topPanel = 2131624026;
    public static final int up = 2131623953;
    public static final int useLogo = 2131623964;
    public static final int withText = 2131624003;
    public static final int wrap_content = 2131624012;

    static {
        // Java requires each blank final to be assigned exactly once in this block; leaving one
        // out or assigning it twice will not compile. Two fields holding the same number would
        // resolve to the same resource.
        bottomDialog_cancel = 2131624107;
        bottomDialog_content = 2131624105;
        bottomDialog_custom_view = 2131624106;
        bottomDialog_icon = 2131624103;
        bottomDialog_ok = 2131624108;
        bottomDialog_title = 2131624104;
    }
}
