/*
 * Empty abstract base class that declares no fields or methods.
 */
package com.talnorix.app.cdc;

public abstract class CdcAbstractBase {
}
