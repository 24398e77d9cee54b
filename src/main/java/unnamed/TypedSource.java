/*
 * Marker over SelectClause that adds a type parameter Q and no members.
 */
package unnamed;

import kotlinx.coroutines.selects.SelectClause;

public interface TypedSource<Q> extends SelectClause {}
