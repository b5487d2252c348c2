// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which no
// registry here serves: client and server in one process, with no network. Each database is a
// tree of values (String, Long, Double, Boolean, or a sorted Map of children) that no write
// changes in place: a write builds a new tree, so a DataSnapshot can hold the tree it was given.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class FirebaseDatabase {
    private static final Map<String, FirebaseDatabase> instances = new HashMap<>();

    private Object root;
    final List<Query.Listening> listenings = new ArrayList<>();

    /** The default database. */
    public static FirebaseDatabase getInstance() {
        return getInstance("");
    }

    /** The database at that URL: one tree of its own for each URL. */
    public static synchronized FirebaseDatabase getInstance(String url) {
        return instances.computeIfAbsent(url, u -> new FirebaseDatabase());
    }

    /** Accepted: the data is held in the process. */
    public void setPersistenceEnabled(boolean enabled) {
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, Query.split(path));
    }

    synchronized Object get(List<String> path) {
        return at(root, path);
    }

    static Object at(Object node, List<String> path) {
        for (String key : path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    /** Writes each value at its path, then tells every listener what changed under it. */
    void write(Map<List<String>, Object> values) {
        List<Query.Listening> toTell;
        synchronized (this) {
            for (Map.Entry<List<String>, Object> value : values.entrySet()) {
                root = with(root, value.getKey(), 0, toData(value.getValue()));
            }
            toTell = new ArrayList<>(listenings);
        }
        for (Query.Listening listening : toTell) {
            listening.update();
        }
    }

    /** A copy of node with value at path; an emptied map goes, as in Firebase. */
    private static Object with(Object node, List<String> path, int i, Object value) {
        if (i == path.size()) {
            return value;
        }
        Map<String, Object> copy = new TreeMap<>();
        if (node instanceof Map) {
            copy.putAll((Map<String, Object>) node);
        }
        Object child = with(copy.get(path.get(i)), path, i + 1, value);
        if (child == null) {
            copy.remove(path.get(i));
        } else {
            copy.put(path.get(i), child);
        }
        return copy.isEmpty() ? null : copy;
    }

    /** Stored form of a value: numbers as Long or Double, objects through their getters. */
    private static Object toData(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Double || value instanceof Float) {
            return ((Number) value).doubleValue();
        }
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        Map<String, Object> children = new TreeMap<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> child : ((Map<?, ?>) value).entrySet()) {
                putChild(children, child.getKey().toString(), child.getValue());
            }
        } else {
            for (java.lang.reflect.Method getter : value.getClass().getMethods()) {
                String name = getter.getName();
                if (name.startsWith("get") && name.length() > 3 && getter.getParameterCount() == 0
                        && getter.getDeclaringClass() != Object.class) {
                    try {
                        putChild(children, Character.toLowerCase(name.charAt(3)) + name.substring(4),
                                getter.invoke(value));
                    } catch (ReflectiveOperationException e) {
                        throw new DatabaseException("Failed to read " + name + " of " + value.getClass().getName());
                    }
                }
            }
        }
        return children.isEmpty() ? null : children;
    }

    private static void putChild(Map<String, Object> children, String key, Object value) {
        Object data = toData(value);
        if (data != null) {
            children.put(key, data);
        }
    }
}
