/*
 * Holds shared constants as interface fields, which Java makes public, static and final: string
 * keys, URL strings, numeric codes, coordinates, sizes and limits. Primitive and String-literal
 * fields are compile-time constants copied into each class that reads them, so changing one needs
 * those classes recompiled; the Integer fields are boxed objects read at run time instead. Several
 * Integer fields are defined as another field, so they share one value and one boxed object.
 */
package com.minovan.freeads;

public interface Const {
    /**
     * Fixed text, not derived from BuildConfig's version name.
     */
    String DEVICE_NAME_PART = "Classifieds_App_1.0.85";

    /**
     * Only the string values matter at run time; all values in this block are distinct, so none
     * collides with another when used as a key.
     */
    String FAVORITES_MENU_BOTTOM                 = "Favorites_menu_bottom";
    String SELL_MENU_BOTTOM                      = "Sell_menu_bottom";
    String SEARCH_MENU_BOTTOM_MENU               = "Search_menu_bottom_menu";
    String MESSAGES_MENU_BOTTOM                  = "Messages_menu_bottom";
    String SETTINGS                              = "Settings";
    String CROSS_ON_THE_RIGHT_TOP_OF_THE_SCREEN = "CROSS_ON_THE_RIGHT_TOP_OF_THE_SCREEN";
    String CURRENT_FRAGMENT                      = "current_fragment";
    String LETZGETZ_ITEM_PUBLISHED               = "LETZGETZ_ITEM_PUBLISHED";
    String ARCHIVED_MESSAGES_OPEN                = "Archived_messages_open";
    String CATEGORY_CHOICE_AUTO                  = "Category_choice_auto";
    String CATEGORY_CHOICE_BAZAR                 = "Category_choice_bazar";
    String CATEGORY_CHOICE_IMMO                  = "Category_choice_immo";
    String LETZGETZ_APP_VERSION_AVAILABLE        = "LETZGETZ_APP_VERSION_AVAILABLE";
    String SHOW_RESULTS_SEARCH_SCREEN            = "Show_results_search_screen";
    String MODIFY_SEARCH_BUTTON_FROM_FAV_SEARCHES = "Modify_search_button_from_fav_searches";
    String ADD_TO_FAV_SEARCH                     = "Add_to_fav_search";
    String ADD_TO_FAV_LIST                       = "Add_to_fav_list";
    String ADS_IN_SWITCHER_ADS_SEARCHES          = "Ads_in_switcher_ads_searches";
    String FAV_SEARCHES_IN_SWITCHER_ADS_SEARCHES = "Fav_searches_in_switcher_ads_searches";
    String PUBLISH_THE_AD                        = "Publish_the_ad";
    String LAST_SEEN_AD_CLICK                    = "Last_seen_ad_click";
    String CALL_BUTTON                           = "Call_button";
    String EMAIL_BUTTON                          = "Email_button";
    String MESSAGE_BUTTON                        = "Message_button";
    String RENT_SCREEN                           = "Rent_screen";
    String BUY_SCREEN                            = "Buy_screen";
    String DELETE_SWIPE_ALL_MESSAGES_SCREEN      = "Delete_swipe_all_messages_screen";
    String SHOW_RESULTS_SEARCH_SCREEN_AUTO       = "Show_results_search_screen_auto";
    String SHOW_RESULTS_SEARCH_SCREEN_IMMO_BUY   = "Show_results_search_screen_immo_buy";
    String SHOW_RESULTS_SEARCH_SCREEN_IMMO_RENT  = "Show_results_search_screen_immo_rent";
    String SHOW_RESULTS_SEARCH_SCREEN_BAZAR      = "Show_results_search_screen_bazar";
    /**
     * Here the values differ from the field names, so trace these extras by value, not by name.
     */
    String BAR_SITE_NUMBER_EXTRA                 = "siteNimber";
    String BAR_TITLE_EXTRA                       = "title";
    String BAR_COLOR_EXTRA                       = "color";
    String BAR_TITLE_STRING                      = "stringTitleBar";
    String LOGIN_IN                              = "Login_in";
    String LOGIN_IN_FACEBOOK                     = "Login_in_facebook";
    String LOG_OUT                               = "Log_out";
    String BUTTON_UPDATE_NEW_VERSION             = "BUTTON_UPDATE_NEW_VERSION";
    String BUTTON_CANCEL_UPDATE_NEW_VERSION      = "BUTTON_CANCEL_UPDATE_NEW_VERSION";
    String BUTTON_CREATE_A_NEW_ACCOUNT           = "BUTTON_CREATE_A_NEW_ACCOUNT";
    String BACK_BUTTON                           = "BACK_BUTTON";


    /**
     * Plain URL text; nothing here checks or loads it.
     */
    String ABOUT_HELP                            = "https://www.provider.example/en/divers/propos.html";
    String GENERAL_CONDITIONS                    = "https://www.classifieds.example/en/general_conditions.html";


    String HELP                                  = "https://www.cars.example/Scripts/sql.exe?SqlDB=auto&Sql=faqAuto.phs";
    String GOOGLE_MARKET_LUX                     = "https://play.google.com/store/apps/developer?id=Example+Publisher+SA";
    String PRIVACY                               = "https://www.classifieds.example/en/privacy_policy.html";


    String PASSWORD_RESET                        = "https://www.market.example/Scripts/sql.exe?SqlDB=bazar&Sql=Password.phs&action=1";
    /**
     * Category codes BAZAR 0, AUTO 1, IMMO 2, listed out of numeric order; any code switching on
     * them depends on these exact ints.
     */
    int BAZAR                                  = 0;
    int IMMO                                     = 2;
    int AUTO                                     = 1;
    String AUTHORIZATION_TOKEN_GOOGLE            = "YOUR_FCM_SERVER_KEY";
    /**
     * 36 characters, digits then lowercase letters; any index from 0 to 35 selects exactly one.
     */
    String RANDOM_STRING_BUILDER                 = "0123456789qwertyuiopasdfghjklzxcvbnm";
    String FIRST_START                           = "FIRST_START_NEW";
    /**
     * The next five Integer fields all resolve to this value through a chain of aliases, so
     * changing it changes all six.
     */
    Integer BOX_IN_READ_AD_IMMO                  = 137764099;
    Integer BOX_IN_READ_AD_AUTO                  = BOX_IN_READ_AD_IMMO;
    Integer SPONSORING_AD_100_IMMO               = BOX_IN_READ_AD_AUTO;
    Integer SPONSORING_AD_100_AUTO               = SPONSORING_AD_100_IMMO;


    /**
     * Start of a second chain: SPONSORING_AD_50_AUTO, IMU_IMMO and IMU_AUTO all resolve to this
     * value.
     */
    Integer SPONSORING_AD_50_IMMO                = 1377640990;

    Integer SPONSORING_AD_50_AUTO                = SPONSORING_AD_50_IMMO;


    Integer IMU_IMMO                             = SPONSORING_AD_50_AUTO;
    Integer IMU_AUTO                             = IMU_IMMO;
    /**
     * Draws from the first chain via SPONSORING_AD_100_AUTO, not from the chain just above.
     */
    Integer SPLASHSCREEN_AD_480_IMMO_Splashscreen = SPONSORING_AD_100_AUTO;
    Integer SPLASHSCREEN_AD_480_IMMO_Interstitial = SPLASHSCREEN_AD_480_IMMO_Splashscreen;

    @SuppressWarnings("PointlessArithmeticExpression")
    Integer NUM_PAGE                             = 20 * 0;
    String FIRST_START_TOKEN                     = "YOUR_FIRST_START_TOKEN";
    Integer NUM_BACK_FRAGMENT                    = 9;
    int VERSION_CURRENT                        = 15;
    /**
     * Latitude and longitude pairs in decimal degrees; the TEST pair repeats the LU pair exactly.
     */
    double LU_LATITUDE                           = 49.8153;
    double LU_LONGITUDE                          = 6.1296;
    double BE_LATITUDE                           = 50.850450;
    double BE_LONGITUDE                          = 4.348780;
    double FR_LATITUDE                           = 48.858093;
    double FR_LONGITUDE                          = 2.294694;
    double DE_LATITUDE                           = 52.520008;
    double DE_LONGITUDE                          = 13.404954;
    double TEST_LATITUDE                         = 49.8153;
    double TEST_LONGITUDE                        = 6.1296;
    double LU_LATITUDE_CENTER_CITY               = 49.611622;
    double LU_LONGITUDE_CENTER_CITY              = 6.131935;
    int MAX_PHOTO_NUMBER_FOR_ADDS              = 6;
    int NUMBER_FOR_LAST_SEEN_ADDS              = 14;
    String PLACES_ID_LUX                         = "ChIJVyzznc1IlUcREG0F0dbRAAQ";
    String TOKEN                                 = "token";


    /**
     * Each base URL ends in a slash, so a relative path can be appended by plain concatenation.
     */
    String LIVE_SERVER                           = "http://market.example:9090/JCExec/";
    String TEST_SERVER                           = "http://203.0.113.13:8080/JCExec/";
    Integer TOOL_BAR_IMAGES_WIDTH                = 65;
    /**
     * Aliased to the width, so both are 65 until one is given its own value.
     */
    Integer TOOL_BAR_IMAGES_HEIGHT               = TOOL_BAR_IMAGES_WIDTH;
    Integer TOOL_BAR_TEXT_SIZE                   = 20;
    /**
     * Read by both cancel receivers through intValue, which throws NullPointerException if this is
     * ever set to null.
     */
    Integer NOTIFICATION_ID                      = 6840;


    Integer BUDGET_ATTRIBUTES                    = 202;
    Integer SIZE_ATTRIBUTES                      = 401;
    Integer SIZE_ATTRIBUTES_ARES                 = 403;
    Integer TYPE_ATTRIBUTES                      = 601;
    Integer MIN_CHARACTERS                       = 19;

    Integer RESULT_CODE_VERIFY_OK                = 5005;

    //Number of saved searches and last searched ads
    Integer NUM_OF_LAST_SEARCHES                 = NUM_PAGE;
    /**
     * A literal 14, independent of NUM_PAGE, unlike the last-searches count above.
     */
    Integer NUM_OF_SAVE_SEARCHES                 = 14;

    double HEIGHT_ITEMS_LIST                   = 0.27;
    double HEIGHT_ITEMS_LIST_BIG               = 0.33;

    String LETZGETZ_MESSAGE_NEW                  = "LETZGETZ_MESSAGE_NEW";

}
