package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import java.util.ArrayList

// Pieces of UiHelpers2 that nothing calls, moved here from UiHelpers2.kt so that UiHelpers2 (the splash
// screen, icons, ...) compiles: a JavaScript engine's array filter and reduce (JsArray, JsValue,
// JsCallable, JsEvaluator, ArgChecks, ... which the first commit does not declare), the abstract
// resolve(ResolveRequest, ResolveScope), ComposeBox (ContentMeasurePolicy) and removeEmptyItems
// (ItemList). This file stays out of the build (pending/).
abstract class UiHelpers2Engine {


    abstract fun resolve(request: ResolveRequest, scope: ResolveScope): ResolveResult

    companion object {
        @Composable
        fun ComposeBox(
            modifier: Modifier,
            content: @Composable () -> Unit
        ) {
            // remember keeps the same measure policy reference across recompositions.
            Layout(
                content = content,
                modifier = modifier,
                measurePolicy = remember { ContentMeasurePolicy }
            )
        }

        fun removeEmptyItems(
            input: ArrayList<Any?>
        ): ItemList {
            val filtered = ItemList()

            for (item in input) {
                // A non-null element that is not a ContentItem makes this cast throw.
                // EmptyContentItem is matched by identity.
                val entry = item as ContentItem?
                if (entry == null || entry === EmptyContentItem) continue  // skip null or empty entries
                filtered.add(item)
            }

            return filtered
        }

        fun filterArray(
            array: JsArray,
            context: RetrofitBuilder,
            callback: JsCallable,
            terminateValue: Boolean?,
            skipValue: Boolean?
        ): JsArray {
            val result = JsArray()
            for (i in array.keys()) {
                if (!array.has(i)) continue

                val item = array.get(i)
                val evalResult = callback.call(context, listOf(item, JsNumber(i.toDouble()), array))
                val isMatch = evalResult.toBoolean()

                // The element whose result equals terminateValue stops iteration and is not
                // stored.
                if (isMatch == terminateValue) break

                // The callback's result, not the element, is stored under the original key, so
                // indices stay sparse.
                if (skipValue == null || isMatch == skipValue) {
                    result.set(i, evalResult)
                }
            }
            return result
        }

        fun reduceArray(
            array: JsArray,
            context: RetrofitBuilder,
            args: ArrayList<JsValue>,
            forward: Boolean
        ): JsValue? {
            // Validate input
            ArgChecks.requireMinParams("reduce", 1, args)
            ArgChecks.requireMaxParams(2, "reduce", args)

            val callback = (context.evaluator as JsEvaluator).resolve(context, args[0]) as? JsFunction
                ?: throw IllegalArgumentException("Callback should be a method")

            // An initial value that resolves to undefined is rejected rather than treated as
            // absent.
            val initialValue = if (args.size == 2) {
                val rawInitial = args[1]
                val resolved = (context.evaluator as JsEvaluator).resolve(context, rawInitial)
                if (resolved is JsUndefined) {
                    throw IllegalArgumentException("Failed to parse initial value")
                }
                resolved
            } else {
                // An empty array is only an error when no initial value was given.
                if (array.size() == 0) {
                    throw IllegalStateException("Empty array with no initial value error")
                }
                null
            }

            // Iteration setup
            val length = array.size()
            var index = if (forward) 0 else length - 1
            val end = if (forward) length - 1 else 0
            val step = if (forward) 1 else -1
            // Without an initial value, the first element in iteration order is the seed and the
            // loop starts one step past it. For example, forward over [1,2,3] seeds 1 and starts
            // at index 1.
            var accumulator = initialValue ?: array.get(index).also { index += step }

            // Reduce loop
            while ((end - index) * step >= 0) {
                // Indices without a value are skipped without calling the callback, but the index
                // still advances.
                if (array.has(index)) {
                    accumulator = callback.call(
                        context,
                        listOf(accumulator, array.get(index), JsNumber(index.toDouble()), array)
                    )
                    if (accumulator is JsUndefined) {
                        throw IllegalStateException("Reduce operation failed")
                    }
                }
                index += step
            }

            return accumulator
        }
    }
}
