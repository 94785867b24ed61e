/*
 * Collects the string keys under which configuration values are stored or looked up. Every value
 * spells its own constant name, so a key found by its name and one found by its text are the same
 * entry.
 */
package app.config

/**
 * 配置键常量。
 */
object ConfigKeys {
    const val CONFIG_READY: String = "CONFIG_READY"

    const val CHANNEL: String = "CHANNEL"

    /**
     * The next ten keys come in pairs by prefix, two each for UM, PUSH_MI, PUSH_OPPO, WX and
     * MURPHY, pairing an ID or APP_KEY with a KEY or SECRET.
     */
    const val UM_APP_KEY: String = "UM_APP_KEY"
    const val UM_PUSH_SECRET: String = "UM_PUSH_SECRET"
    const val PUSH_MI_ID: String = "PUSH_MI_ID"
    const val PUSH_MI_KEY: String = "PUSH_MI_KEY"
    const val PUSH_OPPO_KEY: String = "PUSH_OPPO_KEY"
    const val PUSH_OPPO_SECRET: String = "PUSH_OPPO_SECRET"
    const val WX_APP_ID: String = "WX_APP_ID"
    const val WX_APP_SECRET: String = "WX_APP_SECRET"
    const val MURPHY_APP_KEY: String = "MURPHY_APP_KEY"
    const val MURPHY_APP_SECRET: String = "MURPHY_APP_SECRET"

    const val XF_ID: String = "XF_ID"

    /**
     * TP_ID and TP_KEY are followed by seven TP_*_ID keys, one for each slot name between TP_ and
     * _ID.
     */
    const val TP_ID: String = "TP_ID"
    const val TP_KEY: String = "TP_KEY"
    const val TP_INSERT_ID: String = "TP_INSERT_ID"
    const val TP_SMALL_INSERT_ID: String = "TP_SMALL_INSERT_ID"
    const val TP_NATIVE_ID: String = "TP_NATIVE_ID"
    const val TP_NEW_NATIVE_ID: String = "TP_NEW_NATIVE_ID"
    const val TP_BANNER_ID: String = "TP_BANNER_ID"
    const val TP_REWARD_ID: String = "TP_REWARD_ID"
    const val TP_SPLASH_ID: String = "TP_SPLASH_ID"
}
