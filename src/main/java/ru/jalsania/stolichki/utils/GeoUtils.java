/*
 * Converts an Android Location into a GeoPoint by wrapping its latitude and longitude degrees in
 * Latitude and Longitude objects.
 */
package ru.jalsania.stolichki.utils;

import android.location.Location;

import ru.alneria.sdk.coordinates.GeoPoint;
import ru.alneria.sdk.coordinates.Latitude;
import ru.alneria.sdk.coordinates.Longitude;

public class GeoUtils {

    public static GeoPoint toGeoPoint(Location location){
         return new GeoPoint(new Latitude(location.getLatitude()), new Longitude(location.getLongitude()));
    }
}
