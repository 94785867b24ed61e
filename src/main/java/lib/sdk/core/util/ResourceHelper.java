/*
 * Resolves resource ids by name and type in the context's own package. The dimension and string
 * helpers also load the value itself.
 */
package lib.sdk.core.util;

import android.content.Context;

/**
 * SDK按名称查找资源；找不到时返回 0（字符串为 ""）
 */
public class ResourceHelper {

    private static int getIdentifier(Context context, String name, String type) {
        // Resources.getIdentifier returns 0 when no resource matches, and every lookup here passes
        // through it.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getLayoutId(Context context, String name) {
        return getIdentifier(context, name, "layout");
    }

    public static int getId(Context context, String name) {
        return getIdentifier(context, name, "id");
    }

    public static int getStringId(Context context, String name) {
        return getIdentifier(context, name, "string");
    }

    public static int getDrawableId(Context context, String name) {
        return getIdentifier(context, name, "drawable");
    }

    public static int getDimensionPixelSize(Context context, String name) {
        int id = getIdentifier(context, name, "dimen");
        // The id <= 0 guard keeps a missing dimen away from getDimensionPixelSize, which would
        // throw for it.
        return id <= 0 ? 0 : context.getResources().getDimensionPixelSize(id);
    }

    public static String getString(Context context, String name) {
        int id = getStringId(context, name);
        return id <= 0 ? "" : context.getString(id);
    }
}
