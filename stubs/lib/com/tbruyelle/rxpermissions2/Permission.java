// Stand-in for com.tbruyelle.rxpermissions2.Permission (RxPermissions, not served): one permission's outcome.
package com.tbruyelle.rxpermissions2;

import java.util.List;

public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    /** The outcome of several: their names joined with ", ", granted when all are, a rationale when any needs one. */
    public Permission(List<Permission> permissions) {
        StringBuilder names = new StringBuilder();
        boolean all = true;
        boolean any = false;
        for (Permission permission : permissions) {
            names.append(names.length() == 0 ? "" : ", ").append(permission.name);
            all &= permission.granted;
            any |= permission.shouldShowRequestPermissionRationale;
        }
        this.name = names.toString();
        this.granted = all;
        this.shouldShowRequestPermissionRationale = any;
    }
}
