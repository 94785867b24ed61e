/*
 * Stateless helpers that create, transform and store Bitmap objects. They draw Views onto canvases
 * to capture them, scale with a Matrix, stack two images vertically, render QR codes with ZXing,
 * write JPEG files and look up or add MediaStore image rows. Bitmaps created here use RGB_565,
 * which has no alpha channel, so transparent areas cannot be kept. concatVertical calls
 * resizeBitmap when the widths differ. Apart from that, the methods are independent and hold no
 * shared state.
 */
package app.media

import android.annotation.SuppressLint
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.tornebex.common.ext.screenHeight
import com.tornebex.common.ext.screenWidth
import com.blankj.utilcode.util.Utils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Hashtable

object BitmapUtils {

    fun downsampleBitmap(bitmap: Bitmap): Bitmap {
        // inSampleSize 2 halves each dimension when decoding. For example, a 1080x1920 input comes
        // back as 540x960. The source is first encoded to PNG in memory, where the quality value
        // is ignored because PNG is lossless.
        val options = BitmapFactory.Options().apply { inSampleSize = 2 }

        //先压缩，再解码
        val outputStream = ByteArrayOutputStream().also { byteArrayOutputStream ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
        }

        val byteArray = outputStream.toByteArray()

        // The result is a new bitmap decoded from the PNG bytes, and the input bitmap is left as
        // it was.
        return BitmapFactory.decodeByteArray(
            byteArray,
            0,
            byteArray.size, options
        )
    }

    fun saveJpeg(
        bitmap: Bitmap, targetPath: String, quality: Int
    ): String {
        val file = File(targetPath)
        // mkdirs creates targetPath and its parents as directories. The delete on the next line
        // then removes the empty leaf directory, leaving only the parents, so the JPEG file can be
        // created at that path.
        file.mkdirs()
        if (file.exists()) file.delete()
        // Compression and IO errors remove the partial file and are thrown to the caller.
        try {
            FileOutputStream(targetPath).use {
                // compress reports failure by returning false rather than throwing, so a false
                // result is turned into an IOException here.
                if (!bitmap.compress(
                    Bitmap.CompressFormat.JPEG, quality, it
                )) throw IOException("JPEG compression failed: $targetPath")
            }
        } catch (e: Exception) {
            file.delete()
            throw e
        }
        // Returns targetPath as it was given, once the file has been fully written.
        return file.path
    }


    /**
     * 获取控件截图
     *
     * @param view 需要截图的View
     * @return View截图的bitmap
     */
    fun captureDrawingCache(view: View): Bitmap {
        // buildDrawingCache must run before drawingCache is read, or the cache may not be
        // populated yet.
        view.buildDrawingCache()
        return view.drawingCache
    }


    /**
     * view转bitmap
     */
    fun captureView(view: View, width: Int, height: Int, drawableColor: Int = Color.WHITE): Bitmap {
        //view组件做一次测量
        view.measure(
            View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
        )
        //确定view的布局：按上述测量的宽高
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        //创建bitmap，宽高和view宽高一致
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
        //创建画布，画布建立在上述bitmap创建的基础上
        val canvas = Canvas(bitmap)
        //先画成白色背景，不然图片有透明区域的话，会被替换成黑色
        canvas.drawColor(drawableColor)
        //实际调用view组件的绘图方法，并把画布对象参数传入
        view.draw(canvas)
        return bitmap
    }

    /**
     * 把文件转化为Uri
     */
    fun toMediaUri(imageFile: File?): Uri? {
        var mediaUri: Uri? = null
        val path = imageFile?.absolutePath
        // Looks up the image row whose DATA column equals the file's absolute path.
        @SuppressLint("Recycle") val cursor = Utils.getApp().contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.Images.ImageColumns._ID),
            MediaStore.Images.ImageColumns.DATA + "=? ", arrayOf(path), null
        )
        cursor?.let {
            if (cursor.moveToFirst()) {
                val id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID))
                // The content URI is built by appending the row id to the external images base
                // URI.
                mediaUri = Uri.withAppendedPath(
                    Uri.parse("content://media/external/images/media"),
                    id.toString()
                )
            }
            cursor.close()
        }
        // When no row matches, a new row is inserted with only DATA set. The result is null if
        // both the lookup and the insert produce no URI.
        if (mediaUri == null) {
            val values = ContentValues().also {
                it.put(MediaStore.Images.ImageColumns.DATA, path)
            }
            mediaUri = Utils.getApp().contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                values
            )
        }
        return mediaUri
    }


    /**
     * 获取线性布局截图
     *
     * @param linearLayout 需要截图的LinearLayout
     * @return Bitmap
     */
    fun captureLinearLayout(linearLayout: LinearLayout): Bitmap {
        // The bitmap height is the sum of the children's heights, with padding and margins not
        // counted. For example, children 200 and 300 tall give a 500-pixel-tall bitmap as wide as
        // the layout.
        var height = 0
        for (i in 0 until linearLayout.childCount) {
            val child = linearLayout.getChildAt(i)
            height += child.height // 计算所有子View的高度总和
        }
        val bitmap = Bitmap.createBitmap(linearLayout.width, height, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        linearLayout.draw(canvas)
        return bitmap
    }

    /**
     * 缩放图片
     *
     * @param bitmap    原图
     * @param newWidth  新宽度
     * @param newHeight 新高度
     * @return 缩放后的图片
     */
    fun scaleBitmap(bitmap: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        // Scale factors are taken separately per axis, so the aspect ratio can change. For
        // example, 100x50 scaled to 200x200 gives factors 2.0 and 4.0.
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)
        // Passing true turns on bilinear filtering for smoother scaling.
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
    }

    /**
     * @param width  需要生成二维码的图片宽度
     * @param height 需要生成二维码的图片高度
     * @param url    需要生成二维码的文本内容
     * @return 生成二维码后的图片
     * 生成二维码图片
     */
    fun createQrCode(width: Int, height: Int, url: String): Bitmap? {
        // The function returns null for a non-positive size, an empty url, or a WriterException
        // during encoding.
        if (width <= 0 || height <= 0) {
            return null
        }
        if (TextUtils.isEmpty(url)) {
            return null
        }
        var newWidth = width
        var newHeight = height

        //配置二维码相关参数
        val hintMap: MutableMap<EncodeHintType, Any> = Hashtable()

        //设置字符集编码
        hintMap[EncodeHintType.CHARACTER_SET] = "utf-8"
        //设置二维码边的空度，非负数
        hintMap[EncodeHintType.MARGIN] = 0
        try {
            //生成二维码
            val bitMatrix: BitMatrix = QRCodeWriter().encode(
                url, BarcodeFormat.QR_CODE, newWidth, newHeight, hintMap
            )
            // Pixels are stored row by row: row i and column j map to index i * newWidth + j, and
            // bitMatrix is indexed as (x = j, y = i).
            val pixels = IntArray(newWidth * newHeight)
            for (i in 0 until newHeight) {
                for (j in 0 until newWidth) {
                    if (bitMatrix[j, i]) {
                        // -0x1000000 is opaque black (0xFF000000) and -0x1 is opaque white
                        // (0xFFFFFFFF). With MARGIN set to 0, no white border is added around the
                        // code.
                        pixels[i * newWidth + j] = -0x1000000
                    } else {
                        pixels[i * newWidth + j] = -0x1
                    }
                }
            }
            return Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.RGB_565).apply {
                setPixels(pixels, 0, newWidth, 0, 0, newWidth, newHeight)
            }

        } catch (e: WriterException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * 获取RecyclerView截图
     *
     * @param recyclerView 需要截图的RecyclerView
     * @return Bitmap
     */
    fun captureRecyclerView(recyclerView: RecyclerView): Bitmap? {
        var height = 0
        // RecyclerView's childCount covers only the item views currently attached, so the height,
        // and therefore the capture, spans those rows only.
        for (i in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(i)
            height += child.height // 计算所有子View的高度总和
        }
        val bitmap = Bitmap.createBitmap(recyclerView.width, height, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        recyclerView.draw(canvas)
        return bitmap
    }

    /**
     * 获取ScrollView截图
     *
     * @param scrollView 需要截图的 ScrollView
     * @return Bitmap
     */
    fun captureScrollView(scrollView: NestedScrollView): Bitmap? {
        var height = 0
        // A NestedScrollView normally has one direct child, so this sum is usually that child's
        // full scrollable height.
        for (i in 0 until scrollView.childCount) {
            val child = scrollView.getChildAt(i)
            height += child.height // 计算所有子View的高度总和
        }
        val bitmap = Bitmap.createBitmap(scrollView.width, height, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        scrollView.draw(canvas)
        return bitmap
    }

    /**
     * 获取 ViewPager 截图
     *
     * @param viewPager 需要截图的ViewPager
     * @return Bitmap
     */
    fun capturePager(viewPager: ViewPager2, page: Int): Bitmap {
        // The canvas is screen-sized and pre-filled with white. The child view at index page is
        // drawn when it exists, and otherwise the whole pager is drawn.
        val bitmap = Bitmap.createBitmap(screenWidth(), screenHeight(), Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        if (viewPager.childCount > page) {
            viewPager.getChildAt(page).draw(canvas)
        } else {
            viewPager.draw(canvas)
        }
        return bitmap
    }

    /**
     * 获取 ViewPager 截图
     *
     * @param viewPager 需要截图的ViewPager
     * @return Bitmap
     */
    fun capturePagerScreen(viewPager: ViewPager2, page: Int): Bitmap {
        // Behaves the same as capturePager.
        val bitmap = Bitmap.createBitmap(screenWidth(), screenHeight(), Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        if (viewPager.childCount > page) {
            viewPager.getChildAt(page).draw(canvas)
        } else {
            viewPager.draw(canvas)
        }
        return bitmap
    }


    /**
     * * 垂直合并两个bitmap
     * @param bmp1 第一个bitmap
     * @param bmp2 第二个bitmap
     */
    fun concatVertical(bmp1: Bitmap, bmp2: Bitmap): Bitmap {
        val width = bmp1.width

        // The result takes bmp1's width, and bmp2 is scaled proportionally to match it. For
        // example, with bmp1 1080 wide and bmp2 540x300, the height becomes 300*1080/540 = 600, so
        // the result is 1080 by (bmp1.height + 600). Integer division truncates any remainder.
        val result = if (bmp2.width != width) {
            val height = bmp2.height * width / bmp2.width
            Bitmap.createBitmap(width, bmp1.height + height, Bitmap.Config.RGB_565).also {
                val canvas = Canvas(it)
                val resizeBitmap = resizeBitmap(bmp2, width, height)
                canvas.drawBitmap(bmp1, 0f, 0f, null)
                // bmp2 is placed directly under bmp1, starting at y equal to bmp1's height.
                canvas.drawBitmap(resizeBitmap, 0f, bmp1.height.toFloat(), null)
            }
        } else {
            Bitmap.createBitmap(width, bmp1.height + bmp2.height, Bitmap.Config.RGB_565).also {
                val canvas = Canvas(it)
                canvas.drawBitmap(bmp1, 0f, 0f, null)
                canvas.drawBitmap(bmp2, 0f, bmp1.height.toFloat(), null)
            }
        }
        return result
    }


    /**
     * @param bitmap     原始的Bitmap
     * @param newWidth   指定的新宽度
     * @param newHeight  指定的新高度
     */
    fun resizeBitmap(bitmap: Bitmap, newWidth: Int, newHeight: Int): Bitmap {
        // Works the same way as scaleBitmap, with independent x and y factors and filtering on.
        val scaleWidth = newWidth.toFloat() / bitmap.width
        val scaleHeight = newHeight.toFloat() / bitmap.height
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)
        return Bitmap.createBitmap(
            bitmap, 0, 0,
            bitmap.width, bitmap.height, matrix, true
        )
    }

}
