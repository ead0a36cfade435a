/*
 * Declares a class with no members that can't be instantiated, since its only constructor is
 * private.
 */
package com.miravan.appbaselibrary.dialogs;

/**
 * Builder of a radio list of icons; no request shows one, so it only names the owner of
 * SingleChoiceRadioIconAdapter and SingleChoiceRadioIconItem
 */
public final class SingleChoiceRadioIconDialogBuilder {

    private SingleChoiceRadioIconDialogBuilder() {
    }
}
