/*
 * Maps transport Priority values to small integer codes and back, using two static tables that a
 * static initializer fills once at class load. toValue reads the HashMap and fromValue reads the
 * SparseArray, and each throws rather than return null.
 */
package app.priority;

import app.util.DpConverter;

import com.google.android.datatransport.Priority;

import android.util.SparseArray;

import java.util.HashMap;

public final class PriorityMapping {
  public static final SparseArray<Priority> priorityByValue = new SparseArray<>();
  public static final HashMap<Priority, Integer> valueByPriority = new HashMap<>();

  public static int toValue(Priority priority) {
    // A null or unmapped priority finds no entry and raises IllegalStateException, while DEFAULT
    // gives 0.
    Integer value = valueByPriority.get(priority);
    if (value == null) {
      throw new IllegalStateException("PriorityMapping is missing known Priority value " +
              priority);
    }
    return value;
  }

  public static Priority fromValue(int value) {
    // For example, 2 returns HIGHEST, while 3 has no entry and raises IllegalArgumentException.
    Priority priority = priorityByValue.get(value);
    if (priority == null) {
      throw new IllegalArgumentException(DpConverter.withPrefix(value, "Unknown Priority for value "));
    }
    return priority;
  }

  static {
    valueByPriority.put(Priority.DEFAULT, 0);
    valueByPriority.put(Priority.VERY_LOW, 1);
    valueByPriority.put(Priority.HIGHEST, 2);

    // The SparseArray is built from the HashMap so both tables stay inverse; keySet order is
    // unspecified, and SparseArray.append still files keys that arrive out of ascending order.
    for (Priority priority : valueByPriority.keySet()) {
      priorityByValue.append(valueByPriority.get(priority), priority);
    }
  }
}
