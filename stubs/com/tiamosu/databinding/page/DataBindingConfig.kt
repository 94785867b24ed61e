// Stand-in for the tiamosu databinding DataBindingConfig: the layout a page inflates through
// AndroidX data binding.
package com.tiamosu.databinding.page

import androidx.annotation.LayoutRes

class DataBindingConfig(@LayoutRes val layout: Int)
