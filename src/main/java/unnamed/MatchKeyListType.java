/*
 * Captures List<MatchKey> as a fastjson type reference, so parsed data keeps its element type.
 */
package unnamed;

import com.alibaba.fastjson.TypeReference;
import com.ixtetro.remote.entity.MatchKey;

import java.util.List;

public final class MatchKeyListType extends TypeReference<List<MatchKey>> {
}
