// Stand-in for Firebase Realtime Database's DatabaseReference (see FirebaseDatabase).
package com.google.firebase.database;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference extends Query {
    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static long pushed;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path);
    }

    public DatabaseReference child(String path) {
        return ref(split(path));
    }

    /** A new child whose key sorts after every key pushed before it: time, then a count. */
    public DatabaseReference push() {
        long time = System.currentTimeMillis();
        long count;
        synchronized (DatabaseReference.class) {
            count = pushed++;
        }
        return child(pushChars(time, 8) + pushChars(count, 12));
    }

    private static String pushChars(long value, int length) {
        char[] chars = new char[length];
        for (int i = length - 1; i >= 0; i--) {
            chars[i] = PUSH_CHARS.charAt((int) (value % 64));
            value /= 64;
        }
        return new String(chars);
    }

    /** The last key of the path; null at the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** Stores a String, number, boolean, Map or an object through its getters; null removes the node. */
    public void setValue(Object value) {
        Map<List<String>, Object> write = new HashMap<>();
        write.put(path, value);
        database.write(write);
    }

    public void removeValue() {
        setValue(null);
    }

    /** Writes just the children that the map names, in one change. */
    public void updateChildren(Map<String, Object> update) {
        Map<List<String>, Object> write = new HashMap<>();
        for (Map.Entry<String, Object> child : update.entrySet()) {
            write.put(child(child.getKey()).path, child.getValue());
        }
        database.write(write);
    }
}
