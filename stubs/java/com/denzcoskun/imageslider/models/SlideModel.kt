/*
 * Stand-in for the image slider library's slide (see com.denzcoskun.imageslider.ImageSlider).
 */
package com.denzcoskun.imageslider.models

class SlideModel(val imageUrl: String? = null)
