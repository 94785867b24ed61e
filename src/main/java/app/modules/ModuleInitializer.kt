package app.modules

import android.content.Context
import app.fly.di.module.EngineBuilder
import app.ui.lifecycle.ApplicationLifecycle

/**
 * 模块初始化接口。
 */
interface ModuleInitializer {
    /**
     * 配置引擎构建器。
     */
    fun configureBuilder(
        context: Context,
        builder: EngineBuilder.Builder
    )

    /**
     * 注册应用生命周期对象。
     * 可通过此方法向lifecycles集合添加自定义的生命周期对象。
     */
    fun registerLifecycles(context: Context, lifecycles: MutableList<ApplicationLifecycle>)
}
