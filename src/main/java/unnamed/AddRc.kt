/*
 * Shows a scrollable grid of appliance categories for adding a remote, and turns a tap into either
 * a callback with the category's number or a navigation step. AddRcPage builds the category list,
 * optionally inserting or appending extra entries. It lays the list out as one wide tile, then a
 * two-by-two block, then rows of three, and sends every tap through one remembered handler. Item
 * draws a single tile and reports its MachineType back through onClick.
 * JsonParser.navigationActions must be non-null whenever the title bar's back button is pressed,
 * or a tile is tapped without onSelect.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.raltevio.rcb.R

/**
 * The flags decide which optional categories join the list and whether the title bar shows; when
 * onSelect is given, taps only report the category number and no navigation happens.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AddRcPage(
    showTitleBar: Boolean = true,
    showDiy: Boolean = true,
    showIptv: Boolean = false,
    showOther: Boolean = false,
    onSelect: ((Int) -> Unit)? = null
) {
    // navigationBarsPadding comes first so both the background and the content sit above the
    // system navigation bar.
    Column(
        modifier =
            Modifier
                .navigationBarsPadding()
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top
    ) {
        if (showTitleBar) {
            // The !! throws if navigationActions has not been set by the time back is pressed.
            TitleBar(onBackClick = { JsonParser.navigationActions!!.navigateUp() })
        }

        // The list is rebuilt on every recomposition, and its order fixes the layout: position,
        // not type, decides which tile is wide, which fall in the two-by-two block and which go
        // three to a row.
        val machineTypes =
            mutableListOf(
                MachineType(R.drawable.ic_tv_1, R.string.machine_type_tv, 1),
                MachineType(R.drawable.ic_stb, R.string.machine_type_stb, 5),
                MachineType(R.drawable.ic_air_conditioner, R.string.machine_type_air_conditioner, 2),
                MachineType(R.drawable.ic_projector, R.string.machine_type_projector, 4),
                MachineType(R.drawable.ic_ott_box, R.string.machine_type_ottbox, 11),
                MachineType(R.drawable.ic_dvd, R.string.machine_type_dvd, 6),
                MachineType(R.drawable.ic_water_heater, R.string.machine_type_water_heater, 12),
                MachineType(R.drawable.ic_amplifier, R.string.machine_type_amplifier, 9),
                MachineType(R.drawable.ic_air_cleaner, R.string.machine_type_air_cleaner, 13),
                MachineType(R.drawable.ic_camera, R.string.machine_type_camera, 7),
                MachineType(R.drawable.ic_light, R.string.machine_type_ir_switch, 8),
                MachineType(R.drawable.ic_fan, R.string.machine_type_fan, 3),
                MachineType(R.drawable.ic_robot_cleaner, R.string.machine_type_robot_cleaner, 14),
                MachineType(R.drawable.ic_electric_heater, R.string.machine_type_electric_heater, 15),
                MachineType(R.drawable.ic_humidifier,R.string.machine_type_humidifier,18),
                MachineType(R.drawable.ic_curtain,R.string.machine_type_curtain, 17),
                MachineType(R.drawable.ic_drying_rack,R.string.machine_type_drying_rack, 16),
                MachineType(R.drawable.ic_foot_bath,R.string.machine_type_foot_bath,19),
                MachineType(R.drawable.ic_smart_toilet,R.string.machine_type_smart_toilet,20)
            ).apply {
                // DIY is inserted at the front, so it becomes the wide top tile; its type -8818 is
                // what the handler checks to open the DIY route.
                if (showDiy) {
                    add(
                        0,
                        MachineType(R.drawable.ic_diy, R.string.machine_type_diy, -8818)
                    )
                }
                // This runs after the DIY insert, so index 4 depends on it. With DIY shown, the
                // order starts DIY, TV, STB, air conditioner, IPTV, which pushes the projector
                // into the rows of three. Without DIY, IPTV lands after the projector as the last
                // tile of the two-by-two block.
                if (showIptv) {
                    add(4, MachineType(R.drawable.ic_stb, R.string.machine_type_iptv, 10))
                }
                // Other is appended at the end, so it always ends up in the rows of three.
                if (showOther) {
                    add(MachineType(R.mipmap.ic_other, R.string.machine_type_other, -1))
                }
            }

        // maxItemsInEachRow of 3 caps the later tiles at three per row; the wide tile and the two
        // Rows of the block are full width, so each takes a line of its own.
        FlowRow(
            modifier =
                Modifier
                    .padding(16.dp)
                    .padding(bottom = 48.dp)
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalArrangement = Arrangement.Top,
            maxItemsInEachRow = 3
        ) {
            // Shared by every tile; each use chains its own weight and height onto it.
            val itemModifier = Modifier
                .padding(2.dp)
                .clip(RoundedCornerShape(15.dp))
                .surface()

            // Keyed on onSelect so the lambda handed to every tile is recreated only when the
            // callback changes.
            val handleSelect = remember(onSelect) {
                { machineType: MachineType ->
                    val deviceType = machineType.type
                    // A caller-supplied callback takes precedence over all the routing below.
                    if (onSelect != null) {
                        onSelect.invoke(deviceType)
                    } else {
                        // -8818 comes only from the DIY entry.
                        if (deviceType == -8818) {
                            JsonParser.navigationActions!!.navigateToRoute("diy-rc")
                        } else {
                            // Type 5 (set-top box) goes to the IPTV add route with the number in
                            // the path, e.g. "add-rc-iptv/5"; every other type, including IPTV's
                            // 10, goes to brand search.
                            if (deviceType != 5) {
                                JsonParser.navigationActions!!.navigateToSearchBrand(deviceType)
                            } else {
                                JsonParser.navigationActions!!.navigateToRoute("add-rc-iptv/$deviceType")
                            }
                        }
                    }
                }
            }

            // Indices 2, 3 and 4 draw nothing on their own turn because index 1 already drew them.
            // With 20 items (DIY shown, the other two options hidden), index 0 is the wide tile, 1
            // to 4 form the block, and the 15 items from index 5 make five rows of three.
            machineTypes.forEachIndexed { index, machineType ->
                when {
                    // Full width with no weight, so this tile has a row to itself.
                    index == 0 -> {
                        Item(
                            machineType = machineType,
                            modifier =
                                itemModifier
                                    .fillMaxWidth()
                                    .height(96.dp),
                            onClick = handleSelect
                        )
                    }

                    index in 1..4 -> {
                        // The block needs at least five items so that index + 3 is in range; with
                        // the 19 fixed entries this always holds.
                        if (index == 1 && index + 3 < machineTypes.size) {
                            // 第一行：index 1 和 2
                            Row(modifier = Modifier.fillMaxWidth()) {
                                // weight(1f) on both tiles splits each Row evenly in half.
                                Item(
                                    machineType = machineTypes[index],
                                    modifier =
                                        itemModifier
                                            .weight(1f)
                                            .height(96.dp),
                                    onClick = handleSelect
                                )
                                Item(
                                    machineType = machineTypes[index + 1],
                                    modifier = itemModifier
                                        .weight(1f)
                                        .height(96.dp),
                                    onClick = handleSelect
                                )
                            }
                            // 第二行：index 3 和 4
                            Row(modifier = Modifier.fillMaxWidth()) {
                                Item(
                                    machineType = machineTypes[index + 2],
                                    modifier = itemModifier
                                        .weight(1f)
                                        .height(96.dp),
                                    onClick = handleSelect
                                )
                                Item(
                                    machineType = machineTypes[index + 3],
                                    modifier =
                                        itemModifier
                                            .weight(1f)
                                            .height(96.dp),
                                    onClick = handleSelect
                                )
                            }
                        }
                    }

                    else -> {
                        // 从 index 5 开始，每行 3 个
                        Item(
                            machineType = machineType,
                            modifier =
                                itemModifier
                                    .weight(1f)
                                    .height(112.dp),
                            onClick = handleSelect
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws one tile, an icon over a label, with the whole column clickable and reporting the tile's
 * MachineType.
 */
@Composable
fun Item(
    modifier: Modifier = Modifier,
    machineType: MachineType,
    onClick: (MachineType) -> Unit
) {
    // clickable is applied before padding so the touch area includes the vertical padding; the
    // caller's modifier supplies the tile's width, height and rounded clip.
    Column(
        modifier =
            modifier
                .clickable(onClick = {
                    onClick.invoke(machineType)
                })
                .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon stays fixed at 48dp whatever the tile height.
        Image(
            painter = painterResource(id = machineType.drawableRes),
            modifier =
                Modifier
                    .size(48.dp),
            contentDescription = null
        )
        // The Box fills whatever height is left under the icon in the 96dp or 112dp tile and
        // centres the label in it.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Long labels wrap to at most two lines and then end in an ellipsis.
            Text(
                text = stringResource(id = machineType.labelRes),
                modifier = Modifier,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}
