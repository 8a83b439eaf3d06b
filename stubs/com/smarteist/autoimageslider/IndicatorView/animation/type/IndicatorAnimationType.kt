// Stand-in for the autoimageslider library (see ../../../SliderViewAdapter.kt): indicator animation names.
package com.smarteist.autoimageslider.IndicatorView.animation.type

enum class IndicatorAnimationType { NONE, COLOR, SCALE, WORM, SLIDE, FILL, THIN_WORM, DROP, SWAP, SCALE_DOWN }
