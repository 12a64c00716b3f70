/*
 * Empty base class that PermissionAspect extends; it declares no members.
 */
package app.aop;

public class BaseAspect {
}
