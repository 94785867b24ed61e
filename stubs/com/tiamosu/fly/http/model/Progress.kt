// Stand-in for the tiamosu Fly Progress: how far a download has got, from 0 to 1.
package com.tiamosu.fly.http.model

class Progress(val fraction: Float)
