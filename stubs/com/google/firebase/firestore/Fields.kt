// Stand-in for Cloud Firestore's value mapping (not served): turns maps and bean objects into
// stored fields, fields back into objects through their setters, and compares values for the
// stand-in's queries.
package com.google.firebase.firestore

import com.google.firebase.Timestamp

import java.lang.reflect.Modifier

/**
 * A copy of a map's entries, or of an object's getter properties (getYear_sum -> "year_sum").
 * Whole numbers are kept as Long and fractions as Double, as Firestore stores them.
 */
internal fun toFields(data: Any): Map<String, Any?> {
    val fields = HashMap<String, Any?>()
    if (data is Map<*, *>) {
        data.forEach { (key, value) -> fields[key as String] = normalize(value) }
        return fields
    }
    for (getter in data.javaClass.methods) {
        if (getter.parameterCount != 0 || Modifier.isStatic(getter.modifiers) ||
            getter.declaringClass == Any::class.java ||
            !getter.name.startsWith("get") || getter.name.length == 3
        ) continue
        fields[propertyName(getter.name)] = normalize(getter.invoke(data))
    }
    return fields
}

/**
 * A new object filled through its setters from the fields it has a setter for; asked for Object
 * or Map, a copy of the fields as a map.
 */
internal fun <T> fromFields(fields: Map<String, Any?>, type: Class<T>): T {
    if (type.isAssignableFrom(HashMap::class.java)) return type.cast(HashMap(fields))
    val result = type.getDeclaredConstructor().newInstance()
    for (setter in type.methods) {
        if (setter.parameterCount != 1 || Modifier.isStatic(setter.modifiers) ||
            !setter.name.startsWith("set") || setter.name.length == 3
        ) continue
        val name = propertyName(setter.name)
        if (!fields.containsKey(name)) continue
        setter.invoke(result, convert(fields[name], setter.parameterTypes[0]))
    }
    return result
}

private fun propertyName(accessor: String): String =
    accessor.substring(3).replaceFirstChar { it.lowercaseChar() }

private fun normalize(value: Any?): Any? = when (value) {
    is Int, is Short, is Byte -> (value as Number).toLong()
    is Float -> value.toDouble()
    else -> value
}

private fun convert(value: Any?, type: Class<*>): Any? = when {
    value !is Number -> value
    type == Int::class.javaObjectType || type == Int::class.javaPrimitiveType -> value.toInt()
    type == Long::class.javaObjectType || type == Long::class.javaPrimitiveType -> value.toLong()
    type == Double::class.javaObjectType || type == Double::class.javaPrimitiveType -> value.toDouble()
    else -> value
}

/**
 * Compares two values of one kind (numbers by value, Int against Long too; Timestamps; strings;
 * booleans); null when their kinds differ, so a filter on them does not match.
 */
internal fun compareValues(a: Any?, b: Any?): Int? {
    val x = normalize(a)
    val y = normalize(b)
    return when {
        x == null || y == null -> if (x == y) 0 else null
        x is Long && y is Long -> x.compareTo(y)
        x is Number && y is Number -> x.toDouble().compareTo(y.toDouble())
        x is Timestamp && y is Timestamp -> x.compareTo(y)
        x is String && y is String -> x.compareTo(y)
        x is Boolean && y is Boolean -> x.compareTo(y)
        else -> if (x == y) 0 else null
    }
}

/**
 * A total order for sorting: values of one kind by compareValues, different kinds by kind.
 */
internal fun orderValues(a: Any?, b: Any?): Int =
    compareValues(a, b) ?: kindRank(a).compareTo(kindRank(b))

private fun kindRank(value: Any?): Int = when (value) {
    null -> 0
    is Boolean -> 1
    is Number -> 2
    is Timestamp -> 3
    is String -> 4
    else -> 5
}
