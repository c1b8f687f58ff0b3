/*
 * Keeps a list of T in a PrefStore as one Gson JSON string under a fixed key. setList serializes
 * the whole list, and getList parses it back as a T[] and returns it as a new list.
 */
package com.dallero.wallkit.model.prefs;

import com.google.gson.Gson;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JsonListPref<T> {
    private PrefStore store;
    private Gson gson;
    private String key;
    private Class<T[]> arrayClass;

    @SuppressWarnings("unchecked")
    public JsonListPref(PrefStore store, Gson gson, String key, Class<T> elementClass) {
        this.store = store;
        this.gson = gson;
        this.key = key;
        // Type erasure rules out T[].class, so a zero-length array is built only to get the
        // concrete array class that Gson needs to create elements of elementClass.
        T[] array = (T[])Array.newInstance(elementClass, 0);
        this.arrayClass = (Class<T[]>) array.getClass();
    }

    public void setList(List<T> data) {
        store.putString(key, gson.toJson(data));
    }

    public List<T> getList() {
        List<T> list;
        String gsonString = store.getString(key, null);
        // A missing or empty stored string gives a new empty list instead of a parse.
        if (gsonString == null || gsonString.isEmpty()) {
            list = new ArrayList<>();
        } else {
            T[] array = gson.fromJson(gsonString, arrayClass);
            // Arrays.asList is fixed-size, so the copy into an ArrayList lets callers add and
            // remove items.
            list = new ArrayList<T>(Arrays.asList(array));
        }
        return list;
    }
}
