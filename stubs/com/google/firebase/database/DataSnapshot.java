// Stand-in for Firebase Realtime Database: reads the database from a JSON file that the system
// property firebase.database.file names (default: stubs/database.json).
package com.google.firebase.database;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Field;

public class DataSnapshot {
    private final JSONObject json;

    DataSnapshot(JSONObject json) {
        this.json = json;
    }

    /** Builds the class asked for, each field filled from the child of the same name; null where there is no data. */
    public <T> T getValue(Class<T> valueType) {
        if (json.length() == 0) {
            return null;
        }
        try {
            T value = valueType.getDeclaredConstructor().newInstance();
            for (Field field : valueType.getDeclaredFields()) {
                if (!json.isNull(field.getName())) {
                    field.setAccessible(true);
                    field.set(value, json.get(field.getName()));
                }
            }
            return value;
        } catch (ReflectiveOperationException | JSONException e) {
            throw new IllegalArgumentException("Can't map the data onto " + valueType.getName(), e);
        }
    }
}
