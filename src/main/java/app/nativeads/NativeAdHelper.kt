/*
 * Top-level helpers covering kotlinx.serialization polymorphic decoding, descriptor resolution and
 * write-mode selection, coroutine resumption through a dispatcher or an event loop, removal of
 * Room FTS sync triggers, typeface style mapping and display scale creation. decodePolymorphic
 * relies on getClassDiscriminator, which reads the discriminator field name, while chooseWriteMode
 * relies on resolveDescriptor so that contextual and inline wrappers do not hide a map key's real
 * kind. resumeCancellableWith pairs g0 and e0 calls on the event loop and must keep them balanced
 * on every exit path. The remaining functions and values stand alone.
 */
package app.nativeads

import android.content.Context
import android.database.Cursor
import android.graphics.Typeface
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.activity.p_2
import androidx.sqlite.db.SupportSQLiteDatabase

import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.ironsource.sdk.mediation.R

import kotlin.coroutines.Continuation

import kotlinx.coroutines.Job
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.capturedKClass
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonClassDiscriminator
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.modules.SerializersModule

import l5.o_2

import s6.g_2

import y2.x
import y2.z

import z0.n_2

import livewallpaper.transparent.transparentscreen.edgelighting.digitalclock.R.id as ViewIds

/**
 * Density and fontScale are read when the function is called, so the returned object does not
 * follow later configuration changes.
 */
fun Context.createDisplayScale(): b1.c_2 {
    val density = resources.displayMetrics.density
    val fontScale = resources.configuration.fontScale
    return b1.c_2(density, fontScale)
}

val stateNone = g_2("NONE", 1)
val statePending = g_2("PENDING", 1)

val emptyDescriptors: Array<Continuation<Unit>> = emptyArray()

/**
 * The identity check keeps a throwable from being passed to jg.b_2.a.a together with itself.
 */
public fun suppressException(e: Throwable, exception: Throwable) {
    if (e !== exception) {
        jg.b_2.a.a(e, exception)
    }
}

/**
 * Unwraps layers that do not fix the encoding shape. A contextual descriptor resolves through the
 * module by its captured KClass with no type arguments and falls back to itself if nothing is
 * registered. An inline descriptor recurses into its single wrapped element, so nested inline
 * classes unwrap fully.
 */
fun SerialDescriptor.resolveDescriptor(module: SerializersModule): SerialDescriptor {
    return if (kind == SerialKind.CONTEXTUAL) {
       val serializer = capturedKClass?.let {
           module.getContextual(kClass = it, typeArgumentsSerializers = emptyList())
       }
       serializer?.descriptor?.resolveDescriptor(module) ?: this
    } else if (isInline) {
       getElementDescriptor(0).resolveDescriptor(module)
    } else {
       this
    }
}

/**
 * Stops at the first null, so requireNoNulls("a", null, null) reports "at index 1". An empty call
 * returns normally.
 */
fun requireNoNulls(vararg elements: Any?) {
   for (index in elements.indices) {
       if (elements[index] == null) {
           throw NullPointerException(buildString {
               append("at index ")
               append(index)
           })
       }
   }
}

/**
 * Enum and primitive kinds fail with explanatory messages, and a polymorphic kind fails the check.
 * All other kinds pass.
 */
fun SerialKind.checkPolymorphicKind() {
   if (this === SerialKind.ENUM) {
       throw IllegalStateException("Enums cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead")
   }
   if (this is PrimitiveKind) {
       throw IllegalStateException("Primitives cannot be serialized polymorphically with 'type' parameter. You can use 'JsonBuilder.useArrayPolymorphism' instead")
   }
   check(this !is PolymorphicKind) { "Actual serializer for polymorphic cannot be polymorphic itself" }
}

/**
 * A JsonClassDiscriminator annotation on the descriptor overrides the configured name, and the
 * first one found wins.
 */
fun SerialDescriptor.getClassDiscriminator(json: Json): String {
       return annotations.filterIsInstance<JsonClassDiscriminator>()
       .firstOrNull()?.discriminator ?: json.configuration.classDiscriminator
}

// Null sorts before any value; identical references are equal.
@Suppress("UNCHECKED_CAST")
fun compareNullable(first: Comparable<*>?, second: Comparable<*>?): Int {
   if (first === second) {
       return 0
   }
   if (first == null) {
       return -1
   }
   if (second == null) {
       return 1
   }
   // Both values are non-null here, so the first value's natural order decides, e.g.
   // compareNullable(2, 5) is negative.
   return (first as Comparable<Any>).compareTo(second)
}

@Suppress("UNCHECKED_CAST")
public fun <T> JsonDecoder.decodePolymorphic(deserializer: DeserializationStrategy<T>): T {
   // Serializers that are not polymorphic, and the array polymorphism mode, bypass the
   // discriminator lookup entirely.
   if (deserializer !is AbstractPolymorphicSerializer<*> || json.configuration.useArrayPolymorphism) {
       return deserializer.deserialize(this)
   }

   val discriminator = deserializer.descriptor.getClassDiscriminator(json)
   // The whole element is decoded as a tree first, because the discriminator can appear anywhere
   // among the object's keys.
   val jsonTree = decodeJsonElement()
   val descriptor = deserializer.descriptor

   if (jsonTree !is JsonObject) {
       throw p_2.e(
           -1, "Expected " + JsonObject::class + " as the serialized body of ${descriptor.serialName}, " +
                   "but had ${jsonTree::class}")
   }
   // A missing key or a JSON null gives a null type. jsonPrimitive throws if the field holds an
   // object or an array.
   val type = jsonTree[discriminator]?.jsonPrimitive?.contentOrNull

   // A null type is still passed to the lookup. If no serializer comes back, the message names the
   // case, e.g. type "dog" gives "class discriminator 'dog'".
   val actualSerializer = deserializer.findPolymorphicSerializerOrNull(this, type) ?: run {
       val discriminator = if (type == null) {
           "missing class discriminator ('null')"
       } else {
           "class discriminator '$type'"
       }
       throw p_2.f(jsonTree.toString(), -1, "Polymorphic serializer was not found for $discriminator")
   }

   // The tree, the discriminator name and the subclass descriptor go to kh.s, whose m call builds
   // the value.
   return kh.s(json, jsonTree, discriminator, actualSerializer.descriptor).m(actualSerializer) as T
}

/**
 * Trigger names are collected and the cursor is closed before any DROP runs. Only names with the
 * room_fts_content_sync_ prefix are dropped, and IF EXISTS tolerates a trigger that has already
 * gone.
 */
fun SupportSQLiteDatabase.dropFtsSyncTriggers() {
   val existingTriggers = mutableListOf<String>()
   query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
       while (cursor.moveToNext()) {
           existingTriggers.add(cursor.getString(0))
       }
   }
   existingTriggers.filter {
       it.startsWith("room_fts_content_sync_")
   }.forEach { triggerName ->
       execSQL("DROP TRIGGER IF EXISTS $triggerName")
   }
}

@Suppress("UNCHECKED_CAST")
public fun AbstractPolymorphicSerializer<Any>.findPolymorphicSerializer(
   encoder: Encoder,
   value: Any
): SerializationStrategy<Any> {
   // When no subclass serializer is registered, cg.u_2.A receives the simple name, or the class's
   // toString for classes without one, together with baseClass.
   return encoder.serializersModule.getPolymorphic(baseClass, value) ?: run {
       val subClass = value::class
       cg.u_2.A(subClass.simpleName ?: subClass.toString(), baseClass)
   }
}

/**
 * Crossing the n_2.d threshold selects bold, and useEmoji equal to 1 selects italic. For example,
 * a weight at or above n_2.d with useEmoji 1 gives BOLD_ITALIC, and a weight below it with 0 gives
 * NORMAL.
 */
fun n_2.matchFontWeight(useEmoji: Int): Int {
   val isFontWeightAtLeast600 = this >= n_2.d
   val isItalic = useEmoji == 1

   return when {
       isFontWeightAtLeast600 && isItalic -> Typeface.BOLD_ITALIC
       isFontWeightAtLeast600 -> Typeface.BOLD
       isItalic -> Typeface.ITALIC
       else -> Typeface.NORMAL
   }
}

fun x.queryCursor(supportSQLiteQuery: z): Cursor {
   return m(supportSQLiteQuery, null)
}

@Suppress("UNCHECKED_CAST")
public fun <T> Continuation<T>.resumeCancellableWith(
   result: Result<T>,
   onCancellation: ((cause: Throwable) -> Unit)?,
) {
   when (this) {
       is ch.g_2<*> -> {
           val exception = result.exceptionOrNull()
           var cancelled = false
           // A success with a handler is wrapped with that handler by xg.q_2, a failure becomes
           // xg.p_2(false, exception), and a plain success stays the raw value.
           val state: Any? = if (exception == null) {
               if (onCancellation != null) xg.q_2(result.getOrNull(), onCancellation) else result.getOrNull()
           } else {
               xg.p_2(false, exception)
           }
           val dispatcher = this.f
           if (dispatcher.d0()) {
               // h and e are assigned before handing off to f.g, so the continuation carries its
               // state when it is handed over.
               this.h = state
               this.e = 1
               this.f.g(context, this)
           } else {
               val eventLoop = xg.p1_2.a()
               if (eventLoop.h0()) {
                   // Queue on the running event loop instead of resuming in place
                   this.h = state
                   this.e = 1
                   eventLoop.f0(this)
               } else {
                   // Every exit path of this branch must end with a matching e0(true), including
                   // the rethrow below.
                   eventLoop.g0(true)
                   try {
                       val job = context[Job]
                       // For an inactive Job, the cancellation cause replaces the result and the
                       // delegate never receives the original value.
                       if (job != null && !job.isActive) {
                           val cause = job.getCancellationException()
                           b(state, cause)
                           resumeWith(Result.failure(cause))
                           cancelled = true
                       }
                       if (!cancelled) {
                           val delegate = this.g
                           val countOrElement = this.i
                           val delegateContext = delegate.context
                           // The delegate context is installed for the resume and restored in the
                           // finally block, unless an undispatched completion exists whose l0
                           // returns false.
                           val oldValue = ch.x.c(delegateContext, countOrElement)
                           val undispatchedCompletion = if (oldValue !== ch.x.a_5) {
                               xg.u_2.c(delegate, delegateContext, oldValue)
                           } else {
                               null
                           }
                           try {
                               (this.g as Continuation<T>).resumeWith(result)
                           } finally {
                               if (undispatchedCompletion == null || undispatchedCompletion.l0()) {
                                   ch.x.a(delegateContext, oldValue)
                               }
                           }
                       }
                       // Drain the tasks queued while resuming
                       while (eventLoop.j0()) {}
                   } catch (failure: Throwable) {
                       try {
                           // Failures during the resume or the drain go to i. If i itself throws,
                           // e0 runs first and the error is rethrown.
                           i(failure, null)
                       } catch (fatal: Throwable) {
                           eventLoop.e0(true)
                           throw fatal
                       }
                   }
                   eventLoop.e0(true)
               }
           }
       }
       else -> resumeWith(result)
   }
}

/**
 * Positions matter to any TypedArray built from this list: index 0 is minWidth and index 2 is
 * cardBackgroundColor.
 */
val Undefined = intArrayOf(
        android.R.attr.minWidth, android.R.attr.minHeight, R.attr.cardBackgroundColor,
        R.attr.cardCornerRadius, R.attr.cardElevation, R.attr.cardMaxElevation,
        R.attr.cardPreventCornerOverlap, R.attr.cardUseCompatPadding, R.attr.contentPadding,
        R.attr.contentPaddingBottom, R.attr.contentPaddingLeft,
        R.attr.contentPaddingRight, R.attr.contentPaddingTop
)

val stateUndefined: g_2 = g_2("UNDEFINED", 1)

val stateReusableClaimed: g_2 = g_2("REUSABLE_CLAIMED", 1)

/**
 * Binary search over h for x+1, with the upper bound taken from g's size. With h = [1, 3, 5] and x
 * = 3, the search for 4 ends with lowerIndex 2.
 */
public fun oi.z.indexOfSorted (x: Int): Int {
   val array = h
   var lowerIndex = 0
   val x1 = x+1
   var upperIndex = g.size - 1
   while (lowerIndex <= upperIndex) {
       val midIndex = (lowerIndex + upperIndex) ushr 1 // safe from overflows
       val midVal = array[midIndex]

       when {
           midVal < x1 -> lowerIndex = midIndex + 1
           midVal > x1 -> upperIndex = midIndex - 1
           else -> return midIndex // key found
       }
   }
   // Because lowerIndex is never negative, this value is always negative, so inv() returns
   // lowerIndex, which is the insertion point.
   val binarySearch = -lowerIndex - 1
   return if (binarySearch < 0) { binarySearch.inv() } else binarySearch
}

/**
 * Polymorphic gives 4 and a list gives 2. A map gives 3 when its resolved key is primitive or
 * enum, e.g. Map<String, Int>. A structured key gives 2 only if allowStructuredMapKeys is set and
 * throws otherwise. Any other kind gives 1.
 */
public fun chooseWriteMode(desc: SerialDescriptor, json: Json): Int {
   return when {
       desc.kind is PolymorphicKind -> 4
       desc.kind == StructureKind.LIST -> 2
       desc.kind == StructureKind.MAP ->  {
           val keyDescriptor = desc.getElementDescriptor(0).resolveDescriptor(json.serializersModule)
           when {
                keyDescriptor.kind is PrimitiveKind ||
                        keyDescriptor.kind == SerialKind.ENUM -> 3
               !json.configuration.allowStructuredMapKeys -> throw p_2.d(keyDescriptor)
               else -> 2
           }
       }
       else -> 1
   }
}

public inline fun Int.isSpecialMode () : Boolean {
      return this == 2 || this == 7 || this == 3
}
/**
 * Mode 5 accepts only 5, mode 6 accepts 6 or 5, and mode 4 accepts only 4. Mode 3 rejects 2, 7, 1
 * and 8, and mode 2 rejects 1 and 8. For example, 3.isIncompatibleMode(7) is true while
 * 6.isIncompatibleMode(5) is false.
 */
public inline fun Int.isIncompatibleMode (mode: Int) : Boolean {
         if (this == 5) {
             if (mode != 5) return true
         }
         if (this == 6) {
             if (mode != 6 && mode != 5) return true
         }
         if (this == 4 && mode != 4) return true
         if (this == 3 && (mode == 2 || mode == 7 || mode == 1 || mode == 8)) {
             return true
         }
         if (this == 2 && (mode == 1 || mode == 8)) {
             return true
         }
    return false
}

class NativeAdHelper : o_2 {
    override fun c(adData: Any?): FloatArray {
        throw NullPointerException()
    }

    override fun d(adData: Any?): FloatArray {
        throw NullPointerException()
    }

    override fun n() {
        throw NullPointerException()
    }

}
