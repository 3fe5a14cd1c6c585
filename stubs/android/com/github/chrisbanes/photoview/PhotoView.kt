// Stand-in for PhotoView (com.github.chrisbanes:PhotoView is not on Maven Central): the layout of the
// full-screen product image uses it as its image view; it shows the image like any ImageView.
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs)
