/*
 * Gives names to int identifiers, grouped into six nested holder classes whose values fall in
 * separate numeric bands that never overlap, from AnimationIds starting at 2130771968 up to
 * Drawable ending at 2131626127. Within a band the values mostly rise by one per declaration, with
 * runs of unused values in between. Fields come in two kinds. A field written with a literal is a
 * compile-time constant that the compiler copies into every class reading it. A blank final gets
 * its value from its holder's static block when that holder is first initialized. Nothing changes
 * after that, and there are no methods.
 */
package unnamed;

/**
 * Generated resource identifiers.
 */
/**
 * Holds only integer constants grouped by nested class. All values shown are distinct, so any one
 * id maps back to a single name. Lookups or switches keyed on these ints rely on that staying true
 * when entries are added or renumbered.
 */
// Integer resource identifiers, grouped under the nested Drawable class.
/** Provides access to Android resource identifier values.
  */
// Constant holders for drawable and animation resource IDs.
public final class ResourceIds {
    /**
     * Owns the highest band, 2131623936 to 2131626127, and most of the file's fields. Literal
     * fields and 103 blank finals are declared side by side in one sequence. The static block at
     * the end of the class gives each blank the value that fits its place, so both kinds share a
     * single numbering run. No constructor is declared, so the compiler supplies a public
     * no-argument one. An instance carries no fields of its own, and every field here is reached
     * through the class name.
     */
    public static final class Drawable {
        /**
         * The band starts here. About is initialized with a literal, so it is a constant variable:
         * the compiler copies 2131623936 into each class that reads ResourceIds.Drawable.About,
         * reading it does not initialize Drawable, and it may stand as a case label in a switch on
         * an int. A change to this literal reaches those readers only after they are recompiled.
         */
        public static final int About = 2131623936;
        public static final int Adjust3dEffect = 2131623937;
        public static final int AdjustScale = 2131623938;
        public static final int ChoosePredefinedShape = 2131623939;
        public static final int Clear = 2131623940;
        public static final int Close = 2131623941;
        public static final int Color = 2131623942;
        public static final int CreateObject = 2131623943;
        public static final int DrawMode = 2131623944;
        public static final int DrawShape2d = 2131623945;
        public static final int ElapsedTime = 2131623946;
        public static final int Floor = 2131623947;
        /**
         * Declared without an initializer, so this is a blank final. The compiler requires the
         * static block below to assign it exactly once, and omitting or repeating that assignment
         * stops the class from compiling. It receives 2131623948 and FrameColor receives
         * 2131623949, filling the two values between the literal Floor (2131623947) and the
         * literal Height (2131623950).
         */
        public static final int Form;
        public static final int FrameColor;
        public static final int Height = 2131623950;
        public static final int HtcEvo3d = 2131623951;
        /**
         * Set to 2131623952 in the static block, the single value between the literals on the
         * lines just above and below (2131623951 and 2131623953). As a blank final it is not a
         * constant expression, so it cannot be a case label in a switch, though both of its
         * neighbours can. Comparing it with == works as for any other int.
         */
        public static final int IntroduceTextShape;
        public static final int LaunchARViewer = 2131623953;
        public static final int LgReal3dMode = 2131623954;
        public static final int MaxText = 2131623955;
        /**
         * The value 2131623956 is skipped: MaxText holds 2131623955 and this entry starts at
         * 2131623957, and the static block assigns the skipped value to no field. The same
         * one-value gap recurs between MenuOptionSaveProject (2131623959) and MinText
         * (2131623961). Neighbouring declarations therefore cannot be assumed to differ by exactly
         * one.
         */
        public static final int MenuOptionDeleteAllObjects = 2131623957;
        public static final int MenuOptionLoadProject = 2131623958;
        public static final int MenuOptionSaveProject = 2131623959;
        public static final int MinText = 2131623961;
        /**
         * Blank here and set to 2131623962 by the static block. MovingToDistance (2131623964) and
         * Navigating (2131623965) do the same around the literals ModelAN3D (2131623963) and New
         * (2131623966). Reading the declarations alone shows holes in the numbering that the
         * static block fills.
         */
        public static final int MiniObjectsTabName;
        public static final int ModelAN3D = 2131623963;
        public static final int MovingToDistance;
        public static final int Navigating;
        public static final int New = 2131623966;
        public static final int Normal3dMode = 2131623967;
        /**
         * OK here and ok further down are two separate fields, since Java names are
         * case-sensitive. OK is 2131623968 and ok is 2131625907, so using one in place of the
         * other still compiles but yields a different value.
         */
        public static final int OK = 2131623968;
        public static final int Object5TextureTabName = 2131623969;
        public static final int Opacity = 2131623970;
        public static final int Options = 2131623971;
        /**
         * Blank here and set to 2131623972 in the static block, between the literals Options
         * (2131623971) and Points (2131623973). A class that reads Photo fetches it from this
         * field at run time, first running Drawable's static block if that has not yet happened. A
         * class that reads Options or Points uses a copy of the literal made when that class was
         * compiled. Editing a static-block value therefore reaches existing readers at once, while
         * editing a literal needs the readers rebuilt.
         */
        public static final int Photo;
        public static final int Points = 2131623973;
        public static final int RecentImageOnPhone = 2131623974;
        public static final int RedBlueGlasses = 2131623975;
        public static final int RemainingTime = 2131623976;
        public static final int RotationAxisOptions = 2131623977;
        public static final int RotationStep = 2131623978;
        /**
         * RotationTabName and ScaleTabName stay unassigned until the static block gives them
         * 2131623979 and 2131623980. These are the two values between the literal RotationStep
         * (2131623978) and the literal SearchImageOnPhone (2131623981).
         */
        public static final int RotationTabName;
        public static final int ScaleTabName;
        public static final int SearchImageOnPhone = 2131623981;
        public static final int Select = 2131623982;
        public static final int Select3dViewMode = 2131623983;
        public static final int SelectColor = 2131623984;
        public static final int SelectFont = 2131623985;
        public static final int SelectFrameColor = 2131623986;
        public static final int SelectFrameSize = 2131623987;
        public static final int SelectPhoto = 2131623988;
        public static final int SelectPlane = 2131623989;
        public static final int SelectScale = 2131623990;
        public static final int SelectShapePlane = 2131623991;
        public static final int SelectTexture = 2131623992;
        public static final int SelectTextureScale = 2131623993;
        public static final int SelectTextureSize = 2131623994;
        public static final int SelectTransparency = 2131623995;
        public static final int SelectVectorShape = 2131623996;
        public static final int SelectVideo = 2131623997;
        public static final int ShareScreenShot = 2131623998;
        public static final int Sharp3d = 2131623999;
        public static final int StartDegrees = 2131624000;
        public static final int StopDegrees = 2131624001;
        /**
         * TextTabName (2131624002) and TextureTabName (2131624004) are blank finals that bracket
         * the literal Texture (2131624003). Three consecutive values are split across the two
         * kinds of field, the tightest interleave in this class.
         */
        public static final int TextTabName;
        public static final int Texture = 2131624003;
        public static final int TextureTabName;
        public static final int Time = 2131624005;
        public static final int TimeToSave = 2131624006;
        public static final int Transparency = 2131624007;
        public static final int View3dOptionsMenu = 2131624008;
        /**
         * The abc_ entries take 31 consecutive values, 2131624009 through 2131624039, in the order
         * they are declared. The same prefix also appears in LayoutIds, DrawableIds and
         * AnimationIds, but there it names different fields in other bands. Inserting a new entry
         * in the middle of this run with the next value up would give it a value that an existing
         * entry already holds.
         */
        public static final int abc_action_bar_home_description = 2131624009;
        public static final int abc_action_bar_home_description_format = 2131624010;
        public static final int abc_action_bar_home_subtitle_description_format = 2131624011;
        public static final int abc_action_bar_up_description = 2131624012;
        public static final int abc_action_menu_overflow_description = 2131624013;
        public static final int abc_action_mode_done = 2131624014;
        public static final int abc_activity_chooser_view_see_all = 2131624015;
        public static final int abc_activitychooserview_choose_application = 2131624016;
        public static final int abc_capital_off = 2131624017;
        public static final int abc_capital_on = 2131624018;
        public static final int abc_font_family_body_1_material = 2131624019;
        public static final int abc_font_family_body_2_material = 2131624020;
        public static final int abc_font_family_button_material = 2131624021;
        public static final int abc_font_family_caption_material = 2131624022;
        public static final int abc_font_family_display_1_material = 2131624023;
        public static final int abc_font_family_display_2_material = 2131624024;
        public static final int abc_font_family_display_3_material = 2131624025;
        public static final int abc_font_family_display_4_material = 2131624026;
        public static final int abc_font_family_headline_material = 2131624027;
        public static final int abc_font_family_menu_material = 2131624028;
        public static final int abc_font_family_subhead_material = 2131624029;
        public static final int abc_font_family_title_material = 2131624030;
        public static final int abc_search_hint = 2131624031;
        public static final int abc_searchview_description_clear = 2131624032;
        public static final int abc_searchview_description_query = 2131624033;
        public static final int abc_searchview_description_search = 2131624034;
        public static final int abc_searchview_description_submit = 2131624035;
        public static final int abc_searchview_description_voice = 2131624036;
        public static final int abc_shareactionprovider_share_with = 2131624037;
        public static final int abc_shareactionprovider_share_with_application = 2131624038;
        public static final int abc_toolbar_collapse_description = 2131624039;
        /**
         * Values 2131624040 and 2131624041 are unused between abc_toolbar_collapse_description and
         * app_name. Likewise, 2131624044 and 2131624045 are skipped between
         * appbar_scrolling_view_behavior (2131624043) and arViewNoTimeRemainingFreeVersion
         * (2131624046).
         */
        public static final int app_name = 2131624042;
        public static final int appbar_scrolling_view_behavior = 2131624043;
        public static final int arViewNoTimeRemainingFreeVersion = 2131624046;
        public static final int arViewTargetActive = 2131624047;
        public static final int arViewTargetNotActive = 2131624048;
        /**
         * These two blank finals receive 2131624049 and 2131624050 in the static block. That
         * closes the gap between the literal arViewTargetNotActive (2131624048) and the literal
         * blkAxisButtonOffMessage (2131624051).
         */
        public static final int auxToolIncrementMessageDialog;
        public static final int auxToolManagingMessage;
        public static final int blkAxisButtonOffMessage = 2131624051;
        public static final int blkAxisButtonOnMessage = 2131624052;
        public static final int bottom_sheet_behavior = 2131624053;
        /**
         * Jumps from bottom_sheet_behavior at 2131624053 to 2131624061, leaving seven values
         * (2131624054 to 2131624060) that no field holds. That is the widest gap so far in this
         * band.
         */
        public static final int character_counter_pattern = 2131624061;
        /**
         * Three more values (2131624062 to 2131624064) are skipped before the common_ entries.
         * Those entries then run on consecutive values from 2131624065 to 2131624082: fifteen with
         * one shared prefix, then three with shorter names.
         */
        public static final int common_google_play_services_enable_button = 2131624065;
        public static final int common_google_play_services_enable_text = 2131624066;
        public static final int common_google_play_services_enable_title = 2131624067;
        public static final int common_google_play_services_install_button = 2131624068;
        public static final int common_google_play_services_install_text = 2131624069;
        public static final int common_google_play_services_install_title = 2131624070;
        public static final int common_google_play_services_notification_channel_name = 2131624071;
        public static final int common_google_play_services_notification_ticker = 2131624072;
        public static final int common_google_play_services_unknown_issue = 2131624073;
        public static final int common_google_play_services_unsupported_text = 2131624074;
        public static final int common_google_play_services_update_button = 2131624075;
        public static final int common_google_play_services_update_text = 2131624076;
        public static final int common_google_play_services_update_title = 2131624077;
        public static final int common_google_play_services_updating_text = 2131624078;
        public static final int common_google_play_services_wear_update_text = 2131624079;
        public static final int common_open_on_phone = 2131624080;
        public static final int common_signin_button_text = 2131624081;
        public static final int common_signin_button_text_long = 2131624082;
        /**
         * The band skips 21 values, 2131624083 to 2131624103, before the five cpv_ entries at
         * 2131624104 to 2131624108. The cpv_ prefix also appears in LayoutIds, ViewIds and
         * DrawableIds, each time as different fields.
         */
        public static final int cpv_custom = 2131624104;
        public static final int cpv_default_title = 2131624105;
        public static final int cpv_presets = 2131624106;
        public static final int cpv_select = 2131624107;
        public static final int cpv_transparency = 2131624108;
        /**
         * Assigned 2131624125 in the static block. That leaves 2131624109 to 2131624124 (16
         * values) unused before it, and 2131624126 unused after it, since the next literal starts
         * at 2131624127.
         */
        public static final int createObjectProgressMessage;
        /**
         * Twelve consecutive literals follow, 2131624127 to 2131624138, all sharing the
         * createTextObject prefix. Within them the three RotationType entries sit at 2131624133 to
         * 2131624135 and the three GeometryType entries at 2131624136 to 2131624138.
         */
        public static final int createTextObjectMiniActivateCheckBox = 2131624127;
        public static final int createTextObjectMiniActivateLabel = 2131624128;
        public static final int createTextObjectMiniIncAxisLabel = 2131624129;
        public static final int createTextObjectMiniIncValue = 2131624130;
        public static final int createTextObjectMiniRotationOffset = 2131624131;
        public static final int createTextObjectMiniRotationType = 2131624132;
        public static final int createTextObjectMiniRotationTypeNone = 2131624133;
        public static final int createTextObjectMiniRotationTypeRandom = 2131624134;
        public static final int createTextObjectMiniRotationTypeTangent = 2131624135;
        public static final int createTextObjectSelectGeometryType = 2131624136;
        public static final int createTextObjectSelectGeometryTypeGroup = 2131624137;
        public static final int createTextObjectSelectGeometryTypeIndividual = 2131624138;
        /**
         * The value 2131624139 is skipped before this entry. The next four names then run from
         * 2131624140 to 2131624143. creatingObjectLetter and creatingObjectMessage (2131624142 and
         * 2131624143) are blank here and assigned in the static block, and creatingObjectsMessage
         * continues the literals at 2131624144.
         */
        public static final int creatingObjectCalculatingIndex = 2131624140;
        public static final int creatingObjectCalculatingVertices = 2131624141;
        public static final int creatingObjectLetter;
        public static final int creatingObjectMessage;
        public static final int creatingObjectsMessage = 2131624144;
        /**
         * Nine consecutive literals with the define_ prefix, 2131624145 to 2131624153, directly
         * after creatingObjectsMessage.
         */
        public static final int define_AndroidIconics = 2131624145;
        public static final int define_FontAwesome = 2131624146;
        public static final int define_GoogleMaterialDesignIcons = 2131624147;
        public static final int define_MaterialDesignIconicIcons = 2131624148;
        public static final int define_font_GoogleMaterial = 2131624149;
        public static final int define_font_Ionicons = 2131624150;
        public static final int define_font_fontawesome = 2131624151;
        public static final int define_font_materialdesigniconic = 2131624152;
        public static final int define_int_Ionicons = 2131624153;
        /**
         * dialogConfirmDelete and dialogConfirmDeleteAllElements receive 2131624154 and 2131624155
         * in the static block. The value 2131624156 is unused, so drawingContButtonOff starts at
         * 2131624157.
         */
        public static final int dialogConfirmDelete;
        public static final int dialogConfirmDeleteAllElements;
        public static final int drawingContButtonOff = 2131624157;
        public static final int drawingContButtonOn = 2131624158;
        /**
         * fadeOpEndScale has the lower value, 2131624159, and fadeOpInitScale the higher,
         * 2131624160. The numbering follows declaration order, not anything suggested by the
         * names. Both are blank finals set in the static block.
         */
        public static final int fadeOpEndScale;
        public static final int fadeOpInitScale;
        /**
         * The faw_ run is an unbroken stretch of 675 literals on consecutive values, from
         * 2131624161 (faw_500px) to 2131624835 (faw_youtube_square), declared in value order. Any
         * entry's value is 2131624161 plus its zero-based place in the run. For example,
         * faw_address_book is second, so it holds 2131624161 + 1 = 2131624162, and the last entry
         * holds 2131624161 + 674 = 2131624835. Adding or removing a line without renumbering the
         * rest would break this arithmetic for every later entry.
         */
        public static final int faw_500px = 2131624161;
        public static final int faw_address_book = 2131624162;
        public static final int faw_address_book_o = 2131624163;
        public static final int faw_address_card = 2131624164;
        public static final int faw_address_card_o = 2131624165;
        public static final int faw_adjust = 2131624166;
        public static final int faw_adn = 2131624167;
        public static final int faw_align_center = 2131624168;
        public static final int faw_align_justify = 2131624169;
        public static final int faw_align_left = 2131624170;
        public static final int faw_align_right = 2131624171;
        public static final int faw_amazon = 2131624172;
        public static final int faw_ambulance = 2131624173;
        public static final int faw_american_sign_language_interpreting = 2131624174;
        public static final int faw_anchor = 2131624175;
        public static final int faw_android = 2131624176;
        public static final int faw_angellist = 2131624177;
        public static final int faw_angle_double_down = 2131624178;
        public static final int faw_angle_double_left = 2131624179;
        public static final int faw_angle_double_right = 2131624180;
        public static final int faw_angle_double_up = 2131624181;
        public static final int faw_angle_down = 2131624182;
        public static final int faw_angle_left = 2131624183;
        public static final int faw_angle_right = 2131624184;
        public static final int faw_angle_up = 2131624185;
        public static final int faw_apple = 2131624186;
        public static final int faw_archive = 2131624187;
        public static final int faw_area_chart = 2131624188;
        public static final int faw_arrow_circle_down = 2131624189;
        public static final int faw_arrow_circle_left = 2131624190;
        public static final int faw_arrow_circle_o_down = 2131624191;
        public static final int faw_arrow_circle_o_left = 2131624192;
        public static final int faw_arrow_circle_o_right = 2131624193;
        public static final int faw_arrow_circle_o_up = 2131624194;
        public static final int faw_arrow_circle_right = 2131624195;
        public static final int faw_arrow_circle_up = 2131624196;
        public static final int faw_arrow_down = 2131624197;
        public static final int faw_arrow_left = 2131624198;
        public static final int faw_arrow_right = 2131624199;
        public static final int faw_arrow_up = 2131624200;
        public static final int faw_arrows = 2131624201;
        public static final int faw_arrows_alt = 2131624202;
        public static final int faw_arrows_h = 2131624203;
        public static final int faw_arrows_v = 2131624204;
        public static final int faw_assistive_listening_systems = 2131624205;
        public static final int faw_asterisk = 2131624206;
        public static final int faw_at = 2131624207;
        public static final int faw_audio_description = 2131624208;
        public static final int faw_backward = 2131624209;
        public static final int faw_balance_scale = 2131624210;
        public static final int faw_ban = 2131624211;
        public static final int faw_bandcamp = 2131624212;
        public static final int faw_bar_chart = 2131624213;
        public static final int faw_barcode = 2131624214;
        public static final int faw_bars = 2131624215;
        public static final int faw_bath = 2131624216;
        public static final int faw_battery_empty = 2131624217;
        public static final int faw_battery_full = 2131624218;
        public static final int faw_battery_half = 2131624219;
        public static final int faw_battery_quarter = 2131624220;
        public static final int faw_battery_three_quarters = 2131624221;
        public static final int faw_bed = 2131624222;
        public static final int faw_beer = 2131624223;
        public static final int faw_behance = 2131624224;
        public static final int faw_behance_square = 2131624225;
        public static final int faw_bell = 2131624226;
        public static final int faw_bell_o = 2131624227;
        public static final int faw_bell_slash = 2131624228;
        public static final int faw_bell_slash_o = 2131624229;
        public static final int faw_bicycle = 2131624230;
        public static final int faw_binoculars = 2131624231;
        public static final int faw_birthday_cake = 2131624232;
        public static final int faw_bitbucket = 2131624233;
        /**
         * Position check: faw_bitbucket_square sits 73 places after faw_500px and holds 2131624161
         * + 73 = 2131624234, matching its literal.
         */
        public static final int faw_bitbucket_square = 2131624234;
        public static final int faw_black_tie = 2131624235;
        public static final int faw_blind = 2131624236;
        public static final int faw_bluetooth = 2131624237;
        public static final int faw_bluetooth_b = 2131624238;
        public static final int faw_bold = 2131624239;
        public static final int faw_bolt = 2131624240;
        public static final int faw_bomb = 2131624241;
        public static final int faw_book = 2131624242;
        public static final int faw_bookmark = 2131624243;
        public static final int faw_bookmark_o = 2131624244;
        public static final int faw_braille = 2131624245;
        public static final int faw_briefcase = 2131624246;
        public static final int faw_btc = 2131624247;
        public static final int faw_bug = 2131624248;
        public static final int faw_building = 2131624249;
        public static final int faw_building_o = 2131624250;
        public static final int faw_bullhorn = 2131624251;
        public static final int faw_bullseye = 2131624252;
        public static final int faw_bus = 2131624253;
        public static final int faw_buysellads = 2131624254;
        public static final int faw_calculator = 2131624255;
        public static final int faw_calendar = 2131624256;
        public static final int faw_calendar_check_o = 2131624257;
        public static final int faw_calendar_minus_o = 2131624258;
        public static final int faw_calendar_o = 2131624259;
        public static final int faw_calendar_plus_o = 2131624260;
        public static final int faw_calendar_times_o = 2131624261;
        /**
         * faw_camera (2131624262) and gmd_camera (2131624976) are separate fields of this same
         * class that share a suffix. Many faw_ and gmd_ names pair up like this, and only the
         * prefix tells them apart, so any lookup by name must keep the prefix.
         */
        public static final int faw_camera = 2131624262;
        public static final int faw_camera_retro = 2131624263;
        public static final int faw_car = 2131624264;
        public static final int faw_caret_down = 2131624265;
        public static final int faw_caret_left = 2131624266;
        public static final int faw_caret_right = 2131624267;
        public static final int faw_caret_square_o_down = 2131624268;
        public static final int faw_caret_square_o_left = 2131624269;
        public static final int faw_caret_square_o_right = 2131624270;
        public static final int faw_caret_square_o_up = 2131624271;
        public static final int faw_caret_up = 2131624272;
        public static final int faw_cart_arrow_down = 2131624273;
        public static final int faw_cart_plus = 2131624274;
        public static final int faw_cc = 2131624275;
        public static final int faw_cc_amex = 2131624276;
        public static final int faw_cc_diners_club = 2131624277;
        public static final int faw_cc_discover = 2131624278;
        public static final int faw_cc_jcb = 2131624279;
        public static final int faw_cc_mastercard = 2131624280;
        public static final int faw_cc_paypal = 2131624281;
        public static final int faw_cc_stripe = 2131624282;
        public static final int faw_cc_visa = 2131624283;
        public static final int faw_certificate = 2131624284;
        public static final int faw_chain_broken = 2131624285;
        public static final int faw_check = 2131624286;
        public static final int faw_check_circle = 2131624287;
        public static final int faw_check_circle_o = 2131624288;
        public static final int faw_check_square = 2131624289;
        public static final int faw_check_square_o = 2131624290;
        public static final int faw_chevron_circle_down = 2131624291;
        public static final int faw_chevron_circle_left = 2131624292;
        public static final int faw_chevron_circle_right = 2131624293;
        public static final int faw_chevron_circle_up = 2131624294;
        public static final int faw_chevron_down = 2131624295;
        public static final int faw_chevron_left = 2131624296;
        public static final int faw_chevron_right = 2131624297;
        public static final int faw_chevron_up = 2131624298;
        public static final int faw_child = 2131624299;
        public static final int faw_chrome = 2131624300;
        /**
         * Names ending in _o are entries of their own, with their own values, not variants stored
         * alongside a base entry. For example, faw_circle is 2131624301 and faw_circle_o is
         * 2131624302.
         */
        public static final int faw_circle = 2131624301;
        public static final int faw_circle_o = 2131624302;
        public static final int faw_circle_o_notch = 2131624303;
        public static final int faw_circle_thin = 2131624304;
        public static final int faw_clipboard = 2131624305;
        public static final int faw_clock_o = 2131624306;
        public static final int faw_clone = 2131624307;
        public static final int faw_cloud = 2131624308;
        public static final int faw_cloud_download = 2131624309;
        public static final int faw_cloud_upload = 2131624310;
        public static final int faw_code = 2131624311;
        public static final int faw_code_fork = 2131624312;
        public static final int faw_codepen = 2131624313;
        public static final int faw_codiepie = 2131624314;
        public static final int faw_coffee = 2131624315;
        public static final int faw_cog = 2131624316;
        public static final int faw_cogs = 2131624317;
        public static final int faw_columns = 2131624318;
        public static final int faw_comment = 2131624319;
        public static final int faw_comment_o = 2131624320;
        public static final int faw_commenting = 2131624321;
        public static final int faw_commenting_o = 2131624322;
        public static final int faw_comments = 2131624323;
        public static final int faw_comments_o = 2131624324;
        public static final int faw_compass = 2131624325;
        public static final int faw_compress = 2131624326;
        public static final int faw_connectdevelop = 2131624327;
        public static final int faw_contao = 2131624328;
        public static final int faw_copyright = 2131624329;
        public static final int faw_creative_commons = 2131624330;
        public static final int faw_credit_card = 2131624331;
        public static final int faw_credit_card_alt = 2131624332;
        public static final int faw_crop = 2131624333;
        public static final int faw_crosshairs = 2131624334;
        public static final int faw_css3 = 2131624335;
        public static final int faw_cube = 2131624336;
        public static final int faw_cubes = 2131624337;
        public static final int faw_cutlery = 2131624338;
        public static final int faw_dashcube = 2131624339;
        public static final int faw_database = 2131624340;
        public static final int faw_deaf = 2131624341;
        public static final int faw_delicious = 2131624342;
        public static final int faw_desktop = 2131624343;
        public static final int faw_deviantart = 2131624344;
        public static final int faw_diamond = 2131624345;
        public static final int faw_digg = 2131624346;
        public static final int faw_dot_circle_o = 2131624347;
        public static final int faw_download = 2131624348;
        public static final int faw_dribbble = 2131624349;
        public static final int faw_dropbox = 2131624350;
        public static final int faw_drupal = 2131624351;
        public static final int faw_edge = 2131624352;
        public static final int faw_eercast = 2131624353;
        public static final int faw_eject = 2131624354;
        public static final int faw_ellipsis_h = 2131624355;
        public static final int faw_ellipsis_v = 2131624356;
        public static final int faw_empire = 2131624357;
        public static final int faw_envelope = 2131624358;
        public static final int faw_envelope_o = 2131624359;
        public static final int faw_envelope_open = 2131624360;
        public static final int faw_envelope_open_o = 2131624361;
        public static final int faw_envelope_square = 2131624362;
        public static final int faw_envira = 2131624363;
        public static final int faw_eraser = 2131624364;
        public static final int faw_etsy = 2131624365;
        public static final int faw_eur = 2131624366;
        public static final int faw_exchange = 2131624367;
        public static final int faw_exclamation = 2131624368;
        public static final int faw_exclamation_circle = 2131624369;
        public static final int faw_exclamation_triangle = 2131624370;
        public static final int faw_expand = 2131624371;
        public static final int faw_expeditedssl = 2131624372;
        public static final int faw_external_link = 2131624373;
        public static final int faw_external_link_square = 2131624374;
        public static final int faw_eye = 2131624375;
        public static final int faw_eye_slash = 2131624376;
        public static final int faw_eyedropper = 2131624377;
        public static final int faw_facebook = 2131624378;
        public static final int faw_facebook_official = 2131624379;
        public static final int faw_facebook_square = 2131624380;
        public static final int faw_fast_backward = 2131624381;
        public static final int faw_fast_forward = 2131624382;
        public static final int faw_fax = 2131624383;
        public static final int faw_female = 2131624384;
        public static final int faw_fighter_jet = 2131624385;
        public static final int faw_file = 2131624386;
        public static final int faw_file_archive_o = 2131624387;
        public static final int faw_file_audio_o = 2131624388;
        public static final int faw_file_code_o = 2131624389;
        public static final int faw_file_excel_o = 2131624390;
        public static final int faw_file_image_o = 2131624391;
        public static final int faw_file_o = 2131624392;
        public static final int faw_file_pdf_o = 2131624393;
        public static final int faw_file_powerpoint_o = 2131624394;
        public static final int faw_file_text = 2131624395;
        public static final int faw_file_text_o = 2131624396;
        public static final int faw_file_video_o = 2131624397;
        public static final int faw_file_word_o = 2131624398;
        public static final int faw_files_o = 2131624399;
        public static final int faw_film = 2131624400;
        public static final int faw_filter = 2131624401;
        public static final int faw_fire = 2131624402;
        public static final int faw_fire_extinguisher = 2131624403;
        public static final int faw_firefox = 2131624404;
        public static final int faw_first_order = 2131624405;
        public static final int faw_flag = 2131624406;
        public static final int faw_flag_checkered = 2131624407;
        public static final int faw_flag_o = 2131624408;
        public static final int faw_flask = 2131624409;
        public static final int faw_flickr = 2131624410;
        public static final int faw_floppy_o = 2131624411;
        public static final int faw_folder = 2131624412;
        public static final int faw_folder_o = 2131624413;
        public static final int faw_folder_open = 2131624414;
        public static final int faw_folder_open_o = 2131624415;
        public static final int faw_font = 2131624416;
        public static final int faw_font_awesome = 2131624417;
        public static final int faw_fonticons = 2131624418;
        public static final int faw_fort_awesome = 2131624419;
        public static final int faw_forumbee = 2131624420;
        public static final int faw_forward = 2131624421;
        public static final int faw_foursquare = 2131624422;
        public static final int faw_free_code_camp = 2131624423;
        public static final int faw_frown_o = 2131624424;
        public static final int faw_futbol_o = 2131624425;
        public static final int faw_gamepad = 2131624426;
        public static final int faw_gavel = 2131624427;
        public static final int faw_gbp = 2131624428;
        public static final int faw_genderless = 2131624429;
        public static final int faw_get_pocket = 2131624430;
        public static final int faw_gg = 2131624431;
        public static final int faw_gg_circle = 2131624432;
        public static final int faw_gift = 2131624433;
        public static final int faw_git = 2131624434;
        public static final int faw_git_square = 2131624435;
        public static final int faw_github = 2131624436;
        public static final int faw_github_alt = 2131624437;
        public static final int faw_github_square = 2131624438;
        public static final int faw_gitlab = 2131624439;
        public static final int faw_glass = 2131624440;
        public static final int faw_glide = 2131624441;
        public static final int faw_glide_g = 2131624442;
        /**
         * Halfway check: faw_globe sits 282 places into the run and holds 2131624161 + 282 =
         * 2131624443. So no value is skipped or repeated in the first part of the run.
         */
        public static final int faw_globe = 2131624443;
        public static final int faw_google = 2131624444;
        public static final int faw_google_plus = 2131624445;
        public static final int faw_google_plus_official = 2131624446;
        public static final int faw_google_plus_square = 2131624447;
        public static final int faw_google_wallet = 2131624448;
        public static final int faw_graduation_cap = 2131624449;
        public static final int faw_gratipay = 2131624450;
        public static final int faw_grav = 2131624451;
        public static final int faw_h_square = 2131624452;
        public static final int faw_hacker_news = 2131624453;
        public static final int faw_hand_lizard_o = 2131624454;
        public static final int faw_hand_o_down = 2131624455;
        public static final int faw_hand_o_left = 2131624456;
        public static final int faw_hand_o_right = 2131624457;
        public static final int faw_hand_o_up = 2131624458;
        public static final int faw_hand_paper_o = 2131624459;
        public static final int faw_hand_peace_o = 2131624460;
        public static final int faw_hand_pointer_o = 2131624461;
        public static final int faw_hand_rock_o = 2131624462;
        public static final int faw_hand_scissors_o = 2131624463;
        public static final int faw_hand_spock_o = 2131624464;
        public static final int faw_handshake_o = 2131624465;
        public static final int faw_hashtag = 2131624466;
        public static final int faw_hdd_o = 2131624467;
        public static final int faw_header = 2131624468;
        public static final int faw_headphones = 2131624469;
        public static final int faw_heart = 2131624470;
        public static final int faw_heart_o = 2131624471;
        public static final int faw_heartbeat = 2131624472;
        public static final int faw_history = 2131624473;
        public static final int faw_home = 2131624474;
        public static final int faw_hospital_o = 2131624475;
        public static final int faw_hourglass = 2131624476;
        public static final int faw_hourglass_end = 2131624477;
        public static final int faw_hourglass_half = 2131624478;
        public static final int faw_hourglass_o = 2131624479;
        public static final int faw_hourglass_start = 2131624480;
        public static final int faw_houzz = 2131624481;
        public static final int faw_html5 = 2131624482;
        public static final int faw_i_cursor = 2131624483;
        public static final int faw_id_badge = 2131624484;
        public static final int faw_id_card = 2131624485;
        public static final int faw_id_card_o = 2131624486;
        public static final int faw_ils = 2131624487;
        public static final int faw_imdb = 2131624488;
        public static final int faw_inbox = 2131624489;
        public static final int faw_indent = 2131624490;
        public static final int faw_industry = 2131624491;
        public static final int faw_info = 2131624492;
        public static final int faw_info_circle = 2131624493;
        public static final int faw_inr = 2131624494;
        public static final int faw_instagram = 2131624495;
        public static final int faw_internet_explorer = 2131624496;
        public static final int faw_ioxhost = 2131624497;
        public static final int faw_italic = 2131624498;
        public static final int faw_joomla = 2131624499;
        public static final int faw_jpy = 2131624500;
        public static final int faw_jsfiddle = 2131624501;
        public static final int faw_key = 2131624502;
        public static final int faw_keyboard_o = 2131624503;
        public static final int faw_krw = 2131624504;
        public static final int faw_language = 2131624505;
        public static final int faw_laptop = 2131624506;
        public static final int faw_lastfm = 2131624507;
        public static final int faw_lastfm_square = 2131624508;
        public static final int faw_leaf = 2131624509;
        public static final int faw_leanpub = 2131624510;
        public static final int faw_lemon_o = 2131624511;
        public static final int faw_level_down = 2131624512;
        public static final int faw_level_up = 2131624513;
        public static final int faw_life_ring = 2131624514;
        public static final int faw_lightbulb_o = 2131624515;
        public static final int faw_line_chart = 2131624516;
        public static final int faw_link = 2131624517;
        public static final int faw_linkedin = 2131624518;
        public static final int faw_linkedin_square = 2131624519;
        public static final int faw_linode = 2131624520;
        public static final int faw_linux = 2131624521;
        public static final int faw_list = 2131624522;
        public static final int faw_list_alt = 2131624523;
        public static final int faw_list_ol = 2131624524;
        public static final int faw_list_ul = 2131624525;
        public static final int faw_location_arrow = 2131624526;
        public static final int faw_lock = 2131624527;
        public static final int faw_long_arrow_down = 2131624528;
        public static final int faw_long_arrow_left = 2131624529;
        public static final int faw_long_arrow_right = 2131624530;
        public static final int faw_long_arrow_up = 2131624531;
        public static final int faw_low_vision = 2131624532;
        public static final int faw_magic = 2131624533;
        public static final int faw_magnet = 2131624534;
        public static final int faw_male = 2131624535;
        public static final int faw_map = 2131624536;
        public static final int faw_map_marker = 2131624537;
        public static final int faw_map_o = 2131624538;
        public static final int faw_map_pin = 2131624539;
        public static final int faw_map_signs = 2131624540;
        public static final int faw_mars = 2131624541;
        public static final int faw_mars_double = 2131624542;
        public static final int faw_mars_stroke = 2131624543;
        public static final int faw_mars_stroke_h = 2131624544;
        public static final int faw_mars_stroke_v = 2131624545;
        public static final int faw_maxcdn = 2131624546;
        public static final int faw_meanpath = 2131624547;
        public static final int faw_medium = 2131624548;
        public static final int faw_medkit = 2131624549;
        public static final int faw_meetup = 2131624550;
        public static final int faw_meh_o = 2131624551;
        public static final int faw_mercury = 2131624552;
        public static final int faw_microchip = 2131624553;
        public static final int faw_microphone = 2131624554;
        public static final int faw_microphone_slash = 2131624555;
        public static final int faw_minus = 2131624556;
        public static final int faw_minus_circle = 2131624557;
        public static final int faw_minus_square = 2131624558;
        public static final int faw_minus_square_o = 2131624559;
        public static final int faw_mixcloud = 2131624560;
        public static final int faw_mobile = 2131624561;
        public static final int faw_modx = 2131624562;
        public static final int faw_money = 2131624563;
        public static final int faw_moon_o = 2131624564;
        public static final int faw_motorcycle = 2131624565;
        public static final int faw_mouse_pointer = 2131624566;
        public static final int faw_music = 2131624567;
        public static final int faw_neuter = 2131624568;
        public static final int faw_newspaper_o = 2131624569;
        public static final int faw_object_group = 2131624570;
        public static final int faw_object_ungroup = 2131624571;
        public static final int faw_odnoklassniki = 2131624572;
        public static final int faw_odnoklassniki_square = 2131624573;
        public static final int faw_opencart = 2131624574;
        public static final int faw_openid = 2131624575;
        public static final int faw_opera = 2131624576;
        public static final int faw_optin_monster = 2131624577;
        public static final int faw_outdent = 2131624578;
        public static final int faw_pagelines = 2131624579;
        public static final int faw_paint_brush = 2131624580;
        public static final int faw_paper_plane = 2131624581;
        public static final int faw_paper_plane_o = 2131624582;
        public static final int faw_paperclip = 2131624583;
        public static final int faw_paragraph = 2131624584;
        public static final int faw_pause = 2131624585;
        public static final int faw_pause_circle = 2131624586;
        public static final int faw_pause_circle_o = 2131624587;
        public static final int faw_paw = 2131624588;
        public static final int faw_paypal = 2131624589;
        public static final int faw_pencil = 2131624590;
        public static final int faw_pencil_square = 2131624591;
        public static final int faw_pencil_square_o = 2131624592;
        public static final int faw_percent = 2131624593;
        public static final int faw_phone = 2131624594;
        public static final int faw_phone_square = 2131624595;
        public static final int faw_picture_o = 2131624596;
        public static final int faw_pie_chart = 2131624597;
        public static final int faw_pied_piper = 2131624598;
        public static final int faw_pied_piper_alt = 2131624599;
        public static final int faw_pied_piper_pp = 2131624600;
        public static final int faw_pinterest = 2131624601;
        public static final int faw_pinterest_p = 2131624602;
        public static final int faw_pinterest_square = 2131624603;
        public static final int faw_plane = 2131624604;
        public static final int faw_play = 2131624605;
        public static final int faw_play_circle = 2131624606;
        public static final int faw_play_circle_o = 2131624607;
        public static final int faw_plug = 2131624608;
        public static final int faw_plus = 2131624609;
        public static final int faw_plus_circle = 2131624610;
        public static final int faw_plus_square = 2131624611;
        public static final int faw_plus_square_o = 2131624612;
        public static final int faw_podcast = 2131624613;
        public static final int faw_power_off = 2131624614;
        public static final int faw_print = 2131624615;
        public static final int faw_product_hunt = 2131624616;
        public static final int faw_puzzle_piece = 2131624617;
        public static final int faw_qq = 2131624618;
        public static final int faw_qrcode = 2131624619;
        public static final int faw_question = 2131624620;
        public static final int faw_question_circle = 2131624621;
        public static final int faw_question_circle_o = 2131624622;
        public static final int faw_quora = 2131624623;
        public static final int faw_quote_left = 2131624624;
        public static final int faw_quote_right = 2131624625;
        /**
         * faw_random sits 465 places into the run and holds 2131624161 + 465 = 2131624626, so the
         * arithmetic still holds this far down.
         */
        public static final int faw_random = 2131624626;
        public static final int faw_ravelry = 2131624627;
        public static final int faw_rebel = 2131624628;
        public static final int faw_recycle = 2131624629;
        public static final int faw_reddit = 2131624630;
        public static final int faw_reddit_alien = 2131624631;
        public static final int faw_reddit_square = 2131624632;
        public static final int faw_refresh = 2131624633;
        public static final int faw_registered = 2131624634;
        public static final int faw_renren = 2131624635;
        public static final int faw_repeat = 2131624636;
        public static final int faw_reply = 2131624637;
        public static final int faw_reply_all = 2131624638;
        public static final int faw_retweet = 2131624639;
        public static final int faw_road = 2131624640;
        public static final int faw_rocket = 2131624641;
        public static final int faw_rss = 2131624642;
        public static final int faw_rss_square = 2131624643;
        public static final int faw_rub = 2131624644;
        public static final int faw_safari = 2131624645;
        public static final int faw_scissors = 2131624646;
        public static final int faw_scribd = 2131624647;
        public static final int faw_search = 2131624648;
        public static final int faw_search_minus = 2131624649;
        public static final int faw_search_plus = 2131624650;
        public static final int faw_sellsy = 2131624651;
        public static final int faw_server = 2131624652;
        public static final int faw_share = 2131624653;
        public static final int faw_share_alt = 2131624654;
        public static final int faw_share_alt_square = 2131624655;
        public static final int faw_share_square = 2131624656;
        public static final int faw_share_square_o = 2131624657;
        public static final int faw_shield = 2131624658;
        public static final int faw_ship = 2131624659;
        public static final int faw_shirtsinbulk = 2131624660;
        public static final int faw_shopping_bag = 2131624661;
        public static final int faw_shopping_basket = 2131624662;
        public static final int faw_shopping_cart = 2131624663;
        public static final int faw_shower = 2131624664;
        public static final int faw_sign_in = 2131624665;
        public static final int faw_sign_language = 2131624666;
        public static final int faw_sign_out = 2131624667;
        public static final int faw_signal = 2131624668;
        public static final int faw_simplybuilt = 2131624669;
        public static final int faw_sitemap = 2131624670;
        public static final int faw_skyatlas = 2131624671;
        public static final int faw_skype = 2131624672;
        public static final int faw_slack = 2131624673;
        public static final int faw_sliders = 2131624674;
        public static final int faw_slideshare = 2131624675;
        public static final int faw_smile_o = 2131624676;
        public static final int faw_snapchat = 2131624677;
        public static final int faw_snapchat_ghost = 2131624678;
        public static final int faw_snapchat_square = 2131624679;
        public static final int faw_snowflake_o = 2131624680;
        public static final int faw_sort = 2131624681;
        public static final int faw_sort_alpha_asc = 2131624682;
        public static final int faw_sort_alpha_desc = 2131624683;
        public static final int faw_sort_amount_asc = 2131624684;
        public static final int faw_sort_amount_desc = 2131624685;
        public static final int faw_sort_asc = 2131624686;
        public static final int faw_sort_desc = 2131624687;
        public static final int faw_sort_numeric_asc = 2131624688;
        public static final int faw_sort_numeric_desc = 2131624689;
        public static final int faw_soundcloud = 2131624690;
        public static final int faw_space_shuttle = 2131624691;
        public static final int faw_spinner = 2131624692;
        public static final int faw_spoon = 2131624693;
        public static final int faw_spotify = 2131624694;
        public static final int faw_square = 2131624695;
        public static final int faw_square_o = 2131624696;
        public static final int faw_stack_exchange = 2131624697;
        public static final int faw_stack_overflow = 2131624698;
        public static final int faw_star = 2131624699;
        public static final int faw_star_half = 2131624700;
        public static final int faw_star_half_o = 2131624701;
        public static final int faw_star_o = 2131624702;
        public static final int faw_steam = 2131624703;
        public static final int faw_steam_square = 2131624704;
        public static final int faw_step_backward = 2131624705;
        public static final int faw_step_forward = 2131624706;
        public static final int faw_stethoscope = 2131624707;
        public static final int faw_sticky_note = 2131624708;
        public static final int faw_sticky_note_o = 2131624709;
        public static final int faw_stop = 2131624710;
        public static final int faw_stop_circle = 2131624711;
        public static final int faw_stop_circle_o = 2131624712;
        public static final int faw_street_view = 2131624713;
        public static final int faw_strikethrough = 2131624714;
        public static final int faw_stumbleupon = 2131624715;
        public static final int faw_stumbleupon_circle = 2131624716;
        public static final int faw_subscript = 2131624717;
        public static final int faw_subway = 2131624718;
        public static final int faw_suitcase = 2131624719;
        public static final int faw_sun_o = 2131624720;
        public static final int faw_superpowers = 2131624721;
        public static final int faw_superscript = 2131624722;
        public static final int faw_table = 2131624723;
        public static final int faw_tablet = 2131624724;
        public static final int faw_tachometer = 2131624725;
        public static final int faw_tag = 2131624726;
        public static final int faw_tags = 2131624727;
        public static final int faw_tasks = 2131624728;
        public static final int faw_taxi = 2131624729;
        public static final int faw_telegram = 2131624730;
        public static final int faw_television = 2131624731;
        public static final int faw_tencent_weibo = 2131624732;
        public static final int faw_terminal = 2131624733;
        public static final int faw_text_height = 2131624734;
        public static final int faw_text_width = 2131624735;
        public static final int faw_th = 2131624736;
        public static final int faw_th_large = 2131624737;
        public static final int faw_th_list = 2131624738;
        public static final int faw_themeisle = 2131624739;
        public static final int faw_thermometer_empty = 2131624740;
        public static final int faw_thermometer_full = 2131624741;
        public static final int faw_thermometer_half = 2131624742;
        public static final int faw_thermometer_quarter = 2131624743;
        public static final int faw_thermometer_three_quarters = 2131624744;
        public static final int faw_thumb_tack = 2131624745;
        public static final int faw_thumbs_down = 2131624746;
        public static final int faw_thumbs_o_down = 2131624747;
        public static final int faw_thumbs_o_up = 2131624748;
        public static final int faw_thumbs_up = 2131624749;
        public static final int faw_ticket = 2131624750;
        public static final int faw_times = 2131624751;
        public static final int faw_times_circle = 2131624752;
        public static final int faw_times_circle_o = 2131624753;
        public static final int faw_tint = 2131624754;
        public static final int faw_toggle_off = 2131624755;
        public static final int faw_toggle_on = 2131624756;
        public static final int faw_trademark = 2131624757;
        public static final int faw_train = 2131624758;
        public static final int faw_transgender = 2131624759;
        public static final int faw_transgender_alt = 2131624760;
        public static final int faw_trash = 2131624761;
        public static final int faw_trash_o = 2131624762;
        public static final int faw_tree = 2131624763;
        public static final int faw_trello = 2131624764;
        public static final int faw_tripadvisor = 2131624765;
        public static final int faw_trophy = 2131624766;
        public static final int faw_truck = 2131624767;
        public static final int faw_try = 2131624768;
        public static final int faw_tty = 2131624769;
        public static final int faw_tumblr = 2131624770;
        public static final int faw_tumblr_square = 2131624771;
        public static final int faw_twitch = 2131624772;
        public static final int faw_twitter = 2131624773;
        public static final int faw_twitter_square = 2131624774;
        public static final int faw_umbrella = 2131624775;
        public static final int faw_underline = 2131624776;
        public static final int faw_undo = 2131624777;
        public static final int faw_universal_access = 2131624778;
        public static final int faw_university = 2131624779;
        public static final int faw_unlock = 2131624780;
        public static final int faw_unlock_alt = 2131624781;
        public static final int faw_upload = 2131624782;
        public static final int faw_usb = 2131624783;
        public static final int faw_usd = 2131624784;
        public static final int faw_user = 2131624785;
        public static final int faw_user_circle = 2131624786;
        public static final int faw_user_circle_o = 2131624787;
        public static final int faw_user_md = 2131624788;
        public static final int faw_user_o = 2131624789;
        public static final int faw_user_plus = 2131624790;
        public static final int faw_user_secret = 2131624791;
        public static final int faw_user_times = 2131624792;
        public static final int faw_users = 2131624793;
        public static final int faw_venus = 2131624794;
        public static final int faw_venus_double = 2131624795;
        public static final int faw_venus_mars = 2131624796;
        public static final int faw_viacoin = 2131624797;
        public static final int faw_viadeo = 2131624798;
        public static final int faw_viadeo_square = 2131624799;
        public static final int faw_video_camera = 2131624800;
        public static final int faw_vimeo = 2131624801;
        public static final int faw_vimeo_square = 2131624802;
        public static final int faw_vine = 2131624803;
        public static final int faw_vk = 2131624804;
        public static final int faw_volume_control_phone = 2131624805;
        public static final int faw_volume_down = 2131624806;
        public static final int faw_volume_off = 2131624807;
        public static final int faw_volume_up = 2131624808;
        public static final int faw_weibo = 2131624809;
        public static final int faw_weixin = 2131624810;
        public static final int faw_whatsapp = 2131624811;
        public static final int faw_wheelchair = 2131624812;
        public static final int faw_wheelchair_alt = 2131624813;
        public static final int faw_wifi = 2131624814;
        public static final int faw_wikipedia_w = 2131624815;
        public static final int faw_window_close = 2131624816;
        public static final int faw_window_close_o = 2131624817;
        public static final int faw_window_maximize = 2131624818;
        public static final int faw_window_minimize = 2131624819;
        public static final int faw_window_restore = 2131624820;
        public static final int faw_windows = 2131624821;
        public static final int faw_wordpress = 2131624822;
        public static final int faw_wpbeginner = 2131624823;
        public static final int faw_wpexplorer = 2131624824;
        public static final int faw_wpforms = 2131624825;
        public static final int faw_wrench = 2131624826;
        public static final int faw_xing = 2131624827;
        public static final int faw_xing_square = 2131624828;
        public static final int faw_y_combinator = 2131624829;
        public static final int faw_yahoo = 2131624830;
        public static final int faw_yelp = 2131624831;
        public static final int faw_yoast = 2131624832;
        public static final int faw_youtube = 2131624833;
        public static final int faw_youtube_play = 2131624834;
        public static final int faw_youtube_square = 2131624835;
        /**
         * The faw_ run ends at 2131624835, and 2131624836 is unused. This blank final receives
         * 2131624837 in the static block, and freeVersionMessage receives 2131624838.
         */
        public static final int freeVersionDownloadPro;
        public static final int freeVersionMessage;
        /**
         * This literal, 2131624839, follows the two blank finals above with no gap, and the gmd_
         * run starts at the very next value. So 2131624837 to 2131624840 are contiguous across
         * blank and literal fields.
         */
        public static final int ga_trackingId = 2131624839;
        /**
         * The gmd_ run is the longest in the file: 932 consecutive literals from 2131624840
         * (gmd_3d_rotation) to 2131625771 (gmd_zoom_out_map). As with faw_, an entry's value is
         * the first value plus its zero-based place in the run. The run passes through a stretch
         * with different layout further down without breaking the numbering.
         */
        public static final int gmd_3d_rotation = 2131624840;
        public static final int gmd_ac_unit = 2131624841;
        public static final int gmd_access_alarm = 2131624842;
        public static final int gmd_access_alarms = 2131624843;
        public static final int gmd_access_time = 2131624844;
        public static final int gmd_accessibility = 2131624845;
        public static final int gmd_accessible = 2131624846;
        public static final int gmd_account_balance = 2131624847;
        public static final int gmd_account_balance_wallet = 2131624848;
        public static final int gmd_account_box = 2131624849;
        public static final int gmd_account_circle = 2131624850;
        public static final int gmd_adb = 2131624851;
        public static final int gmd_add = 2131624852;
        public static final int gmd_add_a_photo = 2131624853;
        public static final int gmd_add_alarm = 2131624854;
        public static final int gmd_add_alert = 2131624855;
        public static final int gmd_add_box = 2131624856;
        public static final int gmd_add_circle = 2131624857;
        public static final int gmd_add_circle_outline = 2131624858;
        public static final int gmd_add_location = 2131624859;
        public static final int gmd_add_shopping_cart = 2131624860;
        public static final int gmd_add_to_photos = 2131624861;
        public static final int gmd_add_to_queue = 2131624862;
        public static final int gmd_adjust = 2131624863;
        public static final int gmd_airline_seat_flat = 2131624864;
        public static final int gmd_airline_seat_flat_angled = 2131624865;
        public static final int gmd_airline_seat_individual_suite = 2131624866;
        public static final int gmd_airline_seat_legroom_extra = 2131624867;
        public static final int gmd_airline_seat_legroom_normal = 2131624868;
        public static final int gmd_airline_seat_legroom_reduced = 2131624869;
        public static final int gmd_airline_seat_recline_extra = 2131624870;
        public static final int gmd_airline_seat_recline_normal = 2131624871;
        public static final int gmd_airplanemode_active = 2131624872;
        public static final int gmd_airplanemode_inactive = 2131624873;
        public static final int gmd_airplay = 2131624874;
        public static final int gmd_airport_shuttle = 2131624875;
        public static final int gmd_alarm = 2131624876;
        public static final int gmd_alarm_add = 2131624877;
        public static final int gmd_alarm_off = 2131624878;
        public static final int gmd_alarm_on = 2131624879;
        public static final int gmd_album = 2131624880;
        public static final int gmd_all_inclusive = 2131624881;
        public static final int gmd_all_out = 2131624882;
        public static final int gmd_android = 2131624883;
        public static final int gmd_announcement = 2131624884;
        public static final int gmd_apps = 2131624885;
        public static final int gmd_archive = 2131624886;
        public static final int gmd_arrow_back = 2131624887;
        public static final int gmd_arrow_downward = 2131624888;
        public static final int gmd_arrow_drop_down = 2131624889;
        public static final int gmd_arrow_drop_down_circle = 2131624890;
        public static final int gmd_arrow_drop_up = 2131624891;
        public static final int gmd_arrow_forward = 2131624892;
        public static final int gmd_arrow_upward = 2131624893;
        public static final int gmd_art_track = 2131624894;
        public static final int gmd_aspect_ratio = 2131624895;
        public static final int gmd_assessment = 2131624896;
        public static final int gmd_assignment = 2131624897;
        public static final int gmd_assignment_ind = 2131624898;
        public static final int gmd_assignment_late = 2131624899;
        public static final int gmd_assignment_return = 2131624900;
        public static final int gmd_assignment_returned = 2131624901;
        public static final int gmd_assignment_turned_in = 2131624902;
        public static final int gmd_assistant = 2131624903;
        public static final int gmd_assistant_photo = 2131624904;
        public static final int gmd_attach_file = 2131624905;
        public static final int gmd_attach_money = 2131624906;
        public static final int gmd_attachment = 2131624907;
        public static final int gmd_audiotrack = 2131624908;
        public static final int gmd_autorenew = 2131624909;
        public static final int gmd_av_timer = 2131624910;
        public static final int gmd_backspace = 2131624911;
        public static final int gmd_backup = 2131624912;
        public static final int gmd_battery_alert = 2131624913;
        public static final int gmd_battery_charging_full = 2131624914;
        public static final int gmd_battery_full = 2131624915;
        public static final int gmd_battery_std = 2131624916;
        public static final int gmd_battery_unknown = 2131624917;
        public static final int gmd_beach_access = 2131624918;
        public static final int gmd_beenhere = 2131624919;
        public static final int gmd_block = 2131624920;
        public static final int gmd_bluetooth = 2131624921;
        public static final int gmd_bluetooth_audio = 2131624922;
        public static final int gmd_bluetooth_connected = 2131624923;
        public static final int gmd_bluetooth_disabled = 2131624924;
        public static final int gmd_bluetooth_searching = 2131624925;
        public static final int gmd_blur_circular = 2131624926;
        public static final int gmd_blur_linear = 2131624927;
        public static final int gmd_blur_off = 2131624928;
        public static final int gmd_blur_on = 2131624929;
        public static final int gmd_book = 2131624930;
        public static final int gmd_bookmark = 2131624931;
        public static final int gmd_bookmark_border = 2131624932;
        public static final int gmd_border_all = 2131624933;
        public static final int gmd_border_bottom = 2131624934;
        public static final int gmd_border_clear = 2131624935;
        public static final int gmd_border_color = 2131624936;
        public static final int gmd_border_horizontal = 2131624937;
        public static final int gmd_border_inner = 2131624938;
        public static final int gmd_border_left = 2131624939;
        public static final int gmd_border_outer = 2131624940;
        public static final int gmd_border_right = 2131624941;
        public static final int gmd_border_style = 2131624942;
        public static final int gmd_border_top = 2131624943;
        public static final int gmd_border_vertical = 2131624944;
        public static final int gmd_branding_watermark = 2131624945;
        public static final int gmd_brightness_1 = 2131624946;
        public static final int gmd_brightness_2 = 2131624947;
        public static final int gmd_brightness_3 = 2131624948;
        public static final int gmd_brightness_4 = 2131624949;
        public static final int gmd_brightness_5 = 2131624950;
        public static final int gmd_brightness_6 = 2131624951;
        public static final int gmd_brightness_7 = 2131624952;
        public static final int gmd_brightness_auto = 2131624953;
        public static final int gmd_brightness_high = 2131624954;
        public static final int gmd_brightness_low = 2131624955;
        public static final int gmd_brightness_medium = 2131624956;
        public static final int gmd_broken_image = 2131624957;
        public static final int gmd_brush = 2131624958;
        public static final int gmd_bubble_chart = 2131624959;
        public static final int gmd_bug_report = 2131624960;
        public static final int gmd_build = 2131624961;
        public static final int gmd_burst_mode = 2131624962;
        public static final int gmd_business = 2131624963;
        public static final int gmd_business_center = 2131624964;
        public static final int gmd_cached = 2131624965;
        public static final int gmd_cake = 2131624966;
        public static final int gmd_call = 2131624967;
        public static final int gmd_call_end = 2131624968;
        public static final int gmd_call_made = 2131624969;
        public static final int gmd_call_merge = 2131624970;
        public static final int gmd_call_missed = 2131624971;
        public static final int gmd_call_missed_outgoing = 2131624972;
        public static final int gmd_call_received = 2131624973;
        public static final int gmd_call_split = 2131624974;
        /**
         * Position check: gmd_call_to_action sits 135 entries into the run and holds 2131624840 +
         * 135 = 2131624975.
         */
        public static final int gmd_call_to_action = 2131624975;
        public static final int gmd_camera = 2131624976;
        public static final int gmd_camera_alt = 2131624977;
        public static final int gmd_camera_enhance = 2131624978;
        public static final int gmd_camera_front = 2131624979;
        public static final int gmd_camera_rear = 2131624980;
        public static final int gmd_camera_roll = 2131624981;
        public static final int gmd_cancel = 2131624982;
        public static final int gmd_card_giftcard = 2131624983;
        public static final int gmd_card_membership = 2131624984;
        public static final int gmd_card_travel = 2131624985;
        public static final int gmd_casino = 2131624986;
        public static final int gmd_cast = 2131624987;
        public static final int gmd_cast_connected = 2131624988;
        public static final int gmd_center_focus_strong = 2131624989;
        public static final int gmd_center_focus_weak = 2131624990;
        public static final int gmd_change_history = 2131624991;
        public static final int gmd_chat = 2131624992;
        public static final int gmd_chat_bubble = 2131624993;
        public static final int gmd_chat_bubble_outline = 2131624994;
        public static final int gmd_check = 2131624995;
        public static final int gmd_check_box = 2131624996;
        public static final int gmd_check_box_outline_blank = 2131624997;
        public static final int gmd_check_circle = 2131624998;
        public static final int gmd_chevron_left = 2131624999;
        public static final int gmd_chevron_right = 2131625000;
        public static final int gmd_child_care = 2131625001;
        public static final int gmd_child_friendly = 2131625002;
        public static final int gmd_chrome_reader_mode = 2131625003;
        public static final int gmd_class = 2131625004;
        public static final int gmd_clear = 2131625005;
        public static final int gmd_clear_all = 2131625006;
        public static final int gmd_close = 2131625007;
        public static final int gmd_closed_caption = 2131625008;
        public static final int gmd_cloud = 2131625009;
        public static final int gmd_cloud_circle = 2131625010;
        public static final int gmd_cloud_done = 2131625011;
        public static final int gmd_cloud_download = 2131625012;
        public static final int gmd_cloud_off = 2131625013;
        public static final int gmd_cloud_queue = 2131625014;
        public static final int gmd_cloud_upload = 2131625015;
        public static final int gmd_code = 2131625016;
        public static final int gmd_collections = 2131625017;
        public static final int gmd_collections_bookmark = 2131625018;
        public static final int gmd_color_lens = 2131625019;
        public static final int gmd_colorize = 2131625020;
        public static final int gmd_comment = 2131625021;
        public static final int gmd_compare = 2131625022;
        public static final int gmd_compare_arrows = 2131625023;
        public static final int gmd_computer = 2131625024;
        public static final int gmd_confirmation_number = 2131625025;
        public static final int gmd_contact_mail = 2131625026;
        public static final int gmd_contact_phone = 2131625027;
        public static final int gmd_contacts = 2131625028;
        public static final int gmd_content_copy = 2131625029;
        public static final int gmd_content_cut = 2131625030;
        public static final int gmd_content_paste = 2131625031;
        public static final int gmd_control_point = 2131625032;
        public static final int gmd_control_point_duplicate = 2131625033;
        public static final int gmd_copyright = 2131625034;
        public static final int gmd_create = 2131625035;
        public static final int gmd_create_new_folder = 2131625036;
        public static final int gmd_credit_card = 2131625037;
        public static final int gmd_crop = 2131625038;
        public static final int gmd_crop_16_9 = 2131625039;
        public static final int gmd_crop_3_2 = 2131625040;
        public static final int gmd_crop_5_4 = 2131625041;
        public static final int gmd_crop_7_5 = 2131625042;
        public static final int gmd_crop_din = 2131625043;
        public static final int gmd_crop_free = 2131625044;
        public static final int gmd_crop_landscape = 2131625045;
        public static final int gmd_crop_original = 2131625046;
        public static final int gmd_crop_portrait = 2131625047;
        public static final int gmd_crop_rotate = 2131625048;
        public static final int gmd_crop_square = 2131625049;
        public static final int gmd_dashboard = 2131625050;
        public static final int gmd_data_usage = 2131625051;
        public static final int gmd_date_range = 2131625052;
        public static final int gmd_dehaze = 2131625053;
        public static final int gmd_delete = 2131625054;
        public static final int gmd_delete_forever = 2131625055;
        public static final int gmd_delete_sweep = 2131625056;
        public static final int gmd_description = 2131625057;
        public static final int gmd_desktop_mac = 2131625058;
        public static final int gmd_desktop_windows = 2131625059;
        public static final int gmd_details = 2131625060;
        public static final int gmd_developer_board = 2131625061;
        public static final int gmd_developer_mode = 2131625062;
        public static final int gmd_device_hub = 2131625063;
        public static final int gmd_devices = 2131625064;
        public static final int gmd_devices_other = 2131625065;
        public static final int gmd_dialer_sip = 2131625066;
        public static final int gmd_dialpad = 2131625067;
        public static final int gmd_directions = 2131625068;
        public static final int gmd_directions_bike = 2131625069;
        public static final int gmd_directions_boat = 2131625070;
        public static final int gmd_directions_bus = 2131625071;
        public static final int gmd_directions_car = 2131625072;
        public static final int gmd_directions_railway = 2131625073;
        public static final int gmd_directions_run = 2131625074;
        public static final int gmd_directions_subway = 2131625075;
        public static final int gmd_directions_transit = 2131625076;
        public static final int gmd_directions_walk = 2131625077;
        public static final int gmd_disc_full = 2131625078;
        public static final int gmd_dns = 2131625079;
        public static final int gmd_do_not_disturb = 2131625080;
        public static final int gmd_do_not_disturb_alt = 2131625081;
        public static final int gmd_do_not_disturb_off = 2131625082;
        public static final int gmd_do_not_disturb_on = 2131625083;
        public static final int gmd_dock = 2131625084;
        public static final int gmd_domain = 2131625085;
        public static final int gmd_done = 2131625086;
        public static final int gmd_done_all = 2131625087;
        public static final int gmd_donut_large = 2131625088;
        public static final int gmd_donut_small = 2131625089;
        public static final int gmd_drafts = 2131625090;
        public static final int gmd_drag_handle = 2131625091;
        public static final int gmd_drive_eta = 2131625092;
        public static final int gmd_dvr = 2131625093;
        public static final int gmd_edit = 2131625094;
        public static final int gmd_edit_location = 2131625095;
        public static final int gmd_eject = 2131625096;
        public static final int gmd_email = 2131625097;
        public static final int gmd_enhanced_encryption = 2131625098;
        public static final int gmd_equalizer = 2131625099;
        public static final int gmd_error = 2131625100;
        public static final int gmd_error_outline = 2131625101;
        public static final int gmd_euro_symbol = 2131625102;
        public static final int gmd_ev_station = 2131625103;
        public static final int gmd_event = 2131625104;
        public static final int gmd_event_available = 2131625105;
        public static final int gmd_event_busy = 2131625106;
        public static final int gmd_event_note = 2131625107;
        public static final int gmd_event_seat = 2131625108;
        public static final int gmd_exit_to_app = 2131625109;
        public static final int gmd_expand_less = 2131625110;
        public static final int gmd_expand_more = 2131625111;
        public static final int gmd_explicit = 2131625112;
        public static final int gmd_explore = 2131625113;
        public static final int gmd_exposure = 2131625114;
        public static final int gmd_exposure_neg_1 = 2131625115;
        public static final int gmd_exposure_neg_2 = 2131625116;
        public static final int gmd_exposure_plus_1 = 2131625117;
        public static final int gmd_exposure_plus_2 = 2131625118;
        public static final int gmd_exposure_zero = 2131625119;
        public static final int gmd_extension = 2131625120;
        public static final int gmd_face = 2131625121;
        public static final int gmd_fast_forward = 2131625122;
        public static final int gmd_fast_rewind = 2131625123;
        public static final int gmd_favorite = 2131625124;
        public static final int gmd_favorite_border = 2131625125;
        public static final int gmd_featured_play_list = 2131625126;
        public static final int gmd_featured_video = 2131625127;
        public static final int gmd_feedback = 2131625128;
        public static final int gmd_fiber_dvr = 2131625129;
        public static final int gmd_fiber_manual_record = 2131625130;
        public static final int gmd_fiber_new = 2131625131;
        public static final int gmd_fiber_pin = 2131625132;
        public static final int gmd_fiber_smart_record = 2131625133;
        public static final int gmd_file_download = 2131625134;
        public static final int gmd_file_upload = 2131625135;
        public static final int gmd_filter = 2131625136;
        /**
         * gmd_filter_1 to gmd_filter_9 hold 2131625137 to 2131625145, one apart, so in this group
         * the digit equals the value minus 2131625136. gmd_filter_9_plus continues at 2131625146.
         * That link between digit and value holds only inside this group.
         */
        public static final int gmd_filter_1 = 2131625137;
        public static final int gmd_filter_2 = 2131625138;
        public static final int gmd_filter_3 = 2131625139;
        public static final int gmd_filter_4 = 2131625140;
        public static final int gmd_filter_5 = 2131625141;
        public static final int gmd_filter_6 = 2131625142;
        public static final int gmd_filter_7 = 2131625143;
        public static final int gmd_filter_8 = 2131625144;
        public static final int gmd_filter_9 = 2131625145;
        public static final int gmd_filter_9_plus = 2131625146;
        public static final int gmd_filter_b_and_w = 2131625147;
        public static final int gmd_filter_center_focus = 2131625148;
        public static final int gmd_filter_drama = 2131625149;
        public static final int gmd_filter_frames = 2131625150;
        public static final int gmd_filter_hdr = 2131625151;
        public static final int gmd_filter_list = 2131625152;
        public static final int gmd_filter_none = 2131625153;
        public static final int gmd_filter_tilt_shift = 2131625154;
        public static final int gmd_filter_vintage = 2131625155;
        public static final int gmd_find_in_page = 2131625156;
        public static final int gmd_find_replace = 2131625157;
        public static final int gmd_fingerprint = 2131625158;
        public static final int gmd_first_page = 2131625159;
        public static final int gmd_fitness_center = 2131625160;
        public static final int gmd_flag = 2131625161;
        public static final int gmd_flare = 2131625162;
        public static final int gmd_flash_auto = 2131625163;
        public static final int gmd_flash_off = 2131625164;
        public static final int gmd_flash_on = 2131625165;
        public static final int gmd_flight = 2131625166;
        public static final int gmd_flight_land = 2131625167;
        public static final int gmd_flight_takeoff = 2131625168;
        public static final int gmd_flip = 2131625169;
        public static final int gmd_flip_to_back = 2131625170;
        public static final int gmd_flip_to_front = 2131625171;
        public static final int gmd_folder = 2131625172;
        public static final int gmd_folder_open = 2131625173;
        public static final int gmd_folder_shared = 2131625174;
        public static final int gmd_folder_special = 2131625175;
        public static final int gmd_font_download = 2131625176;
        public static final int gmd_format_align_center = 2131625177;
        public static final int gmd_format_align_justify = 2131625178;
        public static final int gmd_format_align_left = 2131625179;
        public static final int gmd_format_align_right = 2131625180;
        public static final int gmd_format_bold = 2131625181;
        public static final int gmd_format_clear = 2131625182;
        public static final int gmd_format_color_fill = 2131625183;
        public static final int gmd_format_color_reset = 2131625184;
        public static final int gmd_format_color_text = 2131625185;
        public static final int gmd_format_indent_decrease = 2131625186;
        public static final int gmd_format_indent_increase = 2131625187;
        public static final int gmd_format_italic = 2131625188;
        public static final int gmd_format_line_spacing = 2131625189;
        public static final int gmd_format_list_bulleted = 2131625190;
        public static final int gmd_format_list_numbered = 2131625191;
        public static final int gmd_format_paint = 2131625192;
        public static final int gmd_format_quote = 2131625193;
        public static final int gmd_format_shapes = 2131625194;
        public static final int gmd_format_size = 2131625195;
        public static final int gmd_format_strikethrough = 2131625196;
        public static final int gmd_format_textdirection_l_to_r = 2131625197;
        public static final int gmd_format_textdirection_r_to_l = 2131625198;
        public static final int gmd_format_underlined = 2131625199;
        public static final int gmd_forum = 2131625200;
        public static final int gmd_forward = 2131625201;
        /**
         * gmd_forward_10, gmd_forward_30 and gmd_forward_5 hold 2131625202, 2131625203 and
         * 2131625204. The entries are ordered by their names as text, so the 5 comes after the 30,
         * and the numbers in the names say nothing about which value is larger. gmd_replay_10, _30
         * and _5 follow the same pattern further down.
         */
        public static final int gmd_forward_10 = 2131625202;
        public static final int gmd_forward_30 = 2131625203;
        public static final int gmd_forward_5 = 2131625204;
        public static final int gmd_free_breakfast = 2131625205;
        public static final int gmd_fullscreen = 2131625206;
        public static final int gmd_fullscreen_exit = 2131625207;
        public static final int gmd_functions = 2131625208;
        public static final int gmd_g_translate = 2131625209;
        public static final int gmd_gamepad = 2131625210;
        public static final int gmd_games = 2131625211;
        public static final int gmd_gavel = 2131625212;
        public static final int gmd_gesture = 2131625213;
        public static final int gmd_get_app = 2131625214;
        public static final int gmd_gif = 2131625215;
        public static final int gmd_golf_course = 2131625216;
        public static final int gmd_gps_fixed = 2131625217;
        public static final int gmd_gps_not_fixed = 2131625218;
        public static final int gmd_gps_off = 2131625219;
        public static final int gmd_grade = 2131625220;
        public static final int gmd_gradient = 2131625221;
        public static final int gmd_grain = 2131625222;
        public static final int gmd_graphic_eq = 2131625223;
        public static final int gmd_grid_off = 2131625224;
        public static final int gmd_grid_on = 2131625225;
        public static final int gmd_group = 2131625226;
        public static final int gmd_group_add = 2131625227;
        public static final int gmd_group_work = 2131625228;
        public static final int gmd_hd = 2131625229;
        public static final int gmd_hdr_off = 2131625230;
        public static final int gmd_hdr_on = 2131625231;
        public static final int gmd_hdr_strong = 2131625232;
        public static final int gmd_hdr_weak = 2131625233;
        public static final int gmd_headset = 2131625234;
        public static final int gmd_headset_mic = 2131625235;
        public static final int gmd_healing = 2131625236;
        public static final int gmd_hearing = 2131625237;
        public static final int gmd_help = 2131625238;
        public static final int gmd_help_outline = 2131625239;
        public static final int gmd_high_quality = 2131625240;
        public static final int gmd_highlight = 2131625241;
        public static final int gmd_highlight_off = 2131625242;
        public static final int gmd_history = 2131625243;
        public static final int gmd_home = 2131625244;
        public static final int gmd_hot_tub = 2131625245;
        public static final int gmd_hotel = 2131625246;
        public static final int gmd_hourglass_empty = 2131625247;
        public static final int gmd_hourglass_full = 2131625248;
        public static final int gmd_http = 2131625249;
        public static final int gmd_https = 2131625250;
        public static final int gmd_image = 2131625251;
        public static final int gmd_image_aspect_ratio = 2131625252;
        public static final int gmd_import_contacts = 2131625253;
        public static final int gmd_import_export = 2131625254;
        public static final int gmd_important_devices = 2131625255;
        public static final int gmd_inbox = 2131625256;
        public static final int gmd_indeterminate_check_box = 2131625257;
        public static final int gmd_info = 2131625258;
        public static final int gmd_info_outline = 2131625259;
        public static final int gmd_input = 2131625260;
        public static final int gmd_insert_chart = 2131625261;
        public static final int gmd_insert_comment = 2131625262;
        public static final int gmd_insert_drive_file = 2131625263;
        public static final int gmd_insert_emoticon = 2131625264;
    /**
     * From here the gmd_ entries are indented one level less and separated by blank lines. No
     * closing brace has appeared, so they are still members of the nested Drawable class and are
     * reached as ResourceIds.Drawable.gmd_insert_invitation and so on. The numbering carries on
     * unbroken: gmd_insert_emoticon above is 2131625264 and this entry is 2131625265.
     */
    public static final int gmd_insert_invitation = 2131625265;

    public static final int gmd_insert_link = 2131625266;

    public static final int gmd_insert_photo = 2131625267;

    public static final int gmd_invert_colors = 2131625268;

    public static final int gmd_invert_colors_off = 2131625269;

    public static final int gmd_iso = 2131625270;

    public static final int gmd_keyboard = 2131625271;

    public static final int gmd_keyboard_arrow_down = 2131625272;

    public static final int gmd_keyboard_arrow_left = 2131625273;

    public static final int gmd_keyboard_arrow_right = 2131625274;

    public static final int gmd_keyboard_arrow_up = 2131625275;

    public static final int gmd_keyboard_backspace = 2131625276;

    public static final int gmd_keyboard_capslock = 2131625277;

    public static final int gmd_keyboard_hide = 2131625278;

    public static final int gmd_keyboard_return = 2131625279;

    public static final int gmd_keyboard_tab = 2131625280;

    public static final int gmd_keyboard_voice = 2131625281;

    public static final int gmd_kitchen = 2131625282;

    public static final int gmd_label = 2131625283;

    public static final int gmd_label_outline = 2131625284;

    public static final int gmd_landscape = 2131625285;

    public static final int gmd_language = 2131625286;

    public static final int gmd_laptop = 2131625287;

    public static final int gmd_laptop_chromebook = 2131625288;

    public static final int gmd_laptop_mac = 2131625289;

    public static final int gmd_laptop_windows = 2131625290;

    public static final int gmd_last_page = 2131625291;

    public static final int gmd_launch = 2131625292;

    public static final int gmd_layers = 2131625293;

    public static final int gmd_layers_clear = 2131625294;

    public static final int gmd_leak_add = 2131625295;

    public static final int gmd_leak_remove = 2131625296;

    public static final int gmd_lens = 2131625297;

    public static final int gmd_library_add = 2131625298;

    public static final int gmd_library_books = 2131625299;

    public static final int gmd_library_music = 2131625300;

    public static final int gmd_lightbulb_outline = 2131625301;

    public static final int gmd_line_style = 2131625302;

    public static final int gmd_line_weight = 2131625303;

    public static final int gmd_linear_scale = 2131625304;

    public static final int gmd_link = 2131625305;

    public static final int gmd_linked_camera = 2131625306;

    public static final int gmd_list = 2131625307;

    public static final int gmd_live_help = 2131625308;

    public static final int gmd_live_tv = 2131625309;

    public static final int gmd_local_activity = 2131625310;

    public static final int gmd_local_airport = 2131625311;

    public static final int gmd_local_atm = 2131625312;

    public static final int gmd_local_bar = 2131625313;

    public static final int gmd_local_cafe = 2131625314;

    public static final int gmd_local_car_wash = 2131625315;

    public static final int gmd_local_convenience_store = 2131625316;

    public static final int gmd_local_dining = 2131625317;

    public static final int gmd_local_drink = 2131625318;

    public static final int gmd_local_florist = 2131625319;

    public static final int gmd_local_gas_station = 2131625320;

    public static final int gmd_local_grocery_store = 2131625321;

    public static final int gmd_local_hospital = 2131625322;

    public static final int gmd_local_hotel = 2131625323;

    public static final int gmd_local_laundry_service = 2131625324;

    public static final int gmd_local_library = 2131625325;

    public static final int gmd_local_mall = 2131625326;

    public static final int gmd_local_movies = 2131625327;

    public static final int gmd_local_offer = 2131625328;

    public static final int gmd_local_parking = 2131625329;

    public static final int gmd_local_pharmacy = 2131625330;

    public static final int gmd_local_phone = 2131625331;

    public static final int gmd_local_pizza = 2131625332;

    public static final int gmd_local_play = 2131625333;

    public static final int gmd_local_post_office = 2131625334;

    public static final int gmd_local_printshop = 2131625335;

    public static final int gmd_local_see = 2131625336;

    public static final int gmd_local_shipping = 2131625337;

    public static final int gmd_local_taxi = 2131625338;

    public static final int gmd_location_city = 2131625339;

    public static final int gmd_location_disabled = 2131625340;

    public static final int gmd_location_off = 2131625341;

    public static final int gmd_location_on = 2131625342;

    public static final int gmd_location_searching = 2131625343;

    public static final int gmd_lock = 2131625344;

    public static final int gmd_lock_open = 2131625345;

    public static final int gmd_lock_outline = 2131625346;

    public static final int gmd_looks = 2131625347;

    /**
     * gmd_looks_3 to gmd_looks_6 take 2131625348 to 2131625351. gmd_looks_one and gmd_looks_two
     * follow at 2131625352 and 2131625353, again in the text order of the names rather than by the
     * number each name spells.
     */
    public static final int gmd_looks_3 = 2131625348;

    public static final int gmd_looks_4 = 2131625349;

    public static final int gmd_looks_5 = 2131625350;

    public static final int gmd_looks_6 = 2131625351;

    public static final int gmd_looks_one = 2131625352;

    public static final int gmd_looks_two = 2131625353;

    public static final int gmd_loop = 2131625354;

    public static final int gmd_loupe = 2131625355;

    public static final int gmd_low_priority = 2131625356;

    public static final int gmd_loyalty = 2131625357;

    public static final int gmd_mail = 2131625358;

    public static final int gmd_mail_outline = 2131625359;

    public static final int gmd_map = 2131625360;

    public static final int gmd_markunread = 2131625361;

    public static final int gmd_markunread_mailbox = 2131625362;

    public static final int gmd_memory = 2131625363;

    public static final int gmd_menu = 2131625364;

    public static final int gmd_merge_type = 2131625365;

    public static final int gmd_message = 2131625366;

    public static final int gmd_mic = 2131625367;

    public static final int gmd_mic_none = 2131625368;

    public static final int gmd_mic_off = 2131625369;

    public static final int gmd_mms = 2131625370;

    public static final int gmd_mode_comment = 2131625371;

    public static final int gmd_mode_edit = 2131625372;

    public static final int gmd_monetization_on = 2131625373;

    public static final int gmd_money_off = 2131625374;

    public static final int gmd_monochrome_photos = 2131625375;

    public static final int gmd_mood = 2131625376;

    public static final int gmd_mood_bad = 2131625377;

    public static final int gmd_more = 2131625378;

    public static final int gmd_more_horiz = 2131625379;

    public static final int gmd_more_vert = 2131625380;

    public static final int gmd_motorcycle = 2131625381;

    public static final int gmd_mouse = 2131625382;

    public static final int gmd_move_to_inbox = 2131625383;

    public static final int gmd_movie = 2131625384;

    public static final int gmd_movie_creation = 2131625385;

    public static final int gmd_movie_filter = 2131625386;

    public static final int gmd_multiline_chart = 2131625387;

    public static final int gmd_music_note = 2131625388;

    public static final int gmd_music_video = 2131625389;

    public static final int gmd_my_location = 2131625390;

    public static final int gmd_nature = 2131625391;

    public static final int gmd_nature_people = 2131625392;

    public static final int gmd_navigate_before = 2131625393;

    public static final int gmd_navigate_next = 2131625394;

    public static final int gmd_navigation = 2131625395;

    public static final int gmd_near_me = 2131625396;

    public static final int gmd_network_cell = 2131625397;

    public static final int gmd_network_check = 2131625398;

    public static final int gmd_network_locked = 2131625399;

    public static final int gmd_network_wifi = 2131625400;

    public static final int gmd_new_releases = 2131625401;

    public static final int gmd_next_week = 2131625402;

    public static final int gmd_nfc = 2131625403;

    public static final int gmd_no_encryption = 2131625404;

    public static final int gmd_no_sim = 2131625405;

    public static final int gmd_not_interested = 2131625406;

    public static final int gmd_note = 2131625407;

    public static final int gmd_note_add = 2131625408;

    public static final int gmd_notifications = 2131625409;

    public static final int gmd_notifications_active = 2131625410;

    public static final int gmd_notifications_none = 2131625411;

    public static final int gmd_notifications_off = 2131625412;

    public static final int gmd_notifications_paused = 2131625413;

    public static final int gmd_offline_pin = 2131625414;

    public static final int gmd_ondemand_video = 2131625415;

    public static final int gmd_opacity = 2131625416;

    public static final int gmd_open_in_browser = 2131625417;

    public static final int gmd_open_in_new = 2131625418;

    public static final int gmd_open_with = 2131625419;

    /**
     * In this stretch each entry spans two source lines, but still only one value. gmd_pages is
     * the 155th entry after gmd_insert_invitation and holds 2131625265 + 155 = 2131625420.
     */
    public static final int gmd_pages = 2131625420;

    public static final int gmd_pageview = 2131625421;

    public static final int gmd_palette = 2131625422;

    public static final int gmd_pan_tool = 2131625423;

    public static final int gmd_panorama = 2131625424;

    public static final int gmd_panorama_fish_eye = 2131625425;

    public static final int gmd_panorama_horizontal = 2131625426;

    public static final int gmd_panorama_vertical = 2131625427;

    public static final int gmd_panorama_wide_angle = 2131625428;

    public static final int gmd_party_mode = 2131625429;

    public static final int gmd_pause = 2131625430;

    public static final int gmd_pause_circle_filled = 2131625431;

    public static final int gmd_pause_circle_outline = 2131625432;

    public static final int gmd_payment = 2131625433;

    public static final int gmd_people = 2131625434;

    public static final int gmd_people_outline = 2131625435;

    public static final int gmd_perm_camera_mic = 2131625436;

    public static final int gmd_perm_contact_calendar = 2131625437;

    public static final int gmd_perm_data_setting = 2131625438;

    public static final int gmd_perm_device_information = 2131625439;

    public static final int gmd_perm_identity = 2131625440;

    public static final int gmd_perm_media = 2131625441;

    public static final int gmd_perm_phone_msg = 2131625442;

    public static final int gmd_perm_scan_wifi = 2131625443;

    public static final int gmd_person = 2131625444;

    public static final int gmd_person_add = 2131625445;

    public static final int gmd_person_outline = 2131625446;

    public static final int gmd_person_pin = 2131625447;

    public static final int gmd_person_pin_circle = 2131625448;

    public static final int gmd_personal_video = 2131625449;

    public static final int gmd_pets = 2131625450;

    public static final int gmd_phone = 2131625451;

    public static final int gmd_phone_android = 2131625452;

    public static final int gmd_phone_bluetooth_speaker = 2131625453;

    public static final int gmd_phone_forwarded = 2131625454;

    public static final int gmd_phone_in_talk = 2131625455;

    public static final int gmd_phone_iphone = 2131625456;

    public static final int gmd_phone_locked = 2131625457;

    public static final int gmd_phone_missed = 2131625458;

    public static final int gmd_phone_paused = 2131625459;

    public static final int gmd_phonelink = 2131625460;

    public static final int gmd_phonelink_erase = 2131625461;

    public static final int gmd_phonelink_lock = 2131625462;

    public static final int gmd_phonelink_off = 2131625463;

    public static final int gmd_phonelink_ring = 2131625464;

    public static final int gmd_phonelink_setup = 2131625465;

    public static final int gmd_photo = 2131625466;

    public static final int gmd_photo_album = 2131625467;

    public static final int gmd_photo_camera = 2131625468;

    public static final int gmd_photo_filter = 2131625469;

    public static final int gmd_photo_library = 2131625470;

    public static final int gmd_photo_size_select_actual = 2131625471;

    public static final int gmd_photo_size_select_large = 2131625472;

    public static final int gmd_photo_size_select_small = 2131625473;

    public static final int gmd_picture_as_pdf = 2131625474;

    public static final int gmd_picture_in_picture = 2131625475;

    public static final int gmd_picture_in_picture_alt = 2131625476;

    public static final int gmd_pie_chart = 2131625477;

    public static final int gmd_pie_chart_outlined = 2131625478;

    public static final int gmd_pin_drop = 2131625479;

    public static final int gmd_place = 2131625480;

    public static final int gmd_play_arrow = 2131625481;

    public static final int gmd_play_circle_filled = 2131625482;

    public static final int gmd_play_circle_outline = 2131625483;

    public static final int gmd_play_for_work = 2131625484;

    public static final int gmd_playlist_add = 2131625485;

    public static final int gmd_playlist_add_check = 2131625486;

    public static final int gmd_playlist_play = 2131625487;

    public static final int gmd_plus_one = 2131625488;

    public static final int gmd_poll = 2131625489;

    public static final int gmd_polymer = 2131625490;

    public static final int gmd_pool = 2131625491;

    public static final int gmd_portable_wifi_off = 2131625492;

    public static final int gmd_portrait = 2131625493;

    public static final int gmd_power = 2131625494;

    public static final int gmd_power_input = 2131625495;

    public static final int gmd_power_settings_new = 2131625496;

    public static final int gmd_pregnant_woman = 2131625497;

    public static final int gmd_present_to_all = 2131625498;

    public static final int gmd_print = 2131625499;

    public static final int gmd_priority_high = 2131625500;

    public static final int gmd_public = 2131625501;

    public static final int gmd_publish = 2131625502;

    public static final int gmd_query_builder = 2131625503;

    public static final int gmd_question_answer = 2131625504;

    public static final int gmd_queue = 2131625505;

    public static final int gmd_queue_music = 2131625506;

    public static final int gmd_queue_play_next = 2131625507;

    public static final int gmd_radio = 2131625508;

    public static final int gmd_radio_button_checked = 2131625509;

    public static final int gmd_radio_button_unchecked = 2131625510;

    public static final int gmd_rate_review = 2131625511;

    public static final int gmd_receipt = 2131625512;

    public static final int gmd_recent_actors = 2131625513;

    public static final int gmd_record_voice_over = 2131625514;

    public static final int gmd_redeem = 2131625515;

    public static final int gmd_redo = 2131625516;

    public static final int gmd_refresh = 2131625517;

    public static final int gmd_remove = 2131625518;

    public static final int gmd_remove_circle = 2131625519;

    public static final int gmd_remove_circle_outline = 2131625520;

    public static final int gmd_remove_from_queue = 2131625521;

    public static final int gmd_remove_red_eye = 2131625522;

    public static final int gmd_remove_shopping_cart = 2131625523;

    public static final int gmd_reorder = 2131625524;

    public static final int gmd_repeat = 2131625525;

    public static final int gmd_repeat_one = 2131625526;

    public static final int gmd_replay = 2131625527;

    public static final int gmd_replay_10 = 2131625528;

    public static final int gmd_replay_30 = 2131625529;

    public static final int gmd_replay_5 = 2131625530;

    public static final int gmd_reply = 2131625531;

    public static final int gmd_reply_all = 2131625532;

    public static final int gmd_report = 2131625533;

    public static final int gmd_report_problem = 2131625534;

    public static final int gmd_restaurant = 2131625535;

    public static final int gmd_restaurant_menu = 2131625536;

    public static final int gmd_restore = 2131625537;

    public static final int gmd_restore_page = 2131625538;

    public static final int gmd_ring_volume = 2131625539;

    public static final int gmd_room = 2131625540;

    public static final int gmd_room_service = 2131625541;

    public static final int gmd_rotate_90_degrees_ccw = 2131625542;

    public static final int gmd_rotate_left = 2131625543;

    public static final int gmd_rotate_right = 2131625544;

    public static final int gmd_rounded_corner = 2131625545;

    public static final int gmd_router = 2131625546;

    public static final int gmd_rowing = 2131625547;

    public static final int gmd_rss_feed = 2131625548;

    public static final int gmd_rv_hookup = 2131625549;

    public static final int gmd_satellite = 2131625550;

    public static final int gmd_save = 2131625551;

    public static final int gmd_scanner = 2131625552;

    public static final int gmd_schedule = 2131625553;

    public static final int gmd_school = 2131625554;

    public static final int gmd_screen_lock_landscape = 2131625555;

    public static final int gmd_screen_lock_portrait = 2131625556;

    public static final int gmd_screen_lock_rotation = 2131625557;

    public static final int gmd_screen_rotation = 2131625558;

    public static final int gmd_screen_share = 2131625559;

    public static final int gmd_sd_card = 2131625560;

    public static final int gmd_sd_storage = 2131625561;

    public static final int gmd_search = 2131625562;

    public static final int gmd_security = 2131625563;

    public static final int gmd_select_all = 2131625564;

    public static final int gmd_send = 2131625565;

    public static final int gmd_sentiment_dissatisfied = 2131625566;

    public static final int gmd_sentiment_neutral = 2131625567;

    public static final int gmd_sentiment_satisfied = 2131625568;

    public static final int gmd_sentiment_very_dissatisfied = 2131625569;

    public static final int gmd_sentiment_very_satisfied = 2131625570;

    public static final int gmd_settings = 2131625571;

    public static final int gmd_settings_applications = 2131625572;

    public static final int gmd_settings_backup_restore = 2131625573;

    public static final int gmd_settings_bluetooth = 2131625574;

    public static final int gmd_settings_brightness = 2131625575;

    public static final int gmd_settings_cell = 2131625576;

    public static final int gmd_settings_ethernet = 2131625577;

    public static final int gmd_settings_input_antenna = 2131625578;

    public static final int gmd_settings_input_component = 2131625579;

    public static final int gmd_settings_input_composite = 2131625580;

    public static final int gmd_settings_input_hdmi = 2131625581;

    public static final int gmd_settings_input_svideo = 2131625582;

    public static final int gmd_settings_overscan = 2131625583;

    public static final int gmd_settings_phone = 2131625584;

    public static final int gmd_settings_power = 2131625585;

    public static final int gmd_settings_remote = 2131625586;

    public static final int gmd_settings_system_daydream = 2131625587;

    public static final int gmd_settings_voice = 2131625588;

    public static final int gmd_share = 2131625589;

    public static final int gmd_shop = 2131625590;

    public static final int gmd_shop_two = 2131625591;

    public static final int gmd_shopping_basket = 2131625592;

    public static final int gmd_shopping_cart = 2131625593;

    public static final int gmd_short_text = 2131625594;

    public static final int gmd_show_chart = 2131625595;

    public static final int gmd_shuffle = 2131625596;

    public static final int gmd_signal_cellular_4_bar = 2131625597;

    public static final int gmd_signal_cellular_connected_no_internet_4_bar = 2131625598;

    public static final int gmd_signal_cellular_no_sim = 2131625599;

    public static final int gmd_signal_cellular_null = 2131625600;

    public static final int gmd_signal_cellular_off = 2131625601;

    public static final int gmd_signal_wifi_4_bar = 2131625602;

    public static final int gmd_signal_wifi_4_bar_lock = 2131625603;

    public static final int gmd_signal_wifi_off = 2131625604;

    public static final int gmd_sim_card = 2131625605;

    public static final int gmd_sim_card_alert = 2131625606;

    public static final int gmd_skip_next = 2131625607;

    public static final int gmd_skip_previous = 2131625608;

    public static final int gmd_slideshow = 2131625609;

    public static final int gmd_slow_motion_video = 2131625610;

    public static final int gmd_smartphone = 2131625611;

    public static final int gmd_smoke_free = 2131625612;

    public static final int gmd_smoking_rooms = 2131625613;

    public static final int gmd_sms = 2131625614;

    public static final int gmd_sms_failed = 2131625615;

    public static final int gmd_snooze = 2131625616;

    public static final int gmd_sort = 2131625617;

    public static final int gmd_sort_by_alpha = 2131625618;

    public static final int gmd_spa = 2131625619;

    public static final int gmd_space_bar = 2131625620;

    public static final int gmd_speaker = 2131625621;

    public static final int gmd_speaker_group = 2131625622;

    public static final int gmd_speaker_notes = 2131625623;

    public static final int gmd_speaker_notes_off = 2131625624;

    public static final int gmd_speaker_phone = 2131625625;

    public static final int gmd_spellcheck = 2131625626;

    public static final int gmd_star = 2131625627;

    public static final int gmd_star_border = 2131625628;

    public static final int gmd_star_half = 2131625629;

    public static final int gmd_stars = 2131625630;

    public static final int gmd_stay_current_landscape = 2131625631;

    public static final int gmd_stay_current_portrait = 2131625632;

    public static final int gmd_stay_primary_landscape = 2131625633;

    public static final int gmd_stay_primary_portrait = 2131625634;

    public static final int gmd_stop = 2131625635;

    public static final int gmd_stop_screen_share = 2131625636;

    public static final int gmd_storage = 2131625637;

    public static final int gmd_store = 2131625638;

    public static final int gmd_store_mall_directory = 2131625639;

    public static final int gmd_straighten = 2131625640;

    public static final int gmd_streetview = 2131625641;

    public static final int gmd_strikethrough_s = 2131625642;

    public static final int gmd_style = 2131625643;

    public static final int gmd_subdirectory_arrow_left = 2131625644;

    public static final int gmd_subdirectory_arrow_right = 2131625645;

    public static final int gmd_subject = 2131625646;

    public static final int gmd_subscriptions = 2131625647;

    public static final int gmd_subtitles = 2131625648;

    public static final int gmd_subway = 2131625649;

    public static final int gmd_supervisor_account = 2131625650;

    public static final int gmd_surround_sound = 2131625651;

    public static final int gmd_swap_calls = 2131625652;

    public static final int gmd_swap_horiz = 2131625653;

    public static final int gmd_swap_vert = 2131625654;

    public static final int gmd_swap_vertical_circle = 2131625655;

    public static final int gmd_switch_camera = 2131625656;

    public static final int gmd_switch_video = 2131625657;

    public static final int gmd_sync = 2131625658;

    public static final int gmd_sync_disabled = 2131625659;

    public static final int gmd_sync_problem = 2131625660;

    public static final int gmd_system_update = 2131625661;

    public static final int gmd_system_update_alt = 2131625662;

    public static final int gmd_tab = 2131625663;

    public static final int gmd_tab_unselected = 2131625664;

    public static final int gmd_tablet = 2131625665;

    public static final int gmd_tablet_android = 2131625666;

    /**
     * gmd_tablet_mac closes the spaced stretch at 2131625667. The stretch has 403 entries,
     * starting at gmd_insert_invitation, and 2131625265 + 402 = 2131625667.
     */
    public static final int gmd_tablet_mac = 2131625667;

        /**
         * Indentation returns to the usual depth here, still inside Drawable. gmd_tag_faces at
         * 2131625668 follows gmd_tablet_mac at 2131625667, so the spaced stretch above neither
         * skips nor repeats a value.
         */
        public static final int gmd_tag_faces = 2131625668;
        public static final int gmd_tap_and_play = 2131625669;
        public static final int gmd_terrain = 2131625670;
        public static final int gmd_text_fields = 2131625671;
        public static final int gmd_text_format = 2131625672;
        public static final int gmd_textsms = 2131625673;
        public static final int gmd_texture = 2131625674;
        public static final int gmd_theaters = 2131625675;
        public static final int gmd_thumb_down = 2131625676;
        public static final int gmd_thumb_up = 2131625677;
        public static final int gmd_thumbs_up_down = 2131625678;
        public static final int gmd_time_to_leave = 2131625679;
        public static final int gmd_timelapse = 2131625680;
        public static final int gmd_timeline = 2131625681;
        public static final int gmd_timer = 2131625682;
        public static final int gmd_timer_10 = 2131625683;
        public static final int gmd_timer_3 = 2131625684;
        public static final int gmd_timer_off = 2131625685;
        public static final int gmd_title = 2131625686;
        public static final int gmd_toc = 2131625687;
        public static final int gmd_today = 2131625688;
        public static final int gmd_toll = 2131625689;
        public static final int gmd_tonality = 2131625690;
        public static final int gmd_touch_app = 2131625691;
        public static final int gmd_toys = 2131625692;
        public static final int gmd_track_changes = 2131625693;
        public static final int gmd_traffic = 2131625694;
        public static final int gmd_train = 2131625695;
        public static final int gmd_tram = 2131625696;
        public static final int gmd_transfer_within_a_station = 2131625697;
        public static final int gmd_transform = 2131625698;
        public static final int gmd_translate = 2131625699;
        public static final int gmd_trending_down = 2131625700;
        public static final int gmd_trending_flat = 2131625701;
        public static final int gmd_trending_up = 2131625702;
        public static final int gmd_tune = 2131625703;
        public static final int gmd_turned_in = 2131625704;
        public static final int gmd_turned_in_not = 2131625705;
        public static final int gmd_tv = 2131625706;
        public static final int gmd_unarchive = 2131625707;
        public static final int gmd_undo = 2131625708;
        public static final int gmd_unfold_less = 2131625709;
        public static final int gmd_unfold_more = 2131625710;
        public static final int gmd_update = 2131625711;
        public static final int gmd_usb = 2131625712;
        public static final int gmd_verified_user = 2131625713;
        public static final int gmd_vertical_align_bottom = 2131625714;
        public static final int gmd_vertical_align_center = 2131625715;
        public static final int gmd_vertical_align_top = 2131625716;
        public static final int gmd_vibration = 2131625717;
        public static final int gmd_video_call = 2131625718;
        public static final int gmd_video_label = 2131625719;
        public static final int gmd_video_library = 2131625720;
        public static final int gmd_videocam = 2131625721;
        public static final int gmd_videocam_off = 2131625722;
        public static final int gmd_videogame_asset = 2131625723;
        public static final int gmd_view_agenda = 2131625724;
        public static final int gmd_view_array = 2131625725;
        public static final int gmd_view_carousel = 2131625726;
        public static final int gmd_view_column = 2131625727;
        public static final int gmd_view_comfy = 2131625728;
        public static final int gmd_view_compact = 2131625729;
        public static final int gmd_view_day = 2131625730;
        public static final int gmd_view_headline = 2131625731;
        public static final int gmd_view_list = 2131625732;
        public static final int gmd_view_module = 2131625733;
        public static final int gmd_view_quilt = 2131625734;
        public static final int gmd_view_stream = 2131625735;
        public static final int gmd_view_week = 2131625736;
        public static final int gmd_vignette = 2131625737;
        public static final int gmd_visibility = 2131625738;
        public static final int gmd_visibility_off = 2131625739;
        public static final int gmd_voice_chat = 2131625740;
        public static final int gmd_voicemail = 2131625741;
        public static final int gmd_volume_down = 2131625742;
        public static final int gmd_volume_mute = 2131625743;
        public static final int gmd_volume_off = 2131625744;
        public static final int gmd_volume_up = 2131625745;
        public static final int gmd_vpn_key = 2131625746;
        public static final int gmd_vpn_lock = 2131625747;
        public static final int gmd_wallpaper = 2131625748;
        public static final int gmd_warning = 2131625749;
        public static final int gmd_watch = 2131625750;
        public static final int gmd_watch_later = 2131625751;
        public static final int gmd_wb_auto = 2131625752;
        public static final int gmd_wb_cloudy = 2131625753;
        public static final int gmd_wb_incandescent = 2131625754;
        public static final int gmd_wb_iridescent = 2131625755;
        public static final int gmd_wb_sunny = 2131625756;
        public static final int gmd_wc = 2131625757;
        public static final int gmd_web = 2131625758;
        public static final int gmd_web_asset = 2131625759;
        public static final int gmd_weekend = 2131625760;
        public static final int gmd_whatshot = 2131625761;
        public static final int gmd_widgets = 2131625762;
        public static final int gmd_wifi = 2131625763;
        public static final int gmd_wifi_lock = 2131625764;
        public static final int gmd_wifi_tethering = 2131625765;
        public static final int gmd_work = 2131625766;
        public static final int gmd_wrap_text = 2131625767;
        public static final int gmd_youtube_searched_for = 2131625768;
        public static final int gmd_zoom_in = 2131625769;
        public static final int gmd_zoom_out = 2131625770;
        /**
         * The gmd_ run ends here at 2131625771. Its three stretches have 425, 403 and 104 entries,
         * 932 in all, which matches 2131625771 - 2131624840 + 1.
         */
        public static final int gmd_zoom_out_map = 2131625771;
        /**
         * The seven help entries continue directly after the gmd_ run, holding 2131625772 to
         * 2131625778 in declaration order.
         */
        public static final int help = 2131625772;
        public static final int helpMailNoClient = 2131625773;
        public static final int helpMailSubject = 2131625774;
        public static final int helpOption1 = 2131625775;
        public static final int helpOption2 = 2131625776;
        public static final int helpOption3 = 2131625777;
        public static final int helpOption4 = 2131625778;
        /**
         * These two blank finals receive 2131625781 and 2131625782, leaving 2131625779 and
         * 2131625780 unused. The literals help_main_grid_text and help_main_grid_title follow at
         * 2131625783 and 2131625784.
         */
        public static final int help_main_grid_newobj_text;
        public static final int help_main_grid_newobj_title;
        public static final int help_main_grid_text = 2131625783;
        public static final int help_main_grid_title = 2131625784;
        /**
         * Assigned 2131625830 in the static block, after 45 unused values from 2131625785 through
         * 2131625829, the widest gap in this band. Only the field's position in the numbering is
         * shown here; its name has no effect on its value.
         */
        public static final int initDelayMS;
        /**
         * The library_ entries use 50 consecutive literals, 2131625831 to 2131625880, in five
         * groups named by the part between library_ and the last underscore. The groups are not
         * the same size. Only the first group has an _owner entry, and the third has no _year,
         * giving sizes of 11, 10, 9, 10 and 10. So the _author values (2131625831, 2131625842,
         * 2131625852, 2131625861, 2131625871) are not evenly spaced.
         */
        public static final int library_AndroidIconics_author = 2131625831;
        public static final int library_AndroidIconics_authorWebsite = 2131625832;
        public static final int library_AndroidIconics_isOpenSource = 2131625833;
        public static final int library_AndroidIconics_libraryDescription = 2131625834;
        public static final int library_AndroidIconics_libraryName = 2131625835;
        public static final int library_AndroidIconics_libraryVersion = 2131625836;
        public static final int library_AndroidIconics_libraryWebsite = 2131625837;
        public static final int library_AndroidIconics_licenseId = 2131625838;
        public static final int library_AndroidIconics_owner = 2131625839;
        public static final int library_AndroidIconics_repositoryLink = 2131625840;
        public static final int library_AndroidIconics_year = 2131625841;
        public static final int library_FontAwesome_author = 2131625842;
        public static final int library_FontAwesome_authorWebsite = 2131625843;
        public static final int library_FontAwesome_isOpenSource = 2131625844;
        public static final int library_FontAwesome_libraryDescription = 2131625845;
        public static final int library_FontAwesome_libraryName = 2131625846;
        public static final int library_FontAwesome_libraryVersion = 2131625847;
        public static final int library_FontAwesome_libraryWebsite = 2131625848;
        public static final int library_FontAwesome_licenseId = 2131625849;
        public static final int library_FontAwesome_repositoryLink = 2131625850;
        public static final int library_FontAwesome_year = 2131625851;
        public static final int library_GoogleMaterialDesignIcons_author = 2131625852;
        public static final int library_GoogleMaterialDesignIcons_authorWebsite = 2131625853;
        public static final int library_GoogleMaterialDesignIcons_isOpenSource = 2131625854;
        public static final int library_GoogleMaterialDesignIcons_libraryDescription = 2131625855;
        public static final int library_GoogleMaterialDesignIcons_libraryName = 2131625856;
        public static final int library_GoogleMaterialDesignIcons_libraryVersion = 2131625857;
        public static final int library_GoogleMaterialDesignIcons_libraryWebsite = 2131625858;
        public static final int library_GoogleMaterialDesignIcons_licenseId = 2131625859;
        public static final int library_GoogleMaterialDesignIcons_repositoryLink = 2131625860;
        public static final int library_Ionicons_author = 2131625861;
        public static final int library_Ionicons_authorWebsite = 2131625862;
        public static final int library_Ionicons_isOpenSource = 2131625863;
        public static final int library_Ionicons_libraryDescription = 2131625864;
        public static final int library_Ionicons_libraryName = 2131625865;
        public static final int library_Ionicons_libraryVersion = 2131625866;
        public static final int library_Ionicons_libraryWebsite = 2131625867;
        public static final int library_Ionicons_licenseId = 2131625868;
        public static final int library_Ionicons_repositoryLink = 2131625869;
        public static final int library_Ionicons_year = 2131625870;
        public static final int library_MaterialDesignIconicIcons_author = 2131625871;
        public static final int library_MaterialDesignIconicIcons_authorWebsite = 2131625872;
        public static final int library_MaterialDesignIconicIcons_isOpenSource = 2131625873;
        public static final int library_MaterialDesignIconicIcons_libraryDescription = 2131625874;
        public static final int library_MaterialDesignIconicIcons_libraryName = 2131625875;
        public static final int library_MaterialDesignIconicIcons_libraryVersion = 2131625876;
        public static final int library_MaterialDesignIconicIcons_libraryWebsite = 2131625877;
        public static final int library_MaterialDesignIconicIcons_licenseId = 2131625878;
        public static final int library_MaterialDesignIconicIcons_repositoryLink = 2131625879;
        public static final int library_MaterialDesignIconicIcons_year = 2131625880;
        /**
         * 2131625881 and 2131625882 are unused before this entry. loadWorldDialogTitle and
         * loadWorldError receive 2131625883 and 2131625884 in the static block, and localVideoText
         * resumes the literals at 2131625885.
         */
        public static final int loadWorldDialogTitle;
        public static final int loadWorldError;
        public static final int localVideoText = 2131625885;
        /**
         * References must use this name exactly as declared, letter for letter;
         * patternExplanationDonwload further down is spelled the same way. The field receives
         * 2131625886 in the static block, and 2131625887 is unused before mainMenuOption1 at
         * 2131625888.
         */
        public static final int mainMenuDonwloadUrl;
        public static final int mainMenuOption1 = 2131625888;
        public static final int mainMenuOption2 = 2131625889;
        public static final int mainMenuOption3 = 2131625890;
        public static final int mainMenuOption4 = 2131625891;
        /**
         * mainMenuOption1 to mainMenuOption4 hold 2131625888 to 2131625891. Four values,
         * 2131625892 to 2131625895, are skipped before this blank final, which the static block
         * sets to 2131625896.
         */
        public static final int mainMenuProVersionUrl;
        /**
         * Set to 2131625901 after 2131625897 to 2131625900 go unused. The literal
         * mustDrawClosedShapeToCreateObject5 (2131625902) then sits between this field and the
         * blank mustDrawToCreateObject2 (2131625903). The trailing digits of the must names do not
         * follow value order: the entry ending in 5 comes first, and the one ending in 6 is last
         * at 2131625906.
         */
        public static final int messageSelectRectBounds;
        public static final int mustDrawClosedShapeToCreateObject5 = 2131625902;
        public static final int mustDrawToCreateObject2;
        public static final int mustEnterTextToCreateObject3;
        public static final int mustSelectPhotoToCreateObject4;
        public static final int mustSelectVideoToCreateObject6 = 2131625906;
        public static final int ok = 2131625907;
        public static final int onlyOneVideo = 2131625908;
        /**
         * Blank final set to 2131625909 in the static block, the single value between the literals
         * onlyOneVideo (2131625908) and password_toggle_content_description (2131625910).
         */
        public static final int openImageWithAppNotWork;
        public static final int password_toggle_content_description = 2131625910;
        /**
         * Four path_ literals follow at 2131625911 to 2131625914. The two patternExplanation
         * entries continue at 2131625915 and 2131625916.
         */
        public static final int path_password_eye = 2131625911;
        public static final int path_password_eye_mask_strike_through = 2131625912;
        public static final int path_password_eye_mask_visible = 2131625913;
        public static final int path_password_strike_through = 2131625914;
        public static final int patternExplanation = 2131625915;
        public static final int patternExplanationDonwload = 2131625916;
        /**
         * Set to 2131625918 in the static block, with 2131625917 unused before it. Six more
         * values, 2131625919 to 2131625924, are unused before resizeTextureSoft at 2131625925.
         */
        public static final int processingPhoto;
        public static final int resizeTextureSoft = 2131625925;
        /**
         * The seven s entries hold consecutive values 2131625927 to 2131625933. 2131625926 is
         * unused before them, and 2131625934 to 2131625944 (eleven values) are unused after them,
         * until saveVideoProject at 2131625945.
         */
        public static final int s1 = 2131625927;
        public static final int s2 = 2131625928;
        public static final int s3 = 2131625929;
        public static final int s4 = 2131625930;
        public static final int s5 = 2131625931;
        public static final int s6 = 2131625932;
        public static final int s7 = 2131625933;
        public static final int saveVideoProject = 2131625945;
        public static final int scale = 2131625946;
        public static final int search_menu_title = 2131625947;
        /**
         * Blank final set to 2131625948, between the literals search_menu_title (2131625947) and
         * selectTypeVideo (2131625949).
         */
        public static final int selectObjectType;
        public static final int selectTypeVideo = 2131625949;
        /**
         * 2131625950 and 2131625951 are unused between selectTypeVideo and size, which holds
         * 2131625952.
         */
        public static final int size = 2131625952;
        /**
         * The four spiralOp fields are blank here. The static block sets them to 2131625953
         * through 2131625956, directly after size, and status_bar_notification_info_overflow
         * continues the literals at 2131625957.
         */
        public static final int spiralOpFarDistance;
        public static final int spiralOpLaps;
        public static final int spiralOpOffetDegrees;
        public static final int spiralOpYOffsetDesp;
        public static final int status_bar_notification_info_overflow = 2131625957;
        /**
         * The tool entries span 2131625962 to 2131626055 and mix both kinds of field with no fixed
         * pattern. Within one tool, _desc and _shortName may both be blank, as in toolAbout_
         * (2131625962 and 2131625963), or both literal, as in toolCreatePathObject_ (2131625971
         * and 2131625972). Values 2131625958 to 2131625961 are unused before this first tool
         * entry.
         */
        public static final int toolAbout_desc;
        public static final int toolAbout_shortName;
        public static final int toolChangeView_desc;
        public static final int toolChangeView_selectMessage;
        public static final int toolChangeView_shortName;
        public static final int toolCloneObject_desc;
        public static final int toolCloneObject_shortName;
        /**
         * 2131625969 and 2131625970 are unused between toolCloneObject_shortName (2131625968) and
         * this literal.
         */
        public static final int toolCreatePathObject_desc = 2131625971;
        public static final int toolCreatePathObject_shortName = 2131625972;
        public static final int toolCreatePhotoObject_desc;
        public static final int toolCreatePhotoObject_shortName;
        public static final int toolCreateRotationObject_desc;
        public static final int toolCreateRotationObject_shortName;
        /**
         * This literal pair, 2131625977 and 2131625978, sits between the blank
         * toolCreateRotationObject_ pair (2131625975 and 2131625976) and the blank
         * toolCreateTextObject_ pair (2131625979 and 2131625980). Reads of these two are copied
         * into callers at compile time, while the pairs around them are read at run time.
         */
        public static final int toolCreateSensorObject_desc = 2131625977;
        public static final int toolCreateSensorObject_shortName = 2131625978;
        public static final int toolCreateTextObject_desc;
        public static final int toolCreateTextObject_shortName;
        public static final int toolCreateVideoObject_desc = 2131625981;
        public static final int toolCreateVideoObject_shortName = 2131625982;
        /**
         * toolDeleteObject_ and toolFullScreen_ are blank finals on consecutive values, 2131625983
         * to 2131625986, directly after the literal toolCreateVideoObject_shortName at 2131625982.
         */
        public static final int toolDeleteObject_desc;
        public static final int toolDeleteObject_shortName;
        public static final int toolFullScreen_desc;
        public static final int toolFullScreen_shortName;
        /**
         * Ten values, 2131625987 to 2131625996, are skipped before this field. The static block
         * sets it to 2131625997, and the next two toolMoveLight_ fields take 2131625998 and
         * 2131625999.
         */
        public static final int toolMoveLight_desc;
        public static final int toolMoveLight_selectMessage1;
        public static final int toolMoveLight_shortName;
        /**
         * The toolMoveObject2_ fields are declared and numbered before the toolMoveObject_ fields:
         * 2131626000 and 2131626001, against 2131626002 and 2131626003. The digit in the name does
         * not order the values.
         */
        public static final int toolMoveObject2_desc;
        public static final int toolMoveObject2_shortName;
        public static final int toolMoveObject_desc;
        public static final int toolMoveObject_shortName;
        /**
         * Seven values, 2131626004 to 2131626010, are unused before toolNewObject_desc, which
         * receives 2131626011.
         */
        public static final int toolNewObject_desc;
        public static final int toolNewObject_shortName;
        /**
         * Nine values, 2131626013 to 2131626021, are unused before toolRotateObject_desc. It and
         * the next two fields take 2131626022 to 2131626024.
         */
        public static final int toolRotateObject_desc;
        public static final int toolRotateObject_selectMessage;
        public static final int toolRotateObject_shortName;
        /**
         * 2131626025 and 2131626026 are unused before the three toolScaleObject_ fields at
         * 2131626027 to 2131626029.
         */
        public static final int toolScaleObject_desc;
        public static final int toolScaleObject_selectMessage;
        public static final int toolScaleObject_shortName;
        /**
         * The only tool field whose name ends in neither _desc, _shortName nor a select message.
         * It takes 2131626030, directly after toolScaleObject_shortName.
         */
        public static final int toolScreenShotSave_imageLocation;
        /**
         * toolSelectObject_ has five blank finals at 2131626031 to 2131626035, then the literal
         * toolSelectObjects_ pair at 2131626036 and 2131626037. The names differ only by the s, so
         * each must be written exactly. toolSelectReset_ follows as blanks at 2131626038 and
         * 2131626039.
         */
        public static final int toolSelectObject_desc;
        public static final int toolSelectObject_selectMessage1;
        public static final int toolSelectObject_selectMessage2;
        public static final int toolSelectObject_selectMessage3;
        public static final int toolSelectObject_shortName;
        public static final int toolSelectObjects_desc = 2131626036;
        public static final int toolSelectObjects_shortName = 2131626037;
        public static final int toolSelectReset_desc;
        public static final int toolSelectReset_shortName;
        /**
         * Four values, 2131626040 to 2131626043, are skipped before this entry. The
         * toolShareScreenShot_ pair (2131626044 and 2131626045) comes before the three toolShare_
         * fields (2131626046 to 2131626048) because names are ordered as text.
         */
        public static final int toolShareScreenShot_desc;
        public static final int toolShareScreenShot_shortName;
        public static final int toolShare_desc;
        public static final int toolShare_message;
        public static final int toolShare_shortName;
        /**
         * 2131626049 and 2131626050 are unused before this group. toolViewReset_selectMessage is
         * its only literal: it holds 2131626052, while toolViewReset_desc and
         * toolViewReset_shortName on either side are blank and get 2131626051 and 2131626053.
         * Moving any of them between kinds keeps its value but changes whether it counts as a
         * constant expression.
         */
        public static final int toolViewReset_desc;
        public static final int toolViewReset_selectMessage = 2131626052;
        public static final int toolViewReset_shortName;
        /**
         * The last two tool entries are literals on 2131626054 and 2131626055. totalDurationMS
         * follows as a blank final that the static block sets to 2131626056.
         */
        public static final int toolVuforiaAR_desc = 2131626054;
        public static final int toolVuforiaAR_shortName = 2131626055;
        public static final int totalDurationMS;
        /**
         * typeVideo01 to typeVideo03 hold 2131626057 to 2131626059. There is no typeVideoEnter01
         * field; typeVideoEnter02 follows directly at 2131626060 and typeVideoEnter03 at
         * 2131626061.
         */
        public static final int typeVideo01 = 2131626057;
        public static final int typeVideo02 = 2131626058;
        public static final int typeVideo03 = 2131626059;
        public static final int typeVideoEnter02 = 2131626060;
        public static final int typeVideoEnter03 = 2131626061;
        /**
         * Eight values, 2131626062 to 2131626069, are unused before videoStep1, which the static
         * block sets to 2131626070. Twenty more, 2131626071 to 2131626090, are unused before
         * waitingClickOnScreenToPosition at 2131626091.
         */
        public static final int videoStep1;
        public static final int waitingClickOnScreenToPosition;
        public static final int waitingForPoint = 2131626092;
        /**
         * The nine wave fields are blank finals on consecutive values, 2131626093 to 2131626101,
         * right after the literal waitingForPoint at 2131626092. Sixteen values, 2131626102 to
         * 2131626117, follow unused before wizard_create_scene.
         */
        public static final int waveRotateOpAmplitudeDegrees;
        public static final int waveScaleOpAmplitude;
        public static final int waveScaleOpAxisXFactor;
        public static final int waveScaleOpAxisYFactor;
        public static final int waveScaleOpAxisZFactor;
        public static final int waveScaleOpColumnCenter;
        public static final int waveScaleOpDegreesOffset;
        public static final int waveScaleOpRowCenter;
        public static final int waveScaleOpTimeMsForCycle;
        /**
         * wizard_create_scene (literal, 2131626118) is followed by three blank finals at
         * 2131626119 to 2131626121 and five literals at 2131626122 to 2131626126. The blank
         * wizard_text_01 closes the group at 2131626127.
         */
        public static final int wizard_create_scene = 2131626118;
        public static final int wizard_creating_letters;
        public static final int wizard_creating_photo_object;
        public static final int wizard_creating_text;
        public static final int wizard_select_color_button = 2131626122;
        public static final int wizard_select_photo_button = 2131626123;
        public static final int wizard_step_enter_text = 2131626124;
        public static final int wizard_step_select_color = 2131626125;
        public static final int wizard_step_select_photo_text = 2131626126;
        /**
         * The last declared field of Drawable and the highest value in the file, 2131626127. Any
         * int literal added here must stay at or below 2147483647, or the class will not compile.
         */
        public static final int wizard_text_01;

        static {
            // Runs once, when Drawable is first initialized. That happens on the first read of one
            // of its blank finals; reading a literal field does not trigger it, because that value
            // was copied into the reader at compile time. The block assigns each of the 103 blank
            // finals once, in declaration order, so a new blank final needs its own line here
            // before the class will compile.
            Form = 2131623948;
            FrameColor = 2131623949;
            IntroduceTextShape = 2131623952;
            MiniObjectsTabName = 2131623962;
            MovingToDistance = 2131623964;
            Navigating = 2131623965;
            Photo = 2131623972;
            RotationTabName = 2131623979;
            ScaleTabName = 2131623980;
            TextTabName = 2131624002;
            TextureTabName = 2131624004;
            auxToolIncrementMessageDialog = 2131624049;
            auxToolManagingMessage = 2131624050;
            createObjectProgressMessage = 2131624125;
            creatingObjectLetter = 2131624142;
            creatingObjectMessage = 2131624143;
            dialogConfirmDelete = 2131624154;
            dialogConfirmDeleteAllElements = 2131624155;
            fadeOpEndScale = 2131624159;
            fadeOpInitScale = 2131624160;
            // These two assignments put 2131624837 and 2131624838 into the values left open
            // between the end of the faw_ run and the literal ga_trackingId.
            freeVersionDownloadPro = 2131624837;
            freeVersionMessage = 2131624838;
            help_main_grid_newobj_text = 2131625781;
            help_main_grid_newobj_title = 2131625782;
            // initDelayMS gets 2131625830, one below the first library_ literal (2131625831). The
            // values beneath it stay unused down to 2131625785.
            initDelayMS = 2131625830;
            loadWorldDialogTitle = 2131625883;
            loadWorldError = 2131625884;
            mainMenuDonwloadUrl = 2131625886;
            mainMenuProVersionUrl = 2131625896;
            messageSelectRectBounds = 2131625901;
            mustDrawToCreateObject2 = 2131625903;
            mustEnterTextToCreateObject3 = 2131625904;
            mustSelectPhotoToCreateObject4 = 2131625905;
            openImageWithAppNotWork = 2131625909;
            processingPhoto = 2131625918;
            selectObjectType = 2131625948;
            spiralOpFarDistance = 2131625953;
            spiralOpLaps = 2131625954;
            spiralOpOffetDegrees = 2131625955;
            spiralOpYOffsetDesp = 2131625956;
            // The assignments from here to toolViewReset_shortName cover 47 of the 58 tool fields.
            // The other 11 carry their literals in the declarations above, and each value here
            // fits its field's declared position between them.
            toolAbout_desc = 2131625962;
            toolAbout_shortName = 2131625963;
            toolChangeView_desc = 2131625964;
            toolChangeView_selectMessage = 2131625965;
            toolChangeView_shortName = 2131625966;
            toolCloneObject_desc = 2131625967;
            toolCloneObject_shortName = 2131625968;
            toolCreatePhotoObject_desc = 2131625973;
            toolCreatePhotoObject_shortName = 2131625974;
            toolCreateRotationObject_desc = 2131625975;
            toolCreateRotationObject_shortName = 2131625976;
            toolCreateTextObject_desc = 2131625979;
            toolCreateTextObject_shortName = 2131625980;
            toolDeleteObject_desc = 2131625983;
            toolDeleteObject_shortName = 2131625984;
            toolFullScreen_desc = 2131625985;
            toolFullScreen_shortName = 2131625986;
            toolMoveLight_desc = 2131625997;
            toolMoveLight_selectMessage1 = 2131625998;
            toolMoveLight_shortName = 2131625999;
            toolMoveObject2_desc = 2131626000;
            toolMoveObject2_shortName = 2131626001;
            toolMoveObject_desc = 2131626002;
            toolMoveObject_shortName = 2131626003;
            toolNewObject_desc = 2131626011;
            toolNewObject_shortName = 2131626012;
            toolRotateObject_desc = 2131626022;
            toolRotateObject_selectMessage = 2131626023;
            toolRotateObject_shortName = 2131626024;
            toolScaleObject_desc = 2131626027;
            toolScaleObject_selectMessage = 2131626028;
            toolScaleObject_shortName = 2131626029;
            toolScreenShotSave_imageLocation = 2131626030;
            toolSelectObject_desc = 2131626031;
            toolSelectObject_selectMessage1 = 2131626032;
            toolSelectObject_selectMessage2 = 2131626033;
            toolSelectObject_selectMessage3 = 2131626034;
            toolSelectObject_shortName = 2131626035;
            toolSelectReset_desc = 2131626038;
            toolSelectReset_shortName = 2131626039;
            toolShareScreenShot_desc = 2131626044;
            toolShareScreenShot_shortName = 2131626045;
            toolShare_desc = 2131626046;
            toolShare_message = 2131626047;
            toolShare_shortName = 2131626048;
            toolViewReset_desc = 2131626051;
            toolViewReset_shortName = 2131626053;
            totalDurationMS = 2131626056;
            videoStep1 = 2131626070;
            waitingClickOnScreenToPosition = 2131626091;
            // The nine wave assignments run from 2131626093 to 2131626101 with no gap, matching
            // the order of their declarations.
            waveRotateOpAmplitudeDegrees = 2131626093;
            waveScaleOpAmplitude = 2131626094;
            waveScaleOpAxisXFactor = 2131626095;
            waveScaleOpAxisYFactor = 2131626096;
            waveScaleOpAxisZFactor = 2131626097;
            waveScaleOpColumnCenter = 2131626098;
            waveScaleOpDegreesOffset = 2131626099;
            waveScaleOpRowCenter = 2131626100;
            waveScaleOpTimeMsForCycle = 2131626101;
            wizard_creating_letters = 2131626119;
            wizard_creating_photo_object = 2131626120;
            wizard_creating_text = 2131626121;
            // The final assignment gives wizard_text_01 2131626127. No field in this file holds
            // 2131626128.
            wizard_text_01 = 2131626127;
        }
    }
    /**
     * Maps names to the band 2131427328 to 2131427465. Every field here is written with its value,
     * so all are compile-time constants usable as switch case labels, and the class has no static
     * block. The tab indentation and the public final static modifier order mean the same as the
     * spacing and order used in the other holders.
     */
    public static final class LayoutIds {
	/**
	 * The abc_ entries take 27 consecutive values, 2131427328 to 2131427354, and about continues
	 * directly at 2131427355.
	 */
	public final static int abc_action_bar_title_item=2131427328;
	public final static int abc_action_bar_up_container=2131427329;
	public final static int abc_action_bar_view_list_nav_layout=2131427330;
	public final static int abc_action_menu_item_layout=2131427331;
	public final static int abc_action_menu_layout=2131427332;
	public final static int abc_action_mode_bar=2131427333;
	public final static int abc_action_mode_close_item_material=2131427334;
	public final static int abc_activity_chooser_view=2131427335;
	public final static int abc_activity_chooser_view_list_item=2131427336;
	public final static int abc_alert_dialog_button_bar_material=2131427337;
	public final static int abc_alert_dialog_material=2131427338;
	public final static int abc_alert_dialog_title_material=2131427339;
	public final static int abc_dialog_title_material=2131427340;
	public final static int abc_expanded_menu_layout=2131427341;
	public final static int abc_list_menu_item_checkbox=2131427342;
	public final static int abc_list_menu_item_icon=2131427343;
	public final static int abc_list_menu_item_layout=2131427344;
	public final static int abc_list_menu_item_radio=2131427345;
	public final static int abc_popup_menu_header_item_layout=2131427346;
	public final static int abc_popup_menu_item_layout=2131427347;
	public final static int abc_screen_content_include=2131427348;
	public final static int abc_screen_simple=2131427349;
	public final static int abc_screen_simple_overlay_action_mode=2131427350;
	public final static int abc_screen_toolbar=2131427351;
	public final static int abc_search_dropdown_item_icons_2line=2131427352;
	public final static int abc_search_view=2131427353;
	public final static int abc_select_dialog_material=2131427354;
	/**
	 * This about (2131427355) is a different field from the blank final about in DrawableIds
	 * (2131230809). A reference must name the holder class to pick the right one.
	 */
	public final static int about=2131427355;
	public final static int activity_color_picker=2131427356;
	/**
	 * 2131427357 to 2131427359 are unused before canvas_shape at 2131427360. 2131427361 is unused
	 * before color_texture_wrap at 2131427362.
	 */
	public final static int canvas_shape=2131427360;
	public final static int color_texture_wrap=2131427362;
	public final static int color_wrap=2131427363;
	public final static int common_overlap_main3dview=2131427364;
	/**
	 * The eight cpv_ layouts hold 2131427365 to 2131427372. 2131427373 and 2131427374 are unused
	 * before the design_ entries, which run from 2131427375 to 2131427388.
	 */
	public final static int cpv_color_item_circle=2131427365;
	public final static int cpv_color_item_square=2131427366;
	public final static int cpv_dialog_color_picker=2131427367;
	public final static int cpv_dialog_presets=2131427368;
	public final static int cpv_preference_circle=2131427369;
	public final static int cpv_preference_circle_large=2131427370;
	public final static int cpv_preference_square=2131427371;
	public final static int cpv_preference_square_large=2131427372;
	public final static int design_bottom_navigation_item=2131427375;
	public final static int design_bottom_sheet_dialog=2131427376;
	public final static int design_layout_snackbar=2131427377;
	public final static int design_layout_snackbar_include=2131427378;
	public final static int design_layout_tab_icon=2131427379;
	public final static int design_layout_tab_text=2131427380;
	public final static int design_menu_item_action_area=2131427381;
	public final static int design_navigation_item=2131427382;
	public final static int design_navigation_item_header=2131427383;
	public final static int design_navigation_item_separator=2131427384;
	public final static int design_navigation_item_subheader=2131427385;
	public final static int design_navigation_menu=2131427386;
	public final static int design_navigation_menu_item=2131427387;
	public final static int design_text_input_password_icon=2131427388;
	/**
	 * Seventeen values, 2131427389 to 2131427405, are unused before handy. help follows at
	 * 2131427407; it is a different field from help in Drawable, which holds 2131625772.
	 */
	public final static int handy=2131427406;
	public final static int help=2131427407;
	/**
	 * 2131427408 and 2131427409 are unused before main at 2131427410. The next three entries take
	 * 2131427411 to 2131427413.
	 */
	public final static int main=2131427410;
	public final static int main3d_full_screen=2131427411;
	public final static int main3dview02=2131427412;
	public final static int mainmenu=2131427413;
	/**
	 * There is no newobject1 field, and 2131427414 and 2131427415 are unused. newobject2 to
	 * newobject6 hold 2131427416 to 2131427420, so here the digit equals the value minus
	 * 2131427414.
	 */
	public final static int newobject2=2131427416;
	public final static int newobject3=2131427417;
	public final static int newobject4=2131427418;
	public final static int newobject5=2131427419;
	public final static int newobject6=2131427420;
	/**
	 * The fifteen notification_ layouts run without a gap from 2131427421 to 2131427435.
	 * opening_project and previewvector follow at 2131427436 and 2131427437.
	 */
	public final static int notification_action=2131427421;
	public final static int notification_action_tombstone=2131427422;
	public final static int notification_media_action=2131427423;
	public final static int notification_media_cancel_action=2131427424;
	public final static int notification_template_big_media=2131427425;
	public final static int notification_template_big_media_custom=2131427426;
	public final static int notification_template_big_media_narrow=2131427427;
	public final static int notification_template_big_media_narrow_custom=2131427428;
	public final static int notification_template_custom_big=2131427429;
	public final static int notification_template_icon_group=2131427430;
	public final static int notification_template_lines_media=2131427431;
	public final static int notification_template_media=2131427432;
	public final static int notification_template_media_custom=2131427433;
	public final static int notification_template_part_chronometer=2131427434;
	public final static int notification_template_part_time=2131427435;
	public final static int opening_project=2131427436;
	public final static int previewvector=2131427437;
	/**
	 * Eight values, 2131427438 to 2131427445, are unused before the select_dialog_ entries at
	 * 2131427446 to 2131427448. select_photo and select_texture follow at 2131427449 and
	 * 2131427450.
	 */
	public final static int select_dialog_item_material=2131427446;
	public final static int select_dialog_multichoice_material=2131427447;
	public final static int select_dialog_singlechoice_material=2131427448;
	public final static int select_photo=2131427449;
	public final static int select_texture=2131427450;
	/**
	 * Holds 2131427452, after 2131427451 goes unused. A field of the same name in ViewIds holds
	 * 2131296846, so the two are not interchangeable.
	 */
	public final static int showcase_button=2131427452;
	public final static int support_simple_spinner_dropdown_item=2131427453;
	public final static int texture_wrap=2131427456;
	public final static int tooltip=2131427457;
	/**
	 * wizard_01 is 2131427458. 2131427459 is unused before wizard_02 at 2131427460, and 2131427461
	 * to 2131427464 are unused before wizard_item at 2131427465, the last value in this band.
	 */
	public final static int wizard_01=2131427458;
	public final static int wizard_02=2131427460;
	public final static int wizard_item=2131427465;
    }
    /**
     * The smallest holder: two literals on consecutive values, 2131492864 and 2131492865. They are
     * both usable as switch case labels.
     */
    public static final class MenuIds {
	public final static int model3d_menu=2131492864;
	public final static int modelan3d_menu_main=2131492865;
    }
    /**
     * Holds the band from 2131296257 to 2131296980. 123 of its fields are blank finals set in the
     * static block at the end of the class; the rest carry literals. Several names differ from
     * others here only by letter case, such as FrameLayout1 (2131296285) and frameLayout1
     * (2131296644), or checkBox names and checkbox. A few match names in other holders, such as
     * icon and design_menu_item_action_area. Each is a separate field with its own value.
     */
    public static final class ViewIds {
	/**
	 * The 14 fields with this prefix take 2131296257 to 2131296270 in the static block, in
	 * declaration order. The Degreess endings are part of the names and must be written that way
	 * in references.
	 */
	public final static int ButtonNewObject2AddStartDegreess;
	public final static int ButtonNewObject2AddStopDegreess;
	public final static int ButtonNewObject2SubStartDegreess;
	public final static int ButtonNewObject2SubStopDegreess;
	public final static int ButtonNewObject3AddScale;
	public final static int ButtonNewObject3SubScale;
	public final static int ButtonNewObject4AddFrameSize;
	public final static int ButtonNewObject4AddScale;
	public final static int ButtonNewObject4SubFrameSize;
	public final static int ButtonNewObject4SubScale;
	public final static int ButtonNewObject6AddFrameSize;
	public final static int ButtonNewObject6AddScale;
	public final static int ButtonNewObject6SubFrameSize;
	public final static int ButtonNewObject6SubScale;
	/**
	 * Eight values, 2131296271 to 2131296278, are unused before these two blank finals, which take
	 * 2131296279 and 2131296280.
	 */
	public final static int ButtonTextureWrapAddScale;
	public final static int ButtonTextureWrapSubScale;
	/**
	 * 2131296281 to 2131296284 are unused before FrameLayout1 at 2131296285. LinearLayout01 to
	 * LinearLayout06 follow at 2131296286 to 2131296291.
	 */
	public final static int FrameLayout1=2131296285;
	public final static int LinearLayout01=2131296286;
	public final static int LinearLayout02=2131296287;
	public final static int LinearLayout03=2131296288;
	public final static int LinearLayout04=2131296289;
	public final static int LinearLayout05=2131296290;
	public final static int LinearLayout06=2131296291;
	/**
	 * Six values, 2131296292 to 2131296297, are unused before these seven blank finals. The static
	 * block sets them to 2131296298 to 2131296304.
	 */
	public final static int SeekBarNewObject2StartDegrees;
	public final static int SeekBarNewObject2StopDegrees;
	public final static int SeekBarNewObject3ShapeScale;
	public final static int SeekBarNewObject4FrameSize;
	public final static int SeekBarNewObject4ShapeScale;
	public final static int SeekBarNewObject6FrameSize;
	public final static int SeekBarNewObject6ShapeScale;
	/**
	 * 2131296305 to 2131296309 are unused before TextView01. TextView01 to TextView07 hold
	 * 2131296310 to 2131296316. There is no TextView08 field, and its would-be slot 2131296317 is
	 * unused, so TextView09 and TextView10 sit at 2131296318 and 2131296319.
	 */
	public final static int TextView01=2131296310;
	public final static int TextView02=2131296311;
	public final static int TextView03=2131296312;
	public final static int TextView04=2131296313;
	public final static int TextView05=2131296314;
	public final static int TextView06=2131296315;
	public final static int TextView07=2131296316;
	public final static int TextView09=2131296318;
	public final static int TextView10=2131296319;
	/**
	 * 2131296320 and 2131296321 are unused before TextViewNew06 at 2131296322. The seven blank
	 * finals after it take 2131296323 to 2131296329 in the static block.
	 */
	public final static int TextViewNew06=2131296322;
	public final static int TextViewNewObject2StartDegrees;
	public final static int TextViewNewObject2StopDegrees;
	public final static int TextViewNewObject3ShapeScale;
	public final static int TextViewNewObject4FrameSize;
	public final static int TextViewNewObject4ShapeScale;
	public final static int TextViewNewObject6FrameSize;
	public final static int TextViewNewObject6ShapeScale;
	/**
	 * Set to 2131296334 in the static block, after 2131296330 to 2131296333 go unused. The literal
	 * action0 follows at 2131296335.
	 */
	public final static int aboutVersionTextView;
	/**
	 * Twenty literals in a row, 2131296335 to 2131296354, ending with
	 * activity_chooser_view_content. add, adjust_height, adjust_width and alertTitle continue at
	 * 2131296355 to 2131296358, and 2131296359 is unused before always.
	 */
	public final static int action0=2131296335;
	public final static int action_bar=2131296336;
	public final static int action_bar_activity_content=2131296337;
	public final static int action_bar_container=2131296338;
	public final static int action_bar_root=2131296339;
	public final static int action_bar_spinner=2131296340;
	public final static int action_bar_subtitle=2131296341;
	public final static int action_bar_title=2131296342;
	public final static int action_container=2131296343;
	public final static int action_context_bar=2131296344;
	public final static int action_divider=2131296345;
	public final static int action_image=2131296346;
	public final static int action_menu_divider=2131296347;
	public final static int action_menu_presenter=2131296348;
	public final static int action_mode_bar=2131296349;
	public final static int action_mode_bar_stub=2131296350;
	public final static int action_mode_close_button=2131296351;
	public final static int action_text=2131296352;
	public final static int actions=2131296353;
	public final static int activity_chooser_view_content=2131296354;
	public final static int add=2131296355;
	public final static int adjust_height=2131296356;
	public final static int adjust_width=2131296357;
	public final static int alertTitle=2131296358;
	public final static int always=2131296360;
	public final static int async=2131296361;
	public final static int auto=2131296362;
	public final static int beginning=2131296363;
	public final static int blocking=2131296364;
	public final static int bottom=2131296365;
	/**
	 * The button fields from buttonClearCanvas through buttonMenos are blank finals whose
	 * static-block values are not consecutive. buttonDrawShape2dOK is 2131296378 and
	 * buttonMainMenuDownload jumps to 2131296394. buttonMainMenuWizards skips from 2131296396 to
	 * 2131296399, and buttonMas skips 19 values to 2131296419. Adjacent declarations may therefore
	 * be many values apart.
	 */
	public final static int buttonClearCanvas;
	public final static int buttonClearCanvasNewObject2;
	public final static int buttonCloseShapeCanvas;
	public final static int buttonDrawShape2dOK;
	public final static int buttonMainMenuDownload;
	public final static int buttonMainMenuLoadProject;
	public final static int buttonMainMenuNewProject;
	public final static int buttonMainMenuWizards;
	public final static int buttonMas;
	public final static int buttonMenos;
	/**
	 * Fifteen values, 2131296421 to 2131296435, are unused after buttonMenos. These
	 * buttonNewObject fields then run without a gap from 2131296436 to 2131296443.
	 */
	public final static int buttonNewObject2AddRotationStep;
	public final static int buttonNewObject2CreateObject;
	public final static int buttonNewObject2SubRotationStep;
	public final static int buttonNewObject3CreateObject;
	public final static int buttonNewObject3MiniIncValueAdd;
	public final static int buttonNewObject3MiniIncValueSub;
	public final static int buttonNewObject4CreateObject;
	public final static int buttonNewObject4SelectTexture;
	/**
	 * Every name in this class containing NewObject5 is a literal, including these ten buttons,
	 * the four canvasShapeView entries and the five linearLayoutTab entries. The buttons hold
	 * 2131296444 to 2131296453, between the blank buttonNewObject4SelectTexture (2131296443) and
	 * buttonNewObject6CreateObject (2131296454). Only these can serve as switch case labels; the
	 * buttons around them cannot.
	 */
	public final static int buttonNewObject5CloseShape=2131296444;
	public final static int buttonNewObject5CreateObject=2131296445;
	public final static int buttonNewObject5Tab1ClearCanvas=2131296446;
	public final static int buttonNewObject5Tab1SelectVector=2131296447;
	public final static int buttonNewObject5Tab2ClearCanvas=2131296448;
	public final static int buttonNewObject5Tab2SelectVector=2131296449;
	public final static int buttonNewObject5Tab3ClearCanvas=2131296450;
	public final static int buttonNewObject5Tab3SelectVector=2131296451;
	public final static int buttonNewObject5Tab4ClearCanvas=2131296452;
	public final static int buttonNewObject5Tab4SelectVector=2131296453;
	public final static int buttonNewObject6CreateObject;
	public final static int buttonNewObject6SelectVideo;
	/**
	 * 2131296456 to 2131296461 are unused before buttonPanel at 2131296462. The blank finals after
	 * it resume at 2131296463.
	 */
	public final static int buttonPanel=2131296462;
	/**
	 * buttonRecentTextureOpenGallery gets 2131296463. buttonSearchTextureOpenGallery gets
	 * 2131296466, after 2131296464 and 2131296465 go unused, and buttonSelectColorWrapManualy gets
	 * 2131296469. The buttonSelectTexture fields and buttonSelectedColorWrap then run without a
	 * gap from 2131296472 to 2131296481.
	 */
	public final static int buttonRecentTextureOpenGallery;
	public final static int buttonSearchTextureOpenGallery;
	public final static int buttonSelectColorWrapManualy;
	public final static int buttonSelectTextureOK;
	public final static int buttonSelectTextureOpenGallery;
	public final static int buttonSelectTexturePosDown;
	public final static int buttonSelectTexturePosLeft;
	public final static int buttonSelectTexturePosRight;
	public final static int buttonSelectTexturePosUp;
	public final static int buttonSelectTextureSizeMinus;
	public final static int buttonSelectTextureSizePlus;
	public final static int buttonSelectTextureWrap;
	public final static int buttonSelectedColorWrap;
	/**
	 * Seventeen values, 2131296482 to 2131296498, are unused before buttonX. buttonX, buttonY and
	 * buttonZ take 2131296499 to 2131296501, and the three button_wizard01_ fields follow at
	 * 2131296502 to 2131296504.
	 */
	public final static int buttonX;
	public final static int buttonY;
	public final static int buttonZ;
	public final static int button_wizard01_create_scene;
	public final static int button_wizard01_select_color;
	public final static int button_wizard01_select_photo;
	/**
	 * cancel_action is the literal 2131296506, after 2131296505 goes unused. cancel_button,
	 * declared next, is a blank final set to 2131296507. The two names share a prefix but are
	 * different kinds of field.
	 */
	public final static int cancel_action=2131296506;
	public final static int cancel_button;
	/**
	 * canvasShapeViewNewObject2 is blank and set to 2131296510, after 2131296508 and 2131296509 go
	 * unused. The four canvasShapeViewNewObject5 literals follow at 2131296511 to 2131296514, then
	 * the blank canvasd2 at 2131296515.
	 */
	public final static int canvasShapeViewNewObject2;
	public final static int canvasShapeViewNewObject5Tab1=2131296511;
	public final static int canvasShapeViewNewObject5Tab2=2131296512;
	public final static int canvasShapeViewNewObject5Tab3=2131296513;
	public final static int canvasShapeViewNewObject5Tab4=2131296514;
	public final static int canvasd2;
	public final static int center=2131296516;
	/**
	 * Sixteen values, 2131296517 to 2131296532, are unused before checkBoxNewObject3MiniObj at
	 * 2131296533. The other two checkBox fields take 2131296538 and 2131296539. The literal
	 * checkbox, which differs only by case, holds 2131296540.
	 */
	public final static int checkBoxNewObject3MiniObj;
	public final static int checkBoxSaveVideoProject;
	public final static int checkBoxTextureResize;
	public final static int checkbox=2131296540;
	public final static int chronometer=2131296541;
	public final static int circle=2131296542;
	public final static int collapseActionView=2131296545;
	/**
	 * Blank final set to 2131296546, the single value between the literals collapseActionView
	 * (2131296545) and container (2131296547).
	 */
	public final static int color_picker_view;
	public final static int container=2131296547;
	public final static int contentPanel=2131296548;
	public final static int coordinator=2131296549;
	/**
	 * The eight cpv_ view ids are literals on 2131296550 to 2131296557. cpv_color_panel_new and
	 * cpv_color_panel_old here are different fields from the blank new_color_panel and
	 * old_color_panel further down.
	 */
	public final static int cpv_arrow_right=2131296550;
	public final static int cpv_color_image_view=2131296551;
	public final static int cpv_color_panel_new=2131296552;
	public final static int cpv_color_panel_old=2131296553;
	public final static int cpv_color_panel_view=2131296554;
	public final static int cpv_color_picker_view=2131296555;
	public final static int cpv_hex=2131296556;
	public final static int cpv_preference_preview_color_panel=2131296557;
	public final static int custom=2131296558;
	public final static int customPanel=2131296559;
	public final static int dark=2131296560;
	public final static int decor_content_parent=2131296562;
	public final static int default_activity_button=2131296563;
	public final static int design_bottom_sheet=2131296564;
	public final static int design_menu_item_action_area=2131296565;
	public final static int design_menu_item_action_area_stub=2131296566;
	public final static int design_menu_item_text=2131296567;
	public final static int design_navigation_view=2131296568;
	public final static int disableHome=2131296569;
	/**
	 * Eighteen values, 2131296570 to 2131296587, are unused before editTextHappens at 2131296588.
	 * The other editText fields land at 2131296606, 2131296607, 2131296613 and 2131296619, each
	 * after a run of unused values.
	 */
	public final static int editTextHappens;
	public final static int editTextNewObject3MiniIncValue;
	public final static int editTextNewObject3Shape;
	public final static int editTextSelectVideoRTSP;
	public final static int editTextWizard01Texto;
	/**
	 * Eleven values, 2131296620 to 2131296630, are unused before edit_query at 2131296631.
	 */
	public final static int edit_query=2131296631;
	public final static int end=2131296632;
	public final static int end_padder=2131296633;
	public final static int expand_activities_button=2131296637;
	public final static int expanded_menu=2131296638;
	public final static int fill=2131296639;
	public final static int fixed=2131296642;
	public final static int forever=2131296643;
	/**
	 * This frameLayout1 (2131296644) is a different field from FrameLayout1 (2131296285) near the
	 * top of the class. The two names differ only in the case of their first letter.
	 */
	public final static int frameLayout1=2131296644;
	public final static int ghost_view=2131296645;
	/**
	 * Blank final set to 2131296646, between the literals ghost_view (2131296645) and gridView
	 * (2131296647).
	 */
	public final static int gridToolView1;
	public final static int gridView=2131296647;
	public final static int home=2131296648;
	public final static int homeAsUp=2131296649;
	public final static int icon=2131296650;
	public final static int icon_group=2131296651;
	public final static int icon_only=2131296652;
	public final static int iconics_tag_id=2131296653;
	public final static int ifRoom=2131296654;
	public final static int image=2131296655;
	public final static int imageView1=2131296657;
	public final static int imageViewMain3dView_state=2131296659;
	/**
	 * These four imageView blank finals take 2131296662, 2131296664, 2131296666 and 2131296667.
	 * Each fills a gap left by the literals around them.
	 */
	public final static int imageViewNewObject4TexturePrev;
	public final static int imageViewTexture1;
	public final static int imageViewTextureWrapPrev;
	public final static int imageViewWizardList;
	public final static int includedLayoutCommonOverlayMain3dView;
	public final static int info=2131296669;
	public final static int italic=2131296670;
	/**
	 * The itemMenu fields alternate kinds. itemMenuARView (2131296672) and itemMenuHelp
	 * (2131296675) are literals, while itemMenuAbout (2131296673) and itemMenuDeleteAll
	 * (2131296674) between them are blank. itemMenuShareScreenShot is blank at 2131296685, after
	 * nine unused values.
	 */
	public final static int itemMenuARView=2131296672;
	public final static int itemMenuAbout;
	public final static int itemMenuDeleteAll;
	public final static int itemMenuHelp=2131296675;
	public final static int itemMenuShareScreenShot;
	public final static int item_touch_helper_previous_elevation=2131296686;
	public final static int large=2131296687;
	public final static int largeLabel=2131296688;
	public final static int left=2131296689;
	public final static int light=2131296690;
	public final static int line1=2131296691;
	public final static int line3=2131296692;
	/**
	 * linearLayout10 and linearLayout11 come right after linearLayout1, at 2131296694 and
	 * 2131296695, ahead of linearLayout2 at 2131296696. Values follow the text order of the names,
	 * so the digits do not give their order by value. linearLayout9 ends the run at 2131296703.
	 */
	public final static int linearLayout1=2131296693;
	public final static int linearLayout10=2131296694;
	public final static int linearLayout11=2131296695;
	public final static int linearLayout2=2131296696;
	public final static int linearLayout3=2131296697;
	public final static int linearLayout4=2131296698;
	public final static int linearLayout5=2131296699;
	public final static int linearLayout6=2131296700;
	public final static int linearLayout7=2131296701;
	public final static int linearLayout8=2131296702;
	public final static int linearLayout9=2131296703;
	/**
	 * Six values, 2131296704 to 2131296709, are unused before this blank final, which gets
	 * 2131296710. The literal linearLayoutColorWrap follows at 2131296711.
	 */
	public final static int linearLayoutColorTextureWrap;
	public final static int linearLayoutColorWrap=2131296711;
	/**
	 * After 2131296712 to 2131296718 go unused, the linearLayoutTab fields occupy 2131296719 to
	 * 2131296732 without a gap. All five NewObject5 tab entries are literals, while every other
	 * tab entry here is blank and set in the static block.
	 */
	public final static int linearLayoutTab1NewObject2;
	public final static int linearLayoutTab1NewObject3;
	public final static int linearLayoutTab1NewObject4;
	public final static int linearLayoutTab1NewObject5=2131296722;
	public final static int linearLayoutTab1NewObject6;
	public final static int linearLayoutTab2NewObject4;
	public final static int linearLayoutTab2NewObject5=2131296725;
	public final static int linearLayoutTab2NewObject6;
	public final static int linearLayoutTab3NewObject2;
	public final static int linearLayoutTab3NewObject3;
	public final static int linearLayoutTab3NewObject5=2131296729;
	public final static int linearLayoutTab4NewObject3;
	public final static int linearLayoutTab4NewObject5=2131296731;
	public final static int linearLayoutTab5NewObject5=2131296732;
	public final static int linearLayoutTextureWrap=2131296733;
	public final static int listMode=2131296734;
	public final static int list_item=2131296735;
	/**
	 * Blank final set to 2131296736, between the literals list_item (2131296735) and masked
	 * (2131296738). 2131296737 is unused.
	 */
	public final static int mainGlSurfaceView01;
	public final static int masked=2131296738;
	public final static int media_actions=2131296739;
	public final static int message=2131296740;
	public final static int middle=2131296741;
	public final static int mini=2131296742;
	public final static int multiply=2131296743;
	public final static int navigation_header_container=2131296744;
	public final static int never=2131296745;
	/**
	 * new_color_panel is blank at 2131296746, and ok_button and old_color_panel are blank at
	 * 2131296752 and 2131296753. The literals never, none, normal and the notification_ entries
	 * fill the values between them.
	 */
	public final static int new_color_panel;
	public final static int none=2131296747;
	public final static int normal=2131296748;
	public final static int notification_background=2131296749;
	public final static int notification_main_column=2131296750;
	public final static int notification_main_column_container=2131296751;
	public final static int ok_button;
	public final static int old_color_panel;
	public final static int parallax=2131296755;
	public final static int parentPanel=2131296756;
	public final static int parent_matrix=2131296757;
	/**
	 * photoViewTexture1 and pickerViewColorWrap take 2131296758 and 2131296759.
	 * previewVectorGridView takes 2131296762, with 2131296763 unused before progress_circular.
	 */
	public final static int photoViewTexture1;
	public final static int pickerViewColorWrap;
	public final static int pin=2131296760;
	public final static int preset=2131296761;
	public final static int previewVectorGridView;
	public final static int progress_circular=2131296764;
	public final static int progress_horizontal=2131296765;
	public final static int radio=2131296766;
	/**
	 * 2131296767 is unused before this blank final at 2131296768. Its partner Individual follows
	 * at 2131296769, and eleven values are unused before radioColor at 2131296781.
	 */
	public final static int radioButtonCreateTextObjectGroup;
	public final static int radioButtonCreateTextObjectIndividual;
	public final static int radioColor;
	/**
	 * There is no Option2 field. radioCreateObject06Option1 and Option3 take the adjacent values
	 * 2131296782 and 2131296783.
	 */
	public final static int radioCreateObject06Option1;
	public final static int radioCreateObject06Option3;
	/**
	 * radioGroup1 (2131296784) and radioGroupNewObject3MiniObjRotation (2131296786) are literals.
	 * The radioGroup fields after them are blank, at 2131296787 and 2131296790.
	 */
	public final static int radioGroup1=2131296784;
	public final static int radioGroupNewObject3MiniObjRotation=2131296786;
	public final static int radioGroupNewObject6TypeVideo;
	public final static int radioGroupSelectColorOrTextureWrap;
	/**
	 * The three radioNewObject3MiniRotate fields get 2131296792 to 2131296794 in the text order of
	 * their endings. radioTexture follows at 2131296798.
	 */
	public final static int radioNewObject3MiniRotateFollow;
	public final static int radioNewObject3MiniRotateNone;
	public final static int radioNewObject3MiniRotateRandom;
	public final static int radioTexture;
	public final static int regular=2131296799;
	public final static int right=2131296800;
	public final static int right_icon=2131296801;
	public final static int right_side=2131296802;
	public final static int save_image_matrix=2131296803;
	public final static int save_non_transition_alpha=2131296804;
	public final static int save_scale_type=2131296805;
	public final static int screen=2131296806;
	/**
	 * 2131296807 is unused before scrollIndicatorDown. The scroll entries then run from 2131296808
	 * to 2131296814, and 2131296815 is unused before scrollable at 2131296816.
	 */
	public final static int scrollIndicatorDown=2131296808;
	public final static int scrollIndicatorUp=2131296809;
	public final static int scrollView=2131296810;
	public final static int scrollView1=2131296811;
	public final static int scrollViewLinearLayoutTab1NewObject6=2131296812;
	public final static int scrollViewLinearLayoutTab2NewObject4=2131296813;
	public final static int scrollViewLinearLayoutTab2NewObject6=2131296814;
	public final static int scrollable=2131296816;
	/**
	 * Ten consecutive search_ literals, 2131296817 to 2131296826. The two seekBar blank finals
	 * continue at 2131296827 and 2131296828.
	 */
	public final static int search_badge=2131296817;
	public final static int search_bar=2131296818;
	public final static int search_button=2131296819;
	public final static int search_close_btn=2131296820;
	public final static int search_edit_frame=2131296821;
	public final static int search_go_btn=2131296822;
	public final static int search_mag_icon=2131296823;
	public final static int search_plate=2131296824;
	public final static int search_src_text=2131296825;
	public final static int search_voice_btn=2131296826;
	public final static int seekBarScaleShape;
	public final static int seekBarTextureWrapScale;
	/**
	 * Ten values, 2131296829 to 2131296838, are unused before select_dialog_listview at
	 * 2131296839.
	 */
	public final static int select_dialog_listview=2131296839;
	public final static int shades_divider=2131296840;
	public final static int shades_layout=2131296841;
	public final static int shortcut=2131296842;
	public final static int showCustom=2131296843;
	public final static int showHome=2131296844;
	public final static int showTitle=2131296845;
	public final static int showcase_button=2131296846;
	public final static int showcase_sub_text=2131296847;
	public final static int showcase_title_text=2131296848;
	public final static int smallLabel=2131296849;
	public final static int snackbar_action=2131296850;
	public final static int snackbar_text=2131296851;
	public final static int spacer=2131296853;
	/**
	 * spinnerAlfSelectNewObject3 is blank and set to 2131296854, directly after spacer
	 * (2131296853). spinnerDrawShapePlane is blank at 2131296860, and the next spinner is the
	 * literal 2131296866.
	 */
	public final static int spinnerAlfSelectNewObject3;
	public final static int spinnerDrawShapePlane;
	public final static int spinnerNewObject2SelectAxisRotation=2131296866;
	/**
	 * Declared between the two spinnerNewObject2 fields but holding 2131296980, far above
	 * spinnerNewObject2SelectPlane (2131296867) on the next line. Here, unlike the rest of this
	 * class, declaration order does not follow value order, so sorting these fields by their place
	 * in the source does not sort them by value.
	 */
	public final static int textViewWizardListDesc=2131296980;
	public final static int spinnerNewObject2SelectPlane=2131296867;
        static {
            // Runs once, when ViewIds is first initialized, which happens on the first read of one
            // of its 123 blank finals. Reading a literal field of ViewIds from another class does
            // not run it. The assignments follow declaration order, and the compiler requires each
            // blank final to be set here exactly once.
            ButtonNewObject2AddStartDegreess = 2131296257;
            ButtonNewObject2AddStopDegreess = 2131296258;
            ButtonNewObject2SubStartDegreess = 2131296259;
            ButtonNewObject2SubStopDegreess = 2131296260;
            ButtonNewObject3AddScale = 2131296261;
            ButtonNewObject3SubScale = 2131296262;
            ButtonNewObject4AddFrameSize = 2131296263;
            ButtonNewObject4AddScale = 2131296264;
            ButtonNewObject4SubFrameSize = 2131296265;
            ButtonNewObject4SubScale = 2131296266;
            ButtonNewObject6AddFrameSize = 2131296267;
            ButtonNewObject6AddScale = 2131296268;
            ButtonNewObject6SubFrameSize = 2131296269;
            ButtonNewObject6SubScale = 2131296270;
            ButtonTextureWrapAddScale = 2131296279;
            ButtonTextureWrapSubScale = 2131296280;
            SeekBarNewObject2StartDegrees = 2131296298;
            SeekBarNewObject2StopDegrees = 2131296299;
            SeekBarNewObject3ShapeScale = 2131296300;
            SeekBarNewObject4FrameSize = 2131296301;
            SeekBarNewObject4ShapeScale = 2131296302;
            SeekBarNewObject6FrameSize = 2131296303;
            SeekBarNewObject6ShapeScale = 2131296304;
            TextViewNewObject2StartDegrees = 2131296323;
            TextViewNewObject2StopDegrees = 2131296324;
            TextViewNewObject3ShapeScale = 2131296325;
            TextViewNewObject4FrameSize = 2131296326;
            TextViewNewObject4ShapeScale = 2131296327;
            TextViewNewObject6FrameSize = 2131296328;
            TextViewNewObject6ShapeScale = 2131296329;
            aboutVersionTextView = 2131296334;
            buttonClearCanvas = 2131296375;
            buttonClearCanvasNewObject2 = 2131296376;
            buttonCloseShapeCanvas = 2131296377;
            buttonDrawShape2dOK = 2131296378;
            buttonMainMenuDownload = 2131296394;
            buttonMainMenuLoadProject = 2131296395;
            buttonMainMenuNewProject = 2131296396;
            buttonMainMenuWizards = 2131296399;
            // buttonMas and buttonMenos take 2131296419 and 2131296420. The 19 values between
            // buttonMainMenuWizards (2131296399) and buttonMas are held by no field in this class.
            buttonMas = 2131296419;
            buttonMenos = 2131296420;
            buttonNewObject2AddRotationStep = 2131296436;
            buttonNewObject2CreateObject = 2131296437;
            buttonNewObject2SubRotationStep = 2131296438;
            buttonNewObject3CreateObject = 2131296439;
            buttonNewObject3MiniIncValueAdd = 2131296440;
            buttonNewObject3MiniIncValueSub = 2131296441;
            buttonNewObject4CreateObject = 2131296442;
            buttonNewObject4SelectTexture = 2131296443;
            buttonNewObject6CreateObject = 2131296454;
            buttonNewObject6SelectVideo = 2131296455;
            buttonRecentTextureOpenGallery = 2131296463;
            buttonSearchTextureOpenGallery = 2131296466;
            buttonSelectColorWrapManualy = 2131296469;
            buttonSelectTextureOK = 2131296472;
            buttonSelectTextureOpenGallery = 2131296473;
            buttonSelectTexturePosDown = 2131296474;
            buttonSelectTexturePosLeft = 2131296475;
            buttonSelectTexturePosRight = 2131296476;
            buttonSelectTexturePosUp = 2131296477;
            buttonSelectTextureSizeMinus = 2131296478;
            buttonSelectTextureSizePlus = 2131296479;
            buttonSelectTextureWrap = 2131296480;
            buttonSelectedColorWrap = 2131296481;
            // buttonX to buttonZ take 2131296499 to 2131296501, after 17 unused values following
            // buttonSelectedColorWrap at 2131296481.
            buttonX = 2131296499;
            buttonY = 2131296500;
            buttonZ = 2131296501;
            button_wizard01_create_scene = 2131296502;
            button_wizard01_select_color = 2131296503;
            button_wizard01_select_photo = 2131296504;
            cancel_button = 2131296507;
            canvasShapeViewNewObject2 = 2131296510;
            canvasd2 = 2131296515;
            checkBoxNewObject3MiniObj = 2131296533;
            checkBoxSaveVideoProject = 2131296538;
            checkBoxTextureResize = 2131296539;
            color_picker_view = 2131296546;
            editTextHappens = 2131296588;
            editTextNewObject3MiniIncValue = 2131296606;
            editTextNewObject3Shape = 2131296607;
            editTextSelectVideoRTSP = 2131296613;
            editTextWizard01Texto = 2131296619;
            gridToolView1 = 2131296646;
            imageViewNewObject4TexturePrev = 2131296662;
            imageViewTexture1 = 2131296664;
            imageViewTextureWrapPrev = 2131296666;
            imageViewWizardList = 2131296667;
            includedLayoutCommonOverlayMain3dView = 2131296668;
            itemMenuAbout = 2131296673;
            itemMenuDeleteAll = 2131296674;
            itemMenuShareScreenShot = 2131296685;
            linearLayoutColorTextureWrap = 2131296710;
            linearLayoutTab1NewObject2 = 2131296719;
            linearLayoutTab1NewObject3 = 2131296720;
            linearLayoutTab1NewObject4 = 2131296721;
            linearLayoutTab1NewObject6 = 2131296723;
            linearLayoutTab2NewObject4 = 2131296724;
            linearLayoutTab2NewObject6 = 2131296726;
            linearLayoutTab3NewObject2 = 2131296727;
            linearLayoutTab3NewObject3 = 2131296728;
            linearLayoutTab4NewObject3 = 2131296730;
            mainGlSurfaceView01 = 2131296736;
            new_color_panel = 2131296746;
            ok_button = 2131296752;
            old_color_panel = 2131296753;
            photoViewTexture1 = 2131296758;
            pickerViewColorWrap = 2131296759;
            previewVectorGridView = 2131296762;
            radioButtonCreateTextObjectGroup = 2131296768;
            radioButtonCreateTextObjectIndividual = 2131296769;
            radioColor = 2131296781;
            radioCreateObject06Option1 = 2131296782;
            radioCreateObject06Option3 = 2131296783;
            radioGroupNewObject6TypeVideo = 2131296787;
            radioGroupSelectColorOrTextureWrap = 2131296790;
            radioNewObject3MiniRotateFollow = 2131296792;
            radioNewObject3MiniRotateNone = 2131296793;
            radioNewObject3MiniRotateRandom = 2131296794;
            radioTexture = 2131296798;
            seekBarScaleShape = 2131296827;
            seekBarTextureWrapScale = 2131296828;
            // The last two assignments set the blank spinners to 2131296854 and 2131296860.
            spinnerAlfSelectNewObject3 = 2131296854;
            spinnerDrawShapePlane = 2131296860;
        }
    }
    /**
     * Holds the band from 2131230726 to 2131230926, with 20 blank finals set in the static block
     * at the end of the class. Its about (2131230809) is unrelated to about in LayoutIds. Its icon
     * (2131230879) is unrelated to icon in ViewIds (2131296650). Each name resolves only through
     * its own holder.
     */
    public static final class DrawableIds {
        /**
         * Eighty-three consecutive abc_ literals, 2131230726 to 2131230808, with no gap. The next
         * two fields, about and add_object, are blank and take the following values.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2131230726;
        public static final int abc_action_bar_item_background_material = 2131230727;
        public static final int abc_btn_borderless_material = 2131230728;
        public static final int abc_btn_check_material = 2131230729;
        public static final int abc_btn_check_to_on_mtrl_000 = 2131230730;
        public static final int abc_btn_check_to_on_mtrl_015 = 2131230731;
        public static final int abc_btn_colored_material = 2131230732;
        public static final int abc_btn_default_mtrl_shape = 2131230733;
        public static final int abc_btn_radio_material = 2131230734;
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131230735;
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131230736;
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230737;
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230738;
        public static final int abc_cab_background_internal_bg = 2131230739;
        public static final int abc_cab_background_top_material = 2131230740;
        public static final int abc_cab_background_top_mtrl_alpha = 2131230741;
        public static final int abc_control_background_material = 2131230742;
        public static final int abc_dialog_material_background = 2131230743;
        public static final int abc_edit_text_material = 2131230744;
        public static final int abc_ic_ab_back_material = 2131230745;
        public static final int abc_ic_arrow_drop_right_black_24dp = 2131230746;
        public static final int abc_ic_clear_material = 2131230747;
        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230748;
        public static final int abc_ic_go_search_api_material = 2131230749;
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230750;
        public static final int abc_ic_menu_cut_mtrl_alpha = 2131230751;
        public static final int abc_ic_menu_overflow_material = 2131230752;
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230753;
        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230754;
        public static final int abc_ic_menu_share_mtrl_alpha = 2131230755;
        public static final int abc_ic_search_api_material = 2131230756;
        public static final int abc_ic_star_black_16dp = 2131230757;
        public static final int abc_ic_star_black_36dp = 2131230758;
        public static final int abc_ic_star_black_48dp = 2131230759;
        public static final int abc_ic_star_half_black_16dp = 2131230760;
        public static final int abc_ic_star_half_black_36dp = 2131230761;
        public static final int abc_ic_star_half_black_48dp = 2131230762;
        public static final int abc_ic_voice_search_api_material = 2131230763;
        public static final int abc_item_background_holo_dark = 2131230764;
        public static final int abc_item_background_holo_light = 2131230765;
        public static final int abc_list_divider_mtrl_alpha = 2131230766;
        public static final int abc_list_focused_holo = 2131230767;
        public static final int abc_list_longpressed_holo = 2131230768;
        public static final int abc_list_pressed_holo_dark = 2131230769;
        public static final int abc_list_pressed_holo_light = 2131230770;
        public static final int abc_list_selector_background_transition_holo_dark = 2131230771;
        public static final int abc_list_selector_background_transition_holo_light = 2131230772;
        public static final int abc_list_selector_disabled_holo_dark = 2131230773;
        public static final int abc_list_selector_disabled_holo_light = 2131230774;
        public static final int abc_list_selector_holo_dark = 2131230775;
        public static final int abc_list_selector_holo_light = 2131230776;
        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230777;
        public static final int abc_popup_background_mtrl_mult = 2131230778;
        public static final int abc_ratingbar_indicator_material = 2131230779;
        public static final int abc_ratingbar_material = 2131230780;
        public static final int abc_ratingbar_small_material = 2131230781;
        public static final int abc_scrubber_control_off_mtrl_alpha = 2131230782;
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230783;
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230784;
        public static final int abc_scrubber_primary_mtrl_alpha = 2131230785;
        public static final int abc_scrubber_track_mtrl_alpha = 2131230786;
        public static final int abc_seekbar_thumb_material = 2131230787;
        public static final int abc_seekbar_tick_mark_material = 2131230788;
        public static final int abc_seekbar_track_material = 2131230789;
        public static final int abc_spinner_mtrl_am_alpha = 2131230790;
        public static final int abc_spinner_textfield_background_material = 2131230791;
        public static final int abc_switch_thumb_material = 2131230792;
        public static final int abc_switch_track_mtrl_alpha = 2131230793;
        public static final int abc_tab_indicator_material = 2131230794;
        public static final int abc_tab_indicator_mtrl_alpha = 2131230795;
        public static final int abc_text_cursor_material = 2131230796;
        public static final int abc_text_select_handle_left_mtrl_dark = 2131230797;
        public static final int abc_text_select_handle_left_mtrl_light = 2131230798;
        public static final int abc_text_select_handle_middle_mtrl_dark = 2131230799;
        public static final int abc_text_select_handle_middle_mtrl_light = 2131230800;
        public static final int abc_text_select_handle_right_mtrl_dark = 2131230801;
        public static final int abc_text_select_handle_right_mtrl_light = 2131230802;
        public static final int abc_textfield_activated_mtrl_alpha = 2131230803;
        public static final int abc_textfield_default_mtrl_alpha = 2131230804;
        public static final int abc_textfield_search_activated_mtrl_alpha = 2131230805;
        public static final int abc_textfield_search_default_mtrl_alpha = 2131230806;
        public static final int abc_textfield_search_material = 2131230807;
        public static final int abc_vector_test = 2131230808;
        /**
         * about and add_object receive 2131230809 and 2131230810 in the static block. 2131230811
         * is unused before avd_hide_password at 2131230812.
         */
        public static final int about;
        public static final int add_object;
        public static final int avd_hide_password = 2131230812;
        public static final int avd_show_password = 2131230813;
        /**
         * The five border_ literals run from 2131230814 to 2131230818, directly after the two avd_
         * entries.
         */
        public static final int border_amarillo = 2131230814;
        public static final int border_azul = 2131230815;
        public static final int border_gis = 2131230816;
        public static final int border_rojo = 2131230817;
        public static final int border_verde = 2131230818;
        public static final int btn_cling_normal = 2131230819;
        public static final int btn_cling_pressed = 2131230820;
        public static final int button = 2131230821;
        public static final int button_background = 2131230822;
        public static final int button_background_create_obj = 2131230823;
        public static final int button_normal = 2131230824;
        public static final int camera_reset = 2131230825;
        /**
         * Blank final set to 2131230826, between the literals camera_reset (2131230825) and cling
         * (2131230827).
         */
        public static final int cancel_select_object;
        public static final int cling = 2131230827;
        public static final int cling_bleached = 2131230828;
        public static final int cling_button_bg = 2131230829;
        /**
         * Blank final set to 2131230830, between cling_button_bg (2131230829) and the literal on
         * the next line (2131230831).
         */
        public static final int clone_object;
        public static final int common_full_open_on_phone = 2131230831;
        /**
         * Eighteen consecutive common_ literals, 2131230832 to 2131230849. 2131230850 is unused
         * before cpv_alpha at 2131230851.
         */
        public static final int common_google_signin_btn_icon_dark = 2131230832;
        public static final int common_google_signin_btn_icon_dark_focused = 2131230833;
        public static final int common_google_signin_btn_icon_dark_normal = 2131230834;
        public static final int common_google_signin_btn_icon_dark_normal_background = 2131230835;
        public static final int common_google_signin_btn_icon_disabled = 2131230836;
        public static final int common_google_signin_btn_icon_light = 2131230837;
        public static final int common_google_signin_btn_icon_light_focused = 2131230838;
        public static final int common_google_signin_btn_icon_light_normal = 2131230839;
        public static final int common_google_signin_btn_icon_light_normal_background = 2131230840;
        public static final int common_google_signin_btn_text_dark = 2131230841;
        public static final int common_google_signin_btn_text_dark_focused = 2131230842;
        public static final int common_google_signin_btn_text_dark_normal = 2131230843;
        public static final int common_google_signin_btn_text_dark_normal_background = 2131230844;
        public static final int common_google_signin_btn_text_disabled = 2131230845;
        public static final int common_google_signin_btn_text_light = 2131230846;
        public static final int common_google_signin_btn_text_light_focused = 2131230847;
        public static final int common_google_signin_btn_text_light_normal = 2131230848;
        public static final int common_google_signin_btn_text_light_normal_background = 2131230849;
        public static final int cpv_alpha = 2131230851;
        public static final int cpv_btn_background = 2131230852;
        public static final int cpv_btn_background_pressed = 2131230853;
        public static final int cpv_ic_arrow_right_black_24dp = 2131230854;
        public static final int cpv_preset_checked = 2131230855;
        /**
         * Only create_object_type04 among these four is a literal. The first three receive
         * 2131230856 to 2131230858 in the static block, so a switch could use type04 as a case
         * label but not the others.
         */
        public static final int create_object_type01;
        public static final int create_object_type02;
        public static final int create_object_type03;
        public static final int create_object_type04 = 2131230859;
        /**
         * 2131230860 to 2131230862 are unused before this blank final, which the static block sets
         * to 2131230863.
         */
        public static final int delete_object;
        public static final int design_bottom_navigation_item_background = 2131230864;
        public static final int design_fab_background = 2131230865;
        public static final int design_ic_visibility = 2131230866;
        public static final int design_ic_visibility_off = 2131230867;
        public static final int design_password_eye = 2131230868;
        public static final int design_snackbar_background = 2131230869;
        public static final int edit_text_style = 2131230870;
        /**
         * Blank final set to 2131230871, between edit_text_style (2131230870) and the first
         * googleg_ entry (2131230872).
         */
        public static final int full_screen;
        public static final int googleg_disabled_color_18 = 2131230872;
        public static final int googleg_standard_color_18 = 2131230873;
        /**
         * The four literals hand, ic_launcher, icon and manual_chg sit on 2131230875, 2131230877,
         * 2131230879 and 2131230881. Each one skips the value just before it.
         */
        public static final int hand = 2131230875;
        public static final int ic_launcher = 2131230877;
        public static final int icon = 2131230879;
        public static final int manual_chg = 2131230881;
        /**
         * The four move_ fields are blank finals that the static block sets to 2131230882 through
         * 2131230885. navigation_empty_icon continues the literals at 2131230886.
         */
        public static final int move_camera;
        public static final int move_light;
        public static final int move_object;
        public static final int move_object_2;
        public static final int navigation_empty_icon = 2131230886;
        public static final int notification_action_background = 2131230887;
        public static final int notification_bg = 2131230888;
        public static final int notification_bg_low = 2131230889;
        public static final int notification_bg_low_normal = 2131230890;
        public static final int notification_bg_low_pressed = 2131230891;
        public static final int notification_bg_normal = 2131230892;
        public static final int notification_bg_normal_pressed = 2131230893;
        public static final int notification_icon_background = 2131230894;
        public static final int notification_template_icon_bg = 2131230895;
        public static final int notification_template_icon_low_bg = 2131230896;
        public static final int notification_tile_bg = 2131230897;
        public static final int notify_panel_notification_icon_bg = 2131230898;
        public static final int pattern = 2131230899;
        /**
         * 2131230900 to 2131230902 are unused before rotate_object, set to 2131230903. The four
         * rounded_button literals follow at 2131230904 to 2131230907.
         */
        public static final int rotate_object;
        public static final int rounded_button_create_obj_not_selected = 2131230904;
        public static final int rounded_button_create_obj_selected = 2131230905;
        public static final int rounded_button_not_selected = 2131230906;
        public static final int rounded_button_selected = 2131230907;
        /**
         * save_screen_shot is set to 2131230909, after 2131230908 goes unused. scale_object takes
         * 2131230910, select_object 2131230912, and share 2131230913. share_screen_shot takes
         * 2131230916, after 2131230914 and 2131230915 go unused.
         */
        public static final int save_screen_shot;
        public static final int scale_object;
        public static final int select_object;
        public static final int share;
        public static final int share_screen_shot;
        public static final int tab_green = 2131230917;
        public static final int tab_red = 2131230918;
        public static final int tab_selected = 2131230919;
        public static final int tooltip_frame_dark = 2131230920;
        public static final int tooltip_frame_light = 2131230921;
        /**
         * 2131230922 and 2131230923 are unused before this literal, 2131230924.
         */
        public static final int vuf_hrz_rev = 2131230924;
        public static final int vuforia_ar = 2131230925;
        /**
         * Blank final set to 2131230926, the highest value in this band.
         */
        public static final int wizard01;

        static {
            // Runs when DrawableIds is first initialized and assigns its 20 blank finals once
            // each, in declaration order. A new blank final in this class needs a matching line
            // here.
            about = 2131230809;
            add_object = 2131230810;
            cancel_select_object = 2131230826;
            clone_object = 2131230830;
            create_object_type01 = 2131230856;
            create_object_type02 = 2131230857;
            create_object_type03 = 2131230858;
            delete_object = 2131230863;
            full_screen = 2131230871;
            move_camera = 2131230882;
            move_light = 2131230883;
            move_object = 2131230884;
            move_object_2 = 2131230885;
            rotate_object = 2131230903;
            save_screen_shot = 2131230909;
            scale_object = 2131230910;
            select_object = 2131230912;
            share = 2131230913;
            share_screen_shot = 2131230916;
            wizard01 = 2131230926;
        }
    }
    /**
     * Holds 2130771968 to 2130771987, the lowest band in the file. The first 16 entries run
     * without a gap to 2130771983. Only textlabelnotif is a blank final, and 2130771984 is the one
     * value in the range that no field holds.
     */
    public static final class AnimationIds {
        public static final int abc_fade_in = 2130771968;
        public static final int abc_fade_out = 2130771969;
        public static final int abc_grow_fade_in_from_bottom = 2130771970;
        public static final int abc_popup_enter = 2130771971;
        public static final int abc_popup_exit = 2130771972;
        public static final int abc_shrink_fade_out_from_bottom = 2130771973;
        public static final int abc_slide_in_bottom = 2130771974;
        public static final int abc_slide_in_top = 2130771975;
        public static final int abc_slide_out_bottom = 2130771976;
        public static final int abc_slide_out_top = 2130771977;
        public static final int anim_textlabel_notif_fadeoff = 2130771978;
        public static final int anim_textlabel_notif_fadeon = 2130771979;
        public static final int design_bottom_sheet_slide_in = 2130771980;
        public static final int design_bottom_sheet_slide_out = 2130771981;
        public static final int design_snackbar_in = 2130771982;
        public static final int design_snackbar_out = 2130771983;
        /**
         * Blank final set to 2130771985 in the static block. The two tooltip literals follow at
         * 2130771986 and 2130771987.
         */
        public static final int textlabelnotif;
        public static final int tooltip_enter = 2130771986;
        public static final int tooltip_exit = 2130771987;

        static {
            // The only assignment in this class. It runs on the first read of textlabelnotif, and
            // the literal fields of AnimationIds never trigger it when read from other classes.
            textlabelnotif = 2130771985;
        }
    }
}
