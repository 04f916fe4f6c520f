package unnamed;

// Integer resource identifiers, grouped under the nested Drawable class.
public final class ResourceIds {

    public static final class Drawable {
        /**
         * Fields declared without an initializer are blank finals. Each must be assigned exactly
         * once in the static block below, or the class does not compile. Because they are not
         * initialized with a constant expression, they are not compile-time constants. Other
         * classes read them when the program runs instead of inlining the number, and they cannot
         * be used as case labels in a switch.
         */
        public static final int Form;
        public static final int FrameColor;
        public static final int IntroduceTextShape;
        public static final int MiniObjectsTabName;
        public static final int MovingToDistance;
        public static final int Navigating;
        public static final int Photo;
        public static final int RotationTabName;
        public static final int ScaleTabName;
        public static final int TextTabName;
        public static final int TextureTabName;
        public static final int auxToolIncrementMessageDialog;
        public static final int auxToolManagingMessage;
        public static final int createObjectProgressMessage;
        public static final int creatingObjectLetter;
        public static final int creatingObjectMessage;
        public static final int dialogConfirmDelete;
        public static final int dialogConfirmDeleteAllElements;
        public static final int fadeOpEndScale;
        public static final int fadeOpInitScale;
        public static final int freeVersionDownloadPro;
        public static final int freeVersionMessage;
        /**
         * Fields initialized in place with a literal are compile-time constants. The compiler
         * copies the number into every class that uses it, so a changed value here only reaches
         * callers once they are recompiled too. Moving a field from one form to the other changes
         * this, and also decides whether a switch using it as a case label compiles.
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
        public static final int gmd_zoom_out_map = 2131625771;
        /**
         * help through helpOption4 continue the gmd_ numbering without a gap, ending at
         * 2131625778.
         */
        public static final int help = 2131625772;
        public static final int helpMailNoClient = 2131625773;
        public static final int helpMailSubject = 2131625774;
        public static final int helpOption1 = 2131625775;
        public static final int helpOption2 = 2131625776;
        public static final int helpOption3 = 2131625777;
        public static final int helpOption4 = 2131625778;
        /**
         * These two are blank finals set in the static block to 2131625781 and 2131625782.
         * 2131625779 and 2131625780 are not used by any field in this class.
         */
        public static final int help_main_grid_newobj_text;
        public static final int help_main_grid_newobj_title;
        public static final int help_main_grid_text = 2131625783;
        public static final int help_main_grid_title = 2131625784;
        public static final int initDelayMS;
        /**
         * Each library_ group holds consecutive values, and the five groups follow one another
         * from 2131625831 to 2131625880. The groups do not declare the same members. FontAwesome
         * has no _owner, GoogleMaterialDesignIcons has no _year, and only AndroidIconics has
         * _owner. Code that builds these names for every library cannot assume each suffix exists.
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
        /**
         * FontAwesome spans 2131625842 to 2131625851, ten fields, with no _owner entry.
         */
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
        /**
         * GoogleMaterialDesignIcons spans 2131625852 to 2131625860, nine fields, with no _year
         * entry.
         */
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
        public static final int loadWorldDialogTitle;
        public static final int loadWorldError;
        public static final int localVideoText = 2131625885;
        public static final int mainMenuDonwloadUrl;
        public static final int mainMenuOption1 = 2131625888;
        public static final int mainMenuOption2 = 2131625889;
        public static final int mainMenuOption3 = 2131625890;
        public static final int mainMenuOption4 = 2131625891;
        public static final int mainMenuProVersionUrl;
        public static final int messageSelectRectBounds;
        /**
         * The numeric suffix does not follow the value order. Suffix 5 holds 2131625902 and
         * suffixes 2, 3, 4 and 6 hold 2131625903 through 2131625906. Only suffixes 5 and 6 are
         * compile-time constants; 2, 3 and 4 are assigned in the static block.
         */
        public static final int mustDrawClosedShapeToCreateObject5 = 2131625902;
        public static final int mustDrawToCreateObject2;
        public static final int mustEnterTextToCreateObject3;
        public static final int mustSelectPhotoToCreateObject4;
        public static final int mustSelectVideoToCreateObject6 = 2131625906;
        public static final int ok = 2131625907;
        public static final int onlyOneVideo = 2131625908;
        public static final int openImageWithAppNotWork;
        public static final int password_toggle_content_description = 2131625910;
        public static final int path_password_eye = 2131625911;
        public static final int path_password_eye_mask_strike_through = 2131625912;
        public static final int path_password_eye_mask_visible = 2131625913;
        public static final int path_password_strike_through = 2131625914;
        public static final int patternExplanation = 2131625915;
        public static final int patternExplanationDonwload = 2131625916;
        public static final int processingPhoto;
        public static final int resizeTextureSoft = 2131625925;
        /**
         * s1 to s7 have consecutive values, 2131625927 to 2131625933, so s1 + 6 equals s7. Any
         * arithmetic over these fields depends on that run staying unbroken.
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
        public static final int selectObjectType;
        public static final int selectTypeVideo = 2131625949;
        public static final int size = 2131625952;
        public static final int spiralOpFarDistance;
        public static final int spiralOpLaps;
        public static final int spiralOpOffetDegrees;
        public static final int spiralOpYOffsetDesp;
        public static final int status_bar_notification_info_overflow = 2131625957;
        public static final int toolAbout_desc;
        public static final int toolAbout_shortName;
        public static final int toolChangeView_desc;
        public static final int toolChangeView_selectMessage;
        public static final int toolChangeView_shortName;
        public static final int toolCloneObject_desc;
        public static final int toolCloneObject_shortName;
        public static final int toolCreatePathObject_desc = 2131625971;
        public static final int toolCreatePathObject_shortName = 2131625972;
        public static final int toolCreatePhotoObject_desc;
        public static final int toolCreatePhotoObject_shortName;
        public static final int toolCreateRotationObject_desc;
        public static final int toolCreateRotationObject_shortName;
        public static final int toolCreateSensorObject_desc = 2131625977;
        public static final int toolCreateSensorObject_shortName = 2131625978;
        public static final int toolCreateTextObject_desc;
        public static final int toolCreateTextObject_shortName;
        public static final int toolCreateVideoObject_desc = 2131625981;
        public static final int toolCreateVideoObject_shortName = 2131625982;
        public static final int toolDeleteObject_desc;
        public static final int toolDeleteObject_shortName;
        public static final int toolFullScreen_desc;
        public static final int toolFullScreen_shortName;
        public static final int toolMoveLight_desc;
        public static final int toolMoveLight_selectMessage1;
        public static final int toolMoveLight_shortName;
        public static final int toolMoveObject2_desc;
        public static final int toolMoveObject2_shortName;
        public static final int toolMoveObject_desc;
        public static final int toolMoveObject_shortName;
        public static final int toolNewObject_desc;
        public static final int toolNewObject_shortName;
        public static final int toolRotateObject_desc;
        public static final int toolRotateObject_selectMessage;
        public static final int toolRotateObject_shortName;
        public static final int toolScaleObject_desc;
        public static final int toolScaleObject_selectMessage;
        public static final int toolScaleObject_shortName;
        public static final int toolScreenShotSave_imageLocation;
        public static final int toolSelectObject_desc;
        public static final int toolSelectObject_selectMessage1;
        public static final int toolSelectObject_selectMessage2;
        public static final int toolSelectObject_selectMessage3;
        public static final int toolSelectObject_shortName;
        /**
         * Only the plural toolSelectObjects_ pair is initialized in place. The singular
         * toolSelectObject_ fields above are assigned in the static block, even though their
         * values, 2131626031 to 2131626035, come directly before these.
         */
        public static final int toolSelectObjects_desc = 2131626036;
        public static final int toolSelectObjects_shortName = 2131626037;
        public static final int toolSelectReset_desc;
        public static final int toolSelectReset_shortName;
        public static final int toolShareScreenShot_desc;
        public static final int toolShareScreenShot_shortName;
        public static final int toolShare_desc;
        public static final int toolShare_message;
        public static final int toolShare_shortName;
        public static final int toolViewReset_desc;
        /**
         * This group mixes both forms. selectMessage is a constant, 2131626052, while _desc,
         * 2131626051, and _shortName, 2131626053, are set in the static block, so only this one of
         * the three can be a case label.
         */
        public static final int toolViewReset_selectMessage = 2131626052;
        public static final int toolViewReset_shortName;
        public static final int toolVuforiaAR_desc = 2131626054;
        public static final int toolVuforiaAR_shortName = 2131626055;
        public static final int totalDurationMS;
        /**
         * typeVideo01 to typeVideoEnter03 are consecutive, 2131626057 to 2131626061. There is no
         * typeVideoEnter01 field.
         */
        public static final int typeVideo01 = 2131626057;
        public static final int typeVideo02 = 2131626058;
        public static final int typeVideo03 = 2131626059;
        public static final int typeVideoEnter02 = 2131626060;
        public static final int typeVideoEnter03 = 2131626061;
        public static final int videoStep1;
        public static final int waitingClickOnScreenToPosition;
        public static final int waitingForPoint = 2131626092;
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
         * The wizard_ fields are consecutive from 2131626118 to 2131626127 but alternate between
         * the two forms. The three wizard_creating_ fields and wizard_text_01 are assigned in the
         * static block.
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
        public static final int wizard_text_01;

        static {
            // This block runs once, when Drawable is first initialized. It assigns each blank
            // final declared above. None of the assignments reads another field, so their order
            // has no effect. A blank final added above must get its assignment here, and assigning
            // a field twice is a compile error.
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
            freeVersionDownloadPro = 2131624837;
            freeVersionMessage = 2131624838;
            help_main_grid_newobj_text = 2131625781;
            help_main_grid_newobj_title = 2131625782;
            // initDelayMS, totalDurationMS and the wave and spiral fields have names that sound
            // like durations or amounts. Here they hold identifiers in the same numbering as every
            // other field, not the amounts themselves.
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
            // toolAbout_desc through toolCloneObject_shortName are consecutive, 2131625962 to
            // 2131625968. The gap 2131625969 to 2131625970 is filled by the inline
            // toolCreatePathObject_ pair.
            toolAbout_desc = 2131625962;
            toolAbout_shortName = 2131625963;
            toolChangeView_desc = 2131625964;
            toolChangeView_selectMessage = 2131625965;
            toolChangeView_shortName = 2131625966;
            toolCloneObject_desc = 2131625967;
            toolCloneObject_shortName = 2131625968;
            // The toolCreate*_ values interleave the two forms in one run. Photo gets 2131625973
            // to 2131625974, Rotation 2131625975 to 2131625976, Sensor 2131625977 to 2131625978
            // (inline), Text 2131625979 to 2131625980, and Video 2131625981 to 2131625982
            // (inline).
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
            // totalDurationMS, 2131626056, sits directly before the inline typeVideo01,
            // 2131626057.
            totalDurationMS = 2131626056;
            videoStep1 = 2131626070;
            waitingClickOnScreenToPosition = 2131626091;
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
            wizard_text_01 = 2131626127;
        }
    }

}
