package com.seldetra.core.android.utils

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/** A thin line between the rows of a vertical list. */
class DividerItemDecoration(context: Context) :
    androidx.recyclerview.widget.DividerItemDecoration(context, RecyclerView.VERTICAL)
