/*
 * Checks the small Stream and Collectors library: mapping values, then collecting them into a list
 * or a joined string with separator, prefix and suffix. It also checks the empty-range and
 * empty-element cases, and shows that a stream is used up after one forEach.
 */
package com.stream.lite;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class StreamTest {

    @Test
    public void mapsAndCollectsToListAndJoinedString() {
        List<String> mapped = Stream.from(Arrays.asList(1, 2, 3)).map(value -> "#" + value)
                .collect(Collectors.<String>toList());
        assertEquals(Arrays.asList("#1", "#2", "#3"), mapped);

        // range is end-exclusive, so range(2, 5) yields 2, 3, 4, and range(5, 5) yields nothing
        // yet still gets prefix and suffix, giving "[]".
        assertEquals("[2,3,4]", Stream.range(2, 5).map(String::valueOf)
                .collect(Collectors.joining(",", "[", "]")));
        assertEquals("[]", Stream.range(5, 5).map(String::valueOf)
                .collect(Collectors.joining(",", "[", "]")));
        // An empty element still takes a separator before the next one: "" then "a" join to ",a".
        assertEquals(",a", Stream.of("", "a").collect(Collectors.joining(",")));
    }

    @Test
    public void forEachVisitsEachValueOnce() {
        List<String> seen = new ArrayList<>();
        Stream<String> stream = Stream.of("a", "b");
        stream.forEach(seen::add);
        // The second pass adds nothing and the list stays [a, b], so a Stream can be traversed
        // only once.
        stream.forEach(seen::add);
        assertEquals(Arrays.asList("a", "b"), seen);
    }
}
