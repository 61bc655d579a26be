/*
 * Stores two kinds of data in one private SharedPreferences file. Search keywords are kept as a
 * single comma-joined string, and the download list is kept as Gson JSON. Every write uses commit,
 * which writes synchronously.
 */
package com.sellerel.data.local

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sellerel.utils.DownloadManagementModel

class Pref(context: Context) {

    private val sharedPreferences = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE)

    /**
     * A match in any letter case is moved to the end of the list, and blank or one-character
     * entries are dropped before saving. Example: "cat,dog" plus "CAT" gives "dog,CAT".
     */
    fun saveSearchHistory(keyword: String) {
        val splits = (sharedPreferences.getString(PREF_SEARCH_HISTORY, "") ?: "")
            .split(",")

        // An existing keyword (case-insensitive) is moved to the end of the history
        val list = splits.toMutableList()
        val found = list.find { it.equals(keyword, true) }
        if (found == null) {
            list.add(keyword)
        } else {
            list.remove(found)
            list.add(keyword)
        }
        sharedPreferences.edit()
            .putString(PREF_SEARCH_HISTORY, list.filter { it.isNotBlank() }
                .filter { it.length > 1 }.joinToString(","))
            .commit()
    }

    /**
     * A missing or blank value gives an empty list; otherwise the stored string is split on
     * commas.
     */
    fun getSearchHistory() =
        (sharedPreferences.getString(PREF_SEARCH_HISTORY, "") ?: "")
            .let { if (it.isBlank()) emptyList() else it.split(",") }

    /**
     * Unlike saving, this match is case-sensitive and removes only the first exact entry.
     */
    fun removeSearchKeyword(keyword: String) {
        val splits = (sharedPreferences.getString(PREF_SEARCH_HISTORY, "") ?: "")
            .split(",")
        sharedPreferences.edit()
            .putString(PREF_SEARCH_HISTORY, splits.toMutableList().apply { remove(keyword) }
                .joinToString(","))
            .commit()
    }

    fun removeAllSearchKeyword() {
        sharedPreferences.edit()
            .remove(PREF_SEARCH_HISTORY)
            .commit()
    }

    fun saveDownloadInfo(models: List<DownloadManagementModel>) {
        sharedPreferences.edit()
            .putString(PREF_DOWNLOAD, Gson().toJson(models))
            .commit()
    }

    /**
     * When nothing is stored, the "" default makes Gson return null, so the method returns an
     * empty list.
     */
    fun restoreDownloadInfo(): List<DownloadManagementModel> {
        val itemType = object : TypeToken<List<DownloadManagementModel>>() {}.type
        return Gson().fromJson<List<DownloadManagementModel>>(
            sharedPreferences.getString(PREF_DOWNLOAD, ""),
            itemType
        ) ?: emptyList()
    }

    companion object {
        private const val PREF_FILE = "PREF_FILE"
        private const val PREF_SEARCH_HISTORY = "PREF_SEARCH_HISTORY"
        private const val PREF_DOWNLOAD = "PREF_DOWNLOAD"
    }
}
