package com.pelrazo.home

/**
 * 分类页顶部的时间分类
 *
 * Kotlin, because LibHomeCategoryActivity builds it with named arguments. bgColor1 (the colour at
 * 30% alpha) is the swatch stroke colour that LibHomeCategoryTimeAdapter reads as borderColor, and
 * isSelect reads the select flag that LibHomeCategoryActivity sets.
 */
class CategoryTitleBean(
    var itemType: Int,
    var title: String,
    var color: String,
    var bgColor: String,
    bgColor1: String,
    var select: Boolean,
) {
    val borderColor: String = bgColor1

    val isSelect: Boolean
        get() = select
}
