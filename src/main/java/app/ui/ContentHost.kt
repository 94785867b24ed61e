/*
 * Declares a single requirement: implementers hand out an AppComponent from getDelegate.
 */
package app.ui

import app.fly.di.app.AppComponent

interface ContentHost {
    fun getDelegate(): AppComponent
}
