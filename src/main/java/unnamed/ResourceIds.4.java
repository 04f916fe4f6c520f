package unnamed;

/**
 * Holds only integer constants grouped by nested class. All values shown are distinct, so any one
 * id maps back to a single name. Lookups or switches keyed on these ints rely on that staying true
 * when entries are added or renumbered.
 */
public final class ResourceIds {
  /**
   * Each field is a static final int set from a literal, so it is a compile-time constant. Java
   * copies the literal into every class compiled against it rather than reading this field at run
   * time. A changed value therefore reaches only code that is recompiled. Being constants, the
   * fields can also serve as switch case labels.
   */
  public static final class Drawable {
    /**
     * The first and lowest id in the run. Every later constant is exactly one more than the one
     * above it, with no gaps. The run ends at gmd_tablet_mac = 2131625667, so it holds 2131625667
     * - 2131625265 + 1 = 403 ids. Range checks or arrays indexed by (id - 2131625265) depend on
     * both ends and on the run having no gaps.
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
     * Ids follow plain character order of the names, not numeric order. Digits sort before
     * letters, so looks_3 through looks_6 (2131625348 to 2131625351) come before looks_one
     * (2131625352) and looks_two (2131625353). A name added here must respect that order if the
     * run is to stay sorted.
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

    /**
     * The same character order puts "1" before "3" before "5". So replay_10 = 2131625528,
     * replay_30 = 2131625529 and replay_5 = 2131625530, even though 5 is the smallest number in
     * the names. Code that loops over this range should not expect the trailing digits to rise
     * with the id.
     */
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
     * The last and highest id in the run. Any new entry sorting after "tablet_mac" would take
     * 2131625668, and the 403-entry count above would grow with it.
     */
    public static final int gmd_tablet_mac = 2131625667;

  }
}
