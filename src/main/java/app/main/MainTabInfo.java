/*
 * Holds one tab's title, icon resource and target class as a value whose equality covers all three
 * fields. The constructor rejects a null title or class, so the null branches in hashCode are not
 * reached for instances built through it.
 */
package app.main;

import kotlin.jvm.internal.Intrinsics;

public final class MainTabInfo {
    public final CharSequence title;
    public final int iconRes;
    public final Class<?> clazz;

    public MainTabInfo(CharSequence titleRes, int iconRes, Class<?> clz) {
        Intrinsics.checkParameterIsNotNull(titleRes, "titleRes");
        Intrinsics.checkParameterIsNotNull(clz, "clz");
        this.title = titleRes;
        this.iconRes = iconRes;
        this.clazz = clz;
    }

    @Override
    public boolean equals(Object o) {
        // The same object short-circuits to true. Otherwise the other object must be a MainTabInfo
        // with an equal title, the same icon and an equal class.
        if (this != o) {
            if (o instanceof MainTabInfo) {
                MainTabInfo info = (MainTabInfo) o;
                if (Intrinsics.areEqual(this.title, info.title) && this.iconRes == info.iconRes && Intrinsics.areEqual(this.clazz, info.clazz))
                    return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        CharSequence title = this.title;
        // Combines the fields in order with multiplier 31. For a title hash of 2, icon 5 and class
        // hash 7, this gives (2*31+5)*31+7 = 2084.
        int result = ((title != null ? title.hashCode() : 0) * 31 + this.iconRes) * 31;
        Class<?> clazz = this.clazz;
        return result + (clazz != null ? clazz.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("MainTabInfo(titleRes=").append(this.title).append(", iconRes=").append(this.iconRes).append(", clz=").append(this.clazz).append(")").toString();
    }
}
