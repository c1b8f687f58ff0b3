package com.dallero.wallkit.model.collectors;

import com.stream.lite.Collector;
import com.stream.lite.function.Function;

public class ArrayCollectors {

	/**
	 * Returns a Collector that collects the input elements into a String array,
	 * converting each element with {@code toString()} and keeping null elements as null.
	 *
	 * @param <T> the type of the input elements
	 * @return a Collector which collects all the input elements into String[], in encounter order.
	 */
	@SuppressWarnings("javadoc")
	public static <T> Collector<T, ?, String[]> toStringList() {
		// Makes a new StringListCollector per call. Its supplier, accumulator and finisher are
		// shared singletons.
		return new StringListCollector();
	}

	/**
	 * Returns a Collector that collects the input elements to the new array.
	 *
	 * <h3>In-place functions</h3>
	 *
	 * <p>
	 * The resulting Collector behaves like a {@code Collector<T, ?, T[]>} created from the following operations:
	 *
	 * <ul>
	 * <li>The creation of a new {@code List<T>} data structure using the {@link ArrayList#ArrayList()} constructor.
	 * <li>Iterating the input elements and adding them to the resulting {@code List}
	 * <li>Converting the {@code List} to {@code T[]} array using {@code List.toArray(Object[])} method. Given
	 * {@code arrayFactory} argument is used to instantiate the array of desired size.
	 * </ul>
	 *
	 * <p>
	 * Note that returned Collector is not concurrent.
	 *
	 * @param <T> the type of the input elements
	 * @param arrayFactory a function which returns a new array of desired size given the size of the input stream.
	 * @return a Collector which collects all the input elements into array, in encounter order.
	 */
	@SuppressWarnings("javadoc")
	public static <T> Collector<T, ?, T[]> toArray(Function<Integer, T[]> arrayFactory) {
		// arrayFactory is called once with the element count, e.g. 3 for three elements.
		// List.toArray then fills that array in place when it is large enough.
		return new ArrayCollector(arrayFactory);
	}
}
