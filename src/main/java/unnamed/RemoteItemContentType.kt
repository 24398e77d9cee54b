package unnamed

/**
 * A row's content type in the remote list: its remote's appliance type.
 */
class RemoteItemContentType(private val items: List<RemoteEntity>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = items[index].remote.type
}
