package unnamed;

/**
 * Holds only int constants in nested classes; nothing here reads or changes state at run time. A
 * field initialized with a literal is a compile-time constant, so the Java compiler copies its
 * value into every class that uses it. After changing a value here, recompile all callers, or they
 * keep using the old number.
 */
public final class ResourceIds {

    /**
     * Fields are listed in ASCII name order, so every name starting with an uppercase letter comes
     * before every lowercase one. The initialized values rise in that same order. No two of them
     * are equal, so a given value matches at most one initialized field here.
     */
    public static final class Drawable {
        /**
         * This is the lowest value in the class. The next entries count up by one from it, so
         * Adjust3dEffect is 2131623937 and AdjustScale is 2131623938. OK at 2131623968 is this
         * value plus 32.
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
        public static final int Form;
        public static final int FrameColor;
        public static final int Height = 2131623950;
        public static final int HtcEvo3d = 2131623951;
        public static final int IntroduceTextShape;
        public static final int LaunchARViewer = 2131623953;
        public static final int LgReal3dMode = 2131623954;
        public static final int MaxText = 2131623955;
        /**
         * The values skip one number here: MaxText is 2131623955 and this field is 2131623957. No
         * field in this class holds 2131623956. Code that walks the range by adding one to a value
         * must not assume each number has a field.
         */
        public static final int MenuOptionDeleteAllObjects = 2131623957;
        public static final int MenuOptionLoadProject = 2131623958;
        public static final int MenuOptionSaveProject = 2131623959;
        /**
         * This is another single-number gap: MenuOptionSaveProject is 2131623959 and MinText is
         * 2131623961, so 2131623960 has no field here.
         */
        public static final int MinText = 2131623961;
        public static final int MiniObjectsTabName;
        public static final int ModelAN3D = 2131623963;
        public static final int MovingToDistance;
        public static final int Navigating;
        public static final int New = 2131623966;
        public static final int Normal3dMode = 2131623967;
        public static final int OK = 2131623968;
        public static final int Object5TextureTabName = 2131623969;
        public static final int Opacity = 2131623970;
        public static final int Options = 2131623971;
        public static final int Photo;
        public static final int Points = 2131623973;
        public static final int RecentImageOnPhone = 2131623974;
        public static final int RedBlueGlasses = 2131623975;
        public static final int RemainingTime = 2131623976;
        public static final int RotationAxisOptions = 2131623977;
        public static final int RotationStep = 2131623978;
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
        public static final int TextTabName;
        public static final int Texture = 2131624003;
        public static final int TextureTabName;
        public static final int Time = 2131624005;
        public static final int TimeToSave = 2131624006;
        public static final int Transparency = 2131624007;
        public static final int View3dOptionsMenu = 2131624008;
        /**
         * The lowercase names start here, and the values keep rising past View3dOptionsMenu
         * (2131624008). The abc_ entries run without gaps from 2131624009 to 2131624039, which is
         * 31 consecutive values.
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
         * The values jump from 2131624039 to 2131624042. Nothing here is numbered 2131624040 or
         * 2131624041.
         */
        public static final int app_name = 2131624042;
        public static final int appbar_scrolling_view_behavior = 2131624043;
        public static final int arViewNoTimeRemainingFreeVersion = 2131624046;
        public static final int arViewTargetActive = 2131624047;
        public static final int arViewTargetNotActive = 2131624048;
        public static final int auxToolIncrementMessageDialog;
        public static final int auxToolManagingMessage;
        public static final int blkAxisButtonOffMessage = 2131624051;
        public static final int blkAxisButtonOnMessage = 2131624052;
        public static final int bottom_sheet_behavior = 2131624053;
        /**
         * The values skip 2131624054 through 2131624060 between bottom_sheet_behavior and this
         * field, and 2131624062 through 2131624064 before the next block.
         */
        public static final int character_counter_pattern = 2131624061;
        /**
         * This block runs without gaps from 2131624065 to 2131624082, which is 18 entries. The two
         * common_signin_button_text fields sit at the end of the block, right after
         * common_open_on_phone.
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
         * The values jump by 22, from 2131624082 to 2131624104. The cpv_ entries then count up by
         * one through 2131624108.
         */
        public static final int cpv_custom = 2131624104;
        public static final int cpv_default_title = 2131624105;
        public static final int cpv_presets = 2131624106;
        public static final int cpv_select = 2131624107;
        public static final int cpv_transparency = 2131624108;
        public static final int createObjectProgressMessage;
        /**
         * The createTextObject entries are consecutive from 2131624127 to 2131624138. The next
         * initialized value is 2131624140, so 2131624139 has no field here.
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
        public static final int creatingObjectCalculatingIndex = 2131624140;
        public static final int creatingObjectCalculatingVertices = 2131624141;
        public static final int creatingObjectLetter;
        public static final int creatingObjectMessage;
        public static final int creatingObjectsMessage = 2131624144;
        /**
         * The define_ entries run 2131624145 to 2131624153 in name order. That puts define_font_*
         * before define_int_*, because 'f' sorts before 'i'.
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
        public static final int dialogConfirmDelete;
        public static final int dialogConfirmDeleteAllElements;
        /**
         * These two follow directly after define_int_Ionicons with a two-number gap (2131624154 to
         * 2131624156). In that gap only the two dialogConfirm fields appear, and they have no
         * initializer.
         */
        public static final int drawingContButtonOff = 2131624157;
        public static final int drawingContButtonOn = 2131624158;
        public static final int fadeOpEndScale;
        public static final int fadeOpInitScale;
        /**
         * From here to the end of the class, every faw_ value is exactly one more than the one
         * before. The run goes from 2131624161 to 2131624415, which is 255 entries. Any entry's
         * value is therefore 2131624161 plus its position in the run; for example, faw_android is
         * 15 entries in, so it is 2131624176. Inserting a name in the middle shifts the position
         * of every later name. Because callers inline these values, each of those callers would
         * need recompiling.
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
        /**
         * Each "_o" variant sits directly after its base name when no other name falls between
         * them. For example, faw_calendar is 2131624256, and faw_calendar_o is 2131624259, three
         * values later, because faw_calendar_check_o and faw_calendar_minus_o sort between them.
         */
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
        /**
         * This is the highest value in the class. Every initialized field lies between 2131623936
         * and 2131624415, a span of 480 numbers. That span is far below Integer.MAX_VALUE, so
         * adding small offsets to any value here cannot overflow an int.
         */
        public static final int faw_folder_open_o = 2131624415;
    }

}
