/*
 * Collects fixed strings for the mobile site: a user-agent, two base hosts, javascript: URLs that
 * tap a page control or else navigate directly, relative paths, and CSS snippets. DEFAULT and the
 * five URL_*_JS scripts are built once, when the class initializes, from AppPreferences.
 * AppPreferences.load must already have run by then, and a later change to the stored default URL
 * does not reach these strings.
 */
package com.elmefen.lite;

public class AppConfig {
    public static final String USER_AGENT = "Mozilla/5.0 (BB10; Touch) AppleWebKit/537.1+ (KHTML, like Gecko) Version/10.0.0.1337 Mobile Safari/537.1+";

    public static final String FACEBOOK = "https://m.facebook.com/";
    public static final String FACEBOOK_MBASIC = "https://mbasic.facebook.com/";

    /**
     * Not final, so it is not a compile-time constant; it holds the stored default URL, or
     * FACEBOOK when none is stored.
     */
    public static String DEFAULT = AppPreferences.INSTANCE.getDefaultUrl();

    /**
     * If querySelector finds no such jewel it returns null, the click throws, and the catch sends
     * the page to DEFAULT plus a path; with DEFAULT equal to FACEBOOK this one lands on FACEBOOK
     * followed by home.php.
     */
    public static final String URL_NEWSFEED_JS = "javascript:try{document.querySelector('#feed_jewel > a').click();}catch(e){window.location.href='"+ DEFAULT +"home.php';}";
    public static final String URL_FRIENDS_JS = "javascript:try{document.querySelector('#requests_jewel > a').click();}catch(e){window.location.href='"+ DEFAULT +"friends/center/requests/';}";
    public static final String URL_NOTIFICATIONS_JS = "javascript:try{document.querySelector('#notifications_jewel > a').click();}catch(e){window.location.href='"+ DEFAULT +"notifications.php?more';}";
    public static final String URL_SEARCH_JS = "javascript:try{document.querySelector('#search_jewel > a').click();}catch(e){window.location.href='"+ DEFAULT +"search';}";
    public static final String URL_MENU_JS = "javascript:try{document.querySelector('#bookmarks_jewel > a').click();}catch(e){window.location.href='"+ DEFAULT +"settings';}";

    /**
     * Relative paths with no leading slash, which fit a base ending in a slash as FACEBOOK and
     * FACEBOOK_MBASIC do; the five message paths differ only in their folder value.
     */
    public static final String URL_FRIENDS_REQUEST = "friends/center/mbasic/";
    public static final String URL_BUDDYLIST = "buddylist.php";
    public static final String URL_MESSAGE_REQUESTS = "messages/?folder=pending&refid=11";
    public static final String URL_MESSAGE_FILTERED = "messages/?folder=other&refid=11";
    public static final String URL_MESSAGE_UNREAD = "messages/?folder=unread&refid=11";
    public static final String URL_MESSAGE_ARCHIVED = "messages/?folder=archived&refid=11";
    public static final String URL_MESSAGE_SPAM = "messages/?folder=spam&refid=11";
    public static final String URL_MESSENGER = "messages";
    public static final String URL_PROFILE = "profile.php";
    public static final String URL_PAGES = "pages/launchpoint/?from=pages_nav_discover&ref=bookmarks";
    public static final String URL_FB_SETTINGS = "settings";
    public static final String URL_EVENT = "events";
    public static final String URL_GROUPS = "groups";
    public static final String URL_PHOTOS = "profile.php?v=photos&soft=composer";
    public static final String URL_SAVED = "saved";
    public static final String URL_NOTIFICATIONS = "notifications/";
    public static final String URL_SEARCH = "search/";
    public static final String URL_TOP_STORY = "home.php?sk=h_nor&refid=8";
    public static final String URL_RECENT_STORY = "home.php?sk=h_chr&refid=8";
    public static final String URL_ON_THIS_DAY = "onthisday";
    public static final String URL_TRENDING = "search/trending-news/?ref=bookmark&app_id=YOUR_FACEBOOK_APP_ID";

    /**
     * Kept percent-encoded as a whole, unlike the plain scripts above, so any edit must keep that
     * encoding intact.
     */
    public static final String URL_LITE_ADD_PHOTOS = "javascript:(function()%7Btry%7Bdocument.querySelector('button%5Bname%3D%22view_photo%22%5D').click()%7Dcatch(_)%7Bwindow.location.href%3D%22https%3A%2F%2Fm.facebook.com%2F%3Fpageload%3Dcomposer_photo%22%7D%7D)()";
    public static final String URL_BASIC_ADD_PHOTOS = "javascript:(function()%7Btry%7Bdocument.querySelector('input%5Bname%3D%22view_photo%22%5D').click()%7Dcatch(_)%7Bwindow.location.href%3D%22https%3A%2F%2Fmbasic.facebook.com%2F%3Fpageload%3Dcomposer_photo%22%7D%7D)()";

    /**
     * HIDE_HEADER pulls #header up 46px with a negative margin and hides divs whose data-sigil
     * starts with m-promo; SHOW_HEADER keeps it at a -1px margin.
     */
    public static final String SHOW_HEADER = "#header{ margin-top: -1px ; border: none !important; }._129_ > :first-child {border-top: 0px solid transparent;border-top-width: 0px;border-top-style: none;border-top-color: transparent;}._129- {border-top: none;}";
    public static final String HIDE_HEADER = "#header{margin-top:-46px;border:none}._129_>:first-child{border-top:0 solid transparent;border-top-width:0;border-top-style:none;border-top-color:transparent}._129-{border-top:none}div[data-sigil^=\"m-promo\"]{display:none !important}";

    public static final String FB_INVITE_PREV_IMG = "https://appmaker.example/share_preview_photo.png";

    /**
     * The !important flags let these hide and recolor rules win over the page's own non-important
     * styles.
     */
    public static final String LOGIN = ".touch ._4fmw .touchableArea,div[data-sigil^=\"m_login_upsell\"]{display:none !important}.touch ._56bu::before,.touch.wp.x1-5 ._56bu::before,.touch.wp.x2 ._56bu::before{background-color:#0083ff !important}.touch ._56bu.touched::before,.touch.wp.x1-5 ._56bu.touched::before,.touch.wp.x2 ._56bu.touched::before{background-color:#2c5cbb !important}.touch ._52z5{background:#0083ff !important}._55x2>*,._55x2._55x2>*{border-bottom:none !important}.touch #signup-button.btnS,.touch #signup-button.btn{background:none !important;border:none !important;opacity:0.8;box-shadow:none !important;text-shadow:none !important;color:#0083ff !important}";

    /**
     * Neither has a scheme and each ends at a query key, so either can be found as a substring of
     * a full request URL.
     */
    public static final String NewMessageArriving1 = "m.facebook.com/chat/thread_info/?other_user_fbids";
    public static final String NewMessageArriving2 = "m.facebook.com/chat/user_info/?ids";
}
