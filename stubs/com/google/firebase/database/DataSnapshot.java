// Stand-in for Firebase Realtime Database's DataSnapshot (see FirebaseDatabase): the data of one
// node as it was when the snapshot was taken.
package com.google.firebase.database;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {
    private final DatabaseReference ref;
    private final Object value;

    DataSnapshot(DatabaseReference ref, Object value) {
        this.ref = ref;
        this.value = value;
    }

    public boolean exists() {
        return value != null;
    }

    public long getChildrenCount() {
        return Query.childrenOf(value).size();
    }

    /** The children, in key order. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        for (String key : Query.childrenOf(value).keySet()) {
            children.add(child(key));
        }
        return children;
    }

    public DataSnapshot child(String path) {
        List<String> keys = Query.split(path);
        return new DataSnapshot(ref.ref(keys), FirebaseDatabase.at(value, keys));
    }

    public String getKey() {
        return ref.getKey();
    }

    public DatabaseReference getRef() {
        return ref;
    }

    /**
     * The value as that class: a stored String, Long, Double, Boolean or Map as it is, or an object
     * made through the class's no-argument constructor, with its fields set by property name.
     */
    public <T> T getValue(Class<T> type) {
        if (value == null || type.isInstance(value)) {
            return type.cast(value);
        }
        if (!(value instanceof Map) || type.getName().startsWith("java.")) {
            throw new DatabaseException("Failed to convert a value of type " + value.getClass().getName()
                    + " to " + type.getName());
        }
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T object = constructor.newInstance();
            for (String key : Query.childrenOf(value).keySet()) {
                Field field;
                try {
                    field = type.getDeclaredField(key);
                } catch (NoSuchFieldException e) {
                    continue;
                }
                field.setAccessible(true);
                field.set(object, child(key).getValue(field.getType()));
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Class " + type.getName() + " can't be made from " + getKey()
                    + ": it needs a no-argument constructor");
        }
    }
}
