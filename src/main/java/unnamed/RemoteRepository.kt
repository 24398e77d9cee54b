/*
 * Stores and loads remotes and rooms through DbAccess, and fetches a remote by id either from the
 * server or, when offline, from the client's IR database. One shared instance is created lazily by
 * holder.getInstance(). getAllRooms tries to guarantee that at least one room exists by saving a
 * default room. addRemoteToDefaultRoom builds on that: it saves the remote and records its id in
 * the first room's id list and JSON field. Several queries catch exceptions and fall back to null
 * or an empty list.
 */
package unnamed

import com.alibaba.fastjson.JSON
import com.lidroid.xutils.db.sqlite.Selector
import com.lidroid.xutils.db.sqlite.WhereBuilder
import com.ixtetro.remote.entity.Remote
import com.ixtetro.remote.entity.Room

class RemoteRepository {
    companion object {
        @Volatile
        private var instance: RemoteRepository? = null

        @JvmField
        val holder = SingletonHolder()

        fun downloadRemote(remoteId: String, callback: (Int, Remote?) -> Unit) {
            // Throws before any callback runs or any request is made if RemoteClientProvider has
            // not been initialized.
            if (RemoteClientProvider.instance == null) {
                throw IllegalStateException("请先调用 RemoteClientProvider.init ")
            }
            val provider = RemoteClientProvider.instance as RemoteClientProvider
            val client = provider.client
            val resultCallback = RemoteResultCallback(callback, 0)
            // Offline: answer from the local store, otherwise ask the server
            if (!NetworkUtils.isAvailable()) {
                resultCallback.onResult(0, client.irDatabase.getRemote(remoteId))
            } else {
                val handler = RemoteDownloadHandler(client, resultCallback, remoteId)
                client.remoteProvider.request("https://developer.ixtetro.com/ir/shtj/remote/download", remoteId, handler)
            }
        }

        /**
         * Builds a new, unsaved Remote with a fixed id, a fixed name and type 2 on every call.
         */
        fun createPreviewRemote(repo: RemoteRepository): Remote {
            val test = Remote()
            test.id = "123"
            test.name = "预览遥控器"
            test.type = 2
            return test
        }
    }

    class SingletonHolder {
        fun getInstance(): RemoteRepository {
            // Checks once without the lock and again inside it, so threads racing on first use
            // still create only one instance.
            return instance ?: synchronized(this) {
                instance ?: RemoteRepository().also { instance = it }
            }
        }
    }

    fun getAllRooms(): List<Room> {
        var rooms = try {
            DbAccess.db.findAll(Room::class.java)
        } catch (e: Exception) {
            null
        }

        // An empty table or a failed query leads to saving one default room, after which the rooms
        // are read again.
        if (rooms.isNullOrEmpty()) {
            val defaultRoom = Room().also {
                it.name = "默认房间"
                // Errors while building or saving the default room are swallowed; only the re-read
                // below decides the result.
                try {
                    it.remote_ids_json = JSON.toJSONString(it.remote_ids)
                    DbAccess.db.save(it)
                    if (it.remotes != null && it.remotes.size > 0) {
                        for (remote in it.remotes) {
                            DbAccess.saveRemote(remote)
                        }
                    }
                } catch (e: Exception) {
                }
            }

            rooms = try {
                DbAccess.db.findAll(Room::class.java)
            } catch (e: Exception) {
                null
            }
        }

        // Throws NullPointerException if the re-read also yields null.
        return rooms!!
    }

    /**
     * Never returns null: a null type or any query error gives an empty list. Each row goes
     * through DbAccess.decodeData before wrapping.
     */
    fun getRemotesByType(type: Int?): List<RemoteEntity> {
        if (type == null) {
            return emptyList()
        }

        var remotes: List<Remote> = try {
            val db = DbAccess.db
            val selector = Selector.from(Remote::class.java)
            selector.where(WhereBuilder.b("type", "=", type))
            db.findAll<Remote>(selector)?.apply {
                forEach { DbAccess.decodeData(it) }
            }
        } catch (e: Exception) {
            null
        } ?: emptyList()

        return remotes.map(::RemoteEntity)
    }

    fun addRemoteToDefaultRoom(remote: Remote) {
        DbAccess.saveRemote(remote)
        var rooms = getAllRooms()
        // The first room returned is treated as the default; getAllRooms creates one if none
        // exist.
        var defaultRoom = rooms[0]

        if (defaultRoom.remotes == null || defaultRoom.remotes.isEmpty()) {
            defaultRoom.remotes = mutableListOf()
        }

        defaultRoom.remotes.add(remote)
        if (defaultRoom.remote_ids == null) {
            defaultRoom.remote_ids = mutableListOf()
        }

        // An id already in remote_ids is not added a second time.
        if (!defaultRoom.remote_ids.contains(remote.id)) {
            defaultRoom.remote_ids.add(remote.id)
            if (defaultRoom.remotes == null) {
                defaultRoom.remotes = mutableListOf()
            }
            defaultRoom.remotes.add(remote)
            defaultRoom.remote_ids_json = JSON.toJSONString(defaultRoom.remote_ids)
        }

        // Save errors are ignored here, while DbAccess.saveRemote runs both before and after
        // regardless of the outcome.
        try {
            // The JSON is rebuilt here so that the stored column matches remote_ids, even when the
            // id was already present.
            defaultRoom.remote_ids_json = JSON.toJSONString(defaultRoom.remote_ids)
            DbAccess.db.saveOrUpdate(defaultRoom)
        } catch (e: Exception) {
        }

        DbAccess.saveRemote(remote)
    }

    fun findRemoteById(remoteId: String?): Remote? {
        // A null or blank id returns null without querying, and query errors also give null.
        if (remoteId == null || remoteId.isBlank()) {
            return null
        }
        var remote = try {
            val db = DbAccess.db
            db.findById(Remote::class.java, remoteId).also {
                DbAccess.decodeData(it)
            }
        } catch (e: Exception) {
            null
        }

        return remote
    }
}
