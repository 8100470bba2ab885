/*
 * Keeps a lasting random identifier for this installation in private shared preferences, read once
 * when the singleton is built.
 */
package com.seldetra.core.android.data_store.repository

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton

/** One id per installation of the app: made at first use and kept. */
@Singleton
class InstallationIdProvider @Inject constructor(@ApplicationContext context: Context) {

    /**
     * On first run the "id" key is absent, so a random UUID is made and saved with apply(), which
     * writes in the background; later runs read the saved string.
     */
    val id: String = context.getSharedPreferences("installation", Context.MODE_PRIVATE).let { prefs ->
        prefs.getString("id", null) ?: UUID.randomUUID().toString().also { prefs.edit().putString("id", it).apply() }
    }
}
