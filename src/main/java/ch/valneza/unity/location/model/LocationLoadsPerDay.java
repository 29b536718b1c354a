package ch.valneza.unity.location.model;

/** How many high-accuracy location requests were made on a day (date as yyyyMMdd). */
public class LocationLoadsPerDay {
    public String date;
    public int count;
}
