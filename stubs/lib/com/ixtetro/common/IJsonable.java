// Stand-in for the IR-code SDK: marks the entities that travel as JSON.
package com.ixtetro.common;

public interface IJsonable {
}
