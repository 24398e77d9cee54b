package unnamed;

import com.ixtetro.remote.entity.Brand;

/**
 * A brand standing for a province in the IPTV wizard, with the id of the province it names.
 */
public final class BrandEntity {
    public final Brand brand;
    public final int provinceId;

    public BrandEntity(Brand brand, int provinceId) {
        this.brand = brand;
        this.provinceId = provinceId;
    }
}
