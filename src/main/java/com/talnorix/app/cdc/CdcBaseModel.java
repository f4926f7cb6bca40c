/*
 * Empty abstract model base that declares no fields or methods.
 */
package com.talnorix.app.cdc;

public abstract class CdcBaseModel {
}
