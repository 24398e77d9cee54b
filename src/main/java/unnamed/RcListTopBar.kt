package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Add
import androidx.compose.material.icons.outlined.Clear
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color

/**
 * Shows a transparent TitleBar whose delete button also works as a mode switch. Each tap stores
 * what onDeleteClick returns in toggle, and toggle picks the icon: Clear while true, Delete while
 * false. toggle survives recomposition through remember. title defaults to the result of title(),
 * and onAddClick is passed through as is.
 */
@Composable
fun RcListTopBar(
  title: String = title(),
  onAddClick: () -> Unit,
  onDeleteClick: () -> Boolean,
) {
  // 状态变量：根据删除操作的布尔值来更新toggle的状态
  var toggle by remember { mutableStateOf(false) }
  val refreshUI = onDeleteClick
  // 定义图标资源
  val addIcon = Icons.Outlined.Add
  val deleteIcon = if (toggle) Icons.Outlined.Clear else Icons.Outlined.Delete

  // The bar's leading button adds a remote and its trailing one toggles deleting.
  TitleBar(
    titleText = title,
    navIcon = addIcon,
    searchIcon = deleteIcon,
    containerColor = Color.Transparent,
    searchIconVisible = true,
    onSearch = {
      toggle = refreshUI() // 更新toggle状态
    },
    onBackClick = { onAddClick() }
  )
}
