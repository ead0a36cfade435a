package com.miravan.appbaselibrary.dialogRequests;

/**
 * App Base Library
 * Request a release notes dialog
 */
public final class ReleaseNotesDialogRequest extends AbstractDialogRequest {}
