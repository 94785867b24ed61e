/*
 * Factory lambda that returns a new empty TTNewsChildFragment list on every call.
 */
package com.tornebex.weather.live.ui.fragments

val TtNewsFragmentListFactory: (() -> MutableList<TTNewsChildFragment>) = {
    mutableListOf()
}
