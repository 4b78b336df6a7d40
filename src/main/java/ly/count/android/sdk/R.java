package ly.count.android.sdk;

/**
 * 资源定义
 */
public final class R {

    public static final class id {
        public static final int ratingBar = 2131427357;
    }

    public static final class layout {
        public static final int star_rating_layout = 2130968584;
    }

    public static final class string {

        public static final int APP_PROXY_NAME = 2131230720;
        //支付渠道
        public static final int PAY_PLUGINS = 2131230721;
        public static final int SDK_EXIT = 2131230722;
        public static final int SDK_EXITWITHJIDI = 2131230723;
        //用户系统渠道
        public static final int USER_PLUGINS = 2131230724;
        public static final int app_name = 2131230725;
    }

    public static final class mipmap {
        public static final int ic_launcher = 2130903040;
    }

    public static final class color {
        public static final int colorAccent = 2131165184;
        public static final int colorPrimary = 2131165185;
        public static final int colorPrimaryDark = 2131165186;
    }
}
