/*
 * Form for saving a user-built remote: it shows the remote type and a tappable name row, and a
 * rename dialog fills in the name. Saving stamps the supplied keys with a fresh id, wraps them in
 * a Remote, adds it to the default room through the repository, then reports it to onSaved.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ElevatedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raltevio.rcb.R
import com.ixtetro.remote.entity.Key
import com.ixtetro.remote.entity.Remote
import java.util.UUID

@Composable
fun SaveDiyRemote(
    typeInfo: TypeInfo?,
    keys: List<Key>?,
    onSaved: (Remote) -> Unit = NoOpRemoteConsumer,
    onCancel: () -> Unit = NoOpAction.INSTANCE as () -> Unit
) {
    // diyName stays null until the dialog returns a value, and that null check gates the save
    // button.
    val (showRename, setShowRename) = remember { mutableStateOf(false) }
    val (diyName, setDiyName) = remember { mutableStateOf<String?>(null) }
    Column(
        Modifier,
        Arrangement.Top
    ) {
        RowItem(
            title = stringResource(R.string.diy_text_remote_type),
            trailingText = stringResource(typeInfo?.typeNameId ?: R.string.app_name)
        )
        RowItem(
            title = stringResource(R.string.diy_text_name),
            trailingText = diyName,
            onClick = { setShowRename(true) }
        )
        Row(
            Modifier.padding(vertical = 16.dp),
            Arrangement.Start,
            Alignment.CenterVertically
        ) {
            val modifier = Modifier
                .padding(horizontal = 16.dp)
                .height(42.dp)
                .weight(1F)
            ElevatedButton(
                onCancel,
                modifier,
                content = SaveDiyRemoteSingletons.cancelContent
            )
            ElevatedButton(
                {
                    if (diyName != null) {
                        // The id embeds the UUID's upper 64 bits as a signed Long, so it may
                        // contain a minus sign.
                        val id = "ACME-${UUID.randomUUID().mostSignificantBits}"
                        // Keys are changed in place: each gets the new remote id and its list
                        // index as remarks, so the third key gets "2".
                        keys?.forEachIndexed { i, k -> k.remote_id = id; k.remarks = i.toString() }
                        val remote = Remote().apply {
                            this.id = id
                            type = typeInfo?.type ?: -8818
                            name = diyName
                            diy_device = HomeRouteSelector.DIY_DEVICE
                            this.keys = keys ?: emptyList()
                            model = "DIY"
                        }
                        // The remote is added before onSaved is called, so the callback runs after
                        // the repository call.
                        RemoteRepository.holder.getInstance().addRemoteToDefaultRoom(remote)
                        onSaved(remote)
                    }
                },
                modifier,
                diyName != null,
                content = SaveDiyRemoteSingletons.saveContent
            )
        }
    }
    // Each submitted value becomes the name and closes the dialog.
    InputInfo(diyName, showRename, 10, onDismissRequest = { setShowRename(false) }) {
        setDiyName(it)
        setShowRename(false)
    }
}
