package com.stream.lite;

import com.stream.lite.function.Consumer;
import com.stream.lite.function.Function;

import java.util.Iterator;
import java.util.List;

/**
 * Single use: terminal operations drain the shared iterator, so a second forEach or collect sees
 * no elements.
 */
public class Stream<T> {
    public static <T> Stream<T> from(List<? extends T> list) {
        // The list is read lazily by index, so changes made before consumption are seen.
        return new Stream<>(new ListBackedIterator(list));
    }

    public static <T> Stream<T> of(T... values) {
        return new Stream<>(new ArrayIterator(values));
    }

    /**
     * start is inclusive and the end is exclusive: range(2, 5) yields 2, 3, 4. If start >=
     * exclusiveEnd the stream is empty.
     */
    public static Stream<Integer> range(int start, int exclusiveEnd) {
        return new Stream<>(new RangeIterator(start, exclusiveEnd));
    }

    final Iterator<? extends T> iterator;

    private Stream(Iterator<? extends T> iterator) {
        this.iterator = iterator;
    }

    public <R> Stream<R> map(Function<? super T, ? extends R> mapper) {
        // map is lazy and pulls from this stream's iterator, so consuming either stream advances
        // both.
        return new Stream<R>(new MappedIterator(this, mapper));
    }

    public void forEach(Consumer<? super T> consumer) {
        while (iterator.hasNext()) {
            consumer.accept(iterator.next());
        }
    }

    public <R, A> R collect(Collector<? super T, A, R> collector) {
        A container = collector.supplier().get();
        while (iterator.hasNext()) {
            T value = iterator.next();
            collector.accumulator().add(container, value);
        }

        // Without a finisher the accumulation container is returned through an unchecked cast.
        return collector.finisher() != null ? collector.finisher().apply(container) : (R) container;
    }
}
