/*
 * Bitmap helpers that read the EXIF rotation and rotate to match, crop an image to a circle,
 * compute a decode sample size, shrink an image file below a size limit and trim white borders.
 * compressImage is the only method that writes files. It decodes the file through the app's
 * content resolver, downsamples it with ImageUtils, writes a JPEG copy under PATH through
 * saveBitmap, and repeats on each copy until one fits. deleteNoUseWhiteSpace first builds a
 * grayscale copy with getGrayImg, then scans and crops that copy. The only shared value is the
 * PATH directory.
 */
package com.velbeto.dongbaohui.libcoremodule.network

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.media.ExifInterface
import android.net.Uri

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.UriUtils
import com.velbeto.dongbaohui.mylibrary.base.BaseApp

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

import kotlin.math.roundToInt

object BitmapUtils {

    /**
     * Directory for the copies written by compressImage; each pass adds a new timestamp-named file
     * here, and nothing in this object removes them.
     */
    val PATH = PathUtils.getInternalAppCodeCacheDir() + "/baobei/"

    //获取图片角度
    fun getRotateAngle( filePath: String): Int {
        // Any IOException while reading the EXIF data gives 0, the same result as a missing or
        // normal orientation tag.
        try {
            var exifInterface =  ExifInterface(filePath)
            val orientation = exifInterface.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            // Only the three pure rotation tags map to degrees; flipped, transposed or unknown
            // orientations give 0.
            return when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90//顺时针转90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180//顺时针转180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270//逆时针转90
                else -> 0
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return 0
    }

    //旋转图片
    fun setRotateAngle(angle: Float, bitmap: Bitmap?): Bitmap? {
        // A null input is returned as is, so callers get null rather than an exception.
        if (bitmap == null) return  bitmap
        //旋转图片 动作
        val matrix = Matrix()
        // createBitmap moves the rotated result into its own bounds, so turning a 400x300 bitmap
        // by 90 or 270 degrees yields a 300x400 bitmap.
        matrix.postRotate(angle)
        // 创建新的图片
        val resizedBitmap =
            Bitmap.createBitmap(bitmap!!, 0, 0, bitmap.width, bitmap.height, matrix, true)
        return resizedBitmap
    }

    //生成圆形图片
    fun createCircleImage(source: Bitmap): Bitmap {
        // The output square's side is the shorter source side, e.g. 800x600 gives 600x600; because
        // the source is drawn at the origin, the circle shows the top-left square of a non-square
        // image.
        val length: Int = if(source.width<source.height) source.width else source.height

        val paint = Paint()
        paint.isAntiAlias = true
        val target = Bitmap.createBitmap(length, length, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(target)
        canvas.drawCircle(
            length / 2.toFloat(),
            length / 2.toFloat(),
            length / 2.toFloat(),
            paint
        )
        // SRC_IN keeps source pixels only where the opaque circle was drawn, leaving the corners
        // transparent; the circle must be drawn before this mode is set.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(source, 0f, 0f, paint)
        return target
    }

    /**
     * Expects options whose outWidth and outHeight are already filled, for instance by decoding
     * with inJustDecodeBounds; the requested sizes must be positive for the ratios to be finite.
     */
    @Throws(Throwable::class)
    fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        // Stays 1 when the image already fits within both requested bounds.
        var inSampleSize: Int = 1
        // 读取图片的原始高宽
        val height = options.outHeight
        val width = options.outWidth
        if (height > reqHeight || width > reqWidth) {
            // 分别计算出原始高宽和想要达到的高宽的比例
            val heightRatio = (height.toFloat() / reqHeight.toFloat()).roundToInt()
            // Example: 4000x3000 against 1000x1000 gives widthRatio 4 and heightRatio 3, so 3 is
            // returned; roundToInt rounds, so a ratio of 2.6 counts as 3.
            val widthRatio = (width.toFloat() / reqWidth.toFloat()).roundToInt()
            // 选择较小的最为最终的缩放比例，这样才能保证图片的宽高
            // 均大于想要的宽高
            inSampleSize = if (heightRatio < widthRatio) heightRatio else widthRatio

        }
        return inSampleSize
    }

    private fun getImageStreamFromExternal(imageName: String): Uri? {
        val file = File(imageName)
        // A missing file gives null, which makes the !! in compressImage throw inside its try
        // block.
        return if (file.exists()) Uri.fromFile(file) else null
    }
    /**
     * @param [path] 图片路径
     * @param [maxFileLength] 最大图片的大小单位kb
     */
    fun compressImage(
        path: String,
        maxFileLength: Float = 1024f
    ): File {

        val imageUri = getImageStreamFromExternal(path)
        var bitmap:Bitmap?
        try {
            val inputStream = BaseApp.instance?.contentResolver?.openInputStream(imageUri!!)
            bitmap = inputStream?.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            // Any failure to open or decode, including a missing file, returns the original path
            // unchanged.
            return File(path)
        }

        var file = UriUtils.uri2File(imageUri)
        val fileName = file.name
        getExtensionName(fileName)
        // The size is read from the file on disk, not from the decoded bitmap, and is converted to
        // KB before it is compared with maxFileLength.
        var fileLength = file.length() / 1024f//单位kb
        LogUtils.i("fileLength_befor compress:" + fileLength + "KB")
        var dir = PATH
        //只压缩大于maxFileLength的图
        if (fileLength > maxFileLength) {
            LogUtils.i("正在压缩图片")
            // A sample size of 3 keeps about one pixel in nine and 2 about one in four; since
            // fileLength already exceeds maxFileLength here, 3 is chosen whenever the file is over
            // 6 KB.
            val bitmapC = ImageUtils.compressBySampleSize(
                    bitmap,
                    if (fileLength>6)  3 else 2,
                    true
                )

            file = File(dir, System.currentTimeMillis().toString() + ".jpg")

            saveBitmap(bitmapC, file)
            fileLength = file.length() / 1024f//单位kb
            LogUtils.i("fileLength_after compress:" + fileLength + "KB")

            // The recursion stops only when a pass produces a file at or below maxFileLength; a
            // 3000 KB file is downsampled and re-encoded, and the new file is measured again on
            // the next call.
            val newPath = file.absolutePath
            //递归压缩
            return compressImage(newPath, maxFileLength)
        }
        // A file already within the limit is returned as the File from UriUtils rather than as a
        // copy.
        return file
    }

    //保存bitmap为JPEG文件
    fun saveBitmap(bm: Bitmap, file: File) {

        // The file is created only when absent; an existing file is overwritten by
        // FileOutputStream.
        if (!file.exists()) {
            FileUtils.createFileByDeleteOldFile(file)
        }
        try {
            val fout = FileOutputStream(file)
            // Quality 90 re-encodes lossily even for PNG input; write errors are printed and
            // swallowed, so a caller can only detect a failed save by checking the file.
            bm.compress(Bitmap.CompressFormat.JPEG, 90, fout)
            fout.flush()
            fout.close()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * 获取扩展名
     */
    private fun getExtensionName(filename: String): String {
        return filename.let {
            val dot = it.lastIndexOf(".")
            if ((dot != -1)) {
                it.substring(dot, it.length)
            } else ""
        }
    }

    /**
     * Overwrites imgThePixels in place with opaque gray values and copies them into an RGB_565
     * bitmap, so any source alpha is dropped.
     */
    private fun getGrayImg(imgTheWidth: Int, imgTheHeight: Int, imgThePixels: IntArray): Bitmap {
        var pix = 0
        var r = 0
        var g = 0
        var b = 0
        var gray = 0
        for (i in 0 until imgTheHeight) {
            for (j in 0 until imgTheWidth) {
                //获得Pixel元素值
                pix = imgThePixels[i * imgTheWidth + j]
                // 分离三原色
                r = pix and 0x00ff0000 shr 16
                g = pix and 0x0000ff00 shr 8
                b = pix and 0x000000ff
                // 转化成灰度像素
                gray = (r * 0.3 + g * 0.59 + b * 0.11).toInt()
                pix = 0xff000000.toInt() or ((gray shl 16) + (gray shl 8) + gray)
                imgThePixels[i * imgTheWidth + j] = pix
            }
        }
        val newImg = Bitmap.createBitmap(imgTheWidth, imgTheHeight, Bitmap.Config.RGB_565)
        newImg.setPixels(imgThePixels, 0, imgTheWidth, 0, 0, imgTheWidth, imgTheHeight)
        return newImg
    }

    fun deleteNoUseWhiteSpace(originBitmap: Bitmap): Bitmap {
        // Copies the pixels out first, so the grayscale conversion never touches originBitmap.
        var imgThePixels = IntArray(originBitmap.width * originBitmap.height)
        originBitmap.getPixels(
            imgThePixels,
            0,
            originBitmap.width,
            0,
            0,
            originBitmap.width,
            originBitmap.height
        )
        val grayImg = getGrayImg(originBitmap.width, originBitmap.height, imgThePixels)
        //开始去白边
        var topCount = 0
        var bottomCount = 0
        var leftCount = 0
        var rightCount = 0
        // Counts the leading rows that are entirely white; the match is against exact white, so a
        // near-white pixel such as gray 254 ends the scan.
        for (y in 0 until grayImg.height) {
            var existLine = false
            for (x in 0 until grayImg.width) {
                if (grayImg.getPixel(x, y) != Color.WHITE) {
                    existLine = true
                    break
                }
            }
            if (existLine)
                break
            else
                topCount++
        }
        // The left, right and bottom margins use the same scan, running along columns or over
        // reversed indices.
        for (x in 0 until grayImg.width) {
            var existLine = false
            for (y in 0 until grayImg.height) {
                if (grayImg.getPixel(x, y) != Color.WHITE) {
                    existLine = true
                    break
                }
            }
            if (existLine)
                break
            else
                leftCount++
        }
        for (x in grayImg.width - 1 downTo 0) {
            var existLine = false
            for (y in 0 until grayImg.height) {
                if (grayImg.getPixel(x, y) != Color.WHITE) {
                    existLine = true
                    break
                }
            }
            if (existLine)
                break
            else
                rightCount++
        }
        for (y in grayImg.height - 1 downTo 0) {
            var existLine = false
            for (x in 0 until grayImg.width) {
                if (grayImg.getPixel(x, y) != Color.WHITE) {
                    existLine = true
                    break
                }
            }
            if (existLine)
                break
            else
                bottomCount++
        }
        // An all-white image has no content, so the whole gray copy is returned instead of a
        // zero-size crop.
        if (topCount == grayImg.height) return grayImg
        // Example: a 100x80 image with 10 white rows on top, 5 at the bottom, 20 white columns on
        // the left and none on the right gives an 80x65 crop starting at (20,10).
        val newHeight = grayImg.height - bottomCount - topCount
        val newWidth = grayImg.width - leftCount - rightCount
        val allPixels = IntArray(newWidth * newHeight)
        for (y in topCount until topCount + newHeight) {
            for (x in leftCount until leftCount + newWidth) {
                allPixels[(y - topCount) * newWidth + (x - leftCount)] = grayImg.getPixel(x, y)
            }
        }
        // The result holds the grayscale pixels, not the original colours, stored in an ARGB_8888
        // bitmap.
        val bitmap = Bitmap.createBitmap(allPixels, newWidth, newHeight, Bitmap.Config.ARGB_8888)
        return bitmap
    }

}
