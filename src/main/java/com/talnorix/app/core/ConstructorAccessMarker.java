package com.talnorix.app.core;

/**
 * Abstract with no members, so it can only serve as a type.
 */
public abstract class ConstructorAccessMarker {
    // Marker type; carries no state.
}
