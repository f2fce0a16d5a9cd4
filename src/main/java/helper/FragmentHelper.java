package helper;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.minovan.freeads.Dashboard_Activity;

/**
 * The fragment-transaction helper the screens share. The transaction calls take the same
 * FragmentManager twice (the first is only checked for null) and open a transaction on it; the tag
 * calls name a pushed fragment or back-stack entry after the dashboard page it is shown on, i.e. the
 * current item of the dashboard's view pager as a string.
 */
public final class FragmentHelper {

    private FragmentHelper() {
    }

    public static FragmentTransaction beginTransaction(FragmentManager checked, FragmentManager fragmentManager) {
        checked.getClass();
        return fragmentManager.beginTransaction();
    }

    public static FragmentTransaction newTransaction(FragmentManager checked, FragmentManager fragmentManager) {
        return beginTransaction(checked, fragmentManager);
    }

    public static String createTag(Dashboard_Activity activity) {
        return String.valueOf(activity.getViewPager().getCurrentItem());
    }

    public static String createFragmentTag(Dashboard_Activity activity) {
        return createTag(activity);
    }

    public static String fragmentTag(Dashboard_Activity activity) {
        return createTag(activity);
    }

    public static String getFragmentTag(Dashboard_Activity activity) {
        return createTag(activity);
    }

    public static String getFrameTag(Dashboard_Activity activity) {
        return createTag(activity);
    }

    public static String generateTag(Dashboard_Activity activity) {
        return createTag(activity);
    }

    public static String newTag(Dashboard_Activity activity) {
        return createTag(activity);
    }

    public static String newTransactionTag(Dashboard_Activity activity) {
        return createTag(activity);
    }

    public static String getTag(Dashboard_Activity activity) {
        return createTag(activity);
    }

    public static String currentPageTag(Dashboard_Activity activity) {
        return createTag(activity);
    }

    public static String backStackName(Dashboard_Activity activity) {
        return createTag(activity);
    }

    public static String backStackTag(Dashboard_Activity activity) {
        return createTag(activity);
    }

    public static String getBackStackName(Dashboard_Activity activity) {
        return createTag(activity);
    }
}
