/*
 * Which way a product quantity change goes: MINUS or PLUS.
 */
package com.seldetra.core.android.common.network.model.order

enum class UpdateQTYProductAction {
    MINUS,
    PLUS
}
