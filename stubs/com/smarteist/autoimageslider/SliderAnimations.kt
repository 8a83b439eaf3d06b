// Stand-in for the autoimageslider library (see SliderViewAdapter.kt): page transition names; the stand-in
// pager switches pages without an animation.
package com.smarteist.autoimageslider

enum class SliderAnimations { SIMPLETRANSFORMATION, CUBEINDEPTHTRANSFORMATION, FADETRANSFORMATION, ZOOMOUTTRANSFORMATION }
