/*
 * fastjson TypeReference subclass that captures List<Remote>, so parsing keeps the element type.
 */
package unnamed;

import com.alibaba.fastjson.TypeReference;
import com.ixtetro.remote.entity.Remote;

import java.util.List;

public final class RemoteListTypeRef extends TypeReference<List<Remote>> {}
