/*
 * A closed set of page states: two carry a nullable payload and the rest are singletons, so a when
 * over them can be exhaustive.
 */
package lib.common.core.state

import com.tiamosu.fly.base.dialog.loading.LoadingConfig

/**
 * What a CommonViewModel asks its page to show.
 */
sealed class LoadState {
    class MessageState(val message: String?) : LoadState()

    class ConfigState(val config: LoadingConfig?) : LoadState()

    object DismissState : LoadState()

    object RetryState : LoadState()

    object ContentState : LoadState()

    object LoadingState : LoadState()

    object HideLoadingState : LoadState()

    object EmptyState : LoadState()
}
