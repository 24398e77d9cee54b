/*
 * A type token for List<Remote>, so response data can be converted into a typed list of remotes.
 */
package unnamed;

import com.alibaba.fastjson.TypeReference;
import com.ixtetro.remote.entity.Remote;

import java.util.List;

public final class RemoteListTypeReference extends TypeReference<List<Remote>> {
    public RemoteListTypeReference() {
    }
}
