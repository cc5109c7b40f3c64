/*
 * Turns the comma-joined text form of a rate list back into numbers for Room.
 */
package converters;

import androidx.room.TypeConverter;

import java.util.ArrayList;
import java.util.List;

/**
 * Room type converters of the currency database: a list of rates is stored as one text value,
 * the numbers joined with ",".
 */
public final class Converters {

    @TypeConverter
    public static List<Double> stringToDoubles(String value) {
        ArrayList<Double> list = new ArrayList<>();
        if (value == null || value.isEmpty()) {
            return list;
        }
        for (String part : value.split(",")) {
            // Each part must parse: "1.5,2" gives [1.5, 2.0], while a non-number part throws
            // NumberFormatException.
            list.add(Double.valueOf(part));
        }
        return list;
    }
}
