package com.talnorix.app.analytics.events;

// This class is used only for its type
@SuppressWarnings("unused")
public abstract class ConstructorTagD0 {
}
