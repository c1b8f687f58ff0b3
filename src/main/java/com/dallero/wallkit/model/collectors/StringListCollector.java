/*
 * Collects elements into a String[]: ListSupplier makes the list, ListAccumulator calls accumulate
 * for each element, and StringArrayFinisher calls toStringArray; for example, 1, null, "a" become
 * {"1", null, "a"}.
 */
package com.dallero.wallkit.model.collectors;

import java.util.List;
import com.stream.lite.Collector;
import com.stream.lite.function.Accumulator;
import com.stream.lite.function.Function;
import com.stream.lite.function.Supplier;

final class StringListCollector implements Collector {
	@Override
	public Supplier<List<String>> supplier() {
		return ListSupplier.getInstance();
	}

	@Override
	public Accumulator accumulator() {
		return ListAccumulator.getInstance();
	}

	@Override
	public Function<List<String>, String[]> finisher() {
		return StringArrayFinisher.getInstance();
	}

	static void accumulate(List<String> objects, Object value) {
		String item;
		if (value != null) {
			item = value.toString();
		} else {
			item = null;
		}
		objects.add(item);
	}

	static String[] toStringArray(List<String> list) {
		// Sizing the array to the list lets toArray fill it in place instead of allocating a new
		// one.
		return list.toArray(new String[list.size()]);
	}
}
