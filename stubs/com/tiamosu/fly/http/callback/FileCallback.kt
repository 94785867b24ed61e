// Stand-in for the tiamosu Fly FileCallback: saves the answer to a file in the app's download
// folder, reporting progress on the main thread.
package com.tiamosu.fly.http.callback

import android.os.Environment
import com.blankj.utilcode.util.Utils
import com.tiamosu.fly.http.FlyHttp
import com.tiamosu.fly.http.model.Progress
import java.io.File

abstract class FileCallback : Callback<File> {

    override fun convertResponse(response: okhttp3.Response): File {
        val app = Utils.getApp()
        val dir = app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: app.cacheDir
        val file = File(dir.apply { mkdirs() }, response.request.url.pathSegments.lastOrNull { it.isNotEmpty() } ?: "download")
        val body = checkNotNull(response.body)
        val total = body.contentLength()
        var done = 0L
        body.byteStream().use { input ->
            file.outputStream().use { output ->
                val buffer = ByteArray(8192)
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    output.write(buffer, 0, read)
                    done += read
                    if (total > 0) {
                        val progress = Progress(done.toFloat() / total)
                        FlyHttp.mainHandler.post { downloadProgress(progress) }
                    }
                }
            }
        }
        return file
    }
}
