package app.core

import android.icu.text.DecimalFormatSymbols
import android.os.Build
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.view.ActionMode
import android.view.View
import android.widget.TextView
import com.google.android.material.sidesheet.SideSheetBehavior
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Type
import java.util.ArrayDeque
import kotlin.math.abs
import kotlin.math.max

// Functions of SideSheetHelper that nothing calls, moved here from SideSheetHelper.kt so that the voice
// overlay there (animateVoiceVisibility, used by PlayerDialogs) can compile alone: copies of library
// internals (Gson type helpers, a JavaScript engine's member call, kotlin-reflect built-in lookups,
// TextView baseline helpers, action-mode wrappers, byte escaping) and the side sheet edge offsets, which
// read obfuscated members of SideSheetBehavior and names the first commit does not declare. This file
// stays out of the build (pending/).
class SideSheetHelperEngine(
    @JvmField val behavior: SideSheetBehavior<*>,
    @JvmField val edge: Int
) {

  companion object {
    @JvmStatic
    fun createParameterizedType(
      receiver: RetrofitBuilder?,
      parameter: AliasDescriptor,
      typeParameters: List<*>
    ): RetrofitBuilder {
      // Each type parameter is replaced by its original declaration so the map keys do not depend
      // on substituted copies.
      val parameters = parameter.typeConstructor.parameters as Iterable<*>
      val originals = ArrayList<Any?>(CollectionUtils.sizeOrDefault(parameters, 10))
      for (typeParameter in parameters) {
        originals.add((typeParameter as TypeParam).original())
      }
      // Originals and arguments are paired by position into the parameter-to-argument map.
      val mapped = MapUtils.toMap(IterableUtils.zipWith(originals, typeParameters as Iterable<*>))
      return RetrofitBuilder(receiver, parameter, typeParameters, mapped)
    }

    @JvmStatic
    fun invokeMember(scope: ScopeLookup, name: JsString, args: RetrofitBuilder, paras: ArrayList<JsValue>): JsValue {
        val memberName = name.text
        // A scope member shadows the built-in, so a scope entry named hasOwnProperty is called
        // instead.
        if (scope.has(memberName)) {
            val member = scope.get(memberName)
            if (member !is JsFunction) {
                throw IllegalArgumentException("$memberName is not a function")
            }
            return member.call(args, paras)
        }
        if ("hasOwnProperty" == memberName) {
            ArgumentChecks.checkArgCount("hasOwnProperty", 1, paras)
            val nameKey = paras[0]
            val checkKey = args.thisObject as ProtoProperty
            // The key argument is evaluated against this call and its string value is looked up in
            // the scope.
            if (scope.has(checkKey.evaluate(args, nameKey).stringValue())) {
                return JsValue.TRUE
            }
            return JsValue.FALSE
        }
        throw IllegalArgumentException("Object has no function $memberName")
    }

    @JvmStatic
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    fun getValueAdapter(module: SerializerRegistry, type: Type): Serializer<*> {
      // Absence is an error here, so callers never receive null.
      val serializer = SerializerLookup.find(module, type, true)
      if (serializer == null) {
        val rawClass = SerializerLookup.rawClass(type)
        throw SerializerNotFoundException(SerializerMessages.notFoundMessage(SharedUtils.kotlinClass(rawClass)))
      }
      return serializer
    }

    @JvmStatic
    fun checkScopeAccess(tracker: KeyStoreCipher, from: ModuleType, scopeOwner: ScopeOwner, name: KCallableName) {
        (scopeOwner as ScopeOwnerImpl).location.describe()
        name.asString()
    }

    @JvmStatic
    fun isNotNullSupertype(declaration: ClassDeclaration, specialCallableDescriptor: CallableDecl): Boolean {
        val supertype = specialCallableDescriptor.containingDeclaration() as ClassDeclaration
        val superDefaultType = supertype.defaultType()

        // Superclasses are walked nearest first, and the first non-Java one with a path to the
        // target decides the result.
        var closestSuperClass: ClassDeclaration? = ClassHierarchy.superClass(declaration)
        while (closestSuperClass != null) {
            if (closestSuperClass !is JavaClassDeclaration) {
                val subtype = closestSuperClass.defaultType()
                if (subtype == null) {
                    val message = String.format(
                        "Argument for @NotNull parameter '%s' of %s.%s must not be null",
                        "subtype", "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure",
                        "findCorrespondingSupertype"
                    )
                    throw IllegalArgumentException(message)
                }

                // Breadth-first walk over the supertypes, remembering the path to each one
                val queue = ArrayDeque<SupertypeNode>()
                // This stays null when no supertype of this class has the target's constructor.
                var correspondingSuperType: Any? = null
                queue.add(SupertypeNode(subtype, null))
                val targetConstructor = superDefaultType.typeConstructor()
                while (!queue.isEmpty()) {
                    val node = queue.poll()
                    var current: TypeRef = node.type
                    val currentConstructor = current.typeConstructor()
                    if (currentConstructor == null) {
                        TypeCheckSupport.reportNull(3)
                        throw NullPointerException()
                    }
                    if (targetConstructor == null) {
                        TypeCheckSupport.reportNull(4)
                        throw NullPointerException()
                    }
                    // A non-matching node queues its direct supertypes, each remembering this node
                    // as its parent. The breadth-first order finds the shortest path first.
                    if (!currentConstructor.equals(targetConstructor)) {
                        for (immediateSupertype in currentConstructor.supertypes() as Collection<TypeRef>) {
                            queue.add(SupertypeNode(immediateSupertype, node))
                        }
                        continue
                    }

                    // Substitute back along the path, from the found supertype down to the subtype
                    var nullable = current.isMarkedNullable()
                    // Walking the parent links rebuilds the found supertype in terms of the
                    // subtype's own arguments.
                    var previous = node.previous
                    while (previous != null) {
                        val previousType = previous.type
                        val arguments = previousType.arguments() as Iterable<*>
                        val substitutionFactory = TypeSubstitutions.factory
                        // If any argument's projection kind is not 1, its arguments are captured
                        // first and the result is approximated to its upper bound.
                        if (arguments.any { (it as TypeArg).projectionKind() != 1 }) {
                            val substitution = SubstitutionSupport.wrapCaptured(
                                substitutionFactory.create(previousType.typeConstructor(), previousType.arguments())
                            )
                            current = TypeHelpers.approximateCaptured(Substitutor(substitution).substitute(1, current)).upper as TypeRef
                        } else {
                            val substitution = substitutionFactory.create(previousType.typeConstructor(), previousType.arguments())
                            current = Substitutor(substitution).substitute(1, current)
                        }
                        // The result is nullable if the match or any type along the path is marked
                        // nullable.
                        nullable = nullable || previousType.isMarkedNullable()
                        previous = previous.previous
                    }

                    val substitutedConstructor = current.typeConstructor()
                    if (substitutedConstructor == null) {
                        TypeCheckSupport.reportNull(3)
                        throw NullPointerException()
                    }
                    // Substitution must keep the constructor; a mismatch means the path was
                    // rebuilt wrongly.
                    if (!substitutedConstructor.equals(targetConstructor)) {
                        val message = "Type constructors should be equals!\nsubstitutedSuperType: " +
                            TypeCheckSupport.describe(substitutedConstructor) + ", \n\nsupertype: " +
                            TypeCheckSupport.describe(targetConstructor) + " \n" +
                            substitutedConstructor.equals(targetConstructor)
                        throw AssertionError(message)
                    }
                    correspondingSuperType = TypeNullability.withNullability(current, nullable)
                    break
                }

                // A match on a built-in superclass yields false without looking further up.
                if (correspondingSuperType != null) {
                    return !BuiltIns.isBuiltIn(closestSuperClass)
                }
            }
            closestSuperClass = ClassHierarchy.superClass(closestSuperClass)
        }

        return false
    }

    @JvmStatic
    fun scaled(modifier: UiModifier, scale: Float): UiModifier {
      // Scale 1 returns the modifier as is and adds no graphics layer.
      if (scale == 1.0f && scale == 1.0f) {
        return modifier
      }
      return androidx.compose.ui.graphics.a.c(modifier, scale, scale, 0.0f, 0.0f, null, 524284)
    }

    @JvmStatic
    fun setFontLineSpacing(view: TextView, fontLineHeight: Int) {
      CommonUtils.checkNonNegative(fontLineHeight)
      val originLineHeight = view.paint.getFontMetricsInt(null)
      // Extra spacing is the difference between the two heights. A requested 24 over a font height
      // of 19 adds 5; a smaller request gives negative spacing.
      if (fontLineHeight != originLineHeight) {
        view.setLineSpacing((fontLineHeight - originLineHeight).toFloat(), 1f)
      }
    }

    @JvmStatic
    fun setLastBaselineToBottomHeight(view: TextView, bottom: Int) {
      CommonUtils.checkNonNegative(bottom)
      val fontMetricsInt = view.paint.fontMetricsInt
      // Descent is positive. Bottom padding becomes bottom minus it: 20 with descent 5 gives 15.
      val textBottom = if (view.includeFontPadding) fontMetricsInt.bottom else fontMetricsInt.descent
      // Padding is left as is when the requested height does not exceed the text bottom.
      if (bottom > abs(textBottom)) {
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom - textBottom)
      }
    }

    @JvmStatic
    fun setFirstBaselineToTopHeight(view: TextView, top: Int) {
      CommonUtils.checkNonNegative(top)
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        TextViewApi28.setFirstBaselineToTopHeight(view, top)
      } else {
        val fontMetricsInt = view.paint.fontMetricsInt
        // Top and ascent are negative, so the padding is top minus their magnitude: 30 with ascent
        // -22 gives 8.
        val textTop = if (view.includeFontPadding) fontMetricsInt.top else fontMetricsInt.ascent
        if (top > abs(textTop)) {
          view.setPadding(view.paddingLeft, top + textTop, view.paddingRight, view.paddingBottom)
        }
      }
    }

    @JvmStatic
    fun createTextLayoutParams(textView: AppTextView): TextLayoutParams {
      val sdk = Build.VERSION.SDK_INT
      return if (sdk >= 28) {
        TextLayoutParams(TextViewApi28.textMetricsParams(textView))
      } else {
        // The paint is copied so the params do not share the view's paint object.
        val paint: TextPaint = TextPaint(textView.paint)
        var textDirection: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
        val breakStrategy: Int = textView.breakStrategy
        val hyphenationFrequency: Int = textView.hyphenationFrequency
        // Password text is always laid out left to right.
        val pwdTransform = textView.transformationMethod is PasswordTransformationMethod
        if (pwdTransform) {
          textDirection = TextDirectionHeuristics.LTR
        } else {
          var defaultIsRtl = false
          if (sdk >= 28 && (textView.inputType and 0xf) == 3) {
            val locale = DecimalFormatSymbols.getInstance(textView.textLocale)
            val digitStrings = TextViewApi28.digitStrings(locale)
            val directionality = Character.getDirectionality(digitStrings[0].codePointAt(0)).toInt()
            textDirection =
                    if (directionality != 1 && directionality != 2) TextDirectionHeuristics.LTR
                    else TextDirectionHeuristics.RTL
          } else {
            defaultIsRtl =
                    textView.layoutDirection == View.LAYOUT_DIRECTION_RTL
            // These are the View text direction values: any RTL, LTR, RTL, locale, first strong
            // LTR and first strong RTL. Other values keep first strong LTR unless the layout
            // direction is RTL.
            when (textView.textDirection) {
              2 -> textDirection = TextDirectionHeuristics.ANYRTL_LTR
              3 -> textDirection = TextDirectionHeuristics.LTR
              4 -> textDirection = TextDirectionHeuristics.RTL
              5 -> textDirection = TextDirectionHeuristics.LOCALE
              6 ->                 // Always decide direction on text content
                textDirection = TextDirectionHeuristics.FIRSTSTRONG_LTR
              7 -> textDirection = TextDirectionHeuristics.FIRSTSTRONG_RTL
              else -> if (defaultIsRtl) {
                textDirection = TextDirectionHeuristics.FIRSTSTRONG_RTL
              }
            }
          }
        }
        TextLayoutParams(
                paint, textDirection, breakStrategy, hyphenationFrequency
        )
      }
    }

    @JvmStatic
    fun findBuiltinName(function: FunctionDecl): String? {
      // Only built-in functions are looked up; every other function gives null.
      val overridden: CallableDecl? = if (BuiltIns.isBuiltIn(function)) {
        findOverriddenBuiltin(function)
      } else {
        null
      }
      if (overridden != null) {
        val owner = DeclUtils.unwrapAccessor(overridden)
        if (owner is PropertyDecl) {
          BuiltIns.isBuiltIn(owner)
          val special = DeclUtils.firstOverridden(DeclUtils.unwrapAccessor(owner), SpecialPropertyPredicate.instance)
          if (special != null) {
            // Properties are resolved by the qualified name of the special overridden property.
            // Functions are resolved by their JVM signature, and an unknown signature gives null.
            val name = (BuiltinPropertyNames.byQualifiedName as Map<*, *>)[DeclUtils.qualifiedName(special)] as KCallableName?
            if (name != null) {
              return name.asString()
            }
          }
        } else if (owner is SimpleFunctionDecl) {
          val names = BuiltinFunctionNames.bySignature
          val signature = TypeHelpers.jvmSignature(owner)
          val name: KCallableName? = if (signature == null) {
            null
          } else {
            names[signature] as KCallableName?
          }
          if (name != null) {
            return name.asString()
          }
        }
      }
      return null
    }

    @JvmStatic
    fun findOverriddenBuiltin(callable: CallableDecl): CallableDecl? {
      // The cheap name check runs before any override walk. Properties and accessors use a
      // different predicate than functions.
      if (BuiltinFunctionNames.names.contains(callable.name) ||
              BuiltinPropertyNames.shortNames.contains(DeclUtils.unwrapAccessor(callable).name)) {
        if (callable is PropertyDecl || callable is AccessorDecl) {
          return DeclUtils.firstOverridden(callable, OverridePredicates.forProperties)
        }
        if (callable is SimpleFunctionDecl) {
          return DeclUtils.firstOverridden(callable, OverridePredicates.forFunctions)
        }
      }
      return null
    }

    @JvmStatic
    fun findOverriddenSpecialBuiltin(callable: CallableDecl): CallableDecl? {
      // A built-in override wins. Otherwise only names the generic signature table marks as
      // special are walked.
      val builtin = findOverriddenBuiltin(callable)
      if (builtin != null) {
        return builtin
      }
      val name = callable.name
      if (!GenericSignatureNames.isSpecialName(name)) {
        return null
      }
      return DeclUtils.firstOverridden(callable, OverridePredicates.forSpecialSignatures)
    }

    @JvmStatic
    fun wrapActionModeCallback(callback: ActionMode.Callback?, view: TextView?): ActionMode.Callback? {
      // Wrapping happens only on API 26–27. A callback already wrapped is not wrapped twice, and
      // null passes through.
      return if (Build.VERSION.SDK_INT in Build.VERSION_CODES.O..Build.VERSION_CODES.O_MR1 &&
              callback !is WrappedCallback && callback != null) {
        WrappedCallback(callback, view)
      } else {
        callback
      }
    }

    @JvmStatic
    fun unwrapActionModeCallback(callback: ActionMode.Callback?): ActionMode.Callback? {
      // Unwrapping applies on every API level from 26, so a callback wrapped on 26–27 is still
      // found.
      return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
              callback is WrappedCallback) {
        callback.wrapped
      } else {
        callback
      }
    }

    @JvmStatic
    fun escapeBytes(bytes: ByteSequence): String {
      // The capacity is one char per byte; escapes only grow the builder.
      val builder = StringBuilder(bytes.size())
      for (i in 0 until bytes.size()) {
        val c: Byte = bytes.byteAt(i)
        // Quotes, backslash and the C control escapes get short forms. Printable ASCII 0x20–0x7E
        // is copied, and every other byte, including negative ones, is written as three octal
        // digits. The masks drop sign extension: 27 becomes "\033" and 0x80 becomes "\200".
        when (c.plus(0)) {
          39 -> builder.append("\\\'")
          34 -> builder.append("\\\"")
          92 -> builder.append("\\\\")
          7 -> builder.append("\\a")
          8 -> builder.append("\\b")
          9 -> builder.append("\\t")
          10 -> builder.append("\\n")
          11 -> builder.append("\\v")
          12 -> builder.append("\\f")
          13 -> builder.append("\\r")
          else -> if (c >= 0x20 && c <= 0x7E.toByte()) {
            builder.append(c.toInt().toChar())
          } else {
            // Other bytes are written as a three-digit octal escape
            builder.append('\\')
                    .append(((c.toInt() ushr 6 and 3) + 48).toChar())
                    .append(((c.toInt() ushr 3 and 7) + 48).toChar())
                    .append(((c.toInt() and 7) + 48).toChar())
          }
        }
      }
      return builder.toString()
    }
  }

  fun getMaxOffset(): Int =
    when (edge) {
      // The max offset is clamped so it is never negative; the min offset is not clamped.
      0 -> max(0, behavior.n + behavior.o)
      else -> max(0, behavior.m - behavior.l - behavior.o)
    }

  fun getMinOffset(): Int =
    when (edge) {
      0 -> -behavior.l - behavior.o
      else -> behavior.m
    }

  fun getViewOffset(view: View): Int =
    when (edge) {
      0 -> view.right + behavior.o
      else -> view.left - behavior.o
    }

}
