package com.seldetra.core.android.base_ui.model

/** A placed order's confirmation; checkout is a store page, so the app receives none. */
class FinalConfirmationModel
