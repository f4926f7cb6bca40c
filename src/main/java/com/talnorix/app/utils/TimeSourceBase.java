/*
 * Declares an empty abstract base class with no members.
 */
package com.talnorix.app.utils;

public abstract class TimeSourceBase {}
