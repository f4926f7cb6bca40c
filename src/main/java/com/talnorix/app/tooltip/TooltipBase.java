/*
 * Empty abstract base type with no members to inherit or override.
 */
package com.talnorix.app.tooltip;

public abstract class TooltipBase {
}
