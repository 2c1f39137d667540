/*
 * Opens NotifiManagerActivity through Robolectric and keeps each controller, so one test can hold
 * several screens and still destroy them all at once. Extension functions read a list row, its
 * switch and title, and the select-all label. stored reads the isOpen flag saved for one package.
 */
package com.dradanor.orunningplus.function.notification

import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dradanor.msmartfit.R
import com.dradanor.orunningplus.bean.NotificationBean
import com.vicpin.krealmextensions.queryAll
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/** Test helper: opens the screen as the app does; close() destroys it (unregisters it from EventBus). */
class NotifiScreen {
    private val opened = ArrayList<ActivityController<NotifiManagerActivity>>()

    fun open(): NotifiManagerActivity =
        Robolectric.buildActivity(NotifiManagerActivity::class.java).also { opened += it }.setup().get()

    fun close() = opened.forEach { it.destroy() }
}

/**
 * The row comes from the list's view holder; !! fails if that position has no bound holder.
 */
fun NotifiManagerActivity.row(i: Int) = findViewById<RecyclerView>(R.id.rv_notifi).findViewHolderForAdapterPosition(i)!!.itemView

fun NotifiManagerActivity.switch(i: Int): Switch = row(i).findViewById(R.id.sw_setting)

fun NotifiManagerActivity.title(i: Int) = row(i).findViewById<TextView>(R.id.tv_setting_title).text.toString()

fun NotifiManagerActivity.label() = findViewById<TextView>(R.id.ttv_selectAll).text.toString()

/**
 * single fails unless exactly one NotificationBean row has that package.
 */
fun stored(pkg: String) = NotificationBean().queryAll().single { it.pkg == pkg }.isOpen
