package ch.valneza.unity.inapp.misc.utils;

import java.util.Calendar;
import java.util.Date;

public class CustomDateUtils {
    public static int monthsBetween(Date startDate, Date endDate) {
        Calendar sDate = Calendar.getInstance();

        // sDate holds the earlier date, endDate the later one
        if (startDate.before(endDate)) {
            sDate.setTime(startDate);
        } else {
            sDate.setTime(endDate);
            endDate = startDate;
        }

        int monthsBetween = 0;
        Calendar temp = Calendar.getInstance();
        while (!sDate.getTime().after(endDate)) {
            temp.setTime(sDate.getTime());
            sDate.add(Calendar.MONTH, 1); monthsBetween++;
        }
        // The loop counts steps until the end is passed, minus one. 15 Jan to 15 Mar gives 2,
        // 15 Jan to 14 Mar gives 1, and equal dates give 0.
        monthsBetween -= 1;
        return monthsBetween;
    }
}
