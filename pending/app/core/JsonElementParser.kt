package app.core

/**
 * Reads one JSON element, choosing how to read it from the next token of the reader's lexer.
 */
class JsonElementParser(
    private val json: ElementReader
) {
    suspend operator fun invoke(scope: RecursionScope, input: Unit): kotlinx.serialization.json.b {
        val lexer = json.lexer
        // Only tokens 0, 1, 6 and 8 can begin an element. Any other token makes the lexer fail.
        return when (lexer.peekNextToken().toInt()) {
            1 -> json.readValue(true)
            0 -> json.readValue(false)
            6 -> with(json) { scope.readObject() }
            8 -> json.readArray()
            else -> lexer.fail("Can't begin reading element, unexpected token")
        }
    }
}
