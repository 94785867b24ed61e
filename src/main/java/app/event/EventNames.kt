package app.event

/**
 * 事件名称常量。
 */
object EventNames {
    /** UM 推送事件 */
    const val UM_PUSH_EVENT: String = "EVENT_UM_PUSH"
}
