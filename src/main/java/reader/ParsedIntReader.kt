/*
 * Reads one int through `SourceParser`, either from a byte array or from a file path. The file and
 * safe byte variants return 0 on any exception, so a stored 0 cannot be told apart from a failure.
 */
package reader

import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import parser.SourceParser

object ParsedIntReader {

    @Throws(IOException::class)
    fun readFromBytes(bytes: ByteArray?): Int {
        val openFile = SourceParser(ByteArrayInputStream(bytes))
        return openFile.readInt()
    }

    //从文件中读取数据，失败时返回0
    fun readFromFile(file: File): Int {
        try {
            return SourceParser(file.absolutePath).readInt()
        } catch (e: Exception) {
        }
        return 0
    }

    // 解析失败时返回0
    fun readFromBytesSafe(_bytes: ByteArray): Int{
        return try{
            readFromBytes(_bytes)
        }catch (e: Exception){
            0
        }
    }
}
