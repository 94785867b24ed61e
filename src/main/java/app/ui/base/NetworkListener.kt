/*
 * Network hooks that default to no-ops and report not connected.
 */
package app.ui.base

interface NetworkListener {
    fun onConnectionChanged(isConnected: Boolean) {}

    fun isConnected(): Boolean {
        return false
    }

    fun onDisconnected() {}
}
