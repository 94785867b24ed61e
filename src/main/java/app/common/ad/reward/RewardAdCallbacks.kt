package app.common.ad.reward

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

/**
 * Holds the listener callbacks for a reward ad loader.
 */
class RewardAdCallbacks {
    var onAdRequest: (() -> Unit)? = null
    var onAdLoadSuc: ((ATAdInfo?) -> Unit)? = null
    var onAdLoadFail: ((AdError?) -> Unit)? = null
    var onAdShow: ((ATAdInfo?) -> Unit)? = null
    var onAdClick: ((ATAdInfo?) -> Unit)? = null
    var onAdFinish: (() -> Unit)? = null

    /**
     * isReward tells whether the reward was granted before the ad closed.
     */
    var onAdClose: ((ATAdInfo?, Boolean) -> Unit)? = null
}
