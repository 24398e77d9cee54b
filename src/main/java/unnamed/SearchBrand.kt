/*
 * Shows a brand picker for one IR device type. It loads that type's brands from the repository,
 * gives each an index letter, sorts them by it, and picks out that type's common brands for a chip
 * grid shown above the full list. Typing in the title bar search filters the list live. A side
 * letter strip and the list's own scrolling keep one selected letter in step with each other.
 * Tapping a brand anywhere opens a bottom sheet whose two buttons pass that brand to onMatchBrand
 * or onSearchRemote.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitDragOrCancellation
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Clear
import androidx.compose.material.icons.outlined.Search
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixtetro.remote.entity.Brand
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds the loaded list, the filtered list shown on screen and the common-brand chips, and wires
 * the title bar, the brand page and the action sheet to them.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchBrand(
    irDeviceType: Int,
    onMatchBrand: (Brand) -> Unit,
    onSearchRemote: (Brand) -> Unit
) {
    // The full sorted list. Search always filters from this list, so clearing the text brings
    // every brand back.
    val list = remember { mutableStateOf<List<Brand>>(emptyList()) }
    val listfiltered = remember { mutableStateOf<List<Brand>>(emptyList()) }
    val commonBrands = remember { mutableStateOf<List<Brand>>(emptyList()) }
    // 加载当前设备类型的品牌，按拼音首字母排序并挑出常用品牌
    LaunchedEffect(Unit) {
        // updateBrandPy changes each brand in place and sets its py field. That field is needed by
        // the sort below, by the letter strip jump and by search.
        list.value = BrandRepository.getInstance().findBrandsByRemark(irDeviceType)
            .map { brand ->
                updateBrandPy(brand)
                brand
            }
        // '#' sorts before 'A', so brands without a letter come first, in the same order as
        // buildLetterList. sortedBy keeps the repository order within each letter.
        list.value = list.value.sortedBy { it.py }
        listfiltered.value = list.value
        // Brands with a null or blank Chinese name are never common.
        commonBrands.value = list.value.filter { brand ->
            val brandCn = brand.brand_cn
            if (brandCn == null || brandCn.isBlank()) {
                false
            } else {
                // 各设备类型的常用品牌
                val mainBrandNames = when (irDeviceType) {
                    1 -> "长虹-创维-小米-海信-康佳-乐视-LG-三星-松下-索尼-夏普-TCL"
                    2 -> "奥克斯-长虹-春兰-格兰仕-格力-海尔-海信-科龙-美的-TCL-小米-志高"
                    4 -> "联想-小米-佳能-三星-惠普-松下"
                    5 -> "华为-小米-创维-海信-中兴"
                    6 -> "步步高-创维-LG-OPPO-三星-万利达-先科-先锋-奇声-飞利浦-索尼-松下"
                    7 -> "爱国者-佳能-尼康-索尼-卡西欧-富士-奥林巴斯-三星"
                    10 -> "华为-小米-创维-海信-中兴"
                    11 -> "华为-小米-百度-苹果-天猫-优酷-爱奇艺-创维-康佳-联想"
                    14 -> "科沃斯"
                    else -> "长虹-创维-小米-海信-康佳-乐视-LG-三星-松下-索尼-夏普-TCL奥克斯-长虹-春兰-格兰仕-格力-海尔-海信-科龙-美的-TCL-小米-志高"
                }
                // This is a case-sensitive substring test against the whole dash-joined string.
                // Any brandCn that appears inside a listed name also counts as common.
                mainBrandNames.contains(brandCn, false)
            }
        }
        // This is a sentinel entry with id 0 and "ALL" names. It is appended last, so MainBrand's
        // take(15) shows it only while 14 or fewer common brands come before it.
        val all = Brand().apply {
            id = 0L
            brand_cn = "全部"
            brand_en = "ALL"
            brand_tw = "全部"
        }
        commonBrands.value = commonBrands.value + listOf(all)
    }

    Column(modifier = Modifier
        .navigationBarsPadding()
        .fillMaxSize()
        .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top
    ) {
        // searchText.value is both shown by TitleBar and set from its text change callback.
        val showSearch = remember { mutableStateOf(false) }
        val searchText = remember { mutableStateOf("") }
        // onSearch switches this icon between Search and Clear together with showSearch.
        val iconState = remember { mutableStateOf(Icons.Outlined.Search) }
        val sheetState = rememberModalBottomSheetState()
        var showBottomSheet by remember { mutableStateOf(false) }
        val scope = rememberCoroutineScope()
        // This is the brand the sheet acts on. Both the grid and the list set it just before
        // opening the sheet.
        val selectedBrand = remember { mutableStateOf<Brand?>(null) }

        TitleBar(
            searchIcon = iconState.value,
            showSearch = showSearch.value,
            searchText = searchText.value,
            searchIconVisible = true,
            onSearchTextChange = { text ->
                searchText.value = text
                if (text.isBlank()) {
                    // Blank text, including whitespace only, restores the full list without
                    // filtering.
                    listfiltered.value = list.value
                } else {
                    // A brand matches when any of its six name fields contains the text, ignoring
                    // case. A null field counts as no match. For example, "ha" matches a brand
                    // whose pinyin holds "ha" even if its Chinese names do not.
                    listfiltered.value = list.value.filter { brand ->
                        brand.brand_cn?.contains(text, true) == true ||
                            brand.brand_tw?.contains(text, true) == true ||
                            brand.brand_en?.contains(text, true) == true ||
                            brand.brand_other?.contains(text, true) == true ||
                            brand.pinyin?.contains(text, true) == true ||
                            brand.py?.contains(text, true) == true
                    }
                }
            },
            onSearch = {
                showSearch.value = !showSearch.value
                iconState.value = if (showSearch.value) Icons.Outlined.Clear else Icons.Outlined.Search
            },
            onBackClick = {
                val nav = JsonParser.navigationActions
                    ?: error("RcbNavController 还没被初始化")
                nav.navigateUp()
            }
        )
        // The page gets the filtered list, so the letter jumps and the scroll sync both work on
        // search results, not on the full list.
        BrandPage(
            list = listfiltered.value,
            charList = buildLetterList(),
            onSelect = {
                showBottomSheet = true
                selectedBrand.value = it
            },
            mainBrandList = {
                MainBrand(list = commonBrands.value, onBrandClick = {
                    showBottomSheet = true
                    selectedBrand.value = it
                })
            })

        // The sheet stays in composition only while this flag is true. onDismissRequest and the
        // buttons clear it.
        if (showBottomSheet) {
            ModalBottomSheet(onDismissRequest = {
                showBottomSheet = false
            }, sheetState = sheetState) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp)
                        .padding(bottom = 72.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    primaryText(
                        text = BrandRepository.getInstance().displayName(selectedBrand.value),
                        modifier = Modifier.padding(bottom = 16.dp),
                        style = MaterialTheme.typography.titleLarge
                    )
                    // The flag is cleared only after the hide animation finishes and the sheet is
                    // really gone. The callback itself runs at once, without waiting for the
                    // animation. A null selectedBrand skips the callback.
                    Button(onClick = {
                        scope.launch { sheetState.hide() }.invokeOnCompletion {
                            if (!sheetState.isVisible) {
                                showBottomSheet = false
                            }
                        }
                        selectedBrand.value?.let { onMatchBrand(it) }
                    }, modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                        Text(text = "选择遥控器按键", fontSize = 20.sp, fontWeight = FontWeight.Bold)
                    }
                    // Same hide-then-clear order as the first button, but hands the brand to
                    // onSearchRemote.
                    Button(onClick = {
                        scope.launch { sheetState.hide() }.invokeOnCompletion {
                            if (!sheetState.isVisible) {
                                showBottomSheet = false
                            }
                        }
                        selectedBrand.value?.let { onSearchRemote(it) }
                    }, modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                        Text(text = "搜索遥控器", fontSize = 16.sp, fontWeight = FontWeight.Bold)
                    }
                }
            }
        }
    }
}

/**
 * Draws the grid as list item 0 and the brands after it, plus a right-edge letter strip that can
 * be dragged. Three effects keep selectedChar, the drag position and the list scroll in step with
 * each other.
 */
@Composable
fun BrandPage(
    list: List<Brand> = listOf(),
    charList: List<Char>,
    onSelect: (Brand) -> Unit = {},
    mainBrandList: @Composable () -> Unit
) {
    val stripWidth = 50.dp
    val unselectedSize = 14.sp
    val selectedSize = 18.sp
    val overlayColor = primaryColor()
    // 获取 LazyColumn 的状态对象
    val listState: LazyListState = rememberLazyListState()
    // 单个字母的高度
    val letterHeight = remember { mutableIntStateOf(0) }
    // 拖动偏移
    val dragOffset = remember { mutableStateOf(Offset.Zero) }
    // 当前选中的字母
    val selectedChar = remember { mutableStateOf('0') }
    // 是否显示选中字母的弹框
    val showLetterPopup = remember { mutableStateOf(false) }
    // 列表是否正在滚动
    val isListScrolling = remember { mutableStateOf(false) }
    // 当拖动偏移值变化时触发
    LaunchedEffect(dragOffset.value.y) {
        // The position y == 0 is skipped. It is also the starting value, so nothing is selected
        // before the first touch.
        if (dragOffset.value.y != 0f) {
            // 根据拖动偏移计算字母索引
            var index = (dragOffset.value.y / letterHeight.intValue).toInt()
            // 控制选中的索引范围，防止越界
            if(index < 0){//限制最小为0
                index = 0
            }else if (index >= charList.size) {//限制最大为数组最后
                index = charList.size - 1
            }
            // 更新选中的字母
            selectedChar.value = charList[index]
        }
    }
    // 当选中字母变化时触发
    LaunchedEffect(selectedChar.value) {
        // 列表滚动中时跳过
        if (isListScrolling.value) return@LaunchedEffect
        //查询到要展示的item的索引
        var index = list.indexOfFirst { it.py == selectedChar.value.toString() }
        // 判断索引是否合法（+1 后才是真正滚动位置，最后一个元素也在列表中）
        if (index in list.indices) {
            // Item 0 of the LazyColumn is the common-brand grid, so the brand at list index i is
            // item i + 1. When no brand has this letter, indexOfFirst returns -1 and the list does
            // not scroll.
            index += 1
            // 滚动列表到对应的第一个项目，并设置偏移值为20
            listState.scrollToItem(index,20)
        }
    }
    // 监听列表滚动，同步选中的字母
    ListScrollListener(
        listState,
        onScrollStateChange = { scrolling ->
            isListScrolling.value = scrolling
            showLetterPopup.value = isListScrolling.value
        },
        onFirstVisibleItemChange = { _, firstVisibleIndex ->
            // 第一项是主品牌列表，品牌索引需要减一
            val index = if (firstVisibleIndex == 0) 0 else firstVisibleIndex - 1
            val py = list[index].py
            val charIndex = charList.indexOfFirst { it.toString() == py }
            if (charIndex >= 0 && charIndex < charList.size) {
                // A py value that is not in the strip leaves the selection unchanged.
                selectedChar.value = charList[charIndex]
            }
        }
    )
    // Box 布局，包含 LazyColumn 和用于拖动选择的覆盖层
    Box(modifier = Modifier.fillMaxSize()) {
        // LazyColumn 用于显示 Brand 列表
        LazyColumn(
            state = listState, modifier = Modifier.fillMaxWidth(), content = {
                //展示品牌遥控按钮列表
                item { mainBrandList() }
                // 循环渲染所有列表项
                items(list) { brand ->
                    Text(
                        text = BrandRepository.getInstance().displayName(brand),
                        color = overlayColor,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onSelect(brand) }
                            .padding(horizontal = 16.dp, vertical = 12.dp)
                    )
                }
            })
        // 拖动选择的覆盖层
        Box(
            modifier =
                Modifier
                    .width(stripWidth)
                    .fillMaxHeight()
                    .align(Alignment.CenterEnd)
                    .onGloballyPositioned { coordinates ->
                        // 单个字符的高度
                        letterHeight.intValue = coordinates.size.height / charList.size
                    }
                    .pointerInput(Unit) {
                        // The surrounding scope lets the delayed hide below run beside the gesture
                        // loop, so it does not hold up the next gesture.
                        coroutineScope {
                            awaitEachGesture {
                                //尝试探测点击-并获取偏移量
                                val down = awaitFirstDown()
                                // A new press shows the popup and moves dragOffset only when both
                                // coordinates differ from the last stored position. Each pointer
                                // move during the drag then updates dragOffset, which drives the
                                // effect that picks the letter.
                                if (dragOffset.value.x != down.position.x
                                    && dragOffset.value.y != down.position.y) {
                                    showLetterPopup.value = true
                                    dragOffset.value = down.position
                                }
                                //更新指针位置
                                drag(down.id) {
                                    dragOffset.value = it.position
                                }
                                // 手势结束后延迟隐藏弹框
                                if (awaitDragOrCancellation(down.id) == null) {
                                    launch {
                                        delay(1000L)
                                        showLetterPopup.value = false
                                    }
                                }
                            }
                        }
                    }) {
            // 显示字母列表
            Column(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .widthIn(min = stripWidth / 2.5f)
                    .fillMaxHeight()
                    .align(Alignment.CenterEnd),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The letters are spread from top to bottom with SpaceBetween inside 16 dp of
                // vertical padding. The selected letter is larger, full color and semibold, and
                // the other letters use half alpha.
                charList.forEach { info ->
                    Text(
                        info.toString(), color = if (info == selectedChar.value) {
                            overlayColor
                        } else {
                            overlayColor.copy(alpha = 0.5f)
                        }, fontSize = if (info == selectedChar.value) {
                            selectedSize
                        } else {
                            unselectedSize
                        }, fontWeight = if (info == selectedChar.value) {
                            FontWeight.SemiBold
                        } else {
                            FontWeight.Medium
                        }
                    )
                }
            }
        }
        // 当前选中字母的弹框
        if (showLetterPopup.value) {
            // A 72 dp translucent circle in the middle of the screen repeats the selected letter
            // while dragging or scrolling.
            Box(
                modifier = Modifier
                    .size(72.dp)
                    .background(
                        overlayColor.copy(alpha = 0.5f), shape = CircleShape
                    )
                    .align(Alignment.Center),
                contentAlignment = Alignment.Center){
                primaryText(text = selectedChar.value.toString(), fontSize = selectedSize)
            }
        }
    }
}

/**
 * Lays out at most 15 brand chips, up to five per row, which makes at most three rows. Each chip
 * reports its brand through onBrandClick.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MainBrand(
    list: List<Brand>,
    onBrandClick: (Brand) -> Unit = {},
) {
    FlowRow(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        maxItemsInEachRow = 5
    ) {
        // 取前15个品牌数据
        val defaultBrands = list.take(15)
        defaultBrands.forEach { brand ->
            val name = BrandRepository.getInstance().displayName(brand)
            // The same shape is used for the shadow, the background and the clip, so the ripple
            // and the shadow follow the rounded corners.
            val roundedShape = RoundedCornerShape(15.dp)

            Box(
                modifier = Modifier
                    .padding(horizontal = 4.dp, vertical = 8.dp)
                    .shadow(elevation = 2.dp, shape = roundedShape)
                    .background(MaterialTheme.colorScheme.onPrimary, roundedShape)
                    .clip(roundedShape)
                    .clickable { onBrandClick(brand) }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                contentAlignment = Alignment.Center
            ) {
                primaryText(
                    text = name,
                    modifier = Modifier.wrapContentWidth(),
                    style = MaterialTheme.typography.titleMedium
                )
            }
        }
    }
}

// '#' 加上 A 到 Z 的索引字母
fun buildLetterList(): ArrayList<Char> {
    // The result holds 27 letters. 65..90 are the codes for 'A' to 'Z', and '#' is then put in
    // front at index 0. BrandPage's drag index math relies on this order.
    val letters = ArrayList<Char>()
    (65..90).forEach { letters.add(it.toChar()) }
    letters.add(0, '#')
    return letters
}

// 根据拼音首字母设置品牌的索引字母，非字母时为 '#'
fun updateBrandPy(brand: Brand) {
    val pinyin = brand.pinyin
    // Both a null and an empty pinyin get '#'.
    if (pinyin.isNullOrEmpty()) {
        brand.py = "#"
        return
    }
    val firstChar = pinyin[0]
    // isLetter accepts any Unicode letter, not only A–Z. For example, "beijing" gives "B" and "3d"
    // gives "#".
    brand.py = if (firstChar.isLetter()) firstChar.uppercaseChar().toString() else "#"
}
