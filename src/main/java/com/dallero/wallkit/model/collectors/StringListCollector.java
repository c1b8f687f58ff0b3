package com.dallero.wallkit.model.collectors;

import java.util.List;

final class StringListCollector implements com.b.a.a_2 {
	@Override
	public com.b.a.a.d_2<List<String>> a() {
		return ListSupplier.getInstance();
	}

	@Override
	public com.b.a.a.a_2 b() {
		return ListAccumulator.getInstance();
	}

	@Override
	public com.b.a.a.c_2<List<String>, String[]> c() {
		return StringArrayFinisher.getInstance();
	}

	/**
	 * Null stays null instead of becoming "null". For example, inputs 1, null and "a" give {"1",
	 * null, "a"}.
	 */
	static void accumulate(List<String> objects, Object value) {
		String item;
		if (value != null) {
			item = value.toString();
		} else {
			item = null;
		}
		objects.add(item);
	}

	/**
	 * The array is sized to the list, so toArray fills it rather than allocating another.
	 */
	static String[] toStringArray(List<String> list) {
		return list.toArray(new String[list.size()]);
	}
}
