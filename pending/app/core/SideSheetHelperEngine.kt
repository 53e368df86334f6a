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
// read obfuscated members of SideSheetBehavior and names the first commit does not declare. The voice
// overlay's first form (drawVoiceIndicator, animateVoiceVisibility, drawVoiceStatusText: Compose written
// as compiled, over restarter and content classes and voice states the first commit does not declare)
// is here too; SideSheetHelper draws the overlay with real Compose instead. This file stays out of the
// build (pending/).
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

    @JvmField
    var holder: Holder? = null

    @JvmStatic
    fun drawVoiceIndicator(state: VoiceState, level: Float, composer: UiComposer, changed: Int) {
      composer.beginRestartGroup(1513295803)
      val dirty = (if (composer.changedObject(state)) 4 else 2) or changed or
          (if (composer.changedFloat(level)) 32 else 16)
      // Skip only when state reports "unchanged" (2), level reports "unchanged" (16) and bit 1 is
      // clear. 0x13 masks exactly those three bits and 18 is 2 + 16.
      if ((dirty and 0x13) == 18 && composer.isSkipping()) {
        composer.skipGroup()
      } else {
        composer.beginReplaceGroup(1568299775)
        val colors = composer.consumeLocal(ThemeLocals.colors) as ThemeColors
        composer.endGroup(false)
        // The scale moves between 1.0 and 1.2 with a 600 ms tween and repeats indefinitely. It is
        // read only while the glow is drawn.
        val pulse = ComposeUtils.animateValue(
            ComposeUtils.rememberTransition(0, composer), 1.0f, 1.2f,
            AnimationSpecs.infiniteRepeat(AnimationSpecs.tween(600, 0, Easings.defaultEasing, 2), 4),
            composer, 29112, 0
        )
        // The pulsing glow is only drawn while starting or listening
        val active = state is VoiceListening || state is VoiceStarting
        val searching = state is VoiceSearching
        val failed = state is VoiceError
        val base = BaseModifier.empty
        // The 120 box leaves room for the glow around the 80 surface.
        val boxModifier = androidx.compose.foundation.layout.c.k(base, 120f)
        val policy = BoxLayouts.boxPolicy(Alignments.center, false)
        val keyHash = composer.compoundKey.hashCode()
        val locals = composer.currentLocalMap()
        val nodeModifier = ComposeUtils.materialize(composer, boxModifier)
        val factory = NodeSetters.nodeFactory
        composer.beginNode()
        if (composer.inserting) {
          composer.createNode(factory)
        } else {
          composer.useNode()
        }
        NodeUpdates.update(policy, composer, NodeSetters.setPolicy)
        NodeUpdates.update(locals, composer, NodeSetters.setLocals)
        val setKeyHash = NodeSetters.setKeyHash
        // The key hash is written only on insert or when it differs from the remembered one, which
        // avoids redundant node updates.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
          ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        NodeUpdates.update(nodeModifier, composer, NodeSetters.setModifier)
        composer.beginReplaceGroup(109146308)
        if (active) {
          // The glow grows with level from the 80 surface size to the 120 box size. At level 0.5
          // it is 100, and with pulse 1.2 it reaches 120.
          val glowModifier = ComposeUtils.clipTo(
              scaled(
                  androidx.compose.foundation.layout.c.k(base, 40 * level + 80),
                  if (active) (pulse.state.value as Number).toFloat() else 1.0f
              ),
              ShapeStyles.circle
          )
          // The radial fade runs from 30% accent to 10% accent to fully transparent at the edge.
          val stops = arrayOf(
              UiColor(UiColor.withAlpha(0.3f, colors.accent)),
              UiColor(UiColor.withAlpha(0.1f, colors.accent)),
              UiColor(UiColor.transparent)
          )
          BoxLayouts.emptyBox(
              androidx.compose.foundation.a.a(glowModifier, GradientBrush(ListUtils.arrayToList(stops))),
              composer, 0
          )
        }
        composer.endGroup(false)
        // Colour priority: error first, then searching, then active, otherwise the plain surface.
        Surfaces.surface(
            androidx.compose.foundation.layout.c.k(base, 80f), ShapeStyles.circle,
            if (failed) colors.error else if (searching) colors.highlight else if (active) colors.accent else colors.surface,
            0L, 0.0f, 0.0f, null,
            CommonUtils.composableLambda(-1830955172, IndicatorContent(searching, colors, failed, 1), composer),
            composer, 12582918, 120
        )
        composer.endGroup(true)
      }
      // A returned scope gets a block that reruns this function with the same arguments and the
      // caller's original changed flags.
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.updateBlock = IndicatorRestarter(state, level, changed, 1)
      }
    }

    @JvmStatic
    fun animateVoiceVisibility(
      state: VoiceState,
      level: Float,
      visible: Boolean,
      transcript: String?,
      hint: String?,
      modifier: UiModifier?,
      composer: UiComposer,
      changed: Int
    ) {
      composer.beginRestartGroup(-1541421815)
      val dirty = changed or (if (composer.changedObject(state)) 4 else 2) or
          (if (composer.changedFloat(level)) 32 else 16) or
          (if (composer.changedBoolean(visible)) 256 else 128) or
          (if (composer.changedObject(transcript)) 2048 else 1024) or
          (if (composer.changedObject(hint)) 16384 else 8192) or 0x30000
      // Skipping needs every argument slot to read "unchanged" and bit 1 to be clear. 74898 is
      // 0x12493 without bit 1. The 0x30000 always ORed in sets 0x10000, so the modifier slot never
      // blocks a skip.
      val usedModifier: UiModifier?
      if ((0x12493 and dirty) == 74898 && composer.isSkipping()) {
        composer.skipGroup()
        usedModifier = modifier
      } else {
        // Both directions use a 200 ms fade. Entry scales in from 0.8.
        val enter = Transitions.fadeIn(AnimationSpecs.tween(200, 0, null, 6), 2)
            .combine(Transitions.scaleIn(null, 0.8f, 5))
        val exit = Transitions.fadeOut(AnimationSpecs.tween(200, 0, null, 6), 2)
            .combine(Transitions.scaleOut())
        // The visible flags sit at 128/256, and shifting by 6 moves them to 2/4. For example, a
        // changed visible gives 256 shr 6 = 4. The 0xe mask keeps only that slot.
        androidx.compose.animation.b.b(
            visible, androidx.compose.foundation.layout.c.c, enter, exit, null,
            CommonUtils.composableLambda(-53483727, VoicePanelContent(state, level, transcript, hint), composer),
            composer, (dirty shr 6 and 0xe) or 0x30d80, 16
        )
        // A skipped pass hands the caller's modifier to the restarter; a full pass hands the empty
        // one.
        usedModifier = BaseModifier.empty
      }
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.updateBlock = VisibilityRestarter(state, level, visible, transcript, hint, usedModifier, changed)
      }
    }

    @JvmStatic
    fun drawVoiceStatusText(
      state: VoiceState,
      transcript: String,
      hint: String,
      composer: UiComposer,
      changed: Int
    ) {
      composer.beginRestartGroup(-776129143)
      val dirty = changed or (if (composer.changedObject(state)) 4 else 2)
      // This is set before the skip check, so a skipped pass never reads state's partial text.
      var shownText = transcript
      // The same skip rule applies over three slots: 0x93 masks the state, transcript and hint
      // flags plus bit 1, and 146 is 2 + 16 + 128.
      if (((dirty or (if (composer.changedObject(transcript)) 32 else 16) or
              (if (composer.changedObject(hint)) 256 else 128)) and 0x93) == 146 && composer.isSkipping()) {
        composer.skipGroup()
      } else {
        composer.beginReplaceGroup(1568299775)
        val colors = composer.consumeLocal(ThemeLocals.colors) as ThemeColors
        composer.endGroup(false)
        val listening = state is VoiceListening
        if (listening) {
          // While listening the recognised text replaces the given transcript
          shownText = (state as VoiceListening).partialText ?: ""
        }
        val spacing = 12f
        val columnPolicy = Columns.columnPolicy(Spacings.spaced(spacing), Alignments.centerHorizontally, composer, 54)
        val keyHash = composer.compoundKey.hashCode()
        val locals = composer.currentLocalMap()
        val base = BaseModifier.empty
        val columnModifier = ComposeUtils.materialize(composer, base)
        val factory = NodeSetters.nodeFactory
        composer.beginNode()
        if (composer.inserting) {
          composer.createNode(factory)
        } else {
          composer.useNode()
        }
        val setPolicy = NodeSetters.setPolicy
        NodeUpdates.update(columnPolicy, composer, setPolicy)
        val setLocals = NodeSetters.setLocals
        NodeUpdates.update(locals, composer, setLocals)
        val setKeyHash = NodeSetters.setKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
          ComposeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        val setModifier = NodeSetters.setModifier
        NodeUpdates.update(columnModifier, composer, setModifier)
        // Any state outside these five types throws, so adding a VoiceState type needs a branch
        // here.
        val title = if (state is VoiceIdle) {
          "Voice Control"
        } else if (state is VoiceStarting) {
          "Starting..."
        } else if (listening) {
          "Listening..."
        } else if (state is VoiceSearching) {
          "Searching..."
        } else {
          if (state !is VoiceError) {
            throw NoBranchMatchedException()
          }
          "Error"
        }
        val typographyLocal = TypographyLocals.typography
        val titleStyle = TextAppearance.copyWithDefaults(
            (composer.consumeLocal(typographyLocal) as TextStyles).title,
            0L, 0L, FontWeights.emphasis, null, 0L, 0L, null, 16777211
        )
        Texts.text(title, null, colors.textPrimary, 0L, null, null, null, 0L, null, 0L, 0, false, 0, 0,
            titleStyle, composer, 0, 0, 65530)
        composer.beginReplaceGroup(922976371)
        // A null partial text becomes "" above and so hides the chip. An error hides it even when
        // text is present.
        if (shownText.length > 0 && state !is VoiceError) {
          Surfaces.surface(null, ShapeStyles.rounded(spacing), colors.surface, 0L, 0.0f, 0.0f, null,
              CommonUtils.composableLambda(927154229, TextChipContent(shownText, colors, 8), composer),
              composer, 12582912, 121)
        }
        composer.endGroup(false)
        composer.beginReplaceGroup(922995278)
        val failed = state is VoiceError
        if (failed) {
          val message = (state as VoiceError).message
          val bodyStyle = (composer.consumeLocal(typographyLocal) as TextStyles).body
          Texts.text(message, null, colors.error, 0L, null, null, null, 0L, TextAlignment(3), 0L, 0, false, 0, 0,
              bodyStyle, composer, 0, 0, 65018)
        }
        composer.endGroup(false)
        val gap = 8f
        Spacers.spacer(composer, androidx.compose.foundation.layout.c.f(base, gap))
        val rowPolicy = Rows.rowPolicy(Spacings.spaced(gap), Alignments.centerVertically, composer, 54)
        val rowKeyHash = composer.compoundKey.hashCode()
        val rowLocals = composer.currentLocalMap()
        val rowModifier = ComposeUtils.materialize(composer, base)
        composer.beginNode()
        if (composer.inserting) {
          composer.createNode(factory)
        } else {
          composer.useNode()
        }
        NodeUpdates.update(rowPolicy, composer, setPolicy)
        NodeUpdates.update(rowLocals, composer, setLocals)
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
          ComposeHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        NodeUpdates.update(rowModifier, composer, setModifier)
        IconViews.icon(SharedUtils.voiceIcon(), null, androidx.compose.foundation.layout.c.k(base, 16f),
            colors.textSecondary, composer, 432, 0)
        // The caller's hint is shown only while listening; every other state uses fixed text.
        val hintText = if (state is VoiceStarting) "Preparing..."
            else if (listening) hint
            else if (failed) "Press OK to try again"
            else "Long press OK for voice control"
        val captionStyle = (composer.consumeLocal(typographyLocal) as TextStyles).caption
        Texts.text(hintText, null, colors.textSecondary, 0L, null, null, null, 0L, TextAlignment(3), 0L, 0, false, 0, 0,
            captionStyle, composer, 0, 0, 65018)
        // The first call closes the row node, the second closes the column node.
        composer.endGroup(true)
        composer.endGroup(true)
      }
      val scope = composer.endRestartGroup()
      if (scope != null) {
        scope.updateBlock = ComposeRestarter(changed, 17, state, transcript, hint)
      }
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
