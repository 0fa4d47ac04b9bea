// Some members below call into kotlinx.coroutines internals.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.mp4

import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashSet

import kotlin.coroutines.Continuation

import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.updateUndispatchedCompletion
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext

import descriptors.TypeParameter
import descriptors.ValueParameter
import extractor.ExtractorInputHolder
import factory.ObjectFactory
import graph.Dfs
import parser.ParseUtils
import parser.ValueParser
import resolve.LazyAnnotations
import resolve.ResolverContext
import stream.ReadException
import stream.ValueReader
import structure.AnnotationOwner
import types.BoundProjection
import types.TypeAttributes
import types.TypeParameterUpperBoundEraser
import types.TypeProjection
import types.TypeRef
import types.Variance
import util.ParsableByteArray

/**
 * Bundles unrelated helpers in one open class: a graph-neighbour callback, a set factory, a
 * type-projection hook and a value-parser delegate as instance methods, with static helpers in the
 * companion. The largest routine, isSupportedMp4, walks atom headers from the start of an input,
 * widens its search window when it meets a moov atom, and reads the ftyp entries to decide whether
 * the stream is a supported MP4. The coroutine helper resume turns a task's state into a Result
 * and hands it to a continuation, optionally inside the continuation's thread context. The other
 * companion functions build or shrink lists and wrap integers into 0..65535.
 */
open class Mp4Parser : Dfs.Neighbors, ObjectFactory, ValueParser {

    /**
     * Every node is cast to ValueParameter, so any other type or null fails here; the neighbours
     * are the originals of the parameter's overridden descriptors.
     */
    override fun getNeighbors(current: Any?): Iterable<*> {
        val parameter = current as ValueParameter
        return parameter.getOverriddenDescriptors().map { it.getOriginal() }
    }

    /**
     * Each call returns a fresh LinkedHashSet, giving the caller its own insertion-ordered
     * collection with no duplicates.
     */
    override fun create(): Any {
        return LinkedHashSet<Any?>()
    }

    /**
     * The parameter, attributes and eraser are ignored; the result is always the already-erased
     * upper bound wrapped as an out projection, and subclasses may override this.
     */
    open fun computeProjection(
        parameter: TypeParameter?,
        typeAttr: TypeAttributes,
        typeParameterUpperBoundEraser: TypeParameterUpperBoundEraser,
        erasedUpperBound: TypeRef
    ): TypeProjection {
        return BoundProjection(erasedUpperBound, Variance.OUT_VARIANCE)
    }

    /**
     * Passes the reader and scale straight to ParseUtils.parse, so a ReadException from it
     * propagates unchanged.
     */
    @Throws(ReadException::class)
    override fun parse(reader: ValueReader?, scale: Float): Any? {
        return ParseUtils.parse(reader, scale)
    }

    companion object {
        /**
         * isSupported compares ftyp entries against these values one by one, so order does not
         * matter; a brand outside this table is accepted only by the 3gp or heic checks.
         */
        @JvmField
        val KNOWN_BOX_TYPES = intArrayOf(
            1769172845, 1769172786, 1769172787, 1769172788, 1769172789, 1769172790,
            1769172793, 1635148593, 1752589105, 1751479857, 1635135537, 1836069937, 1836069938, 862401121, 862401122,
            862417462, 862417718, 862414134, 862414646, 1295275552, 1295270176, 1714714144, 1801741417, 1295275600,
            1903435808, 1297305174, 1684175153, 1769172332, 1885955686
        )

        @JvmField
        val RESUME_TOKEN = Symbol("RESUME_TOKEN")

        /**
         * INSTANCE, DEFAULT and SHARED are three separate objects, so comparing them by identity
         * gives false.
         */
        @JvmField
        val INSTANCE = Mp4Parser()

        @JvmField
        val DEFAULT = Mp4Parser()

        @JvmField
        val SHARED = Mp4Parser()

        /**
         * The flag argument is always false here.
         */
        @JvmStatic
        fun resolveAnnotations(context: ResolverContext, annotationsOwner: AnnotationOwner): LazyAnnotations {
            return LazyAnnotations(context, annotationsOwner, false)
        }

        /**
         * Returns whether the input starts like an MP4 stream with a compatible brand and
         * whose fragmentation matches [allowFragmented].
         */
        @JvmStatic
        @Throws(IOException::class)
        fun isSupportedMp4(
            input: ExtractorInputHolder,
            allowFragmented: Boolean,
            acceptHeicBrand: Boolean
        ): Boolean {
            // A length of -1 means unknown; the window then stays at 4096 bytes and the moov
            // widening is never clamped.
            val inputLength: Long = input.length
            var bytesSearched = 0
            // Search at most 4096 bytes, or the whole input if it is shorter.
            var sizeToSearch = (if (inputLength != -1L && inputLength <= 4096L) inputLength else 4096L).toInt()
            val atomHeader = ParsableByteArray(64)
            var isFragmented = false
            var hasSupportedTrackType = false

            // bytesSearched counts headers plus skipped bodies; for a moov only its header is
            // counted, so the next pass reads moov's first child.
            while (bytesSearched < sizeToSearch) {

                // Read an atom header.
                atomHeader.reset(8)
                // If a header cannot be read, scanning ends and the verdict rests on what was
                // already found.
                if (!input.peekFully(0, atomHeader.data, 8, true)) {
                    break
                }
                var atomSize = atomHeader.readUnsignedLongToLong()
                var atomType = atomHeader.readInt()
                var headerSize = 8
                when {
                    atomSize == 1L -> {
                        // The extended atom size is declared after the atom type.
                        input.skipFully(8, 8, atomHeader.data)
                        headerSize = 16
                        atomHeader.setLimit(16)
                        atomSize = atomHeader.readLong()
                    }
                    atomSize == 0L -> {
                        // The atom is declared as lasting until the end of the input.
                        val endPosition = input.length
                        // With an unknown end the size stays 0, and the header check below then
                        // rejects the input.
                        if (endPosition != -1L) {
                            atomSize = endPosition - input.position + 8
                        }
                    }
                }

                // Check atom size; it needs to be at least the header size
                if (atomSize < headerSize) {
                    // A size smaller than its header, such as 4 with an 8-byte header, cannot be a
                    // real atom, so the input is rejected outright.
                    return false
                }

                bytesSearched += headerSize

                if (atomType == 1836019574) { // "moov"
                    // We have seen the moov atom. We increase the search size to make sure we don't miss an mvex atom
                    // because the moov's size exceeds the sniffing limit.
                    sizeToSearch += atomSize.toInt()
                    // Example: a 4096 window and a moov of 10000 give 14096, clamped to 12000 for
                    // a 12000-byte input.
                    if (inputLength != -1L && sizeToSearch > inputLength) {
                        // Make sure we don't go past the end of the input.
                        sizeToSearch = inputLength.toInt()
                    }
                    // Skipping the body handling lets moov's children, such as mvex, be read as
                    // atoms in turn.
                    continue
                }
                // Reached the moof or mvex fragmented atom, no need to search further
                if (atomType == 1836019558 /* "moof" */ || atomType == 1836475768 /* "mvex" */) {
                    // Any ftyp after this point is never read.
                    isFragmented = true
                    break
                }

                // Stop if the atom extends beyond the search range.
                if (bytesSearched + atomSize - headerSize >= sizeToSearch) {
                    // Example: window 4096, 4000 bytes counted after the header, atom size 112
                    // with an 8-byte header gives 4000 + 104 = 4104, so scanning stops without
                    // reading its body.
                    break
                }
                val atomDataSize: Int = atomSize.toInt() - headerSize
                bytesSearched += atomDataSize
                if (atomType == 1718909296) { // "ftyp"
                    // Fewer than 8 bytes cannot hold a major brand and a minor version.
                    if (atomDataSize < 8) {
                        return false
                    }
                    atomHeader.reset(atomDataSize)
                    input.skipFully(0, atomDataSize, atomHeader.data)
                    // Each 4-byte slot is one entry: for a 16-byte body, slot 0 is the major
                    // brand, slot 1 the minor version and slots 2 and 3 compatible brands; bytes
                    // past a multiple of 4 are ignored.
                    val brandsCount = atomDataSize / 4
                    for (i in 0 until brandsCount) {
                        if (i == 1) {
                            // This index refers to the minorVersion, not a brand, so skip it.
                            atomHeader.skipBytes(4)
                        } else {
                            val brand = atomHeader.readInt()
                            // Matches any brand whose upper three bytes equal the 3gp value,
                            // whatever its last byte; heic counts only when acceptHeicBrand is
                            // true.
                            if (brand ushr 8 == 0x00336770L.toInt() /* "3gp" */
                                || acceptHeicBrand && brand == 0x68656963 /* "heic" */
                            ) {
                                hasSupportedTrackType = true
                                break
                            } else if (isSupported(brand)) {
                                hasSupportedTrackType = true
                                break
                            }
                        }
                    }
                    // An ftyp with no accepted entry rejects at once, even if later atoms would
                    // show fragmentation.
                    if (!hasSupportedTrackType) {
                        return false
                    }
                } else if (atomDataSize != 0) {
                    input.skipRest(atomDataSize)
                }
            }
            // Needs both a supported brand and fragmentation equal to allowFragmented, so a
            // non-fragmented file fails when allowFragmented is true, and an input with no ftyp
            // inside the window returns false.
            return hasSupportedTrackType && (allowFragmented == isFragmented)
        }

        private fun isSupported(brand: Int): Boolean {
            for (knownBoxType in KNOWN_BOX_TYPES) {
                if (knownBoxType == brand) {
                    return true
                }
            }
            return false
        }

        /**
         * Returns -1 for an empty list.
         */
        @JvmStatic
        fun lastIndex(list: List<*>): Int {
            return list.size - 1
        }

        @JvmStatic
        fun listOf(vararg elements: Any?): List<Any?> {
            // Non-empty arguments come back as a fixed-size list backed by the vararg array, not a
            // copy.
            return if (elements.size > 0) elements.asList() else emptyList()
        }

        @JvmStatic
        fun arrayListOf(vararg elements: Any?): ArrayList<Any?> {
            // Always returns a new mutable list owned by the caller.
            return if (elements.size == 0) ArrayList() else ArrayList(elements.asList())
        }

        @JvmStatic
        fun listOfNotNull(element: Any?): List<Any?> {
            return if (element != null) singletonList(element) else emptyList()
        }

        @JvmStatic
        fun <T> resume(task: DispatchedTask<T>, delegate: Continuation<T>, undispatched: Boolean) {
            // The state is taken once, and both the exception check and the success value read
            // that same value, so the Result is either a failure or a success.
            val state = task.takeState()
            val exception = task.getExceptionalResult(state)
            val result = if (exception != null) {
                Result.failure<T>(exception)
            } else {
                Result.success(task.getSuccessfulResult<T>(state))
            }
            if (undispatched) {
                // Resume in place with the continuation's thread context applied.
                val dispatched = delegate as DispatchedContinuation<T>
                val continuation = dispatched.continuation
                val context = continuation.context
                // The old value is kept to restore the thread afterwards; NO_THREAD_ELEMENTS means
                // nothing was installed, so no undispatched completion is looked up.
                val oldValue = updateThreadContext(context, dispatched.countOrElement)
                val undispatchedCompletion = if (oldValue !== NO_THREAD_ELEMENTS) {
                    continuation.updateUndispatchedCompletion(context, oldValue)
                } else {
                    null
                }
                try {
                    dispatched.continuation.resumeWith(result)
                } finally {
                    // Runs in finally so the thread context is put back even when resumeWith
                    // throws, except when a completion exists and its clearThreadContext returns
                    // false.
                    if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                        restoreThreadContext(context, oldValue)
                    }
                }
            } else {
                // The dispatched path hands the result straight to the delegate without touching
                // thread context.
                delegate.resumeWith(result)
            }
        }

        @JvmStatic
        fun singletonList(element: Any?): List<Any?> {
            return Collections.singletonList(element)
        }

        @JvmStatic
        fun optimizeReadOnlyList(list: List<Any?>): List<Any?> {
            // Sizes 0 and 1 become fresh empty or singleton lists; larger lists are returned as
            // the same instance, so they keep whatever mutability the input had.
            return when (list.size) {
                0 -> emptyList()
                1 -> singletonList(list[0])
                else -> list
            }
        }

        @JvmStatic
        fun throwIndexOverflow() {
            // Always throws and never returns normally.
            throw ArithmeticException("Index overflow has happened.")
        }

        // Wraps the value into the range 0..65535.
        @JvmStatic
        fun positiveMod65536(value: Int): Int {
            // Kotlin's % keeps the dividend's sign, so negatives are shifted up: -1 gives -1 and
            // then 65535, while 70000 gives 4464 directly.
            val remainder = value % 65536
            return if (remainder < 0) remainder + 65536 else remainder
        }
    }
}
