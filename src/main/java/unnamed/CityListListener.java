package unnamed;

/**
 * Listener of a city-provider refresh (CityListCallBack). The refresh reports nothing back: the
 * answer goes straight into the CityProvider table.
 */
public interface CityListListener {
}
