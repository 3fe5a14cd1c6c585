/*
 * Sets the JVM facade class name and defines the two slider argument keys privately.
 */
@file:JvmName("HomeSliderModelFragmentKt")

package com.sytavik.mobile.android.ui.homeact.mainfragments.acasa.slider

// the fragment initialization parameters
private const val ARG_PARAM_ITEM = "sliderItem"
private const val ARG_PARAM_TYPE = "sliderType"
