package ru.jalsania.medkit.utils

import java.lang.reflect.Field

import ru.jalsania.medkit.model.annotations.VOContainer
import ru.jalsania.medkit.model.annotations.VOField

object MedkitUtils {

    /**
     * Finds the field marked @VOField(name) in vo or, depth first, in the objects its @VOContainer
     * fields hold (each element of a list container is searched in order). Returns the object that
     * owns the field with the field itself, or vo with null when no field carries that name.
     */
    @JvmStatic
    fun findVOField(name: String, vo: Any): Pair<Any, Field?> {
        return find(name, vo) ?: Pair(vo, null)
    }

    private fun find(name: String, owner: Any): Pair<Any, Field?>? {
        var type: Class<*>? = owner.javaClass
        val containers = mutableListOf<Field>()
        while (type != null && type != Any::class.java) {
            for (field in type.declaredFields) {
                if (field.getAnnotation(VOField::class.java)?.name == name) {
                    field.isAccessible = true
                    return Pair(owner, field)
                }
                if (field.getAnnotation(VOContainer::class.java) != null) containers.add(field)
            }
            type = type.superclass
        }
        for (container in containers) {
            container.isAccessible = true
            val value = container.get(owner) ?: continue
            val found = if (value is Iterable<*>) {
                value.firstNotNullOfOrNull { item -> item?.let { find(name, it) } }
            } else {
                find(name, value)
            }
            if (found != null) return found
        }
        return null
    }
}
