package com.talnorix.app.utils

/**
 * Base of the one-shot UI events a view model sends to its screen (each screen seals its own).
 */
abstract class BaseUiEvent
