/*
 * Scans packed bytes word by word and calls collector with valueAt(wordIdx*8+b) for each byte
 * below 128, skipping words whose bytes all have the high bit set and low bit clear.
 */
package app.core

/**
 * 词数组发射器，遍历 LongArray 找出有效元素并调用收集方法
 */
internal class PackedWordEmitter(
    /** 词数组 */
    private val words: LongArray,
    /** 索引值提取器 */
    private val valueAt: (Int) -> Any?,
    /** 目标收集器 */
    private val collector: suspend (Any?) -> Unit,
) {
    /** 遍历词数组，对有效元素调用收集器 */
    suspend fun run() {
        // The last array element is never scanned: with 3 words, only indices 0 and 1 are read.
        val size = words.size - 2
        if (size < 0) return
        val mask = 0x8080808080808080uL.toLong()
        for (wordIdx in 0..size) {
            val word = words[wordIdx]
            // 跳过没有有效元素的词
            if ((word.inv() shl 7) and word and mask == mask) continue
            // 最后一个词只检查 7 个字节
            val bytes = if (wordIdx < size) 8 else 7
            for (b in 0 until bytes) {
                if ((word ushr (8 * b)) and 0xFF < 128L) {
                    collector(valueAt(wordIdx * 8 + b))
                }
            }
            if (bytes != 8) break
        }
    }
}
