/*
 * Part of the Cloud Firestore stand-in (see FirebaseFirestore.kt): what the real client's
 * CustomClassMapper and value ordering do. Objects are stored as Firestore stores them (integers as
 * Long, floating numbers as Double, Date as Timestamp, beans as maps of their JavaBean properties),
 * read back into beans by the same property names, and compared in Firestore's type order.
 */
package com.google.firebase.firestore

import com.google.firebase.Timestamp
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.Date
import java.util.concurrent.ConcurrentHashMap

/** Encodes a value to store; a document must encode to a map. */
internal fun encode(value: Any?): Any? = when (value) {
    null, is String, is Boolean, is Long, is Double, is Timestamp, is FieldValue -> value
    is Int -> value.toLong()
    is Float -> value.toDouble()
    is Date -> Timestamp(value)
    is Map<*, *> -> value.entries.associateTo(HashMap()) { (key, item) ->
        require(key is String) { "Could not serialize object. Maps with non-string keys are not supported" }
        key to encode(item)
    }
    is List<*> -> value.map { encode(it) }
    is Number, is Char, is Collection<*>, is Array<*> ->
        throw IllegalArgumentException("Could not serialize object. ${value.javaClass.simpleName} values are not supported")
    else -> Bean.of(value.javaClass).let { bean ->
        bean.properties.values.associateWithTo(HashMap()) { name ->
            val getter = bean.getters[name]
            encode(if (getter != null) getter.invoke(value) else bean.fields.getValue(name).get(value))
        }
    }
}

/** A transform applied when an update is written: increment(n) adds n to the stored number (none counts as 0). */
class FieldValue private constructor(internal val delta: Long) {
    companion object {
        @JvmStatic fun increment(l: Long) = FieldValue(l)
    }
}

@Suppress("UNCHECKED_CAST")
internal fun encodeDocument(data: Any): Map<String, Any?> = encode(data) as? Map<String, Any?>
    ?: throw IllegalArgumentException("Invalid data. Data must be a Map<String, Object> or a suitable POJO object, but it was of type: ${data.javaClass.name}")

/** Builds a [type] from a stored map: setters first, then fields; unknown names are ignored. */
internal fun <T> decode(data: Map<String, Any?>, type: Class<T>): T {
    val bean = Bean.of(type)
    val constructor = try {
        type.getDeclaredConstructor()
    } catch (e: NoSuchMethodException) {
        throw RuntimeException("Could not deserialize object. Class ${type.name} does not define a no-argument constructor.")
    }
    constructor.isAccessible = true
    val result = constructor.newInstance()
    for ((name, value) in data) {
        val setter = bean.setters[name]
        val field = bean.fields[name]
        if (setter != null) setter.invoke(result, convert(value, setter.genericParameterTypes[0]))
        else field?.set(result, convert(value, field.genericType))
    }
    return result
}

private fun convert(value: Any?, type: Type): Any? {
    if (value == null) return null
    if (type is WildcardType) return convert(value, type.upperBounds[0])
    if (type is ParameterizedType) {
        val raw = type.rawType as Class<*>
        val arguments = type.actualTypeArguments
        return when {
            List::class.java.isAssignableFrom(raw) && value is List<*> -> value.mapTo(ArrayList()) { convert(it, arguments[0]) }
            Map::class.java.isAssignableFrom(raw) && value is Map<*, *> ->
                value.entries.associateTo(HashMap()) { it.key to convert(it.value, arguments[1]) }
            else -> fail("Can't convert object of type ${value.javaClass.name} to type $type")
        }
    }
    val target = (type as? Class<*> ?: return value).kotlin.javaObjectType
    val number = value as? Number
    return when {
        target == Integer::class.java && number != null ->
            if (number.toDouble() in Int.MIN_VALUE.toDouble()..Int.MAX_VALUE.toDouble()) number.toInt()
            else fail("Numeric value out of 32-bit integer range: $number. Did you mean to use a long or double instead of an int?")
        target == java.lang.Long::class.java && number != null -> number.toLong()
        target == java.lang.Double::class.java && number != null -> number.toDouble()
        target == java.lang.Float::class.java && number != null -> number.toFloat()
        target == Date::class.java && value is Timestamp -> value.toDate()
        target.isInstance(value) -> value
        value is Map<*, *> && !target.name.startsWith("java.") -> @Suppress("UNCHECKED_CAST") decode(value as Map<String, Any?>, target)
        else -> fail("Failed to convert value of type ${value.javaClass.name} to ${target.simpleName}")
    }
}

private fun fail(message: String): Nothing = throw RuntimeException("Could not deserialize object. $message")

/**
 * A class's JavaBean properties as the real mapper finds them: public get/is getters and public
 * fields name the properties ("getPName" is "pname", Kotlin's "isPurchased" is "purchased"); setters
 * of any visibility, and fields whose names match a property in any case, are used to read them back.
 */
private class Bean(type: Class<*>) {
    val properties = HashMap<String, String>()
    val getters = HashMap<String, Method>()
    val setters = HashMap<String, Method>()
    val fields = HashMap<String, Field>()

    init {
        for (method in type.methods) {
            if ((method.name.startsWith("get") || method.name.startsWith("is")) && method.parameterCount == 0 &&
                method.returnType != Void.TYPE && usable(method.modifiers) && method.declaringClass != Any::class.java
            ) {
                getters[add(property(method.name))] = method.also { it.isAccessible = true }
            }
        }
        for (field in type.fields) {
            if (usable(field.modifiers) && !Modifier.isTransient(field.modifiers)) fields[add(field.name)] = field
        }
        var current: Class<*>? = type
        while (current != null && current != Any::class.java) {
            for (method in current.declaredMethods) {
                if (!method.name.startsWith("set") || method.parameterCount != 1 || method.returnType != Void.TYPE ||
                    Modifier.isStatic(method.modifiers)
                ) continue
                val name = property(method.name)
                val existing = properties[name.lowercase()] ?: continue
                if (existing != name) {
                    throw RuntimeException("Found setter on ${current.name} with invalid case-sensitive name: ${method.name}")
                }
                setters.getOrPut(name) { method.also { it.isAccessible = true } }
            }
            for (field in current.declaredFields) {
                if (properties.containsKey(field.name.lowercase()) && !Modifier.isStatic(field.modifiers)) {
                    fields.getOrPut(field.name) { field.also { it.isAccessible = true } }
                }
            }
            current = current.superclass
        }
        if (properties.isEmpty()) throw RuntimeException("No properties to serialize found on class ${type.name}")
    }

    private fun usable(modifiers: Int) = Modifier.isPublic(modifiers) && !Modifier.isStatic(modifiers)

    private fun add(name: String): String {
        val existing = properties.put(name.lowercase(), name)
        if (existing != null && existing != name) {
            throw RuntimeException("Found two getters or fields with conflicting case sensitivity for property: ${name.lowercase()}")
        }
        return name
    }

    /** "getPName" → "pname", "isVideo" → "video": the prefix goes, then the leading capitals are lowered. */
    private fun property(methodName: String): String {
        val stripped = methodName.removePrefix(if (methodName.startsWith("is")) "is" else methodName.take(3))
        val capitals = stripped.takeWhile { it.isUpperCase() }.length
        return stripped.take(capitals).lowercase() + stripped.drop(capitals)
    }

    companion object {
        private val cache = ConcurrentHashMap<Class<*>, Bean>()

        fun of(type: Class<*>): Bean = cache.getOrPut(type) { Bean(type) }
    }
}

private fun rank(value: Any?) = when (value) {
    null -> 0
    is Boolean -> 1
    is Number -> 2
    is Timestamp -> 3
    is String -> 4
    is List<*> -> 8
    is Map<*, *> -> 9
    else -> 5
}

/** Compares stored values in Firestore's order: null, booleans, numbers, timestamps, strings, arrays, maps. */
internal fun compareStored(a: Any?, b: Any?): Int {
    val byType = rank(a).compareTo(rank(b))
    if (byType != 0) return byType
    return when (a) {
        is Boolean -> a.compareTo(b as Boolean)
        is Long -> if (b is Long) a.compareTo(b) else a.toDouble().compareTo((b as Number).toDouble())
        is Number -> a.toDouble().compareTo((b as Number).toDouble())
        is Timestamp -> a.compareTo(b as Timestamp)
        is String -> a.compareTo(b as String)
        is List<*> -> compareLists(a, b as List<*>)
        is Map<*, *> -> compareLists(entries(a), entries(b as Map<*, *>))
        else -> 0
    }
}

/** Same type (in Firestore's order) as [b]: range filters only match values of the filter's type. */
internal fun sameType(a: Any?, b: Any?) = rank(a) == rank(b)

private fun entries(map: Map<*, *>) = map.entries.sortedBy { it.key as String }.flatMap { listOf(it.key, it.value) }

private fun compareLists(a: List<*>, b: List<*>): Int {
    for (i in 0 until minOf(a.size, b.size)) {
        val result = compareStored(a[i], b[i])
        if (result != 0) return result
    }
    return a.size.compareTo(b.size)
}
