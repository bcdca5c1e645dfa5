/*
 * Serves two Flutter channel calls that compress an image: one returns the encoded bytes and the
 * other writes them to a target file. Each start method queues work on the shared executor. The
 * worker reads positional arguments and finds an encoder for the format code. It may read a
 * rotation angle from the source and swaps target width and height for quarter turns. It then
 * replies once with the result or null.
 */
package imagecompress

import android.content.Context
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import app.event.registry.HandlerRegistry
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import config.DebugConfig
import reader.ParsedIntReader
import errors.ErrorLogger

/**
 * The call is kept until the background task reads its arguments.
 */
class CompressMethodHandler(private val call: MethodCall, result: MethodChannel.Result) : MethodResultHandler(result) {

    fun startCompressToBytes(context: Context) {
        executor.execute {
            compressToBytes(context)
        }
    }

    fun startCompressToFile(context: Context) {
        executor.execute {
            compressToFile(context)
        }
    }

    private fun compressToBytes(context: Context) {
        // Argument positions are fixed: path, width, height, quality, extra rotation, keep flag,
        // format, alpha flag, raw width and raw height.
        val arguments = call.arguments as List<Any>
        val path = arguments[0] as String
        val w = arguments[1] as Int
        val h = arguments[2] as Int
        val quality = arguments[3] as Int
        val n = arguments[4] as Int
        val keepExif = arguments[5] as Boolean
        val format = arguments[6] as Int
        val keepAlpha = arguments[7] as Boolean
        val rawWidth = arguments[8] as Int
        val rawHeight = arguments[9] as Int
        val handler = HandlerRegistry.findHandler(format)
        // An unknown format code replies null before the encoder runs.
        if (handler == null) {
            ErrorLogger.log("No support format.")
            reply(null)
            return
        }
        var angle = 0
        if (keepExif) {
            val inputFile = File(path)
            // The whole file is read into memory to get the angle.
            val bytes = inputFile.readBytes()
            angle = ParsedIntReader.readFromBytesSafe(bytes)
        }
        val targetWidth: Int
        val targetHeight: Int
        // For example, w=1080 and h=1920 with angle 90 give a target of 1920 wide by 1080 high.
        if (angle == 90 || angle == 270) {
            targetWidth = h
            targetHeight = w
        } else {
            targetWidth = w
            targetHeight = h
        }
        // The caller's rotation adds to the angle that was read, so n=90 with angle 90 gives 180;
        // the sum is not reduced modulo 360.
        val totalAngle = n + angle
        val os = ByteArrayOutputStream()
        try {
            handler.encode(
                context, path, os,
                targetWidth, targetHeight,
                quality, totalAngle, keepAlpha,
                rawWidth, rawHeight
            )
            reply(os.toByteArray())
        } catch (e: Exception) {
            if (DebugConfig.isDebug()) {
                e.printStackTrace()
            }
            // Any encoder failure replies null, and reply ignores later calls, so only the first
            // outcome reaches Dart.
            reply(null)
        } finally {
            os.close()
        }
    }

    private fun compressToFile(context: Context) {
        // Positions differ from the bytes call: the target path sits at index 4, which moves the
        // rotation, flag, format and size entries one place later.
        val arguments = call.arguments as List<Any>
        val path = arguments[0] as String
        var w = arguments[1] as Int
        var h = arguments[2] as Int
        val quality = arguments[3] as Int
        val targetPath = arguments[4] as String
        val n = arguments[5] as Int
        val keepExif = arguments[6] as Boolean
        var angle = 0
        if (keepExif) {
            // Here the angle is read before the format is checked, so an unsupported format still
            // costs that read.
            angle = ParsedIntReader.readFromFile(File(path))
        }
        val format = arguments[7] as Int
        val keepAlpha = arguments[8] as Boolean
        val rawWidth = arguments[9] as Int
        val rawHeight = arguments[10] as Int
        val handler = HandlerRegistry.findHandler(format)
        if (handler == null) {
            ErrorLogger.log("No support format.")
            reply(null)
            return
        }

        if (angle == 90 || angle == 270) {
            val swap = w
            w = h
            h = swap
        }
        val totalAngle = n + angle
        var os: OutputStream? = null
        try {
            // Opening the stream creates or empties the target file before encoding starts.
            os = FileOutputStream(File(targetPath))
            handler.encode(
                context, path, os,
                w, h,
                quality, totalAngle, keepAlpha,
                rawWidth, rawHeight
            )
            // On success, the reply is the same path the caller supplied.
            reply(targetPath)
        } catch (e: Exception) {
            if (DebugConfig.isDebug()) {
                e.printStackTrace()
            }
            reply(null)
        } finally {
            if (os != null) {
                os.close()
            }
        }
    }
}
