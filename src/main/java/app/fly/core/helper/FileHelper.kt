package app.fly.core.helper

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.Utils
import java.io.File

object FileHelper {
    /**
     * The directory, created if missing; null when it cannot be created.
     */
    fun prepareDir(dir: File): File? = dir.takeIf { FileUtils.createOrExistsDir(it) }

    /**
     * A file in a folder of the app's external files (its cache when there is no external storage).
     */
    fun getFile(dirName: String, fileName: String): File {
        val app = Utils.getApp()
        return File(File(app.getExternalFilesDir(null) ?: app.cacheDir, dirName), fileName)
    }
}
