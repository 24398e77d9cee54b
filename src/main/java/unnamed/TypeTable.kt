package unnamed

import com.raltevio.rcb.R

/**
 * What the DIY type picker offers for each device type of the add-remote grid (AddRcPage with
 * IPTV and "other"): first the device type itself, then its templates. A template is a DIY remote
 * (type -8818) for that device type (subType), so the saved remote opens as a DIY remote.
 */
object TypeTable {
    private val deviceTypes = listOf(
        1 to R.string.machine_type_tv,
        5 to R.string.machine_type_stb,
        2 to R.string.machine_type_air_conditioner,
        10 to R.string.machine_type_iptv,
        4 to R.string.machine_type_projector,
        11 to R.string.machine_type_ottbox,
        6 to R.string.machine_type_dvd,
        12 to R.string.machine_type_water_heater,
        9 to R.string.machine_type_amplifier,
        13 to R.string.machine_type_air_cleaner,
        7 to R.string.machine_type_camera,
        8 to R.string.machine_type_ir_switch,
        3 to R.string.machine_type_fan,
        14 to R.string.machine_type_robot_cleaner,
        15 to R.string.machine_type_electric_heater,
        18 to R.string.machine_type_humidifier,
        17 to R.string.machine_type_curtain,
        16 to R.string.machine_type_drying_rack,
        19 to R.string.machine_type_foot_bath,
        20 to R.string.machine_type_smart_toilet,
        -1 to R.string.machine_type_other,
    )

    @JvmField
    val itemsByType: Map<Int, List<TypeInfo>> = deviceTypes.associate { (type, nameId) ->
        type to listOf(
            TypeInfo(type, nameId, null, null, null),
            TypeInfo(-8818, R.string.machine_type_diy, type, type, nameId)
        )
    }
}
