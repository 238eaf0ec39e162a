/*
 * A search hit decoded by Gson, with value equality over name, address and the nested location, so
 * that matching hits count as one history entry.
 */
package com.dordanor.spot3d.entity;

import java.util.Objects;

/**
 * A search hit. Two hits are the same history entry when name, address and location match.
 */
public class SpotSearchResult {
    private String name;
    private String address;
    private Location location;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public Location getLocation() {
        return location;
    }

    @Override
    public boolean equals(Object o) {
        // The instanceof check also rejects null, so equals(null) is false.
        if (!(o instanceof SpotSearchResult)) {
            return false;
        }
        SpotSearchResult that = (SpotSearchResult) o;
        // Objects.equals treats two null fields as equal, so hits that both lack an address can
        // still match.
        return Objects.equals(name, that.name) && Objects.equals(address, that.address) && Objects.equals(location, that.location);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, address, location);
    }

    public static class Location {
        private double lat;
        private double lng;

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }

        @Override
        public boolean equals(Object o) {
            // Coordinates must match exactly under ==, so 39.9 and 39.90001 are different
            // locations.
            return o instanceof Location && ((Location) o).lat == lat && ((Location) o).lng == lng;
        }

        @Override
        public int hashCode() {
            return Objects.hash(lat, lng);
        }
    }
}
