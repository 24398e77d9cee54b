/*
 * Reads Brand rows from the local database through DbAccess.db and turns a brand into a display
 * name for the current locale. Callers get the shared instance from getInstance.
 * findBrandsByRemark filters rows by device category and by the non-empty localized name column.
 * brandNameById passes its lookup, or null, to displayName, so a missing brand is shown as "NULL".
 */
package unnamed

import com.lidroid.xutils.db.sqlite.Selector
import com.lidroid.xutils.db.sqlite.WhereBuilder
import com.ixtetro.remote.entity.Brand
import java.util.Locale

class BrandRepository {
  companion object {
    @Volatile
    private var instance: BrandRepository? = null

    fun getInstance(): BrandRepository {
      return instance ?: synchronized(this) {
        instance ?: BrandRepository().also {
          instance = it
        }
      }
    }
  }

  //根据类型 ，查找品牌
  fun findBrandsByRemark(mcategory: Int): List<Brand> {
    // Throws IllegalStateException before any query runs if RemoteClientProvider.instance is still
    // null.
    val provider = RemoteClientProvider.instance
      ?: throw IllegalStateException("\u8bf7\u5148\u8c03\u7528 RemoteClientProvider.init ")
    val k = languageIndex()
    val builder = WhereBuilder.b()
    val category = mcategory
    // Each category adds one substring LIKE test on remarks; category 3, for example, keeps
    // remarks containing "fan". Category 6 groups its five ORs in a nested WhereBuilder so the
    // name filters added later apply to every alternative. Values outside 1 to 20 add no remarks
    // filter.
    if (category == 1) builder.and(
      "remarks",
      "like",
      "%tv%"
    ) else if (category == 2) builder.and(
      "remarks",
      "like",
      "%air%"
    ) else if (category == 3) builder.and(
      "remarks",
      "like",
      "%fan%"
    ) else if (category == 4) builder.and(
      "remarks",
      "like",
      "%pjt%"
    ) else if (category == 5) builder.and(
      "remarks",
      "like",
      "%stb%"
    ) else if (category == 6) builder.and(WhereBuilder.b(
      "remarks",
      "like",
      "%dvd%"
    ).or(
      "remarks",
      "like",
      "%dc%"
    ).or(
      "remarks",
      "like",
      "%cd%"
    ).or(
      "remarks",
      "like",
      "%cs%"
    ).or(
      "remarks",
      "like",
      "%dv%"
    )) else if (category == 7) builder.and(
      "remarks",
      "like",
      "%cam%"
    ) else if (category == 8) builder.and(
      "remarks",
      "like",
      "%light%"
    ) else if (category == 9) builder.and(
      "remarks",
      "like",
      "%amp%"
    ) else if (category == 10) builder.and(
      "remarks",
      "like",
      "%ipt%"
    ) else if (category == 11) builder.and(
      "remarks",
      "like",
      "%box%"
    ) else if (category == 12) builder.and(
      "remarks",
      "like",
      "%rsq%"
    ) else if (category == 13) builder.and(
      "remarks",
      "like",
      "%jhq%"
    ) else if (category == 14) builder.and(
      "remarks",
      "like",
      "%sdj%"
    ) else if (category == 15) builder.and(
      "remarks",
      "like",
      "%dnq%"
    ) else if (category == 16) builder.and(
      "remarks",
      "like",
      "%lyj%"
    ) else if (category == 17) builder.and(
      "remarks",
      "like",
      "%cl%"
    ) else if (category == 18) builder.and(
      "remarks",
      "like",
      "%jsq%"
    ) else if (category == 19) builder.and(
      "remarks",
      "like",
      "%zyp%"
    ) else if (category == 20) builder.and(
      "remarks",
      "like",
      "%znmt%"
    )
    // k picks the name column that must be non-empty: 0 gives brand_cn, 1 gives brand_tw, and
    // anything else gives brand_en. Rows are sorted by upper(pinyin) for the first two and by
    // upper(brand_en) otherwise.
    var pinyin = "pinyin"
    if (k == 0) {
      builder.and("brand_cn", "!=", "").and("brand_cn", "!=", null as String?)
    } else if (k == 1) {
      builder.and("brand_tw", "!=", "").and("brand_tw", "!=", null as String?)
    } else {
      pinyin = "brand_en"
      builder.and("brand_en", "!=", "").and("brand_en", "!=", null as String?)
    }
    // A null result and any exception thrown by the query both become an empty list.
    return try {
      val result = DbAccess.db.findAll<Brand>(
        Selector.from(Brand::class.java).where(builder)
          .orderBy("upper($pinyin)")
      )
      if (result == null) emptyList() else result
    } catch (ignored: Exception) {
      emptyList()
    }
  }

  // 根据品牌Id 获取品牌名称
  fun brandNameById(id: Long): String {
    // If findById throws, brand stays null, so displayName returns "NULL".
    var brand: Brand? = null
    try {
      brand = DbAccess.db.findById(Brand::class.java, id)
    } catch (ignored: Exception) {
    }
    return displayName(brand)

  }

  // 根据品牌信息
  fun displayName(brand: Brand?): String {

    if (brand == null) return "NULL"
    // Only exact zh-CN and zh-TW match; zh-HK, for example, skips the Chinese names and goes to
    // brand_en, then pinyin.
    val locale = Locale.getDefault()
    val isCn = locale.language == "zh" && locale.country == "CN"
    val isTw = locale.language == "zh" && locale.country == "TW"
    // 简体中文优先 brand_cn，繁体中文优先 brand_tw，否则 brand_en，都为空时用拼音
    if (isCn && !brand.getBrand_cn().isNullOrEmpty()) {
      return brand.getBrand_cn()
    }
    if (isTw && !brand.getBrand_tw().isNullOrEmpty()) {
      return brand.getBrand_tw()
    }
    return if (!brand.getBrand_en().isNullOrEmpty()) brand.getBrand_en() else brand.getPinyin()

  }

}
