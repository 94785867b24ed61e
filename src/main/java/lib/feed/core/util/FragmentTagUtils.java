package lib.feed.core.util;

public class FragmentTagUtils {

    /**
     * FragmentPagerAdapter 给页面 Fragment 的 tag
     */
    public static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }
}
