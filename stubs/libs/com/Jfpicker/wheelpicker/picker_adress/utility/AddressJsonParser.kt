/*
 * A plain stand-in for the Jfpicker address picker's JSON parser (com.Jfpicker.wheelpicker.picker_adress.utility),
 * written from the app's caller (dialog/WheelDialogUtils.kt): reads a JSON array of provinces, each with its
 * cities, each with its counties, under the field names the Builder is given.
 */
package com.Jfpicker.wheelpicker.picker_adress.utility

import com.Jfpicker.wheelpicker.picker_adress.entity.AddressItemEntity
import org.json.JSONArray

class AddressJsonParser private constructor(private val fields: Array<String>) {

    /** The provinces in [json]. */
    fun parseData(json: String): List<AddressItemEntity> = level(JSONArray(json), 0)

    private fun level(array: JSONArray?, depth: Int): List<AddressItemEntity> {
        if (array == null) return emptyList()
        return (0 until array.length()).map {
            val item = array.getJSONObject(it)
            val children = if (depth < 2) level(item.optJSONArray(fields[depth * 3 + 2]), depth + 1) else emptyList()
            AddressItemEntity(item.optString(fields[depth * 3]), item.optString(fields[depth * 3 + 1]), children)
        }
    }

    class Builder {
        // code, name and children field of province, city and county
        private val fields = arrayOf("code", "name", "children", "code", "name", "children", "code", "name", "")

        fun provinceCodeField(name: String) = apply { fields[0] = name }
        fun provinceNameField(name: String) = apply { fields[1] = name }
        fun provinceChildField(name: String) = apply { fields[2] = name }
        fun cityCodeField(name: String) = apply { fields[3] = name }
        fun cityNameField(name: String) = apply { fields[4] = name }
        fun cityChildField(name: String) = apply { fields[5] = name }
        fun countyCodeField(name: String) = apply { fields[6] = name }
        fun countyNameField(name: String) = apply { fields[7] = name }
        fun build() = AddressJsonParser(fields.copyOf())
    }
}
