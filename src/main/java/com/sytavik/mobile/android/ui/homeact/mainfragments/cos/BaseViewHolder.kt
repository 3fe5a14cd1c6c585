/*
 * Base RecyclerView holder; subclasses render one non-null item of type T in bind.
 */
package com.sytavik.mobile.android.ui.homeact.mainfragments.cos

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract  class BaseViewHolder<T: Any>  constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: T)

}
